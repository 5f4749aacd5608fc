/*
 * Adjusts an activity's status bar on API 23 and above and returns without change on older
 * versions. fitSystemBar lays content under a transparent status bar with dark icons.
 * lightStatusBar then toggles only the light-icon flag and keeps the other visibility flags.
 */
package com.tortalio.common.support

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

class StatusBar {

    /**
     * 沉浸式状态栏适配
     */
    fun fitSystemBar(activity: Activity) {
        // >= 6.0 才支持
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        activity.window.run {
            // 内容显示到状态栏和导航栏上 SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            //activity的根部局的背景色, 状态栏的颜色就是谁
            // 状态栏字体和图标颜色 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //必须要的
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared
            // for the statusBarColor assignment to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // 将状态栏颜色设置为透明色
            statusBarColor = Color.TRANSPARENT
        }
    }

    fun lightStatusBar(activity: Activity, light: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        val window = activity.window
        val decorView = window.decorView
        var vis = decorView.systemUiVisibility
        vis = if (light) {
            vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light bit, so for example LAYOUT_FULLSCREEN set by fitSystemBar
            // stays set.
            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = vis
    }
}
