// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.enums;

/** Life state of a popup. */
public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
