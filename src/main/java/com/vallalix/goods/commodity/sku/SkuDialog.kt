/*
 * Runs a bottom dialog for picking one SKU of a goods and a quantity, and leaves what to do with
 * the pick to subclasses. A subclass calls bindProduct first. After that the SkuSelectScrollView
 * listener drives everything: each callback sets or clears selectedSku, redraws the header through
 * showSku or showProduct, and reports the chosen text to onSelected or onUnselect. Both redraws
 * end in changeQuantity, so the quantity is clamped again to whichever stock now applies. A
 * subclass checks skuForSubmit before it acts on the selection.
 */
package com.vallalix.goods.commodity.sku

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.utils.NumberUtil
import com.vallalix.goods.commodity.sku.view.SkuSelectScrollView
import com.vallalix.goods.databinding.DialogSkuBinding
import com.vallalix.lib_net.bean.goods.bean.ProductData
import com.vallalix.lib_net.bean.goods.bean.Sku
import com.vallalix.lib_net.bean.goods.bean.SkuAttribute

/**
 * What ProductSkuDialog and ProductSkuCombDialog share (layout dialog_sku, shown at the bottom):
 * the goods picture, price and stock, which follow the chosen SKU; the attribute rows; and the
 * quantity, from 1 up to the chosen SKU's stock.
 */
abstract class SkuDialog(context: Context) : Dialog(context) {

    /**
     * Inflated as a field initializer, so it already exists when the init block below uses it.
     */
    protected val binding: DialogSkuBinding = DialogSkuBinding.inflate(layoutInflater)
    protected var product = ProductData()
    /**
     * Null until the attribute rows report a complete Sku. While it is null, the stock and the
     * header fall back to the product's own values.
     */
    protected var selectedSku: Sku? = null
    protected var quantity = 1

    init {
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.ibSkuClose.setOnClickListener { dismiss() }
        binding.btnSkuQuantityMinus.setOnClickListener { changeQuantity(quantity - 1) }
        binding.btnSkuQuantityPlus.setOnClickListener { changeQuantity(quantity + 1) }
        binding.etSkuQuantityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric input returns here and leaves quantity as it was. Comparing
                // with quantity stops a loop: changeQuantity rewrites the field, which calls back
                // here, but by then typed equals quantity.
                val typed = s.toString().toIntOrNull() ?: return
                if (typed != quantity) changeQuantity(typed)
            }
        })
        binding.scrollSkuList.setListener(object : SkuSelectScrollView.OnSkuListener {
            override fun onUnselected(unselectedAttribute: SkuAttribute) {
                // This callback and onSelect both receive only an attribute, not a Sku, so the
                // header goes back to the product-level values.
                selectedSku = null
                showProduct()
                onUnselect()
            }

            override fun onSelect(selectAttribute: SkuAttribute) {
                selectedSku = null
                showProduct()
                // selectedSku was just cleared, so selectedText passes the empty string here.
                onSelected(selectedText())
            }

            override fun onSkuSelected(sku: Sku) {
                selectedSku = sku
                showSku(sku)
                onSelected(selectedText())
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width and content height, with a transparent window background so that only the
            // layout itself is drawn.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Shows this goods with nothing chosen and the quantity back at 1. */
    protected fun bindProduct(productData: ProductData) {
        product = productData
        selectedSku = null
        quantity = 1
        // The rows are replaced before showProduct runs, so its missing-attribute hint reads the
        // new goods' rows.
        binding.scrollSkuList.setSkuList(productData.skus)
        showProduct()
        changeQuantity(1)
    }

    /** Called when the selection changes; selected is the chosen values ("已选：…" text). */
    protected abstract fun onSelected(selected: String)

    /** Called when a chosen value is taken back. */
    protected abstract fun onUnselect()

    /**
     * The chosen SKU for an add or buy, or null after telling the user which attribute is still
     * missing or that it is sold out.
     */
    protected fun skuForSubmit(): Sku? {
        val sku = selectedSku
        if (sku == null) {
            // An empty name falls back to the general hint.
            val missing = binding.scrollSkuList.getFirstUnelectedAttributeName()
            ToastUtils.showShort(if (missing.isEmpty()) "请选择规格" else "请选择：$missing")
            return null
        }
        // A chosen SKU with zero or negative stock is refused.
        if (sku.stockQuantity <= 0) {
            ToastUtils.showShort("该规格已售罄")
            return null
        }
        return sku
    }

    /**
     * The chosen SKU's stock, or the goods' total stock while nothing is chosen.
     */
    private fun stock(): Int = selectedSku?.stockQuantity ?: product.stockQuantity

    /**
     * Clamps wanted into 1..stock, with the upper bound floored at 1 so that zero stock still
     * allows 1. Example: stock 5 and wanted 8 give quantity 5; the field shows 5, minus is
     * enabled, plus is disabled and the hint reads 库存仅剩5件. Wanted 0 gives 1 with the hint hidden.
     * With stock 0 the quantity is 1 and both buttons are disabled.
     */
    private fun changeQuantity(wanted: Int) {
        val max = stock().coerceAtLeast(1)
        quantity = wanted.coerceIn(1, max)
        val text = quantity.toString()
        // The field is written only when its text differs, so the text watcher is not entered
        // again and the cursor does not jump while the user types. setSelection puts the cursor at
        // the end after a rewrite.
        if (binding.etSkuQuantityInput.text.toString() != text) {
            binding.etSkuQuantityInput.setText(text)
            binding.etSkuQuantityInput.setSelection(text.length)
        }
        binding.btnSkuQuantityMinus.isEnabled = quantity > 1
        binding.btnSkuQuantityPlus.isEnabled = quantity < stock()
        // The hint shows only when the request was cut down to a positive stock.
        if (wanted > quantity && stock() > 0) {
            binding.textView3.text = "库存仅剩${stock()}件"
            binding.textView3.visibility = View.VISIBLE
        } else {
            binding.textView3.visibility = View.GONE
        }
    }

    private fun showProduct() {
        binding.ivSkuLogo.load(product.pictureUrl)
        // The price is the goods' minPrice until a SKU is chosen.
        binding.tvSkuSellingPrice.text = "¥" + NumberUtil.getNoMoreThanTwoDigits(product.minPrice)
        binding.tvSkuQuantity.text = "库存${product.stockQuantity}件"
        val missing = binding.scrollSkuList.getFirstUnelectedAttributeName()
        binding.tvSkuInfo.text = if (missing.isEmpty()) "" else "请选择：$missing"
        // Clamps the kept quantity to the goods' stock. Example: 5 with a SKU stock of 5 stays 5,
        // but plus becomes enabled again if the goods hold 20.
        changeQuantity(quantity)
    }

    private fun showSku(sku: Sku) {
        // A SKU without its own picture shows the goods' picture.
        binding.ivSkuLogo.load(sku.pictureUrl.ifEmpty { product.pictureUrl })
        binding.tvSkuSellingPrice.text = "¥" + NumberUtil.getNoMoreThanTwoDigits(sku.price)
        binding.tvSkuQuantity.text = "库存${sku.stockQuantity}件"
        binding.tvSkuInfo.text = selectedText()
        changeQuantity(quantity)
    }

    private fun selectedText(): String {
        val sku = selectedSku ?: return ""
        // Values in the SKU's attribute order, joined with spaces. Example: values 米白 and S give
        // 已选：米白 S.
        return "已选：" + sku.attributes.joinToString(" ") { it.value }
    }
}
