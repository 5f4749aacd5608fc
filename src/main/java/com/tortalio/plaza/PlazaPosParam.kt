/*
 * Pairs a position string, defaulting to "left", with a plaza code defaulting to "0000".
 */
package com.tortalio.plaza

class PlazaPosParam(val pos: String = "left", val plazaCode: String = "0000")
