/*
 * Recommended goods contract: goodList loads the first batch and loadMore the next, with no
 * arguments in either case.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.RecommendBean;

import java.util.List;

public interface RecommendContract {
    interface Presenter extends IPresenter {

        void goodList();

        void loadMore();
    }

    interface View extends BaseView {

        void showGoodList(List<RecommendBean.RecordsBean> records, boolean hasMore);

        /**
         * Unlike showGoodList, this callback gets a page number instead of a hasMore flag.
         */
        void loadMoreSuccess(List<RecommendBean.RecordsBean> records, int pageNumber);
    }
}
