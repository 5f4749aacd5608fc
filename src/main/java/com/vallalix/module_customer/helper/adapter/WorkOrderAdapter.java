/*
 * Binds work-order summaries: a priority badge set by showDegree, the title, the formatted update
 * time, and a content line built from a string resource with the issue code and initiator name.
 * Tapping the row's button frame starts WorkOrderInfoActivity with the whole item under the
 * "issue" extra. It uses the Context passed to the constructor for both the resource and the
 * start.
 */
package com.vallalix.module_customer.helper.adapter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.IssueListItem;
import com.vallalix.module_customer.ui.workorder.WorkOrderInfoActivity;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.List;

public class WorkOrderAdapter extends BaseQuickAdapter<IssueListItem.IssueListDTO, BaseViewHolder> {
    /**
     * Used both to resolve the content string and to start the detail screen.
     */
    private final Context activity;

    public WorkOrderAdapter(Context activity, List<IssueListItem.IssueListDTO> data) {
        super(R.layout.layout_item_work_order, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueListItem.IssueListDTO item) {
        showDegree(helper, item.getPriority());
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvDate, DateTimeUtil.formatDateString(item.getGmtUpdate()));
        // The issue code and initiator name are passed as work_order_content's format arguments,
        // in that order.
        helper.setText(R.id.tvContent, activity.getString(R.string.work_order_content, item.getIssueCode(), item.getInitiatorName()));

        helper.getView(R.id.btnFrame).setOnClickListener(view -> {
            Intent intent = new Intent(activity, WorkOrderInfoActivity.class);
            // putExtra accepts the item only because the DTO type is Serializable or Parcelable.
            intent.putExtra("issue", item);
            activity.startActivity(intent);
        });
    }

    /**
     * 显示工单的紧急程度
     *
     * @param degree 1一般，2重要，3紧急
     */
    private void showDegree(BaseViewHolder helper, int degree) {
        // Values other than 1, 2 or 3 leave the badge's background and text as they are.
        switch (degree) {
            case 1:
                helper.getView(R.id.tvDegree).setBackgroundResource(R.drawable.bg_round_blue_point);
                helper.setText(R.id.tvDegree, "一般");
                break;
            case 2:
                helper.getView(R.id.tvDegree).setBackgroundResource(R.drawable.bg_round_yellow_point);
                helper.setText(R.id.tvDegree, "重要");
                break;
            case 3:
                helper.getView(R.id.tvDegree).setBackgroundResource(R.drawable.bg_round_red_point);
                helper.setText(R.id.tvDegree, "紧急");
                break;
            default:
                break;
        }
    }
}
