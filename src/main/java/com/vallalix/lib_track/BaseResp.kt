/*
 * Wraps a server reply. errcode starts at -1, so isSuccess holds only after errcode is set to 0.
 */
package com.vallalix.lib_track

/**
 * 返回数据包装类
 */
class BaseResp<T> {

    /**
     * 错误码
     */
    var errcode = -1

    /**
     * 错误信息
     */
    var errmsg: String? = null

    /**
     * 数据
     */
    var data: T? = null

    /**
     * 异常
     */
    var error: Throwable? = null

    /**
     * 数据状态
     */
    var dataState: DataState? = null


    fun isSuccess(): Boolean {
        return errcode == 0
    }
}
