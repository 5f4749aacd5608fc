/*
 * Hosts a three-tab pager of coupon lists, with one MyCouponFragment for each status: not used,
 * used and expired. The route carries RouterFlag.FLAG_LOGIN in its extras. initView sizes the
 * toolbar to reach under the status bar. It then hands the prebuilt fragments to MyCouponAdapter
 * and links the TabLayout to the ViewPager2 so each tab takes its title from the pager position.
 */
package com.vallalix.module_coupon.mycoupon

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.tortalio.common.base.BaseActivity
import com.vallalix.lib_router.RouterFlag
import com.vallalix.module_coupon.R
import com.vallalix.module_coupon.databinding.ActivityMyCouponBinding
import com.vallalix.module_coupon.mycoupon.adapter.MyCouponAdapter
import com.vallalix.module_coupon.mycoupon.fragments.MyCouponFragment

@Route(path = "/coupon/my", group = "module_coupon", extras = RouterFlag.FLAG_LOGIN)
class MyCouponActivity:BaseActivity<ActivityMyCouponBinding>() {
    /**
     * Titles are picked by pager position, so this list must keep the same length and order as
     * fragments.
     */
    private val tabs = listOf("未使用","已使用","已失效")
    private var fragments:List<MyCouponFragment> = listOf(MyCouponFragment.newInstance(CouponStatusEnum.NOT_USED.status),
                                                    MyCouponFragment.newInstance(CouponStatusEnum.USED.status),
                                                    MyCouponFragment.newInstance(CouponStatusEnum.EXPIRED.status))
    override fun getLayoutId(): Int {
        return R.layout.activity_my_coupon
    }

    override fun initView() {
        mBinding!!.apply {
            val layoutParam = toolbar.layoutParams
            // Makes the toolbar mStateBarHeight taller and pads its top by the same amount, so its
            // content keeps mActionBarHeight of room below that strip.
            layoutParam.height = mStateBarHeight + mActionBarHeight
            toolbar.setPadding(0,mStateBarHeight,0,0)
            toolbar.layoutParams = layoutParam
            toolbar.setNavigationOnClickListener {
                finish()
            }
            viewpager2.adapter = MyCouponAdapter(this@MyCouponActivity,fragments)
            // Each tab's text is tabs[pos], so position 2 gets the expired title and shows the
            // EXPIRED fragment.
            TabLayoutMediator(tabLayout,viewpager2){tab,pos->
                tab.text = tabs[pos]
            }.attach()
        }
    }

    override fun initObserve() {

    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

}
