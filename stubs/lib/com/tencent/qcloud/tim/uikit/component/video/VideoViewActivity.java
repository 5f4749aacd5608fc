// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.component.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/** Plays a local video full screen (extra camera_video_path: its uri); a tap closes it. */
public class VideoViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        Uri uri = getIntent().getParcelableExtra("camera_video_path");
        if (uri != null) {
            videoView.setVideoURI(uri);
            videoView.start();
        }
        videoView.setOnClickListener(v -> finish());
    }
}
