/*
 * Runs the agent's conversation workbench. initView wires the click targets and subscribes to
 * badge-count events on the bus, and initData asks the presenter to log in. loginSuccess then
 * starts the socket for the TIM user id and fetches that user's profile from the IM SDK. Only
 * after the profile arrives does it fill in the name, avatar, four conversation tabs and the
 * online/offline label. A conversation listener hands new or changed conversations to
 * ConversationManagerKit and posts bus code 1009, which is also posted on every resume; onDestroy
 * disposes the bus subscription and closes the socket.
 */
package com.vallalix.module_customer.ui.workbench;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.SocketUtil;
import com.vallalix.module_customer.network.contract.TimLoginContract;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.model.MessageCountBean;
import com.vallalix.module_customer.network.presenter.TimLoginPresenter;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.ui.workorder.WorkOrderManageActivity;
import com.vallalix.module_customer.utils.LogUtil;
import com.vallalix.module_customer.utils.RxBus;
import com.vallalix.module_customer.widget.KefuStateDialog;
import com.vallalix.module_customer.widget.SlidingTabLayout;
import com.vallalix.module_customer.widget.ToastUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/customer/services/index", group = "module_customer")
public class ConversationActivity extends BaseActivity <TimLoginPresenter<TimLoginContract.View>>implements TimLoginContract.View, View.OnClickListener {
    /**
     * Created lazily on the first tap and then reused, so its state listener is attached only
     * once.
     */
    private KefuStateDialog kefuStateDialog;
    private TextView tvState;
    private View imStatus;
    private ImageView ivAvatar;
    private TextView tvKefuName;
    private SlidingTabLayout tlTitle;
    /**
     * Holds the single subscription made in initBus and is disposed in onDestroy, so the
     * subscriber stops touching tlTitle once the activity is gone.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected TimLoginPresenter<TimLoginContract.View> getPresenter() {
        return new TimLoginPresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        isBlack = true;
        return R.layout.activity_conversation;
    }

    @Override
    protected void initView() {
        ivAvatar = findViewById(R.id.ivAvatar);
        tvState = findViewById(R.id.tvKefuStatus);
        imStatus = findViewById(R.id.imStatus);
        FrameLayout frameStatus = findViewById(R.id.frameStatus);
        tvKefuName = findViewById(R.id.tvKefuName);
        TextView btnWorkOrder = findViewById(R.id.btnWorkOrder);

        frameStatus.setOnClickListener(this);
        tvKefuName.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        btnWorkOrder.setOnClickListener(this);
        // Subscribing here means 1008 events are received before tlTitle exists; the null check in
        // initBus drops them until then.
        initBus();
    }

    @Override
    protected void initData() {
        // Setup continues in loginSuccess, which the presenter calls back on success.
        mPresenter.doInitLogin("kefu");
    }

    @Override
    public void loginSuccess(LoginBean login) {
        // getUsersInfo takes a list, so the one TIM user id is wrapped in a single-element list.
        List<String> list = new ArrayList<>();
        list.add(login.getTimUserID());
        // The socket is opened before the profile request and whatever its outcome, so it is open
        // even when the profile lookup fails.
        initSocket(login.getTimUserID());
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String message) {
                showTip("获取用户信息失败");
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // Only the first profile is used. On a null or empty result the tabs are never
                // built and the status label is never set.
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                    tvKefuName.setText(v2TIMUserFullInfos.get(0).getNickName());
                    GlideEngine.loadImage(ivAvatar, v2TIMUserFullInfos.get(0).getFaceUrl());
                    initViewPager();
                    // The label follows the SDK's current login status rather than assuming the
                    // user is logged in.
                    doSwitchLineStatus(V2TIMManager.getInstance().getLoginStatus());
                } else {
                    showTip("程序异常");
                }
            }
        });
        // The three sync callbacks only delegate to super; only new and changed conversations
        // trigger any work here.
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onSyncServerStart() {
                super.onSyncServerStart();
            }

            @Override
            public void onSyncServerFinish() {
                super.onSyncServerFinish();
            }

            @Override
            public void onSyncServerFailed() {
                super.onSyncServerFailed();

            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                // The kit's conversation data is refreshed first, then code 1009 is posted so that
                // its subscribers refresh.
                ConversationManagerKit.getInstance().onRefreshConversation(conversationList);
                //既只要会话列表有更新就刷新UI
                LogUtil.v("new Conversation");
                RxBus.getDefault().postWithCode(1009, "");
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                ConversationManagerKit.getInstance().onRefreshConversation(conversationList);
                LogUtil.v("new Message");
                RxBus.getDefault().postWithCode(1009, "");
            }

        });
    }

    private void initSocket(String timUserId) {
        SocketUtil.getInstance().init(timUserId);

    }

    /**
     * Assigned in initViewPager; it stays null until the profile has loaded.
     */
    FragmentPagerItemAdapter adapter;

    /**
     * Runs only from the profile callback. Until then tlTitle is null, and a 1008 badge event
     * arriving earlier is ignored.
     */
    private void initViewPager() {

        ViewPager vpContent = findViewById(R.id.vp_content);
        tlTitle = findViewById(R.id.tl_title);

        vpContent.setAdapter(adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("会话中", ConingFragment.class)
                .add("排队中", ConWaitFragment.class)
                .add("挂起中", ConPauseFragment.class)
                .add("已结束", ConOutOfTimeFragment.class)
                .create()));
        // A limit of 4 with four pages keeps every other page alive, so switching tabs never
        // destroys a fragment once it has been created.
        vpContent.setOffscreenPageLimit(4);
        tlTitle.setViewPager(vpContent);
    }

    @Override
    public void onClick(View view) {
        // The name, avatar and status frame all open the same state dialog.
        if (view.getId() == R.id.tvKefuName || view.getId() == R.id.frameStatus || view.getId() == R.id.ivAvatar) {
            showKefuStateDialog();
        } else if (view.getId() == R.id.btnWorkOrder) {
            startActivity(new Intent(this, WorkOrderManageActivity.class));
        }
    }

    private void showKefuStateDialog() {
        if (kefuStateDialog == null) {
            kefuStateDialog = new KefuStateDialog(this);
            kefuStateDialog.setListener(new KefuStateDialog.StateChange() {
                @Override
                public void inLine() {
                    doInLine();
                }

                @Override
                public void outLine() {
                    doOutLine();
                }
            });
        }
        kefuStateDialog.show();
    }

    private void doSwitchLineStatus(int status) {
        // Any status other than V2TIM_STATUS_LOGINED, including a login still in progress, shows
        // offline and disables the indicator.
        if (V2TIMManager.V2TIM_STATUS_LOGINED == status) {
            tvState.setText("在线");
            imStatus.setEnabled(true);
        } else {
            tvState.setText("离线");
            imStatus.setEnabled(false);
        }
    }

    private void doInLine() {
        showLoading();
        // Logs in again using the user id and signature held in the TUIKit general config, not
        // values from the presenter's LoginBean.
        TUIKit.login(TUIKitConfigs.getConfigs().getGeneralConfig().getUserId(), TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig(), new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // Both callbacks call endLoading, so the loading shown above is closed whether
                // login fails or succeeds.
                endLoading();
                ToastUtil.showTip(ConversationActivity.this, "登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                endLoading();
                doSwitchLineStatus(V2TIMManager.V2TIM_STATUS_LOGINED);
            }
        });
    }

    private void doOutLine() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // On success the label is forced to the logged-out state instead of being read
                // back from the SDK.
                doSwitchLineStatus(V2TIMManager.V2TIM_STATUS_LOGOUT);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.showTip(ConversationActivity.this, "登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }
        });
    }

    private void initBus() {
        // Listens for code 1008 carrying MessageCountBean and observes on the main thread, because
        // the handler touches tlTitle.
        mCompositeDisposable.add(RxBus.getDefault().toObservableWithCode(1008, MessageCountBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((MessageCountBean bean) -> {
                    if (bean != null && tlTitle != null) {
                        // A count of 0 hides the badge for the tab given by getMesType. Any other
                        // count is shown on it, so a count of 3 shows 3 on that tab.
                        if (bean.getCount() == 0) {
                            tlTitle.hideMsg(bean.getMesType());
                        } else {
                            tlTitle.showMsg(bean.getMesType(), bean.getCount());
                        }
                    }
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        LogUtil.e(msg);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
        // Closes the socket that initSocket opened through the same SocketUtil instance.
        SocketUtil.getInstance().closeSocket();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, for example when returning from WorkOrderManageActivity, so 1009
        // subscribers refresh just as they do on conversation changes.
        RxBus.getDefault().postWithCode(1009, "");
    }
}
