/*
 * Builds a ranked list section from a HomeBean. It has a header whose visibility follows
 * titleInfo.show, holding the title, the subtitle and a fixed image, and below it one inflated row
 * per contentInfo entry inside container. The binding is inflated into this view in init, so
 * setHomeBeam works on views that already exist. Each row shows the picture, the names, a
 * struck-through original price, the current price and a badge picked by rank, and a tap routes
 * that item's jumpLink through RouterUtil.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import coil.load
import com.tortalio.common.utils.NumberUtil
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexRankTopTenViewBinding
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

class IndexRankTopTen @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater
    private val mBinding: IndexRankTopTenViewBinding
    /**
     * Image address loaded into headerImage on every setHomeBeam call; it is fixed and does not
     * come from the HomeBean.
     */
    private val headerImageURL: String

    init {
        layoutInflater = LayoutInflater.from(context)
        headerImageURL = "https://images.example/zs21cfr4b0x51k3lhcfn.jpeg"
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.index_rank_top_ten_view, this, true)
    }

    fun setHomeBeam(homeBean: HomeBean) {
        Log.e("templateStyle", homeBean.templateStyle)
        mBinding.apply {
            if (homeBean.titleInfo.show) {
                header.visibility = VISIBLE
            } else {
                header.visibility = GONE
            }
            title.text = homeBean.titleInfo.title
            subTitle.text = homeBean.titleInfo.subTitle
            headerImage.load(headerImageURL)

            // An empty contentInfo skips this whole block, so rows from an earlier call stay in
            // container. A non-empty list clears the old rows first, so repeated calls do not
            // stack them.
            if (homeBean.contentInfo.isNotEmpty()) {
                container.removeAllViews()
                homeBean.contentInfo.forEach {
                    // The row is inflated without a parent and gets its layout params when
                    // container.addView attaches it below.
                    val inflate = layoutInflater.inflate(R.layout.index_rank_top_ten_item_view, null, false)
                    // The rank starts at 1 and comes from the entry's position in contentInfo.
                    val index = homeBean.contentInfo.indexOf(it) + 1
                    inflate.findViewById<ImageView>(R.id.picUrl).load(it.data.picUrl)
                    inflate.findViewById<TextView>(R.id.name).text = it.data.title
                    inflate.findViewById<TextView>(R.id.subTitle).text = it.data.subTitle
                    inflate.findViewById<TextView>(R.id.oriPrice).apply {
                        text = "¥" + NumberUtil.getNoMoreThanOneDigits(it.data.oriPrice)
                        setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                    }
                    inflate.findViewById<TextView>(R.id.curPrice).text =
                        "¥" + NumberUtil.getNoMoreThanOneDigits(it.data.curPrice)
                    val rankBg = inflate.findViewById<ImageView>(R.id.rank_bg)
                    val rankNo = inflate.findViewById<TextView>(R.id.rank_no)
                    // The first three ranks hide the number and use their own badge image. From
                    // the fourth on, the number is drawn over rank_circle; for example, the fifth
                    // entry shows "5".
                    when (index) {
                        1 -> {
                            rankNo.visibility = GONE
                            rankBg.setImageResource(R.mipmap.rank_one)
                        }
                        2 -> {
                            rankNo.visibility = GONE
                            rankBg.setImageResource(R.mipmap.rank_two)
                        }
                        3 -> {
                            rankNo.visibility = GONE
                            rankBg.setImageResource(R.mipmap.rank_three)
                        }
                        else -> {
                            rankNo.visibility = VISIBLE
                            rankNo.text = "$index"
                            rankBg.setImageResource(R.mipmap.rank_circle)
                        }
                    }
                    // The listener ignores its view argument, so it refers to the content item.
                    // The link is read and extended only when the row is tapped. The suffix starts
                    // with '&', so it forms an extra query parameter only when jumpLink already
                    // has a query.
                    inflate.setOnClickListener { _ ->
                        var jumpLink = it.jumpLink
                        jumpLink += "&openSourceName=0000_index-goods-list-榜单"
                        RouterUtil.pushIndex(jumpLink)
                    }
                    container.addView(inflate)
                }
            }
        }
    }


}
