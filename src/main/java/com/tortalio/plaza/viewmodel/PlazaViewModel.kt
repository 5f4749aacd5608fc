/*
 * Holds the plaza screen's state as LiveData holders. Each loader launches a coroutine on
 * Dispatchers.IO in viewModelScope and passes a holder to HomeRepo, which receives the result. The
 * current plaza lives in plazaBeanLiveData, filled either from saved user info by getPlazaCode or
 * explicitly by setPlazaBean. Loaders that take no plazaCode parameter read it from there and fall
 * back to "0001" when it is unset, so one of those two setters should run first.
 */
package com.tortalio.plaza.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.tortalio.common.base.BaseViewModel
import com.tortalio.repo.HomeRepo
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.ListLiveBean
import com.vallalix.lib_net.bean.OrganizationBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.PlazaBean
import com.vallalix.lib_net.bean.ScrollAdItem
import com.vallalix.lib_net.bean.goods.PlazaSubBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.net.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "ArticleViewModel"

class PlazaViewModel(private val repo: HomeRepo) : BaseViewModel() {
    var homeLiveData = StateLiveData<List<HomeBean>>()
    var plazaInfo = StateLiveData<List<HomeBean>>()
    var plazaCategoryBean = StateLiveData<PageBean<PlazaSubBean>>()
    var contentInfoBean = StateLiveData<PageBean<ContentInfoBean>>()
    var plazaBeanLiveData = MutableLiveData<PlazaBean>()
    var liveBean = StateLiveData<ListLiveBean>()
    var organizationBean = StateLiveData<OrganizationBean>()
    var pageGoodsBean = StateLiveData<PageBean<CommodityBean>>()
    var category: ContentInfoBean = ContentInfoBean()
    var scrollAdList = StateLiveData<List<ScrollAdItem>>()

    //从本地保存的用户信息读取所属广场
    fun getPlazaCode() {
        // SPUtils returns an empty string when nothing is saved under this key. In that case
        // plazaBeanLiveData keeps its previous value.
        val userStr = SPUtils.getInstance().getString("SP_USER_INFO")
        if (userStr.isNotEmpty()) {
            val plazaBean = PlazaBean()
            val memberBean = GsonUtils.fromJson(userStr, MemberInfoBean::class.java)
            plazaBean.plazaName = memberBean.memberInfo.memberPlazaName
            plazaBean.plazaCode = memberBean.memberInfo.memberPlazaCode
            // Setting value directly requires the main thread, so getPlazaCode and setPlazaBean
            // must be called from it.
            plazaBeanLiveData.value = plazaBean
        }
    }

    /**
     * Publishes a plaza chosen by the caller, replacing any value that getPlazaCode loaded.
     */
    fun setPlazaBean(plazaName: String, plazaCode: String) {
        val plazaBean = PlazaBean()
        plazaBean.plazaName = plazaName
        plazaBean.plazaCode = plazaCode
        plazaBeanLiveData.value = plazaBean
    }

    /**
     * 获取 品牌馆的品牌信息
     */
    fun getBrandMajor(plazaCode: String = "0000") {
        viewModelScope.launch(Dispatchers.IO) {
            // A fixed count of 6 is passed along with the plaza code, and the result lands in
            // contentInfoBean.
            repo.getBrandMajor(plazaCode, contentInfoBean, 6)
        }
    }

    /**
     * 加载广场首页数据
     */
    fun loadPlazaMain() {
        // The code is read when the method is called, before the coroutine starts. A plaza change
        // made afterwards does not affect this request.
        val plazaCode = plazaBeanLiveData.value?.plazaCode ?: "0001"
        viewModelScope.launch(Dispatchers.IO) {
            repo.getHomeIndex(plazaCode, homeLiveData)
        }
    }

    /**
     * 加载广场滚动广告数据
     */
    fun getScrollAd() {
        // This uses the same fallback code as the other plaza-scoped loaders.
        val plazaCode = plazaBeanLiveData.value?.plazaCode ?: "0001"
        viewModelScope.launch(Dispatchers.IO) {
            repo.getScrollAd(plazaCode, scrollAdList)
        }
    }

    /**
     * 获取广场直播列表
     */
    fun getPlazaListLive() {
        // This uses the same fallback code as the other plaza-scoped loaders, and the result goes
        // to liveBean.
        val plazaCode = plazaBeanLiveData.value?.plazaCode ?: "0001"
        viewModelScope.launch(Dispatchers.IO) {
            repo.getPlazaListLive(plazaCode, liveBean)
        }
    }

    /**
     * 获取广场组织信息
     */
    fun getPlazaOrganization() {
        // This uses the same fallback code, and the result goes to organizationBean.
        val plazaCode = plazaBeanLiveData.value?.plazaCode ?: "0001"
        viewModelScope.launch(Dispatchers.IO) {
            repo.getPlazaOrganization(plazaCode, organizationBean)
        }
    }

    /**
     * 分页获取广场推荐商品列表
     */
    fun getRecommend(plazaCode: String, pageNum: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            // The list type is fixed to "recommend", and every page's result replaces the value in
            // the single pageGoodsBean holder.
            repo.getRecommend("recommend", pageNum, plazaCode, pageGoodsBean)
        }
    }

    /**
     * 获取广场信息
     */
    fun getPlazaInfo(plazaCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the loaders above, this takes its plaza code from the caller instead of
            // plazaBeanLiveData.
            repo.getPlazaInfo(plazaCode, plazaInfo)
        }
    }


    /**
     * 分页获取广场分类信息
     */
    fun getPlazaCategoryInfo(url: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The url must already carry a query string, since paging is appended with "&". For
            // example, "list?id=3" with page 2 becomes "list?id=3&page=2&size=25".
            val urlPage = "$url&page=$page&size=25"
            repo.getPlazaCategoryInfo(urlPage, plazaCategoryBean)
        }
    }
}
