/*
 * Multi-type list of plaza sub items with load-more support. getItemType sends items whose
 * livePicUrl is empty to type 0 and all others to type 1. Each type-0 lookup also copies the
 * adapter's itemType string into the CategoryProvider.
 */
package com.tortalio.plaza.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.tortalio.plaza.provider.CategoryProvider
import com.tortalio.plaza.provider.ShopProvider
import com.vallalix.lib_net.bean.goods.PlazaSubBean

class PlazaCategoryAdapter : BaseProviderMultiAdapter<PlazaSubBean>(), LoadMoreModule {

    init {
        addItemProvider(CategoryProvider())
        addItemProvider(ShopProvider())
    }

    /**
     * Pushed into the category provider each time a type-0 row is resolved, so a new value reaches
     * rows typed after it is set.
     */
    var itemType = ""
    override fun getItemType(data: List<PlazaSubBean>, position: Int): Int {
        return when {
            data[position] != null -> {if (data[position].livePicUrl.isEmpty()) {
                var categoryProvider = getItemProvider(0) as CategoryProvider
                categoryProvider.itemType = itemType
                0
            } else 1}
            else -> -1
        }
    }
}
