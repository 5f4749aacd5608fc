/*
 * Builds the text of an in-app update prompt and starts the update through the update library's
 * DownloadManager. The notes are joined into one description, and a styled UpdateConfiguration
 * (forced flag, dialog image, red button and progress colours) is set on the manager. The APK
 * name, URL, icon, description, version name and code follow, and download() comes last so every
 * setting is in place before it runs.
 */
package com.tortalio.common.utils

import android.content.Context
import android.util.Log
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.tortalio.common.R

object AppUpdateUtil {
    /**
     * 展示app更新提示框
     */
    fun updateApp(
        contents: List<String>,
        force: Boolean,
        apkFileUrl: String,
        title: String,
        appCode: Int,
        context: Context
    ) {

        var result = ""
        // Every entry gets a trailing CRLF, so ["a", "b"] gives "a\r\nb\r\n"; an empty list gives
        // an empty description.
        for (i in contents.indices) {

            result += "${contents[i]}\r\n"
        }
        Log.e("result", result)

        //本地apk文件的名称（包括格式）
        val apkName = "outlet.apk"

        //初始化下载管理类
        val manager: DownloadManager = DownloadManager.getInstance(context)

        //设置配置
        val conf: UpdateConfiguration = UpdateConfiguration()
            //强制更新
            .setForcedUpgrade(force)
            // dialog样式
            .setDialogImage(R.mipmap.update_dialog)
            //按钮颜色
            .setDialogButtonColor(context.getResources().getColor(R.color.red))
            //设定progressbar的颜色
            .setDialogProgressBarColor(context.getResources().getColor(R.color.red))

        //添加配置
        manager.setConfiguration(conf)
            //保存的apk文件名
            .setApkName(apkName)
            //apk文件下载地址
            .setApkUrl(apkFileUrl)
            //这里是弹出的通知更新栏中显示的一个图标，会有默认图标，此处可忽略
            .setSmallIcon(R.mipmap.logo)
            //版本更新的内容
            .setApkDescription(result)
            //用于下载进度弹窗
            .setApkVersionName(title)
            .setApkVersionCode(appCode)
            .download()
    }
}
