package com.vallalix.module_customer.utils;

import com.vallalix.module_customer.network.SocketUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The client's poll while the workbench's websocket is open: every few seconds it sends a message
 * on the socket, so the server knows the agent is still there and answers with what changed.
 */
public class StaticPollMsg {
    private static final StaticPollMsg INSTANCE = new StaticPollMsg();
    private Disposable poll;

    public static StaticPollMsg getInstance() {
        return INSTANCE;
    }

    public synchronized void start(int seconds) {
        // Any running poll is stopped first, so calling start twice never leaves two timers
        // sending.
        stop();
        // The first message goes out after one full period, not at start.
        poll = Observable.interval(seconds, seconds, TimeUnit.SECONDS)
                .subscribe(t -> SocketUtil.getInstance().sendMessage("heartbeat"));
    }

    /**
     * Synchronized with start, so disposing and replacing the timer never interleave.
     */
    public synchronized void stop() {
        if (poll != null) {
            poll.dispose();
            poll = null;
        }
    }
}
