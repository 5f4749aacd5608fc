// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * A titled list along the bottom with a cancel row; a tap on an item calls back with
 * (position, text) and closes the sheet (asBottomList).
 */
public class BottomListPopupView extends BottomPopupView {
    protected CharSequence title;
    protected String[] data;
    protected OnSelectListener selectListener;
    protected TextView tv_cancel;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * iconIds is ignored in this stub; XPopup shows those icons beside the items.
     */
    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        int max = super.getMaxHeight();
        return max > 0 ? max : (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected View createImplView(FrameLayout container) {
        Context c = getContext();
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        ListPopupContent content = new ListPopupContent(c, dark, title, data, new ListPopupContent.OnRowClick() {
            @Override
            public void onRow(int position, String text) {
                if (selectListener != null) selectListener.onSelect(position, text);
                if (popupInfo == null || popupInfo.autoDismiss == null || popupInfo.autoDismiss) dismiss();
            }
        });
        View gap = new View(c);
        gap.setBackgroundColor(dark ? PopupViews.DIVIDER_DARK_THEME : PopupViews.DIVIDER);
        content.root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                PopupViews.dp(c, 8)));
        tv_cancel = PopupViews.item(c, "取消", dark ? PopupViews.SECONDARY_DARK_THEME : PopupViews.SECONDARY);
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.root.addView(tv_cancel);
        content.root.setBackground(PopupViews.rounded(dark ? PopupViews.BG_DARK_THEME : PopupViews.BG,
                PopupViews.dp(c, 12), true));
        content.root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return content.root;
    }
}
