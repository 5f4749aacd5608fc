/*
 * Inflates the fragment_good layout and does nothing else: getPresenter returns null and both
 * setup hooks are empty.
 */
package com.vallalix.module_customer.ui;

import android.view.View;

import com.vallalix.module_customer.BaseFragment;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.base.BasePresenter;

public class GoodsFragment extends BaseFragment {
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good;
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initData() {

    }
}
