/*
 * Call outcome: Success holds non-null data, Error holds the exception.
 */
package com.vallalix.lib_track

sealed class ResState<out T : Any> {
    data class Success<out T : Any>(val data: T) : ResState<T>()
    data class Error(val exception: Exception) : ResState<Nothing>()
}
