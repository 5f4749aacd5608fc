package ningbo.flutter_vallalix.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tortalio.common.wechat.Constant
import com.tortalio.common.wechat.bean.WeiXin
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's callback screen (<package>.wxapi.WXEntryActivity, as the WeChat SDK requires): WeChat
 * starts it with its answer to WeChatUtil's requests. An approved login (SendAuth) is posted as
 * WeiXin(type = 1, code) for LoginActivity; every answer closes the screen.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The api must exist before handleIntent, since WeChat's answer is routed through it to
        // onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID, false)
        // An intent the SDK does not accept closes the screen at once. Otherwise onReq or onResp
        // finishes it.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent on the latest answer when WeChat reuses this instance.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only approved SendAuth answers are forwarded; the cast is sound because the type was
        // checked. Cancels, denials and other types just close the screen.
        if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WeiXin(1, (resp as SendAuth.Resp).code))
        }
        finish()
    }
}
