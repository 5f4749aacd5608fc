// Stand-in for azhon's AppUpdate (com.azhon.appupdate), written for this project.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.dialog.UpdateDialog;
import com.azhon.appupdate.utils.ApkDownloader;
import com.azhon.appupdate.utils.ApkInstaller;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Offers and performs an app update. With a version code set ({@link #setApkVersionCode(int)}),
 * {@link #download()} shows the update dialog only when that code is above the installed one; the
 * dialog's update button downloads {@code apkUrl} to the app's external cache dir (internal cache
 * when there is none) as {@code apkName}, with progress, then starts the installer. Without a
 * version code, download() downloads and installs straight away.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager manager;

    private Context appContext;
    private WeakReference<Context> hostContext = new WeakReference<>(null);
    private String apkUrl = "";
    private String apkName = "";
    private int smallIcon = -1;
    private String apkDescription = "";
    private String apkVersionName = "";
    private int apkVersionCode = Integer.MIN_VALUE;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private ApkDownloader downloader;
    private boolean downloading;

    private DownloadManager() {
    }

    /** The shared manager, now tied to {@code context} (an Activity, to show the dialog). */
    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) manager = new DownloadManager();
        if (context != null) {
            manager.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            manager.hostContext = new WeakReference<>(context);
        }
        return manager;
    }

    /** The shared manager as last set up (null before getInstance(Context)). */
    public static synchronized DownloadManager getInstance() {
        return manager;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration == null ? new UpdateConfiguration() : configuration;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** Icon for the download notification (kept; this stand-in shows progress in the dialog). */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkDescription() {
        return apkDescription;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public int getApkVersionCode() {
        return apkVersionCode;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    /** Whether a download is running. */
    public boolean isDownloading() {
        return downloading;
    }

    /** Where the APK is written. */
    public File getApkFile() {
        File dir = appContext.getExternalCacheDir();
        if (dir == null) dir = appContext.getCacheDir();
        return new File(dir, apkName);
    }

    /** Offers the update (see the class comment). */
    public void download() {
        if (appContext == null) {
            Log.e(TAG, "call getInstance(context) first");
            return;
        }
        if (TextUtils.isEmpty(apkUrl)) {
            Log.e(TAG, "apkUrl is empty");
            return;
        }
        if (TextUtils.isEmpty(apkName) || !apkName.endsWith(".apk")) {
            Log.e(TAG, "apkName must end with .apk");
            return;
        }
        // Unlike AppUpdate, which logs an error and does not start when no small icon was set,
        // this stub never checks smallIcon before downloading.
        if (apkVersionCode == Integer.MIN_VALUE) {
            startDownload(null);
            return;
        }
        if (apkVersionCode <= installedVersionCode()) {
            Log.i(TAG, "already the latest version");
            return;
        }
        Context host = hostContext.get();
        if (findActivity(host) == null) {
            Log.e(TAG, "the update dialog needs an Activity context");
            return;
        }
        new UpdateDialog(host, this).show();
    }

    /** Stops a running download. */
    public void cancel() {
        if (downloader != null) downloader.cancel();
    }

    /**
     * Downloads the APK, reporting to {@code listener} (may be null), and starts the installer
     * when done. Used by the update dialog's button.
     */
    public void startDownload(final ApkDownloader.Listener listener) {
        if (downloading) {
            Log.i(TAG, "a download is already running");
            return;
        }
        downloading = true;
        downloader = new ApkDownloader();
        downloader.start(apkUrl, getApkFile(), new ApkDownloader.Listener() {
            @Override
            public void onStart() {
                if (listener != null) listener.onStart();
            }

            @Override
            public void onProgress(int max, int progress) {
                if (listener != null) listener.onProgress(max, progress);
            }

            @Override
            public void onDone(File apk) {
                downloading = false;
                if (listener != null) listener.onDone(apk);
                ApkInstaller.install(appContext, apk);
            }

            @Override
            public void onError(Exception e) {
                downloading = false;
                Log.e(TAG, "download failed", e);
                if (listener != null) listener.onError(e);
            }
        });
    }

    @SuppressWarnings("deprecation")
    private int installedVersionCode() {
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
