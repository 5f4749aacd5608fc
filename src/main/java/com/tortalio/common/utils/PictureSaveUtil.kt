/*
 * Downloads an image by URL into Glide's disk cache. It then copies the cached file into the
 * external DCIM directory and broadcasts a media scan so the image shows up in the system gallery.
 * saveImgToLocal starts the download. When the file is ready, the listener checks storage
 * permission, asking for it if needed, and only calls saveToAlbum once permission is granted. The
 * download, permission and copy steps each show a toast when they fail.
 */
package com.tortalio.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * 下载网络图片并保存到系统相册
 */
class PictureSaveUtil private constructor() {

    companion object {
        /**
         * This is the single shared instance; the private constructor means callers can only reach
         * the class through it.
         */
        val instance: PictureSaveUtil = PictureSaveUtil()
    }

    fun saveImgToLocal(context: Context, url: String?) {
        // 通过 Glide 获取指定 url 的图片缓存资源
        Glide.with(context)
            .downloadOnly() //异步执行图片下载逻辑，并且只将图片下载到本地缓存，不加载到内存。
            .load(url)
            .listener(object : RequestListener<File> { //通过listener(RequestListener<File>)获取图片下载后的回调接口。
                // The error is only logged and toasted. Returning false lets Glide go on with its
                // normal failure handling for the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                    Log.e("保存失败", e.toString())
                    ToastUtils.showLong("保存失败")
                    return false
                }

                override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // resource is the file in Glide's cache. Its path is passed on as a copy
                    // source, so the cached file stays where it is.
                    if(PermissionUtils.isGranted(PermissionConstants.STORAGE))
                        saveToAlbum(context, resource.absolutePath)
                    else {
                        // The request runs asynchronously, and the copy happens only inside the
                        // callback when every requested permission is granted. If any is denied,
                        // nothing is saved.
                        PermissionUtils.permission(PermissionConstants.STORAGE)
                            .callback { isAllGranted, granted, deniedForever, denied ->
                                Log.e("授权结果", "$granted, $deniedForever, $denied")
                                if(isAllGranted) {
                                    saveToAlbum(context, resource.absolutePath)
                                }
                                else {
                                    if (deniedForever.isNotEmpty()) {
                                        // 存在永久拒绝的权限
                                        ToastUtils.showLong("允许存储权限后才可以进行图片保存")
                                    } else {
                                        // 只存在拒绝但未永久拒绝的权限
                                        ToastUtils.showLong("允许存储权限后才可以进行图片保存")
                                    }
                                }
                            }
                            .request()
                    }
                    // Returning false here, as in onLoadFailed, leaves the resource to Glide's
                    // normal delivery to the target.
                    return false
                }
            }).preload() //执行preload()操作，将图片加载到本地缓存。
    }

    // 复制文件到公共目录，并通知媒体库更新
    private fun saveToAlbum(context: Context, srcPath: String) {
        val dcimPath = PathUtils.getExternalDcimPath()
        // The name uses the current time in milliseconds, e.g. content_<millis>.png. Saves made in
        // different milliseconds therefore get distinct file names.
        val picFile = File(dcimPath, "content_${System.currentTimeMillis()}.png")
        // The scan broadcast and the success toast happen only when FileUtils.copy reports true.
        if(FileUtils.copy(srcPath, picFile.absolutePath)) {
            //发送android.intent.action.MEDIA_SCANNER_SCAN_FILE广播，通知媒体库更新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + picFile.absolutePath)))
            ToastUtils.showLong("图片保存到相册成功")
        }
        else {
            ToastUtils.showShort("图片保存到相册失败")
        }
    }
}
