/*
 * A MutableLiveData holding BaseResp wrappers, so an IStateObserver can observe it directly.
 */
package com.vallalix.lib_net.net

import androidx.lifecycle.MutableLiveData
import com.vallalix.lib_net.BaseResp

class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
