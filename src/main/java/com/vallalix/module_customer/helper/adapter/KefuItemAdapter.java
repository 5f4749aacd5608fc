/*
 * Binds one Kefu row with nickname, avatar and online state, and reports taps to the listener with
 * the user ID and a label of plaza name and nickname.
 */
package com.vallalix.module_customer.helper.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.KefuItem;
import com.vallalix.module_customer.widget.KefuListDialog;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

public class KefuItemAdapter extends BaseQuickAdapter<KefuItem, BaseViewHolder> {
    private final KefuListDialog.KefuListener listener;

    public KefuItemAdapter(@Nullable List<KefuItem> data, @Nullable KefuListDialog.KefuListener listener) {
        super(R.layout.layout_item_kefu, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, KefuItem item) {
        helper.setText(R.id.tvKefuName, item.getNickname());
        GlideEngine.loadImage((ImageView) helper.getView(R.id.ivAvatar), item.getAvatar());
        // Only the exact, case-sensitive value Offline counts as offline; null or any other status
        // takes the online branch.
        if ("Offline".equals(item.getOnlineStatus())) {
            helper.setText(R.id.tvKefuState, "离线");
            helper.getView(R.id.ivKefuState).setEnabled(false);
            // 0x7F000000 is black at alpha 0x7F (127 of 255), so offline text is about half
            // transparent; the online colors below use full alpha 0xFF.
            helper.setTextColor(R.id.tvKefuState, 0x7F000000);
            helper.setTextColor(R.id.tvKefuName, 0x7F000000);
        } else {
            helper.setText(R.id.tvKefuState, "在线");
            helper.getView(R.id.ivKefuState).setEnabled(true);
            helper.setTextColor(R.id.tvKefuState, 0xFF000000);
            helper.setTextColor(R.id.tvKefuName, 0xFF333333);
        }

        helper.getView(R.id.flKefu).setOnClickListener(v -> {
            // The listener may be null, in which case taps do nothing.
            if (listener!=null){
                // The label joins both names with " / ", e.g. plaza P and nickname N give "P / N";
                // a null part appears as the text null.
                listener.onClick(item.getUserId(), item.getPlazaName() + " / " + item.getNickname());
            }
        });
    }
}
