/*
 * Extends MultimediaBean with video state: a local Uri and file name, a UUID, two flags and the
 * TIM video element. Each accessor reads or writes one field with no checks.
 */
package com.vallalix.module_customer.network.model;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMVideoElem;

public class VideoBean extends MultimediaBean {

    private Uri localUri;
    private String fileName;
    private String VideoUUID;
    //是否为后添加的视频（历史消息用）
    private boolean isHistory;
    /**
     * Separate from isHistory; both default to false, and nothing here keeps them consistent with
     * each other.
     */
    private boolean isLocal;
    /**
     * Null until setTimMessage is called and independent of localUri, so either one may be set
     * without the other.
     */
    private V2TIMVideoElem timMessage;

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public String getVideoUUID() {
        return VideoUUID;
    }

    public void setVideoUUID(String videoUUID) {
        VideoUUID = videoUUID;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public V2TIMVideoElem getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMVideoElem timMessage) {
        this.timMessage = timMessage;
    }
}
