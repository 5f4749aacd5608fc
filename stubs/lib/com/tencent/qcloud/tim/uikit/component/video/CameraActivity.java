// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.component.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The camera screen (extra camera_type: 257 take a photo, 258 record, 259 either), which answers
 * through mCallBack with the file's path. There is no camera here: a photo is a plain grey picture
 * (640×480), and recording is not available.
 */
public class CameraActivity extends Activity {
    public static IUIKitCallBack mCallBack;

    private static final int BUTTON_STATE_ONLY_RECORDER = 258;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IUIKitCallBack callBack = mCallBack;
        if (getIntent().getIntExtra("camera_type", 0) == BUTTON_STATE_ONLY_RECORDER) {
            if (callBack != null) callBack.onError("camera", -1, "无法录像");
            finish();
            return;
        }
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        File photo = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            if (callBack != null) callBack.onSuccess(photo.getAbsolutePath());
        } catch (IOException e) {
            if (callBack != null) callBack.onError("camera", -1, String.valueOf(e.getMessage()));
        }
        finish();
    }
}
