/*
 * Shows a list of plazas fetched from HomeService, marks the current one as checked, and hands a
 * newly chosen plaza back to the caller. initView reads the incoming plazaCode extra, sizes the
 * toolbar to sit below the status bar and attaches the adapter. loadData then fetches the list in
 * a coroutine and appends it. Row clicks and checkbox clicks both go through setCheckPlazaCode,
 * which updates the shared plazaCode field that the adapter reads to decide which box is checked.
 */
package com.tortalio.plaza

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.base.BaseActivity
import com.tortalio.home.R
import com.tortalio.home.databinding.ActivityPlazaListBinding
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.PlazaBean
import com.vallalix.lib_net.service.HomeService
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PlazaListActivity : BaseActivity<ActivityPlazaListBinding>(), OnItemClickListener {

    private val adapter = PlazaListAdapter(R.layout.adapter_plaza_item)
    private val service = RetrofitManager.initRetrofit().getService(HomeService::class.java)

    /**
     * Holds the currently selected code and is read by the adapter on every bind.
     */
    var plazaCode = ""

    override fun initView() {
        val bundle: Bundle? = intent.extras
        // If the extra is absent, calling toString on null stores the text "null".
        plazaCode = bundle?.getString("plazaCode").toString()

        val manager = LinearLayoutManager(this)

        adapter.setOnItemClickListener(this)

        mBinding!!.apply {
            val layoutParams = toolbar.layoutParams
            // The toolbar grows by the status bar height and pads its content down by the same
            // amount, so its items stay below the status bar.
            layoutParams.height = mStateBarHeight + mActionBarHeight
            toolbar.setPadding(0, mStateBarHeight, 0, 0)
            toolbar.layoutParams = layoutParams

            toolbar.setNavigationOnClickListener {
                finish()
            }

            recyclerview.layoutManager = manager
            recyclerview.adapter = adapter
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        MainScope().launch {
            try {
                // A null data field leaves the list empty and shows no message, while a thrown
                // exception shows a long toast instead.
                val dataList = service.getPlazaList().data ?: return@launch
                adapter.addData(dataList)
            } catch (e: Exception) {
                ToastUtils.showLong("网络异常，请检查网络连接")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_plaza_list

    override fun initObserve() = Unit

    fun setCheckPlazaCode(plazaBean: PlazaBean) {
        // Picking the plaza that is already selected does nothing, and the screen stays open.
        if (plazaBean.plazaCode != plazaCode) {
            plazaCode = plazaBean.plazaCode
            // Rebinds the rows so the checkbox marks move to the new code before the activity
            // finishes.
            adapter.notifyDataSetChanged()
            // The code "5001" routes through RouterUtil and sets no result. Every other code
            // returns result 100 with its code and name.
            if (plazaCode == "5001") {
                RouterUtil.pushIndexCross()
            } else {
                val intent = Intent()
                intent.putExtra("plazaCode", plazaBean.plazaCode)
                intent.putExtra("plazaName", plazaBean.plazaName)
                setResult(100, intent)
            }
            finish()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        adapter.data[position].let {
            // The cast holds because this adapter only contains PlazaBean items.
            setCheckPlazaCode(it as PlazaBean)
        }
    }

    inner class PlazaListAdapter(layoutResId: Int) :
        BaseQuickAdapter<PlazaBean, BaseViewHolder>(layoutResId), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: PlazaBean) {
            holder.getView<CheckBox>(R.id.checkBox).apply {
                text = item.plazaName
                // Only rows whose code equals the field are checked. For example, with a field
                // value of "3002", just that row shows as checked.
                isChecked = item.plazaCode == plazaCode
                setOnClickListener {
                    setCheckPlazaCode(item)
                }
                // The transparent drawable hides the checkbox mark, so only the text shows.
                setButtonDrawable(R.color.transparent)
            }
        }
    }
}
