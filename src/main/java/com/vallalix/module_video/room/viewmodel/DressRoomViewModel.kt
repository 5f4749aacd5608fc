/*
 * Fetches note categories and paged note lists through the repo into two observable holders, and
 * hands navigation off to the router. Every fetch reads categoryId, tops and plazaCode at call
 * time, so callers set them first. Load-more works out the next page from the last stored note
 * page.
 */
package com.vallalix.module_video.room.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.video.NoteBean
import com.vallalix.lib_net.bean.video.NoteCategoryBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.CrossRepo
import com.vallalix.module_video.room.adapter.RoomFragmentAdapter
import kotlinx.coroutines.launch

class DressRoomViewModel(private val repo: CrossRepo) : BaseViewModel() {
    /**
     * Both holders start with an empty response, so observers and load-more see a non-null value
     * before any request returns.
     */
    val notePageBean by lazy { StateLiveData<PageBean<NoteBean>>().apply { value = BaseResp() } }
    val noteCategoryBean by lazy { StateLiveData<List<NoteCategoryBean>>().apply { value = BaseResp() } }
    var categoryId = ""
    var tops = ""
    var plazaCode = "0000"

    fun getNoteCategory() {
        viewModelScope.launch {
            repo.getNoteCategory(plazaCode, noteCategoryBean)
        }
    }

    fun getNoteList(page: Int) {
        // only category "0" passes tops; other categories use the repo's default
        if ("0" == categoryId) {
            viewModelScope.launch {
                repo.getNoteList(categoryId, page, plazaCode, tops, notePageBean)
            }

        } else {
            viewModelScope.launch {
                repo.getNoteList(categoryId, page, plazaCode, data = notePageBean)
            }

        }

    }

    fun loadMoreNoteList(adapter: RoomFragmentAdapter) {
        notePageBean.value?.data?.let {
            // For example, pageNum 3 of pages 3 ends load-more, while pageNum 2 of 3 requests page
            // 3. If no data is stored yet, nothing happens.
            if (it.pageNum >= it.pages) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getNoteList(it.pageNum + 1)
            }
        }
    }

    /**
     * The plazaCode parameter shadows the property, so the caller's value is passed on, not the
     * stored one.
     */
    fun pushVideoIndexActivity(id: String, plazaCode: String) {
        RouterUtil.pushVideoIndexActivity(id, plazaCode)
    }

    fun pushVideoRoomDetailActivity(id: String, plazaCode: String) {
        RouterUtil.pushVideoRoomDetailActivity(id, plazaCode)
    }

}
