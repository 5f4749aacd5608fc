/*
 * Sends each BaseResp delivered to a LiveData observer to one overridable hook, chosen by its
 * dataState. Success with non-null data goes to onDataChange and an empty result goes to
 * onDataEmpty. A failed, error or missing state goes to onError when an error is attached.
 * Subclasses override only the hooks they need, and the defaults do nothing.
 */
package com.vallalix.lib_net.net

import android.util.Log
import androidx.lifecycle.Observer
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.DataState

abstract class IStateObserver<T> : Observer<BaseResp<T>> {
    override fun onChanged(t: BaseResp<T>) {
        when (t.dataState) {
            // A success that carries null data calls no hook at all.
            DataState.STATE_SUCCESS -> t.data?.let {
                onDataChange(it)
            }
            DataState.STATE_EMPTY -> {
                onDataEmpty()
            }
            DataState.STATE_FAILED -> {
                Log.e("IStateObserver", "STATE_FAILED")
                // A failure with no error attached is only logged.
                t.error?.let {
                    onError(it)
                }
            }
            DataState.STATE_ERROR -> {
                Log.e("IStateObserver", "STATE_FAILED")
                t.error?.let {
                    onError(it)
                }
            }
            null -> {
                Log.e("IStateObserver", "STATE_FAILED")
                t.error?.let {
                    onError(it)
                }
            }
            else -> {}
        }
    }

    open fun onDataChange(data: T) {}
    open fun onError(e: Throwable) {
    }
    open fun onDataEmpty() {
    }
    private fun showToast(msg:String?){
    }
}
