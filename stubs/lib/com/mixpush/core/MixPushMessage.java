// Stand-in for the MixPush client library (not served by any registry), written for this project.
package com.mixpush.core;

/** A notification as the push service delivers it: title, text and the app's own payload. */
public class MixPushMessage {
    private String title;
    private String description;
    private String payload;
    private String platform;

    public MixPushMessage(String title, String description, String payload) {
        this.title = title;
        this.description = description;
        this.payload = payload;
        this.platform = MixPushClient.PLATFORM;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPayload() {
        return payload;
    }

    public String getPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        return "MixPushMessage{title=" + title + ", description=" + description + ", platform=" + platform + "}";
    }
}
