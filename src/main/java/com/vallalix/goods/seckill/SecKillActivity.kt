/*
 * Shows a flash-sale screen made of a tab strip of sessions and a ViewPager of SecKillFragment
 * pages that stay in step with each other. loadData stores the "plazaCode" extra in the view model
 * and requests the session list. When listAct delivers a ListActBean, initObserve builds the tabs
 * and fragments from it. initView sets up the toolbar and the two-way link between tab clicks and
 * pager scrolling.
 */
package com.vallalix.goods.seckill

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.vallalix.goods.R
import com.vallalix.goods.databinding.ActivitySecKillBinding
import com.vallalix.goods.seckill.adapter.PagerFragmentAdapter
import com.vallalix.goods.seckill.fragments.SecKillFragment
import com.vallalix.goods.seckill.view.SecKillTabViewOnClick
import com.vallalix.goods.seckill.view.bean.TabBean
import com.vallalix.goods.seckill.viewmodel.SecKillViewModel
import com.vallalix.lib_net.bean.goods.ListActBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = RouterURL.GOODS_SEC_KILL, group = "module_goods")
class SecKillActivity : BaseActivity<ActivitySecKillBinding>() {

    private val viewModel: SecKillViewModel by viewModel()

    override fun loadData(savedInstanceState: Bundle?) {
        // The "plazaCode" extra must be present, because the !! throws before any request is made
        // if it is missing.
        viewModel.plazaCode = intent.getStringExtra("plazaCode")!!
        viewModel.getListAct_2()
    }

    override fun initView() {
        mBinding!!.apply {
            // The toolbar grows by the status bar height, and the top padding pushes its content
            // below the status bar.
            val height = mStateBarHeight + mActionBarHeight

            val layoutParams = toolbar.layoutParams
            layoutParams.height = height
            toolbar.setPadding(0, mStateBarHeight, 0, 0)
            toolbar.layoutParams = layoutParams

            toolbar.setNavigationOnClickListener {
                finish()
            }

            search.setOnClickListener {
                RouterUtil.pushSearchActivity(viewModel.plazaCode)
            }

            home.setOnClickListener {
                RouterUtil.resetHome()
            }

            // A tab click moves the pager, and pager scrolling restyles the tab below, so the two
            // stay in sync whichever one the user touches.
            tab.setSecKillTabViewOnClick(object : SecKillTabViewOnClick {
                override fun secKillTabViewOnClick(tabBean: TabBean, index: Int) {
                    consecutiveViewPager.currentItem = index
                }
            })

            consecutiveViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    // onPageScrolled fires many times during a swipe, and this check restyles the
                    // tab only when the page position differs from the tab's current index.
                    if (tab.index != position) {
                        tab.setIndexStyle(position)
                    }

                }

                override fun onPageSelected(position: Int) {
                }
            })
        }
    }

    override fun initObserve() {
        viewModel.apply {
            listAct.observe(this@SecKillActivity, object : IStateObserver<ListActBean>() {
                override fun onDataChange(data: ListActBean) {
                    super.onDataChange(data)
                    val fragmentList = arrayListOf<SecKillFragment>()
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val sdfTime = SimpleDateFormat("HH:mm")
                    val sdfDate = SimpleDateFormat("MM/dd")

                    // The current time is reduced to a day string, so each session's start day can
                    // be compared with today.
                    val format = sdf.format(Date(data?.currentTime!!))

                    // Index of the last session that has already started
                    var position = 0
                    val tabList = data.data.map { dataListBean ->
                        TabBean().apply {
                            id = dataListBean!!.id.toString()
                            // A session starting today shows only the time, such as "14:00". A
                            // session on another day shows the date followed directly by the time,
                            // such as "06/02" plus "14:00".
                            title = if (format == sdf.format(Date(dataListBean.startTime!!))) {
                                sdfTime.format(Date(dataListBean.startTime!!))
                            } else {
                                sdfDate.format(Date(dataListBean.startTime!!)) + sdfTime.format(Date(dataListBean.startTime!!))
                            }
                            // A session counts as running once currentTime is at or after its
                            // startTime. Position is overwritten for each running session, so if
                            // the first two of three have started, position ends at 1.
                            if (data.currentTime >= dataListBean.startTime!!) {
                                subTitle = "进行中"
                                isKill = true
                                position = data.data.indexOf(dataListBean)
                            } else {
                                subTitle = "即将开始"
                                isKill = false
                            }
                            // Fragments are added in the same order as the tabs, so tab i maps to
                            // page i.
                            fragmentList.add(
                                SecKillFragment.newInstance(
                                    dataListBean.id.toString(),
                                    viewModel.plazaCode,
                                    isKill
                                )
                            )
                        }
                    }

                    // Each new emission replaces the tab data and installs a new adapter. Both the
                    // tab index and the pager item are then set to the same position.
                    mBinding!!.apply {
                        tab.setAdapterData(tabList)
                        tab.index = position
                        consecutiveViewPager.adapter =
                            PagerFragmentAdapter(supportFragmentManager, fragmentList)

                        consecutiveViewPager.currentItem = position
                    }
                }
            })
        }
    }

    /**
     * Supplies the layout that BaseActivity inflates into ActivitySecKillBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_sec_kill
    }

}
