// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    private TUIKitConfigs() {
    }

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

}
