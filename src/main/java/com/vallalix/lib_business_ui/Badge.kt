/*
 * Compound view that inflates the badge layout into itself and shows a count through the badge
 * property.
 */
package com.vallalix.lib_business_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.vallalix.lib_business_ui.databinding.BadgeBinding

class Badge : LinearLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = DataBindingUtil.inflate<BadgeBinding>(
            LayoutInflater.from(context),
            R.layout.badge, this, true
        )
    }

    private val mBinding: BadgeBinding
    /**
     * The initial 0 does not run the setter, so the layout's own visibility holds until badge is
     * first assigned.
     */
    var badge: Int = 0
        set(value) {
            field = value
            // Counts outside 1..999 hide the view; for example 0 or 1000 both give GONE and leave
            // the old text in place.
            if (value in 1..999) {
                mBinding.badge.text = value.toString()
                mBinding.badge.visibility = View.VISIBLE
            } else {
                mBinding.badge.visibility = View.GONE
            }
        }
}
