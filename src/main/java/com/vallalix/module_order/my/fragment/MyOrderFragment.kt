/*
 * Shows a paged list of orders filtered by the show type passed in the arguments and by an
 * optional name. loadData and searchOrder request page 1 from MyOrderViewModel, and onLoadMore
 * requests the next page. The orderPager observer receives each page, switches between the list
 * and the empty-state views, and either replaces or appends adapter rows. Row buttons confirm an
 * order, open its tracking or open payment. A confirm result that arrives as an empty state
 * reloads the list from page 1.
 */
package com.vallalix.module_order.my.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseFragment
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.order.OrderItemPaidBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.IdBody
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R
import com.vallalix.module_order.databinding.FragmentMyOrderBinding
import com.vallalix.module_order.my.adapter.OrderListAdapter
import com.vallalix.module_order.my.viewmodel.MyOrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key under which newInstance stores the show type; loadData reads it back.
 */
private const val ARG_PARAM1 = "param1"

class MyOrderFragment : BaseFragment<FragmentMyOrderBinding>() {
    private var pageBean: PageBean<OrderItemPaidBean>? = null
    private var showType: String = ""
    private var orderAdapter = OrderListAdapter()

    private val viewModel: MyOrderViewModel by viewModel()

    companion object {
        @JvmStatic
        fun newInstance(
            showType: String, name: String
        ) =
            MyOrderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, showType)
                }
                // The name filter is kept in a field rather than in the arguments bundle.
                this.name = name
            }
    }


    private var name: String = ""

    /**
     * 根据订单名称查询
     */
    fun searchOrder(name: String) {
        // A new name restarts paging at page 1, so the page 1 result replaces the old rows.
        this.name = name
        loadData()
    }

    override fun loadData() {
        arguments?.let {
            // If arguments exist but hold no string under this key, the !! throws.
            showType = it.getString(ARG_PARAM1)!!
        }
        // The list stays hidden until the observer decides between the list and the empty-state
        // views.
        mBinding!!.recyclerView.visibility = View.GONE
        viewModel.getOrderList(1, showType, name)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        mBinding!!.apply {
            orderAdapter.run {
                addChildClickViewIds(R.id.confirm, R.id.express, R.id.pay)
                this.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.confirm -> {
                            /**
                             * 确认订单
                             */
                            viewModel.confirmOrder(IdBody(data[position].id.toString()))
                        }
                        R.id.express -> {
                            RouterUtil.pushExpress(data[position].id.toString())
                        }
                        R.id.pay -> {
                            // Payment is opened for a one-element id list, with the order's actual
                            // price passed as a string.
                            RouterUtil.pushOrderPayActivity(arrayListOf(data[position].id), 0,data[position].actualPrice.toString())
                        }
                    }
                }
                this.setOnItemClickListener { _, view, position ->
                    if(data[position].orderStatus == 101) {
                        ToastUtils.showShort("请先支付订单")
                    }else {
                        RouterUtil.pushOrderDetail(
                            data[position].id.toString(),
                            data[position].orderSource
                        )
                    }
                }
                loadMoreModule.setOnLoadMoreListener {
                    onLoadMore()
                }
            }
            recyclerView.adapter = orderAdapter
            refreshOrderLayout.setOnRefreshListener {
                loadData()
                // The observer also calls finishRefresh as soon as the page 1 response arrives.
                refreshOrderLayout.finishRefresh(3000)
            }

        }

    }


    private fun onLoadMore() {
        // Reads the last loaded page from the LiveData; if no page is held yet, nothing is
        // requested.
        viewModel.orderPager.value?.data?.run {

            // Example: pageNum 3 of 3 pages ends load-more; pageNum 2 of 3 requests page 3.
            if (this.pageNum >= this.pages) {
                (mBinding!!.recyclerView.adapter as OrderListAdapter).loadMoreModule.loadMoreEnd()
                return
            }
            // The current search name is passed, so later pages keep the same name filter.
            viewModel.getOrderList(this.pageNum + 1, showType, name)
        }

    }

    override fun observer() {
        viewModel.orderPager.observe(this, object : IStateObserver<PageBean<OrderItemPaidBean>>() {
            override fun onDataChange(data: PageBean<OrderItemPaidBean>) {
                super.onDataChange(data)

                // Both 0 and 1 count as the first page, so either one can show the empty state.
                if (data.pageNum == 1 || data.pageNum == 0) {
                    if (data.data.isEmpty()) {
                        mBinding!!.recyclerView.visibility = View.GONE
                        mBinding!!.run {
                            noOrderImg.visibility = View.VISIBLE
                            noOrderText.visibility = View.VISIBLE
                        }
                    } else {
                        mBinding!!.recyclerView.visibility = View.VISIBLE
                        mBinding!!.run {
                            noOrderImg.visibility = View.GONE
                            noOrderText.visibility = View.GONE
                        }
                    }
                } else {
                    // A later page always shows the list, even if it came back with no rows.
                    mBinding!!.recyclerView.visibility = View.VISIBLE
                    mBinding!!.run {
                        noOrderImg.visibility = View.GONE
                        noOrderText.visibility = View.GONE
                    }

                }


                mBinding!!.refreshOrderLayout.finishRefresh()
                var adapter = orderAdapter
                if (data.pageNum == 1 || data.pageNum == 0) {
                    // On the first load the rows are added to the empty adapter; on a refresh or a
                    // new search, setList replaces everything loaded before. For example, with
                    // pages 1 to 3 shown, a page 1 response leaves only page 1's rows.
                    if (adapter.data.isEmpty()) {
                        adapter.addData(data.data)
                    } else
                        adapter.setList(data.data)
                } else {
                    adapter.addData(data.data)
                    // Only appended pages signal load-more completion; the first page does not.
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })

        viewModel.success.observe(this, object : IStateObserver<String>() {
            // Reacts only to the empty-data callback of the success state, reloading from page 1
            // so status changes appear in the list.
            override fun onDataEmpty() {
                loadData()
            }
        })
    }

    override fun getLayoutId() = R.layout.fragment_my_order

    override fun onDestroy() {
        super.onDestroy()
    }

}
