package com.vallalix.lib_business_ui.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The fold arrow of a filter section: unchecked it points down (folded), checked it is turned
 * upside down (unfolded). The view's selected state follows the checked state, so a selector src
 * can draw the two states too.
 */
class SelectorImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var checked = false

    fun isChecked(): Boolean = checked

    /**
     * Sets the given state rather than flipping the current one. Checked turns the arrow by 180
     * degrees.
     */
    fun toggle(checked: Boolean) {
        this.checked = checked
        isSelected = checked
        rotation = if (checked) 180f else 0f
    }
}
