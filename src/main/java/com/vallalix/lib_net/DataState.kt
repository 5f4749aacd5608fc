/*
 * States a BaseResp can take; BaseRepository assigns five of them.
 */
package com.vallalix.lib_net

enum class DataState {
    STATE_CREATE,
    STATE_LOADING,
    STATE_SUCCESS,
    STATE_COMPLETED,
    STATE_EMPTY,
    STATE_FAILED,
    STATE_ERROR,
    STATE_UNKNOWN
}
