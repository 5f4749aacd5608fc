/*
 * Holds raw input, trimmed value and click source for tracking.
 */
package com.vallalix.module_search.search

class SearchParams(
    val input:String,
    val value:String,
    val clickSource:String
) {

}
