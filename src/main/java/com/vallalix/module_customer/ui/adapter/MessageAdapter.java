package com.vallalix.module_customer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.MessageItem;
import com.vallalix.module_customer.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one row per MessageItem into layout_item_message: name, store, time, tip, divider, unread
 * badge, last-message preview and swipe actions.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {

    /**
     * Must be set through setListener before any row is tapped; the click handlers call it without
     * a null check.
     */
    private SlideListener listener;

    public MessageAdapter(List<MessageItem> data) {
        super(R.layout.layout_item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        List<String> list = new ArrayList<>();
        list.add(item.getRsTimUserID());
        // The nickname and avatar lookup is asynchronous, so the shop name set below shows first
        // and is replaced once onSuccess returns.
        V2TIMManager.getInstance().getUsersInfo(list,
                new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {

            @Override
            public void onError(int code, String desc) {
                LogUtil.d("昵称获取失败：" + desc);
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // An empty result leaves the shop name and the existing avatar in place.
                if (v2TIMUserFullInfos.size() > 0) {
                    // The callback writes to the holder captured at bind time; if the row has been
                    // recycled by then, the nickname lands on whatever item that holder now shows.
                    helper.setText(R.id.tvCustomerName, v2TIMUserFullInfos.get(0).getNickName());
                    GlideEngine.loadImage((ImageView) helper.getView(R.id.ivAvatar), v2TIMUserFullInfos.get(0).getFaceUrl(), R.drawable.default_head);
                }
            }
        });
        helper.setText(R.id.tvCustomerName, item.getShopName());
        helper.setText(R.id.tvStoreName, item.getPlazaShortName());
        helper.setText(R.id.tvTime, item.getGmtCreate());
        helper.getView(R.id.tvTip).setVisibility(item.isShowTip() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.v_line).setVisibility(item.isShowLine() ? View.VISIBLE : View.GONE);

        // The badge is hidden at zero or below, but its text is still set so a recycled view never
        // keeps an old count.
        helper.getView(R.id.ivCount).setVisibility(item.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.ivCount, item.getUnReadCount() + "");
        SwipeLayout view = helper.getView(R.id.swipe);
        LinearLayout linearLayout = helper.getView(R.id.frame);
        // The swipe menu is closed before notifying, so the row is not left open after a delete or
        // move to top.
        helper.getView(R.id.tvDelete).setOnClickListener(v -> {
            view.close();
            // Layout position is read at click time rather than bind time, so it follows later
            // inserts and removals.
            listener.delete(helper.getLayoutPosition());
        });

        helper.getView(R.id.tvTop).setOnClickListener(v -> {
            view.close();
            listener.top(helper.getLayoutPosition());
        });


        view.setOnClickListener(v -> {
            listener.toChat(item);

        });

        // Checked in order text, image, video, custom; with none of these, or with no message,
        // tvMessage keeps what the recycled view last showed.
        if(item.getMessage() != null) {
            V2TIMMessage v2TIMMessage = item.getMessage();
            if(v2TIMMessage.getTextElem() != null){
                FaceManager.handlerEmojiText((TextView)helper.getView(R.id.tvMessage),v2TIMMessage.getTextElem().getText(),false);
            }else if(v2TIMMessage.getImageElem() != null){
                helper.setText(R.id.tvMessage, "[图片]");
            }else if(v2TIMMessage.getVideoElem() != null){
                helper.setText(R.id.tvMessage, "[视频]");
            }else if(v2TIMMessage.getCustomElem() != null){
                helper.setText(R.id.tvMessage, "[自定义消息]");
            }
        }
    }

    public void setListener(SlideListener listener) {
        this.listener = listener;

    }

    /**
     * Callbacks for the swipe actions and for opening a chat, called on the main thread from click
     * handlers.
     */
    public interface SlideListener {
        public void delete(int position);

        public void top(int position);

        public void toChat(MessageItem item);
    }

}
