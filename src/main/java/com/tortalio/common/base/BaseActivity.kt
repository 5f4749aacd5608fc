/*
 * Abstract activity base that locks portrait, fits the system bar, sets the data-binding layout
 * and then calls the subclass hooks initView, initObserve and loadData in that order. It also
 * reports lifecycle events through TrackUtil: navigateTo with the source page and extras on
 * create, onHide on pause, onUnload on destroy and navigateBack on finish, each tagged with the
 * concrete class's simple name.
 */
package com.tortalio.common.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.pedant.SweetAlert.SweetAlertDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.support.StatusBar
import com.vallalix.lib_track.TrackUtil

/**
 * Activity 基类
 * 功能：初始化 DataBinding
 * 强制竖屏
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    // 是否已经检查更新,true:完成更新检查
    var versionChecked = false
    // 根容器
    var mBinding: T? = null

    abstract fun getLayoutId(): Int
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Both heights are read once, when the activity object is constructed, and are not refreshed
     * afterwards.
     */
    var mStateBarHeight = BarUtils.getStatusBarHeight() //状态栏的高度
    var mActionBarHeight = ConvertUtils.dp2px(48f) // actionbar 的高度
    private var mLoadingDialog: SweetAlertDialog? = null

    /**
     * 初始化View
     */
    abstract fun initView()
    /**
     * 初始化监听
     */
    abstract fun initObserve()
    /**
     * 初始加载数据，在View绑定完成之后执行
     */
    abstract fun loadData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val statusBar = StatusBar()
        statusBar.fitSystemBar(this)
        mLoadingDialog = SweetAlertDialog(this, 5)
        // The binding is set before the hooks run, so initView and the later hooks can rely on
        // mBinding being non-null.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        initView()
        initObserve()
        loadData(savedInstanceState)

        //获取埋点上个页面来源
        val openSourceName: String = intent.getStringExtra("openSourceName") ?: ""
        // Builds a query-like string from every extra, e.g. extras a=x and b=y give "?a=x&b=y&"
        // before trimming (key order follows the bundle's key set); with no extras bundle it stays
        // empty.
        var requestParams = ""
        if (intent.extras != null){
            requestParams = "?"
            intent.extras!!.keySet().forEach{
                //key值 可能是openSourceName  获取时需判断key值
                requestParams += "${it}=${intent.getStringExtra(it)}&"
            }
            // Drops the trailing "&"; if the extras bundle has no keys, the lone "?" is removed
            // instead and the string becomes empty.
            requestParams = requestParams.substring(0, requestParams.length-1)
        }

        TrackUtil.reportData(null,
            "navigateTo", javaClass.simpleName,
            null,
            null, null, null,null,null,openSourceName,requestParams)
    }

    override fun onPause() {
        super.onPause()
        TrackUtil.reportData(null,
            "onHide",
            javaClass.simpleName,
            null, null, null,null,null,null,null,null)
    }

    override fun onDestroy() {
        super.onDestroy()
        TrackUtil.reportData(null,
            "onUnload",
            javaClass.simpleName,
            null, null, null,null,null,null,null,null)
    }

    /**
     * 返回页面
     */
    override fun finish() {
        super.finish()
        // Reported after super.finish(), so the event is sent on each call to finish on this
        // activity.
        TrackUtil.reportData(null,
                "navigateBack",
                javaClass.simpleName,
                null, null, null,null,null,null,null,null)
    }

    protected fun setToolbarTitle(view: TextView, title: String) {
        view.text = title
    }

    protected fun setToolbarBackIcon(view: ImageView, id: Int) {
        view.setBackgroundResource(id)
    }

    /**
     * True only when the stored auth string is non-null and non-empty; a missing or empty value
     * counts as logged out.
     */
    protected fun isLogin() = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")?.isEmpty() == false

}
