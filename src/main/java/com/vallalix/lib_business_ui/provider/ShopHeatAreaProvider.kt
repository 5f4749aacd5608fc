/*
 * Binds a home-page hot-area item: it sizes a full-width image from the height encoded in its URL,
 * then overlays one clickable, text-free TextView per component entry inside the flex container.
 * The image height worked out in convert is reused as the base for every hot area, so each area's
 * position and size are percentages of the image as shown on screen rather than of the raw file.
 * Tapping an area hands that entry's jumpLink to RouterUtil.pushIndex.
 */
package com.vallalix.lib_business_ui.provider

import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_router.RouterUtil

import kotlin.math.ceil

class ShopHeatAreaProvider : BaseItemProvider<HomeBean>() {
    /**
     * The adapter routes items whose type equals this template's enum index to this provider.
     */
    override val itemViewType: Int get() {
        return TemplateStyleEnum.SHOP_HEAT_AREA.index
    }

    override val layoutId: Int get() {
        return R.layout.adapter_shop_heat_area_item
    }

    override fun convert(helper: BaseViewHolder, homeBean: HomeBean) {
        /* Prevent item containers from being recycled */
        helper.setIsRecyclable(false)
        homeBean?.let {
            val shoppingWindowImageView = helper.getView<ImageView>(R.id.picUrl)
            val flex = helper.getView<FrameLayout>(R.id.flex)
            /* 处理宽高 */
            val picUrl = it.picUrl
            // Size segment between the last "@" and the last "."
            val picSize = if (picUrl.isNotEmpty() && picUrl.contains("@")) {
                // The leading "@" stays in this segment, which does no harm because only the text
                // after the last "x" is parsed below.
                picUrl.substring(picUrl.lastIndexOf("@"), picUrl.lastIndexOf("."))
            } else {
                ""
            }
            // The part after the last "x" is the image height in design pixels, e.g. "@750x400"
            // gives 400; no size segment, or a non-numeric one such as "@2x", gives 0.
            val picData = if (picSize.isNotEmpty()) picSize.split("x").last().toIntOrNull() ?: 0 else 0
            var params = shoppingWindowImageView.layoutParams as ConstraintLayout.LayoutParams
            // Scales design pixels from a 750-wide layout to the screen: 400 on a 1080-pixel
            // screen gives ceil(400 / 750 * 1080) = 576.
            val height = ceil(picData.toDouble() / 750 * ScreenUtils.getScreenWidth()).toInt()
            val width = ScreenUtils.getScreenWidth()
            params.width = ScreenUtils.getScreenWidth()
            params.height = height
            Log.e("ShopHeatAreaProvider", "${height}homeBean.picUrl" + it.picUrl)
            shoppingWindowImageView.layoutParams = params
            shoppingWindowImageView.load(picUrl)
            /* 响应式处理 */
            if (it.componentData.isNotEmpty()) {
                it.componentData.forEach { res ->
                    params = flex.layoutParams as ConstraintLayout.LayoutParams

                    params.height = height
                    params.width = width
                    flex.layoutParams = params

                    // An empty TextView acts as an invisible tap target; adding it to the
                    // FrameLayout first gives it FrameLayout.LayoutParams, which the cast below
                    // relies on.
                    val tv = TextView(context)
                    flex.addView(tv)
                    val layoutParams = tv.layoutParams as FrameLayout.LayoutParams
                    /* 按百分比设置热区的高度和宽度 */
                    layoutParams.height = (height.toFloat() * (res.height.toFloat() / 100)).toInt()
                    layoutParams.width = (width.toFloat() * (res.width.toFloat() / 100)).toInt()

                    // Areas are placed by left and top margins: x = 25 on a 1080-wide image puts
                    // the area 270 pixels from the left edge.
                    layoutParams.setMargins(
                        (width.toFloat() * (res.x.toFloat() / 100)).toInt(),
                        (height.toFloat() * (res.y.toFloat() / 100)).toInt(),
                        0,
                        0
                    )
                    tv.layoutParams = layoutParams
                    //设置点击事件
                    tv.setOnClickListener { v ->
                        RouterUtil.pushIndex(
                            res.jumpLink
                        )
                    }
                }
            }
        }
    }

}
