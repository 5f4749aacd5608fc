/*
 * Checks a plaza code against two fixed codes by exact string equality.
 */
package com.tortalio.common.utils

object PlazaUtil {
    fun isHome(plazaCode : String) : Boolean {
        return plazaCode == "0000"
    }

    fun isCross(plazaCode: String) : Boolean {
        return plazaCode == "5001"
    }
}
