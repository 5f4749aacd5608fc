/*
 * Prompts for a tag in a centered dialog 70% of the display wide and hands non-empty input to an
 * optional EnterListener. Both confirm and cancel clear the field and hide the keyboard before
 * dismissing, so a reopened dialog starts blank.
 */
package com.vallalix.module_customer.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallalix.module_customer.R;
import com.vallalix.module_customer.utils.TextUtil;

public class TagEnterDialog extends Dialog {

    private EnterListener listener;

    public TagEnterDialog(@NonNull Activity context) {
        super(context, R.style.processDialog);
        init(context);
    }

    private void init(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tag_enter, null, false);
        EditText etContent = view.findViewById(R.id.etContent);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input, as judged by TextUtil.isEmpty, leaves the dialog open and sends
                // nothing.
                if (TextUtil.isEmpty(etContent.getText().toString())) {
                    return;
                }
                if (listener != null) {
                    listener.endEnter(etContent.getText().toString());
                }
                // Cleared only after the listener has read the text, so the callback still
                // receives the typed value.
                etContent.setText("");
                hideSoftPan(context, etContent);
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.setText("");
                hideSoftPan(context, etContent);
                dismiss();
            }
        });
        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Display width comes from the activity's metrics, so a 1440 px display gives a 1008 px
        // wide dialog.
        params.width = (int) (dm.widthPixels * 0.7);
        getWindow().setGravity(Gravity.CENTER);
    }

    public interface EnterListener {

        /**
         * Called with the entered text, which is never empty when it arrives here because of the
         * check in the confirm handler.
         */
        void endEnter(String content);
    }

    public void setListener(EnterListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the keyboard through the activity's InputMethodManager, using the edit text's window
     * token and no flags.
     */
    private void hideSoftPan(Activity context, EditText et) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏输入法
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }
}
