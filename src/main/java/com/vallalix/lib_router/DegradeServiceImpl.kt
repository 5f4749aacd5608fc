/*
 * Registers under DEGRADE_GLOBAL_SERVICE as ARouter's global degrade service. When a route cannot
 * be found, onLost builds that same path with greenChannel, which skips every interceptor.
 */
package com.vallalix.lib_router

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = RouterURL.DEGRADE_GLOBAL_SERVICE)
class DegradeServiceImpl : DegradeService {

    override fun onLost(context: Context?, postcard: Postcard?) {
        ARouter.getInstance().build(RouterURL.DEGRADE_GLOBAL_SERVICE).greenChannel().navigation()
    }

    override fun init(context: Context?) {}
}
