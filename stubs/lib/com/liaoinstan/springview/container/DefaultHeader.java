// Stand-in for SpringView (com.liaoinstan.springview, not served): pull to refresh and pull up to load more, with headers and footers.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A line of text: 下拉刷新 / 松开刷新 / 正在刷新. */
public class DefaultHeader extends BaseHeader {
    private final Context context;
    private TextView text;

    public DefaultHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF888888);
        text.setTextSize(13);
        text.setText("下拉刷新");
        return text;
    }

    @Override
    public int getDragLimitHeight(View rootView) {
        return (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onLimitDes(View rootView, boolean pastLimit) {
        text.setText(pastLimit ? "松开刷新" : "下拉刷新");
    }

    @Override
    public void onStartAnim() {
        text.setText("正在刷新");
    }

    @Override
    public void onFinishAnim() {
        text.setText("下拉刷新");
    }
}
