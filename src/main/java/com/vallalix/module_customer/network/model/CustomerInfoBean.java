package com.vallalix.module_customer.network.model;

/**
 * A customer as the agent sees it. gender "0" is male; cmType S1 积分会员, S2 VIP, S3 VVIP.
 */
public class CustomerInfoBean {
    private String nickname;
    private String avatar;
    /**
     * gender and cmType are string codes compared as text. Fields missing from the answer stay
     * null.
     */
    private String gender;
    private String mobile;
    private String cmType;
    private String source;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCmType() {
        return cmType;
    }

    public String getSource() {
        return source;
    }
}
