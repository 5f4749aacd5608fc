/*
 * Embeddable version of the species screen. newInstance stores plazaCode in the arguments.
 * initView builds the same brand and goods pages, toolbar sizing and tabs as SpeciesActivity, adds
 * a search button, and hosts the pages as child fragments. loadData and observer are empty.
 */
package com.vallalix.goods.species

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.tortalio.common.base.BaseFragment
import com.vallalix.goods.R
import com.vallalix.goods.databinding.FragmentSpeciesBinding
import com.vallalix.goods.species.adapter.SpeciesContentFragmentStateAdapter
import com.vallalix.goods.species.fragment.SpeciesBrandFragment
import com.vallalix.goods.species.fragment.SpeciesGoodsFragment
import com.vallalix.lib_router.RouterUtil

class SpeciesFragment : BaseFragment<FragmentSpeciesBinding>() {

    private val tabs = arrayListOf("品牌", "商品")
    private lateinit var fragments: ArrayList<Fragment>

    /**
     * Use newInstance rather than the constructor, since initView reads plazaCode only from the
     * arguments and otherwise falls back to "0000".
     */
    companion object {
        @JvmStatic
        fun newInstance(plazaCode: String): SpeciesFragment {
            val fragment = SpeciesFragment()
            val bundle = Bundle()
            bundle.putString("plazaCode", plazaCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_species
    }

    override fun initView() {
        // Unlike SpeciesActivity, this turns light mode on; the cast fails if the host activity is
        // not an AppCompatActivity.
        BarUtils.setStatusBarLightMode(activity as AppCompatActivity, true)
        val plazaCode = arguments?.getString("plazaCode") ?: "0000"
        fragments = arrayListOf(
            SpeciesBrandFragment.newInstance(plazaCode),
            SpeciesGoodsFragment.newInstance(plazaCode)
        )
        mBinding!!.run {
            val layoutParams = toolbar.layoutParams
            layoutParams.height = mStateBarHeight + mActionBarHeight
            toolbar.setPadding(0, mStateBarHeight, 0, 0)
            toolbar.layoutParams = layoutParams
            // The pages are this fragment's children, not the activity's.
            viewPager.adapter = SpeciesContentFragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragments)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs[position]
            }.attach()
            // Search opens with the same plazaCode that the pages use.
            searchBtn.setOnClickListener {
                RouterUtil.pushSearchActivity(plazaCode)
            }
        }
    }

    override fun loadData() {

    }

    override fun observer() {

    }
}
