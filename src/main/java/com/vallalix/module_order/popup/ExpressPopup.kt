/*
 * Bottom sheet that lets the user choose delivery (shipType 2) or self-pickup (shipType 1) for one
 * checkout cart entry, plus a pickup date when pickup is chosen. The constructor copies the cart's
 * values into mutable fields. onCreate renders those fields and binds the click handlers, and the
 * handlers change only the fields until confirm. Confirm writes shipType and pickupTime back into
 * the same Cart object that was passed in and sets refreshData; close and the date row leave
 * refreshData false. Choosing a date dismisses the sheet and reopens it from the picker's submit
 * callback, so the fields carry the selection across.
 */
package com.vallalix.module_order.popup

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vallalix.lib_business_ui.buttons.CheckButton
import com.vallalix.lib_business_ui.buttons.CheckButtonOnClick
import com.vallalix.lib_net.bean.order.OrderCheckoutBean
import com.vallalix.module_order.R
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil

import java.util.Calendar

/**
 * “配送方式-配送”的弹窗
 * @param context 上下文
 * @param item 购物车选择后订单结算数据
 *
 */
class ExpressPopup(
    context: Context,
    item: OrderCheckoutBean.Cart
) : BottomPopupView(context) {

    // 弹窗显示的数据
    var shopName = ""
    var plazaName = ""
    var pickupAddress = ""
    /**
     * Holds the working choice: 2 means delivery and 1 means pickup, and both the toggle handlers
     * and the confirm check rely on these two values.
     */
    var shipType = 2
    var pickupTime = ""

    // 旧数据
    var oriItem = OrderCheckoutBean.Cart()

    // 刷新状态（关闭弹窗时判断）
    var refreshData = false

    // 支持的配送方式
    var supportShipType: List<Int> = emptyList()

    init {
        shopName = item.shopName
        plazaName = item.plazaName
        pickupAddress = item.pickupAddress
        // A null shipType from the cart falls back to 2, so the sheet opens on delivery.
        shipType = item.shipType ?: 2
        pickupTime = item.pickupTime
        oriItem = item
        supportShipType = item.supportShipType
    }

    /**
     * 重新onCreate
     */
    override fun onCreate() {
        super.onCreate()
        // 更新视图
        findViewById<TextView>(R.id.ziti_shop_name).text =
            resources.getString(R.string.pickup_address) + ":" + shopName + "($plazaName)"
        findViewById<TextView>(R.id.ziti_shop_address).text = pickupAddress
        // An empty pickupTime shows the "please select" placeholder instead of a bare label.
        findViewById<TextView>(R.id.ziti_time_text).text = resources.getString(R.string.pickup_time) + ":" + pickupTime.ifEmpty {
            "请选择"
        }
        // Any value other than 2 is rendered as pickup, so the two check buttons and the pickup
        // detail rows always start in one consistent state.
        if (shipType == 2) {
            // 配送
            findViewById<CheckButton>(R.id.express_check_button).check = true
            findViewById<CheckButton>(R.id.pickup_check_button).check = false
            findViewById<TextView>(R.id.ziti_shop_name).visibility = GONE
            findViewById<TextView>(R.id.ziti_shop_address).visibility = GONE
            findViewById<FlexboxLayout>(R.id.ziti_time).visibility = GONE
        } else {
            // 自提
            findViewById<CheckButton>(R.id.express_check_button).check = false
            findViewById<CheckButton>(R.id.pickup_check_button).check = true
            findViewById<TextView>(R.id.ziti_shop_name).visibility = VISIBLE
            findViewById<TextView>(R.id.ziti_shop_address).visibility = VISIBLE
            findViewById<FlexboxLayout>(R.id.ziti_time).visibility = VISIBLE
        }
        // 检查商铺支持的配送方式
        if (supportShipType.any { it == 2 }) {
            findViewById<LinearLayout>(R.id.express_choice).visibility = VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.express_choice).visibility = GONE
        }
        if (supportShipType.any { it == 1 }) {
            findViewById<ConstraintLayout>(R.id.ziti_choice).visibility = VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.ziti_choice).visibility = GONE
        }

        // 绑定事件
        // 配送按钮
        findViewById<CheckButton>(R.id.express_check_button).setCheckButtonOnClick(object : CheckButtonOnClick {
            // Both buttons' handlers set the same two states, so unchecking delivery switches to
            // pickup and vice versa; these handlers never leave both buttons checked or both
            // unchecked.
            override fun checkButtonOnClick(check: Boolean) {
                if (check) {
                    findViewById<CheckButton>(R.id.express_check_button).check = true
                    findViewById<CheckButton>(R.id.pickup_check_button).check = false
                    findViewById<TextView>(R.id.ziti_shop_name).visibility = GONE
                    findViewById<TextView>(R.id.ziti_shop_address).visibility = GONE
                    findViewById<FlexboxLayout>(R.id.ziti_time).visibility = GONE
                    shipType = 2
                } else {
                    // 自提
                    findViewById<CheckButton>(R.id.express_check_button).check = false
                    findViewById<CheckButton>(R.id.pickup_check_button).check = true
                    findViewById<TextView>(R.id.ziti_shop_name).visibility = VISIBLE
                    findViewById<TextView>(R.id.ziti_shop_address).visibility = VISIBLE
                    findViewById<FlexboxLayout>(R.id.ziti_time).visibility = VISIBLE
                    shipType = 1
                }
            }

        })
        // 自提按钮
        findViewById<CheckButton>(R.id.pickup_check_button).setCheckButtonOnClick(object : CheckButtonOnClick {
            override fun checkButtonOnClick(check: Boolean) {
                if (check) {
                    // 自提
                    findViewById<CheckButton>(R.id.express_check_button).check = false
                    findViewById<CheckButton>(R.id.pickup_check_button).check = true
                    findViewById<TextView>(R.id.ziti_shop_name).visibility = VISIBLE
                    findViewById<TextView>(R.id.ziti_shop_address).visibility = VISIBLE
                    findViewById<FlexboxLayout>(R.id.ziti_time).visibility = VISIBLE
                    shipType = 1
                } else {
                    findViewById<CheckButton>(R.id.express_check_button).check = true
                    findViewById<CheckButton>(R.id.pickup_check_button).check = false
                    findViewById<TextView>(R.id.ziti_shop_name).visibility = GONE
                    findViewById<TextView>(R.id.ziti_shop_address).visibility = GONE
                    findViewById<FlexboxLayout>(R.id.ziti_time).visibility = GONE
                    shipType = 2
                }
            }

        })

        // popup关闭按钮
        findViewById<ImageView>(R.id.popup_close).setOnClickListener {
            // 关闭弹窗
            refreshData = false
            dismiss()
        }

        // popup确认按钮
        findViewById<Button>(R.id.express_popup_confirm).setOnClickListener {
            // 检查自提的数据
            if (shipType == 1) {
                if (pickupTime.isEmpty()) {
                    ToastUtils.showLong("请选择自提时间")
                    return@setOnClickListener
                }
            }
            // pickupTime is written back even for delivery, carrying whatever date was last
            // picked.
            oriItem.shipType = shipType
            oriItem.pickupTime = pickupTime
            refreshData = true
            // 关闭弹窗
            dismiss()
        }

        findViewById<FlexboxLayout>(R.id.ziti_time).setOnClickListener {
            // 点击“时间”打开日期选择器
            refreshData = false
            dismiss()

            val startDate = Calendar.getInstance()
            // With today being the 10th, the selectable dates run from the 11th to the 18th.
            startDate.add(Calendar.DAY_OF_MONTH, 1) // 从明天开始
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.DAY_OF_MONTH, 8) // 到8天后结束
            val pvTime = TimePickerBuilder(context) { date, v ->
                val formatTime = DateTimeUtil.formatDateYMD(date)
                // The date is stored in year-month-day form and the label is refreshed before
                // show(), so the sheet reopens with the new date displayed.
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
        // Caps the sheet at 70% of screen height, e.g. 1400 px on a screen 2000 px tall.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }
}
