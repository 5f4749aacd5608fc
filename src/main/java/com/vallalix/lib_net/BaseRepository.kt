/*
 * Runs one suspending request and turns its BaseResp into a DataState that observers of the
 * StateLiveData receive. A non-zero errcode counts as failure and is shown as a toast. Codes 401
 * and 501 also drop the stored login and open the login screen.
 */
package com.vallalix.lib_net

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallalix.lib_net.net.StateLiveData

private const val TAG = "BaseRepository"

open class BaseRepository {

    suspend fun <T> executeResp(
        block:suspend()-> BaseResp<T>,
        stateLiveData: StateLiveData<T>
    ){
        // Placeholder so there is something to post if block throws; its errcode stays -1.
        var resp = BaseResp<T>()
        try {
            resp.dataState = DataState.STATE_LOADING
            resp = block()
            // Example: errcode 0 with an empty list gives STATE_EMPTY, and with a non-empty list
            // or any other non-null data gives STATE_SUCCESS. With null data it gives STATE_EMPTY.
            if (resp.errcode == 0){
                when {
                    resp.data != null -> {
                        resp.data?.let {
                            when(it){
                                is List<*> -> {
                                    if (it.isEmpty()){
                                        resp.dataState = DataState.STATE_EMPTY
                                    }else{
                                        resp.dataState = DataState.STATE_SUCCESS
                                    }
                                }
                                else ->{
                                    resp.dataState = DataState.STATE_SUCCESS
                                }

                            }

                        }
                    }
                    else -> {
                        resp.dataState = DataState.STATE_EMPTY
                    }
                }
            }else{
                ToastUtils.showShort(resp.errmsg)
                resp.dataState = DataState.STATE_FAILED
                resp.error = Exception(resp.errmsg)
                ToastUtils.showLong(resp.errmsg)
                if (resp.errcode == 501 || resp.errcode == 401) {
                    //退出,登录
                    val sp = SPUtils.getInstance()
                    // With SP_KEY_AUTH_BEAN gone, TokenInterceptor sends later requests without an
                    // Authorization header.
                    sp.remove("SP_KEY_AUTH_BEAN")
                    sp.remove("SP_USER_INFO")
                    sp.remove("SP_KEY_PLAZA_CODE")
                    ARouter.getInstance().build("/login/LoginActivity")
                        .navigation()
                }
            }
        } catch (e: Exception) {
            // Any exception thrown by block lands here, with resp still the placeholder.
            resp.dataState = DataState.STATE_ERROR
            resp.error = e
            Log.e("errmsg", e.toString())
        } finally {
            //返回数据
            stateLiveData.postValue(resp)
        }
    }
}
