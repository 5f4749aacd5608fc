package com.vallalix.lib_business_ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * The lists' video player: JiaoZi's standard player that also keeps the url of the video it shows
 * (empty when the item has none), which PlayerHelper reads to pick the video to autoplay.
 */
public class MyVideoPlayer extends JzvdStd {
    /** The cover shown before and after playing. */
    public ImageView thumbImageView;

    private String url = "";

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // posterImageView is set up by super.init, so this alias can only be taken after that
        // call.
        thumbImageView = posterImageView;
    }

    public ImageView getThumb() {
        return thumbImageView;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        // null is stored as empty, so getUrl never returns null.
        this.url = url == null ? "" : url;
    }

    @Override
    public void setUp(String url, String title, int screen) {
        // The url is recorded before the player is set up, so getUrl reports the video this player
        // shows.
        setUrl(url);
        super.setUp(url, title, screen);
    }
}
