// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the view inflated from the layout passed to setLayoutRes, to bind its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
