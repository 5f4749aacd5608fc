/*
 * Holds one record decoded by Gson from JSON, with each property bound to the key in its
 * SerializedName annotation. Every parameter has a default, so Kotlin emits a no-argument
 * constructor, and keys absent from the JSON keep the zero, empty or false defaults.
 */
package com.vallalix.lib_net.bean.video

import com.google.gson.annotations.SerializedName

/**
 * Every property is val, so a changed record has to be made with copy().
 */
data class PublishBean(
    @SerializedName(value = "id")
    val id: Int = 0,
    @SerializedName(value = "noteId")
    val noteId: Int = 0,
    @SerializedName(value = "userId")
    val userId: Int = 0,
    @SerializedName(value = "userNickname")
    val userNickname: String = "",
    @SerializedName(value = "userAvatar")
    val userAvatar: String = "",
    @SerializedName(value = "content")
    val content: String = "",
    @SerializedName(value = "replyCommentId")
    val replyCommentId: Int = 0,
    @SerializedName(value = "replyUserNickname")
    val replyUserNickname: String = "",
    @SerializedName(value = "rootCommentId")
    val rootCommentId: Int = 0,
    @SerializedName(value = "parentCommentIdArray")
    val parentCommentIdArray: List<Int> = emptyList(),
    @SerializedName(value = "starCount")
    val starCount: Int = 0,
    @SerializedName(value = "createAt")
    val createAt: String = "",
    @SerializedName(value = "deleted")
    val deleted: Boolean = false,
)
