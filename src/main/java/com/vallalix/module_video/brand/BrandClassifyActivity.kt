/*
 * Shows a brand category screen as a row of tabs, with one page per tab. loadData stores the
 * category and plaza codes in the view model before it asks for the category list. initObserve
 * waits for that list and picks out the tab template and the brand template. It then builds one
 * CrossCategoryFragment per tab entry and opens the tab whose category matches the requested one.
 * Only that page gets the brand data.
 */
package com.vallalix.module_video.brand

import android.net.Uri
import android.os.Bundle
import androidx.core.view.updatePadding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.brand.adapter.BrandClassifyAdapter
import com.vallalix.module_video.brand.fragments.CrossCategoryFragment
import com.vallalix.module_video.brand.viewmodel.BrandClassifyViewModel
import com.vallalix.module_video.databinding.ActivityBrandClassifyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/video/brand", group = "module_video")
class BrandClassifyActivity : BaseActivity<ActivityBrandClassifyBinding>() {

    private val viewModel: BrandClassifyViewModel by viewModel()

    private var fragments:MutableList<CrossCategoryFragment> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.activity_brand_classify

    override fun loadData(savedInstanceState: Bundle?) {
        // The categoryId extra is required, and a missing extra throws here before any loading
        // starts.
        viewModel.categoryId = intent.extras?.getString("categoryId")!!
        // Falls back to plaza "5001" when the extra is absent.
        viewModel.plazaCode = intent.extras?.getString("plazaCode")?:"5001"
        viewModel.getListCategory()
    }

    /**
     * TabLayout + ViewPager2
     */
    private fun setTabWithViewPager(homeBeanTab: HomeBean,homeBeanBrand: HomeBean) {

        // Stays 0 when no tab's category matches, so the first tab is shown.
        var tabPosition = 0
        homeBeanTab.contentInfo.map {
            // The jumpLink is only a path plus query, so a fixed host is prefixed to let Uri parse
            // it. For example, "/list?categoryId=12" yields "12". A link without categoryId
            // throws.
            val categoryId = Uri.parse("https://portal.shop.example" + it.jumpLink).getQueryParameter("categoryId")!!
            val fragment = CrossCategoryFragment.newInstance(categoryId,viewModel.plazaCode)
            fragments.add(fragment)
            if (categoryId == viewModel.categoryId){
                tabPosition = homeBeanTab.contentInfo.indexOf(it)
                // Only the fragment for the requested category receives the brand section.
                fragment.homeBeanBrand = homeBeanBrand
            }
        }

        mBinding!!.run {
            home.setOnClickListener {
                RouterUtil.resetHome()
            }

            //ViewPager2 adapter
            viewPager2.offscreenPageLimit = 1
            viewPager2.adapter = BrandClassifyAdapter(this@BrandClassifyActivity,fragments)
            //TabLayout 绑定 ViewPager2
            TabLayoutMediator(tabLayout, viewPager2){tab,position->
                tab.text = homeBeanTab.contentInfo[position].data.title
            }.attach()

            // Selecting the tab also moves the ViewPager2, because the mediator links the two.
            tabLayout.getTabAt(tabPosition)?.select()
        }
    }

    override fun initView() {
        mBinding!!.run {
            // Grows the toolbar to cover the status bar, and the top padding keeps its content
            // below the status bar.
            toolbar.layoutParams = toolbar.layoutParams.apply {
                height = mStateBarHeight+ mActionBarHeight
            }
            toolbar.updatePadding(0,mStateBarHeight,0,0)

            toolbar.setNavigationOnClickListener {
                finish()
            }

            searchButton.setOnClickListener {
                RouterUtil.pushSearchActivity("5001")
            }
        }
    }

    override fun initObserve() {
        //查询分类
        viewModel.categoryBean.observe(this, object : IStateObserver<List<HomeBean>>(){
            override fun onDataChange(data: List<HomeBean>) {
                super.onDataChange(data)
                val homeBeanTabDefault = data.firstOrNull { it.templateStyle == TemplateStyleEnum.INDEX_TAB_DEFAULT.style }//一级Tab（广告）
                val homeBeanBrand = data.firstOrNull { it.templateStyle == TemplateStyleEnum.INDEX_BRAND_CATEGORY.style }//品牌馆（跨类目）
                // Tabs are built only when the tab template exists. In that case the brand
                // template must also be present, or the `!!` throws.
                if (homeBeanTabDefault!=null){
                    setTabWithViewPager(homeBeanTabDefault,homeBeanBrand!!)
                }
            }
        })
    }


}
