// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** A confirm popup with a text field; confirm hands the typed text over (asInputConfirm). */
public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    protected OnInputConfirmListener inputConfirmListener;
    protected EditText et_input;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setInputConfirmListener(OnInputConfirmListener listener) {
        this.inputConfirmListener = listener;
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected void addBodyViews(LinearLayout body) {
        Context c = getContext();
        et_input = new EditText(c);
        et_input.setSingleLine(true);
        et_input.setTextColor(isDark() ? PopupViews.PRIMARY_DARK_THEME : PopupViews.PRIMARY);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = PopupViews.dp(c, 12);
        body.addView(et_input, lp);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_input.setHint(hint);
        if (inputContent != null) {
            et_input.setText(inputContent);
            et_input.setSelection(et_input.getText().length());
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (popupInfo != null && popupInfo.autoOpenSoftInput != null && popupInfo.autoOpenSoftInput) {
            et_input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(et_input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(et_input.getText().toString().trim());
        if (popupInfo == null || popupInfo.autoDismiss == null || popupInfo.autoDismiss) dismiss();
    }
}
