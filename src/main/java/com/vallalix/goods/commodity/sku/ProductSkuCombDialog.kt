package com.vallalix.goods.commodity.sku

import android.content.Context
import android.view.View
import com.vallalix.lib_net.bean.goods.bean.ProductData
import com.vallalix.lib_net.bean.goods.bean.Sku

/**
 * The SKU picker with one "确定" button (Callback.onAdded): choosing the spec of one goods of a
 * combo, or adding one goods of a shop promotion to the cart.
 */
class ProductSkuCombDialog(context: Context) : SkuDialog(context) {

    interface Callback {
        fun onAdded(sku: Sku, quantity: Int)
        fun onSelect(selected: String)
        fun reUnSelect()
    }

    private var callback: Callback? = null

    init {
        // Both two-action buttons are hidden, so btnConfirm is the only way out besides closing.
        binding.btnSubmit.visibility = View.GONE
        binding.btnBuy.visibility = View.GONE
        binding.btnConfirm.visibility = View.VISIBLE
        binding.btnConfirm.setOnClickListener {
            // skuForSubmit returns null after a toast, so the dialog stays open until an in-stock
            // SKU is chosen.
            skuForSubmit()?.let {
                dismiss()
                callback?.onAdded(it, quantity)
            }
        }
    }

    fun setData(productData: ProductData, callback: Callback) {
        // The callback must be set before bindProduct. A goods without attributes selects its only
        // SKU during binding, and that already reaches onSelect.
        this.callback = callback
        bindProduct(productData)
    }

    override fun onSelected(selected: String) {
        callback?.onSelect(selected)
    }

    override fun onUnselect() {
        callback?.reUnSelect()
    }
}
