/*
 * Holds the screen state for a video section as one StateLiveData per content block and fills each
 * one by starting a coroutine that calls CrossRepo. The repository gets that LiveData as a
 * parameter, and observers pick up its results there. Note paging works by reading the page
 * numbers back out of notePageBean. Navigation calls are passed straight to RouterUtil.
 */
package com.vallalix.module_video.cross.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.bean.video.NoteBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.CrossRepo
import com.vallalix.module_video.room.adapter.RoomFragmentAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrossViewModel(private val repo: CrossRepo) : BaseViewModel() {

    var crossIndexData = StateLiveData<List<HomeBean>>()
    /**
     * Created on first access with a BaseResp already set, so its value is non-null.
     * loadMoreNoteList reads its pageNum and pages fields to decide the next page.
     */
    val notePageBean by lazy { StateLiveData<PageBean<NoteBean>>().apply { value = BaseResp() } }
    var noteBean = StateLiveData<PageBean<NoteBean>>()
    var recommendShopBean = StateLiveData<PageBean<RecommendShopBean>>()
    var newsRecommend = StateLiveData<PageBean<CommodityBean>>()
    var pageCategoryRank = StateLiveData<PageBean<CategoryRankBean>>()
    /**
     * Sent as the category with every getNoteList request, so set it before loading.
     */
    var categoryId: String = "0"
    /**
     * Four tab entries in list order, each map holding only a "title" key.
     */
    val tabs: ArrayList<Map<String, String>> = arrayListOf(
        mapOf("title" to "精选"),
        mapOf("title" to "品牌"),
        mapOf("title" to "上新"),
        mapOf("title" to "榜单")
    )

    fun getNoteList(page: Int) {
        // Unlike the other loaders, this one launches without Dispatchers.IO, on viewModelScope's
        // default dispatcher.
        viewModelScope.launch {
            // the fourth repo parameter keeps its default value
            repo.getNoteList(categoryId, page, "5001", data = notePageBean)
        }
    }

    fun getIndexMain() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getIndexMain(crossIndexData)
        }
    }

    fun getCrossSelected(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getCrossSelected(1, noteBean)
        }
    }

    fun getRecommendShop(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getRecommendShop(page, recommendShopBean)
        }
    }

    fun loadNews(pageNum: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getRecommend("recommend", pageNum, "5001", newsRecommend)
        }
    }

    fun loadCategoryRank(pageNum: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getCategoryRank(pageNum, "5001", pageCategoryRank)
        }
    }

    fun loadMoreNoteList(adapter: RoomFragmentAdapter) {
        // If the value or its data is null, nothing happens. For example, pageNum 2 of 5 requests
        // page 3, while pageNum 5 of 5 ends the adapter's load-more.
        notePageBean.value?.data?.let {
            if (it.pageNum >= it.pages) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getNoteList(it.pageNum + 1)
            }

        }
    }

    fun pushVideoIndexActivity(id: String, plazaCode: String) {
        RouterUtil.pushVideoIndexActivity(id, plazaCode)
    }

    fun pushVideoRoomDetailActivity(id: String, plazaCode: String) {
        RouterUtil.pushVideoRoomDetailActivity(id, plazaCode)
    }
}
