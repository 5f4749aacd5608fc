/*
 * Shows one coupon's details. loadData reads the "id" extra, fetches the detail off the main
 * thread and fills the views, while initView sizes the toolbar and wires the buttons. The fetched
 * CouponDetailBean is kept in couponDetailBean, which the shop and use buttons read, so those
 * handlers depend on loadData having received data. Until then the loading view stays shown and
 * the container stays as the layout defines it.
 */
package com.vallalix.module_coupon.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.utils.CallDialog
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.coupon.CouponDetailBean
import com.vallalix.lib_net.service.CouponService
import com.vallalix.lib_router.RouterFlag
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_coupon.R
import com.vallalix.module_coupon.databinding.ActivityCouponDetailBinding

import io.noties.markwon.Markwon

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/coupon/detail", group = "module_coupon", extras = RouterFlag.FLAG_LOGIN)
class CouponDetailActivity : BaseActivity<ActivityCouponDetailBinding>() {
    val service = RetrofitManager.initRetrofit().getService(CouponService::class.java)
    private lateinit var  couponDetailBean: CouponDetailBean

    override fun initView() {
        mBinding!!.apply {
            toolbar.layoutParams.apply {
                // The toolbar covers the status bar plus the action bar, and the top padding
                // pushes its contents below the status bar, e.g. 24 + 56 gives a height of 80 with
                // 24 of padding.
                height = mStateBarHeight + mActionBarHeight
                toolbar.setPadding(0, mStateBarHeight, 0, 0)
                // Assigning layoutParams back makes the view apply the changed height.
                toolbar.layoutParams = this
            }
            toolbar.setNavigationOnClickListener {
                finish()
            }
            shopBtn.setOnClickListener {
                CallDialog(couponDetailBean.coupon.shop.phone,this@CouponDetailActivity)
            }
            mapBtn.setOnClickListener {
                RouterUtil.pushWebView("地图","https://portal.example/olxcx/xcx-map.html")
            }

            use.setOnClickListener {
                RouterUtil.pushCouponRang(couponDetailBean.coupon.id.toString())
            }
            home.setOnClickListener {
               RouterUtil.resetHome()
            }
        }
    }

    override fun initObserve() {

    }

    override fun loadData(savedInstanceState: Bundle?) {
        val id = intent.getStringExtra("id")!!
        // The empty handler discards any exception from the fetch, so on failure the loading view
        // simply stays visible.
        MainScope().launch(CoroutineExceptionHandler { _, _ -> }){
            val withContext = withContext(Dispatchers.Default){
                service.getCouponDetail(id)
            }
            // When data is null, nothing is assigned or shown.
            withContext.data?.let {
                couponDetailBean=it
                val coupon = it.coupon
                mBinding!!.apply {
                    loading.visibility=View.GONE
                    container.visibility=View.VISIBLE
                    Markwon.create(this@CouponDetailActivity).setMarkdown(brief, coupon.brief)
                    couponName.text=coupon.name
                    qrcode.load(it.qrCode)
                    couponSn.text=it.couponSn
                    userTimer.text=it.startTime+"至"+it.endTime
                    findViewById<TextView>(R.id.shopName).text= coupon.shop.name
                    // e.g. plazaName "P", floor "2F" and shopCode "S1" give "P  2F  (S1)", with
                    // two spaces between the parts.
                    findViewById<TextView>(R.id.plazaName).text= coupon.shop.plazaName+"  "+coupon.shop.floor+"  "+"("+coupon.shop.shopCode+")"
                }
            }
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_detail
    }
}
