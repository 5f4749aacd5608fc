/*
 * Builds the online/offline sheet. Its two state buttons dismiss the dialog and then call the
 * matching StateChange method, and cancel only dismisses. The listener is optional and is set
 * after construction, so a tap before setListener just closes the sheet.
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
 * Bottom sheet of the workbench: go online (上线) or offline (下线).
 */
public class KefuStateDialog extends Dialog {
    private StateChange listener;

    public interface StateChange {
        void inLine();

        void outLine();
    }

    public KefuStateDialog(Activity context) {
        super(context, R.style.processDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_kefu_state, null, false);
        view.findViewById(R.id.tvInLine).setOnClickListener(v -> {
            // Dismissing comes first, so the sheet closes whether or not a listener is set.
            dismiss();
            if (listener != null) listener.inLine();
        });
        view.findViewById(R.id.tvOutLine).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.outLine();
        });
        // Uses dismiss rather than cancel, so neither StateChange method nor any cancel listener
        // runs.
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenConfig.getScreenWidth(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setListener(StateChange listener) {
        this.listener = listener;
    }
}
