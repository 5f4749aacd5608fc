/*
 * Shows shipment tracking for one order. loadData asks the view model to fetch the order detail
 * for the "orderId" extra, and initObserve watches the resulting live data. The observer binds the
 * express info, puts the newest trace in a header slot and fills the list adapter with the traces
 * newest first. initView sizes the toolbar below the status bar and attaches the adapter created
 * with the activity, so later setList calls reach the visible list. The route carries a login flag
 * in its extras.
 */
package com.vallalix.module_order.express

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.os.Bundle
import com.tortalio.common.base.BaseActivity
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.module_order.R
import com.vallalix.module_order.databinding.ActivityExpressBinding
import com.vallalix.module_order.express.adapter.HistoryAdapter
import com.vallalix.module_order.express.viewModel.ExpressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/order/express", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class ExpressActivity : BaseActivity<ActivityExpressBinding>() {

    private val viewModel: ExpressViewModel by viewModel()

    var historyAdapter: HistoryAdapter = HistoryAdapter()
    override fun loadData(savedInstanceState: Bundle?) {
        // The "orderId" extra must be present, because the !! throws if the activity is opened
        // without it.
        viewModel.getOrderDetail(intent.getStringExtra("orderId")!!,"")
    }

    override fun initView() {
        with(mBinding!!) {
            toolbar.run {
                title = context.getString(R.string.express_detail)
                val lp = layoutParams
                // The height spans the status bar plus the action bar, and the top padding pushes
                // the content below the status bar. For example, 24 + 56 gives 80 with 24 of
                // padding.
                lp.height = mStateBarHeight + mActionBarHeight
                setPadding(0, mStateBarHeight, 0, 0)
                // The params are assigned back so the view takes up the changed height.
                layoutParams = lp
                setNavigationOnClickListener {
                    finish()
                }
            }

            history.adapter = historyAdapter
        }

    }

    override fun initObserve() {
        viewModel.orderDetail.observe(this, object : IStateObserver<OrderDetailBean>() {
            override fun onDataChange(data: OrderDetailBean) {
                mBinding!!.expressInfo = data.expressInfo
                // This guard keeps reversed[0] from throwing on an empty list. When there are no
                // traces, the header and the list keep their previous content.
                if (data.expressInfo.traces.isNotEmpty()) {
                    // newest trace first
                    val reversed = data.expressInfo.traces.reversed()
                    // After reversing, index 0 is the last trace of the server list. For example,
                    // traces [A, B, C] become [C, B, A], and the header shows C.
                    mBinding!!.nowHistory = reversed[0]
                    historyAdapter.setList(reversed)
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_express
    }
}
