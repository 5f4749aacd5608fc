/*
 * Detail screen for one work order, reached with the order in the "issue" extra. The header shows
 * the issue code and a state label. A pager holds two tabs, order info and consultation history,
 * and both receive the same issue through one Bundle. No presenter is used.
 */
package com.vallalix.module_customer.ui.workorder;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.IssueListItem;
import com.vallalix.module_customer.widget.SlidingTabLayout;

public class WorkOrderInfoActivity extends BaseActivity {
    private SlidingTabLayout tlTitle;
    private TextView tvTitle, tvOrderState;


    private IssueListItem.IssueListDTO info;

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        isBlack = true;
        return R.layout.activity_work_order_info;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvOrderState = findViewById(R.id.tvOrderState);

        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        // The issue must be read here, before initViewPager, because the pager pages get it from
        // the arguments built there.
        if (getIntent() != null) {
            if (getIntent().hasExtra("issue")) {
                info = (IssueListItem.IssueListDTO) getIntent().getSerializableExtra("issue");
            }
        }

        if (info == null) {
            finish();
        }

        initViewPager();
    }

    @Override
    protected void initData() {
        // Title and state come from the issue that initView read earlier.
        tvTitle.setText(getString(R.string.work_order_info_title, info.getIssueCode()));
        orderState(info.getStatus());
    }

    private void initViewPager() {
        ViewPager viewPager = findViewById(R.id.vp_content);
        tlTitle = findViewById(R.id.tl_title);

        Bundle params1 = new Bundle();
        params1.putSerializable("issue", info);

        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add("工单信息", WorkOrderInfoFragment.class, params1)
                .add("咨询记录", ChatHistoryFragment.class, params1)
                .create();

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        viewPager.setAdapter(adapter);
        // With a limit of 2, both tabs stay loaded while the user switches between them.
        viewPager.setOffscreenPageLimit(2);

        tlTitle.setViewPager(viewPager);
    }

    /**
     * Status 2 shows the pending label in one fixed colour; every other status, unknown values
     * included, shows the processed label in a second colour.
     */
    private void orderState(int i) {
        String state;
        int color;
        if (i == 2) {
            state = "待处理";
            color = 0xFFFE3807;
        } else {
            state = "已处理";
            color = 0xFF999999;
        }
        tvOrderState.setText(getString(R.string.work_order_info_state, state));
        tvOrderState.setTextColor(color);
    }
}
