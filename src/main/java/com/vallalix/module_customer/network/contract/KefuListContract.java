/*
 * Kefu list contract: looks up kefus by shop id with a page, or by timUserId. Both lookups are
 * answered through showResponseList with plaza groups of admin users.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.KefuListBean;

import java.util.List;

public interface KefuListContract {
    interface Presenter extends IPresenter {

        void getKefuList(String shopId, int page);

        void getKefuListByShop(String timUserId);
    }

    interface View extends BaseView {

        void showResponseList(List<KefuListBean> kefuLists);

    }
}
