/*
 * Renders each goods issue as one styled line of text: a warning glyph, the title in bold black,
 * then a colon and the content. Only the glyph is clickable, and a click goes to the listener set
 * through setOnPlayClickListener. LinkMovementMethod is installed on the TextView so the clickable
 * span actually receives touches.
 */
package com.vallalix.goods.commodity.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.goods.R
import com.vallalix.lib_net.bean.GoodsBean

class IssueAdapter : BaseQuickAdapter<GoodsBean.Issue, BaseViewHolder>(R.layout.adapter_commmodity_issue) {

    override fun convert(holder: BaseViewHolder, item: GoodsBean.Issue) {
        val textRemind = holder.getView<TextView>(R.id.issue_content)
        val textString = SpannableString("⚠" + item.title + ": " + item.content)
        // The black span runs from the glyph at index 0 to title.length + 1. For the title "Size"
        // it covers indices 0 to 5, which is "⚠Size", and leaves ": " and the content in the
        // default color.
        textString.setSpan(ForegroundColorSpan(Color.BLACK), 0, item.title.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //add click event
        val theSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.e("view", widget.toString())
                onItemPlayClick?.onItemClick()

            }

            // The default link drawing would recolor and underline the span, so the color is
            // forced back to black and the underline removed.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLACK  // Override the color.
                ds.isUnderlineText = false  // Override the underline.
            }
        }

        // The click span covers only index 0, the single-character warning glyph, so tapping the
        // title or content does nothing.
        textString.setSpan(theSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Bold starts at 1, which skips the glyph, and ends at title.length + 1, so it covers
        // exactly the title.
        textString.setSpan(StyleSpan(Typeface.BOLD), 1, item.title.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textRemind.text = textString
        textRemind.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The listener may be null, in which case a click only writes the log line.
     */
    var onItemPlayClick: OnPlayClickListener? = null

    fun setOnPlayClickListener(onItemPlayClick: OnPlayClickListener?) {
        this.onItemPlayClick = onItemPlayClick
    }

    interface OnPlayClickListener {
        fun onItemClick()
    }
}
