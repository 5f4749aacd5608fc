/*
 * Binds brand shop rows. Each row shows the shop picture with rounded corners, its name, a
 * location line and a nested horizontal goods list. For every bound row, convert builds a new
 * inner adapter, fills it with that shop's goodsList and sets it on the row's own RecyclerView. A
 * tap on any goods item in that list opens the shop's main page.
 */
package com.vallalix.goods.brand.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.BrandShopBean
import com.vallalix.lib_router.RouterUtil

class BrandShopAdapter : BaseQuickAdapter<BrandShopBean, BaseViewHolder>(R.layout.adapter_brand_shop_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BrandShopBean) {
        // The corner radius is 6dp converted to pixels, because the transformation takes a pixel
        // value.
        holder.getView<ImageView>(R.id.shopImage).load(item.picUrl) {
            transformations(
                RoundedCornersTransformation(ConvertUtils.dp2px(6f).toFloat())
            )
        }
        holder.setText(R.id.shopName, item.name)
        // The location line is plazaName, floor with an F suffix, and shopCode in parentheses,
        // split by three spaces; for example "Plaza   3F   (A12)".
        holder.setText(R.id.shopDes, "${item.plazaName}   ${item.floor}F   (${item.shopCode})")

        // A new adapter is made on every bind, so a recycled row never keeps the last shop's goods
        // or click target.
        holder.getView<RecyclerView>(R.id.goodRv).run {
            val shopGoodsAdapter = BrandShopGoodsAdapter()
            shopGoodsAdapter.setList(item.goodsList)
            // The click ignores which goods item was tapped and routes with the outer shop's
            // plazaCode, id and name.
            shopGoodsAdapter.setOnItemClickListener { _, _, _ ->
                RouterUtil.pushShopMain(item.plazaCode, item.id.toString(), item.name)
            }
            this.adapter = shopGoodsAdapter
        }
    }

    inner class BrandShopGoodsAdapter : BaseQuickAdapter<BrandShopBean.Goods, BaseViewHolder>(
        R.layout.adapter_brand_shop_goods_item
    ) {
        override fun convert(holder: BaseViewHolder, item: BrandShopBean.Goods) {
            holder.getView<ImageView>(R.id.picUrl).load(item.goodsPicUrl)
            // Unlike BrandGoodsTopAdapter, the price is printed raw after the yuan sign, with no
            // digit formatting.
            holder.setText(R.id.price, "¥${item.goods.minCurPrice}")
        }
    }
}
