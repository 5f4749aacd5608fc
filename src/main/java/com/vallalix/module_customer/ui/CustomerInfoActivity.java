/*
 * Shows one customer's profile, with two tabs for order history and browsing footprint, and lets
 * the user add or remove the customer's tags. initData reads the cOriUserID, cTimUserID and
 * dialogueID extras and passes all three to both tab fragments in one shared Bundle. It then asks
 * the presenter for the profile by cOriUserID and for the tags by cTimUserID. The presenter
 * answers through showCustomerInfo and showCustomerTags. Tag edits made in WrapLayout go back to
 * the presenter, keyed by cTimUserID.
 */
package com.vallalix.module_customer.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.contract.CustomerInfoContract;
import com.vallalix.module_customer.network.model.CustomerInfoBean;
import com.vallalix.module_customer.network.model.CustomerTagItem;
import com.vallalix.module_customer.network.presenter.CustomerInfoPresenter;
import com.vallalix.module_customer.ui.workbench.FootPrintFragment;
import com.vallalix.module_customer.ui.workbench.OrderListFragment;
import com.vallalix.module_customer.utils.ScreenConfig;
import com.vallalix.module_customer.widget.SlidingTabLayout;
import com.vallalix.module_customer.widget.WrapLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

public class CustomerInfoActivity extends BaseActivity<CustomerInfoPresenter> implements CustomerInfoContract.View, View.OnClickListener {

    private ImageView ivBack;
    private ViewPager vpContent;
    private SlidingTabLayout tlTitle;
    FragmentPagerItemAdapter adapter;

    /**
     * cOriUserID keys the profile request and cTimUserID keys tag reads and edits; both are also
     * handed to the tab fragments.
     */
    private String cTimUserID, cOriUserID;
    /**
     * Falls back to 0 when the launching Intent has no dialogueID extra.
     */
    private int dialogueID;

    @Override
    protected CustomerInfoPresenter getPresenter() {
        return new CustomerInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initView() {
        isBlack = false;
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        // The header is pushed down by ScreenConfig.titleHeight. The cast below requires the
        // header's layout params to be CollapsingToolbarLayout params; any other parent throws
        // ClassCastException.
        FrameLayout frameLayout = findViewById(R.id.ll_header);
        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
        CollapsingToolbarLayout.LayoutParams params1 = (CollapsingToolbarLayout.LayoutParams) params;
        params1.setMargins(0, ScreenConfig.titleHeight, 0, 0);
        frameLayout.setLayoutParams(params1);
    }

    @Override
    protected void initData() {
        // getExtras() returns null when the Intent carries no extras, so this activity must be
        // started with a Bundle of extras or it throws here.
        cOriUserID = getIntent().getExtras().getString("cOriUserID");
        cTimUserID = getIntent().getExtras().getString("cTimUserID");
        dialogueID = getIntent().getExtras().getInt("dialogueID", 0);

        // Must run after the three IDs are read, because the Bundle built in initViewPager copies
        // their values at that moment.
        initViewPager();

        mPresenter.getCustomerInfo(cOriUserID);
        mPresenter.getCustomerTags(cTimUserID);
    }

    private void initViewPager() {
        vpContent = (ViewPager) findViewById(R.id.vp_content);
        tlTitle   = (SlidingTabLayout) findViewById(R.id.tl_title);
        Bundle bundle = new Bundle();
        bundle.putString("cOriUserID", cOriUserID);
        bundle.putString("cTimUserID", cTimUserID);
        bundle.putInt("dialogueID", dialogueID);
        // Both tabs receive the same Bundle, so OrderListFragment and FootPrintFragment see
        // identical arguments.
        adapter   = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("历史订单", OrderListFragment.class, bundle)
                .add("浏览足迹", FootPrintFragment.class, bundle)
                .create());

        vpContent.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        vpContent.setOffscreenPageLimit(2);
        tlTitle.setViewPager(vpContent);
    }
    @Override
    public void showCustomerInfo(CustomerInfoBean bean) {
        ((TextView)findViewById(R.id.tvTitle)).setText(bean.getNickname());
        GlideEngine.loadImage((ImageView) findViewById(R.id.ivAvatar), bean.getAvatar());
        ((TextView)findViewById(R.id.tvCustomerName)).setText(bean.getNickname());
        ((TextView)findViewById(R.id.tvCustomerSex)).setText("0".equals(bean.getGender()) ? "男" : "女");
        ((TextView)findViewById(R.id.tvMobile)).setText(bean.getMobile());
        ((TextView)findViewById(R.id.tvLevel)).setText(getLevel(bean.getCmType()));
        ((TextView)findViewById(R.id.tvFrom)).setText(bean.getSource());
    }

    /**
     * Maps a membership code to its label, e.g. "S2" gives "VIP"; unknown codes give an empty
     * string. A null cmType throws NullPointerException from the String switch.
     */
    private String getLevel(String cmType) {
        switch (cmType) {
            case "S1":
                return "积分会员";
            case "S2":
                return "VIP";
            case "S3":
                return "VVIP";
            default:
                return "";
        }
    }

    @Override
    public void showCustomerTags(List<CustomerTagItem> customerTag) {
        WrapLayout warp = (WrapLayout) findViewById(R.id.wrap_layout);
        // The listener is set again on every tag refresh, and both callbacks send cTimUserID with
        // the edit.
        warp.setListener(new WrapLayout.AddListener() {
            @Override
            public void addTag(String content) {
                mPresenter.addTag(cTimUserID, content);
            }

            @Override
            public void deleteTag(CustomerTagItem tag) {
                mPresenter.deleteTag(cTimUserID, tag.getId());
            }
        });
        // Old tag views are removed first, so a second call shows the new list instead of stacking
        // it on the previous one.
        warp.removeAllViews();
        warp.setData(customerTag, CustomerInfoActivity.this, 5, 3, 5, 3);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
