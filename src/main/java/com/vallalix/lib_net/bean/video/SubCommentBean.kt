/*
 * Holds one Gson-decoded record with the same key mapping and defaults as PublishBean, minus its
 * reply and parent fields, plus a star flag.
 */
package com.vallalix.lib_net.bean.video

import com.google.gson.annotations.SerializedName

/**
 * Only starCount and star are var, so they can be changed in place on an existing instance.
 * userAvatar defaults to a fixed non-empty string, not an empty one.
 */
data class SubCommentBean(
    @SerializedName(value = "id")
    val id: Int = 0,
    @SerializedName(value = "noteId")
    val noteId: Int = 0,
    @SerializedName(value = "userId")
    val userId: Int = 0,
    @SerializedName(value = "userNickname")
    val userNickname: String = "",
    @SerializedName(value = "userAvatar")
    val userAvatar: String = "https://static.example/b6ukducouxwt0qe33cct.png",
    @SerializedName(value = "content")
    val content: String = "",
    @SerializedName(value = "starCount")
    var starCount: Int = 0,
    @SerializedName(value = "createAt")
    val createAt: String = "",
    @SerializedName(value = "deleted")
    val deleted: Boolean = false,
    @SerializedName(value = "star")
    var star: Boolean = false,
)
