/*
 * Lets the user create a new delivery address or edit an existing one, and submits it after a
 * mobile-number check. An "addressId" extra other than 0 makes loadData request the stored
 * address. That observer decodes the name, mobile and address text into the form and copies the
 * region names into the binding. Region data requested in initView feeds the picker, whose
 * listener writes the chosen province, city and area back into the binding. Pressing save first
 * asks the view model to check the mobile; the valid observer then builds the encoded AddressBody
 * and saves it, and an empty success result closes the screen.
 */
package com.vallalix.module_order.address

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.lxj.xpopup.XPopup
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.utils.AndroidDes3Util
import com.vallalix.lib_net.bean.RegionBean
import com.vallalix.lib_net.bean.order.AddressDetailBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.order.AddressBody
import com.vallalix.lib_net.request.order.MobileBody
import com.vallalix.module_order.R
import com.vallalix.module_order.address.util.JsonDataActivity
import com.vallalix.module_order.address.viewModel.AddressViewModel
import com.vallalix.module_order.databinding.ActivityAddressEditBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

/**
 * 描述：新建或编辑收货地址
 */
@Route(path = "/order/address AddressEditActivity", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class AddressEditActivity : BaseActivity<ActivityAddressEditBinding>() {


    private val viewModel: AddressViewModel by viewModel()
    /**
     * The picker is created with this activity when the field initialises, and it receives its
     * region data later, through initJsonData in the regionList observer.
     */
    private val provicePicker = JsonDataActivity(this)
    /**
     * Stays null for a new address and is set only when the intent carries a non-zero id; it
     * decides whether the saved body carries an id.
     */
    private var addressId: Int? = null

    override fun loadData(savedInstanceState: Bundle?) {
        // An absent extra reads as 0, so an id of 0 is handled the same way as creating a new
        // address.
        val id = intent.getIntExtra("addressId", 0)
        if (id != 0) {
            viewModel.getAddressDetail(id)
            addressId = id
        }
    }

    override fun initView() {

        viewModel.getRegionList()

        findViewById<EditText>(R.id.choose_province).setOnClickListener {
            // The soft keyboard is hidden before the picker opens so that it does not cover the
            // picker.
            var imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            // The binding's current province, city and area names are passed to showPickerView as
            // its vararg arguments.
            provicePicker.showPickerView(ProviceSelectedListener(mBinding!!), *arrayOf(
                mBinding!!.provinceName,
                mBinding!!.cityName,
                mBinding!!.areaName
            ))
        }


        mBinding!!.toolbar.apply {
            var params = layoutParams
            // The toolbar grows by the status bar height, and the same amount is added as top
            // padding, so its content sits below the status bar.
            params.height = mActionBarHeight+mStateBarHeight
            setPadding(0, mStateBarHeight, 0, 0)
            layoutParams = params
            setNavigationOnClickListener { finish() }
        }


        mBinding!!.addressSave.setOnClickListener {

            // Nothing is saved here directly; saving waits for the valid result handled in
            // initObserve.
            viewModel.checkUserMobile(MobileBody(mBinding!!.mobileValue.text.toString()))

        }
        // Defaults for a new address. When editing, the addressDetail observer overwrites them
        // once the request started in loadData returns.
        mBinding!!.provinceName = "北京市"
        mBinding!!.cityName = "北京市"
        mBinding!!.areaName = "东城区"

        mBinding!!.mobileValue.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                mBinding!!.mobileValue.setText("")
        }




        findViewById<EditText>(R.id.consignee_name).requestFocus()
        // 延迟弹出软键盘，等待界面布局完成
        var mHandler = object : TimerTask() {
            override fun run() {
                var imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(findViewById<EditText>(R.id.consignee_name), 0)
            }
        }

        var timer: Timer = Timer()
        // The task runs once, 500 ms after scheduling, on the Timer's own thread rather than the
        // main thread.
        timer.schedule(mHandler, 500)
    }

    override fun initObserve() {


        viewModel.valid.observe(this, object : IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean) {
                super.onDataChange(data)
                // Both a null and a 0 addressId give a null id in the body, while an id of 42 is
                // passed through as 42.
                var addressIdCopy: Int? = 0
                if (addressId == null)
                    addressIdCopy = null
                else {
                    if (addressId == 0)
                        addressIdCopy = null
                    else
                        addressIdCopy = addressId
                }
                // Name, mobile and address text go through AndroidDes3Util.encode, while region
                // names are sent as plain strings. The region names are force-unwrapped, so they
                // must be non-null; the defaults set in initView provide them.
                var body = AddressBody(
                    AndroidDes3Util.encode(mBinding!!.consigneeName.text.toString()),
                    AndroidDes3Util.encode(mBinding!!.mobileValue.text.toString()),
                    AndroidDes3Util.encode(mBinding!!.addressContent.text.toString()),
                    false,
                    addressIdCopy,
                    null,
                    mBinding!!.provinceName!!,
                    null,
                    mBinding!!.cityName!!,
                    null,
                    mBinding!!.areaName!!,
                    null
                )

                // True saves at once. False shows a confirm dialog whose confirm action sends the
                // same body.
                if (data) {
                    viewModel.saveAddress(body)
                } else {
                    XPopup.Builder(this@AddressEditActivity)
                        .asConfirm(
                            "手机号确认",
                            "您当前输入的手机号与注册手机号不一致，确认要使用该号码吗？"
                        ) { viewModel.saveAddress(body) }
                        .show()
                }
            }

        })

        viewModel.regionList.observe(this, object : IStateObserver<ArrayList<RegionBean>>() {

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onDataChange(data: ArrayList<RegionBean>) {
                super.onDataChange(data)
                provicePicker.initJsonData(data)
                val s = mBinding!!.provinceName



            }
        })

        viewModel.success.observe(this, object :  IStateObserver<String>(){
          override fun onDataEmpty() {
                super.onDataEmpty()
                // The save result is signalled through onDataEmpty, which closes the screen.
                finish()
            }
        })

        viewModel.addressDetail.observe(this, object :  IStateObserver<AddressDetailBean>(){
            override fun onDataChange(data: AddressDetailBean) {
                super.onDataChange(data)
                mBinding!!.addressViewModel = viewModel
                // Each stored text field is decoded, and setText over the full char range replaces
                // the field's contents with the decoded string.
                val name = AndroidDes3Util.decode(data.name)
                mBinding!!.consigneeName.setText(name.toCharArray(), 0, name.length)
                val mobile = AndroidDes3Util.decode(data.mobile)
                mBinding!!.mobileValue.setText(mobile.toCharArray(), 0, mobile.length)
                val address = AndroidDes3Util.decode(data.address)
                mBinding!!.addressContent.setText(address.toCharArray(), 0, address.length)
                mBinding!!.provinceName = data.provinceName
                mBinding!!.cityName = data.cityName
                mBinding!!.areaName = data.areaName

            }

        })
    }

    override fun getLayoutId(): Int = R.layout.activity_address_edit

    /**
     * A nested class rather than an inner one, so it holds only the binding passed in and writes
     * the picked names straight into it.
     */
    class ProviceSelectedListener(var mBinding: ActivityAddressEditBinding) : ProvinceSelected {
        override fun onSelected(province: String, city: String, area: String) {
            mBinding.provinceName = province
            mBinding.cityName = city
            mBinding.areaName = area
        }

    }


    /**
     * Callback the picker uses to report a finished province, city and area selection.
     */
    interface ProvinceSelected{
        fun onSelected(province: String, city: String, area: String)
    }


}
