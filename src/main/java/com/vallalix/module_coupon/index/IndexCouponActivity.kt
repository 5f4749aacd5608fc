/*
 * Shows the coupon index screen by inflating its layout when the router opens the "/coupon/index"
 * path.
 */
package com.vallalix.module_coupon.index

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.module_coupon.R

@Route(path = "/coupon/index", group = "module_coupon")
class IndexCouponActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_index_coupon)
    }
}
