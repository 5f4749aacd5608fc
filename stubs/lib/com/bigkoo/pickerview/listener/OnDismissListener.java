// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.listener;

/** Called when a picker closes. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
