// Stand-in for the MixPush client library (not served by any registry), written for this project.
package com.mixpush.core;

import android.content.Context;

/** What the app hands the push client: told of registration and of a tapped notification. */
public abstract class MixPushReceiver {
    public void onRegisterSucceed(Context context, MixPushPlatform mixPushPlatform) {
    }

    public void onNotificationMessageClicked(Context context, MixPushMessage message) {
    }
}
