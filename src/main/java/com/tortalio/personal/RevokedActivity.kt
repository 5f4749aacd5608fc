/*
 * Runs account deletion as a chain of view-model calls. The user must tick the agreement check
 * button and confirm a dialog, which calls checkLogout. A passing check result shows a loading
 * popup and sends accountLogout with the returned key and timestamp, while a failing one shows its
 * messages in a dialog. When accountLogout completes, with data or empty, the popup closes and
 * logout is requested. The logout response, success or error, clears stored user data and switches
 * to the success view.
 */
package com.tortalio.personal

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.personal.databinding.ActivityRevokedBinding
import com.tortalio.personal.user.viewmodel.MemberViewModel
import com.vallalix.lib_business_ui.buttons.CheckButtonOnClick
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.CartBadge
import com.vallalix.lib_net.bean.member.RevokedBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterFlag
import com.vallalix.lib_router.RouterUtil
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/user/revoked", extras = RouterFlag.FLAG_LOGIN)
class RevokedActivity : BaseActivity<ActivityRevokedBinding>() {
    private val viewModel by viewModel<MemberViewModel>()
    /**
     * Mirrors the agreement check button; the delete button only shows a toast while this is
     * false.
     */
    private var isCheck = false
    /**
     * Set only by logoutResult; once true, toolbar navigation resets to home instead of finishing,
     * since the account and stored session are gone.
     */
    private var isRevoked = false

    /**
     * Assigned by showLoad; dismissLoad must not run before the first showLoad, or the lateinit
     * access throws.
     */
    private lateinit var loadingPopup: LoadingPopupView

    private fun dismissLoad() {
        loadingPopup.dismiss()
    }

    /**
     * Builds a new popup on each call and replaces the reference, so only the latest popup can be
     * dismissed here; back press cannot close it.
     */
    private fun showLoad(text: String = "正在加载") {
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .asLoading(text).show() as LoadingPopupView
    }

    override fun initView() {
        mBinding!!.toolbar.apply {
            // Extend the toolbar under the status bar
            val params = layoutParams
            // Height grows by the status bar height and the same amount is padded on top, so the
            // toolbar content keeps action-bar height below the status bar.
            params.height = mStateBarHeight + mActionBarHeight
            setPadding(0, mStateBarHeight, 0, 0)
            layoutParams = params
            setNavigationOnClickListener {
                if (isRevoked) {
                    RouterUtil.resetHome()
                } else {
                    finish()
                }
            }
        }
        mBinding!!.checked.setCheckButtonOnClick(object : CheckButtonOnClick {
            override fun checkButtonOnClick(check: Boolean) {
                isCheck = check
            }
        })
        mBinding!!.revokedLicense.setOnClickListener { RouterUtil.pushWebView("注销协议", "https://member-portal.example/app-html/logout-instruction.html") }
        mBinding!!.revokedBtn.setOnClickListener {
            if (!isCheck) {
                ToastUtils.showLong("请仔细阅读用户注销协议")
            } else {
                val dialog: AlertDialog.Builder = AlertDialog.Builder(this)
                dialog.setTitle("提示")
                dialog.setMessage("是否确认注销该用户?")
                // Only the positive button starts the deletion chain; cancelling just closes the
                // dialog.
                dialog.setPositiveButton("确定") { dialog, which -> revoked() }
                dialog.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                dialog.show()
            }
        }
    }

    private fun revoked() {
        viewModel.checkLogout()
    }

    /**
     * Last step of the chain, reached from the logout observer on both success and error, so local
     * state is cleared even if the server logout fails. It posts a zero cart badge, removes the
     * auth, user info and plaza code preferences, and swaps the form for the success view.
     */
    fun logoutResult() {
        dismissLoad()
        EventBus.getDefault().post(CartBadge(0))
        SPUtils.getInstance().remove("SP_KEY_AUTH_BEAN")
        SPUtils.getInstance().remove("SP_USER_INFO")
        SPUtils.getInstance().remove("SP_KEY_PLAZA_CODE")
        mBinding!!.success.visibility = View.VISIBLE
        mBinding!!.container.visibility = View.GONE
        isRevoked = true
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    override fun initObserve() {
        viewModel.logout.observe(this, object : IStateObserver<String>() {
            override fun onChanged(t: BaseResp<String>) {
                super.onChanged(t)
                logoutResult()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                logoutResult()
            }
        })
        viewModel.revokedBean.observe(this, object : IStateObserver<RevokedBean>() {
            // Receives the checkLogout result; data.result decides between sending the deletion
            // request and showing the server's messages.
            override fun onDataChange(data: RevokedBean) {
                super.onDataChange(data)
                if (data.result) {
                    showLoad("正在注销")
                    viewModel.accountLogout(data.key, data.timestamp)
                } else {
                    val dialog: AlertDialog.Builder = AlertDialog.Builder(this@RevokedActivity)
                    dialog.setTitle("提示")
                    dialog.setMessage(data.messages)
                    dialog.setPositiveButton("确定") { dialog, which -> dialog.dismiss() }
                    dialog.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                    dialog.show()
                }
            }

            // No popup has been shown before this check, so an error only reaches the base
            // observer and nothing needs dismissing.
            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
        viewModel.accountRevoked.observe(this, object : IStateObserver<String>() {
            // Data and empty responses both count as a completed deletion and move on to logout.
            override fun onDataChange(data: String) {
                super.onDataChange(data)
                dismissLoad()
                viewModel.logout()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                dismissLoad()
                viewModel.logout()
            }

            // A failed deletion closes the popup but requests no logout, so the form stays visible
            // and isRevoked stays false.
            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_revoked
    }
}
