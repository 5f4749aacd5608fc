/*
 * Customer profile contract keyed by timUserId: the presenter fetches info and tags and adds or
 * deletes tags. The view shows the info bean and the tag list.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.CustomerInfoBean;
import com.vallalix.module_customer.network.model.CustomerTagItem;

import java.util.List;

public interface CustomerInfoContract {
    interface Presenter extends IPresenter {

        void getCustomerInfo(String timUserId);

        void getCustomerTags(String timUserId);

        void addTag(String timUserId, String tag);

        /**
         * The int id matches CustomerTagItem.getId(), while addTag takes the tag's text instead.
         */
        void deleteTag(String timUserId, int id);
    }

    interface View extends BaseView {

        void showCustomerInfo(CustomerInfoBean customerInfo);

        void showCustomerTags(List<CustomerTagItem> customerTags);
    }
}
