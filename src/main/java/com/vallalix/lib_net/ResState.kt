/*
 * Result that holds either a success value or an Exception.
 */
package com.vallalix.lib_net

sealed class ResState<out T : Any> {
    data class Success<out T : Any>(val data: T) : ResState<T>()
    data class Error(val exception: Exception) : ResState<Nothing>()
}
