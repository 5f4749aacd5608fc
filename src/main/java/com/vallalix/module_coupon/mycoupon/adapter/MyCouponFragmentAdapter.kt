/*
 * Binds CouponBean rows for one coupon list and adds load-more support. The owning fragment sets
 * state to its status code before data arrives. Every row then shows the expired overlay only when
 * that code is EXPIRED. The title background is chosen by comparing the range name with the
 * offline-coupon label.
 */
package com.vallalix.module_coupon.mycoupon.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_net.bean.coupon.CouponBean
import com.vallalix.module_coupon.R
import com.vallalix.module_coupon.mycoupon.CouponStatusEnum

class MyCouponFragmentAdapter:BaseQuickAdapter<CouponBean,BaseViewHolder>(R.layout.adapter_my_coupon_item),
    LoadMoreModule {
    /**
     * One value for the whole adapter, not per item; it defaults to NOT_USED until the fragment
     * assigns its tab's status.
     */
    var state:Int = CouponStatusEnum.NOT_USED.status
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val titleView = holder.getView<TextView>(R.id.couponRangeName)
        titleView.text = item.couponRangeName
        // Exact string match: any other range name, including an empty one, gets the online
        // background.
        if(item.couponRangeName == "线下券"){
            titleView.background = context.resources.getDrawable(R.drawable.offline_coupon)
        }else{
            titleView.background = context.resources.getDrawable(R.drawable.online_coupon)
        }
        holder.apply {
            setText(R.id.couponRangeName,item.couponRangeName)
            setText(R.id.plazaName,item.shop.plazaName)
            setText(R.id.authorName,item.name)
            setText(R.id.shopName,item.shop.name)
            setText(R.id.time,"有效期: ${item.startTime}至${item.endTime}")
            val ivView = getView<ImageView>(R.id.coupon_expired)
            // For example, a list created with status 2 shows the overlay on every row, and
            // statuses 0 and 1 hide it.
            if(state == CouponStatusEnum.EXPIRED.status){
                ivView.visibility = View.VISIBLE
            }else{
                ivView.visibility = View.GONE
            }
        }
    }

}
