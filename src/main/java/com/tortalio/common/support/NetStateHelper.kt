/*
 * Takes a context, container, success view, layout and reload listener without storing any of
 * them; only the nested callback has content.
 */
package com.tortalio.common.support

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class NetStateHelper(
    context: Context?,
    container: ViewGroup?,
    successView: View,
    layout: FrameLayout,
    reloadListener: OnReloadListener
) {

    interface OnReloadListener {
        /**
         * 重新加载,
         */
        fun onReload()
    }
}
