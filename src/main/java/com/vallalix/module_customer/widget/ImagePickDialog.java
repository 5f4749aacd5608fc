/*
 * Inflates the pick sheet and routes its three buttons to the OnBtnClick given to the constructor.
 * That listener must be non-null, since every handler calls it without a check. Album and camera
 * dismiss the sheet and then call their method. Cancel goes through cancel(), so it and the back
 * key both end in onCancel.
 */
package com.vallalix.module_customer.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.vallalix.module_customer.R;
import com.vallalix.module_customer.utils.ScreenConfig;

/**
 * Bottom sheet: pick a picture from the album, take a photo, or cancel.
 */
public class ImagePickDialog extends Dialog {

    public interface OnBtnClick {
        void onAlbumClick();

        void onCameraClick();

        void onCancel();
    }

    public ImagePickDialog(Activity context, OnBtnClick listener) {
        super(context, R.style.processDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image_pick, null, false);
        view.findViewById(R.id.tvAlbum).setOnClickListener(v -> {
            dismiss();
            listener.onAlbumClick();
        });
        view.findViewById(R.id.tvCamera).setOnClickListener(v -> {
            dismiss();
            listener.onCameraClick();
        });
        // cancel() rather than dismiss(), so the cancel listener below fires for this button too.
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> cancel());
        setOnCancelListener(d -> listener.onCancel());
        setContentView(view);
        // Full screen width with bottom gravity turns the dialog into a sheet across the foot of
        // the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenConfig.getScreenWidth(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
