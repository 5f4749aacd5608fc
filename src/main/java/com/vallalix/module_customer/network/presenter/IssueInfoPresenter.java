/*
 * Presenter for a single issue: it loads the issue's records, uploads images one at a time, and
 * sends transfer or complete actions that carry the uploaded image URLs. uploadImage writes the
 * returned URL into the UploadImageBean the caller passed in. transferIssue and completeIssue
 * later read the URLs from those same beans, so images are uploaded before either action is sent.
 * Each request shows the loading indicator, runs on the io scheduler and is delivered on the main
 * thread. Each error handler hides the indicator and shows the error text as a tip.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.IssueInfoContract;
import com.vallalix.module_customer.network.model.UploadImageBean;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;
import java.util.LinkedList;
import java.util.List;

public class IssueInfoPresenter extends BasePresenter<IssueInfoContract.View> implements IssueInfoContract.Presenter {
    public IssueInfoPresenter(IssueInfoContract.View view) {
        super(view);
    }

    /**
     * 获取诉求单信息
     * @param issueCode 诉求单号
     */
    @Override
    public void getIssueInfo(String issueCode) {
        mView.showLoading();
        addDisposable(DataManager.getIssueRecord(issueCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Records reach the view only when the list is non-null and non-empty. For an
                    // empty result the view gets endLoading but no showIssueInfo call.
                    if (null != response.getData() && response.getData().size() > 0) {
                        mView.showIssueInfo(response.getData());
                    }
                    mView.endLoading();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                })
        );
    }

    /**
     * 回复诉求（已废弃）
     * @param issueCode 诉求单号
     * @param content 回复内容
     */
    @Override
    @Deprecated
    public void replyIssue(String issueCode, String content, String imageUrl) {
        // Sends the single imageUrl exactly as given. transferIssue and completeIssue instead
        // build a URL list from beans.
        mView.showLoading();
        addDisposable(DataManager.replyIssue(issueCode,content,imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    mView.doSuccess();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                })
        );
    }

    @Override
    public void transferIssue(String issueCode, String content, String receiverId, List<UploadImageBean> images) {
        mView.showLoading();
        // images must not be null, since the loop iterates it directly. Only beans with a non-null
        // URI contribute, and what is sent is the URL set by a prior uploadImage, not the URI
        // itself. An empty images list sends an empty URL list.
        List<String> mImages = new LinkedList<>();
        for (UploadImageBean uploadImageBean : images) {
            if (null != uploadImageBean.getUri()) {
                mImages.add(uploadImageBean.getUrl());
            }
        }
        addDisposable(DataManager.transferIssue(issueCode,content,receiverId,mImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Here doSuccess runs before endLoading, the reverse of the order in
                    // replyIssue.
                    mView.doSuccess();
                    mView.endLoading();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                })
        );
    }

    @Override
    public void completeIssue(String issueCode, String content, List<UploadImageBean> images) {
        mView.showLoading();
        // Uses the same filtering as transferIssue: each bean with a URI contributes whatever
        // getUrl returns at this moment.
        List<String> mImages = new LinkedList<>();
        for (UploadImageBean uploadImageBean : images) {
            if (null != uploadImageBean.getUri()) {
                mImages.add(uploadImageBean.getUrl());
            }
        }
        addDisposable(DataManager.completeIssue(issueCode,content,mImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.doSuccess();
                    mView.endLoading();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                })
        );
    }

    @Override
    public void uploadImage(final UploadImageBean images) {
        mView.showLoading();
        try {
            // getUri must be non-null here. Because the checked URISyntaxException is caught, the
            // upload call can throw it before any request is made.
            addDisposable(DataManager.uploadImage(images.getUri().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                   // The URL is stored on the caller's bean, the same object that
                                   // transferIssue and completeIssue read later. The view itself
                                   // gets only endLoading.
                                   images.setUrl(response.getData().getUrl());
                                   mView.endLoading();
                               }, new ApiConsumer() {
                                   @Override
                                   public void showMsg(String msg) {
                                       mView.endLoading();
                                       mView.showTip(msg);
                                   }
                               }
                    )
            );
        } catch (URISyntaxException e) {
            // In this case the exception is only printed, and no request is subscribed.
            e.printStackTrace();
        }

    }
}
