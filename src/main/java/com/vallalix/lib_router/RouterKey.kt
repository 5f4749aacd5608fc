/*
 * Names the extra key used to pass a plaza code between routes.
 */
package com.vallalix.lib_router

class RouterKey {
    companion object{
        const val PLAZA_CODE = "plazaCode"
    }

}
