// Stand-in for the MixPush client library (not served by any registry), written for this project.
// There is no vendor push service here: register() gives this device an id at once, and a message
// reaches the app through deliverClick(), which is what the service calls when the user taps a
// notification.
package com.mixpush.core;

import android.content.Context;

import java.util.UUID;

public class MixPushClient {
    static final String PLATFORM = "mixpush-standin";
    private static final MixPushClient INSTANCE = new MixPushClient();

    private MixPushReceiver receiver;
    private MixPushPlatform platform;

    public static MixPushClient getInstance() {
        return INSTANCE;
    }

    public void setPushReceiver(MixPushReceiver receiver) {
        this.receiver = receiver;
    }

    public MixPushReceiver getPushReceiver() {
        return receiver;
    }

    public void register(Context context) {
        if (platform == null) {
            platform = new MixPushPlatform(PLATFORM, UUID.randomUUID().toString());
        }
        if (receiver != null) {
            receiver.onRegisterSucceed(context.getApplicationContext(), platform);
        }
    }

    /** The registration, or null before register() has run. */
    public MixPushPlatform getPlatform() {
        return platform;
    }

    /** The user tapped a notification: hands it to the registered receiver. False when none is registered. */
    public boolean deliverClick(Context context, MixPushMessage message) {
        if (receiver == null || platform == null) {
            return false;
        }
        receiver.onNotificationMessageClicked(context.getApplicationContext(), message);
        return true;
    }
}
