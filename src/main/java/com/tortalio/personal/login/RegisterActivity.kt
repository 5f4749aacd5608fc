/*
 * Registers or binds an account from a mobile number, an SMS code, a human-check ticket, and
 * either a device location or a hand-picked plaza, all through LoginViewModel. loadData asks for
 * location permission and starts a one-shot fix. The send-code button opens a check page, and its
 * result in onActivityResult leads to the captcha request. The authSMS observer then starts a
 * 60-second countdown, and register() sends a RegisterBody; a token from authBeanData is saved
 * before member info is fetched, stored, and the screen closes. The latitude, longitude,
 * plazaCode, ticket and isCheck fields carry state between these callbacks.
 */
package com.tortalio.personal.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.personal.R
import com.tortalio.personal.WebViewActivity
import com.tortalio.personal.databinding.ActivityRegisterBinding
import com.tortalio.personal.login.viewmodel.LoginViewModel
import com.permissionx.guolindev.PermissionX
import com.vallalix.lib_business_ui.buttons.CheckButtonOnClick
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.TicketBean
import com.vallalix.lib_track.bean.auth.AuthBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.request.RegisterBody
import com.vallalix.lib_net.service.HomeService
import com.vallalix.lib_router.RouterUtil
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/bind/wechat", group = "module_login")
class RegisterActivity() : BaseActivity<ActivityRegisterBinding>(), Parcelable {
    /**
     * Each showLoad replaces this popup and dismissLoad closes the latest one, so dismissLoad
     * needs an earlier showLoad or the lateinit read throws.
     */
    private lateinit var loadingPopup: LoadingPopupView
    private fun dismissLoad() {
        loadingPopup.dismiss()
    }

    private fun showLoad(message: String = "正在加载") {
        loadingPopup = XPopup.Builder(this).dismissOnBackPressed(false).asLoading(message).show() as LoadingPopupView
    }


    /**
     * Stays empty until the user picks an entry from the plaza popup in register(); a non-empty
     * value lets registration proceed without coordinates.
     */
    private var plazaCode = ""
    /**
     * Parsed check result; its ticket and randstr travel with the captcha request in sendMessage.
     */
    private var ticket = TicketBean()
    /**
     * Coordinates are kept as strings set by the location listener; an empty string means no fix
     * yet.
     */
    private var latitude = ""
    private var longitude = ""

    /**
     * Created on each successful code send and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getLayoutId(): Int = R.layout.activity_register
    lateinit var mLocationClient: AMapLocationClient


    val option = AMapLocationClientOption()
    private val viewModel: LoginViewModel by viewModel()

    /**
     * Used by CREATOR to rebuild the isCheck flag from one byte, where non-zero means true.
     */
    constructor(parcel: Parcel) : this() {
        isCheck = parcel.readByte() != 0.toByte()
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty openId, which register() treats as plain registration
        // and which leaves tvText hidden.
        val stringExtra = intent.getStringExtra("openId")
        viewModel.setOpenId(stringExtra ?: "")
        // On denial both coordinates are cleared, so register() falls back to asking for a plaza.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startLocation()
                } else {
                    ToastUtils.showLong("用户拒绝了定位权限")
                    latitude = ""
                    longitude = ""
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Tests resultCode rather than requestCode, so the check page must finish with result code
        // 101.
        if (resultCode == 101) {
            if (data != null) {
                val ticketString = data.getStringExtra("ticket")
                // The extra holds JSON; if it is absent, an empty string goes to formatJson.
                ticket = GsonUtils.fromJson(JsonUtils.formatJson(ticketString ?: ""), TicketBean::class.java)
                // Only a non-empty ticket locks the button and moves on to startCountDownTimer,
                // which validates the number and sends the code.
                if (ticket.ticket.isNotEmpty()) {
                    mBinding!!.chronometer.isEnabled = false
                    mBinding!!.chronometer.background = resources.getDrawable(R.drawable.shape_chronometer_disabled)
                    startCountDownTimer()
                }
            }
        }
    }

    private fun startLocation() {
        // A new client is built on each call, and its listener writes both coordinate fields.
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationClient.setLocationListener {
            latitude = it.latitude.toString()
            longitude = it.longitude.toString()
        }
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // With once-location set, a single result is expected per start.
        option.isOnceLocation = true
        mLocationClient.setLocationOption(option)
        // Stopping first resets any request still running before a new one starts.
        mLocationClient.stopLocation()
        mLocationClient.startLocation()
    }

    override fun onDestroy() {
        // Cancelling here keeps later ticks from touching the binding after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun pushWebView() {
        val intent = Intent(this, WebViewActivity::class.java)
        // The check page is a bundled asset, and its result comes back through onActivityResult.
        intent.putExtra("url", "file:///android_asset/code.html")
        intent.putExtra("title", "人机校验")
        startActivityForResult(intent, 101)
    }

    override fun initView() {
        mBinding!!.run {
            toolbar.run {
                val layoutParams = layoutParams
                // The toolbar grows by the status bar height, and the top padding pushes its
                // content below that bar.
                layoutParams.height = mStateBarHeight + mActionBarHeight
                setPadding(0, mStateBarHeight, 0, 0)
                setLayoutParams(layoutParams)
                setNavigationOnClickListener {
                    finish()
                }
            }
            chronometer.run {
                // Disabled until the number field reaches 11 characters.
                isEnabled = false
                background = this@RegisterActivity.resources.getDrawable(R.drawable.shape_chronometer_disabled)
                setOnClickListener {
                    pushWebView()
                }
            }
            mobileEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Checks length only; for example 10 characters disables the button and 11
                    // enables it. The leading-1 rule is applied later by isMobileExact.
                    if (s!!.length == 11) {
                        chronometer.isEnabled = true
                        chronometer.background = resources.getDrawable(R.drawable.shape_chronometer)
                    } else {
                        chronometer.isEnabled = false
                        chronometer.background = resources.getDrawable(R.drawable.shape_chronometer_disabled)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            tvToRegister.setOnClickListener {
                register()
            }


            userLicense.setOnClickListener {
                RouterUtil.pushWebView("用户协议", "https://portal.example/app-html/Software%20license%20agreement.html")
            }
            // The checkbox callback is the only writer of isCheck besides the parcel constructor,
            // and register() refuses to proceed while it is false.
            checked.setCheckButtonOnClick(object : CheckButtonOnClick {
                override fun checkButtonOnClick(check: Boolean) {
                    isCheck = check
                }
            })
            userPolicy.setOnClickListener {
                RouterUtil.pushWebView("隐私政策", "https://portal.example/app-html/Privacy%20policy.html")
            }

        }
    }

    private fun startCountDownTimer() {
        // Trimming means spaces around the number do not count toward the 11 characters.
        val trim = mBinding!!.mobileEdit.text.trim()
        if (!isMobileExact(trim)) {
            ToastUtils.showShort("请输入正确的手机号码")
        } else {
            // isStartSend is set to false on every countdown tick and back to true in onFinish,
            // so a new code is refused while a countdown runs.
            if (viewModel.isStartSend) {
                showLoad("正在发送验证码")
                sendMessage()
            }
        }
    }

    private var isCheck = false

    /**
     * The checks run in this order: agreement, phone format, non-empty SMS code, then location or
     * plaza; each failure shows a toast and stops.
     */
    private fun register() {
        Log.e("isCheck",isCheck.toString())
        if (!isCheck) {
            ToastUtils.showLong("请仔细阅读用户用户协议和用户协议")
            return
        }
        val trim = mBinding!!.mobileEdit.text.trim()
        if (!isMobileExact(trim)) {
            ToastUtils.showShort("请输入正确的手机号码")
            return
        }
        val smsEdit = mBinding!!.smsEdit.text
        if (smsEdit.isEmpty()) {
            ToastUtils.showShort("请输入短信验证码")
            return
        }
        // A usable location or a manually chosen plaza is required before registering
        if ((longitude != "" && longitude.toFloat().toInt() != 0) ||
            (latitude != "" && latitude.toFloat().toInt() != 0) || plazaCode != ""
        ) {
            // loadData always sets openId, to an empty string at least, before the user can reach
            // this.
            val value = viewModel.openId.value!!
            // Any open LoginActivity is closed before the request is sent.
            LoginActivity.instance?.finish()
            showLoad("正在注册")
            // Without an openId this is a plain registration, otherwise the account gets bound
            if (value.isEmpty()) {
                viewModel.register(
                    RegisterBody(
                        latitude,
                        longitude,
                        mBinding!!.mobileEdit.text.toString(),
                        plazaCode = plazaCode,
                        validateCode = mBinding!!.smsEdit.text.toString()
                    )
                )
            } else {
                viewModel.bind(
                    RegisterBody(
                        latitude,
                        longitude,
                        mBinding!!.mobileEdit.text.toString(),
                        openId = value,
                        plazaCode = plazaCode,
                        validateCode = mBinding!!.smsEdit.text.toString()
                    )
                )
            }
        } else {
            ToastUtils.showShort("由于定位未开启，请您手动选择门店后继续注册")
            // The list is fetched on the Default dispatcher. A failure is only logged, so no popup
            // appears.
            MainScope().launch {
                val plazaList = try {
                    withContext(Dispatchers.Default) {
                        val initRetrofit = RetrofitManager.initRetrofit()
                        val homeService = initRetrofit.getService(HomeService::class.java)
                        homeService.getPlazaList("")
                    }
                } catch (e: Exception) {
                    Log.e("getPlazaList", e.toString())
                    return@launch
                }
                // A null data field shows nothing. Picking a row only stores its plazaCode, so the
                // user has to press register again.
                plazaList.data?.run {
                    XPopup.Builder(this@RegisterActivity).asCenterList("", this.map { it.plazaName }.toTypedArray()) { position, text ->
                        plazaCode = this[position].plazaCode
                    }.show()
                }
            }
        }
    }

    /**
     * For example "13800000000" passes, while "23800000000" and a 10-digit number fail.
     */
    private fun isMobileExact(mobile: CharSequence): Boolean {
        return mobile.length == 11 && mobile[0].toString() == "1"
    }

    private fun sendMessage() {
        // Sends the trimmed number with the ticket and randstr from the last check.
        val trim = mBinding!!.mobileEdit.text.trim()
        viewModel.authRegCaptcha(
            trim.toString(),
            ticket.ticket,
            ticket.randstr
        )
    }

    override fun initObserve() {
        // A non-empty openId, which means the bind flow, reveals tvText.
        viewModel.openId.observe(this) {
            if (it.isNotEmpty()) {
                mBinding!!.tvText.visibility = View.VISIBLE
            }
        }
        viewModel.authSMS.observe(this, object : IStateObserver<String>() {
            // A successful send arrives as an empty result. It closes the loader and starts a 60 s
            // countdown ticking each second; for example, 59999 ms left shows 59 seconds.
            override fun onDataEmpty() {
                super.onDataEmpty()
                dismissLoad()
                ToastUtils.showLong("验证码发送成功")
                countDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        mBinding!!.chronometer.text = "还剩${millisUntilFinished / 1000}秒"
                        viewModel.isStartSend = false
                        mBinding!!.chronometer.isEnabled = false
                    }

                    override fun onFinish() {
                        mBinding!!.chronometer.text = "重新发送"
                        viewModel.isStartSend = true
                        mBinding!!.chronometer.isEnabled = true
                        mBinding!!.chronometer.background = resources.getDrawable(R.drawable.shape_chronometer)
                    }
                }
                countDownTimer?.start()
            }

            // A send that returns data only closes the loader, and no countdown starts.
            override fun onDataChange(data: String) {
                super.onDataChange(data)
                dismissLoad()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }
        })
        viewModel.authBeanData.observe(this, object : IStateObserver<AuthBean>() {
            override fun onDataChange(data: AuthBean) {
                super.onDataChange(data)
                // Only a non-empty access token is saved and followed by userIndex, which fills
                // memberInfoBean. The loader stays open until that observer runs.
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
        viewModel.memberInfoBean.observe(this, object : IStateObserver<MemberInfoBean>() {
            override fun onDataChange(data: MemberInfoBean) {
                super.onDataChange(data)
                dismissLoad()
                // The member profile is stored as JSON under SP_USER_INFO before the screen
                // finishes.
                SPUtils.getInstance().put("SP_USER_INFO", GsonUtils.toJson(data))
                ToastUtils.showShort("登录成功")
                finish()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }
        })
    }


    /**
     * Closes any LoginActivity and stores the whole AuthBean as JSON under SP_KEY_AUTH_BEAN.
     */
    fun saveAuthBean(data: AuthBean) {
        LoginActivity.instance?.finish()
        SPUtils.getInstance().put("SP_KEY_AUTH_BEAN", GsonUtils.toJson(data))
    }

    // MD5 digest as lowercase hex
    private fun encode(string: String): String {
        val messageDigest = MessageDigest.getInstance("MD5")
        val bytes = messageDigest.digest(string.toByteArray())
        val stringBuffer = StringBuffer()
        for (i in bytes) {
            // Masking with 255 turns each signed byte into 0 to 255, so byte -1 gives 255 and then
            // "ff".
            val i1 = i.toInt() and 255
            var s: String
            s = Integer.toHexString(i1)
            // Single-digit values are padded, so 10 becomes "a" and then "0a", which keeps every
            // byte at two characters.
            if (s.length < 2) {
                s = "0$s"
            }
            stringBuffer.append(s)
        }
        return stringBuffer.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes isCheck as 1 or 0; flags are not used.
        parcel.writeByte(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds an instance through the parcel constructor, and newArray returns an array filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<RegisterActivity> {
        override fun createFromParcel(parcel: Parcel): RegisterActivity {
            return RegisterActivity(parcel)
        }

        override fun newArray(size: Int): Array<RegisterActivity?> {
            return arrayOfNulls(size)
        }
    }
}
