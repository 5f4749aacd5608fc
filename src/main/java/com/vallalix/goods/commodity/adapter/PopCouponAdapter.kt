/*
 * Binds each coupon or promotion to a card. couponType chooses the type label, how the discount
 * value is drawn and whether the card shows a minimum spend or a selling price. curPrice chooses
 * between a buy label and a claim label, and timeType chooses between a relative and a fixed
 * validity text.
 */
package com.vallalix.goods.commodity.adapter

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.promotion.PromotionByGoodsBean

class PopCouponAdapter :
    BaseQuickAdapter<PromotionByGoodsBean.CouponOrPromotion, BaseViewHolder>(R.layout.adapter_pop_coupon) {
    override fun convert(holder: BaseViewHolder, item: PromotionByGoodsBean.CouponOrPromotion) {
        // Only type 1 gets the first label; every other type, including 3 and 4, gets the second
        // one.
        if (item.couponType == 1) {
            holder.setText(R.id.couponType, "满减券")
        } else {
            holder.setText(R.id.couponType, "代金券")
        }

        // A positive curPrice means the coupon is sold, so the button says buy. Zero or a negative
        // value shows the free-claim label.
        if (item.curPrice > 0) {
            holder.setText(R.id.buy, "立即购买")
        } else {
            holder.setText(R.id.buy, "立即领取")
        }


        // Type 3 shows the discount followed by a rate character, and only that last character is
        // shrunk to 70%.
        if (item.couponType == 3) {

            val textString =
                SpannableString(NumberUtil.getNoMoreThanTwoDigits(item.discount) + "折")
            val tenSpan = RelativeSizeSpan(0.7f)
            textString.setSpan(
                tenSpan,
                textString.length - 1,
                textString.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.textView6, textString)
        } else if (item.couponType == 1 || item.couponType == 4) {
            val textString =
                SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(item.discount))
            val tenSpan = RelativeSizeSpan(0.7f)
            textString.setSpan(tenSpan, 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.textView6, textString)
        }

        // Types 3 and 1 show the minimum spend that unlocks the coupon, and all other types show
        // curPrice as the selling price.
        if (item.couponType == 3 || item.couponType == 1) {
            holder.setText(R.id.textView7, "满" + item.min + "元使用")
        } else {
            holder.setText(R.id.textView7, "仅售" + item.curPrice + "元")
        }

        // When timeType is 0, validity counts item.days from the moment the coupon is claimed.
        // Otherwise the endTime string is shown as it is.
        if (item.timeType == 0) {
            holder.setText(R.id.time, "领券后${item.days}有效")
        } else {
            holder.setText(R.id.time, item.endTime)
        }
    }
}
