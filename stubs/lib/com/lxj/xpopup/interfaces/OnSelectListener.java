// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.interfaces;

/** Called with the index and text of the item picked in a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
