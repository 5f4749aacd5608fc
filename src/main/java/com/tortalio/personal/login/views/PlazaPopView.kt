/*
 * Shows a bottom sheet that loads the plaza list from HomeService and lets the user pick one
 * entry. When the popup is created it wires the close button, attaches the adapter to the
 * RecyclerView and starts a coroutine request whose result is appended to the adapter. Tapping a
 * row records its plazaCode on the adapter, passes the chosen PlazaBean to the registered
 * PlazaPopViewOnClick and then dismisses the popup.
 */
package com.tortalio.personal.login.views

import android.content.Context
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tortalio.personal.R
import com.tortalio.personal.login.adapter.PlazaListAdapter
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.PlazaBean
import com.vallalix.lib_net.service.HomeService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/***
 * 注册选择厂区弹窗
 */
class PlazaPopView(context: Context) : BottomPopupView(context) {

    /**
     * Must be set through setPlazaPopViewOnClick before any row is tapped, because reading this
     * lateinit field while unset throws.
     */
    private lateinit var plazaClick: PlazaPopViewOnClick
    private val service: HomeService =
        RetrofitManager.initRetrofit().getService(HomeService::class.java)

    private val plazaListAdapter: PlazaListAdapter = PlazaListAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.register_plaza_pop_view
    }

    fun setPlazaPopViewOnClick(plazaClick: PlazaPopViewOnClick) {
        this.plazaClick = plazaClick
    }

    override fun onCreate() {
        super.onCreate()
        val plazaBtn: Button = findViewById(R.id.plazaBtn)
        //关闭页面
        plazaBtn.setOnClickListener {
            dismissWith { }
        }
        val recyclerView: RecyclerView = findViewById(R.id.plazaRv)
        plazaListAdapter.setOnItemClickListener { _, view, position ->
            val data = plazaListAdapter.data[position]
            plazaListAdapter.plazaCode = data.plazaCode
            plazaClick.setPlazaPopViewOnClick(data)
            dismissWith {

            }

        }
        recyclerView.adapter = plazaListAdapter
        //请求厂区接口
        MainScope().launch {
            try {
                val result = service.getPlazaList()
                // Null data adds nothing, so the list stays empty, just as it does on failure.
                result.data?.let { plazaListAdapter.addData(it as MutableCollection<PlazaBean>) }
            } catch (e: Exception) {
                // A failed request leaves the list empty.
                e.printStackTrace()
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of the screen height; for example, a 2000 px screen gives 1400.
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }
}
