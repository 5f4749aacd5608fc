/*
 * Pairs a plaza code with a label name, which defaults to an empty string.
 */
package com.tortalio.plaza

class PlazaLabel(val plazaCode: String, val labelName: String = "")
