/*
 * Maps each key of the sample object below to one private field with a plain getter and setter.
 * The fields fall into three groups: video fields, thumbnail fields and a file name. Numeric
 * values use boxed Integer, so a missing value stays null rather than becoming 0.
 */
package com.vallalix.module_customer.network.model;

/**
 * 服务器发送视频时MsgContent内容
 */
public class ServerChatVideoBean {
    /**
     * "MsgContent": {
     * 	"VideoUrl": "https://",
     * 	"VideoUUID": "",
     * 	"VideoSize": 10240,
     * 	"VideoSecond": 10,
     * 	"VideoFormat": "mp4",
     * 	"VideoDownloadFlag": 0,
     * 	"ThumbUrl": "https://example.com/1/d575d6b4-159c-5c34-b81a-46d6e62154ed/92f0160b-369d-11e9-bcae-783a84cc7391.jpg",
     * 	"ThumbSize": 97101,
     * 	"ThumbWidth": 960,
     * 	"ThumbHeight": 445,
     * 	"ThumbFormat": "jpg",
     * 	"ThumbDownloadFlag": 0,
     * 	"FileName": "video_dolby.mp4"
     *        }
     */
    private String VideoUrl;
    private String VideoUUID;
    /**
     * Boxed type: unboxing a null into an int throws NullPointerException, so check for null
     * before doing arithmetic.
     */
    private Integer VideoSize;
    private Integer VideoSecond;
    private String VideoFormat;
    /**
     * The flag's values are not interpreted here; they are only stored and returned.
     */
    private Integer VideoDownloadFlag;
    private String ThumbUrl;
    private Integer ThumbSize;
    /**
     * Width and height are stored separately with no aspect check. For example, the sample's 960
     * and 445 are kept as two independent values.
     */
    private Integer ThumbWidth;
    private Integer ThumbHeight;
    private String ThumbFormat;
    private Integer ThumbDownloadFlag;
    /**
     * Independent of VideoFormat; nothing checks that the name's extension matches the format
     * string.
     */
    private String FileName;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public Integer getVideoSize() {
        return VideoSize;
    }

    public void setVideoSize(Integer videoSize) {
        VideoSize = videoSize;
    }

    public Integer getVideoSecond() {
        return VideoSecond;
    }

    public void setVideoSecond(Integer videoSecond) {
        VideoSecond = videoSecond;
    }

    public String getVideoFormat() {
        return VideoFormat;
    }

    public void setVideoFormat(String videoFormat) {
        VideoFormat = videoFormat;
    }

    public Integer getVideoDownloadFlag() {
        return VideoDownloadFlag;
    }

    public void setVideoDownloadFlag(Integer videoDownloadFlag) {
        VideoDownloadFlag = videoDownloadFlag;
    }

    public String getThumbUrl() {
        return ThumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        ThumbUrl = thumbUrl;
    }

    public Integer getThumbSize() {
        return ThumbSize;
    }

    public void setThumbSize(Integer thumbSize) {
        ThumbSize = thumbSize;
    }

    public Integer getThumbWidth() {
        return ThumbWidth;
    }

    public void setThumbWidth(Integer thumbWidth) {
        ThumbWidth = thumbWidth;
    }

    public Integer getThumbHeight() {
        return ThumbHeight;
    }

    public void setThumbHeight(Integer thumbHeight) {
        ThumbHeight = thumbHeight;
    }

    public String getThumbFormat() {
        return ThumbFormat;
    }

    public void setThumbFormat(String thumbFormat) {
        ThumbFormat = thumbFormat;
    }

    public Integer getThumbDownloadFlag() {
        return ThumbDownloadFlag;
    }

    public void setThumbDownloadFlag(Integer thumbDownloadFlag) {
        ThumbDownloadFlag = thumbDownloadFlag;
    }


    public String getVideoUUID() {
        return VideoUUID;
    }

    public void setVideoUUID(String videoUUID) {
        VideoUUID = videoUUID;
    }
}
