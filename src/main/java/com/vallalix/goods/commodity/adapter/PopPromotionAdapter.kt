package com.vallalix.goods.commodity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.promotion.PromotionByGoodsBean

/**
 * The shop promotions in the offers sheet; a row opens the promotion's goods.
 */
class PopPromotionAdapter :
    BaseQuickAdapter<PromotionByGoodsBean.CouponOrPromotion, BaseViewHolder>(R.layout.adapter_pop_promotion) {

    override fun convert(holder: BaseViewHolder, item: PromotionByGoodsBean.CouponOrPromotion) {
        // Only the name is bound. Nothing in this adapter sets a click listener.
        holder.setText(R.id.promName, item.name)
    }
}
