/*
 * Quick reply contract: lists replies, adds one from a title and content, or deletes one by int
 * id. The view receives lists through showResponseList.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.QuickResponseBean;

import java.util.List;

public interface QuickResponseContract {
    interface Presenter extends IPresenter {

        void getResponseList();

        void addResponse(String title, String content);

        void delResponse(int id);

    }

    interface View extends BaseView {

        void showResponseList(List<QuickResponseBean> responses);

    }
}
