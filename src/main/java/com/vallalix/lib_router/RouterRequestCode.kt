/*
 * Request codes for pages started for a result; the values equal RouterResultCode's.
 */
package com.vallalix.lib_router

class RouterRequestCode {
    companion object{
        const val PLAZA_LIST_CODE = 100
        const val TICKET_CODE = 101
    }
}
