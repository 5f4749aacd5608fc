// Stand-in for SpringView (com.liaoinstan.springview, not served): pull to refresh and pull up to load more, with headers and footers.
package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** What a SpringView shows below its content while it is pulled up and loading more. */
public abstract class BaseFooter {
    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    /** How far it must be pulled (px) before letting go loads more. */
    public abstract int getDragLimitHeight(View rootView);

    /** Crossing the limit while pulling: true when it is now past it. */
    public abstract void onLimitDes(View rootView, boolean pastLimit);

    /** Loading (after letting go past the limit). */
    public abstract void onStartAnim();

    /** Done loading. */
    public abstract void onFinishAnim();
}
