package com.vallalix.module_coupon.mycoupon.fragments
