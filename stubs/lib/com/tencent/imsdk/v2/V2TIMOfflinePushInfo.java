// Stand-in for the Tencent IM SDK (V2 API), which runs only as a native library against its cloud: a small working IM kept in memory (see IMCloud).
package com.tencent.imsdk.v2;

/** What a vendor push would show for a message when its receiver is offline (kept with the message; this IM pushes nothing). */
public class V2TIMOfflinePushInfo {
    private byte[] ext;
    private String oppoChannelID;

    public void setExt(byte[] ext) {
        this.ext = ext;
    }


    public void setAndroidOPPOChannelID(String channelID) {
        this.oppoChannelID = channelID;
    }
}
