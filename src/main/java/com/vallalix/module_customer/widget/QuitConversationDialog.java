/*
 * Asks the user to confirm leaving a conversation in a centered dialog sized to 70% of the display
 * width. Confirm calls the optional QuitListener's doQuit before dismissing, and cancel only
 * dismisses.
 */
package com.vallalix.module_customer.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallalix.module_customer.R;

public class QuitConversationDialog extends Dialog {

    private QuitListener listener;

    public QuitConversationDialog(@NonNull Activity context, QuitListener listener) {
        super(context, R.style.processDialog);
        this.listener = listener;
        init(context);
    }

    private void init(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_quit_conversation, null, false);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // The listener may be null, in which case confirm just closes the dialog.
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.doQuit();
            }
            dismiss();
        });
        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width comes from the activity's display metrics, so a 1080 px wide display gives a 756
        // px dialog.
        params.width = (int) (dm.widthPixels * 0.7);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Callback run when the user confirms quitting, just before the dialog is dismissed.
     */
    public interface QuitListener {

        void doQuit();
    }

}
