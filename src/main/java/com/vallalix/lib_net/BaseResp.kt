/*
 * Envelope for a server reply: errcode, errmsg and data come from the body, while dataState and
 * error are set by BaseRepository.
 */
package com.vallalix.lib_net

class BaseResp<T> {

    /**
     * 错误码 0 为请求成功
     */
    var errcode = -1

    /**
     * 错误消息
     */
    var errmsg: String? = null

    /**
     * 成功返回的数据
     */
    var data: T? = null

    /**
     * 当前数据的状态，app可根据此对数据进行操作
     */
    var dataState: DataState? = null
    var error: Throwable? = null

    fun isSuccess(): Boolean {
        return errcode == 0
    }
}
