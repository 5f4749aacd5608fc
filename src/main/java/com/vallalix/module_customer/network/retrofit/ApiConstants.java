/*
 * Holds the response codes that count as success and the fallback code and message used when a
 * server reply can't be judged.
 */
package com.vallalix.module_customer.network.retrofit;

public class ApiConstants {
	public static final String SUCCESS_CODE = "0";
	public static final String SUCCESS_CODE1 = "999";
	public static final String ERROR_CODE = "1001";
	public static final String ERROR_MSG = "系统错误，请联系客服";
}
