package com.vallalix.lib_net.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * A province of the region tree that the address picker shows: its cities, each with its areas.
 */
class RegionBean(
    val name: String = "",
    val city: List<City> = listOf()
) : IPickerViewData {

    class City(
        val name: String = "",
        val area: List<String> = listOf()
    )

    /**
     * The picker shows the province's name.
     */
    override fun getPickerViewText(): String = name
}
