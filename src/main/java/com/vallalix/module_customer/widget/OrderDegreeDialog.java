/*
 * Builds the priority sheet. Each of the three option buttons calls select with a degree constant
 * from Constants and its label, and select dismisses the sheet before passing both to the
 * DegreeListener set with setListener. Cancel only dismisses, so the listener hears nothing in
 * that case.
 */
package com.vallalix.module_customer.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.vallalix.module_customer.R;
import com.vallalix.module_customer.utils.Constants;
import com.vallalix.module_customer.utils.ScreenConfig;

/**
 * Bottom sheet: a work order's priority, 一般 (1), 重要 (2) or 紧急 (3).
 */
public class OrderDegreeDialog extends Dialog {
    private DegreeListener listener;

    public interface DegreeListener {
        void onSelect(int degree, String label);
    }

    public OrderDegreeDialog(Activity context) {
        super(context, R.style.processDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_degree, null, false);
        // The number and the label travel together, so the caller can store one and display the
        // other without a lookup of its own.
        view.findViewById(R.id.tvGeneral).setOnClickListener(v -> select(Constants.WORK_ORDER_DEGREE_GENERAL, "一般"));
        view.findViewById(R.id.tvImportant).setOnClickListener(v -> select(Constants.WORK_ORDER_DEGREE_IMPORTANT, "重要"));
        view.findViewById(R.id.tvUrgent).setOnClickListener(v -> select(Constants.WORK_ORDER_DEGREE_URGENT, "紧急"));
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenConfig.getScreenWidth(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setListener(DegreeListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, a choice only closes the sheet.
     */
    private void select(int degree, String label) {
        dismiss();
        if (listener != null) listener.onSelect(degree, label);
    }
}
