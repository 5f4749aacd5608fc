/*
 * Renders the cart as one list row per plaza section, with an inflated view for each cart group
 * and, inside it, a view for each goods line. convert fills a row, addShopView builds the group
 * views and addGoodsView builds the goods views. The plaza and group check icons are worked out
 * from the goods' checked flags. No cart data changes here: each tap is passed on as goods ids
 * plus a target value to the listener set through setCartIndexViewOnClick, so icons and counts
 * only change when the list is bound again with new data.
 */
package com.vallalix.module_order.cart.adapter

import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.enum_.GoodsType
import com.vallalix.lib_net.bean.order.CartIndexBean
import com.vallalix.lib_net.bean.order.CartSectionBean
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R

class CartIndexAdapter : BaseQuickAdapter<CartSectionBean, BaseViewHolder>(R.layout.adapter_cart_item){

    /**
     * Receives all tap callbacks; it stays null until setCartIndexViewOnClick is called, and every
     * call site uses ?., so taps before then do nothing.
     */
    private var cartIndexViewOnClick: CartIndexViewOnClick? = null


    /**
     * Built from the application context and shared by addShopView and addGoodsView, which inflate
     * with a null parent and attach the views by hand.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(BaseApplication.context)

    override fun convert(holder: BaseViewHolder, item: CartSectionBean) {
        holder.setText(R.id.plazaName, item.plazaName)
        val shopLayout = holder.getView<LinearLayout>(R.id.shopLayout)
        val plazaCheck = holder.getView<ImageView>(R.id.plazaCheck)
        // Gathers the goods of every cart group in this plaza into one flat list.
        val cardIds = mutableListOf<CartIndexBean.Goods>()
        item.cartList.forEach { cart: CartIndexBean.Cart ->
            cardIds.addAll(cart.goodsList)
        }
        val checkList = cardIds.map { goods: CartIndexBean.Goods ->
            goods.checked
        }
        // The plaza shows as checked only when no goods is unchecked, so flags [true, false] give
        // false, and a plaza with no goods gives true.
        val icCheck = !checkList.contains(false)
        checkImage(icCheck, plazaCheck)
        // The handler uses icCheck as captured at bind time: if any goods was unchecked, a tap
        // checks every goods in the plaza, and if all were checked it unchecks them.
        plazaCheck.setOnClickListener {
            val ids = arrayListOf<Int>()
            item.cartList.map { cart ->
                ids.addAll(cart.goodsList.map { goods ->
                    goods.id
                })
            }
            cartIndexViewOnClick?.checkOnClick(ids, !icCheck)
        }

        addShopView(shopLayout, item.cartList)
    }

    private fun checkImage(ic_check:Boolean, checkView:ImageView){
        val id = if (ic_check) R.drawable.cart_check else R.drawable.cart_uncheck
        checkView.setImageResource(id)
    }

    private fun addShopView(shopLayout: LinearLayout, cartList: List<CartIndexBean.Cart>) {
        // Rows are recycled, so the group views from an earlier binding are removed first;
        // otherwise groups from different sections would pile up.
        shopLayout.removeAllViews()
        cartList.forEach { cart: CartIndexBean.Cart ->
            val shopView = layoutInflater.inflate(R.layout.adapter_cart_shop_item, null)
            val comboFlag = cart.comboFlag
            shopView.findViewById<TextView>(R.id.shopName).apply {
                // Combo groups show comboName, and only non-combo groups open the shop page with
                // plaza code, shop id and the shown name.
                val shopName = if (comboFlag) cart.comboName else cart.shopName
                text = shopName
                setOnClickListener {
                    if (!comboFlag)RouterUtil.pushShopMain(cart.plazaCode,cart.shopId.toString(),shopName)
                }
            }
            shopView.findViewById<ImageView>(R.id.shopCheck).apply{
                val list = cart.goodsList.map {
                    it.checked
                }
                // Uses the same all-goods-checked rule as the plaza icon.
                val is_check = !list.contains(false)
                checkImage(is_check,this)
                setOnClickListener {
                    val ids = arrayListOf<Int>()
                    ids.addAll(cart.goodsList.map { goods:CartIndexBean.Goods->
                        goods.id
                    })
                    // Sends every goods id of this group together with the inverse of the group's
                    // own checked flag.
                    cartIndexViewOnClick?.checkOnClick(ids,!cart.checked)
                }
            }
            // goodsLayout belongs to a freshly inflated view, so it starts empty and needs no
            // clearing.
            addGoodsView(shopView.findViewById(R.id.goodsLayout), cart.goodsList)
            Log.e("我在天际数据", "购物车")
            shopLayout.addView(shopView)
        }
    }

    private fun addGoodsView(linearLayout: LinearLayout, goodsList: List<CartIndexBean.Goods>) {
        goodsList.forEach { goods: CartIndexBean.Goods ->
            val goodsView = layoutInflater.inflate(R.layout.adapter_cart_shop_goods_item, null)
            val picUrl = goods.picUrl
            // Tapping the row opens goods detail using the line's scene type, goods id, the GOOD
            // type and the plaza code of the nested goods.
            goodsView.findViewById<ConstraintLayout>(R.id.root)
                .setOnClickListener {
                    RouterUtil.pushIndexDetail(
                        goods.sceneType.toString(),
                        goods.goodsId.toString(),
                        GoodsType.GOOD.type.toString(),
                        goods.goods.plazaCode
                    )
                }
            val goodCheck = goodsView.findViewById<ImageView>(R.id.goodCheck)
            val checkContainer =
                goodsView.findViewById<ConstraintLayout>(R.id.goodCheck_container)
            checkImage(goods.checked,goodCheck)
            checkContainer.setOnClickListener {
                val ids = arrayListOf<Int>()
                // A combo item toggles every goods in the same group list, so tapping an unchecked
                // combo item in a group of three sends all three ids with true; a normal item
                // sends only its own id.
                if (goods.comboFlag){
                    goodsList.forEach { ele->
                        ids.add(ele.id)
                    }
                }else{
                    ids.add(goods.id)
                }
                cartIndexViewOnClick?.checkOnClick(ids, !goods.checked)
            }
            goodsView.findViewById<TextView>(R.id.number)
                .setOnClickListener {
                    // The input popup opens only for non-combo goods, so combo quantities cannot
                    // be typed here.
                    if (!goods.comboFlag) {
                        cartIndexViewOnClick?.popInput(goods.id)
                    }
                }
            goodsView.findViewById<ImageView>(R.id.add)
                .apply {
                    setOnClickListener {
                        // Asks for the current quantity plus one; no upper limit is checked here.
                        if (!goods.comboFlag) {
                            cartIndexViewOnClick?.updateOnClick(
                                goods.number + 1,
                                goods.id
                            )
                        }
                    }
                }

            goodsView.findViewById<ImageView>(R.id.remove)
                .apply {
                    setOnClickListener {
                        // Decreases only while the quantity is above 1, so 2 goes to 1 and then
                        // the button does nothing; removing a line is left to delete.
                        if (!goods.comboFlag && goods.number > 1) cartIndexViewOnClick?.updateOnClick(
                            goods.number - 1,
                            goods.id
                        )
                    }
                }
            goodsView.findViewById<ImageView>(R.id.picUrl)
                .apply {
                    // Coil loads the picture asynchronously into this view, with a 6dp corner
                    // radius converted to pixels.
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(picUrl)
                        .target(this)
                        .transformations(
                            RoundedCornersTransformation(ConvertUtils.dp2px(6F).toFloat())
                        )
                        .build()
                    imageLoader.enqueue(request)
                }
            goodsView.findViewById<TextView>(R.id.number)
                .text = goods.number.toString()

            // Joins the spec strings with no separator, so ["Red", "L"] shows as "RedL", and an
            // empty list leaves the text blank.
            var specifications = ""
            goods.specifications.forEach {
                specifications += it
            }
            goodsView.findViewById<TextView>(R.id.name)
                .text = goods.goods.name
            goodsView.findViewById<TextView>(R.id.specifications)
                .text = specifications
            goodsView.findViewById<TextView>(R.id.price)
                .text = "¥" + goods.goods.minCurPrice
            goodsView.findViewById<TextView>(R.id.delete)
                .setOnClickListener {
                    val ids = arrayListOf<Int>()
                    // Delete follows the same rule as check: a combo item removes every goods in
                    // its group, and any other item removes only itself.
                    if (goods.comboFlag){
                        goodsList.forEach { ele: CartIndexBean.Goods ->
                            ids.add(ele.id)
                        }
                    }else{
                        ids.add(goods.id)
                    }
                    cartIndexViewOnClick?.deleteOnClick(ids)
                }

            linearLayout.addView(goodsView)
        }
    }


    /**
     * Replaces any earlier listener; until this is called, taps on the cart rows are ignored.
     */
    fun setCartIndexViewOnClick(cartIndexViewOnClick: CartIndexViewOnClick) {
        this.cartIndexViewOnClick = cartIndexViewOnClick
    }
}
