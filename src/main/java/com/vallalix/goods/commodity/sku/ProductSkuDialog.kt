package com.vallalix.goods.commodity.sku

import android.content.Context
import android.view.View
import com.vallalix.lib_net.bean.goods.bean.ProductData
import com.vallalix.lib_net.bean.goods.bean.Sku

/**
 * The SKU picker of a single goods. Opened to add to the cart it offers both "加入购物车"
 * (Callback.onAdded) and "立即购买" (Callback.onFastAdd); opened to buy now (isFast) it has one
 * "确定" button, which hands the choice to Callback.onAdded.
 */
class ProductSkuDialog(context: Context) : SkuDialog(context) {

    interface Callback {
        fun onAdded(sku: Sku, quantity: Int)
        fun onFastAdd(sku: Sku, quantity: Int)
        fun onSelect(selected: String)
        fun reUnSelect()
    }

    private var callback: Callback? = null

    init {
        // Both "加入购物车" and the single "确定" report onAdded. Only btnBuy reports onFastAdd.
        binding.btnSubmit.setOnClickListener {
            skuForSubmit()?.let {
                dismiss()
                callback?.onAdded(it, quantity)
            }
        }
        binding.btnBuy.setOnClickListener {
            skuForSubmit()?.let {
                dismiss()
                callback?.onFastAdd(it, quantity)
            }
        }
        binding.btnConfirm.setOnClickListener {
            skuForSubmit()?.let {
                dismiss()
                callback?.onAdded(it, quantity)
            }
        }
    }

    fun setData(productData: ProductData, callback: Callback, isFast: Boolean) {
        // The callback is set before bindProduct, because binding a goods without attributes
        // reports its selection at once.
        this.callback = callback
        // All three visibilities are set on every call, so a reused dialog switches cleanly
        // between the two modes.
        binding.btnSubmit.visibility = if (isFast) View.GONE else View.VISIBLE
        binding.btnBuy.visibility = if (isFast) View.GONE else View.VISIBLE
        binding.btnConfirm.visibility = if (isFast) View.VISIBLE else View.GONE
        bindProduct(productData)
    }

    override fun onSelected(selected: String) {
        callback?.onSelect(selected)
    }

    override fun onUnselect() {
        callback?.reUnSelect()
    }
}
