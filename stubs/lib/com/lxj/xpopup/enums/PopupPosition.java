// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.enums;

/** Where a positioned popup (for example a drawer) is placed. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
