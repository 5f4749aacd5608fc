/*
 * Describes one comment as Gson reads it from JSON whose keys match the field names, and each
 * comment can carry a page of replies of the same type, so the structure nests.
 */
package com.vallalix.lib_net.bean.video

import com.google.gson.annotations.SerializedName
import com.vallalix.lib_net.bean.PageBean

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and keys
 * missing from the JSON keep these defaults.
 */
data class CommentBean(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("noteId")
    val noteId: Int = 0,
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("userNickname")
    val userNickname: String = "",
    @SerializedName("userAvatar")
    val userAvatar: String = "https://cdn.example/b6ukducouxwt0qe33cct.png",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("starCount")
    var starCount: Int = 0,
    @SerializedName("createAt")
    val createAt: String = "",
    @SerializedName("deleted")
    val deleted: Boolean = false,
    /**
     * 二级评论
     */
    @SerializedName("subCommentPage")
    var subCommentPage: PageBean<CommentBean> = PageBean(),
    @SerializedName("star")
    var star: Boolean = false
)
