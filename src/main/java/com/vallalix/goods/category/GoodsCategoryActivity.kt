/*
 * Shows one goods category as tabbed pages. loadData reads categoryId and plazaCode from the
 * intent extras and fetches the category's templates from GoodsService off the main thread. It
 * then builds one GoodsCategoryFragment per entry of the default-tab template, preselecting and
 * giving brand data to the tab whose link matches the requested category. initView wires the home,
 * back and search buttons and sizes the toolbar to sit under the status bar.
 */
package com.vallalix.goods.category

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.goods.R
import com.vallalix.goods.category.adapter.CategoryGoodsAdapter
import com.vallalix.goods.category.fragment.GoodsCategoryFragment
import com.vallalix.goods.databinding.ActivityGoodsCategoryBinding
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

@Route(path = RouterURL.GOODS_CATEGORY, group = "module_goods")
class GoodsCategoryActivity : BaseActivity<ActivityGoodsCategoryBinding>() {
    private val goodsService: GoodsService by inject()
    /**
     * Receives exceptions thrown inside the request coroutine launched in loadData, so a failed
     * request is logged instead of crashing the app.
     */
    private val requestErrorHandler = CoroutineExceptionHandler { _, e ->
        Log.e("GoodsCategoryActivity", "request failed", e)
    }
    var categoryId = ""
    var plazaCode = ""
    private val fragments: MutableList<GoodsCategoryFragment> = mutableListOf()
    override fun initView() {
        mBinding!!.home.setOnClickListener {
            RouterUtil.resetHome()
        }
        mBinding!!.toolbar.run {
            val layoutParams = layoutParams
            // The toolbar grows by the status bar height, and the top padding keeps its content
            // below the status bar; for example, heights of 24 and 56 give 80.
            layoutParams.height = mStateBarHeight + mActionBarHeight
            setPadding(0, mStateBarHeight, 0, 0)
            setLayoutParams(layoutParams)
            findViewById<ImageView>(R.id.nav_back_btn).setOnClickListener{ finish()}
        }
        mBinding!!.searchButton.setOnClickListener {
            RouterUtil.pushSearchActivity()

        }

    }


    override fun initObserve() {

    }


    override fun loadData(savedInstanceState: Bundle?) {
        categoryId = intent.extras?.getString("categoryId")!!
        // Falls back to "0000" when the extra is absent.
        plazaCode = intent.extras?.getString("plazaCode") ?: "0000"
        MainScope().launch(requestErrorHandler) {
            // The service call runs on Dispatchers.Default, and the rest resumes in MainScope, so
            // the view updates that follow run on the main thread.
            val responseData = withContext(Dispatchers.Default) {
                goodsService.getListCategory(
                    categoryId, plazaCode
                )
            }
            // find returns the first template with the matching style, or null when data is null
            // or nothing matches; with no tab template, no tabs are built.
            val homeBeanTab =
                responseData.data?.find { it.templateStyle == TemplateStyleEnum.INDEX_TAB_DEFAULT.style }
            val homeBeanBrand =
                responseData.data?.find { it.templateStyle == TemplateStyleEnum.INDEX_BRAND_CATEGORY.style }
            homeBeanTab?.let {
                setTabWithViewPager(it, homeBeanBrand!!)
            }


        }


    }

    private fun setTabWithViewPager(homeBeanTab: HomeBean, homeBeanBrand: HomeBean) {
        val tabs = ArrayList<String>()
        // Index of the tab to preselect, which stays 0 when no link matches categoryId.
        var default = 0
        homeBeanTab.contentInfo.forEach {
            // Jump links are relative; a host is prefixed so the query can be parsed
            val uri = Uri.parse("https://mall.example" + it.jumpLink)
            // For example, a jumpLink of "/list?categoryId=12" yields "12".
            val CategoryId = uri.getQueryParameter("categoryId")
            val goodsCategoryFragment = GoodsCategoryFragment.newInstance(CategoryId!!, plazaCode)
            if (CategoryId == categoryId) {
                // indexOf returns the first equal entry, so duplicate entries resolve to the
                // earliest position.
                default = homeBeanTab.contentInfo.indexOf(it)
                goodsCategoryFragment.homeBeanBrand = homeBeanBrand
            }
            fragments.add(goodsCategoryFragment)
            tabs.add(it.data.title)
            Log.e("tabLayout", it.data.title)
            mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText(it.data.title))
        }
        mBinding!!.viewPager.offscreenPageLimit = 0
        mBinding!!.viewPager.adapter =
            CategoryGoodsAdapter(supportFragmentManager, fragments, tabs)
        mBinding!!.tabLayout.setupWithViewPager(mBinding!!.viewPager)
        // Selecting the tab after linking it to the pager also moves the pager to that page.
        mBinding!!.tabLayout.getTabAt(default)?.select()


    }

    override fun getLayoutId(): Int = R.layout.activity_goods_category
}
