// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A full-height panel along the left edge, or the right one when the builder's popupPosition is
 * Right. Its width is the layout's own (or getPopupWidth() when set).
 */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        // The panel just appears, with no slide-in and no swipe to close; XPopup's drawer has
        // both.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (right ? Gravity.END : Gravity.START) | Gravity.TOP);
    }
}
