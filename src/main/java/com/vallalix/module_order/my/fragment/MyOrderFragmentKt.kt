package com.vallalix.module_order.my.fragment
