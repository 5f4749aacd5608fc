/*
 * Keeps one websocket connection to the customer-service server in an enum singleton. init opens a
 * connection to the server base plus a route; the listener records the socket in the static
 * mSocket only once it opens, starts StaticPollMsg, and posts each text frame on RxBus with code
 * 1009. A failure of the recorded socket clears it and stops polling, and closeSocket closes it
 * normally and stops polling too. sendMessage does nothing while no socket is recorded.
 */
package com.vallalix.module_customer.network;

import android.util.Log;

import com.vallalix.module_customer.utils.RxBus;
import com.vallalix.module_customer.utils.StaticPollMsg;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public enum SocketUtil {
    INSTANCE;
    /**
     * A static nested class, so it reaches the connection only through the static mSocket field.
     */
    private static final class EchoWebSocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            mSocket = webSocket;
            output("连接成功！");
            StaticPollMsg.getInstance().start(5);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
            output("receive bytes:" + bytes.hex());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            // Text frames are forwarded as raw strings to RxBus subscribers of code 1009; binary
            // frames above are only logged in hex.
            output("服务器端发送来的信息：" + text);
            //通知消息更新
            RxBus.getDefault().postWithCode(1009, text);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            output("closed:" + reason);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            output("closing:" + reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            output("failure:" + t.getMessage());
            // Only the recorded socket is cleared, so a late failure of an earlier connection does
            // not remove a newer one or stop its polling.
            if (mSocket == webSocket) {
                mSocket = null;
                //关闭客户端轮询
                StaticPollMsg.getInstance().stop();
            }
        }
    }

    private static void output(String txt) {
        Log.v("socket", txt);
    }


    private OkHttpClient mOkHttpClient;
    private static WebSocket mSocket;

    /**
     * Runs once when INSTANCE is created, so the null check always passes and every connection
     * shares this 3-second-timeout client.
     */
    SocketUtil() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .readTimeout(3, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(3, TimeUnit.SECONDS)//设置写的超时时间
                    .connectTimeout(3, TimeUnit.SECONDS)//设置连接超时时间
                    .build();
        }
    }

    public static SocketUtil getInstance() {
        return INSTANCE;
    }

    public void init(String route) {
        Request request = new Request.Builder()
                .url(System.getProperty("vallalix.server", "ws://10.254.246.39:9102/") + "admin/kefu/webSocketServer/" + route)
                .build();
        EchoWebSocketListener socketListener = new EchoWebSocketListener();
        // Connects asynchronously and discards the returned socket, so a sendMessage made before
        // onOpen is dropped.
        mOkHttpClient.newWebSocket(request, socketListener);
    }

    public void sendMessage(String message) {
        if (mSocket != null) {
            mSocket.send(message);
        }
    }

    public void closeSocket() {
        if (mSocket != null) {
            // 1000 is the websocket standard's normal-closure code.
            mSocket.close(1000, "normal close");
            //关闭客户端轮询
            StaticPollMsg.getInstance().stop();
        }
    }
}
