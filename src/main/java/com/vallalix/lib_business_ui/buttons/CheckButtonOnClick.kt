/*
 * Callback that CheckButton uses to report its new state after each tap.
 */
package com.vallalix.lib_business_ui.buttons

interface CheckButtonOnClick {

    fun checkButtonOnClick(check: Boolean)

}
