/*
 * Provides an order search screen. Submitting a query stores it as the view model's keyword and
 * requests page 1. The activity observes `orderBean`: page 1 or 0 replaces the list, and later
 * pages are appended and end the load-more spinner. Scrolling to the end requests the next page
 * until the last page is reached. Row and button taps open order detail, confirm the order, open
 * express tracking, or go to payment.
 */
package com.vallalix.module_search.order

import android.os.Bundle
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.ui.SSSearchView
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.order.OrderItemPaidBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_router.RouterFlag
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_search.R
import com.vallalix.module_search.databinding.ActivitySearchOrderBinding
import com.vallalix.module_search.search.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/search/order", group = "module_search", extras = RouterFlag.FLAG_LOGIN)
class SearchOrderActivity : BaseActivity<ActivitySearchOrderBinding>() {

    private val viewModel: SearchViewModel by viewModel()

    private var orderListAdapter = OrderListAdapter()

    override fun loadData(savedInstanceState: Bundle?) {
        // The first load reuses the view model's stored name; the request itself is driven by
        // `keyword`.
        refreshData(viewModel.name)
    }

    /**
     * Stores the given name and always fetches page 1 for the current keyword, so every search
     * restarts paging.
     */
    private fun refreshData(name: String) {
        viewModel.name = name
        viewModel.getOrder(1, viewModel.keyword)
    }

    override fun initView() {
        val binding = mBinding!!
        val toolbar: ConstraintLayout = findViewById(R.id.toolbar)
        val params = toolbar.layoutParams
        // The toolbar is stretched to status-bar plus action-bar height and padded down by the
        // status-bar height, so its content sits below the status bar.
        params.height = mStateBarHeight + mActionBarHeight
        toolbar.setPadding(0, mStateBarHeight, 0, 0)
        toolbar.layoutParams = params

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.nav_back_btn).setOnClickListener { finish() }

        orderListAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                RouterUtil.pushOrderDetail(
                    data[position].id.toString(),
                    data[position].orderSource
                )
            }
            // Only these three child views forward clicks to the listener below. The
            // expressToPickup and pickupToExpress buttons are not registered.
            addChildClickViewIds(R.id.confirm, R.id.express, R.id.pay)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.confirm -> {
                        viewModel.confirmOrder(
                            IdBody(
                                data[position].id.toString()
                            )
                        )
                    }
                    /**
                     * 跳转快递查询
                     */
                    R.id.express -> {
                        RouterUtil.pushExpress(data[position].id.toString())
                    }
                    /**
                     *去付款
                     */
                    R.id.pay -> {
                        // Passes the ids of every sub-order of the tapped row together with its
                        // total actual price.
                        RouterUtil.pushOrderPayActivity(
                            data[position].orders.map { it.id } as ArrayList<Int>,
                            price = data[position].actualPrice.toString()
                        )
                    }
                }
            }
            // Each scroll-to-end triggers `onLoadMore`, which decides between fetching the next
            // page and ending.
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        }
        binding.associate.adapter = orderListAdapter


        val contentView: SSSearchView = findViewById(R.id.search)
        // Looks up the platform SearchView's inner text field by its framework id so its text size
        // can be set to 14sp.
        val searchText = contentView.findViewById<TextView>(
            contentView.context.resources.getIdentifier(
                "android:id/search_src_text",
                null,
                null
            )
        )
        searchText.textSize = 14f
        // While the search field has focus, the result list is drawn on top; losing focus brings
        // the container back to the front.
        contentView.setOnQueryTextFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) binding.associate.bringToFront() else binding.container.bringToFront()
        }
        contentView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is ignored, but the event is still reported as handled.
                if (query != null) {
                    viewModel.keyword = query
                    refreshData(viewModel.keyword)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone does nothing; a search runs only on submit.
                return true
            }
        })
    }

    override fun initObserve() {
        viewModel.orderBean.observe(this, object : IStateObserver<PageBean<OrderItemPaidBean>>() {
            override fun onDataChange(data: PageBean<OrderItemPaidBean>) {
                super.onDataChange(data)
                orderListAdapter.run {
                    // Page 1 or 0 is a refresh. An empty adapter is filled by appending; otherwise
                    // `setList` replaces the old rows with the new ones.
                    if (data.pageNum == 1 || 0 == data.pageNum) {
                        // 刷新
                        if (this.data.isEmpty()) {
                            this.addData(data.data)
                        } else {
                            setList(data.data)
                        }
                    } else {
                        // 加载更多
                        addData(data.data)
                        // Ends the current load-more so the next scroll to the end can request
                        // another page.
                        loadMoreModule.loadMoreComplete()
                    }
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_search_order

    private fun onLoadMore() {
        // Paging works from the latest response. If no response has arrived, nothing happens.
        // Example: pageNum 3 of 3 pages ends loading; pageNum 2 of 3 requests page 3.
        viewModel.orderBean.value?.data?.let {
            if (it.pageNum >= it.pages) {
                // 数据全部加载完毕
                (mBinding!!.associate.adapter as OrderListAdapter).loadMoreModule.loadMoreEnd()
            } else {
                viewModel.getOrder(it.pageNum + 1, viewModel.keyword)
            }
        }
    }
}
