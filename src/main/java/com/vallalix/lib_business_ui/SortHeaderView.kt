/*
 * Provides a sort bar with price, sold and discount toggles, a layout switch and an optional
 * filter button, all inflated into this LinearLayout through data binding. Each sort click first
 * resets every arrow and title through initColor, then highlights one arrow and one title, updates
 * the shared type field and passes its order and sort values to typeChange as a map. The layout
 * switch flips gird and reports it through layoutChange. Callbacks can be assigned directly or
 * through the setter methods, and later assignments replace earlier ones.
 */
package com.vallalix.lib_business_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import coil.load
import com.vallalix.lib_business_ui.databinding.ViewSortHeaderBinding

class SortHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    /**
     * Inflated and attached to this view before init runs, because Kotlin initializes properties
     * in declaration order, so the click wiring below can use the binding.
     */
    private val mBinding: ViewSortHeaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sort_header, this, true)

    /**
     * Holds the current sort state across all three buttons; it starts at PRICE_UP, so the first
     * price click moves to PRICE_DOWN.
     */
    private var type: SortHeaderTypeEnum = SortHeaderTypeEnum.PRICE_UP
    /**
     * Starts true; the first layout click sets it to false and reports false.
     */
    private var gird = true
    var typeChange: (Map<String, String>) -> Unit = {}
    var layoutChange: (Boolean) -> Unit = {}

    /**
     * The property initializer does not call this setter, which is why init applies the starting
     * visibility itself.
     */
    var filterAble: Boolean = true
        set(value) {
            field = value
            this.setFilterBtn(value)
        }

    init {
        this.setFilterBtn(filterAble)
        // Toggles between PRICE_UP and PRICE_DOWN. When another sort is active, any state other
        // than PRICE_UP leads to PRICE_UP. For example, from SOLD_DOWN a click gives PRICE_UP and
        // a red up arrow.
        mBinding.price.setOnClickListener {
            this.initColor()
            // Only the exact PRICE_UP state moves to the down direction; every other state goes to
            // the up direction.
            if (type == SortHeaderTypeEnum.PRICE_UP) {
                type = SortHeaderTypeEnum.PRICE_DOWN
                mBinding.priceDown.load(R.mipmap.down_triangle_red)
                mBinding.priceTitle.setTextColor(resources.getColor(R.color.sort_header_select))
                typeChange.invoke(
                    mapOf(
                        "order" to type.order,
                        "sort" to type.sort
                    )
                )
            } else {
                type = SortHeaderTypeEnum.PRICE_UP
                mBinding.priceUp.load(R.mipmap.up_triangle_red)
                mBinding.priceTitle.setTextColor(resources.getColor(R.color.sort_header_select))
                typeChange.invoke(
                    mapOf(
                        "order" to type.order,
                        "sort" to type.sort
                    )
                )
            }
        }
        // Same pattern for sold: only SOLD_UP becomes SOLD_DOWN, so the default PRICE_UP state
        // leads to SOLD_UP on the first click.
        mBinding.sold.setOnClickListener {
            this.initColor()
            if (type == SortHeaderTypeEnum.SOLD_UP) {
                type = SortHeaderTypeEnum.SOLD_DOWN
                mBinding.soldDown.load(R.mipmap.down_triangle_red)
                mBinding.soldTitle.setTextColor(resources.getColor(R.color.sort_header_select))
                typeChange.invoke(
                    mapOf(
                        "order" to type.order,
                        "sort" to type.sort
                    )
                )
            } else {
                type = SortHeaderTypeEnum.SOLD_UP
                mBinding.soldUp.load(R.mipmap.up_triangle_red)
                mBinding.soldTitle.setTextColor(resources.getColor(R.color.sort_header_select))
                typeChange.invoke(
                    mapOf(
                        "order" to type.order,
                        "sort" to type.sort
                    )
                )
            }
        }
        // Same pattern for discount: only DISCOUNT_UP becomes DISCOUNT_DOWN, and any other state
        // becomes DISCOUNT_UP.
        mBinding.discount.setOnClickListener {
            this.initColor()
            if (type == SortHeaderTypeEnum.DISCOUNT_UP) {
                type = SortHeaderTypeEnum.DISCOUNT_DOWN
                mBinding.discountDown.load(R.mipmap.down_triangle_red)
                mBinding.discountTitle.setTextColor(resources.getColor(R.color.sort_header_select))
                typeChange.invoke(
                    mapOf(
                        "order" to type.order,
                        "sort" to type.sort
                    )
                )
            } else {
                type = SortHeaderTypeEnum.DISCOUNT_UP
                mBinding.discountUp.load(R.mipmap.up_triangle_red)
                mBinding.discountTitle.setTextColor(resources.getColor(R.color.sort_header_select))
                typeChange.invoke(
                    mapOf(
                        "order" to type.order,
                        "sort" to type.sort
                    )
                )
            }
        }
        // Toggles between grid and list layout; the icon shows the other mode
        mBinding.layout2.setOnClickListener {
            if (gird) {
                gird = false
                mBinding.layoutImage.load(R.mipmap.layout_grid)
            } else {
                gird = true
                mBinding.layoutImage.load(R.mipmap.layout_line)
            }
            // Sends the new value after the icon changes, so true means the gird state is on.
            layoutChange.invoke(gird)
        }
    }

    private fun setFilterBtn(filter: Boolean) {
        if (filter) {
            mBinding.filter.visibility = View.VISIBLE
        } else {
            mBinding.filter.visibility = View.GONE
        }
    }

    /**
     * Passing null clears the filter button's click handler.
     */
    fun setFilterOnClick(listener: OnClickListener?) {
        mBinding.filter.setOnClickListener(listener)
    }

    /**
     * Calling this with no argument replaces any existing callback with a no-op.
     */
    fun setLayoutCallback(listener: (Boolean) -> Unit = {}) {
        this.layoutChange = listener
    }

    fun setTypeCallback(listener: (Map<String, String>) -> Unit = {}) {
        this.typeChange = listener
    }

    /**
     * Restores all six arrows to their plain icons and all three titles to black, so only the one
     * highlighted afterwards appears selected.
     */
    private fun initColor() {
        mBinding.priceUp.load(R.mipmap.up_triangle)
        mBinding.priceDown.load(R.mipmap.down_triangle)
        mBinding.soldUp.load(R.mipmap.up_triangle)
        mBinding.soldDown.load(R.mipmap.down_triangle)
        mBinding.discountUp.load(R.mipmap.up_triangle)
        mBinding.discountDown.load(R.mipmap.down_triangle)
        mBinding.discountTitle.setTextColor(resources.getColor(R.color.black))
        mBinding.soldTitle.setTextColor(resources.getColor(R.color.black))
        mBinding.priceTitle.setTextColor(resources.getColor(R.color.black))
    }
}
