// Stand-in for the MixPush client library (not served by any registry), written for this project.
package com.mixpush.core;

/** The vendor channel a device registered with, and the id it was given there. */
public class MixPushPlatform {
    private final String platformName;
    private final String regId;

    public MixPushPlatform(String platformName, String regId) {
        this.platformName = platformName;
        this.regId = regId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getRegId() {
        return regId;
    }

    @Override
    public String toString() {
        return platformName + ":" + regId;
    }
}
