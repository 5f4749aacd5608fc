/*
 * Wraps one immutable badge count, set once through its sole constructor.
 */
package com.vallalix.lib_net.bean

class CartBadge {
    val badge: Int
    constructor(badge:Int) {
        this.badge = badge
    }
}
