/*
 * Wraps the utility library's permission request in XPopup confirm dialogs worded for storage
 * access. The request method routes the rationale step to showRationaleDialog and the result to a
 * PermissionRequestCallback, which opens showOpenAppSettingDialog when a permission is denied
 * forever.
 */
package com.tortalio.common.utils

import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.lxj.xpopup.XPopup

object PermissionHelper {
    fun request(context: Context, callback: PermissionUtils.SimpleCallback, vararg permissions: String) {
        // 申请权限
        PermissionUtils.permission(*permissions).rationale { activity, shouldRequest -> showRationaleDialog(activity, shouldRequest) }.callback(PermissionRequestCallback(callback, context))
            .request()
    }

    /**
     * 拒绝权限弹窗
     */
    fun showRationaleDialog(context: Context, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        // The first lambda is the confirm action and resumes the request; the trailing lambda is
        // the cancel action and ends it as refused.
        XPopup.Builder(context).asConfirm("权限", "开启存储权限以保存图片", { // 继续授权
            shouldRequest.again(true)
        }) { // 继续拒绝授权
            shouldRequest.again(false)
        }.show()
    }

    /**
     * 解释权限弹窗
     */
    fun showExplainDialog(context: Context, denied: List<String>, shouldRequest: PermissionUtils.OnExplainListener.ShouldRequest) {
        XPopup.Builder(context).asConfirm("权限", "允许存储权限后才可以进行图片保存", { // 直接授权
            shouldRequest.start(true)
        }) { // 取消授权
            shouldRequest.start(false)
        }.show()
    }

    /**
     * 永久拒绝弹窗
     */
    fun showOpenAppSettingDialog(context: Context) {
        // Only a confirm action is given, and it opens this app's system details settings.
        XPopup.Builder(context)
            .asConfirm(
                "权限",
                "存储权限被永久禁用，请前往应用设置中允许本应用的存储权限",
                { PermissionUtils.launchAppDetailsSettings() })
            .show()
    }
}
