package com.vallalix.module_customer.network.model;

import android.net.Uri;

/**
 * A slot of the work order's picture list: status 0 the "add" placeholder, 1 uploading, 2 chosen
 * (uri) with its uploaded url once the upload is done.
 */
public class UploadImageBean {
    /**
     * status and index are final, so a slot that changes state is replaced by a new bean. Only url
     * is set later.
     */
    private final int status;
    private final int index;
    private Uri uri;
    private String url;

    public UploadImageBean(int status, int index) {
        this.status = status;
        this.index = index;
    }

    /**
     * uri stays null for beans made with the two-argument constructor, such as the add
     * placeholder.
     */
    public UploadImageBean(int status, int index, Uri uri) {
        this(status, index);
        this.uri = uri;
    }

    public int getStatus() {
        return status;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
