// Stand-in for SpringView (com.liaoinstan.springview, not served): pull to refresh and pull up to load more, with headers and footers.
package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** What a SpringView shows above its content while it is pulled down and refreshing. */
public abstract class BaseHeader {
    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    /** How far it must be pulled (px) before letting go refreshes. */
    public abstract int getDragLimitHeight(View rootView);

    /** Crossing the limit while pulling: true when it is now past it. */
    public abstract void onLimitDes(View rootView, boolean pastLimit);

    /** Refreshing (after letting go past the limit). */
    public abstract void onStartAnim();

    /** Done refreshing. */
    public abstract void onFinishAnim();
}
