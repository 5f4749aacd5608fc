// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the chosen date and time. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
