/*
 * Base presenter that signs the user into Tencent IM; MessagePresenter shares it through the
 * generic view type. doInitLogin stores identify in LocalData, fetches a LoginBean from the server
 * and passes it to loginTim. loginTim logs into TUIKit with the bean's IM user ID and signature.
 * On success the same bean goes to the view's loginSuccess, and either failure shows a tip.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.TimLoginContract;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.utils.LocalData;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TimLoginPresenter<V extends TimLoginContract.View>
        extends BasePresenter<V> implements TimLoginContract.Presenter {


    public TimLoginPresenter(V mView) {
        super(mView);
    }

    @Override
    public void doInitLogin(String identify) {
        // identify is saved before the request, so it is kept even if the login fails.
        LocalData.setIdentify(identify);
        mView.showLoading();
        addDisposable(DataManager.login()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Loading ends as soon as the server replies, before the IM login has
                    // finished.
                    mView.endLoading();
                    loginTim(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * 登录到腾讯云IM
     */
    private void loginTim(final LoginBean login) {
        TUIKit.login(login.getTimUserID(), login.getTimUserSig(), new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // The tip includes the IM error code and message as reported by TUIKit.
                mView.showTip("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                mView.loginSuccess(login);
            }

        });
    }
}
