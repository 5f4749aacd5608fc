/*
 * Holds the search screen's state and sends its requests. Each network call runs on Dispatchers.IO
 * inside viewModelScope and hands a StateLiveData field to SearchRepo, so the UI observes those
 * fields rather than getting return values. Search history lives in SPUtils as one string of terms
 * joined by a fixed delimiter. It is parsed into searchHistory on read and appended on add.
 * Product listing reads the keyword, plazaCode, categoryIds and the three URL parts when it runs,
 * so set those before getShopGoodList.
 */
package com.vallalix.module_search.search.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.tortalio.common.base.BaseViewModel
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.order.OrderItemPaidBean
import com.vallalix.lib_net.bean.search.AssociateBean
import com.vallalix.lib_net.bean.search.SearchRankBean
import com.vallalix.lib_net.bean.search.SearchRecommendBean
import com.vallalix.lib_net.bean.search.SearchShopBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.IdBody
import com.vallalix.module_search.SearchRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(private val repo: SearchRepo) : BaseViewModel() {

    var searchRank = StateLiveData<List<SearchRankBean>>()

    var searchRecommend = StateLiveData<List<SearchRecommendBean>>()

    var goodsBean = StateLiveData<PageBean<CommodityBean>>()

    var shopBean = StateLiveData<SearchShopBean>()

    var orderBean = StateLiveData<PageBean<OrderItemPaidBean>>()

    var associateBean = StateLiveData<List<AssociateBean>>()

    fun getSearchCategoryRank(plazaCode: String) {
        // The call is launched and not awaited, so searchRank changes only when the repo fills the
        // holder it is given.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getSearchCategoryRank(plazaCode, searchRank)
        }
    }

    fun getRecommendSearch(plazaCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getRecommendSearch(plazaCode, searchRecommend)
        }
    }

    fun getAssociateSearch(plazaCode: String,keyword: String){
        viewModelScope.launch (Dispatchers.IO){
            repo.getAssociateSearch(plazaCode,keyword,associateBean)
        }
    }

    fun getShop(plazaCode: String,keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getShop(plazaCode,keyword,shopBean)
        }
    }

    /**
     * The page defaults to 1, so callers pass a page number only when loading later pages.
     */
    fun getOrder(page: Int = 1,keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getOrderList(page,keyword,orderBean)
        }
    }

    var searchHistory = MutableLiveData<List<String>>()

    val spUtils: SPUtils = SPUtils.getInstance()

    fun getSearchHistory_2() {
        Log.e("history","我在获取历史数据")
        val strList: List<String>
        val str = SPUtils.getInstance().getString("SP_KEY_USER_SEARCH") ?: ""
        Log.e("history","ssss$str" + "312312")
        // Stored history ends with the delimiter, so a split leaves an empty last item. For
        // example, "a<d>b<d>" becomes ["a","b",""], and the trailing "" is removed to give
        // ["a","b"].
        strList = if (str.isNotEmpty()) {
            var split = str.split("!@#\$%^&*")
            if (split.last()==""){
                split = split.toMutableList()
                split.removeLast()
            }
            split
        } else {
            emptyList()
        }
        // The value is set with setValue rather than postValue, so this must be called on the main
        // thread.
        searchHistory.value = strList
    }

    fun deleteSearchHistory() {
        // Removing the key makes the next read find no string and publish an empty list.
        spUtils.remove("SP_KEY_USER_SEARCH")
        searchHistory.value = emptyList()
    }

    fun addSearchHistory(his: String) {
        val str = spUtils.getString("SP_KEY_USER_SEARCH") ?: ""
        val split = str.split("!@#\$%^&*")
        // Only an exact match with a stored term skips the add, so a term is never stored twice.
        // Terms that differ only in case or spacing are still added.
        if (split.contains(his).not()) {
            spUtils.put("SP_KEY_USER_SEARCH", str + his + "!@#\$%^&*")
            // The list published below is the stored value with the term just appended.
            val strList = (str + his + "!@#\$%^&*").split("!@#\$%^&*")
            strList.last()
            searchHistory.value = strList
        }
    }

    val isStaggered: MutableLiveData<Boolean> by lazy {
        // Starts as true, so a staggered layout is shown until setStaggered is called.
        MutableLiveData<Boolean>().apply {
            value = true
        }
    }

    val goodsLiveData by lazy {
        StateLiveData<PageBean<CommodityBean>>().apply {
            value = BaseResp()
        }
    }

    fun setStaggered(isStaggered: Boolean) {
        this.isStaggered.value = isStaggered
    }

    var genderUrl = ""
    var filterUrl = ""
    var sortUrl = ""
    var plazaCode = "0000"
    var categoryIds = ""

    /**
     * 设置属性，并加载数据
     */
    fun setURL(gender: String = "", filter: String = "", sort: String = "") {
        // Only non-empty arguments overwrite a part, so passing "" cannot clear a value set
        // earlier. The product list is always reloaded from page 1.
        if (gender.isNotEmpty()) {
            genderUrl = gender
        }
        if (filter.isNotEmpty()) {
            filterUrl = filter
        }
        if (sort.isNotEmpty()) {
            sortUrl = sort
        }
        getShopGoodList(1)
    }

    fun getShopGoodList(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getShopGoodList(
                plazaCode,
                keyword,
                page,
                genderUrl + filterUrl + sortUrl,
                categoryIds,
                goodsBean
            )
        }
    }

    var name = ""
    var keyword = ""

    var success = StateLiveData<String>()
    fun confirmOrder(id: IdBody) {
        viewModelScope.launch (Dispatchers.IO){
            // Whatever the repo reports for this order ends up in success, which the caller
            // observes.
            repo.confirmOrder(id,success)
        }
    }

}
