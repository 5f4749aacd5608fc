/*
 * Maps the library's detailed permission result onto the caller's granted or denied callback. A
 * full grant calls onGranted. Any permission denied forever shows the app-settings dialog and
 * returns without calling onDenied. Otherwise, if the context resolves to an activity, an error
 * snackbar naming the denied permissions appears on its content view, and onDenied is then called.
 */
package com.tortalio.common.utils

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SnackbarUtils

class PermissionRequestCallback(private val callback: PermissionUtils.SimpleCallback, private val context: Context) : PermissionUtils.SingleCallback {
    override fun callback(isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String>) {
        LogUtils.d(isAllGranted, granted, deniedForever, denied)
        if (isAllGranted) { // 所有权限都已授予, 执行成功回调
            callback.onGranted()
            return
        }
        // 打开APP设置界面
        if (deniedForever.isNotEmpty()) {
            PermissionHelper.showOpenAppSettingDialog(context)
            return
        }
        val activity = ActivityUtils.getActivityByContext(context)
        if (activity != null) {
            SnackbarUtils.with(activity.findViewById<View>(android.R.id.content)).setMessage("Permission denied: " + permissions2String(denied)).showError(true)
        }
        callback.onDenied()
    }

    /**
     * 提取权限简短描述
     *
     * @param permissions 权限列表
     * @return 权限简短描述
     */
    fun permissions2String(permissions: List<String>): String {
        if (permissions.isEmpty()) {
            return "[]"
        }
        val ret = StringBuilder()
        for (str in permissions) {
            // Keeps the text after the last dot, so android.permission.CAMERA becomes CAMERA; a
            // name without a dot stays whole because lastIndexOf gives -1.
            val i = str.lastIndexOf('.') + 1
            ret.append(", ").append(str.substring(i))
        }
        return "[" + ret.substring(2) + "]"
    }
}
