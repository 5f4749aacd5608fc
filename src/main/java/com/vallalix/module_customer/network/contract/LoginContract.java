/*
 * Login contract: login takes an account, password and plaza code, and getKefuId resolves kefu ids
 * for a LoginBean. The view gets the bean together with a separate user id and signature.
 */
package com.vallalix.module_customer.network.contract;

import android.app.Activity;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.LoginBean;

public interface LoginContract {
    interface Presenter extends IPresenter {
        void login(String account, String password, String plazaCode);

        void getKefuId(LoginBean loginBean, String kefuId1, String kefuId2);

    }

    interface View extends BaseView {

        void loginSuccess(LoginBean loginBean, String userId, String userSig);

        /**
         * Gives the presenter an Activity for calls that need one.
         */
        Activity getActivity();

    }
}
