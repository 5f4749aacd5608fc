// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

/** One entry of the input bar's menu of this copy: a title and an icon (0: none). */
public class KefuModel {
    private final String title;
    private final int iconResource;

    public KefuModel(String title, int iconResource) {
        this.title = title;
        this.iconResource = iconResource;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResource() {
        return iconResource;
    }
}
