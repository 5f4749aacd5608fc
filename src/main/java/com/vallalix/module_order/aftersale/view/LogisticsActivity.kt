/*
 * Screen where the user enters return shipping details for an after-sale request and submits them.
 * initView reads the order detail and a prepared AfterSaleBody from JSON intent extras. It binds
 * them, a fixed courier list and the phone number to the layout, and lets a picker choose a
 * courier by index. On submit it requires a tracking number, fills the body from the binding, then
 * calls the view model. initObserve closes the screen once the submit result arrives, whether it
 * is empty or carries data.
 */
package com.vallalix.module_order.aftersale.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.os.Bundle
import android.widget.Button
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseActivity
import com.vallalix.lib_business_ui.buttons.CheckButton
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.lib_net.bean.order.OrderIdBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.order.AfterSaleBody
import com.vallalix.module_order.R
import com.vallalix.module_order.aftersale.viewModel.AfterSaleViewModel
import com.vallalix.module_order.databinding.ActivityLogisticsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/order/aftersale/view LogisticsActivity", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class LogisticsActivity : BaseActivity<ActivityLogisticsBinding>() {
    private val viewModel by viewModel<AfterSaleViewModel>()

    /**
     * Only value is read on this screen: the picker shows it and it is submitted as shipChannel,
     * while code is never read here.
     */
    class ExpressCompany(
        val code: String = "",
        val value: String = ""
    )

    private var orderDetailData = OrderDetailBean()
    override fun getLayoutId(): Int {
        return R.layout.activity_logistics
    }

    override fun initView() {
        val binding = mBinding!!
        binding.toolbar.apply {
            this.title = this.context.getString(R.string.write_after_sale_express)
            val params = layoutParams
            params.height = mStateBarHeight + mActionBarHeight
            setPadding(0, mStateBarHeight, 0, 0)
            layoutParams = params
            setNavigationOnClickListener {
                finish()
            }
        }
        // The "orderDetail" extra replaces the default OrderDetailBean, and its returnInfoList
        // later supplies the return address fields.
        orderDetailData = GsonUtils.fromJson<OrderDetailBean>(
            intent.getStringExtra("orderDetail"),
            OrderDetailBean::class.java
        )

        binding.orderDetail=orderDetailData

        // Order matters: the picker reports a row position that is stored as expressListIdx and
        // read back against this same list at submit time.
        binding.expressList = arrayListOf(
            ExpressCompany("SF", "顺丰速运"),
            ExpressCompany("ZTO", "中通快递"),
            ExpressCompany("YTO", "圆通快递"),
            ExpressCompany("STO", "申通快递"),
            ExpressCompany("YD", "韵达速递"),
            ExpressCompany("EMS", "EMS"),
            ExpressCompany("JD", "京东快递"),
            ExpressCompany("DBL", "德邦快递"),
            ExpressCompany("YZPY", "邮政快递包裹"),
            ExpressCompany("0", "其它"),
        )

        // Built in the same order as expressList, so picker row i is expressList[i]; for example
        // row 0 shows the value of the "SF" entry.
        val options1Items = ArrayList<String>()
        binding.expressList?.forEach {
            it?.let { company -> options1Items.add(company.value) }
        }
        val choice = findViewById<CheckButton>(R.id.address_choice)
        choice.check = true

        // A new picker is built on every tap, and its only effect is writing expressListIdx into
        // the binding.
        binding.chooseExpressCompany.setOnClickListener {
            val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, _, _, _ ->
                    binding.expressListIdx = options1
                }).build<String>()

            pvOptions.setPicker(options1Items)
            pvOptions.show()
        }

        // A missing "mobile" extra leaves the phone field empty rather than null.
        binding.phoneNumber = intent.getStringExtra("mobile") ?: ""

        findViewById<Button>(R.id.apply_button).setOnClickListener {
            println(binding.phoneNumber)
            println(binding.expressList?.get(binding.expressListIdx)?.value)
            println(binding.orderDetail?.returnInfoList?.get(0)?.returnConsignee)
            println(binding.orderDetail?.returnInfoList?.get(0)?.returnAddress)
            println(binding.orderDetail?.returnInfoList?.get(0)?.returnMobile)
            // A null or empty shipSn is rejected here and never sent
            // below.
            if(binding.shipSn.isNullOrEmpty()){
                ToastUtils.showLong("请填写物流单号")
                return@setOnClickListener
            }

            // The body starts from the "afterSaleBody" extra; the fields set below overwrite what
            // that JSON held.
            val afterSaleBody = GsonUtils.fromJson(
            intent.getStringExtra("afterSaleBody"), AfterSaleBody::class.java)
            afterSaleBody.apply {
                mobile = binding.phoneNumber ?: ""
                shipChannel = binding.expressList?.get(binding.expressListIdx)?.value ?: ""
                shipSn = binding.shipSn ?: ""

                // Only the first returnInfoList entry is copied; when the list is null, the four
                // return fields keep their values from the extra.
                binding.orderDetail?.returnInfoList?.get(0)?.let {
                    returnConsignee = it.returnConsignee
                    returnAddress = it.returnAddress
                    returnMobile = it.returnMobile
                    returnShipSource = it.returnShipSource
                }
            }
            viewModel.aftersaleSubmit(afterSaleBody)
        }
    }

    /**
     * Both the empty and the data outcomes close the screen; other states fall through to
     * IStateObserver's own handling.
     */
    override fun initObserve() {
        viewModel.success.observe(this, object : IStateObserver<OrderIdBean>() {
            override fun onDataEmpty() {
                super.onDataEmpty()
                finish()
            }

            override fun onDataChange(data: OrderIdBean) {
                super.onDataChange(data)
                finish()
            }
        })
    }

    /**
     * Nothing is loaded here because all setup happens in initView.
     */
    override fun loadData(savedInstanceState: Bundle?) {

    }

}
