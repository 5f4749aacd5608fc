/*
 * Shows flash-sale sessions as a tab strip over a pager with one fragment per session. loadData
 * stores the plaza code and requests the session list. initObserve turns each result into matching
 * tabs and fragments and opens the latest session that has started. initView keeps tab clicks and
 * pager scrolling in step so both show the same index.
 */
package com.vallalix.goods.seckill

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.goods.R
import com.vallalix.goods.seckill.adapter.FlashPagerAdapter
import com.vallalix.goods.seckill.fragments.FlashSaleFragment
import com.vallalix.goods.seckill.view.SecKillTabViewOnClick
import com.vallalix.goods.seckill.view.bean.TabBean
import com.vallalix.goods.seckill.viewmodel.SecKillViewModel
import com.vallalix.goods.databinding.ActivityFlashSaleBinding
import com.tortalio.common.base.BaseActivity
import com.vallalix.lib_net.bean.goods.ListActBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = RouterURL.GOODS_FLASH_SALE, group = "module_goods")
class FlashSaleActivity : BaseActivity<ActivityFlashSaleBinding>() {

    private val viewModel: SecKillViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_flash_sale

    override fun loadData(savedInstanceState: Bundle?) {

        viewModel.apply {
            // The `!!` throws if the launching intent has no plazaCode. It must be set before the
            // request because each fragment is later built with it.
            plazaCode = intent.getStringExtra("plazaCode")!!
            getListAct_2()
        }
    }

    override fun initView() {
        mBinding!!.apply {
            // The toolbar grows by the status bar height, and its top padding pushes its content
            // below the status bar.
            val maxHeight = mStateBarHeight + mActionBarHeight
            var layoutParams = toolbar.layoutParams
            layoutParams.height = maxHeight
            toolbar.setPadding(0, mStateBarHeight, 0, 0)
            toolbar.layoutParams = layoutParams
            toolbar.setNavigationOnClickListener { finish() }

            home.setOnClickListener { RouterUtil.resetHome() }

            tab.setSecKillTabViewOnClick(object : SecKillTabViewOnClick {
                override fun secKillTabViewOnClick(tabBean: TabBean, index: Int) {
                    consecutiveViewPager.currentItem = index
                }
            })

            consecutiveViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // onPageScrolled fires many times during a drag, so the tab is only restyled
                    // when the position really changes.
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
        val format = SimpleDateFormat("yyyy-MM-dd")
        val formatHM = SimpleDateFormat("HH:mm")
        val formatMD = SimpleDateFormat("MM/dd")

        viewModel.listAct.observe(this@FlashSaleActivity, object : IStateObserver<ListActBean>() {
            override fun onDataChange(data: ListActBean) {
                super.onDataChange(data)
                // Each started session overwrites this, so it ends at the last started one. With
                // starts at 10:00, 12:00 and 14:00 and a server time of 13:00, it ends at 1; if
                // none has started it stays 0.
                var currentIndex = 0
                val list = arrayListOf<FlashSaleFragment>()
                val datelist = data.data.map {
                    TabBean().apply {
                        id = it.id.toString()
                        // Same day as the server time: show only the time, otherwise prefix the date
                        title = if (format.format(data.currentTime) == format.format(it.startTime)) {
                            formatHM.format(it.startTime)
                        } else {
                            // The month/day and the time are joined with no separator between
                            // them.
                            formatMD.format(it.startTime) + formatHM.format(it.startTime)
                        }

                        if (data.currentTime >= it.startTime) {
                            // indexOf matches by equality, so an entry equal to an earlier one
                            // yields the earlier index.
                            currentIndex = data.data.indexOf(it)
                            subTitle = "进行中"
                            isKill = true
                        } else {
                            subTitle = "即将开始"
                            isKill = false
                        }

                        // Fragments are added in the same order as the tabs, so a tab index is
                        // also a page index.
                        list.add(FlashSaleFragment.newInstance(it.id.toString(), viewModel.plazaCode, isKill))
                    }
                }

                mBinding!!.apply {
                    tab.setAdapterData(datelist)
                    tab.index = currentIndex
                    consecutiveViewPager.adapter = FlashPagerAdapter(supportFragmentManager, list)
                    consecutiveViewPager.currentItem = currentIndex
                }
            }
        })
    }

    /**
     * A null argument throws at the `!!` and does not return an empty string.
     */
    fun getTimeFromMillisecond(millisecond: Long?): String =
        SimpleDateFormat("HH:mm").format(Date(millisecond!!))
}
