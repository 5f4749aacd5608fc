/*
 * Shared keys and codes. The String values act as names; for example, Navigation uses CHAT_INFO
 * and SHOP_INFO as Intent extra keys. The byte groups encode work-order urgency as 1 to 3 and
 * conversation status as 1 to 4.
 */
package com.vallalix.module_customer.utils;

public class Constants {
    public static final String CONVERSATION = "Conversation";
    public static final String PWD = "password";
    public static final String ACCOUNT = "account";
    public static final String AUTO_LOGIN = "auto_login";
    public static final String USERINFO = "userInfo";

    /**
     * 工单紧急程度
     *
     * 1 一般
     * 2 重要
     * 3 紧急
     */
    public static final byte WORK_ORDER_DEGREE_GENERAL = 1;
    public static final byte WORK_ORDER_DEGREE_IMPORTANT = 2;
    public static final byte WORK_ORDER_DEGREE_URGENT = 3;

    public static final String RECOMMEND = "Recommend";

    /**
     * 会话状态（1：等待中，2：进行中，3：已结束，4：保持态）
     */
    public static final byte CONVERSATION_STATUS_WAITING = 1;
    public static final byte CONVERSATION_STATUS_WORKING = 2;
    public static final byte CONVERSATION_STATUS_FINISH = 3;
    public static final byte CONVERSATION_STATUS_HOLDING = 4;
    /**
     * SHOP_INFO carries a shop id string as an extra. The CHAT_INFO key carries either a ChatInfo
     * or a conversation-id string, depending on which Navigation method sets it.
     */
    public static final String SHOP_INFO = "shopInfo";
    public static final String CHAT_INFO = "chatInfo";
    public static final String ICON_URL = "icon_url";
    public static final String URL = "url";
    public static final String LOGOUT = "logout";
    public static final String MESSAGE_LIST = "messageList";
    public static final String ROOM = "room";
}
