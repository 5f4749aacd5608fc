// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.Collections;
import java.util.List;

public class TUIKit {
    private static Context appContext;
    private static TUIKitConfigs configs;

    /** Starts the IM for the app (its SDKAppID) with these configs. */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext();
        TUIKit.configs = configs;
        V2TIMManager.getInstance().initSDK(appContext, sdkAppID);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** Signs in to the IM and keeps the user, with its profile, in the general config. */
    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                GeneralConfig config = configs.getGeneralConfig();
                config.setUserId(userId);
                config.setUserSig(userSig);
                V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> infos) {
                        if (!infos.isEmpty()) {
                            config.setUserNickname(infos.get(0).getNickName());
                            config.setUserFaceUrl(infos.get(0).getFaceUrl());
                        }
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onSuccess(null);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }
}
