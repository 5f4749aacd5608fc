/*
 * Fills a fixed grid of ten menu slots, each an image above a title, from a HomeBean's content
 * list. The constructor inflates the layout and gathers each slot's image and title views into two
 * parallel lists, in slot order menu0 to menu9. setHomeBeam then walks the content entries and
 * binds entry i to slot i: it loads the picture, sets the title and wires both views to
 * RouterUtil.pushIndex.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import coil.load

import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexMenuViewBinding
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexMenuView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater
    private val mBinding: IndexMenuViewBinding

    /**
     * Kept in step with titleList, so index i of both lists belongs to the same menuN slot, which
     * setHomeBeam relies on.
     */
    private val imageList: ArrayList<ImageView> = ArrayList()
    private val titleList: ArrayList<TextView> = ArrayList()

    init {
        layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.index_menu_view, this, true)

        imageList.add(mBinding.menu0.findViewById(R.id.menu_image))
        imageList.add(mBinding.menu1.findViewById(R.id.menu_image))
        imageList.add(mBinding.menu2.findViewById(R.id.menu_image))
        imageList.add(mBinding.menu3.findViewById(R.id.menu_image))
        imageList.add(mBinding.menu4.findViewById(R.id.menu_image))
        imageList.add(mBinding.menu5.findViewById(R.id.menu_image))
        imageList.add(mBinding.menu6.findViewById(R.id.menu_image))
        imageList.add(mBinding.menu7.findViewById(R.id.menu_image))
        imageList.add(mBinding.menu8.findViewById(R.id.menu_image))
        imageList.add(mBinding.menu9.findViewById(R.id.menu_image))

        titleList.add(mBinding.menu0.findViewById(R.id.menu_title))
        titleList.add(mBinding.menu1.findViewById(R.id.menu_title))
        titleList.add(mBinding.menu2.findViewById(R.id.menu_title))
        titleList.add(mBinding.menu3.findViewById(R.id.menu_title))
        titleList.add(mBinding.menu4.findViewById(R.id.menu_title))
        titleList.add(mBinding.menu5.findViewById(R.id.menu_title))
        titleList.add(mBinding.menu6.findViewById(R.id.menu_title))
        titleList.add(mBinding.menu7.findViewById(R.id.menu_title))
        titleList.add(mBinding.menu8.findViewById(R.id.menu_title))
        titleList.add(mBinding.menu9.findViewById(R.id.menu_title))

    }

    fun setHomeBeam(homeBean: HomeBean) {


        // The list must hold at most ten entries, because get throws past slot 9. With fewer
        // entries, the unused slots keep their earlier picture, title and listeners. indexOf
        // matches by equals, so entries that compare equal all land in the first one's slot.
        homeBean.contentInfo.forEach { contentInfo ->
            val index = homeBean.contentInfo.indexOf(contentInfo)

            imageList.get(index).load(contentInfo.data.picUrl)
            imageList.get(index).setOnClickListener {

                // For a jumpLink ending in ?plazaCode=A1 this gives A1_index-menus. When the
                // parameter is absent, getQueryParameter returns null and the string starts with
                // null.
                var plazaCode = Uri.parse(contentInfo.jumpLink).getQueryParameter("plazaCode") + "_index-menus"

                // The extra parameters are joined with '&' and appended as they are, so the result
                // relies on jumpLink already having a query string.
                var jumpLink = contentInfo.jumpLink + "&openSourceName=" + plazaCode + "&title=" + contentInfo.data.title

                RouterUtil.pushIndex(jumpLink)
            }

            titleList.get(index).text = contentInfo.data.title
            // Unlike the image, the title routes to the bare jumpLink, without the source and
            // title parameters.
            titleList.get(index).setOnClickListener {
                RouterUtil.pushIndex(contentInfo.jumpLink)
            }

        }
    }


}
