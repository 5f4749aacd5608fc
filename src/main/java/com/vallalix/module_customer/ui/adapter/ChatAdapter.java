/*
 * Binds each chat message in a RecyclerView to one shared row layout, then fills a content frame
 * with a view that depends on the message type: text, product, order, score card, recommendation
 * list, image or video. System notices instead reuse the row's time label as a centred tip bubble.
 * Rows whose data is missing or meant to stay hidden are collapsed to zero height, and the default
 * branch resets that height on each bind. Sender nicknames and avatars missing from a message are
 * fetched from the Tencent IM SDK and cached per sender, and the whole list is rebound once a
 * reply arrives. User actions such as resend, rating submission and recommendation taps are handed
 * to an optional ItemClickListener.
 */
package com.vallalix.module_customer.ui.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.tortalio.common.utils.NumberUtil;
import com.vallalix.lib_router.RouterUtil;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.LikeAdapter;
import com.vallalix.module_customer.network.model.ChatItem;
import com.vallalix.module_customer.network.model.MultimediaBean;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.vallalix.module_customer.network.model.ServerChatCustomDataBean;
import com.vallalix.module_customer.network.model.ServerChatCustomGoodBean;
import com.vallalix.module_customer.network.model.VideoBean;
import com.vallalix.module_customer.network.model.entity.MsgTypeEnum;
import com.vallalix.module_customer.ui.BigImageActivity;
import com.vallalix.module_customer.utils.LocalData;
import com.vallalix.module_customer.utils.LogUtil;
import com.vallalix.module_customer.utils.Navigation;
import com.vallalix.module_customer.utils.ScreenConfig;
import com.vallalix.module_customer.utils.TextUtil;
import com.vallalix.module_customer.widget.MyJZVideoPlayer;
import com.vallalix.module_customer.widget.RoundImageView;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.component.video.VideoViewActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatItem, BaseViewHolder> {

    /**
     * Both IDs and dialogueID are only passed on to Navigation.toCustomerInfo when the left avatar
     * is tapped, and only when both IDs are non-empty.
     */
    private final String cOriUserID;
    private final String cTimUserID;
    private final int dialogueID;
    private static boolean mClicking = false;

    /**
     * Maps a sender ID to the first item whose profile fetch succeeded; later rows from that
     * sender copy their name and avatar from it. Nothing shown removes entries, so it lives as
     * long as the adapter.
     */
    private final HashMap<String, ChatItem> userMap = new HashMap<>();
    /**
     * May stay null; every call site checks for null before calling, so without a listener the
     * taps do nothing.
     */
    private ItemClickListener listener;

    /**
     * score gets the message ID, the dialogue ID as a string and the tapped rating, or 0 if none
     * was tapped. likesItemClick gets a null ChatItem for a product tap and the bound item for the
     * refresh button.
     */
    public interface ItemClickListener {
        void score(String messageId, String id, int score);
        void reSendMessage(String messageId);
        void likesItemClick(MessageInfo messageInfo, ChatItem msgBean);
    }

    /**
     * Can be called after binding, because each click lambda reads the field when tapped, not when
     * bound.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list passed in becomes the adapter's data, so getData() in convert reads from it to find
     * the previous message.
     */
    public ChatAdapter(List<ChatItem> data, String cOriUserID, String cTimUserID, int dialogueID) {
        super(data);
        this.cOriUserID = cOriUserID;
        this.cTimUserID = cTimUserID;
        this.dialogueID = dialogueID;
        // Every view type maps to the same layout_item_chat. The type only decides what convert
        // puts into msg_content_fl, so a holder recycled across types must undo anything a
        // previous bind changed.
        addItemType(MsgTypeEnum.MSG_DEFAULT.type, R.layout.layout_item_chat);
        addItemType(1, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_LIKE_SEND.type, R.layout.layout_item_chat);
        addItemType(2, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_LIKE_RECEIVE.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_GOODS.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_ORDER.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_SCORE.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_IMAGE.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_ARTIFICIAL.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_ARTIFICIAL_RECEIVE.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_ARTIFICIAL_TIPS.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_ARTIFICIAL_END.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_VIDEO.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_END.type, R.layout.layout_item_chat);
        addItemType(MsgTypeEnum.MSG_OFFLINE.type, R.layout.layout_item_chat);
    }

    /**
     * 评分等级
     */
    int stars = 0;

    /**
     * Chooses the branch from the holder's view type, not from a field of the item. Tip types call
     * showTips and nothing else. All other types first set the shared header (timestamp, send
     * status, avatar, name), then clear msg_content_fl and inflate the type's own view into it.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatItem item) {
        // Returns before any view is touched, so the holder keeps whatever it showed for its
        // previous item.
        if (item == null)
            return;

        // The registered view type is turned back into a MsgTypeEnum so the switches below can
        // match enum constants. The literal types 1 and 2 from the constructor also go through
        // this lookup.
        MsgTypeEnum payEnum = MsgTypeEnum.getPayEnum(helper.getItemViewType());
        switch (payEnum){
            case MSG_ARTIFICIAL:
                // If there is no agent name, the whole row is collapsed to zero height instead of
                // being removed from the data. The height is never set back in this branch, so a
                // recycled holder can stay collapsed.
                if(TextUtil.isEmpty(item.getRengongName())) {
                    RelativeLayout rlContent = helper.getView(R.id.rl_content);
                    ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
                    layoutParams.height = 0;
                    rlContent.setLayoutParams(layoutParams);
                } else {
                    // The agent name from the item is placed inside the tip text. showTips then
                    // shows it in place of a message bubble.
                    String rengongName = "系统提示：客服 " + item.getRengongName() + "将为您服务";
                    showTips(helper,rengongName);
                }
                break;
            case MSG_ARTIFICIAL_TIPS:
                // 转接人工提示,使用系统提示样式
                String tip = "正在为您转接人工客服，请耐心等待哦～～";
                showTips(helper,tip);
                break;
            case MSG_ARTIFICIAL_END:
                String ending = "系统提示：人工客服会话已结束！";
                showTips(helper,ending);
                break;
            case MSG_END:
                showTips(helper,item.getMsg());
                break;
            // Covers every type with a message bubble, plus the types that are collapsed in the
            // inner switch.
            default:
                // Message times are in seconds, as the *1000 for Date shows. A timestamp is shown
                // only when the gap to the previous item is at least 300 s. For example, previous
                // 1000 and current 1300 shows it, while current 1299 hides it. If the previous
                // item is null, visibility is left as it was.
                if (helper.getLayoutPosition() >= 1) {
                    ChatItem last = getData().get(helper.getLayoutPosition() - 1);
                    if (last != null) {
                        if ((item.getMsgTime() - last.getMsgTime()) >= 5 * 60) {
                            helper.getView(R.id.chat_time_tv).setVisibility(View.VISIBLE);
                            helper.setText(R.id.chat_time_tv, DateTimeUtil.getTimeFormatText(new Date(item.getMsgTime() * 1000)));
                        } else {
                            helper.getView(R.id.chat_time_tv).setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The first row always shows its timestamp because there is no earlier message
                    // to compare with.
                    helper.getView(R.id.chat_time_tv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.chat_time_tv, DateTimeUtil.getTimeFormatText(new Date(item.getMsgTime() * 1000)));
                }
                // Undoes showTips, which hides this container for tip rows that may have used this
                // holder before.
                helper.getView(R.id.msg_content_ll).setVisibility(View.VISIBLE);
                // A row collapsed for an empty message gets back the layout's wrap_content height.
                RelativeLayout rlRow = helper.getView(R.id.rl_content);
                ViewGroup.LayoutParams rowParams = rlRow.getLayoutParams();
                rowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rlRow.setLayoutParams(rowParams);
                // Status 1 shows the progress spinner and status 3 shows the status icon that the
                // resend click below is attached to. Any other value hides both.
                if (item.getMsgStatus() == 1) {
                    helper.getView(R.id.message_sending_pb).setVisibility(View.VISIBLE);
                    helper.getView(R.id.message_status_iv).setVisibility(View.GONE);
                } else if (item.getMsgStatus() == 3) {
                    helper.getView(R.id.message_sending_pb).setVisibility(View.GONE);
                    helper.getView(R.id.message_status_iv).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.message_sending_pb).setVisibility(View.GONE);
                    helper.getView(R.id.message_status_iv).setVisibility(View.GONE);
                }
                // The click is bound on every row, but the icon is visible only for status 3, so
                // resend can only be triggered there.
                helper.getView(R.id.message_status_iv).setOnClickListener(v -> {
                    if (listener != null)
                        listener.reSendMessage(item.getMessageId());
                });
                // Removes the tip background that showTips sets, so the time label goes back to
                // plain text on a recycled holder.
                helper.getView(R.id.chat_time_tv).setBackground(null);
                // Own messages show the right avatar and others show the left one; exactly one of
                // the two is visible.
                helper.getView(R.id.left_user_icon_view).setVisibility(item.isSelf() ? View.GONE : View.VISIBLE);
                helper.getView(R.id.right_user_icon_view).setVisibility(item.isSelf() ? View.VISIBLE : View.GONE);
                // Fetch only when the item has no avatar and its sender is not cached yet. Until
                // the first reply is cached, each bind of an uncached sender starts its own
                // request. A reply with an empty list changes nothing, and an error is only
                // logged.
                if (TextUtil.isEmpty(item.getChatShowAvatar()) && !userMap.containsKey(item.getFromUser())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(item.getFromUser());
                    V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                        @Override
                        public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                            if (v2TIMUserFullInfos.size() > 0) {
                                item.setChatShowName(v2TIMUserFullInfos.get(0).getNickName());
                                item.setChatShowAvatar(v2TIMUserFullInfos.get(0).getFaceUrl());
                                // The item itself is cached, so later rows from the same sender
                                // read its nickname and face URL through the else branch.
                                userMap.put(item.getFromUser(), item);
                                helper.setText(R.id.chat_time_tv, item.getChatShowName());
                                if (item.isSelf())
                                    GlideEngine.loadHeader((ImageView) helper.getView(R.id.right_user_icon_view), item.getChatShowAvatar());
                                else
                                    GlideEngine.loadHeader((ImageView) helper.getView(R.id.left_user_icon_view), item.getChatShowAvatar());
                                // Rebinds every row so that other rows from the same sender, and
                                // this row if the holder was recycled meanwhile, take the cached
                                // values.
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            LogUtil.d("昵称获取失败：" + desc);
                        }
                    });
                } else {
                    // When the sender is cached, the cached name and avatar overwrite whatever the
                    // item already held before the avatar loads.
                    if (userMap.containsKey(item.getFromUser())) {
                        item.setChatShowAvatar(Objects.requireNonNull(userMap.get(item.getFromUser())).getChatShowAvatar());
                        item.setChatShowName(Objects.requireNonNull(userMap.get(item.getFromUser())).getChatShowName());
                    }
                    if (item.isSelf())
                        GlideEngine.loadHeader((ImageView) helper.getView(R.id.right_user_icon_view), item.getChatShowAvatar());
                    else
                        GlideEngine.loadHeader((ImageView) helper.getView(R.id.left_user_icon_view), item.getChatShowAvatar());
                }
                // The name label is hidden when there is no display name, which includes a sender
                // whose profile fetch has not finished.
                if (!TextUtil.isEmpty(item.getChatShowName())) {
                    TextView userNameTv = helper.getView(R.id.user_name_tv);
                    userNameTv.setVisibility(View.VISIBLE);
                    userNameTv.setText(item.getChatShowName());
                } else {
                    helper.getView(R.id.user_name_tv).setVisibility(View.GONE);
                }
                // Both IDs are final, so the same condition holds on every bind: either every
                // row's left avatar gets this listener or none does.
                if (!TextUtil.isEmpty(cTimUserID) && !TextUtil.isEmpty(cOriUserID)) {
                    helper.getView(R.id.left_user_icon_view).setOnClickListener(v -> {
                        Navigation.toCustomerInfo(getContext(), cOriUserID, cTimUserID, dialogueID);
                    });
                }
                FrameLayout rlContent = helper.getView(R.id.msg_content_fl);
                // The frame is cleared on each bind because the holder may have held a different
                // message type. Without this, inflated views would pile up on recycled rows.
                rlContent.removeAllViews();
                switch (payEnum){
                case MSG_DEFAULT:  //普通
                case MSG_OFFLINE:  //下线
                    // inflate with a parent adds the text layout to the frame and returns that
                    // frame, which is why findViewById below finds the text view.
                    View textView = View.inflate(getContext(), R.layout.layout_item_chat_text, rlContent);
                    TextView msgBodyTv = textView.findViewById(R.id.msg_body_tv);
                    msgBodyTv.setTextColor(ContextCompat.getColor(getContext(), item.isSelf() ? R.color.white : R.color.c_33));
                    msgBodyTv.setBackgroundResource(item.isSelf() ? R.drawable.bg_sender : R.drawable.bg_receiver);
                    // The 47.23 dp margin goes on the side away from the bubble's owner. The
                    // layout is inflated fresh on each bind, so a margin set on an earlier bind
                    // never lingers.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgBodyTv.getLayoutParams();
                    if (item.isSelf())
                        params.leftMargin = ScreenConfig.dp2px(getContext(), 47.23f);
                    else
                        params.rightMargin = ScreenConfig.dp2px(getContext(), 47.23f);
                    // An empty message leaves the freshly inflated text view with its layout
                    // default; otherwise emoji codes are rendered through FaceManager.
                    if (!TextUtil.isEmpty(item.getMsg())) {
                        FaceManager.handlerEmojiText(msgBodyTv, item.getMsg(), false);
                    }
                    break;
                case MSG_LIKE_SEND: //推送  sendLikesMessage
                case MSG_ARTIFICIAL_RECEIVE: // 转接人工 - 隐藏样式
                    // These types take no space in the list. Their height goes back to
                    // wrap_content at the top of the default branch when the holder is reused.
                    RelativeLayout rlContent1 = helper.getView(R.id.rl_content);
                    ViewGroup.LayoutParams layoutParams = rlContent1.getLayoutParams();
                    layoutParams.height = 0;
                    rlContent1.setLayoutParams(layoutParams);
                    break;
                case MSG_LIKE_RECEIVE: //猜你喜欢
                    View likeView = View.inflate(getContext(), R.layout.layout_custom_like, rlContent);
                    likeView.setBackgroundResource(R.drawable.bg_receiver);
                    RecyclerView rvLike = likeView.findViewById(R.id.rv_like);
                    // The inner adapter is built from the item's likes on every bind. A tap on a
                    // product forwards the MessageInfo with a null ChatItem.
                    LikeAdapter adapter = new LikeAdapter(item.getLikes());
                    adapter.setListener(info -> {
                        if (listener != null) {
                            listener.likesItemClick(info, null);
                        }
                    });
                    rvLike.setAdapter(adapter);
                    LinearLayout llFresh = likeView.findViewById(R.id.ll_fresh);
                    // Refresh builds a custom message whose JSON holds only cmType set to
                    // MSG_LIKE_SEND, and passes it along with the current item so the listener can
                    // send it.
                    llFresh.setOnClickListener(OnClick -> {
                        if (listener != null) {
                            Gson gson = new Gson();
                            ServerChatCustomDataBean bean = new ServerChatCustomDataBean();
                            bean.setCmType(MsgTypeEnum.MSG_LIKE_SEND.type);
                            listener.likesItemClick(MessageInfoUtil.buildCustomMessage(gson.toJson(bean)), item);
                        }
                    });
                    // When LocalData.getIdentify() equals "kefu", the refresh button is hidden but
                    // the product taps stay active.
                    if ("kefu".equals(LocalData.getIdentify()))
                        llFresh.setVisibility(View.GONE);
                    break;
                case MSG_GOODS:  //商品
                    // With no product data the row collapses and the frame stays empty, because
                    // break exits before inflating.
                    if (item.getGood() == null) {
                        RelativeLayout rlContent2 = helper.getView(R.id.rl_content);
                        ViewGroup.LayoutParams layoutParams2 = rlContent2.getLayoutParams();
                        layoutParams2.height = 0;
                        rlContent2.setLayoutParams(layoutParams2);
                        break;
                    }
                    View goodView = View.inflate(getContext(), R.layout.layout_custom_good, rlContent);
                    RoundImageView ivImg = goodView.findViewById(R.id.ivImg);
                    ServerChatCustomGoodBean good = item.getGood();
                    if (!TextUtil.isEmpty(good.getGoodsPicUrl()))
                    GlideEngine.loadImage(ivImg, good.getGoodsPicUrl());
                    // Only one top corner of the image is rounded by 6 dp: top-left for own
                    // messages, top-right for others.
                    if (item.isSelf())
                        ivImg.setCornerTopLeftRadius(ScreenConfig.dp2px(getContext(), 6f));
                    else
                        ivImg.setCornerTopRightRadius(ScreenConfig.dp2px(getContext(), 6f));
                    TextView tvGood = goodView.findViewById(R.id.tvGood);
                    tvGood.setText(good.getGoodsName());
                    TextView tvPrice = goodView.findViewById(R.id.tvPrice);
                    // The minimum current price is converted to double and formatted by NumberUtil
                    // after a "¥ " prefix.
                    tvPrice.setText("¥ " + NumberUtil.INSTANCE.getThanTwoDigits(good.getMinCurPrice().doubleValue()));
                    View llGood = goodView.findViewById(R.id.ll_good);
                    llGood.setOnClickListener(v -> {
                        // A missing goods type is written back into the bean as "1", so later taps
                        // on the same message see "1" already set.
                        if (good.getGoodsType() == null)
                            good.setGoodsType("1");
                        RouterUtil.INSTANCE.pushIndexDetail(good.getSceneType(), good.getId(), good.getGoodsType(), good.getPlazaCode());
                    });
                    break;
                case MSG_ORDER:  //订单
                    if (item.getOrder() == null) {
                        RelativeLayout rlContent2 = helper.getView(R.id.rl_content);
                        ViewGroup.LayoutParams layoutParams2 = rlContent2.getLayoutParams();
                        layoutParams2.height = 0;
                        rlContent2.setLayoutParams(layoutParams2);
                        break;
                    }
                    View orderView = View.inflate(getContext(), R.layout.layout_custom_order, rlContent);
                    OrderListBean.RecordsBean order = item.getOrder();
                    // The first product gives the card's image and name, while the count below
                    // adds up all products.
                    OrderListBean.RecordsBean.GoodsListBean bean = order.getGoodsList().get(0);
                    ImageView ivGood = orderView.findViewById(R.id.iv_good);
                    GlideEngine.loadImage(ivGood, bean.getPicUrl());
                    TextView tvOrderGood = orderView.findViewById(R.id.tv_good);
                    tvOrderGood.setText(bean.getGoodsName());
                    TextView tvDesc = orderView.findViewById(R.id.tv_desc);
                    int num = 0;
                    // For example, two products with numbers 2 and 3 give a description starting
                    // "共5件".
                    for (OrderListBean.RecordsBean.GoodsListBean goodsBean : order.getGoodsList()) {
                        num += goodsBean.getNumber();
                    }
                    tvDesc.setText("共" + num + "件商品：合计 ¥ " + NumberUtil.INSTANCE.getThanTwoDigits(order.getGoodsPrice()));
                    TextView tvOrder = orderView.findViewById(R.id.tv_order);
                    tvOrder.setText("订单号：" + order.getOrderSn());
                    TextView tvTime = orderView.findViewById(R.id.tv_time);
                    tvTime.setText("创建时间：" + order.getAddTime());
                    View llOrder = orderView.findViewById(R.id.frameOrder);
                    llOrder.setOnClickListener(v -> {
                        // An empty order source is sent to the order detail route as "OL".
                        RouterUtil.INSTANCE.pushOrderDetail(String.valueOf(order.getId()),
                                TextUtil.isEmpty(order.getOrderSource()) ? "OL" : order.getOrderSource());
                    });
                    break;
                case MSG_SCORE:  //评分
                    // With no score data the row collapses, as for products and orders.
                    if (item.getScore() == null) {
                        RelativeLayout rlContent2 = helper.getView(R.id.rl_content);
                        ViewGroup.LayoutParams layoutParams2 = rlContent2.getLayoutParams();
                        layoutParams2.height = 0;
                        rlContent2.setLayoutParams(layoutParams2);
                        break;
                    }
                    View scoreView = View.inflate(getContext(), R.layout.layout_custom_score, rlContent);
                    scoreView.setBackgroundResource(R.drawable.bg_receiver);
                    ImageView ivStar1 = scoreView.findViewById(R.id.iv_star1);
                    ImageView ivStar2 = scoreView.findViewById(R.id.iv_star2);
                    ImageView ivStar3 = scoreView.findViewById(R.id.iv_star3);
                    ImageView ivStar4 = scoreView.findViewById(R.id.iv_star4);
                    ImageView ivStar5 = scoreView.findViewById(R.id.iv_star5);
                    // First paints the stored rating. An unrated card (score 0) shows five empty
                    // stars.
                    setStarsSel(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, item.getScore().getScore());
                    TextView tvSubmit = scoreView.findViewById(R.id.tv_submit);
                    // For the "kefu" identity the submit button is hidden and break comes before
                    // any star is made clickable, so the card stays read-only.
                    if ("kefu".equals(LocalData.getIdentify())) {
                        tvSubmit.setClickable(false);
                        tvSubmit.setVisibility(View.GONE);
                        break;
                    }
                    // A score of 0 means not yet rated. Only then are the stars made clickable and
                    // submit wired up. Submit sends the rating tapped on this card, or 0 when no
                    // star has been tapped on it.
                    if (item.getScore().getScore() == 0) {
                        setStarsClick(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5);
                        tvSubmit.setText("提交评分");
                        tvSubmit.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                        tvSubmit.setOnClickListener(v -> {
                            if (listener != null)
                                listener.score(item.getMessageId(), item.getScore().getDialogueID() + "", ivStar1.getTag() == null ? 0 : (Integer) ivStar1.getTag());
                        });
                    } else {
                        tvSubmit.setText("感谢您的评价");
                        tvSubmit.setTextColor(ContextCompat.getColor(getContext(), R.color.c_88));
                        tvSubmit.setClickable(false);
                    }
                    break;
                case MSG_IMAGE:  //图片
                    // With no image data only an error is logged and the frame stays empty; the
                    // row is not collapsed.
                    if (item.getImage() == null) {
                        LogUtil.e("null!!!!!!");
                        break;
                    }
                    View imageView = View.inflate(getContext(), R.layout.layout_item_chat_image, rlContent);
                    ImageView ivPlayBtn = imageView.findViewById(R.id.video_play_btn);
                    TextView tvDuration = imageView.findViewById(R.id.video_duration_tv);
                    ivPlayBtn.setVisibility(View.GONE);
                    tvDuration.setVisibility(View.GONE);
                    ImageView contentImageIv = imageView.findViewById(R.id.content_image_iv);
                    MultimediaBean image = item.getImage();
                    // The image is scaled to a 245-unit width with its aspect ratio kept, and the
                    // result is treated as dp. For example, 490×300 gives a size of 2.0 and a
                    // height of 150, which is then converted to pixels.
                    float size = (float) image.getWidth() / 245;
                    int realHeight = (int) ((float) image.getHeight() / size);
                    ViewGroup.LayoutParams layoutParams2 = contentImageIv.getLayoutParams();
                    layoutParams2.height = ScreenConfig.dp2px(getContext(), realHeight);
                    contentImageIv.setLayoutParams(layoutParams2);
                    if (!TextUtil.isEmpty(image.getUrl())) {
                        GlideEngine.loadImage(contentImageIv, image.getUrl());
                        contentImageIv.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), BigImageActivity.class);
                            intent.putExtra("url", image.getUrl());
                            getContext().startActivity(intent);
                        });
                    } else {
                        // Without a URL, the first image of the IM message's image element is
                        // downloaded to the download directory under its UUID. Errors and progress
                        // are only logged.
                        V2TIMImageElem.V2TIMImage timImage = item.getTimMessage().getImageElem().getImageList().get(0);
                        String path = TUIKitConstants.IMAGE_DOWNLOAD_DIR + timImage.getUUID();
                        timImage.downloadImage(path, new V2TIMDownloadCallback() {
                            @Override
                            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                                TUIKitLog.i("downloadImage progress current:", progressInfo.getCurrentSize() +
                                        ", total:" + progressInfo.getTotalSize());
                            }

                            @Override
                            public void onError(int code, String desc) {
                                TUIKitLog.e("MessageListAdapter img getImage", code + ":" + desc);
                            }

                            @Override
                            public void onSuccess() {
                                // Runs only after the download finishes; the click then opens the
                                // big-image screen with the local path instead of a URL.
                                GlideEngine.loadImage(contentImageIv, path);
                                contentImageIv.setOnClickListener(v -> {
                                    Intent intent = new Intent(getContext(), BigImageActivity.class);
                                    intent.putExtra("url", path);
                                    getContext().startActivity(intent);
                                });
                            }
                        });
                    }
                    break;
                case MSG_VIDEO:  //视频
                    View videoView = View.inflate(getContext(), R.layout.layout_item_chat_video, rlContent);
                    RelativeLayout rl_resource = videoView.findViewById(R.id.rl_resource);
                    TextView video_duration_tv = videoView.findViewById(R.id.video_duration_tv);
                    MyJZVideoPlayer video = videoView.findViewById(R.id.video);
                    video_duration_tv.setVisibility(View.VISIBLE);
                    VideoBean videoBean = item.getVideo();
                    // Returns from convert itself, leaving the inflated video layout with no
                    // source or poster.
                    if(null == videoBean){
                        Log.e("Multimedia","History message video error");
                        return;
                    }
                    // Whole seconds are shown after "00:", with a leading zero below 10. For
                    // example, 7.5 gives "00:07" and 42 gives "00:42".
                    String s = "00:" + ((int) videoBean.getDuration());
                    video_duration_tv.setText(videoBean.getDuration() < 10 ? ("00:0" + ((int) videoBean.getDuration())) : s);
                    // Source priority: a local URI first, then a remote video URL, then a URL
                    // fetched from the IM video element. The poster comes from getUrl in the first
                    // two cases.
                    if (videoBean.isLocal()) {
                        video.setUp(videoBean.getLocalUri().toString(),"");
                        GlideEngine.loadImage(video.posterImageView ,videoBean.getUrl());
                    } else {
                        if (!TextUtil.isEmpty(videoBean.getVideoUrl())) {
                            video.setUp(videoBean.getVideoUrl(),"");
                            GlideEngine.loadImage(video.posterImageView, videoBean.getUrl());
                        } else {
                            V2TIMVideoElem videoElem = videoBean.getTimMessage();
                            if (videoElem == null)
                                return;
                            String videoPath = TUIKitConstants.VIDEO_DOWNLOAD_DIR + videoBean.getFileName();
                            // Returns at once; the player is set up later in getVideo's callbacks.
                            getVideo(videoElem, videoPath, video, true);
                        }
                    }
                    break;
                }

                break;
        }
    }

    private void getVideo(final V2TIMVideoElem videoElem, String path, final MyJZVideoPlayer jzvdStd, final boolean auto) {
        // Starts two independent asynchronous lookups on the IM element: the video URL goes to the
        // player and the snapshot URL to its poster. The callbacks can finish in either order, and
        // an error in either leaves that part unset without logging.
        videoElem.getVideoUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String url) {
                jzvdStd.setUp(url, "");
            }

            @Override
            public void onError(int i, String s) {
            }
        });
        videoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String url) {
                GlideEngine.loadImage(jzvdStd.posterImageView ,url);
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    // 播放本地视频
    private void play(final MultimediaBean msg) {
        // The application context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start the player from it. The image path and video URI are passed under the extras
        // that VideoViewActivity reads.
        Intent intent = new Intent(TUIKit.getAppContext(), VideoViewActivity.class);
        intent.putExtra("camera_image_path", msg.getUrl());
        intent.putExtra("camera_video_path", msg.getUri());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUIKit.getAppContext().startActivity(intent);
    }

    /**
     * 展示提示框
     *
     * @param helper  ViewHolder
     * @param content 内容
     */
    private void showTips(BaseViewHolder helper, String content) {
        // Hides both avatars and the bubble, then reuses the time label as the tip with a rounded
        // background. The default branch of convert reverses each of these changes for recycled
        // holders.
        helper.getView(R.id.left_user_icon_view).setVisibility(View.GONE);
        helper.getView(R.id.right_user_icon_view).setVisibility(View.GONE);
        helper.getView(R.id.msg_content_ll).setVisibility(View.GONE);
        helper.getView(R.id.chat_time_tv).setVisibility(View.VISIBLE);
        helper.setText(R.id.chat_time_tv, content);
        helper.getView(R.id.chat_time_tv).setBackgroundResource(R.drawable.bg_e7_10rad);
    }

    /**
     * 显示不可点击星星
     */
    private void setStarsSel(ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, int level) {
        // All five stars are reset to empty first, so a reused set of views shows only the new
        // level. Any level outside 1–5, such as 0, leaves them all empty.
        ivStar1.setImageResource(R.drawable.icon_star_nor);
        ivStar2.setImageResource(R.drawable.icon_star_nor);
        ivStar3.setImageResource(R.drawable.icon_star_nor);
        ivStar4.setImageResource(R.drawable.icon_star_nor);
        ivStar5.setImageResource(R.drawable.icon_star_nor);
        // Fills stars 1 through level. For example, level 3 fills the first three and leaves stars
        // 4 and 5 empty.
        switch (level) {
            case 1:
                ivStar1.setImageResource(R.drawable.icon_star_sel);
                break;
            case 2:
                ivStar1.setImageResource(R.drawable.icon_star_sel);
                ivStar2.setImageResource(R.drawable.icon_star_sel);
                break;
            case 3:
                ivStar1.setImageResource(R.drawable.icon_star_sel);
                ivStar2.setImageResource(R.drawable.icon_star_sel);
                ivStar3.setImageResource(R.drawable.icon_star_sel);
                break;
            case 4:
                ivStar1.setImageResource(R.drawable.icon_star_sel);
                ivStar2.setImageResource(R.drawable.icon_star_sel);
                ivStar3.setImageResource(R.drawable.icon_star_sel);
                ivStar4.setImageResource(R.drawable.icon_star_sel);
                break;
            case 5:
                ivStar1.setImageResource(R.drawable.icon_star_sel);
                ivStar2.setImageResource(R.drawable.icon_star_sel);
                ivStar3.setImageResource(R.drawable.icon_star_sel);
                ivStar4.setImageResource(R.drawable.icon_star_sel);
                ivStar5.setImageResource(R.drawable.icon_star_sel);
                break;
        }
    }

    /**
     * 显示可点击星星
     */
    private int setStarsClick(ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5) {
        // Resets all stars to empty, then gives each star a click that fills it and every star
        // before it and empties the rest. The chosen rating is stored both in the shared stars
        // field and as the tag of ivStar1, which the submit click reads.
        ivStar1.setImageResource(R.drawable.icon_star_nor);
        ivStar2.setImageResource(R.drawable.icon_star_nor);
        ivStar3.setImageResource(R.drawable.icon_star_nor);
        ivStar4.setImageResource(R.drawable.icon_star_nor);
        ivStar5.setImageResource(R.drawable.icon_star_nor);
        ivStar1.setOnClickListener(v -> {
            // The tag is kept on the first star of this card, so each card keeps its own rating
            // even though the stars field is shared by every card the adapter binds.
            ivStar1.setTag(stars = 1);
            ivStar1.setImageResource(R.drawable.icon_star_sel);
            ivStar2.setImageResource(R.drawable.icon_star_nor);
            ivStar3.setImageResource(R.drawable.icon_star_nor);
            ivStar4.setImageResource(R.drawable.icon_star_nor);
            ivStar5.setImageResource(R.drawable.icon_star_nor);
        });
        ivStar2.setOnClickListener(v -> {
            ivStar1.setTag(stars = 2);
            ivStar1.setImageResource(R.drawable.icon_star_sel);
            ivStar2.setImageResource(R.drawable.icon_star_sel);
            ivStar3.setImageResource(R.drawable.icon_star_nor);
            ivStar4.setImageResource(R.drawable.icon_star_nor);
            ivStar5.setImageResource(R.drawable.icon_star_nor);
        });
        ivStar3.setOnClickListener(v -> {
            ivStar1.setTag(stars = 3);
            ivStar1.setImageResource(R.drawable.icon_star_sel);
            ivStar2.setImageResource(R.drawable.icon_star_sel);
            ivStar3.setImageResource(R.drawable.icon_star_sel);
            ivStar4.setImageResource(R.drawable.icon_star_nor);
            ivStar5.setImageResource(R.drawable.icon_star_nor);
        });
        ivStar4.setOnClickListener(v -> {
            ivStar1.setTag(stars = 4);
            ivStar1.setImageResource(R.drawable.icon_star_sel);
            ivStar2.setImageResource(R.drawable.icon_star_sel);
            ivStar3.setImageResource(R.drawable.icon_star_sel);
            ivStar4.setImageResource(R.drawable.icon_star_sel);
            ivStar5.setImageResource(R.drawable.icon_star_nor);
        });
        ivStar5.setOnClickListener(v -> {
            ivStar1.setTag(stars = 5);
            ivStar1.setImageResource(R.drawable.icon_star_sel);
            ivStar2.setImageResource(R.drawable.icon_star_sel);
            ivStar3.setImageResource(R.drawable.icon_star_sel);
            ivStar4.setImageResource(R.drawable.icon_star_sel);
            ivStar5.setImageResource(R.drawable.icon_star_sel);
        });
        // Returns the field's value at the time the listeners are attached, before any star on
        // this card has been tapped.
        return stars;
    }

}
