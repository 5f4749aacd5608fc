// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Environment;

public class TUIKitConstants {
    private static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tuikit";
    /** Where received pictures and videos are downloaded to (a file name is appended). */
    public static final String IMAGE_DOWNLOAD_DIR = APP_DIR + "/image/download/";
    public static final String VIDEO_DOWNLOAD_DIR = APP_DIR + "/video/download/";
}
