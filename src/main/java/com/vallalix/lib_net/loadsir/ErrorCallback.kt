/*
 * A LoadSir error state whose view is inflated from the base_layout_error layout.
 */
package com.vallalix.lib_net.loadsir

import com.kingja.loadsir.callback.Callback
import com.vallalix.lib_net.R

class ErrorCallback : Callback() {
    override fun onCreateView()= R.layout.base_layout_error
}
