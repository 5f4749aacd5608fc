/*
 * Shows the user's saved addresses, lets each row be deleted, made the default, edited or picked,
 * and hands the chosen address back to the caller. The list is fetched again on every resume, and
 * each load fills the adapter. After each load, the entry whose id equals the "selectedId" extra
 * is sent back as JSON under "address". Delete and set-default go through the view model, and when
 * its success stream reports empty data the list is fetched again.
 */
package com.vallalix.module_order.address

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.tortalio.common.base.BaseActivity
import com.vallalix.lib_net.bean.order.AddressItemBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R
import com.vallalix.module_order.address.adapter.AddressItemAdapter
import com.vallalix.module_order.address.viewModel.AddressViewModel
import com.vallalix.module_order.databinding.ActivityAddressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/order/address AddressActivity", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class AddressActivity : BaseActivity<ActivityAddressBinding>() {

    private val viewModel by viewModel<AddressViewModel>()

    var addressItemAdapter = AddressItemAdapter()
    override fun getLayoutId(): Int = R.layout.activity_address

    override fun loadData(savedInstanceState: Bundle?) {}

    fun getAddressList() {
        viewModel.getAddressList()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in loadData means edits made in the edit screen show up when
        // the user comes back.
        getAddressList()
    }

    override fun initView() {


        // The toolbar is made taller by the status bar height and padded by that amount, so its
        // content sits below the status bar.
        mBinding!!.toolbar.apply {
            layoutParams = layoutParams.apply {
                height = mStateBarHeight + mActionBarHeight
            }
            setPadding(0, mStateBarHeight, 0, 0)
        }.apply { setNavigationOnClickListener { finish() } }
        findViewById<TextView>(R.id.add_address).setOnClickListener {
            RouterUtil.pushAddressEditActivity()
        }


        addressItemAdapter.run {
            addChildClickViewIds(R.id.delete_address, R.id.default_check_button, R.id.edit_address)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.delete_address -> {
                        XPopup.Builder(this@AddressActivity)
                            .asConfirm(
                                "删除地址",
                                "您确定要删除当前地址吗？",
                            ) {
                                // Removal is only requested here; the adapter keeps its rows until
                                // the success observer triggers a reload.
                                viewModel.removeAddress(data[position].id)
                                // Deleting the currently selected address clears the returned selection
                                val selectedId = intent.getIntExtra("selectedId", 0)
                                if (data[position].id == selectedId) {
                                    // Putting a null String replaces any address set by an earlier
                                    // load, so the caller gets no address back.
                                    intent.putExtra("address", null as String?)
                                    setResult(RESULT_OK, intent)
                                }
                            }
                            .show()
                    }
                    R.id.default_check_button -> {
                        XPopup.Builder(this@AddressActivity)
                            .asConfirm("设定为默认地址", "您确定要将当前地址设置为默认地址吗？") {
                                viewModel.setAddressDefault(data[position].id)
                            }.show()
                    }
                    R.id.edit_address -> {
                        RouterUtil.pushAddressEditActivity(data[position].id)
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val from = intent.getIntExtra("selectedId", -1)
                if (from != -1) {
                    intent.putExtra("address", GsonUtils.toJson(data[position]))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
        findViewById<RecyclerView>(R.id.address_list).adapter = addressItemAdapter
    }

    override fun initObserve() {

        viewModel.addressList.observe(this, object : IStateObserver<List<AddressItemBean>>() {
            override fun onDataChange(data: List<AddressItemBean>) {
                super.onDataChange(data)
                addressItemAdapter.setList(data)
                // This default is 0, unlike the -1 used when a row is tapped.
                val selectedId = intent.getIntExtra("selectedId", 0)
                // If several rows share the id, the last one is returned; if none match, any
                // result set earlier stays.
                data.findLast { it.id == selectedId }?.run {
                    intent.putExtra("address", GsonUtils.toJson(this@run))
                    setResult(RESULT_OK, intent)
                }
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // An empty response clears rows that were shown before, such as after deleting the
                // last address.
                addressItemAdapter.setList(emptyList())
            }
        })
        viewModel.success.observe(this, object : IStateObserver<String>() {
            override fun onDataEmpty() {
                super.onDataEmpty()
                // Fires after a delete or set-default, so the list reflects the change.
                getAddressList()
            }
        })

    }


}
