/*
 * Puts a bare ProgressBar in a dialog that the back key cannot close. showDialog and dismissDialog
 * check isShowing first, so repeated calls from overlapping requests do nothing extra.
 */
package com.vallalix.module_customer.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.vallalix.module_customer.R;

/**
 * A spinner over the screen while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.processDialog);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
