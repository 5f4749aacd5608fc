/*
 * Runs a login screen that signs the user in either with a phone number plus SMS code or with
 * WeChat. To get an SMS code, the user first passes a human-verification page opened for result.
 * The ticket it returns is sent with the number to the view model, and a send that reports empty
 * data starts a 60-second resend countdown. Both login paths produce an auth bean that is saved to
 * SharedPreferences, after which member info is fetched, stored, and the activity finishes. A
 * single loading popup is shown before each request and dismissed in the observers; EventBus is
 * registered in initView and unregistered in onDestroy.
 */
package com.tortalio.personal.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.wechat.WeChatUtil
import com.tortalio.common.wechat.bean.WeiXin
import com.tortalio.personal.R
import com.tortalio.personal.WebViewActivity
import com.tortalio.personal.databinding.ActivityLoginBinding
import com.tortalio.personal.login.viewmodel.LoginViewModel
import com.vallalix.lib_business_ui.buttons.CheckButtonOnClick
import com.vallalix.lib_net.bean.TicketBean
import com.vallalix.lib_track.bean.auth.AuthBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.AuthBody
import com.vallalix.lib_router.RouterUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.security.MessageDigest

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginBinding>() {


    companion object {
        /**
         * Set in loadData and cleared in onDestroy, so it is non-null only while a login screen is
         * alive and gives other code a handle to it.
         */
        var instance: LoginActivity? = null
    }

    /**
     * Mirrors the agreement check button and must be true before either the SMS login or the
     * WeChat login proceeds.
     */
    private var isCheck = false
    /**
     * Assigned only by showLoad, so calling dismissLoad before any showLoad throws
     * UninitializedPropertyAccessException; each showLoad replaces the reference, and dismissLoad
     * closes only the latest popup.
     */
    private lateinit var loadingPopup: LoadingPopupView //加载框
    private val viewModel: LoginViewModel by viewModel()
    private var weChatUtil: WeChatUtil = WeChatUtil.newInstance()

    /**
     * Created only after an SMS send succeeds and cancelled in onDestroy so its callbacks stop
     * touching the binding.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun dismissLoad() = loadingPopup.dismiss()

    /**
     * Back presses cannot close the popup, so each request path must reach dismissLoad through one
     * of the observer callbacks.
     */
    private fun showLoad(message: String = "正在加载") {
        loadingPopup =
            XPopup.Builder(this@LoginActivity)
                .dismissOnBackPressed(false)
                .asLoading(message)
                .show() as LoadingPopupView
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun loadData(savedInstanceState: Bundle?) {
        LoginActivity.instance = this
        weChatUtil.initWeChat(this@LoginActivity)
    }


    /**
     * Holds the last verification result; it stays an empty TicketBean until the verification page
     * returns, and sendMessage reads its ticket and randstr fields.
     */
    private var ticket = TicketBean()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The code 101 is used both as the request code in pushWebView and as the result code
        // checked here; the request code itself is not checked.
        if (resultCode == 101) {
            if (data == null) return
            val gson = data.getStringExtra("ticket")

            // A missing extra becomes an empty string before formatting and parsing.
            ticket = GsonUtils.fromJson(JsonUtils.formatJson(gson ?: ""), TicketBean::class.java)
            // Only a non-empty ticket disables the code button and goes on to send the SMS.
            if (ticket.ticket.isNotEmpty()) {
                mBinding!!.chronometer.apply {
                    this.isEnabled = false
                    this.background = resources.getDrawable(R.drawable.shape_chronometer_disabled)
                    // Despite its name, this call validates the number and sends the SMS; the
                    // visible countdown starts later, in the authSMS observer.
                    startCountDownTimer()
                }
            }
        }
    }

    override fun onDestroy() {
        instance = null
        weChatUtil.detach()
        EventBus.getDefault().unregister(this)
        countDownTimer?.cancel()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(weiXin: WeiXin) {
        // Only events whose type equals 1 are handled here; any other event is ignored.
        if (weiXin.type == 1) {
            showLoad("正在调起微信登录")
            Log.i("loginflow", "正在调起微信登录.....")
            // The WeChat code goes to the view model, and the result arrives in the wxAuthBean
            // observer.
            weiXin.code?.let { viewModel.wxLogin(it) }
        }
    }

    private fun pushWebView() {
        val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
        intent.putExtra("url", "file:///android_asset/code.html")
        intent.putExtra("title", "人机校验")
        startActivityForResult(intent, 101)
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        mBinding!!.apply {
            //标题栏
            val layoutParams: ViewGroup.LayoutParams = toolbar.layoutParams as ViewGroup.LayoutParams
            // The toolbar is made tall enough to cover the status bar, and the top padding pushes
            // its content below the status bar.
            layoutParams.height = mStateBarHeight + mActionBarHeight
            toolbar.setPadding(0, mStateBarHeight, 0, 0)
            toolbar.layoutParams = layoutParams
            toolbar.setNavigationOnClickListener {
                this@LoginActivity.finish()
            }

            //获取验证码按钮，先进行人机校验
            chronometer.isEnabled = false
            chronometer.background = resources.getDrawable(R.drawable.shape_chronometer_disabled)
            chronometer.setOnClickListener {
                pushWebView()
            }

            //登录按钮
            btLogin.setOnClickListener {
                this@LoginActivity.login()
            }

            userLicense.setOnClickListener {
                RouterUtil.pushWebView(
                    "用户协议",
                    "https://portal.example/app-html/Software%20license%20agreement.html"
                )
            }

            checked.setCheckButtonOnClick(object : CheckButtonOnClick {
                override fun checkButtonOnClick(check: Boolean) {
                    isCheck = check
                }
            })

            userPolicy.setOnClickListener {
                RouterUtil.pushWebView(
                    "隐私政策",
                    "https://portal.example/app-html/Privacy%20policy.html"
                )
            }

            wechat.setOnClickListener {
                if (isCheck) {
                    weChatUtil.login()
                } else {
                    ToastUtils.showLong("请仔细阅读用户用户协议和用户协议")
                }
            }

            tvToRegister.setOnClickListener {
                // Opens the same bind route as the unbound-WeChat path, but with an empty openId.
                RouterUtil.pushBindWeChat("")
            }


            mobileEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Checks length only: 10 or 12 characters disable the button, and 11 enable
                    // it. The leading-1 rule is checked later by isMobileExact.
                    if (s!!.length == 11) {
                        chronometer.isEnabled = true
                        chronometer.background = resources.getDrawable(R.drawable.shape_chronometer)
                    } else {
                        chronometer.isEnabled = false
                        chronometer.background =
                            resources.getDrawable(R.drawable.shape_chronometer_disabled)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            mobileEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s!!.length == 11) {
                        chronometer.isEnabled = true
                        chronometer.background = resources.getDrawable(R.drawable.shape_chronometer)
                    } else {
                        chronometer.isEnabled = false
                        chronometer.background =
                            resources.getDrawable(R.drawable.shape_chronometer_disabled)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    private fun startCountDownTimer() {
        val mobileStr = mBinding!!.mobileEdit.text
        if (!isMobileExact(mobileStr.trim())) {
            ToastUtils.showShort("请输入正确的手机号码")
            return
        }

        // The flag is set to false on every countdown tick and back to true on finish, so taps
        // during the 60 seconds do not send another SMS.
        if (viewModel.isStartSend) {
            showLoad("正在发送验证码")
            sendMessage()
        }
    }

    /**
     * 手机号验证码登录
     */
    private fun login() {
        // Checks run in this order: agreement, then phone format, then a non-empty code. The first
        // failure shows a toast and returns before the loader appears.
        if (!isCheck) {
            ToastUtils.showLong("请仔细阅读用户用户协议和用户协议")
            return
        }

        val mobileStr = mBinding!!.mobileEdit.text
        if (!isMobileExact(mobileStr.trim())) {
            ToastUtils.showShort("请输入正确的手机号码")
            return
        }

        val codeStr = mBinding!!.smsEdit.text
        if (codeStr.isEmpty()) {
            ToastUtils.showShort("请输入短信验证码")
            return
        }

        showLoad("正在登录")
        viewModel.login(AuthBody(mBinding!!.mobileEdit.text.toString(), mBinding!!.smsEdit.text.toString()))
    }

    /**
     * 获取短信验证码
     */
    private fun sendMessage() {
        val mobileStr = mBinding!!.mobileEdit.text

        // The trimmed number is sent together with the ticket and randstr from the last
        // verification.
        viewModel.authRegCaptcha(
            mobileStr.trim().toString(),
            ticket.ticket,
            ticket.randstr
        )
    }

    override fun initObserve() {
        viewModel.authSMS.observe(this@LoginActivity, object : IStateObserver<String>() {

            // A successful send is signalled as empty data, so this callback, not onDataChange,
            // starts the countdown.
            override fun onDataEmpty() {
                super.onDataEmpty()
                dismissLoad()
                ToastUtils.showLong("验证码发送成功")
                // The timer runs for 60000 ms with a 1000 ms interval. A tick at 59400 ms left
                // shows 59400/1000 = 59 seconds, because integer division truncates.
                countDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        mBinding!!.chronometer.text = "还剩${millisUntilFinished / 1000}秒"
                        viewModel.isStartSend = false
                        mBinding!!.chronometer.isEnabled = false
                    }

                    // Restores the resend label, the send flag and the enabled style, so the next
                    // tap goes through verification again.
                    override fun onFinish() {
                        mBinding!!.chronometer.text = "重新发送"
                        viewModel.isStartSend = true
                        mBinding!!.chronometer.isEnabled = true
                        mBinding!!.chronometer.background = resources.getDrawable(R.drawable.shape_chronometer)
                    }

                }
                countDownTimer?.start()
            }

            // Non-empty data only closes the loader and starts no countdown.
            override fun onDataChange(data: String) {
                super.onDataChange(data)
                dismissLoad()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }
        })

        viewModel.wxAuthBean.observe(this@LoginActivity, object : IStateObserver<AuthBean>() {

            override fun onDataChange(data: AuthBean) {
                super.onDataChange(data)
                Log.i("loginflow", "wxAuthBean")
                // For an unbound account, the loader closes and the openId is passed to the bind
                // screen. Otherwise the loader stays up until the memberInfoBean observer
                // dismisses it.
                if (data.hasBind == "0") {//未绑定微信
                    dismissLoad()
                    RouterUtil.pushBindWeChat(data.openId)
                } else {
                    saveAuthBean(data)
                    viewModel.userIndex()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }
        })

        viewModel.authBeanData.observe(this@LoginActivity, object : IStateObserver<AuthBean>() {

            override fun onDataChange(data: AuthBean) {
                super.onDataChange(data)

                // Only a response with a non-empty access token is saved and followed by the
                // member-info request.
                if (data.token.accessToken.isNotEmpty()) {
                    saveAuthBean(data)
                    viewModel.userIndex()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }
        })

        viewModel.memberInfoBean.observe(this@LoginActivity, object : IStateObserver<MemberInfoBean>() {
            override fun onDataChange(data: MemberInfoBean) {
                super.onDataChange(data)

                dismissLoad()
                Log.i("loginflow", "memberInfoBean")
                // The member info is stored as JSON before the activity finishes, so later screens
                // can read it from SharedPreferences.
                SPUtils.getInstance().put("SP_USER_INFO", GsonUtils.toJson(data))

                ToastUtils.showShort("登录成功")
                finish()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                dismissLoad()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }
        })
    }

    /**
     * Both login paths use this method, storing the whole auth bean as JSON under one key that
     * each later save overwrites.
     */
    fun saveAuthBean(data: AuthBean) {
        SPUtils.getInstance().put("SP_KEY_AUTH_BEAN", GsonUtils.toJson(data))
    }


    /**
     * Returns the MD5 digest as lowercase hex. Each of the 16 bytes becomes two characters, giving
     * 32 in total.
     */
    private fun encode(pw: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        val digest = md5.digest(pw.toByteArray())
        val buffer = StringBuffer()

        for (b in digest) {
            // Masking with 0xff removes sign extension, so the byte -1 becomes 255 and then "ff".
            // A byte such as 10 gives "a", which the next branch pads to "0a".
            val str = Integer.toHexString(0xff and b.toInt());
            if (str.length == 1) {
                buffer.append("0").append(str);
            } else {
                buffer.append(str);
            }
        }
        return buffer.toString()
    }

    /**
     * 验证手机号格式
     *
     * @param mobile
     * @return true:符合手机号的格式    false:不符合手机号的格式
     */
    private fun isMobileExact(mobile: CharSequence): Boolean {
        // Accepts any 11-character text whose first character is '1'; the other characters are not
        // checked to be digits.
        return mobile.length == 11 && mobile[0].toString() == "1"
    }
}
