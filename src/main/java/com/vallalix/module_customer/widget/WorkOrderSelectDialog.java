/*
 * Side-panel filter dialog for work orders. The user enters an order id and title, picks a
 * priority and chooses start and end dates; confirm posts these as an IssueRequestBean on RxBus
 * code 1007 and hides the panel. Each date comes from its own TimePickerDialog, created on first
 * tap and reused. Its listener writes the formatted date into a text view, and doConfirm reads it
 * back as a string. Reset clears every field and rewinds the pickers, and dismiss also closes any
 * picker that was created.
 */
package com.vallalix.module_customer.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.IssueRequestBean;
import com.vallalix.module_customer.utils.RxBus;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Calendar;

public class WorkOrderSelectDialog extends Dialog {
    /**
     * Null until the start field is first tapped, then kept, so the wheel position persists
     * between openings.
     */
    private TimePickerDialog startDateDialog;
    private TimePickerDialog endDateDialog;

    private TextView tvDateStart;
    private TextView tvDateEnd;
    private RadioButton tab_general;
    private RadioButton tab_important;
    private RadioButton tab_urgent;
    private EditText etOrderID;
    private EditText etOrderTitle;
    // 优先级：1 一般，2 重要，3 紧急
    private byte selectTab = 1;

    public WorkOrderSelectDialog(Activity context) {
        super(context, R.style.processDialog);
        init(context);
    }

    /**
     * The views are looked up only after setContentView, because findViewById searches the content
     * layout set there.
     */
    private void init(final Activity activity) {
        setContentView(R.layout.dialog_work_order_select);
        etOrderID = findViewById(R.id.etOrderID);
        etOrderTitle = findViewById(R.id.etOrderTitle);
        tvDateStart = findViewById(R.id.tvDateStart);
        tvDateEnd = findViewById(R.id.tvDateEnd);
        tab_general = findViewById(R.id.tab_general);
        tab_important = findViewById(R.id.tab_important);
        tab_urgent = findViewById(R.id.tab_urgent);

        findViewById(R.id.btnReset).setOnClickListener(v -> resetDate());
        findViewById(R.id.btnConfirm).setOnClickListener(v -> doConfirm());
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.tab_general) {
                selectTab = 1;
            } else if (checkedId == R.id.tab_important) {
                selectTab = 2;
            } else if (checkedId == R.id.tab_urgent) {
                selectTab = 3;
            }

        });
        tvDateStart.setOnClickListener(v -> showStartDateDialog(activity));
        tvDateEnd.setOnClickListener(v -> showEndDateDialog(activity));

        int selectId = radioGroup.getCheckedRadioButtonId();

        // Without a window the method returns early, skipping sizing and animation; the click
        // listeners are already attached.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        //获取屏幕宽、高用
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The panel is 70% of screen width and full height: on a 1080×2340 screen it is 756px wide
        // and 2340px tall. END gravity docks it to the trailing edge.
        attributes.width = (int) (dm.widthPixels * 0.7); //宽度
        attributes.height = dm.heightPixels; //高度

        window.setGravity(Gravity.END);  //可设置dialog的位置
        window.setWindowAnimations(R.style.dialog_in_and_out); //添加弹窗动画
    }

    private void showStartDateDialog(Activity context) {
        if (startDateDialog == null) {
            // The start date may range from the fixed start set below up to the moment the picker
            // is first created; later opens keep that upper bound.
            Calendar endCal = Calendar.getInstance();
            Calendar startCal = Calendar.getInstance();
            startCal.set(2010, 0, 1);
            startDateDialog = new TimePickerDialog(context, "请选择时间", null, startCal, endCal, (date, v) -> {
                String dateStr = DateTimeUtil.formatDateYMD(date);
                tvDateStart.setText(dateStr);
            });
        }
        startDateDialog.show();
    }

    private void showEndDateDialog(Activity context) {
        if (endDateDialog == null) {
            Calendar startCal = Calendar.getInstance();
            startCal.set(2010, 0, 1);
            // A null end lets TimePickerDialog extend the range to December 31, twenty years after
            // the current year. A null default starts the wheels at today.
            endDateDialog = new TimePickerDialog(context, "请选择时间", null, startCal, null, (date, v) -> {
                String dateStr = DateTimeUtil.formatDateYMD(date);
                tvDateEnd.setText(dateStr);
            });
        }
        endDateDialog.show();
    }

    /**
     * All three radio buttons end up unchecked, and selectTab is set back to 1 directly. Each
     * picker created so far rewinds to its default date, which is its creation time.
     */
    private void resetDate() {
        etOrderID.setText("");
        etOrderTitle.setText("");
        tvDateStart.setText("");
        tvDateEnd.setText("");
        tab_general.setChecked(false);
        tab_important.setChecked(false);
        tab_urgent.setChecked(false);
        selectTab = 1;
        if (startDateDialog != null) {
            startDateDialog.resetDate();
        }
        if (endDateDialog != null) {
            endDateDialog.resetDate();
        }
    }

    /**
     * Empty fields send empty strings, and with no priority checked the bean carries 1. hide()
     * keeps the dialog and its field values for the next show and does not run the overridden
     * dismiss, so a picker created earlier is left as it is.
     */
    private void doConfirm() {
        IssueRequestBean requestBean = new IssueRequestBean();
        requestBean.setIssueCode(etOrderID.getText().toString());
        requestBean.setTitle(etOrderTitle.getText().toString());
        requestBean.setPriority(selectTab);
        requestBean.setStartTime(tvDateStart.getText().toString());
        requestBean.setEndTime(tvDateEnd.getText().toString());
        // Delivered to subscribers registered on RxBus under code 1007.
        RxBus.getDefault().postWithCode(1007, requestBean);
        hide();
    }

    @Override
    public void dismiss() {
        // Also closes any picker that has been created, so none is left on screen after the panel
        // goes.
        super.dismiss();
        if (startDateDialog != null) {
            startDateDialog.dismiss();
        }

        if (endDateDialog != null) {
            endDateDialog.dismiss();
        }

    }


}
