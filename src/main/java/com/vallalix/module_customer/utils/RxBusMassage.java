/*
 * An event object that pairs an int code, one of 1007 to 1010, with an untyped payload, so a
 * receiver must infer from the code what type data holds.
 */
package com.vallalix.module_customer.utils;

public class RxBusMassage {
    public static final int RX_BUS_ISSUE_SELECT = 1007;
    public static final int RX_BUS_MES_COUNT = 1008;
    public static final int RX_CODE_SOCKET_REC = 1009;
    public static final int RX_CODE_SEND_GOODS = 1010;

    public int code;
    public Object data;

    public RxBusMassage(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
