/*
 * Browsing-history contract for one timUserId: footPrint loads the first batch and loadMore the
 * next. Each view callback gets a list of date groups plus a hasMore flag.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.FootPrintParentItem;

import java.util.List;

public interface FootPrintContract {
    interface Presenter extends IPresenter {

        void footPrint(String timUserId);

        /**
         * Takes no page argument, so any paging position has to live in the presenter.
         */
        void loadMore(String timUserId);
    }

    interface View extends BaseView {

        void showFootPrint(List<FootPrintParentItem> footPrintParentItems, boolean hasMore);

        void loadMoreSuccess(List<FootPrintParentItem> footPrintItems, boolean hasMore);
    }
}
