// Stand-in for the ChinaUMS UnifyPay SDK (com.chinaums.pppay.unify), a billing service no registry serves: written for this project.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Takes a payment request and answers it on the main thread, as the SDK does once the user comes
 * back from the payment app. No money moves here: every request is answered unpaid
 * ({@link #CODE_UNPAID}). Only a test's own call to {@link #answerNextPaid} makes the next request
 * answer paid ({@link #CODE_PAID}), after handing the request to the test (which tells the shop's
 * backend, as the payment platform would).
 */
public class UnifyPayPlugin {
    public static final String CODE_PAID = "0000";
    public static final String CODE_UNPAID = "1000";

    /** What a test does with a request it lets be paid. */
    public interface PaidAnswer {
        void paid(UnifyPayRequest request);
    }

    private static UnifyPayPlugin instance;
    private static PaidAnswer nextPaid;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    /** For tests only: the next request is answered paid after {@code answer} has seen it (null: unpaid again). */
    public static synchronized void answerNextPaid(PaidAnswer answer) {
        nextPaid = answer;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(final UnifyPayRequest request) {
        final PaidAnswer answer;
        synchronized (UnifyPayPlugin.class) {
            answer = nextPaid;
            nextPaid = null;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (answer != null) answer.paid(request);
                if (listener != null) {
                    if (answer != null) listener.onResult(CODE_PAID, "支付成功");
                    else listener.onResult(CODE_UNPAID, "支付未完成");
                }
            }
        });
    }
}
