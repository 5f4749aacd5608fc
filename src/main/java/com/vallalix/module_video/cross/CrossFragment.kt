/*
 * Hosts a screen with a collapsing toolbar, a sticky tab strip over four child pages, and a
 * template view filled from the view model's index data. loadData and pull-to-refresh both request
 * that data, and observer stops the refresh spinner when the reply arrives. Scrolling drives
 * setArgb, which fades the toolbar from transparent with white icons to opaque white with black
 * icons.
 */
package com.vallalix.module_video.cross

import android.graphics.Color

import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tortalio.common.base.BaseFragment
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_track.TrackUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.cross.adapter.CrossFragmentAdapter
import com.vallalix.module_video.cross.fragments.CrossBrandFragment
import com.vallalix.module_video.cross.fragments.CrossNewsFragment
import com.vallalix.module_video.cross.fragments.CrossRankFragment
import com.vallalix.module_video.cross.fragments.CrossSelectedFragment
import com.vallalix.module_video.cross.viewmodel.CrossViewModel
import com.vallalix.module_video.databinding.FragmentCrossBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class CrossFragment : BaseFragment<FragmentCrossBinding>() {
    private val crossViewModel: CrossViewModel by viewModel()

    /**
     * The pages are built once per fragment instance and passed to the adapter in initView, in the
     * same order the tabs show them.
     */
    private var fragments= listOf(
        CrossSelectedFragment(),
        CrossBrandFragment(),
        CrossNewsFragment(),
        CrossRankFragment()
    )
    override fun getLayoutId(): Int = R.layout.fragment_cross

    override fun loadData() {
        crossViewModel.getIndexMain()
    }

    override fun initView() {
        // The toolbar also covers the status bar, so its height adds both bars and its top padding
        // pushes its content below the status bar.
        val titleHeight = mStateBarHeight + mActionBarHeight
        mBinding!!.toolbar.layoutParams.apply {
            height = titleHeight
            with(mBinding!!.toolbar) {
                setPadding(0, mStateBarHeight, 0, 0)
                layoutParams = this@apply
                // Starts fully white to match setArgb(0), which is the toolbar state at scroll
                // offset zero.
                navigationIcon?.setTint(Color.argb(0XFF, 0XFF, 0XFF, 0XFF))
                setTitleTextColor(Color.argb(0XFF, 0XFF, 0XFF, 0XFF))
                setNavigationOnClickListener {
                    activity?.finish()
                }
            }
        }
        // The tab strip's height is only known after layout, so it is read in a posted task.
        mBinding!!.tabLayout.post {
            mBinding!!.consecutiveViewPager2.setAdjustHeight(mBinding!!.tabLayout.height)
        }
        mBinding!!.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Assumes a non-null tab; the tab text is reported together with a fixed plaza
                // code as JSON built from PlazaCodeTitle.
                val title = tab!!.text.toString()
                val data = PlazaCodeTitle("5001", title)
                TrackUtil.reportActionData(
                    "跨境首页底部分类切换",
                    "ssGoIndexBottomList",
                    GsonUtils.toJson(data)
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        mBinding!!.consecutiveViewPager2.setAdapter(CrossFragmentAdapter(this, fragments))
        // Titles are looked up in crossViewModel.tabs by page position, so tabs needs an entry for
        // every page position when attach runs.
        TabLayoutMediator(
            mBinding!!.tabLayout,
            mBinding!!.consecutiveViewPager2.viewPager2
        ) { tab, position ->
            tab.text = crossViewModel.tabs[position]["title"]
        }.attach()
        mBinding!!.refreshLayout.setOnRefreshListener {
            crossViewModel.getIndexMain()
        }

        val bannerHeight = 2.6f
        // 设置悬停的位置.
        mBinding!!.scrollerLayout.setStickyOffset(titleHeight)
        // Toolbar fades in over the first 390px of scrolling.
        mBinding!!.scrollerLayout.setOnVerticalScrollChangeListener { view, x, y, oldX, oldY ->
            val alpha = y / (bannerHeight * 150)
            // Clamps alpha to 0..1. For example, y=195 gives 195/390=0.5, and any y past 390 stays
            // at 1.
            if (alpha > 1) {
                setArgb(1.0f)
            } else if (alpha < 0) {
                setArgb(0f)
            } else {
                setArgb(alpha)
            }
        }
    }

    private fun setArgb(alpha: Float) {
        // value runs from 0 to 255. At alpha 0.5 it is 127, which gives grey 128 icons and text
        // over a white background with alpha 127.
        val value = (alpha * 0XFF).toInt()
        mBinding!!.toolbar.navigationIcon?.setTint(Color.argb(0xFF, 0XFF - value, 0XFF - value, 0XFF - value))
        mBinding!!.toolbar.setTitleTextColor(Color.argb(0xFF, 0XFF - value, 0XFF - value, 0XFF - value))
        mBinding!!.titleText.setTextColor(Color.argb(0xFF, 0XFF - value, 0XFF - value, 0XFF - value))
        mBinding!!.toolbar.setBackgroundColor(Color.argb(value, 0XFF, 0XFF, 0XFF))
    }

    override fun observer() {
        crossViewModel.crossIndexData.observe(this, object : IStateObserver<List<HomeBean>>() {
            override fun onDataChange(data: List<HomeBean>) {
                super.onDataChange(data)
                // Every handled outcome ends the refresh, so the indicator stops whether the reply
                // carries data, is empty or fails.
                mBinding!!.refreshLayout.finishRefresh()
                mBinding!!.templateView.refreshView(data)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                mBinding!!.refreshLayout.finishRefresh()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mBinding!!.refreshLayout.finishRefresh()
            }
        })
    }
}
