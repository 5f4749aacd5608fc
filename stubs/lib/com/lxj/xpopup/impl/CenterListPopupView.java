// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/** A titled list in the middle of the screen; a tap calls back with (position, text) (asCenterList). */
public class CenterListPopupView extends CenterPopupView {
    protected CharSequence title;
    protected String[] data;
    protected OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * iconIds is ignored in this stub; XPopup shows those icons beside the items.
     */
    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        int max = super.getMaxHeight();
        return max > 0 ? max : (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6f);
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
        content.root.setBackground(PopupViews.rounded(dark ? PopupViews.BG_DARK_THEME : PopupViews.BG,
                PopupViews.dp(c, 10), false));
        content.root.setLayoutParams(new FrameLayout.LayoutParams(PopupViews.dp(c, 280),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return content.root;
    }
}
