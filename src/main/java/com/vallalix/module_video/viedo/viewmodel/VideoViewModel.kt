/*
 * Keeps state for video screens: each load launches in viewModelScope and hands a StateLiveData to
 * CrossRepo to fill, so observers read results from these fields instead of return values.
 */
package com.vallalix.module_video.viedo.viewmodel

import androidx.lifecycle.viewModelScope

import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.video.VideoDetailBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.module_video.CrossRepo

import kotlinx.coroutines.launch

class VideoViewModel(private val repo: CrossRepo) : BaseViewModel() {
  /**
   * Passed as the first argument of every getFilterNoteList call, so a change affects only later
   * loads.
   */
  var filter: String = "video"

    val flatStart = StateLiveData<String>()
    val shareURL = StateLiveData<String>()

    /**
     * Starts with an empty BaseResp so observers see a non-null value before any load.
     */
    val notePageBean: StateLiveData<PageBean<VideoDetailBean>> by lazy {
        StateLiveData<PageBean<VideoDetailBean>>().apply {
            value = BaseResp()
        }
    }

    val videoDetailBean: StateLiveData<VideoDetailBean> by lazy {
        StateLiveData<VideoDetailBean>().apply {
            value = BaseResp()
        }
    }

    fun getFilterNoteList(page:Int) {
        viewModelScope.launch {
            repo.getFilterNoteList(filter,page, notePageBean)
        }
    }

    fun getVideoDetail(id: String) {
        viewModelScope.launch {
            repo.getVideoDetail(id, videoDetailBean)
        }
    }


}
