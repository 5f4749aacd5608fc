/*
 * TIM login contract: doInitLogin starts login for a timUserId, and the view gets a LoginBean. The
 * chat and message views extend this view.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.LoginBean;

public interface TimLoginContract {
    interface Presenter extends IPresenter {

        void doInitLogin(String timUserId);

    }

    interface View extends BaseView {

        void loginSuccess(LoginBean loginBean);

    }
}
