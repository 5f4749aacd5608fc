/*
 * Shows a paged order list for the user id and dialogue id passed in the arguments.
 * Pull-to-refresh and initData request the first page, and pull-up requests the next one. The
 * presenter answers with showOrderList to replace the rows or with loadMore to append them. Each
 * callback stops the spring animation and keeps the footer enabled only while the reported total
 * is greater than the adapter's item count.
 */
package com.vallalix.module_customer.ui.workbench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.vallalix.module_customer.BaseFragment;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.OrderListAdapter;
import com.vallalix.module_customer.network.contract.OrderListContract;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.vallalix.module_customer.network.presenter.OrderListPresenter;

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListContract.View {
    private SpringView springView;
    private OrderListAdapter adapter;
    /**
     * Defaults to 0 when the arguments lack dialogueID, and also when there are no arguments at
     * all.
     */
    private int dialogueID;
    /**
     * Null unless set through the arguments; it is passed to every presenter call as is.
     */
    private String cOriUserID;

    @Override
    protected OrderListPresenter getPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Uses the fragment_conversation layout, so that layout must provide the rv_content and
        // spring views looked up below.
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            cOriUserID = getArguments().getString("cOriUserID");
            dialogueID = getArguments().getInt("dialogueID", 0);
        }
        RecyclerView rvContent = view.findViewById(R.id.rv_content);

        // The adapter starts empty; showOrderList fills it from the first response.
        rvContent.setAdapter(adapter = new OrderListAdapter(null));
        springView = view.findViewById(R.id.spring);
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.orderList(cOriUserID, dialogueID);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(cOriUserID, dialogueID);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.orderList(cOriUserID, dialogueID);
    }

    @Override
    public void showOrderList(OrderListBean ordersDTO, int total) {
        springView.onFinishFreshAndLoad();
        adapter.setList(ordersDTO.getRecords());
        // With a total of 25 and 10 records shown, the footer stays enabled; once appends bring
        // the count to 25, it is disabled.
        springView.setEnableFooter(total > adapter.getItemCount());
    }

    @Override
    public void loadMore(OrderListBean ordersDTO, int total) {
        springView.onFinishFreshAndLoad();
        // Appends the new page to the adapter's backing list in place and redraws everything, so
        // rows already shown are kept.
        adapter.getData().addAll(ordersDTO.getRecords());
        adapter.notifyDataSetChanged();
        // The count is taken after the append, so the last page turns the footer off in this same
        // call.
        springView.setEnableFooter(total > adapter.getItemCount());
    }
}
