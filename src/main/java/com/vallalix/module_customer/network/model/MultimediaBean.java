package com.vallalix.module_customer.network.model;

import android.net.Uri;

/**
 * A picture (or a video's snapshot) of a chat row: its address or local file, size, and for a video
 * its length in seconds and address.
 */
public class MultimediaBean {
    private String url;
    /**
     * width and height read 0 until set, so anything that scales a view by their ratio has to
     * handle zero first.
     */
    private Uri uri;
    private int width;
    private int height;
    /**
     * Length in seconds as a double, so a fractional length is kept. It reads 0.0 when unset, as
     * for a picture.
     */
    private double duration;
    private String videoUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
