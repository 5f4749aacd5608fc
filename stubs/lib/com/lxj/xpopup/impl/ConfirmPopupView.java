// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A title, a message and cancel / confirm buttons in the middle of the screen (asConfirm). */
public class ConfirmPopupView extends CenterPopupView {
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence hint;
    protected CharSequence cancelText = "取消";
    protected CharSequence confirmText = "确定";
    protected boolean isHideCancel;

    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;
    protected View divider;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hideCancel) {
        this.isHideCancel = hideCancel;
        return this;
    }

    public TextView getTitleTextView() {
        return tv_title;
    }

    public TextView getContentTextView() {
        return tv_content;
    }

    public TextView getCancelTextView() {
        return tv_cancel;
    }

    public TextView getConfirmTextView() {
        return tv_confirm;
    }

    protected boolean isDark() {
        return popupInfo != null && popupInfo.isDarkTheme;
    }

    /** Views between the message and the buttons (the input popup adds its field here). */
    protected void addBodyViews(LinearLayout body) {
    }

    @Override
    protected View createImplView(FrameLayout container) {
        Context c = getContext();
        boolean dark = isDark();
        int primary = dark ? PopupViews.PRIMARY_DARK_THEME : PopupViews.PRIMARY;
        int secondary = dark ? PopupViews.SECONDARY_DARK_THEME : PopupViews.SECONDARY;
        int line = dark ? PopupViews.DIVIDER_DARK_THEME : PopupViews.DIVIDER;

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(PopupViews.rounded(dark ? PopupViews.BG_DARK_THEME : PopupViews.BG,
                PopupViews.dp(c, 10), false));
        root.setLayoutParams(new FrameLayout.LayoutParams(PopupViews.dp(c, 280), ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout body = new LinearLayout(c);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = PopupViews.dp(c, 20);
        body.setPadding(pad, pad, pad, pad);
        tv_title = PopupViews.text(c, 18, primary, true);
        tv_title.setGravity(Gravity.CENTER);
        body.addView(tv_title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_content = PopupViews.text(c, 15, secondary, false);
        tv_content.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        clp.topMargin = PopupViews.dp(c, 12);
        body.addView(tv_content, clp);
        addBodyViews(body);
        root.addView(body);

        root.addView(PopupViews.divider(c, line, false));
        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tv_cancel = PopupViews.item(c, cancelText, secondary);
        tv_confirm = PopupViews.item(c, confirmText, PopupViews.ACCENT);
        divider = PopupViews.divider(c, line, true);
        buttons.addView(tv_cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(divider);
        buttons.addView(tv_confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv_cancel.setText(cancelText);
        tv_confirm.setText(confirmText);
        if (isHideCancel) {
            tv_cancel.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
    }

    protected void onCancelClick() {
        if (cancelListener != null) cancelListener.onCancel();
        dismiss();
    }

    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
        if (popupInfo == null || popupInfo.autoDismiss == null || popupInfo.autoDismiss) dismiss();
    }
}
