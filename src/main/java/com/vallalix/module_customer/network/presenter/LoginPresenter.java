/*
 * Marked deprecated, this class drives a customer-service login. login shows loading, fetches a
 * LoginBean through DataManager on an IO thread, then on the main thread records the identify
 * argument and passes the bean to getKefuId. loginTim and initChat sign into Tencent IM with the
 * bean's user ID and signature, load both parties' profiles, build a ChatInfo and open the screen
 * chosen by type. Because identify and type are static, every instance reads and overwrites the
 * same two values.
 */
package com.vallalix.module_customer.network.presenter;

import android.app.Activity;
import android.content.Intent;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.LoginContract;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.ui.MessageActivity;
import com.vallalix.module_customer.ui.workbench.ConversationActivity;
import com.vallalix.module_customer.utils.Navigation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录
 */
@Deprecated
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Static, so the most recent successful login on any instance decides the identify that
     * initChat copies into ChatInfo.
     */
    private static String identify;
    /**
     * Static screen selector read by the switch in initChat; each constructor overwrites it for
     * all instances, and only messageList, Conversation and chatInfo lead anywhere.
     */
    private static String type;

    public LoginPresenter(LoginContract.View mView) {
        super(mView);
        // The default route opens the chat screen through Navigation.toChat.
        type = "chatInfo";
    }

    public LoginPresenter(LoginContract.View mView, String type) {
        // Runs the one-argument constructor first, so the given type replaces its chatInfo
        // default; type must not be null because initChat switches on it.
        this(mView);
        LoginPresenter.type = type;
    }

    @Override
    public void login(String preOrAfter, String orderNo, String identify) {
        mView.showLoading();
        addDisposable(DataManager.login()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // identify is stored only after the request succeeds, so a failed login leaves
                    // the previous value in place.
                    LoginPresenter.identify = identify;
                    getKefuId(response.getData(), preOrAfter, orderNo);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getKefuId(LoginBean login, String preOrAfter, String orderNo) {
    }

    /**
     * 登录到腾讯云IM
     */
    private void loginTim(final Activity mContext, final LoginBean login) {
        // Signs in with the IM user ID and signature from the login bean; on success it continues
        // to initChat with the same activity.
        TUIKit.login(login.getTimUserID(), login.getTimUserSig(), new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // runOnUiThread runs the tip on the activity's main thread whatever thread
                // delivers the error.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showTip("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                    }
                });

            }

            @Override
            public void onSuccess(Object data) {
                initChat(mContext, login);
            }

        });
    }

    private void initChat(Activity mContext, LoginBean login) {


        // Both profiles are requested in one call, the KefuID user first and then the TIM user.
        List<String> userIds = new ArrayList<>();
        userIds.add(login.getKefuID());
        userIds.add(login.getTimUserID());
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {

                // A null or empty result shows a generic error tip instead of opening any screen.
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                    ChatInfo info = new ChatInfo();
                    info.setType(1);
                    info.setIdentify(identify);
                    info.setId(login.getKefuID());
                    info.setDialogueID(login.getDialogueID());
                    info.setPreOrAfter(login.getPreOrAfter());
                    // The profile whose ID equals the TIM user ID fills the my-side avatar and
                    // name, and every other profile fills the chat-side fields. With one entry of
                    // each, each side is set once.
                    for (V2TIMUserFullInfo userFullInfo : v2TIMUserFullInfos) {
                        if (login.getTimUserID().equals(userFullInfo.getUserID())) {
                            info.setMyAvatar(userFullInfo.getFaceUrl());
                            info.setMyName(userFullInfo.getNickName());
                        } else {
                            info.setChatName(userFullInfo.getNickName());
                            info.setChatAvatar(userFullInfo.getFaceUrl());
                        }
                    }
                    info.setMyId(login.getTimUserID());
                    info.setPlazaCode(login.getPlazaCode());
                    info.setShopID(login.getShopID());
                    info.setOrderNo(login.getOrderNo());
                    info.setShowKefuIcon(login.isShowKefuIcon());

                    // For example, type "messageList" opens MessageActivity with the ChatInfo
                    // under the "chatInfo" extra. Any value outside the three cases opens nothing.
                    switch (type) {
                        case "messageList":
                            Intent messageIntent = new Intent(mContext, MessageActivity.class);
                            messageIntent.putExtra("chatInfo", info);
                            messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(messageIntent);
                            break;
                        case "Conversation":
                            Intent conversationIntent = new Intent(mContext, ConversationActivity.class);
                            conversationIntent.putExtra("chatInfo", info);
                            conversationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(conversationIntent);
                            break;
                        case "chatInfo":
                            // This branch uses the view's activity rather than mContext, unlike
                            // the two intent branches.
                            Navigation.toChat(mView.getActivity(), info);
                            break;
                        default:
                            break;
                    }
                } else {
                    mView.showTip("程序异常");
                }
            }

            @Override
            public void onError(int code, String desc) {
                // A failed profile lookup only shows a tip and opens nothing.
                mView.showTip("获取用户信息失败");
            }
        });

    }
}
