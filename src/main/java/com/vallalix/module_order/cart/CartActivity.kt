/*
 * Cart screen registered with ARouter at /order/cart, with RouterFlag.FLAG_LOGIN in its extras. It
 * supplies only the activity_cart layout to BaseActivity, and its view, observer and data-loading
 * hooks are empty.
 */
package com.vallalix.module_order.cart

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterFlag
import android.os.Bundle
import com.tortalio.common.base.BaseActivity
import com.vallalix.module_order.R
import com.vallalix.module_order.databinding.ActivityCartBinding

@Route(path = "/order/cart", group = "module_order", extras = RouterFlag.FLAG_LOGIN)
class CartActivity : BaseActivity<ActivityCartBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_cart
    }

    override fun initView() {

    }

    override fun initObserve() {

    }

    override fun loadData(savedInstanceState: Bundle?) {

    }
}
