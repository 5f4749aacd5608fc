/*
 * Pairs a plaza code with a title for JSON tracking payloads.
 */
package com.vallalix.module_video.cross

class PlazaCodeTitle(val plazaCode:String="5001",val title:String="")
