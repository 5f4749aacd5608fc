/*
 * Builds a home-page row of horizontally listed goods cards for one template and plan. convert
 * passes the bound HomeBean and the row's LinearLayout to getData. getData uses a
 * "templateId-planId" tag on that layout as a guard, so binding the same plan again does nothing.
 * The request for page 1 runs on Dispatchers.Default inside a MainScope coroutine. The result is
 * copied into pageBean, and one card per goods item is inflated on the main thread, replacing the
 * cards from any earlier fill.
 */
package com.vallalix.lib_business_ui.provider

import android.graphics.Paint
import android.text.Spanned
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.base.BaseApplication
import com.tortalio.common.utils.NumberUtil
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopGoodsHorizontalProvider : BaseItemProvider<HomeBean>() {
	val service: GoodsService = RetrofitManager.initRetrofit().getService(GoodsService::class.java)
	/**
	 * Held per provider instance and holds the most recently fetched list; each row's view records
	 * which plan it shows and fetches again when that differs.
	 */
	val pageBean = PageBean<CommodityBean>()
	
	override val itemViewType: Int
		get() = TemplateStyleEnum.SHOP_GOODS_HORIZONTAL.index
	
	override val layoutId: Int
		get() = R.layout.adapter_shop_goods_horizontal_item
	
	override fun convert(helper: BaseViewHolder, item: HomeBean) {
		val root = helper.getView<LinearLayout>(R.id.root)
		item?.let { getData(it, root) }
	}
	
	fun getData(homeBean: HomeBean, root: LinearLayout) {
		Log.e("Provider", pageBean.data.size.toString())
		// Identifies the plan shown by this view; for example, templateId 3 and planId 7 give
		// "3-7".
		val key = "${homeBean.templateId}-${homeBean.planId}"
		// Fetch only when this row's view does not already hold this plan's goods
		if (root.getTag(R.id.root) != key){
			// Set before launching, so a second bind of the same plan while the request is still
			// running does not start another request.
			root.setTag(R.id.root, key)
			MainScope().launch {
				val it = try {
					withContext(Dispatchers.Default) {
						service.queryGoodsList("0000", homeBean.templateId.toString(), homeBean.planId.toString(), 1)
					}
				} catch (e: Exception) {
					Log.e("Provider", "queryGoodsList failed", e)
					// Cleared only if the tag still holds this key, so a newer plan's tag is kept.
					// A later bind of this plan then fetches again.
					if (root.getTag(R.id.root) == key) root.setTag(R.id.root, null)
					return@launch
				}
				// The view may have been rebound to another plan in the meantime
				if (root.getTag(R.id.root) != key) return@launch
				it.data?.let { it ->
					pageBean.data = it.data
					pageBean.pages = it.pages
					pageBean.count = it.count
					pageBean.pageNum = it.pageNum
					pageBean.pageSize = it.pageSize
					
					// Walks backwards so removing index i does not shift children not yet visited.
					// Only tagged views, which are cards from an earlier fill, are removed; the
					// layout's own untagged children stay.
					for (i in root.childCount - 1 downTo 0) {
						if (root.getChildAt(i).getTag(R.id.root) != null) root.removeViewAt(i)
					}
					val inflater = LayoutInflater.from(BaseApplication.context)
					it.data.forEach {
						val childView = inflater.inflate(R.layout.adapter_shop_goods_horizontal_component_data_item, null, false)
						val pic = childView.findViewById<ImageView>(R.id.picUrl)
						val picUrl = it.goods.picUrl
						pic.load(picUrl)
						
						childView.findViewById<TextView>(R.id.authorName).text = it.goods.name
						
						val sold = childView.findViewById<TextView>(R.id.sold)
						// The sold label is hidden when the count is zero or negative.
						if ((it.goods.sold) > 0) {
							sold.visibility = View.VISIBLE
							sold.text = "已售${it.goods.sold}件"
						} else {
							sold.visibility = View.GONE
						}
						
						// Both prices go through NumberUtil.getNoMoreThanTwoDigits and get a ¥
						// prefix.
						childView.findViewById<TextView>(R.id.discount).text =
							"¥" + NumberUtil.getNoMoreThanTwoDigits(it.goods.minCurPrice)
						
						val spannableString = SpannableString("¥" + NumberUtil.getNoMoreThanTwoDigits(it.goods.minOriPrice))
						val relativeSizeSpan = RelativeSizeSpan(1.0f)
						spannableString.setSpan(
							relativeSizeSpan, 0, 1,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
						)
						
						val minOriPrice = childView.findViewById<TextView>(R.id.minOriPrice)
						// Draws the original price struck through, next to the current price.
						minOriPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
						minOriPrice.text = spannableString
						
						// The discount label is NumberUtil.getDiscount of the current and original
						// minimum prices, followed by the 折 suffix.
						childView.findViewById<TextView>(R.id.disCount).text =
							NumberUtil.getDiscount(it.goods.minCurPrice, it.goods.minOriPrice).toString() + "折"
						
						// This tag lets the removal step on the next fill recognise the card as
						// one this method added.
						childView.setTag(R.id.root, key)
						root.addView(childView)
						
						// The listener's own parameter is ignored, so `it` is this card's goods
						// entry from forEach. Each card opens the detail page for its own entry.
						childView.setOnClickListener { _ ->
							RouterUtil.pushIndexDetail(
								it.sceneType.toString(),
								it.id.toString(),
								it.goodsType.toString(),
								it.plazaCode
							)
						}
					}
				}
			}
		}
	}
	
}
