/*
 * Checks a raw JSON reply and throws a ServerException unless its errcode is a success code, so
 * callers treat returning normally as success.
 */
package com.vallalix.module_customer.network.retrofit;

import com.vallalix.module_customer.utils.TextUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONFunctions {
	/**
	 * 对返回过来的Json数据进行解析
	 */
	public static void function(String resp) {

		// An empty reply gets the generic error code and message.
		if (TextUtil.isEmpty(resp)) {
			// 空错误
			throw new ServerException(ApiConstants.ERROR_CODE, ApiConstants.ERROR_MSG);
		}
		try {
			JSONObject jsonObject = new JSONObject(resp);
			// Errcode "0" or "999" passes. Any other errcode throws with the server's errmsg. If
			// errcode or errmsg is missing, or the JSON is invalid, the JSONException falls back
			// to the generic error.
			switch (jsonObject.getString("errcode")) {
				case ApiConstants.SUCCESS_CODE:
				case ApiConstants.SUCCESS_CODE1:
					break;
				default:
					// 其他错误
					throw new ServerException(jsonObject.getString("errcode"), jsonObject.getString("errmsg"));
			}
		} catch (JSONException e) {
			// 无法判断的错误
			throw new ServerException(ApiConstants.ERROR_CODE, ApiConstants.ERROR_MSG);
		}
	}

}
