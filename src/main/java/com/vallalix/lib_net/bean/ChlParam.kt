/*
 * Holds a single mutable error string, empty by default.
 */
package com.vallalix.lib_net.bean

class ChlParam(var error:String="")
