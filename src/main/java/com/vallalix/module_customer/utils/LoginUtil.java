/*
 * Acts as the LoginContract view for a LoginPresenter. login stores the identify in LocalData,
 * then starts the presenter's login. A successful login is chained straight into getKefuId with
 * the same order arguments. Loading state shows a shared LoadingDialog, tips go only to the log,
 * and showTipDialog does nothing.
 */
package com.vallalix.module_customer.utils;

import android.app.Activity;
import android.util.Log;

import com.vallalix.module_customer.network.contract.LoginContract;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.presenter.LoginPresenter;
import com.vallalix.module_customer.widget.LoadingDialog;

@Deprecated
public class LoginUtil implements LoginContract.View {

    private final Activity act;
    private final LoginPresenter loginPresenter;

    public LoginUtil(Activity act) {
        this.act = act;
        // Without a type argument, the presenter gets Constants.CHAT_INFO as its type.
        loginPresenter = new LoginPresenter(this,Constants.CHAT_INFO);
    }
    public LoginUtil(Activity act, String type) {
        this.act = act;
        loginPresenter = new LoginPresenter(this,type);
    }

    public void login(String preOrAfter, String orderNo, String identify) {
        // Set before the presenter runs, so LocalData.getIdentify already returns this value
        // during login.
        LocalData.setIdentify(identify);
        loginPresenter.login(preOrAfter, orderNo, identify);
    }

    @Override
    public void loginSuccess(LoginBean login, String preOrAfter, String orderNo) {
        loginPresenter.getKefuId(login, preOrAfter, orderNo);
    }

    @Override
    public Activity getActivity() {
        return act;
    }

    @Override
    public void showLoading() {
        // Created on the first showLoading and reused afterwards; endLoading before any
        // showLoading does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(act);
        }
        loadingDialog.showDialog();
    }

    @Override
    public void endLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    private LoadingDialog loadingDialog;

    @Override
    public void showTipDialog(String msg, int finishType) {
    }

    @Override
    public void showTip(String msg) {
        Log.e("Tim", msg);
    }
}
