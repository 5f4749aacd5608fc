/*
 * Carries a plaza code as a parameter, which defaults to "0000".
 */
package com.tortalio.plaza

class PlazaParam(val plazaCode: String = "0000")
