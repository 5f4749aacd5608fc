/*
 * Issue detail contract: the presenter loads an issue's record history, completes or transfers it,
 * and uploads images one at a time. doSuccess is the only view callback for those actions.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.IssueRecordItem;
import com.vallalix.module_customer.network.model.UploadImageBean;

import java.util.List;

public interface IssueInfoContract {
    interface Presenter extends IPresenter {

        void getIssueInfo(String issueId);

        /**
         * Deprecated. Unlike completeIssue and transferIssue, it takes its images as a JSON string
         * instead of a List of UploadImageBean.
         */
        @Deprecated
        void replyIssue(String content, String imgListJson, String issueId);

        void completeIssue(String remark, String issueId, List<UploadImageBean> imgList);

        void transferIssue(String targetUserId, String remark, String issueId, List<UploadImageBean> imgList);

        void uploadImage(UploadImageBean uploadImage);
    }

    interface View extends BaseView {

        void showIssueInfo(List<IssueRecordItem> issueRecordItems);

        void doSuccess();
    }
}
