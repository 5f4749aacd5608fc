/*
 * Collects the text of a new quick response in a centered dialog. It reports that text, together
 * with the response type fixed at construction, to an AddListener. Both buttons hide the soft
 * keyboard for the input field before dismissing.
 */
package com.vallalix.module_customer.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallalix.module_customer.R;
import com.vallalix.module_customer.utils.ScreenConfig;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

public class ResponseEnterDialog extends Dialog {

    private AddListener listener;

    public ResponseEnterDialog(@NonNull Context context, String responseType) {
        super(context, R.style.processDialog);
        init(context, responseType);
    }

    private void init(Context context, String responseType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_response_enter, null, false);
        EditText etContent = view.findViewById(R.id.etContent);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);

        // The text is forwarded as typed, even when empty, and setListener must have been called
        // before confirm is tapped.
        tvConfirm.setOnClickListener(v -> {
            listener.addTab(responseType, etContent.getText().toString());
            SoftKeyBoardUtil.hideKeyBoard(etContent);
            dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            SoftKeyBoardUtil.hideKeyBoard(etContent);
            dismiss();
        });
        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 70% of the value held in ScreenConfig.screenWidth, for example 504 px when it
        // is 720.
        params.width = (int) (ScreenConfig.screenWidth * 0.7);
        getWindow().setGravity(Gravity.CENTER);
    }

    public interface AddListener {

        /**
         * type is the responseType passed to the constructor, and text is the raw field content at
         * the moment confirm was tapped.
         */
        void addTab(String type, String text);
    }

    public void setListener(ResponseEnterDialog.AddListener listener) {
        this.listener = listener;
    }
}
