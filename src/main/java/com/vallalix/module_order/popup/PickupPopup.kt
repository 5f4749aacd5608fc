/*
 * Bottom sheet for an existing order's pickup details that only lets the user choose a pickup
 * date; it reuses the delivery/pickup layout and hides the delivery option. The constructor copies
 * shop name, plaza name and pickup time from the order info, and onCreate renders them and binds
 * close, confirm and the date row. Confirm requires a date, then sets refreshData and dismisses
 * without writing to the order object, so the result stays in pickupTime. Picking a date dismisses
 * the sheet and reopens it from the picker's submit callback.
 */
package com.vallalix.module_order.popup

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vallalix.lib_business_ui.buttons.CheckButton
import com.vallalix.lib_net.bean.order.OrderDetailBean
import com.vallalix.module_order.R
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil

import java.util.Calendar

/**
 * “配送方式——自提”的弹窗
 * @param context 上下文
 * @param item 订单详情数据
 *
 */
class PickupPopup(
    context: Context,
    item: OrderDetailBean.OrderInfo
) : BottomPopupView(context) {

    // 弹窗显示的数据
    var shopName = ""
    var plazaName = ""
    var pickupAddress = ""
    var pickupTime = ""

    // 刷新状态（关闭弹窗时判断）
    var refreshData = false

    init {
        shopName = item.shopName
        plazaName = item.plazaName
        pickupTime = item.pickupTime
    }

    /**
     * 重新onCreate
     */
    override fun onCreate() {
        super.onCreate()
        // 隐藏配送按钮
        findViewById<LinearLayout>(R.id.express_choice).visibility = GONE

        // 更新视图
        findViewById<TextView>(R.id.ziti_shop_name).text =
            resources.getString(R.string.pickup_address) + ":" + shopName + "($plazaName)"
        findViewById<TextView>(R.id.ziti_shop_address).text = pickupAddress
        findViewById<TextView>(R.id.ziti_time_text).text = resources.getString(R.string.pickup_time) + ":" + pickupTime.ifEmpty {
            "请选择"
        }
        // 自提
        findViewById<CheckButton>(R.id.pickup_check_button).check = true
        findViewById<TextView>(R.id.ziti_shop_name).visibility = VISIBLE
        findViewById<TextView>(R.id.ziti_shop_address).visibility = VISIBLE
        findViewById<FlexboxLayout>(R.id.ziti_time).visibility = VISIBLE

        // 绑定事件

        // popup关闭按钮
        findViewById<ImageView>(R.id.popup_close).setOnClickListener {
            // 关闭弹窗
            refreshData = false
            dismiss()
        }

        // popup确认按钮
        findViewById<Button>(R.id.express_popup_confirm).setOnClickListener {
            // 检查自提的数据
            if (pickupTime.isEmpty()) {
                ToastUtils.showLong("请选择自提时间")
                return@setOnClickListener
            }
            refreshData = true
            // 关闭弹窗
            dismiss()
        }

        findViewById<FlexboxLayout>(R.id.ziti_time).setOnClickListener {
            // 点击“时间”打开日期选择器
            refreshData = false
            // The sheet is closed before the picker opens, and only the picker's submit callback
            // calls show() again.
            dismiss()

            val startDate = Calendar.getInstance()
            startDate.add(Calendar.DAY_OF_MONTH, 1) // 从明天开始
            val endDate = Calendar.getInstance()
            // The selectable range runs from tomorrow through eight days from now, e.g. the 11th
            // to the 18th when today is the 10th.
            endDate.add(Calendar.DAY_OF_MONTH, 8) // 到8天后结束
            val pvTime = TimePickerBuilder(context) { date, v ->
                val formatTime = DateTimeUtil.formatDateYMD(date)
                pickupTime = formatTime
                findViewById<TextView>(R.id.ziti_time_text).text = resources.getString(R.string.pickup_time) + ":" + pickupTime

                // 重新打开弹窗
                show()
            }
                .setCancelText(resources.getString(R.string.cancel))
                .setSubmitText(resources.getString(R.string.confirm))
                .setRangDate(startDate, endDate)
                .build()
            pvTime.show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.activity_express_popup
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {

    }

    /**
     * 重写获取最大高度
     */
    override fun getMaxHeight(): Int {
        // Limits the sheet to 70% of screen height.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }
}
