// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** One wheel of a picker: a NumberPicker showing a list of texts, selected by index. */
final class Wheel {
    interface OnChange {
        void onChange(Wheel wheel);
    }

    final NumberPicker picker;
    private int count;

    Wheel(Context context, PickerOptions options, final OnChange onChange) {
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(options.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    context.getResources().getDisplayMetrics()));
        }
        picker.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                onChange.onChange(Wheel.this);
            }
        });
        setItems(null, false, 0);
    }

    /** Shows {@code texts} (an empty wheel for none) with {@code selected} picked. */
    void setItems(List<String> texts, boolean cyclic, int selected) {
        String[] values = texts == null || texts.isEmpty() ? new String[]{""} : texts.toArray(new String[0]);
        count = texts == null ? 0 : texts.size();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(cyclic && values.length > 2);
        select(selected);
    }

    /** Index picked (0 when the wheel has no items). */
    int selected() {
        return count == 0 ? 0 : picker.getValue();
    }

    void select(int index) {
        picker.setValue(Math.max(0, Math.min(index, picker.getMaxValue())));
    }

    int count() {
        return count;
    }

    void setVisible(boolean visible) {
        picker.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
