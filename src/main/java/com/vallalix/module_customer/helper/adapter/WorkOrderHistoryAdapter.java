/*
 * Renders the maintenance history of a work order, one record per row: a typed label, a rich-text
 * line naming who acted, the creation time, an optional reply text and an optional grid of images.
 * Records of type 4 get a gray end label and the ended sentence. Every other type gets a green
 * transfer label and a sentence naming the creator and the recipient. richText builds these
 * sentences and picks the ended form when it receives the string "no body".
 */
package com.vallalix.module_customer.helper.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.IssueRecordItem;
import com.vallalix.module_customer.utils.TextUtil;
import com.vallalix.module_customer.widget.FlowLayoutManager;

import java.util.List;

/**
 * 工单维护历史适配器
 */
public class WorkOrderHistoryAdapter extends BaseQuickAdapter<IssueRecordItem, BaseViewHolder> {
    public WorkOrderHistoryAdapter(List<IssueRecordItem> data) {
        super(R.layout.layout_item_work_order_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueRecordItem item) {
        // Only type 4 takes the end branch; every other value, unknown ones included, is shown as
        // a transfer.
        if (4 == item.getType()) {
            helper.getView(R.id.tvType).setBackgroundResource(R.drawable.bg_frame_gray_10dp);
            helper.setTextColor(R.id.tvType, 0xFF999999);
            helper.setText(R.id.tvType, "结束");
            // Passing "no body" in place of a recipient makes richText build the ended sentence.
            richText((TextView) helper.getView(R.id.tvContent), item.getCreatorName(), "no body");
        } else {
            helper.getView(R.id.tvType).setBackgroundResource(R.drawable.bg_frame_green_10dp);
            helper.setTextColor(R.id.tvType, 0xFF08BF5F);
            helper.setText(R.id.tvType, "转交");
            richText((TextView) helper.getView(R.id.tvContent), item.getCreatorName(), item.getRecordToName());
        }
        helper.setText(R.id.tvDate, item.getGmtCreate());
        // An empty reply hides tvReply completely so it takes no space; otherwise the view is
        // shown with the text.
        if (TextUtil.isEmpty(item.getContent())) {
            helper.setGone(R.id.tvReply, true);
        } else {
            helper.setVisible(R.id.tvReply, true);
            helper.setText(R.id.tvReply, item.getContent());
        }

        // A null image list and an empty one are treated alike and hide the grid.
        if (item.getImage() != null && item.getImage().size() > 0) {
            helper.setGone(R.id.rvImage, false);
            RecyclerView rvImages = helper.getView(R.id.rvImage);
            // A new FlowLayoutManager and WorkOrderImageAdapter are set on each bind, so a
            // recycled row shows only the current record's images.
            rvImages.setLayoutManager(new FlowLayoutManager(getContext(), true));
            rvImages.setAdapter(new WorkOrderImageAdapter(item.getImage()));
        } else {
            helper.setGone(R.id.rvImage, true);
        }
    }

    /**
     * ssMaoDan receives the creator name and toSsMaoDan the recipient name or "no body". Only the
     * names are styled dark and bold; the joining words keep the view's own style.
     */
    private void richText(TextView tvContent, String ssMaoDan, String toSsMaoDan) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan colorSpanStr = new ForegroundColorSpan(Color.parseColor("#222222"));
        StyleSpan boldSpanStr = new StyleSpan(Typeface.BOLD);
        // In the ended form, actor "AB" gives "AB结束了工单" with only characters 0 to 2 styled.
        if ("no body".equals(toSsMaoDan)) {
            builder.append(ssMaoDan);
            builder.append("结束了工单");
            builder.setSpan(colorSpanStr, 0, ssMaoDan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(boldSpanStr, 0, ssMaoDan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(ssMaoDan);
            builder.append("转交给");
            builder.append(toSsMaoDan);
            builder.setSpan(colorSpanStr, 0, ssMaoDan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(boldSpanStr, 0, ssMaoDan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Setting an already attached span again would only move it, so the recipient name
            // gets its own new span objects.
            ForegroundColorSpan colorSpanStr1 = new ForegroundColorSpan(Color.parseColor("#222222"));
            StyleSpan boldSpanStr1 = new StyleSpan(Typeface.BOLD);
            // The offset skips the three characters of 转交给. For "AB" to "CD" the text is "AB转交给CD"
            // with length 7, so the first name spans 0 to 2 and the second spans 5 to 7.
            builder.setSpan(colorSpanStr1, ssMaoDan.length() + 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(boldSpanStr1, ssMaoDan.length() + 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }
}
