// Stand-in for azhon's AppUpdate (com.azhon.appupdate), written for this project.
package com.azhon.appupdate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded APK to the system installer. */
public final class ApkInstaller {
    private static final String TAG = "AppUpdate";

    private ApkInstaller() {
    }

    /**
     * The installer intent for {@code apk}. From Android 7 the file is shared through a FileProvider
     * with authority {@code <package>.fileProvider} when the app's manifest declares one; without
     * it the plain file URI is used.
     */
    public static Intent installIntent(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (RuntimeException e) {
                Log.w(TAG, "no FileProvider " + context.getPackageName() + ".fileProvider declared, using a file URI");
            }
        }
        if (uri == null) uri = Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /** Starts the installer; returns false if it could not be started. */
    public static boolean install(Context context, File apk) {
        try {
            context.startActivity(installIntent(context, apk));
            return true;
        } catch (RuntimeException e) {
            // no installer, or FileUriExposedException when no FileProvider is declared
            Log.w(TAG, "installer could not be started", e);
        }
        return false;
    }
}
