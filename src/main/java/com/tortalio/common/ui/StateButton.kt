/*
 * Builds a toggle chip from a CardView holding one centered TextView. Each click flips check,
 * switches the text and background between the normal and selected colors, then reports the text
 * and new state to onChange. getSelectValue replaces that callback. setNormalState resets to
 * unchecked with the normal text color and a drawable background, without calling the callback.
 */
package com.tortalio.common.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.tortalio.common.R

class StateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    /**
     * Colors are ARGB hex strings; for example, "#fffbebe9" has alpha ff, so it is fully opaque.
     */
    private var normalBgColor = Color.parseColor("#ffffff")
    private var selectBgColor = Color.parseColor("#fffbebe9")
    private var normalTextColor = Color.parseColor("#000000")
    private var selectTextColor = Color.parseColor("#fff3313b")
    var check: Boolean = false
    val button = TextView(context)
    var text: String = ""
        set(value) {
            field = value
            button.text = field
        }
    /**
     * Defaults to a no-op, so clicks made before getSelectValue only toggle the appearance.
     */
    var onChange: (String, Boolean) -> Unit = { _: String, _: Boolean -> }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateButton)
        button.apply {
            setTextColor(normalTextColor)
            textSize = 14f
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setPadding(20, 10, 20, 10)
        }
        addView(button)
        typedArray.recycle()
        setOnClickListener {
            check = !check
            button.setTextColor(if (check) selectTextColor else normalTextColor)
            if (check) {
                button.setTextColor(selectTextColor)
                setBackgroundColor(selectBgColor)
            } else {
                button.setTextColor(normalTextColor)
                setBackgroundColor(normalBgColor)
            }
            // Reports the TextView's current text, which matches the text property whenever it was
            // set through that property.
            onChange(button.text.toString(), check)
        }
    }

    fun getSelectValue(listener: (String, Boolean) -> Unit = { _, _ -> }) {
        this.onChange = listener
    }

    fun setNormalState() {
        check = false
        button.setTextColor(normalTextColor)
        setBackgroundDrawable(resources.getDrawable(R.drawable.state_button_normal_shape))
    }
}
