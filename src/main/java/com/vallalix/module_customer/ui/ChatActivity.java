/*
 * Runs the chat screen for both sides of a customer-service conversation. When the intent carries
 * a ChatInfo, the chat is set up at once. Otherwise routing extras go into a TimRouteBean, the
 * presenter logs in, and loginSuccess → getKefuId → getKefuSuccess leads back to the same doInit.
 * doInit wires input and history loading. It then shows either the customer controls with a goods
 * or order card, or the agent menu to end, hold or transfer the session. Goods can also arrive
 * over RxBus code 1010. Quitting posts code 1009, and the bus subscription is disposed in
 * onDestroy.
 */
package com.vallalix.module_customer.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.tortalio.common.utils.NumberUtil;
import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.ResponseContentAdapter;
import com.vallalix.module_customer.network.contract.ChatContract;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.vallalix.module_customer.network.model.ServerChatCustomGoodBean;
import com.vallalix.module_customer.network.model.TimRouteBean;
import com.vallalix.module_customer.network.presenter.ChatPresenter;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.utils.LogUtil;
import com.vallalix.module_customer.utils.Navigation;
import com.vallalix.module_customer.utils.RxBus;
import com.vallalix.module_customer.utils.TextUtil;
import com.vallalix.module_customer.widget.CustomRecyclerView;
import com.vallalix.module_customer.widget.KefuListDialog;
import com.vallalix.module_customer.widget.OrderListDialog;
import com.vallalix.module_customer.widget.QuickResponseDialog;
import com.vallalix.module_customer.widget.QuitConversationDialog;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 聊天窗口
 */

@Route(path = "/customer/index", group = "module_customer")
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View {

    private TextView tvTitle;
    private QuitConversationDialog dialog;
    private InputLayout input;
    private TimRouteBean routeBean;
    private OrderListDialog orderDialog;
    private KefuListDialog kefuListDialog;
    private FrameLayout btnToArtificial, frameGood;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private QuickResponseDialog responseDialog;
    @Override
    protected ChatPresenter getPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        isBlack = true;
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // Status bar colour needs API 21, dark status icons need 23 and dark navigation icons need
        // 26. Each flag is added only when its level is met, giving dark icons on the white bars.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            int flags = getWindow().getDecorView().getSystemUiVisibility(); // get current flag
            if (Build.VERSION.SDK_INT >= 23) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            if (Build.VERSION.SDK_INT >= 26) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
        // The subscription is made once per activity and lives until onDestroy.
        initBus();
    }

    @Override
    protected void initData() {
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.ivBack).setOnClickListener(v -> {
            finish();
        });
        // A ready ChatInfo means the session is already known, so the login round trip is skipped.
        if (getIntent() != null && getIntent().hasExtra("chatInfo")) {
            ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
            doInit(chatInfo);
        } else {
            //参数错误
            if (getIntent() == null) {
                finish();
            }
            // The route is kept in a field because loginSuccess passes it to getKefuId, and doInit
            // later copies its preOrAfter into the ChatInfo.
            routeBean = new TimRouteBean();
            routeBean.setPreOrAfter(getIntent().getStringExtra("preOrAfter"));
            routeBean.setOrderNo(getIntent().getStringExtra("orderNo"));
            routeBean.setPlazaCode(getIntent().getStringExtra("plazaCode"));
            routeBean.setShopID(getIntent().getStringExtra("shopID"));
            // The screen finishes only when both preOrAfter and plazaCode are empty. For example,
            // preOrAfter "1" with no plazaCode still goes on to log in.
            if (TextUtil.isEmpty(routeBean.getPreOrAfter()) &&
                    TextUtil.isEmpty(routeBean.getPlazaCode())) {
                finish();
            }
            // The result comes back through loginSuccess.
            mPresenter.doInitLogin("customer");
        }
    }

    /**
     * Reached either from initData or from getKefuSuccess after login. Each call looks up the
     * views and sets their listeners again.
     */
    private void doInit(ChatInfo chatInfo) {
        tvTitle.setText(chatInfo.getChatName());
        initInputLayout(chatInfo);
        CustomRecyclerView rv = this.findViewById(R.id.rv_content);
        // Scrolling past the top asks the presenter for older server history. A tap on empty space
        // hides the soft keyboard.
        rv.setListener(new CustomRecyclerView.LoadListener() {
            @Override
            public void loadMore() {
                mPresenter.loadMoreServerChat();
            }

            @Override
            public void emptyClick() {
                input.hideSoftInput();
            }
        });
        // Identify "customer" selects the customer layout. Every other identify gets the agent
        // menu.
        if (chatInfo.getIdentify().equals("customer")) {
            btnToArtificial = findViewById(R.id.btnToArtificial);
            btnToArtificial.setVisibility(chatInfo.isShowKefuIcon() ? View.VISIBLE : View.GONE);
            btnToArtificial.setOnClickListener(v -> {
                mPresenter.send2Kefu();
            });
            // routeBean is non-null only on the login path. There its preOrAfter replaces the one
            // in the ChatInfo.
            if (routeBean != null) {
                chatInfo.setPreOrAfter(routeBean.getPreOrAfter());
            }
            // "1" shows the goods card. Any other value, null included, shows the order card.
            if ("1".equals(chatInfo.getPreOrAfter())) {
                isPre();
            } else {
                isAfter();
            }
        } else {
            LinearLayout kefuMenu = findViewById(R.id.ll_kefu_menu);
            kefuMenu.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_end).setOnClickListener(v -> {
                showQuitDialog();
            });
            findViewById(R.id.tv_process).setOnClickListener(v -> {
                mPresenter.holdConversation();
            });
            findViewById(R.id.tv_toother).setOnClickListener(v -> {
                showKefuListDialog(chatInfo);
            });
        }
        // The presenter gets the chat info and list first, then local SDK messages and server
        // history are requested.
        mPresenter.initPresenter(chatInfo, rv);
        mPresenter.getSDKChat();
        mPresenter.getServerChat();
    }

    /**
     * Reads the jsonData extra as a goods item. If it is missing or parses to null, the card stays
     * hidden.
     */
    private void isPre() {
        ServerChatCustomGoodBean item = null;
        if (getIntent() != null && getIntent().hasExtra("jsonData")) {
            String json = getIntent().getStringExtra("jsonData");
            item = new Gson().fromJson(json, ServerChatCustomGoodBean.class);
        }
        if (item == null) {
            //参数错误
            return;
        }
        frameGood = findViewById(R.id.frameGood);
        frameGood.setVisibility(View.VISIBLE);
        GlideEngine.loadImage(findViewById(R.id.imGood), item.getGoodsPicUrl());
        ((TextView) findViewById(R.id.tvGood)).setText(item.getGoodsName());
        ((TextView) findViewById(R.id.tvGoodPrice)).setText("￥" + NumberUtil.INSTANCE.getThanTwoDigits(item.getMinCurPrice().doubleValue()));
        // item is reassigned above, so the lambda needs this final copy.
        ServerChatCustomGoodBean finalItem = item;
        // Sending the goods also hides the card so it is offered only once.
        findViewById(R.id.btnGood).setOnClickListener(v -> {
            mPresenter.sendGood(finalItem);
            frameGood.setVisibility(View.GONE);
        });
        findViewById(R.id.btnGoodClose).setOnClickListener(v -> frameGood.setVisibility(View.GONE));
    }

    /**
     * Reuses the goods card views for an order. The first goods picture stands for the order, and
     * the text lists the item count and total, for example "共3件商品：合计￥：" followed by the formatted
     * order price.
     */
    private void isAfter() {
        OrderListBean.RecordsBean item = null;
        if (getIntent() != null && getIntent().hasExtra("jsonData")) {
            String json = getIntent().getStringExtra("jsonData");
            item = new Gson().fromJson(json, OrderListBean.RecordsBean.class);
        }
        if (item == null) {
            //参数错误
            return;
        }
        // The order card is kept in a local, not in frameGood, so tapping the input area doesn't
        // hide it.
        FrameLayout orderFrame = findViewById(R.id.frameGood);
        orderFrame.setVisibility(View.VISIBLE);
        GlideEngine.loadImage(findViewById(R.id.imGood), item.getGoodsList().get(0).getPicUrl());
        ((TextView) findViewById(R.id.tvGood)).setText("你可能想咨询该订单");
        ((TextView) findViewById(R.id.tvGoodPrice)).setText("共" + item.getGoodsList().size() + "件商品：" +
                "合计￥：" + NumberUtil.INSTANCE.getThanTwoDigits(item.getOrderPrice()));
        TextView tv = findViewById(R.id.btnGood);
        tv.setText("发送订单");
        // As in isPre, the lambda needs a final copy of item.
        OrderListBean.RecordsBean finalItem = item;
        tv.setOnClickListener(v -> {
            mPresenter.sendOrder(finalItem);
            orderFrame.setVisibility(View.GONE);
        });
        findViewById(R.id.btnGoodClose).setOnClickListener(v -> orderFrame.setVisibility(View.GONE));
    }

    //结束会话对话框
    private void showQuitDialog() {
        // The dialog is built once and reused, and its confirm action ends the session through the
        // presenter.
        if (dialog == null) {
            dialog = new QuitConversationDialog(this, () -> {
                //结束会话
                mPresenter.quitConversation();
            });
        }
        dialog.show();
    }

    private void showKefuListDialog(final ChatInfo chatInfo) {
        // Built on the first call only, so the conversation id from that first ChatInfo is the one
        // used on later calls. Picking an agent closes the list and transfers the session to that
        // agent.
        if (kefuListDialog == null) {
            kefuListDialog = new KefuListDialog(this,
                    2,
                    String.valueOf(chatInfo.getConversationId()),
                    (kefuId, kefuName) -> {
                        kefuListDialog.dismiss();
                        mPresenter.transferConversation(kefuId);
                    });
        }
        kefuListDialog.show();
    }

    protected void initInputLayout(ChatInfo chatInfo) {
        input = findViewById(R.id.chat_input_layout);
        // Every message typed or recorded in the input layout is sent through the presenter.
        input.setMessageHandler(message -> mPresenter.sendMessage(message));
        input.setIdentify(chatInfo.getIdentify());
        input.clearCustomActionList();
        input.setChatInputHandler(new InputLayout.ChatInputHandler() {
            @Override
            public void onInputAreaClick() {
                // Opening the keyboard scrolls to the newest message and hides the goods card when
                // isPre has created it.
                mPresenter.scrollToEnd();
                if (frameGood != null) {
                    frameGood.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRecordStatusChanged(int status) {

            }
        });
        // Menu entries are matched by their label text. Any label not listed here is sent as a
        // plain text message.
        input.setmOnArrayClickListener(item -> {
            switch (item) {
                case "查看订单":
                    mPresenter.getOrders();
                    break;
                case "创建工单":
                    Navigation.toWorkOrder(this, chatInfo.getConversationId(),String.valueOf(chatInfo.getShopID()));
                    break;
                case "快捷回复":
                    // The quick-reply dialog is created once. Choosing a reply sends it as text,
                    // and delete does nothing here.
                    if(responseDialog==null){
                        responseDialog=new QuickResponseDialog(this);
                        responseDialog.setListener(new ResponseContentAdapter.ItemClickListener() {
                            @Override
                            public void sendTab(String content) {
                                mPresenter.sendMessage(MessageInfoUtil.buildTextMessage(content));
                            }
                            @Override
                            public void delTab(int id) {

                            }
                        });
                    }
                    responseDialog.show();
                    break;
                case "推荐商品":
                    Navigation.toRecommend(this);
                    break;
                case "评价":
                    mPresenter.sendScore();
                    break;
                default:
                    mPresenter.sendMessage(MessageInfoUtil.buildTextMessage(item));
                    break;
            }
        });

    }

    private void initBus() {
        // Goods posted with code 1010 are moved to the main thread and sent into the chat. Stream
        // errors are only logged through ApiConsumer.
        Disposable subscribe = RxBus.getDefault().toObservableWithCode(1010, ServerChatCustomGoodBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    mPresenter.sendGood(item);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        LogUtil.e(msg);
                    }
                });
        // Added so that onDestroy disposes it together with any others.
        mCompositeDisposable.add(subscribe);
    }


    @Override
    public void getKefuSuccess(ChatInfo data) {
        doInit(data);
    }

    @Override
    public void send2KefuSuccess() {
        // Once the transfer to a human agent succeeds, the button is hidden so it can't be pressed
        // twice.
        btnToArtificial.setVisibility(View.GONE);
    }

    @Override
    public void changeKefuSuccess(String kefuName) {
        tvTitle.setText(kefuName);
    }

    @Override
    public void showOrders(OrderListBean orders) {
        if (orderDialog == null) {
            orderDialog = new OrderListDialog(this);
            orderDialog.setListener(item -> {
                mPresenter.sendOrder(item);
            });
        }
        orderDialog.setOrders(orders.getRecords());
        orderDialog.show();
    }

    @Override
    public void show2Kefu(String kefuName) {
        // Shows the transfer button again and puts the given agent name in the title.
        btnToArtificial.setVisibility(View.VISIBLE);
        tvTitle.setText(kefuName);
    }

    @Override
    public void quit() {
        finish();
        // After closing, an empty payload is posted with code 1009 for subscribers waiting for the
        // chat to end.
        RxBus.getDefault().postWithCode(1009, "");
    }

    @Override
    public void loginSuccess(LoginBean data) {
        // Continues the no-ChatInfo path: the login result and saved route are used to find an
        // agent, and the answer arrives in getKefuSuccess.
        mPresenter.getKefuId(data, routeBean);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops RxBus deliveries from calling into a presenter after the activity is
        // gone.
        mCompositeDisposable.dispose();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
