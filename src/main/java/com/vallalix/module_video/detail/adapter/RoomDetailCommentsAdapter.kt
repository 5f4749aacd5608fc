/*
 * Declares RoomDetailCommentsAdapter as a class with no body or members.
 */
package com.vallalix.module_video.detail.adapter

class RoomDetailCommentsAdapter
