package com.vallalix.module_customer.utils;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.vallalix.lib_track.bean.auth.AuthBean;

/**
 * Holds the current identity and bearer token in static fields for the whole process.
 */
public class LocalData {
    public static String identify = "customer";
    public static String token = "";

    public static String getIdentify() {
        return identify;
    }

    public static void setIdentify(String identify) {
        LocalData.identify = identify;
    }

    /**
     * The token is read from the saved auth JSON on each call, so a new sign-in is followed. The
     * stored value already carries the "Bearer " prefix.
     */
    public static String getToken() {
        //格式化Json字符串
        String jsonStr = JsonUtils.formatJson(SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN"));
        Gson gson = new Gson();
        AuthBean authBean = gson.fromJson(jsonStr,AuthBean.class);//把gson转换为对应javabean
        if (authBean == null) {
            token = "";
            return token;
        }
        token = "Bearer " + authBean.getToken().getAccessToken() ;
        return token;
    }
    @Deprecated
    public static void setToken(String token) {
        // Adds the "Bearer " prefix, so pass the raw access token only.
        LocalData.token = "Bearer " + token;
    }
}
