package ningbo.flutter_vallalix

import com.alibaba.android.arouter.launcher.ARouter
import com.mixpush.core.MixPushClient
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tortalio.common.base.BaseApplication
import com.tortalio.moduleIndex
import com.tortalio.personal.moduleMember
import com.vallalix.goods.moduleGoods
import com.vallalix.module_order.moduleOrder
import com.vallalix.module_search.moduleSearch
import com.vallalix.module_video.moduleCross
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApp : BaseApplication() {

    /** The orders that OrderPayActivity is paying for, kept until the payment's result is shown. */
    val orderIds = arrayListOf<Int>()

    override fun initConfigs() {
        // Koin can be started only once per process; a second startKoin throws.
        startKoin {
            androidContext(this@MainApp)
            modules(listOf(moduleIndex, moduleCross, moduleMember, moduleGoods, moduleOrder, moduleSearch))
        }
        // ARouter's log and debug switches must be set before init to take effect.
        if (BuildConfig.DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        // The customer-service IM; this tree holds no SDKAppID (PrivateConstants leaves the app's ids blank).
        TUIKit.init(this, 0, TUIKitConfigs.getConfigs())
    }

    /** Registers the push service; MainActivity calls it once the privacy terms are agreed. */
    fun initPush() {
        MixPushClient.getInstance().setPushReceiver(MyMixPushReceiver())
        MixPushClient.getInstance().register(this)
    }

    /**
     * Replaces the contents in place, so every holder of orderIds sees the new ids.
     */
    fun setOrderIds(ids: ArrayList<Int>) {
        orderIds.clear()
        orderIds.addAll(ids)
    }
}
