// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for year, month, day, hours, minutes and seconds (those the type array turns on), kept
 * within the range date. Fields not shown keep the value of the date set. Submit hands the chosen
 * Date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Wheel[] wheels = new Wheel[6];
    /** Value of the first item of each wheel. */
    private final int[] firstValue = new int[6];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        start = Calendar.getInstance();
        if (pickerOptions.startDate != null) {
            start.setTimeInMillis(pickerOptions.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        end = Calendar.getInstance();
        if (pickerOptions.endDate != null) {
            end.setTimeInMillis(pickerOptions.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        start.set(Calendar.MILLISECOND, 0);
        end.set(Calendar.MILLISECOND, 999);
        if (end.before(start)) end.setTimeInMillis(start.getTimeInMillis());

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        Wheel.OnChange onChange = new Wheel.OnChange() {
            @Override
            public void onChange(Wheel wheel) {
                readWheels();
                refresh();
            }
        };
        boolean[] type = pickerOptions.type != null && pickerOptions.type.length == 6
                ? pickerOptions.type : new boolean[]{true, true, true, false, false, false};
        for (int i = 0; i < 6; i++) {
            wheels[i] = new Wheel(context, pickerOptions, onChange);
            wheels[i].setVisible(type[i]);
            row.addView(wheels[i].picker);
        }
        buildContent(row, "timepicker", new Runnable() {
            @Override
            public void run() {
                returnData();
            }
        });
        setDate(pickerOptions.date);
    }

    /** Moves the wheels to {@code date} (now when null), kept within the range. */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        current.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    /** Hands the chosen date to the listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelectedDate(), clickView);
        }
    }

    /** The date the wheels show. */
    public Date getSelectedDate() {
        return new Date(current.getTimeInMillis());
    }

    public boolean isLunarCalendar() {
        return false;
    }

    private void readWheels() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = wheels[i].picker.getVisibility() == android.view.View.VISIBLE
                    ? firstValue[i] + wheels[i].selected() : current.get(FIELDS[i]);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], 1, values[3], values[4], values[5]);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(values[2], maxDay));
        current.setTimeInMillis(c.getTimeInMillis());
    }

    /** Clamps the date to the range and rebuilds every wheel's items for it. */
    private void refresh() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        current.set(Calendar.MILLISECOND, 0);
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            if (i == 0) {
                min = start.get(field);
                max = end.get(field);
            }
            int value = current.get(field);
            firstValue[i] = min;
            List<String> texts = new ArrayList<>();
            for (int v = min; v <= max; v++) texts.add(format(i, v));
            wheels[i].setItems(texts, mPickerOptions.cyclic, value - min);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    private String format(int index, int value) {
        PickerOptions o = mPickerOptions;
        switch (index) {
            case 0:
                return value + label(o.labelYear);
            case 1:
                return String.format(Locale.US, "%02d", value + 1) + label(o.labelMonth);
            case 2:
                return String.format(Locale.US, "%02d", value) + label(o.labelDay);
            case 3:
                return String.format(Locale.US, "%02d", value) + label(o.labelHours);
            case 4:
                return String.format(Locale.US, "%02d", value) + label(o.labelMinutes);
            default:
                return String.format(Locale.US, "%02d", value) + label(o.labelSeconds);
        }
    }

    private static String label(String label) {
        return label == null ? "" : label;
    }
}
