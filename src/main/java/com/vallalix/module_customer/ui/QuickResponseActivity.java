/*
 * Shows the quick-reply list and lets the user add new entries. initView creates the RecyclerView
 * with an empty adapter whose add callback forwards the title and content to the presenter.
 * initData requests the list, and showResponseList hands the result to that same adapter.
 */
package com.vallalix.module_customer.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.ResponseAdapter;
import com.vallalix.module_customer.network.contract.QuickResponseContract;
import com.vallalix.module_customer.network.model.QuickResponseBean;
import com.vallalix.module_customer.network.presenter.ResponsePresenter;

import java.util.List;

public class QuickResponseActivity extends BaseActivity<ResponsePresenter> implements QuickResponseContract.View, View.OnClickListener {

    private ResponseAdapter adapter;

    @Override
    protected ResponsePresenter getPresenter() {
        return new ResponsePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        isBlack = true;
        return R.layout.activity_response;
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivBack).setOnClickListener(this);
        initRecycler();
    }

    @Override
    protected void initData() {
        mPresenter.getResponseList();
    }

    private void initRecycler() {
        RecyclerView rvContent = findViewById(R.id.rv_content);
        // The adapter starts with no data. It must exist before initData runs, because
        // showResponseList writes into it without a null check.
        adapter = new ResponseAdapter(null);
        adapter.setListener((title, content) -> mPresenter.addResponse(title, content));
        rvContent.setAdapter(adapter);
    }

    @Override
    public void showResponseList(List<QuickResponseBean> response) {
        // Replaces the adapter's content with whatever list the presenter delivered.
        adapter.setResponse(response);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
