/*
 * Shows a paged list of recommended goods with pull-to-refresh and load-more. initData and
 * pull-to-refresh both call goodList, whose result reaches showGoodList and replaces the data.
 * Load-more results reach loadMoreSuccess and are appended. The footer stays enabled only while
 * more items remain. An RxBus subscription to code 1010 events carrying ServerChatCustomGoodBean
 * finishes the activity; it is held in a CompositeDisposable that onDestroy disposes.
 */
package com.vallalix.module_customer.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.RecommendAdapter;
import com.vallalix.module_customer.network.contract.RecommendContract;
import com.vallalix.module_customer.network.model.RecommendBean;
import com.vallalix.module_customer.network.model.ServerChatCustomGoodBean;
import com.vallalix.module_customer.network.presenter.RecommendPresenter;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.utils.LogUtil;
import com.vallalix.module_customer.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RecommendActivity extends BaseActivity<RecommendPresenter> implements RecommendContract.View, View.OnClickListener {

    private SpringView springView;
    private RecommendAdapter adapter;
    /**
     * Holds the bus subscription; without disposal it would keep calling into this activity after
     * it is destroyed.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    @Override
    protected RecommendPresenter getPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recmmend;
    }

    @Override
    protected void initView() {
        isBlack = false;
        findViewById(R.id.ivBack).setOnClickListener(this);
        RecyclerView rvContent = findViewById(R.id.rv_content);
        // Starts empty; showGoodList fills it with the first page.
        adapter = new RecommendAdapter(null);
        rvContent.setAdapter(adapter);

        springView = findViewById(R.id.spring);
        // 设置刷新窗口
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.goodList();
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore();
            }
        });
        initBus();
    }

    @Override
    protected void initData() {
        mPresenter.goodList();
    }

    // close this page once a recommended good has been sent
    private void initBus() {
        mCompositeDisposable.add(RxBus.getDefault().toObservableWithCode(1010, ServerChatCustomGoodBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> finish(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        LogUtil.e(msg);
                    }
                }));
    }

    @Override
    public void showGoodList(List<RecommendBean.RecordsBean> data, boolean hasLoadMore) {
        // Ends the refresh or load animation before the data and footer state change.
        springView.onFinishFreshAndLoad();
        adapter.setNewData(data);
        // The presenter's hasLoadMore flag alone decides whether pulling up can request another
        // page.
        springView.setEnableFooter(hasLoadMore);
    }

    @Override
    public void loadMoreSuccess(List<RecommendBean.RecordsBean> list, int total) {
        springView.onFinishFreshAndLoad();
        // Appends to the adapter's own backing list and then redraws the whole list.
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();
        // Example: total 45 with 40 items loaded keeps the footer enabled; once 45 are loaded, 45
        // > 45 is false and the footer is disabled.
        springView.setEnableFooter(total > adapter.getItemCount());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops the bus subscription, so no event can call finish() on a destroyed
        // activity.
        mCompositeDisposable.dispose();
    }
}
