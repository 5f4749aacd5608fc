// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.PathUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** Builds the messages the chat's input sends. */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(V2TIMManager.getMessageManager().createTextMessage(text));
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    /** data: the custom message's content (this app's JSON {cmType, content}). */
    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8)));
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra("[自定义消息]");
        return info;
    }

    /** A picture from a file or content uri (compressed: send the picture as it is, this copy doesn't recompress). */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = PathUtil.getPath(TUIKit.getAppContext(), uri);
        MessageInfo info = new MessageInfo();
        info.setTimMessage(V2TIMManager.getMessageManager().createImageMessage(path));
        info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
        info.setExtra("[图片]");
        info.setDataUri(uri);
        info.setDataPath(path);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        info.setImgWidth(o.outWidth);
        info.setImgHeight(o.outHeight);
        return info;
    }

    /** A video with its snapshot picture; duration in milliseconds. */
    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath));
        info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
        info.setExtra("[视频]");
        info.setDataPath(imgPath);
        info.setDataUri(Uri.fromFile(new File(videoPath)));
        info.setImgWidth(width);
        info.setImgHeight(height);
        return info;
    }
}
