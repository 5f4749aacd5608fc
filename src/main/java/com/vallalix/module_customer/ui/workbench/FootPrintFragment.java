/*
 * Shows a paged list of FootPrintParentItem for the user id passed in the arguments under
 * cOriUserID. Pulling down asks the presenter for the first page again, and pulling up asks for
 * more. The presenter answers with showFootPrint to replace the list or with loadMoreSuccess to
 * append to it. Both callbacks stop the spring animation and show the footer only while haveMore
 * is true.
 */
package com.vallalix.module_customer.ui.workbench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.vallalix.module_customer.BaseFragment;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.FootPrintParentAdapter;
import com.vallalix.module_customer.network.contract.FootPrintContract;
import com.vallalix.module_customer.network.model.FootPrintParentItem;
import com.vallalix.module_customer.network.presenter.FootPrintPresenter;

import java.util.List;

//用户轨迹
public class FootPrintFragment extends BaseFragment<FootPrintPresenter> implements FootPrintContract.View {
    private SpringView springView;
    private FootPrintParentAdapter adapter;
    /**
     * Stays null when there are no arguments or the key is absent; every presenter call passes it
     * on unchanged.
     */
    private String cOriUserID;

    @Override
    protected FootPrintPresenter getPresenter() {
        return new FootPrintPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_foot_print;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            cOriUserID = getArguments().getString("cOriUserID");
        }
        RecyclerView rvContent = view.findViewById(R.id.rv_content);

        // The adapter starts with no data; showFootPrint supplies the items later.
        rvContent.setAdapter(adapter = new FootPrintParentAdapter(null));
        springView = view.findViewById(R.id.spring);
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.footPrint(cOriUserID);
            }

            @Override
            public void onLoadmore() {
                // Only the user id is passed; this fragment keeps no page position of its own.
                mPresenter.loadMore(cOriUserID);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.footPrint(cOriUserID);
    }

    @Override
    public void showFootPrint(List<FootPrintParentItem> items, boolean haveMore) {
        // Both callbacks finish refresh and load together, so the spinner stops whichever gesture
        // started the request.
        springView.onFinishFreshAndLoad();
        adapter.setList(items);
        // With haveMore false the footer is disabled, so pull-up can no longer request another
        // page.
        springView.setEnableFooter(haveMore);
    }

    @Override
    public void loadMoreSuccess(List<FootPrintParentItem> records, boolean haveMore) {
        springView.onFinishFreshAndLoad();
        // Appends to the adapter's own list in place, then redraws the whole list.
        adapter.getData().addAll(records);
        adapter.notifyDataSetChanged();
        springView.setEnableFooter(haveMore);
    }
}
