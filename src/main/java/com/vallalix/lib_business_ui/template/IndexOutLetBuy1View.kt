/*
 * Renders a titled section of products as a list, or hides the section when there are none. The
 * constructor inflates the layout, attaches the item adapter with a click handler that routes to
 * each product's jumpLink, and sets the subtitle colour once. setHomeBeam wires the more button,
 * sets header visibility from titleInfo.show, fills the header texts and replaces the adapter's
 * items, which convert then binds row by row.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexOutLetBuy1ViewBinding
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexOutLetBuy1View constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater
    private val mBinding: IndexOutLetBuy1ViewBinding
    private val buy1ItemAdapter = IndexOutLetBuy1ItemAdapter()


    init {
        layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.index_out_let_buy_1_view, this, true)

        // The listener receives the adapter without its item type, so the entry is cast back to
        // ContentInfoBean before its link is read.
        buy1ItemAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as ContentInfoBean
            RouterUtil.pushIndex(bean.jumpLink)
        }
        mBinding.recyclerview.adapter = buy1ItemAdapter

        mBinding.subTitle.setTextColor(Color.parseColor("#F9AC5F"))
    }

    fun setHomeBeam(homeBean: HomeBean) {

        // This is set before the empty check, so the more button gets its link even when the
        // section is then hidden.
        mBinding.more.setOnClickListener {

            RouterUtil.pushIndex(homeBean.titleInfo.moreJumpLink)
        }

        //不存在商品时隐藏整个View
        if (homeBean.contentInfo.isEmpty()) {
            mBinding.container.visibility = View.GONE
            return
        }
        //是否显示标题
        if (homeBean.titleInfo.show) {
            mBinding.title.visibility = View.VISIBLE
            mBinding.subTitle.visibility = View.VISIBLE
            mBinding.more.visibility  = View.VISIBLE
        } else {
            mBinding.title.visibility = View.GONE
            mBinding.subTitle.visibility = View.GONE
            mBinding.more.visibility  = View.GONE
        }

        // The header texts are filled whether or not titleInfo.show has hidden them.
        mBinding.title.text = homeBean.titleInfo.title
        mBinding.subTitle.text = homeBean.titleInfo.subTitle

        // Items are replaced, so repeated calls do not grow the list.
        buy1ItemAdapter.setList(homeBean.contentInfo)


    }


    inner class IndexOutLetBuy1ItemAdapter : BaseQuickAdapter<ContentInfoBean, BaseViewHolder>(R.layout.adapter_index_out_let_item1) {
        override fun convert(holder: BaseViewHolder, item: ContentInfoBean) {

            holder.getView<ImageView>(R.id.picUrl).load(item.data.picUrl)

            // The authorName view shows the item's shopName.
            holder.setText(R.id.authorName, item.data.shopName)
            // The price shows as ¥ followed by curPrice as NumberUtil formats it.
            holder.setText(R.id.pirce, "¥" + NumberUtil.getNoMoreThanTwoDigits(item.data.curPrice))
        }
    }


}
