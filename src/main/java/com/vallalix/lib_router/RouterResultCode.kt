/*
 * Result codes that pages return; the values equal RouterRequestCode's.
 */
package com.vallalix.lib_router

class RouterResultCode {
    companion object{
        const val PLAZA_LIST_CODE = 100
        const val TICKET_CODE = 101
    }
}
