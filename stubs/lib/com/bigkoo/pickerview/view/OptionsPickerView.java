// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * One to three wheels of options. With {@link #setPicker(List, List, List)} the levels are linked:
 * the second shows the list for the first's choice, the third the list for the first two. Items
 * that implement IPickerViewData show their getPickerViewText(), others their toString(). Submit
 * hands the chosen indexes to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final Wheel wheel1;
    private final Wheel wheel2;
    private final Wheel wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private List<T> n2Items;
    private List<T> n3Items;
    private boolean linked = true;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        Wheel.OnChange onChange = new Wheel.OnChange() {
            @Override
            public void onChange(Wheel wheel) {
                onWheelChanged(wheel);
            }
        };
        wheel1 = new Wheel(context, pickerOptions, onChange);
        wheel2 = new Wheel(context, pickerOptions, onChange);
        wheel3 = new Wheel(context, pickerOptions, onChange);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.addView(wheel1.picker);
        wheels.addView(wheel2.picker);
        wheels.addView(wheel3.picker);
        buildContent(wheels, "optionspicker", new Runnable() {
            @Override
            public void run() {
                returnData();
            }
        });
        wheel2.setVisible(false);
        wheel3.setVisible(false);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Linked levels: options2Items.get(i) belongs to option i, options3Items.get(i).get(j) to (i, j). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.linked = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel2.setVisible(options2Items != null);
        wheel3.setVisible(options3Items != null);
        applySelection(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    /** Independent levels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.linked = false;
        this.options1Items = options1Items;
        this.n2Items = options2Items;
        this.n3Items = options3Items;
        wheel2.setVisible(options2Items != null);
        wheel3.setVisible(options3Items != null);
        applySelection(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        applySelection(option1, option2, option3);
    }

    /** Hands the current choice to the listener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.selected(), wheel2.selected(),
                    wheel3.selected(), clickView);
        }
    }

    private void applySelection(int o1, int o2, int o3) {
        wheel1.setItems(texts(options1Items), mPickerOptions.cyclic1, o1);
        if (linked) {
            refreshLinked(o2, o3);
        } else {
            wheel2.setItems(texts(n2Items), mPickerOptions.cyclic2, o2);
            wheel3.setItems(texts(n3Items), mPickerOptions.cyclic3, o3);
        }
    }

    private void refreshLinked(int o2, int o3) {
        int i1 = wheel1.selected();
        List<T> level2 = options2Items != null && i1 < options2Items.size() ? options2Items.get(i1) : null;
        wheel2.setItems(texts(level2), mPickerOptions.cyclic2, o2);
        int i2 = wheel2.selected();
        List<T> level3 = null;
        if (options3Items != null && i1 < options3Items.size()) {
            List<List<T>> forFirst = options3Items.get(i1);
            if (forFirst != null && i2 < forFirst.size()) level3 = forFirst.get(i2);
        }
        wheel3.setItems(texts(level3), mPickerOptions.cyclic3, o3);
    }

    private void onWheelChanged(Wheel wheel) {
        if (!linked) return;
        if (wheel == wheel1) {
            refreshLinked(0, 0);
        } else if (wheel == wheel2) {
            refreshLinked(wheel2.selected(), 0);
        }
    }

    private List<String> texts(List<?> items) {
        if (items == null) return null;
        List<String> out = new ArrayList<>(items.size());
        for (Object item : items) {
            if (item instanceof IPickerViewData) {
                out.add(((IPickerViewData) item).getPickerViewText());
            } else {
                out.add(String.valueOf(item));
            }
        }
        return out;
    }
}
