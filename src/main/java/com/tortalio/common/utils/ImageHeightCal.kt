/*
 * Computes an image's display height in pixels from a size suffix after the last @ in its URL,
 * scaled to half of the screen width in dp less 32 dp. It returns -2 when there is no @ or x, a
 * number fails to parse, or the width is not positive.
 */
package com.tortalio.common.utils

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 动态图片高度计算
 */
object ImageHeightCal {

    fun getImageHeightWithUrl(url:String):Int{
        var width = 0.0
        var height = 0.0
        var uiImageViewWidth = ScreenUtils.getScreenWidth().toDouble()
        uiImageViewWidth = SizeUtils.px2dp(uiImageViewWidth.toFloat()).toDouble()
        uiImageViewWidth -= 16 + 16

        uiImageViewWidth *= 0.5

        if (url.contains("@")){

        } else{
            return  -2
        }

        val size = url.split("@").last()

        if (size.contains("x")){

        }else {
            return -2
        }

        // Splitting on "." as well drops a trailing extension, so "400x300.jpg" yields 400 and
        // 300; non-numeric parts return -2.
        val list = size.split("x",".")
        if (list.size >= 2) {
            width = list[0].toDoubleOrNull() ?: return -2
            height =  list[1].toDoubleOrNull() ?: return -2
        } else {
            return  -2
        }

        if (width > 0) {
            // For a 392 dp screen, the slot is (392-32)*0.5 = 180 dp, so "400x300" gives
            // 180*300/400 = 135 dp before conversion to px.
            val result = uiImageViewWidth * height / width
            return  SizeUtils.dp2px(result.toFloat())
        }else {
            return -2
        }
    }
}
