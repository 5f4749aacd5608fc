/*
 * Base activity that runs a fixed startup order: screen adaptation, layout inflation, status-bar
 * setup (except for ChatActivity), presenter creation, then initView and initData, so both hooks
 * can already use mPresenter. It implements BaseView with a lazily built loading dialog and toast
 * tips, and detaches the presenter when destroyed.
 */
package com.vallalix.module_customer;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.ui.ChatActivity;
import com.vallalix.module_customer.utils.ScreenConfig;
import com.vallalix.module_customer.utils.TextUtil;
import com.vallalix.module_customer.widget.LoadingDialog;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements BaseView {
    protected ImmersionBar mImmersionBar;
    protected P mPresenter;
    protected boolean isBlack = false;
    protected Toolbar toolbar;
    protected LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen adaptation runs before setContentView, so it is already in effect when the layout
        // is inflated.
        ScreenConfig.adaptScreen4VerticalSlide(this, 400);
        ScreenConfig.init(this);
        setContentView(getLayoutId());
        // ChatActivity skips the status-bar setup, which leaves toolbar and mImmersionBar null for
        // it.
        if (!(this instanceof ChatActivity)) {
            immersionInit();
        }
        // getPresenter may return null, as ErrorActivity does; onDestroy checks for that.
        mPresenter = getPresenter();
        initView();
        initData();
    }

    /**
     * 设置视图的布局文件
     */
    protected abstract int getLayoutId();

    /**
     * 获取 presenter
     */
    protected abstract P getPresenter();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 显示弹出对话框
     */
    @Override
    public void showLoading() {
        // The dialog is built on the first call and reused afterwards.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.showDialog();
    }

    /**
     * 关闭弹出对话框
     */
    @Override
    public void endLoading() {
        // Call only after showLoading, because dialog is created there and is null before.
        dialog.dismissDialog();
    }


    /**
     * 显示错误信息
     */
    @Override
    public void showTip(String msg) {
        // Null or empty messages are ignored, with no toast and no log.
        if (TextUtil.isEmpty(msg)) {
            return;
        }
        ToastUtils.showLong(msg);
        Log.e("connect Error", msg);
    }

    @Override
    public void showTipDialog(String msg, int finishType) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
            mPresenter = null;
        }
    }

    protected void immersionInit() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            // isBlack is read during onCreate, so a subclass must set it before super.onCreate;
            // without a toolbar the status-bar font is always dark.
            mImmersionBar = ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(isBlack, 0.2f);
        } else {
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        }
        mImmersionBar.init();
    }
}
