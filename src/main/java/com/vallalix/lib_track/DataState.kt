package com.vallalix.lib_track

/**
 * 数据状态
 */
enum class DataState {

    /**
     * 创建状态
     */
    STATE_CREATE,

    /**
     * 加载中状态
     */
    STATE_LOADING,

    /**
     * 成功
     */
    STATE_SUCCESS,

    /**
     * 网络请求结束
     */
    STATE_COMPLETED,

    /**
     * 空数据
     */
    STATE_EMPTY,

    /**
     * 失败
     */
    STATE_FAILED,

    /**
     * 错误
     */
    STATE_ERROR,

    /**
     * 未知
     */
    STATE_UNKNOWN
}
