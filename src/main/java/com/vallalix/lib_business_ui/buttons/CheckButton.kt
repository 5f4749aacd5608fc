/*
 * Builds a centred horizontal row of an icon followed by a label, and the row works as a checkbox.
 * Assigning check swaps the icon through checkImage. A tap on either child flips check, which
 * redraws the icon, and then passes the new value to the listener if one was set. With no listener
 * set, taps still toggle the state silently.
 */
package com.vallalix.lib_business_ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.vallalix.lib_business_ui.R

class CheckButton(context: Context, attrs: AttributeSet?) : FlexboxLayout(context, attrs) {

    /**
     * A change made from code redraws the icon but never calls the listener.
     */
    var check: Boolean = false
        set(value) {
            field = value
            checkImage(value)
        }

    private val imageView = ImageView(context)
    private val textView = TextView(context)

    var title: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    init {
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.CENTER
        alignItems = AlignItems.CENTER
        // The initial false value does not run the setter, so the unchecked icon has to be set
        // here.
        checkImage(check)
        imageView.setOnClickListener {
            check = !check
            checkButtonOnClick?.checkButtonOnClick(check)
        }
        textView.setOnClickListener {
            check = !check
            checkButtonOnClick?.checkButtonOnClick(check)
        }
        // The image is added first, so it sits to the left of the text.
        addView(imageView)
        addView(textView)
    }

    private fun checkImage(icCheck: Boolean) {
        val i = if (icCheck) R.mipmap.check_selector else R.mipmap.check_un_selector
        imageView.setImageResource(i)
    }


    private var checkButtonOnClick: CheckButtonOnClick? = null

    fun setCheckButtonOnClick(checkButtonOnClick: CheckButtonOnClick) {
        this.checkButtonOnClick = checkButtonOnClick
    }

}
