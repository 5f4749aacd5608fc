/*
 * Holds no properties: pos and plazaCode are plain constructor parameters defaulting to empty and
 * "0000".
 */
package com.vallalix.lib_net.request

class CalParams(pos:String = "",plazaCode:String = "0000")
