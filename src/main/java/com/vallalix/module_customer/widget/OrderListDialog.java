/*
 * Holds an OrderAdapter that starts with an empty list and is filled later through setOrders. The
 * adapter's click handler is wrapped here, so a tapped order first closes the sheet and is then
 * passed to the listener set with setListener. The sheet spans the screen width and is 400 dp
 * tall.
 */
package com.vallalix.module_customer.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.OrderAdapter;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.vallalix.module_customer.utils.ScreenConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the customer's recent orders; the one tapped goes to the listener (to be sent as
 * an order card).
 */
public class OrderListDialog extends Dialog {
    /**
     * Field initialisers run before the constructor body, so the adapter exists for the listener
     * wiring below and setOrders works before or after show.
     */
    private final OrderAdapter adapter = new OrderAdapter(new ArrayList<>());
    private OrderAdapter.OrderListener listener;

    public OrderListDialog(Activity context) {
        super(context, R.style.processDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_list, null, false);
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        // The adapter's own listener is fixed once here; setListener only swaps the outer one,
        // which may still be null when an order is tapped.
        adapter.setListener(order -> {
            dismiss();
            if (listener != null) listener.orderClick(order);
        });
        rvContent.setAdapter(adapter);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenConfig.getScreenWidth(context);
        // dp2px rounds to the nearest pixel; for example, 400 dp at density 3 gives 1200 px. If
        // adaptScreen4VerticalSlide rescaled the activity's density, this height follows that
        // scale.
        params.height = ScreenConfig.dp2px(context, 400f);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setListener(OrderAdapter.OrderListener listener) {
        this.listener = listener;
    }

    public void setOrders(List<OrderListBean.RecordsBean> orders) {
        adapter.setList(orders);
    }
}
