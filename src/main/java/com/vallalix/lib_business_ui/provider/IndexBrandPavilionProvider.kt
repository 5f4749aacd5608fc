/*
 * Binds the brand-pavilion home template, which is a title header plus a horizontal list of brand
 * pictures. convert sets the header from titleInfo, then hands item.contentInfo to a nested
 * IndexBrandPavilionAdapter whose rows each load one content picture.
 */
package com.vallalix.lib_business_ui.provider

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean

class IndexBrandPavilionProvider : BaseItemProvider<HomeBean>() {

    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_BRAND_PAVILION.index

    override val layoutId: Int
        get() = R.layout.adapter_index_brand_pavilion

    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val list = helper.getView<RecyclerView>(R.id.index_brand_pavilion)
        //顶部标题设置
        val title = helper.getView<TextView>(R.id.room_subTitle)
        val roomTitle = helper.getView<TextView>(R.id.room_title)
        val moreButton = helper.getView<Button>(R.id.more)
        val header = helper.getView<ConstraintLayout>(R.id.template_header)

        if (item != null) {
            // The header is shown or hidden by titleInfo.show, but the title texts are set either
            // way.
            if (item.titleInfo.show) {
                header.visibility = View.VISIBLE
            } else {
                header.visibility = View.GONE
            }
            roomTitle.text = item.titleInfo.title
            title.text = item.titleInfo.subTitle
            val contentInfoBean = item.contentInfo
            // A fresh adapter and horizontal LinearLayoutManager are attached on every bind,
            // replacing any that an earlier bind set on this RecyclerView.
            val adapter = IndexBrandPavilionAdapter(R.layout.adapter_index_brand_pavilion_item)
            list.adapter = adapter
            val manager =
                LinearLayoutManager(this.context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            list.layoutManager = manager
            // setList gives the adapter the contentInfo list; each entry becomes one item in the
            // horizontal list.
            adapter.setList(contentInfoBean)
        }
    }

    /**
     * Item adapter for the pavilion list: each ContentInfoBean loads data.picUrl into its
     * brand_pavilion_item image, with no click handling.
     */
    class IndexBrandPavilionAdapter(layoutResId: Int) :
        BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {
            val imageView = holder.getView<ImageView>(R.id.brand_pavilion_item)
            imageView.load(item.data.picUrl)
        }
    }

}
