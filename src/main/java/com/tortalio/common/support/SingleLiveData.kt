/*
 * Wraps each registered observer so that a value set through setValue is delivered at most once.
 * setValue raises a shared pending flag, and the first wrapper to clear it forwards the value, so
 * with several observers only one receives each update.
 */
package com.tortalio.common.support

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 在一个Fragment中有多个模型的时候，如果某几个模型中存在同类型的LiveData那么在设置观察的时候，
 * 所有的观察者会被其他模型的emit事件唤起.这里扩展一个只会被emit事件唤起一次的SingleLiveData。
 */
open class SingleLiveData<T> : MutableLiveData<T>() {
    /**
     * 状态
     */
    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "多个观察者存在的时候，只会有一个被通知到数据更新")
        }
        //允许注册多个观察者，但observer.onChanged方法只能调用一次，因为设置了AtomicBoolean
        super.observe(owner) { o ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(o)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue dispatches, so the wrappers see it during that
        // dispatch.
        mPending.set(true)
        super.setValue(value)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so one observer gets a single delivery of null.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveData"
    }
}
