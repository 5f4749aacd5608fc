/*
 * Handles taps on push notifications. If the payload is JSON with a non-empty "url", that url goes
 * to RouterUtil.pushIndex. A missing payload, unparseable JSON or an absent url relaunches the app
 * through its launch intent instead.
 */
package ningbo.flutter_vallalix

import android.content.Context
import android.content.Intent
import android.util.Log
import com.mixpush.core.MixPushMessage
import com.mixpush.core.MixPushPlatform
import com.mixpush.core.MixPushReceiver
import com.vallalix.lib_router.RouterUtil
import org.json.JSONException
import org.json.JSONObject

class MyMixPushReceiver : MixPushReceiver() {

    override fun onRegisterSucceed(context: Context, mixPushPlatform: MixPushPlatform) {

    }

    override fun onNotificationMessageClicked(context: Context, message: MixPushMessage) {
        Log.e("onNotification", message.toString() + message.payload + "+title" + message.title + "+" + message)
        var intent: Intent?=null
        if(message.payload == null){
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        }else{
            // A JSONException is caught and treated the same as a missing url.
            val json = try {
                JSONObject(message.payload).optString("url", "")
            } catch (e: JSONException) {
                ""
            }
            if (json == "") {
                intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            }else {
                RouterUtil.pushIndex(json)
                Log.e("取出的值", json)
            }
        }
        // intent is null when the url path was taken, and getLaunchIntentForPackage may also
        // return null. NEW_TASK is needed because the activity is started from a non-activity
        // context.
        intent?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }

    }
}
