package com.vallalix.goods.commodity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.promotion.PromotionByGoodsBean

/**
 * The short labels in the detail page's offer strip: one per coupon (its amount and threshold),
 * then one per shop promotion (its name).
 */
class CommodityCouponAdapter :
    BaseQuickAdapter<PromotionByGoodsBean.CouponOrPromotion, BaseViewHolder>(R.layout.adapter_commodity_coupon_item) {

    override fun convert(holder: BaseViewHolder, item: PromotionByGoodsBean.CouponOrPromotion) {
        val discount = NumberUtil.getNoMoreThanTwoDigits(item.discount)
        val label = when {
            // A non-zero promotionId marks a shop promotion, which shows its name whatever its
            // couponType.
            item.promotionId != 0 -> item.name
            // With formatted min "100" and discount "20", the label reads "满100减20".
            item.couponType == 1 -> "满${NumberUtil.getNoMoreThanTwoDigits(item.min)}减$discount"
            // Type 3 shows the discount as a rate, e.g. "8.5折". Any other type shows a plain
            // amount "¥…".
            item.couponType == 3 -> "${discount}折"
            else -> "¥$discount"
        }
        holder.setText(R.id.coupon, label)
    }
}
