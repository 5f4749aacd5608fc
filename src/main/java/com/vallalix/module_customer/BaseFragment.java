/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the layout, creates the presenter,
 * calls initView with the root view, looks up the toolbar and then calls initData. Loading and tip
 * calls are forwarded to the host activity, and the presenter is detached in onDestroy.
 */
package com.vallalix.module_customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.base.BaseView;

public abstract class BaseFragment <P extends BasePresenter> extends Fragment implements BaseView {
    protected P mPresenter;
    public boolean isBlack = false;
    protected ImmersionBar mImmersionBar;
    protected Toolbar toolbar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mPresenter = getPresenter();
        initView(view);
        // The toolbar is looked up after initView, so it is still null inside initView but
        // available in initData.
        toolbar = view.findViewById(R.id.toolbar);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract P getPresenter();

    protected abstract void initView(View top);

    protected abstract void initData();

    /**
     * The cast throws ClassCastException if the host is not a BaseActivity, and getActivity
     * returns null once the fragment is detached.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void endLoading() {
        ((BaseActivity) getActivity()).endLoading();
    }

    @Override
    public void showTip(String msg) {
        ((BaseActivity) getActivity()).showTip(msg);
    }

    @Override
    public void showTipDialog(String msg, int finishType) {
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
            mPresenter = null;
        }
    }
}
