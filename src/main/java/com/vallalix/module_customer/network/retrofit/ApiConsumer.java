/*
 * Handles errors from RxJava streams by turning a throwable into one message for the user. A
 * ServerException keeps the server's own message. Any other throwable is logged and replaced by a
 * fixed connection-error text. Subclasses decide how to show it through showMsg.
 */
package com.vallalix.module_customer.network.retrofit;

import android.util.Log;

import io.reactivex.functions.Consumer;

public abstract class ApiConsumer implements Consumer<Throwable> {
	@Override
	public void accept(Throwable throwable) throws Exception {
		String msg;
		if (throwable instanceof ServerException) {
			msg = throwable.getMessage();
		} else {
			// String.valueOf keeps the log call working when getMessage is null.
			Log.e("connect error", String.valueOf(throwable.getMessage()));
			msg = "连接异常";
		}
		showMsg(msg);
	}

	/**
	 * 错误信息
	 */
	public abstract void showMsg(String msg);
}
