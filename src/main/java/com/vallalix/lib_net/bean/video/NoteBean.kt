/*
 * Holds one note as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, and keys missing from the JSON keep the defaults shown. Author data arrives both as
 * flat author fields and as the nested Author object.
 */
package com.vallalix.lib_net.bean.video

import com.google.gson.annotations.SerializedName

/**
 * authorName is the one text field whose default is a non-empty placeholder rather than an empty
 * string.
 */
data class NoteBean(
    @SerializedName("id") val id: Int = 0, // 笔记ID
    @SerializedName("plazaCode") val plazaCode: String = "", // 广场编码
    @SerializedName("noteType") val noteType: String = "", // 笔记类型
    @SerializedName("coverImageUrl") val coverImageUrl: String = "", // 封面图片URL
    @SerializedName("videoUrl") val videoUrl: String = "", // 视频URL
    @SerializedName("title") val title: String = "", // 标题
    @SerializedName("authorId") val authorId: Int = 0, // 作者ID
    @SerializedName("authorName") val authorName: String = "匿名用户", // 作者名称
    @SerializedName("authorAvatar") val authorAvatar: String = "", // 作者头像URL
    @SerializedName("starCount") val starCount: Int = 0, // 点赞数
    @SerializedName("favoriteCount") val favoriteCount: Int = 0, // 收藏数
    @SerializedName("commentCount") val commentCount: Int = 0, // 评论数
    @SerializedName("publishTime") val publishTime: String = "", // 发布时间
    @SerializedName("publishTimestamp") val publishTimestamp: Long = 0, // 发布时间戳
    @SerializedName("approveStatus") val approveStatus: String = "", // 审核状态
    @SerializedName("deleted") val deleted: Boolean = false, // 是否删除
    @SerializedName("sortIndex") val sortIndex: Int = 0, // 排序索引
    @SerializedName("categoryIdList") val categoryIdList: List<Int> = emptyList(),
    @SerializedName("content") val content: String = "", // 内容
    @SerializedName("author") val author: Author = Author(), // 作者对象
    @SerializedName("isStar") val isStar: Boolean = false // 是否已点赞
) {
    /**
     * The author property defaults to an empty Author(), so it is still an object when the JSON
     * omits that key.
     */
    data class Author(
        @SerializedName("id") val id: Int = 0, // 作者ID
        @SerializedName("nickname") val nickname: String = "", // 作者昵称
        @SerializedName("avatar") val avatar: String = "" // 作者头像URL
    )
}
