/*
 * A TextView that works as a toggle chip. Each click flips check, swaps the text colour and the
 * background between their normal and selected resources, and then calls onChange with the current
 * text and the new state. getSelectValue replaces that callback. setNormalState resets the chip to
 * unchecked without calling it.
 */
package com.vallalix.lib_business_ui.buttons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

import com.vallalix.lib_business_ui.R

class FilterButton(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Assigning this field directly does not restyle the view; only the click handler and
     * setNormalState keep the colours in step with it.
     */
    var check = false

    private var normalBgId = R.drawable.shape_filter_button_normal

    private var selectBgId = R.drawable.shape_filter_button_check

    private var normalTextColor = Color.parseColor("#ff333333")

    private var selectTextColor = Color.parseColor("#F3313B")

    var onChange: (title: String, check: Boolean) -> Unit = { _: String, _: Boolean -> Unit }

    init {
        setNormalState()
        setTextColor(normalTextColor)
        textSize = 11f
        textAlignment = TEXT_ALIGNMENT_CENTER
        // These padding values are raw pixels, not dp.
        setPadding(20, 20, 20, 20)
        elevation = 0F
        setOnClickListener {
            check = !check
            if (check) {
                setTextColor(selectTextColor)
                setBackgroundDrawable(resources.getDrawable(selectBgId))
            } else {
                setTextColor(normalTextColor)
                setBackgroundDrawable(resources.getDrawable(normalBgId))
            }
            // This reports the displayed text, which equals title only when the text was set
            // through title.
            onChange(text.toString(), check)
        }
    }

    var title = ""
        set(value) {
            field = value
            text = value
        }

    /**
     * This replaces onChange instead of adding to it, and the default ignores both values.
     */
    fun getSelectValue(listener: (title: String, check: Boolean) -> Unit = { _: String, _: Boolean -> }) {
        onChange = listener
    }

    /**
     * No callback is fired here, so code can clear the selection without hearing about it.
     */
    fun setNormalState() {
        check = false
        setTextColor(normalTextColor)
        setBackgroundDrawable(resources.getDrawable(normalBgId))
    }

}
