// Stand-in for azhon's AppUpdate (com.azhon.appupdate), written for this project.
package com.azhon.appupdate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkDownloader;
import com.azhon.appupdate.utils.ApkInstaller;

import java.io.File;

/**
 * The update offer: image, "发现新版本 {versionName}", the description, a progress bar and the
 * update button; a "以后再说" button closes it unless the upgrade is forced.
 */
public class UpdateDialog extends Dialog {
    private final DownloadManager manager;
    private final boolean forced;
    private final TextView title;
    private final TextView description;
    private final ProgressBar progressBar;
    private final Button update;
    private final TextView cancel;
    private File downloaded;

    public UpdateDialog(Context context, DownloadManager manager) {
        super(context);
        this.manager = manager;
        UpdateConfiguration conf = manager.getConfiguration();
        this.forced = conf.isForcedUpgrade();
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);
        root.setPadding(0, 0, 0, dp(16));

        if (conf.getDialogImage() != -1) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            try {
                image.setImageResource(conf.getDialogImage());
                root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } catch (RuntimeException ignored) {
                // image resource missing: the dialog goes without it
            }
        }

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(0xFF222222);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        String versionName = manager.getApkVersionName();
        title.setText(TextUtils.isEmpty(versionName) ? "发现新版本" : "发现新版本 " + versionName);
        root.addView(title, padded(16, 16));

        description = new TextView(context);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        description.setTextColor(0xFF555555);
        description.setText(manager.getApkDescription());
        description.setMaxLines(10);
        description.setVerticalScrollBarEnabled(true);
        description.setMovementMethod(new ScrollingMovementMethod());
        description.setVisibility(TextUtils.isEmpty(manager.getApkDescription()) ? View.GONE : View.VISIBLE);
        root.addView(description, padded(16, 10));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        int progressColor = conf.getDialogProgressBarColor();
        if (progressColor != -1) progressBar.setProgressTintList(ColorStateList.valueOf(progressColor));
        root.addView(progressBar, padded(16, 12));

        update = new Button(context);
        update.setText("升级");
        update.setTextColor(Color.WHITE);
        GradientDrawable buttonBg = new GradientDrawable();
        int buttonColor = conf.getDialogButtonColor();
        buttonBg.setColor(buttonColor != -1 ? buttonColor : 0xFF358CFF);
        buttonBg.setCornerRadius(dp(20));
        update.setBackground(buttonBg);
        root.addView(update, padded(24, 16));

        cancel = new TextView(context);
        cancel.setText("以后再说");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(0xFF888888);
        cancel.setPadding(0, dp(10), 0, 0);
        cancel.setVisibility(forced ? View.GONE : View.VISIBLE);
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root, new ViewGroup.LayoutParams(dp(290), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window w = getWindow();
        if (w != null) w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(!forced);
        setCanceledOnTouchOutside(false);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpdateClick();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public TextView getTitleView() {
        return title;
    }

    public TextView getDescriptionView() {
        return description;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public Button getUpdateButton() {
        return update;
    }

    public TextView getCancelView() {
        return cancel;
    }

    private void onUpdateClick() {
        if (downloaded != null) {
            ApkInstaller.install(getContext(), downloaded);
            return;
        }
        update.setEnabled(false);
        update.setText("下载中…");
        progressBar.setProgress(0);
        progressBar.setIndeterminate(false);
        progressBar.setVisibility(View.VISIBLE);
        manager.startDownload(new ApkDownloader.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int max, int progress) {
                if (max > 0) {
                    progressBar.setIndeterminate(false);
                    progressBar.setProgress(progress);
                    update.setText("下载中 " + progress + "%");
                } else {
                    progressBar.setIndeterminate(true);
                }
            }

            @Override
            public void onDone(File apk) {
                downloaded = apk;
                progressBar.setIndeterminate(false);
                progressBar.setProgress(100);
                update.setEnabled(true);
                update.setText("点击安装");
                if (!forced && isShowing()) dismiss();
            }

            @Override
            public void onError(Exception e) {
                update.setEnabled(true);
                update.setText("重新下载");
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private LinearLayout.LayoutParams padded(int sideDp, int topDp) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(sideDp);
        lp.rightMargin = dp(sideDp);
        lp.topMargin = dp(topDp);
        return lp;
    }

    private int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
