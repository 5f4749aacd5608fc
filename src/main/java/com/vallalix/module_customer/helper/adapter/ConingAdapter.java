package com.vallalix.module_customer.helper.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.ConversationItem;
import com.vallalix.module_customer.utils.LogUtil;
import com.vallalix.module_customer.utils.Navigation;
import com.vallalix.module_customer.utils.TextUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ConingAdapter extends BaseQuickAdapter<ConversationItem, BaseViewHolder> {
    private OnItemClick listener;
    private OnItemRemoveClick removeListener;
    /**
     * Status passed to the chat screen; status 3 shows the close button.
     */
    private final int conversationStatus;

    public ConingAdapter(@Nullable List<ConversationItem> data, int conversationStatus) {
        super(R.layout.layout_item_conversation, data);
        this.conversationStatus = conversationStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationItem item) {
        //如果昵称为空那么使用tim来请求
        if (TextUtil.isEmpty(item.getCNickname())) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(item.getCTimUserID());
            V2TIMManager.getInstance().getUsersInfo(arrayList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onError(int code, String desc) {
                    LogUtil.d("昵称获取失败：" + desc);
                }

                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    // An empty result leaves the name field with whatever text it last held.
                    if (v2TIMUserFullInfos.size() > 0) {
                        helper.setText(R.id.tvCustomerName, v2TIMUserFullInfos.get(0).getNickName());
                    }
                }
            });
        } else {
            helper.setText(R.id.tvCustomerName, item.getCNickname());
        }
        helper.setText(R.id.tvTime, DateTimeUtil.formatDateString(item.getGmtUpdate()));
        GlideEngine.loadImage(((ImageView) helper.getView(R.id.ivAvatar)), item.getCAvatar(), R.drawable.default_head);
        // Message types other than text, image, video and custom leave the previous preview text
        // in place.
        if (item.getLastMessage() != null) {
            V2TIMMessage lastMessage = item.getLastMessage();
            if (lastMessage.getTextElem() != null) {
                FaceManager.handlerEmojiText((TextView) helper.getView(R.id.tvMessage), lastMessage.getTextElem().getText(), false);
            } else if (lastMessage.getImageElem() != null) {
                helper.setText(R.id.tvMessage, "[图片]");
            } else if (lastMessage.getVideoElem() != null) {
                helper.setText(R.id.tvMessage, "[视频]");
            } else if (lastMessage.getCustomElem() != null) {
                helper.setText(R.id.tvMessage, "[自定义消息]");
            }
        }

        if (item.getUnReadCount() > 0) {
            helper.setVisible(R.id.ivCount, true);
            helper.setText(R.id.ivCount, String.valueOf(item.getUnReadCount()));
        } else {
            helper.setVisible(R.id.ivCount, false);
        }

        helper.getView(R.id.frame).setOnClickListener(view -> {
            // The unread count is cleared locally before navigating, and the whole list is redrawn
            // to hide the badge.
            item.setUnReadCount(0);
            // A set listener replaces the default navigation to the chat screen.
            if (listener != null) {
                listener.onClick(item);
            } else {
                showChatActivity(item);
            }
            notifyDataSetChanged();
        });

        // 关闭会话
        if (this.conversationStatus == 3) {
            helper.setVisible(R.id.btnClose, true);
        }
        helper.getView(R.id.btnClose).setOnClickListener(view -> {
            // Without a remove listener, tapping close does nothing and the item stays in the
            // list.
            if (removeListener != null) {
                remove(item);
                notifyDataSetChanged();
                removeListener.onClick(item);
            }
        });
    }

    public void setListener(OnItemClick listener) {
        this.listener = listener;
    }

    public void setRemoveListener(OnItemRemoveClick removeListener) {
        this.removeListener = removeListener;
    }

    public interface OnItemClick {
        void onClick(ConversationItem item);
    }

    public interface OnItemRemoveClick {
        void onClick(ConversationItem item);
    }

    private void showChatActivity(ConversationItem item) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(item.getCTimUserID());
        chatInfo.setChatName(item.getCNickname());
        chatInfo.setChatAvatar(item.getCAvatar());
        chatInfo.setMyAvatar(item.getRsAvatar());
        chatInfo.setMyId(item.getRsTimUserID());
        chatInfo.setMyName(item.getRsNickname());
        chatInfo.setcTimUserID(item.getCTimUserID());
        chatInfo.setcOriUserID(item.getCOriUserID());
        chatInfo.setPlazaCode(item.getPlazaCode());
        // shopID must be a numeric string; null or non-digits throw NumberFormatException on tap.
        chatInfo.setShopID(Integer.parseInt(item.getShopID()));
        chatInfo.setIdentify("kefu"); //对话的身份
        // The same conversation id is passed as both dialogue id and conversation id.
        chatInfo.setDialogueID(item.getId()); // 对话ID
        chatInfo.setConversationId(item.getId()); // 对话ID
        chatInfo.setStatus(this.conversationStatus); // 设置对话的状态
        Navigation.toChat(getContext(), chatInfo);
    }
}
