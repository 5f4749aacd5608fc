/*
 * Settings screen, registered under a router path with a login flag, that wires each row to an
 * action. Document rows open in-app web pages, the update row asks MemberViewModel for the latest
 * version, and the logout row asks it to sign out. Results come back through the view model's
 * observable fields, which initObserve handles. A logout response clears stored auth, user and
 * plaza-code entries, resets the cart badge through EventBus and closes the screen. An update
 * response is compared with the installed version code.
 */
package com.tortalio.personal

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.utils.AppUpdateUtil
import com.tortalio.personal.databinding.ActivitySettingBinding
import com.tortalio.personal.user.viewmodel.MemberViewModel
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.AppUpdateBean
import com.vallalix.lib_net.bean.CartBadge
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterFlag
import com.vallalix.lib_router.RouterUtil
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/user/setting", extras = RouterFlag.FLAG_LOGIN)
class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    private val mViewModel by viewModel<MemberViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        mBinding!!.apply {
            toolbar.run {
                val params: ViewGroup.LayoutParams = layoutParams
                // The toolbar spans the status bar plus the action bar, e.g. 24 + 56 = 80 px tall,
                // and the top padding pushes its content below the status bar.
                params.height = mStateBarHeight + mActionBarHeight
                setPadding(0, mStateBarHeight, 0, 0) //设置偏移距离
                layoutParams = params
                setNavigationOnClickListener { finish() }
            }

            license.setOnClickListener {
                RouterUtil.pushWebView(
                    "用户协议",
                    "https://portal.example/app-html/Software%20license%20agreement.html"
                )
            }

            policy.setOnClickListener {
                RouterUtil.pushWebView(
                    "隐私政策",
                    "https://portal.example/app-html/Privacy%20policy.html"
                )
            }

            report.setOnClickListener {
                RouterUtil.pushWebView("违规信息举报", "https://www.12377.cn")
            }

            update.setOnClickListener {
                // Nothing is shown here; the result arrives later in the appUpdate observer in
                // initObserve.
                mViewModel.getAppUpdate()
            }

            revoked.setOnClickListener {
                RouterUtil.pushRevokedActivity()
            }

            logout.setOnClickListener {
                mViewModel.logout()
            }
        }
    }

    override fun initObserve() {
        mViewModel.logout.observe(this, object : IStateObserver<String>() {
            override fun onChanged(t: BaseResp<String>) {
                // This clears local state without reading any field of t, so the keys are removed
                // on every value the logout field delivers to onChanged.
                super.onChanged(t)
                //移除token和用户信息
                val spUtils = SPUtils.getInstance()
                spUtils.remove("SP_KEY_AUTH_BEAN")
                spUtils.remove("SP_USER_INFO")
                spUtils.remove("SP_KEY_PLAZA_CODE")
                ToastUtils.showLong("退出成功")
                // Posting a zero count lets subscribers reset the cart badge, since no user is
                // signed in any more.
                EventBus.getDefault().post(CartBadge(0))
                finish()
            }
        })

        mViewModel.appUpdate.observe(this,object :IStateObserver<AppUpdateBean>(){
            override fun onDataChange(data: AppUpdateBean) {
                super.onDataChange(data)
                // Any mismatch, higher or lower, starts an update. With installed code 12, appCode
                // "13" calls updateApp, while "12" or an empty string shows the up-to-date toast.
                // A non-empty appCode must parse as an integer for toInt to succeed.
                if (data.appCode.isNotEmpty() && AppUtils.getAppVersionCode() != data.appCode.toInt()){
                    AppUpdateUtil.updateApp(data.contents,data.force,data.apkFileUrl,data.title,data.appCode.toInt(),this@SettingActivity)
                }else{
                    ToastUtils.showLong("已经是最新版本啦")
                }
            }
        })
    }


    companion object {
        var instance: SettingActivity? = null
    }


}
