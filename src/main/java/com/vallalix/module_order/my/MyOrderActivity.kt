/*
 * Shows the user's orders as swipeable tabs, one MyOrderFragment per entry in the view model's tab
 * list. initView pads the toolbar below the status bar, builds the pager, and lets
 * TabLayoutMediator title each tab from the same list. It then selects the tab passed in the
 * intent.
 */
package com.vallalix.module_order.my

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.tortalio.common.base.BaseActivity
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R
import com.vallalix.module_order.databinding.ActivityMyOrderBinding
import com.vallalix.module_order.my.adapter.MyOrderAdapter
import com.vallalix.module_order.my.fragment.MyOrderFragment
import com.vallalix.module_order.my.viewmodel.MyOrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/order/my", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>() {

    private val viewModel: MyOrderViewModel by viewModel()
    private var name: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun initView() = mBinding!!.run {
        toolbar.run {
            val params = layoutParams
            // The status-bar height is added to the toolbar and then given back as top padding, so
            // the action area keeps its height under a translucent status bar. For example, 24 +
            // 56 gives 80 with 24 of padding.
            params.height = mStateBarHeight + mActionBarHeight
            setPadding(0, mStateBarHeight, 0, 0)
            layoutParams = params
            setNavigationOnClickListener { finish() }
        }

        home.setOnClickListener {
            RouterUtil.resetHome()
        }

        //初始化页卡
        val fragments = viewModel.tabs.map { map ->
            MyOrderFragment.newInstance("${map["showType"]}", name)
        }

        // Fragment order must match viewModel.tabs, because the mediator reads titles from
        // tabs[position] at the same index.
        viewPager2.adapter = MyOrderAdapter(this@MyOrderActivity, fragments)
        TabLayoutMediator(tab, viewPager2) { tab, position ->
            tab.text = "${viewModel.tabs[position]["name"]}"
        }.attach()

        val selectedIndex = intent.getIntExtra("selectedIndex", 0)
        // selectedIndex defaults to 0. If the index is out of range, getTabAt returns null and the
        // current tab stays selected.
        tab.getTabAt(selectedIndex)?.select()

        search.setOnClickListener {
            RouterUtil.pushSearchOrderActivity()
        }
    }

    override fun initObserve() {
    }

}
