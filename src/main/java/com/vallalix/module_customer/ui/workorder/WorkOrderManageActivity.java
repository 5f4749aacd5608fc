/*
 * Work order list screen with four tabs, each an IssueListFragment given its own status: 2 for
 * pending, 1 for orders the user created, 3 for processed and -1 for all. The filter button opens
 * a WorkOrderSelectDialog that is built on first use, and ImmersionBar is set up for that dialog
 * once. onDestroy releases that ImmersionBar binding only if the dialog was ever made. No
 * presenter is used, and initData does nothing.
 */
package com.vallalix.module_customer.ui.workorder;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.widget.SlidingTabLayout;
import com.vallalix.module_customer.widget.WorkOrderSelectDialog;

public class WorkOrderManageActivity extends BaseActivity {
    private SlidingTabLayout tlTitle;
    private WorkOrderSelectDialog selectDialog;

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        isBlack = true;
        return R.layout.activity_work_order_manage;
    }

    @Override
    protected void initView() {
        initViewPager();

        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnSelect).setOnClickListener(v -> {
            if (selectDialog == null) {
                selectDialog = new WorkOrderSelectDialog(this);
                ImmersionBar.with(this, selectDialog)
                        .init();
            }
            selectDialog.show();
        });
    }

    @Override
    protected void initData() {

    }

    private void initViewPager() {
        ViewPager viewPager = findViewById(R.id.vp_content);
        tlTitle = findViewById(R.id.tl_title);

        Bundle params1 = new Bundle();
        // These status values are what each tab's fragment sends to the presenter as its list
        // query.
        params1.putInt("status", 2);

        Bundle params2 = new Bundle();
        params2.putInt("status", 1);

        Bundle params3 = new Bundle();
        params3.putInt("status", 3);

        Bundle params4 = new Bundle();
        params4.putInt("status", -1);
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add("待处理", IssueListFragment.class, params1)
                .add("我创建的", IssueListFragment.class, params2)
                .add("已处理", IssueListFragment.class, params3)
                .add("全部", IssueListFragment.class, params4)
                .create();

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side alive, so nearby tabs keep their lists and their bus
        // subscriptions while off screen.
        viewPager.setOffscreenPageLimit(2);

        tlTitle.setViewPager(viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the dialog exists only after the filter button has been tapped.
        if (selectDialog != null) {
            ImmersionBar.destroy(this, selectDialog);
        }
    }
}
