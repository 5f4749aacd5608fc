/*
 * Shows the tip text in a toast centred on screen with no offset; the toast view is inflated from
 * a custom layout, and the text is placed in its tv_tip view.
 */
package com.vallalix.module_customer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.vallalix.module_customer.R;

public class ToastUtil {

    public static void showTip(Context context, String tip) {
        Toast t1 = new Toast(context);
        View toastView = View.inflate(context, R.layout.layout_zm_toast, null);
        TextView tvTip = toastView.findViewById(R.id.tv_tip);
        tvTip.setText(tip);
        t1.setView(toastView);
        t1.setGravity(Gravity.CENTER, 0, 0);
        t1.show();
    }

}
