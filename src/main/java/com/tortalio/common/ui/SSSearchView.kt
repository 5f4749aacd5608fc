/*
 * Restyles the platform SearchView's inner views right after construction. It looks up the
 * framework ids of the query text, magnifier icon and close button by name. It then sets the text
 * size, cursor drawable, icons and the magnifier's size. Each lookup expects the framework layout
 * to contain that id, and nothing is changed when context is null.
 */
package com.tortalio.common.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.tortalio.common.R

/**
 * SearchView样式设置
 */
class SSSearchView(context: Context?, attrs: AttributeSet?) : SearchView(context, attrs) {
    init {
        if (context != null) {
            // SearchView 中 EditText 的 id
            val searchPlateId = context.resources
                .getIdentifier("android:id/search_src_text", null, null)
            val textView = this.findViewById<TextView>(searchPlateId)
            // The single-argument setter takes scaled pixels, so this is 14sp.
            textView.textSize = 14f

            // 设置光标
            val editText = this.findViewById<EditText>(searchPlateId)

            // TextView.setTextCursorDrawable exists only from API 29. Older versions have no
            // public setter, so the private mCursorDrawableRes field is written by reflection
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // android 10 设置光标样式
                editText.setTextCursorDrawable(context.resources.getDrawable(R.drawable.cursor_drawable))
            } else {
                // android 10 以下, 反射设置光标样式
                val cursorRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                cursorRes.isAccessible = true
                cursorRes[editText] = R.drawable.cursor_drawable
            }

            // SearchView中放大镜的 id
            val searchMagIconId = context.resources
                .getIdentifier("android:id/search_mag_icon", null, null)
            // 修改放大镜图标
            val magnifyingIcon: ImageView = this@SSSearchView.findViewById(searchMagIconId)
            magnifyingIcon.setImageResource(R.mipmap.search)
            // 设置放大镜和 icon 的相对位置
            val rl = magnifyingIcon.layoutParams as LinearLayout.LayoutParams
            // Makes the icon 15dp wide and full row height; with CENTER_INSIDE below, the image
            // scales down to fit that box without distortion.
            rl.width = ConvertUtils.dp2px(15f)
            rl.height = LinearLayout.LayoutParams.MATCH_PARENT
            magnifyingIcon.layoutParams = rl

            // 设置放大镜和 icon 等比缩放
            magnifyingIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE

            // SearchView 中关闭按钮 x 的 id
            val searchCloseIconId = context.resources
                .getIdentifier("android:id/search_close_btn", null, null)
            val deleteIcon: ImageView = this@SSSearchView.findViewById(searchCloseIconId)
            deleteIcon.setImageResource(R.mipmap.search_delete)
        }
    }
}
