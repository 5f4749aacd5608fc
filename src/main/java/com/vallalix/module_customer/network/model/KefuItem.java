package com.vallalix.module_customer.network.model;

/**
 * An agent to hand a dialogue or a work order to; onlineStatus "Offline" when not signed in.
 */
public class KefuItem {
    private String userId;
    private String nickname;
    private String avatar;
    /**
     * onlineStatus is text. "Offline" means not signed in, so compare exact case.
     */
    private String onlineStatus;
    private String plazaName;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getPlazaName() {
        return plazaName;
    }
}
