/*
 * Issue creation contract: createIssue sends an order number, user id, int type, problem text and
 * remark, and the view gets createSuccess.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;

public interface IssueCreateContract {
    interface Presenter extends IPresenter {

        void createIssue(String orderNo, String timUserId, int type, String problem, String remark);
    }

    interface View extends BaseView {

        void createSuccess();
    }
}
