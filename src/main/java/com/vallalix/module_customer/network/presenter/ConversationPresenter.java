package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.ConversationContract;
import com.vallalix.module_customer.network.model.ConversationItem;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConversationPresenter extends BasePresenter<ConversationContract.View> implements ConversationContract.Presenter {

    /**
     * Static, so the page counter is shared by every instance and every dialogue status; a refresh
     * on one list resets paging for all.
     */
    private static int currentPage = 1;

    public ConversationPresenter(ConversationContract.View view) {
        super(view);
    }


    @Override
    public void getDialogueList(int dialogueStatus) {
        // A fresh load always requests page 1 and resets the counter so the next load-more starts
        // from page 1 again.
        currentPage = 1;
        getList(dialogueStatus,1,0,false);
    }

    @Override
    public void getDialogueListMore(int dialogueStatus) {
        // The next page is asked for; the counter is only advanced after a successful load-more
        // response, so a failed request retries the same page.
        getList(dialogueStatus,currentPage + 1,15,true);
    }

    @Override
    public void removeDialogue(final ConversationItem data) {
        // Loading ends on both outcomes; the view is not told the removal succeeded, so it must
        // refresh itself.
        mView.showLoading();
        addDisposable(DataManager.removeDialogue(String.valueOf(data.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                    }
                })
        );
    }

    /**
     * Status 4 is shown straight from the server response; other statuses are first merged with
     * local IM conversation data before display.
     */
    private void getList(final int dialogueStatus, int pageNum, int pageSize, final boolean loadMore){
        //状态为 3 时默认展示 15 条数据
        int mPageSize = 3 == dialogueStatus ? 15 : pageSize;
        mView.showLoading();
        addDisposable(DataManager.getDialogueList(dialogueStatus,pageNum,mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (loadMore)
                        currentPage++;

                    // Status 4 skips the IM lookup, so its items keep no last message or unread
                    // count.
                    if (4 == dialogueStatus) {
                        mView.endLoading();
                        mView.showDialogueList(response.getData().getList(),response.getData().getTotalCount(),currentPage);
                    } else {
                        formatMessage(response.getData().getList(),response.getData().getTotalCount());
                    }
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
     * 通过腾讯云 IM SDK 获取本地会话列表，
     * 将最后一条消息和未读数赋值给模型，提供给 UI 使用
     *
     */
    private void formatMessage(final List<ConversationItem> response, final int totalCount){
        // Only the first 100 local conversations are read; items whose IM user is beyond that keep
        // no last message or unread count.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMSendCallback<V2TIMConversationResult>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String desc) {
                // On failure the list is never shown, so the server data fetched earlier is
                // dropped.
                mView.endLoading();
                LogUtil.d("local: "+ desc);
            }

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<V2TIMConversation> list = v2TIMConversationResult.getConversationList();
                //根据腾讯账号将相关所需参数设置到模型中提供给 UI 使用
                for (ConversationItem conversationItem :response) {
                    // Linear scan per item, so cost grows with items times conversations, up to
                    // 100 conversations each.
                    for (V2TIMConversation v2TIMConversation: list) {
                        // getCTimUserID must be non-null here or this throws; the first matching
                        // conversation wins.
                        if(conversationItem.getCTimUserID().equals(v2TIMConversation.getUserID())){
                            conversationItem.setLastMessage(v2TIMConversation.getLastMessage());
                            conversationItem.setUnReadCount(v2TIMConversation.getUnreadCount());
                            break;
                        }
                    }
                }
                // The callback can arrive after the view has gone, so it is checked before use.
                if (null != mView) {
                    mView.endLoading();
                    mView.showDialogueList(response,totalCount,currentPage);
                }
            }
        });
    }


    @Override
    public void openConversation(final ConversationItem item) {
            mView.showLoading();
            //更新会话状态
            addDisposable(DataManager.updateConversationStatus(item.getId(),4,2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        mView.endLoading();
                        mView.showChatActivity(item);
                    }, new ApiConsumer() {
                        @Override
                        public void showMsg(String msg) {
                            mView.endLoading();
                            mView.showTip(msg);
                        }
                    })
            );

    }
}
