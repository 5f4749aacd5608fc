// Stand-in for the Tencent IM SDK (V2 API), which runs only as a native library against its cloud: a small working IM kept in memory (see IMCloud).
package com.tencent.imsdk.v2;

/** Told of each message that reaches the signed-in user. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
