/*
 * Abstract fragment base that inflates its data-binding layout, calls initView and observer while
 * creating the view, and loadData once the view exists. mContext comes from onAttach, which
 * precedes view creation, and showToast uses it to hold back repeated identical toasts. Lifecycle
 * events navigateTo and onHide go to TrackUtil on resume and pause, and the binding is released on
 * destroy.
 */
package com.tortalio.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.kingja.loadsir.core.LoadService
import com.vallalix.lib_track.TrackUtil

/**
 * fragment 基类
 * 功能：初始化 DataBinding
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    var mStateBarHeight = BarUtils.getStatusBarHeight() //状态栏的高度
    var mActionBarHeight = ConvertUtils.dp2px(48f) //actionbar 的高度
    private var loadService: LoadService<Any>? = null
    var mBinding: T? = null
    abstract fun getLayoutId(): Int

    lateinit var mContext: Context

    private var oldMsg: String? = null

    private var time: Long = 0

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initView()
        observer()
        return mBinding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * 初始化View
     */
    abstract fun initView()
    /**
     * 初始加载数据，在View绑定完成之后执行
     */
    abstract fun loadData()

    abstract fun observer()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData runs here rather than in onCreateView, so it starts after initView and observer
        // have finished.
        loadData()
    }

    open fun scrollToTop() {}

    override fun onResume() {
        super.onResume()
        TrackUtil.reportData(null,
            "navigateTo", javaClass.simpleName,
            null,
            null, null, null,null,null,null,null)
    }

    override fun onPause() {
        super.onPause()
        TrackUtil.reportData(null,
            "onHide",
            javaClass.simpleName,
            null, null, null,null,null,null,null,null)
    }

    override fun onDestroy() {
        // Unbinding and clearing the reference leaves mBinding null after destroy, so any later
        // access must handle null.
        mBinding?.unbind()
        mBinding = null
        super.onDestroy()
    }

    /**
     * 防止连续点击，连续弹出同样的 toast
     */
    fun showToast(msg: String) {
        // A new message always shows and restarts the timer; the same message shows again only
        // after more than 2000 ms, e.g. shown at 0, repeat at 1500 skipped, repeat at 2500 shown.
        // Skipped repeats do not move the timer.
        if (msg != oldMsg) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
            time = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - time > 2000) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                time = System.currentTimeMillis()
            }
        }
        oldMsg = msg
    }

    protected fun isLogin() = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")?.isEmpty() == false
}
