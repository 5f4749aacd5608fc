/*
 * Wraps a date-only wheel picker in a dialog pinned to the bottom of the screen, with a custom
 * title and confirm, reset and cancel buttons. The constructor builds the picker once through
 * initView, which first replaces a null range or default date with a fallback. show, dismiss and
 * resetDate then all act on that one picker. Confirm passes the current wheel date to the listener
 * given at construction and then closes; reset only scrolls the wheels back to the stored default.
 */
package com.vallalix.module_customer.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.vallalix.module_customer.R;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Calendar;

public class TimePickerDialog {
    /**
     * The default after null substitution, kept so resetDate can return the wheels to it.
     */
    private Calendar defaultDate;
    /**
     * Assigned by build(); the button handlers inside the custom layout read this field when
     * clicked, which is after build() has returned.
     */
    private TimePickerView pvTime;

    public TimePickerDialog(Context context, String title, Calendar defaultDate, Calendar startDate,
                            Calendar endDate, OnTimeSelectListener listener) {
        initView(context, title, defaultDate, startDate, endDate, listener);
    }

    private void initView(Context context, String title, Calendar defaultDate, Calendar startDate, Calendar endDate,
                          OnTimeSelectListener listener) {
        // A null bound widens the range to forty years around the current year Y: start is January
        // 1 of Y−20 and end is December 31 of Y+20. Calendar months are zero-based, so 0 is
        // January and 11 is December.
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(DateTimeUtil.getNowYear() - 20, 0, 1);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(DateTimeUtil.getNowYear() + 20, 11, 31);
        }
        // A null default means the date and time at construction, which also becomes the reset
        // target.
        if (defaultDate == null) {
            defaultDate = Calendar.getInstance();
        }
        this.defaultDate = defaultDate;

        // The layout callback looks up the title and three buttons by id, so the custom layout
        // must contain all four. The type flags turn on only the year, month and day wheels. The
        // labels are empty strings, and the wheels do not wrap around.
        pvTime = new TimePickerBuilder(context, listener).setLayoutRes(R.layout.layout_dialog_picker_time, v -> {
            final TextView tvTitle = v.findViewById(R.id.tvTitle);
            final TextView btnConfirm = v.findViewById(R.id.btnConfirm);
            final TextView btnCancel = v.findViewById(R.id.btnCancel);
            final TextView btnReset = v.findViewById(R.id.btnReset);

            tvTitle.setText(title);

            btnConfirm.setOnClickListener(v1 -> {
                // returnData hands the selected date to the OnTimeSelectListener given to the
                // builder, before the dialog closes.
                pvTime.returnData();
                pvTime.dismiss();
            });

            btnReset.setOnClickListener(v1 -> resetDate());

            // Cancel closes without calling returnData, so the listener receives nothing.
            btnCancel.setOnClickListener(v1 -> dismiss());

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDividerColor(0xFFFFFFFF)
                .setTextColorCenter(0xFF2D71F6) //设置选中项的颜色
                .setTextColorOut(0xFFC1C6CE) //设置未选中项的颜色
                .setBgColor(0xFFFFFFFF)
                .setRangDate(startDate, endDate)
                .setDate(defaultDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .isDialog(true)
                .setLineSpacingMultiplier(2.0f)
                .build();

        // In dialog mode the picker lives inside its own Dialog; its content container is made
        // full width with side margins and placed at the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Margins are given in dp and multiplied by density: at density 3.0, 16dp becomes 48px
            // and 20dp becomes 60px.
            params.leftMargin = (int) (16 * metrics.density);
            params.rightMargin = (int) (16 * metrics.density);
            params.bottomMargin = (int) (20 * metrics.density);

            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window window = mDialog.getWindow();
            if (window != null) {
                // Uses the picker library's slide animation, and bottom gravity keeps the window
                // at the foot of the screen.
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }

    public void show() {
        if (pvTime != null) {
            pvTime.show();
        }
    }

    /**
     * Moves the wheels back to the default date without closing the dialog or notifying the
     * listener.
     */
    public void resetDate() {
        pvTime.setDate(defaultDate);
    }

    public void dismiss() {
        if (pvTime != null) {
            pvTime.dismiss();
        }
    }

}
