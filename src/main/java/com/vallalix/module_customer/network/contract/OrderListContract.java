/*
 * Order list contract for one timUserId: orderList fetches a page and loadMore a later one. Each
 * matching view callback gets the OrderListBean with its page number.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.OrderListBean;

public interface OrderListContract {
    interface Presenter extends IPresenter {

        void orderList(String timUserId, int pageNumber);

        void loadMore(String timUserId, int pageNumber);
    }

    interface View extends BaseView {

        void showOrderList(OrderListBean orders, int page);

        void loadMore(OrderListBean orders, int page);
    }
}
