/*
 * Integer IDs for data binding variables and bindable properties, numbered from 1 in alphabetical
 * order of name, used with setVariable and property change notifications so bindings can look up
 * values by number instead of by name.
 */
package com.vallalix.lib_business_ui;

public class BR {
    /**
     * Zero is the data binding ID meaning every property, used when notifying that all bindable
     * values changed at once.
     */
    public static final int _all = 0x00000000;
    public static final int accountInfo = 0x00000001;
    public static final int addressViewModel = 0x00000002;
    public static final int afterSaleDetailViewModel = 0x00000003;
    public static final int areaName = 0x00000004;
    public static final int cityName = 0x00000005;
    public static final int expressInfo = 0x00000006;
    public static final int expressList = 0x00000007;
    public static final int expressListIdx = 0x00000008;
    public static final int info = 0x00000009;
    public static final int isLogin = 0x0000000a;
    public static final int nowHistory = 0x0000000b;
    public static final int orderDetail = 0x0000000c;
    public static final int phoneNumber = 0x0000000d;
    public static final int plaza = 0x0000000e;
    public static final int progressStep = 0x0000000f;
    public static final int progressStepExplain = 0x00000010;
    public static final int progressStepTitle = 0x00000011;
    public static final int provinceName = 0x00000012;
    public static final int selectedAddress = 0x00000013;
    public static final int shipSn = 0x00000014;
    public static final int showPage = 0x00000015;
    public static final int user = 0x00000016;
}
