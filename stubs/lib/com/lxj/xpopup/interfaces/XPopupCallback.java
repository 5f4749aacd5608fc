// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Life-cycle callbacks of a popup, set with XPopup.Builder.setPopupCallback. */
public interface XPopupCallback {
    /** The popup's content was built and its onCreate ran (first show only). */
    void onCreated(BasePopupView popupView);

    /** Called on every show, before the popup becomes visible. */
    void beforeShow(BasePopupView popupView);

    /** The popup is showing. */
    void onShow(BasePopupView popupView);

    /** Called on every dismiss, before the popup is taken off the screen. */
    void beforeDismiss(BasePopupView popupView);

    /** The popup was taken off the screen. */
    void onDismiss(BasePopupView popupView);

    /** Back was pressed while the popup showed; return true to keep the popup. */
    boolean onBackPressed(BasePopupView popupView);

    /** The shaded area outside the popup's content was tapped. */
    void onClickOutside(BasePopupView popupView);
}
