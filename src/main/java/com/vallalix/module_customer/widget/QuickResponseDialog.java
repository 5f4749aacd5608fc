/*
 * Shows a bottom-anchored list of quick responses that the user can add, delete or send, and acts
 * as the view for a ResponsePresenter. It asks the presenter for the list once, during
 * construction. The presenter answers through showResponseList and the loading and tip callbacks.
 * Adds and deletes from the adapter go back to the presenter. Sending a response closes the dialog
 * and hands its text to the caller's listener.
 */
package com.vallalix.module_customer.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.ResponseAdapter;
import com.vallalix.module_customer.helper.adapter.ResponseContentAdapter;
import com.vallalix.module_customer.network.contract.QuickResponseContract;
import com.vallalix.module_customer.network.model.QuickResponseBean;
import com.vallalix.module_customer.network.presenter.ResponsePresenter;
import com.vallalix.module_customer.utils.ScreenConfig;

import java.util.List;

public class QuickResponseDialog extends Dialog implements QuickResponseContract.View {

    private final Activity mActivity;

    /**
     * Field initializers run after the Dialog super constructor and before init, so the presenter
     * already exists when init requests the list.
     */
    private final ResponsePresenter mPresenter = new ResponsePresenter(this);

    private ResponseAdapter adapter;

    /**
     * Receives the text of a tapped response, so it must be set through setListener before the
     * user can tap one.
     */
    private ResponseContentAdapter.ItemClickListener listener;

    public QuickResponseDialog(@NonNull Activity context) {
        super(context, R.style.processDialog);
        this.mActivity = context;
        init(context);
    }

    private void init(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_response, null, false);
        TextView tvCancel = view.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(v -> dismiss());

        initRecycler(view);
        setContentView(view);

        // Runs after initRecycler so the adapter exists when the presenter delivers the list
        // through showResponseList.
        mPresenter.getResponseList();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenConfig.getScreenWidth(context);
        // Full screen width and a fixed 400 dp height converted to pixels, for example 1100 px at
        // a density of 2.75.
        params.height = ScreenConfig.dp2px(context, 400f);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private void initRecycler(View view) {
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        adapter = new ResponseAdapter(null);
        // Adding a response from the list is delegated to the presenter's addResponse.
        adapter.setListener(mPresenter::addResponse);
        adapter.setAdapterListener(new ResponseContentAdapter.ItemClickListener() {
            @Override
            public void sendTab(String text) {
                // The dialog closes before the caller's listener receives the chosen text.
                dismiss();
                listener.sendTab(text);
            }

            @Override
            public void delTab(int id) {
                mPresenter.delResponse(id);
            }
        });
        rvContent.setAdapter(adapter);
    }

    @Override
    public void showResponseList(List<QuickResponseBean> list) {
        adapter.setResponse(list);
    }

    /**
     * Loading and tip calls are forwarded to the host, so the Activity passed in must be a
     * BaseActivity or the cast fails.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) mActivity).showLoading();
    }

    @Override
    public void endLoading() {
        ((BaseActivity) mActivity).endLoading();
    }

    @Override
    public void showTip(String msg) {
        ((BaseActivity) mActivity).showTip(msg);
    }

    @Override
    public void showTipDialog(String msg, int finishType) {

    }

    public void setListener(ResponseContentAdapter.ItemClickListener listener) {
        this.listener = listener;
    }
}
