// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** The title and tappable rows shared by the centre and bottom list popups. */
final class ListPopupContent {
    interface OnRowClick {
        void onRow(int position, String text);
    }

    final LinearLayout root;
    final TextView titleView;
    final LinearLayout rows;

    ListPopupContent(Context c, boolean dark, CharSequence title, String[] data, final OnRowClick click) {
        int primary = dark ? PopupViews.PRIMARY_DARK_THEME : PopupViews.PRIMARY;
        int line = dark ? PopupViews.DIVIDER_DARK_THEME : PopupViews.DIVIDER;
        root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = PopupViews.text(c, 16, dark ? PopupViews.SECONDARY_DARK_THEME : PopupViews.SECONDARY, true);
        titleView.setGravity(Gravity.CENTER);
        int pad = PopupViews.dp(c, 14);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setText(title);
        boolean hasTitle = !TextUtils.isEmpty(title);
        titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (hasTitle) root.addView(PopupViews.divider(c, line, false));

        ScrollView scroll = new ScrollView(c);
        rows = new LinearLayout(c);
        rows.setOrientation(LinearLayout.VERTICAL);
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                final String text = data[i];
                if (i > 0) rows.addView(PopupViews.divider(c, line, false));
                TextView row = PopupViews.item(c, text, primary);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click.onRow(position, text);
                    }
                });
                rows.addView(row);
            }
        }
        scroll.addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Weighted so that a list taller than the popup's height limit shrinks and scrolls.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }
}
