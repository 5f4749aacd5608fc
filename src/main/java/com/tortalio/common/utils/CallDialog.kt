/*
 * Offers to dial a phone number, but only inside a support working window checked against the
 * device clock. Each constructor first calls checkTime, which shows a toast and returns false
 * outside the window. Otherwise it shows an XPopup bottom list titled with the number and holding
 * a single entry; picking it opens the dialer pre-filled with "tel:" and the number, without
 * placing the call.
 */
package com.tortalio.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Date

class CallDialog {
    /**
     * 调起打电话功能
     */
    constructor(mobile: String,context: Context) {
        if (!checkTime()) return
        val arr = arrayOf("呼叫") //数据源
        //创建底部列表弹窗
        XPopup.Builder(context)
            .asBottomList(
                mobile,
                arr
            ) { position, text ->
                when (position) {
                    0 -> { //手机拨号
                        val cellPhones = mobile
                        context.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$cellPhones")))
                    }
                }
            }
            .show()
    }


    constructor(mobile: String,compatActivity: AppCompatActivity) {
        //时间校验
        if (!checkTime()) return

        val arr = arrayOf("呼叫") //数据源
        //创建底部列表弹窗
        XPopup.Builder(compatActivity)
            .asBottomList(
                mobile,
                arr
            ) { position, text ->
                when (position) {
                    0 -> { //手机拨号
                        val cellPhones = mobile
                        compatActivity.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$cellPhones")))
                    }
                }
            }
            .show()

    }

    /**
     * 检查当前是否在客服工作时间内
     */
    fun checkTime(): Boolean {
        val sdf = SimpleDateFormat("HHmm") //设置时间格式
        val date = Date()
        val result: String = sdf.format(date) //调用format方法进行格式转换
        println(result)
        var flag = true
        val time = result.toInt()
        // The clock is read as HHmm in the default time zone, so 10:01 becomes 1001 and 21:59
        // becomes 2159; only 1001 through 2199 pass, so exactly 10:00 and anything from 22:00 are
        // refused.
        if (!(1001 <= time && time <= 2199)) {
            ToastUtils.showLong("请在工作时间内(10:00-22:00)联系客服")
            return false
        }
        return flag
    }
}
