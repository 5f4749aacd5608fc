/*
 * Holds the home screen's observable state: one StateLiveData per data set, plus a fixed list of
 * four tab labels. Each load method launches a coroutine in viewModelScope on Dispatchers.IO and
 * hands the matching StateLiveData to HomeRepo, so observers get results through these fields, not
 * return values. The calls are independent and can be made in any order. The coroutines are
 * cancelled when the ViewModel is cleared.
 */
package com.tortalio.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortalio.common.base.BaseViewModel
import com.tortalio.home.view.bean.TabBean
import com.tortalio.repo.HomeRepo
import com.vallalix.lib_net.bean.AppUpdateBean
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(private val repo: HomeRepo) : BaseViewModel() {

    //首页
    var homeLiveData: StateLiveData<List<HomeBean>> = StateLiveData()

    //我们的品牌
    var contentInfoBean: StateLiveData<PageBean<ContentInfoBean>> = StateLiveData()

    //推荐列表
    var pageRecommend: StateLiveData<PageBean<CommodityBean>> = StateLiveData()

    //上新列表
    var pageNewGoods: StateLiveData<PageBean<CommodityBean>> = StateLiveData()

    //品类排行榜单列表
    var pageCategoryRank: StateLiveData<PageBean<CategoryRankBean>> = StateLiveData()

    //首页优惠券数量
    var couponCount: StateLiveData<Int> = StateLiveData()

    //升级
    val appUpdate = StateLiveData<AppUpdateBean>()

    /** 首页四个 tab（猜你喜欢、爆款、每日上新、榜单）*/
    val tabs: ArrayList<TabBean> = arrayListOf(
        TabBean("猜你喜欢", "我最懂你"),
        TabBean("爆款", "奥莱专享款"),
        TabBean("每日上新", "12:00准时上新"),
        TabBean("榜单", "大家都在买")
    )

    fun getAppUpdate(){
        // Runs on the IO dispatcher so the repo call stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repo.appUpdate(appUpdate)
        }
    }

    //首页
    fun loadHomeIndex() {
        viewModelScope.launch(Dispatchers.IO) {
            // The literal "0000" is passed the same way to every store-scoped request in this
            // class.
            repo.getHomeIndex("0000",homeLiveData)
        }
    }

    fun getCouponCount() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getCouponCount(couponCount)
        }
    }

    fun getBrandMajor() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both "0000" and 9 are passed to the repo unchanged.
            repo.getBrandMajor("0000",contentInfoBean,9)
        }
    }

    /** 瀑布流：默认 recommend */
    fun loadRecommend(type: String = "recommend", pageNum: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            // The defaults request page 1 of "recommend". Every type and page number is given the
            // same pageRecommend, so observers cannot tell results apart by field.
            repo.getRecommend(type, pageNum, "0000", pageRecommend)
        }
    }

    /** 上新商品 */
    fun loadNewGoods(pageNum: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            // Starts at page 1 unless the caller passes a later page. Each page goes to
            // pageNewGoods.
            repo.getNewGoods(pageNum, "0000", pageNewGoods)
        }
    }

    /** tab4 品类排行榜单 */
    fun loadCategoryRank(pageNum: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            // Pages are requested one per call. Each page goes to pageCategoryRank.
            repo.getCategoryRank(pageNum, "0000", pageCategoryRank)
        }
    }
}
