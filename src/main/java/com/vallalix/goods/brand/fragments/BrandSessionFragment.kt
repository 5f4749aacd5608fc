package com.vallalix.goods.brand.fragments

/**
 * Bundle argument keys shared by this file's fragment arguments.
 */
private val act_key = "actId"

private val category_key = "categoryIds"

private val excluded_key = "excludedIds"
