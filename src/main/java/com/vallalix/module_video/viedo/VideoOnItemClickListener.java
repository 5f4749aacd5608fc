/*
 * Callbacks for clicks on a video list item, each given the item's position.
 */
package com.vallalix.module_video.viedo;

//视频列表条目点击回调
public interface VideoOnItemClickListener {

    void goodsBagOnClick(int position);

    void messageOnClick(int position);

    void shareOnClick(int position);
}
