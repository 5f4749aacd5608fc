/*
 * Carries a server error code and message as an unchecked exception. The message also goes to the
 * superclass, so getMessage gives the text that ApiConsumer shows.
 */
package com.vallalix.module_customer.network.retrofit;

/**
 * 自定义服务器异常
 */

public class ServerException extends RuntimeException {
	private String mErrorCode;
	private String mErrorMsg;

	public ServerException(String errorCode, String errorMessage) {
		super(errorMessage);
		mErrorCode = errorCode;
		mErrorMsg = errorMessage;
	}
}
