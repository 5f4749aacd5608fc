/*
 * Standalone screen, reached through the router at SPECIES_INDEX, that shows a brand page and a
 * goods page for one plaza in a ViewPager with a tab strip. initView reads plazaCode, builds both
 * fragments, sizes the toolbar under the status bar and wires the tabs. loadData and initObserve
 * do nothing.
 */
package com.vallalix.goods.species

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.tortalio.common.base.BaseActivity
import com.vallalix.goods.R
import com.vallalix.goods.databinding.ActivitySpeciesBinding
import com.vallalix.goods.species.adapter.SpeciesContentFragmentStateAdapter
import com.vallalix.goods.species.fragment.SpeciesBrandFragment
import com.vallalix.goods.species.fragment.SpeciesGoodsFragment
import com.vallalix.lib_router.RouterURL

@Route(path = RouterURL.SPECIES_INDEX, group = "module_goods")
class SpeciesActivity : BaseActivity<ActivitySpeciesBinding>() {

    /**
     * Titles are matched to pages by index, so this order must follow the order of fragments.
     */
    private val tabs = arrayListOf("品牌", "商品")
    private lateinit var fragments: ArrayList<Fragment>

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, false)
        // With no plazaCode extra, both pages get "0000".
        val plazaCode = intent.getStringExtra("plazaCode") ?: "0000"
        fragments = arrayListOf(
            SpeciesBrandFragment.newInstance(plazaCode),
            SpeciesGoodsFragment.newInstance(plazaCode)
        )
        mBinding!!.run {
            val layoutParams = toolbar.layoutParams
            // The toolbar grows by the status bar height and is padded by the same amount, so its
            // content sits below the status bar; for example, 24 + 56 gives a height of 80 with 24
            // top padding.
            layoutParams.height = mStateBarHeight + mActionBarHeight
            toolbar.setPadding(0, mStateBarHeight, 0, 0)
            toolbar.layoutParams = layoutParams
            toolbar.setNavigationOnClickListener { finish() }
            viewPager.adapter = SpeciesContentFragmentStateAdapter(this@SpeciesActivity, fragments)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs[position]
            }.attach()
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    override fun initObserve() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_species
    }

}
