/*
 * Holds the SharedPreferences key under which DressingRoomActivity stores its chosen tabs as JSON.
 */
package com.vallalix.module_video.room

const val DRESSING_CUSTOM_TAB = "dressingCustomTab"
