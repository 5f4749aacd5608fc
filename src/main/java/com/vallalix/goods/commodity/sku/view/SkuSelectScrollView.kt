package com.vallalix.goods.commodity.sku.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.vallalix.lib_net.bean.goods.bean.Sku
import com.vallalix.lib_net.bean.goods.bean.SkuAttribute

/**
 * The attribute rows of the SKU dialog: one row per attribute name (颜色, 尺码…) with a button per
 * value. A value can be chosen only when some SKU in stock has it together with the values
 * already chosen in the other rows; choosing a value in every row selects that SKU.
 */
class SkuSelectScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    /** Reports each change of the selection. */
    interface OnSkuListener {
        /** A value was taken back; the selection is no longer complete. */
        fun onUnselected(unselectedAttribute: SkuAttribute)

        /** A value was chosen but other rows still have none. */
        fun onSelect(selectAttribute: SkuAttribute)

        /** Every row has a value: this is the SKU they name. */
        fun onSkuSelected(sku: Sku)
    }

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var skuList: List<Sku> = listOf()
    private var keys: List<String> = listOf()
    /**
     * Maps a row's attribute name to its chosen value. A missing key means that row has no value
     * yet.
     */
    private val selected = LinkedHashMap<String, String>()
    /**
     * Holds each row's buttons. A button's tag holds its value for refresh.
     */
    private val buttons = HashMap<String, MutableList<TextView>>()
    private var listener: OnSkuListener? = null

    init {
        addView(rows, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: OnSkuListener) {
        this.listener = listener
    }

    /** Shows the rows of these SKUs with nothing chosen (a goods without attributes selects its only SKU). */
    fun setSkuList(skus: List<Sku>) {
        skuList = skus
        selected.clear()
        buttons.clear()
        rows.removeAllViews()
        // Names and values keep first-seen order without duplicates. SKUs (红,S), (红,M), (蓝,S) give
        // rows 颜色: 红 蓝 and 尺码: S M.
        val names = ArrayList<String>()
        val values = LinkedHashMap<String, MutableList<String>>()
        skus.forEach { sku ->
            sku.attributes.forEach {
                if (it.key !in names) names.add(it.key)
                val list = values.getOrPut(it.key) { ArrayList() }
                if (it.value !in list) list.add(it.value)
            }
        }
        keys = names
        keys.forEach { key -> addRow(key, values[key] ?: emptyList()) }
        // Button states are set before the listener can react.
        refresh()
        if (keys.isEmpty()) {
            // The first SKU is reported whatever its stock. An empty list reports nothing.
            skuList.firstOrNull()?.let { listener?.onSkuSelected(it) }
        }
    }

    /** The SKU named by the chosen values, or null while a row has none. */
    fun getSelectedSku(): Sku? {
        // If several SKUs share the chosen values, the first in list order wins.
        if (keys.any { it !in selected }) return null
        return skuList.firstOrNull { matches(it, selected) }
    }

    /** Chooses the values of this SKU in every row. */
    fun setSelectedSku(sku: Sku) {
        selected.clear()
        // This neither checks stock nor notifies the listener.
        sku.attributes.forEach { selected[it.key] = it.value }
        refresh()
    }

    /** The name of the first row without a value, or "" when every row has one. */
    fun getFirstUnelectedAttributeName(): String = keys.firstOrNull { it !in selected } ?: ""

    private fun addRow(key: String, values: List<String>) {
        val title = TextView(context).apply {
            text = key
            textSize = 14f
            setTextColor(Color.parseColor("#333333"))
            setPadding(0, ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(8f))
        }
        rows.addView(title)
        val flex = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }
        val list = ArrayList<TextView>()
        values.forEach { value ->
            val button = TextView(context).apply {
                text = value
                tag = value
                textSize = 13f
                gravity = Gravity.CENTER
                minWidth = ConvertUtils.dp2px(56f)
                setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(6f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(6f))
                setOnClickListener { onValueClick(key, value) }
            }
            flex.addView(button)
            (button.layoutParams as FlexboxLayout.LayoutParams).setMargins(0, 0, ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
            list.add(button)
        }
        buttons[key] = list
        rows.addView(flex)
    }

    private fun onValueClick(key: String, value: String) {
        val attribute = SkuAttribute().apply {
            this.key = key
            this.value = value
        }
        // Tapping the chosen value takes it back.
        if (selected[key] == value) {
            selected.remove(key)
            refresh()
            listener?.onUnselected(attribute)
            return
        }
        // The button is already disabled by refresh. An unavailable value is ignored without any
        // notice.
        if (!isAvailable(key, value)) return
        selected[key] = value
        refresh()
        val sku = getSelectedSku()
        // The selection is complete only when every row has a value and a SKU matches.
        if (sku != null) listener?.onSkuSelected(sku) else listener?.onSelect(attribute)
    }

    /** Whether a SKU in stock has this value and the values chosen in the other rows. */
    private fun isAvailable(key: String, value: String): Boolean {
        // A copy is used so the trial leaves the real selection untouched. The row's current value
        // is replaced, so it only has to fit the other rows.
        val wanted = HashMap(selected)
        wanted[key] = value
        return skuList.any { it.stockQuantity > 0 && matches(it, wanted) }
    }

    /**
     * An empty map matches every SKU.
     */
    private fun matches(sku: Sku, wanted: Map<String, String>): Boolean =
        wanted.all { (k, v) -> sku.attributes.any { it.key == k && it.value == v } }

    private fun refresh() {
        buttons.forEach { (key, list) ->
            list.forEach { button ->
                val value = button.tag as String
                val isSelected = selected[key] == value
                // A chosen value stays enabled even when out of stock, so it can always be tapped
                // to take it back. E.g. with 红 chosen, M is greyed if no in-stock SKU is (红,M).
                val available = isSelected || isAvailable(key, value)
                button.isSelected = isSelected
                button.isEnabled = available
                button.setTextColor(
                    Color.parseColor(if (isSelected) "#FFFFFF" else if (available) "#333333" else "#CCCCCC")
                )
                button.background = GradientDrawable().apply {
                    cornerRadius = ConvertUtils.dp2px(4f).toFloat()
                    setColor(Color.parseColor(if (isSelected) "#F3313B" else "#F5F5F5"))
                }
            }
        }
    }
}
