/*
 * Issue list contract: four fixed-scope queries (self, pending, processed and all) plus
 * getIssueList with an int type. All five take the same date strings, page number, keyword and
 * sort key.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.IssueListItem;

public interface IssueListContract {
    interface Presenter extends IPresenter {

        void getIssueListBySelf(String startDateStr, String endDateStr, int pageNum, String keyWord, String orderSortBy);

        void getIssueListByPend(String startDateStr, String endDateStr, int pageNum, String keyWord, String orderSortBy);

        void getIssueListByProcessed(String startDateStr, String endDateStr, int pageNum, String keyWord, String orderSortBy);

        void getIssueListByAll(String startDateStr, String endDateStr, int pageNum, String keyWord, String orderSortBy);

        void getIssueList(int type, String startDateStr, String endDateStr, int pageNum, String keyWord, String orderSortBy);
    }

    interface View extends BaseView {

        /**
         * Receives a single IssueListItem bean per call rather than a List.
         */
        void showIssueList(IssueListItem issueListItems);
    }
}
