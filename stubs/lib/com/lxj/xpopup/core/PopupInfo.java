// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The settings a XPopup.Builder hands to the popup it builds. */
public class PopupInfo {
    /** Back dismisses the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A tap on the shade outside the content dismisses the popup. */
    public Boolean isDismissOnTouchOutside = true;
    /** The screen behind the popup is shaded. */
    public Boolean hasShadowBg = true;
    /** Kept for callers; the shade always covers the status bar here. */
    public Boolean hasStatusBarShadow = false;
    /** Bottom sheets may be dragged down (kept for callers, no drag gesture here). */
    public Boolean enableDrag = true;
    /** The popup releases its window after its first dismiss. */
    public boolean isDestroyOnDismiss = false;
    /** An input popup focuses its field and opens the keyboard when shown. */
    public Boolean autoOpenSoftInput = false;
    /** Built-in popups use dark colours. */
    public boolean isDarkTheme = false;
    /** Side of a drawer popup; null means left. */
    public PopupPosition popupPosition = null;
    /** Buttons and list items dismiss the built-in popups after calling back. */
    public Boolean autoDismiss = true;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public XPopupCallback xPopupCallback;
}
