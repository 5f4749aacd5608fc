/*
 * Minimal activity that shows the splash layout with no presenter and empty init hooks;
 * BaseActivity.onDestroy skips the null presenter.
 */
package com.vallalix.module_customer;

import com.vallalix.module_customer.network.base.IPresenter;

public class ErrorActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
