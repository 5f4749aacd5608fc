/*
 * Builds a home-page row that shows goods in a two-column staggered grid. convert gets or creates
 * a ShopListAdapter for the row's (templateId, planId), sets its click listener, and attaches it
 * with a new layout manager. It then calls getData. getData requests page 1 on Dispatchers.Default
 * and appends the result to the adapter on the main thread. A failed request is printed and leaves
 * the adapter empty, so a later bind tries again.
 */
package com.vallalix.lib_business_ui.provider

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.adapter.ShopListAdapter
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopGoodsListProvider : BaseItemProvider<HomeBean>() {
	
	val service: GoodsService = RetrofitManager.initRetrofit().getService(GoodsService::class.java)
	/**
	 * One adapter per row (its template and plan), reused across binds, so each row's data is
	 * loaded once and shown in that row only.
	 */
	private val shopListAdapters = HashMap<Pair<Int, Int>, ShopListAdapter>()
	
	override val itemViewType: Int
		get() = TemplateStyleEnum.SHOP_GOODS_LIST.index
	
	override val layoutId: Int
		get() = R.layout.adapter_shop_goods_list
	
	override fun convert(holder: BaseViewHolder, item: HomeBean) {
		// For example, templateId 3 and planId 7 give the key (3, 7). Rebinding that row returns
		// the same adapter with its loaded data.
		val shopListAdapter = shopListAdapters.getOrPut(item.templateId to item.planId) { ShopListAdapter() }
		// The listener is set again on every bind. The index i reads from the adapter's current
		// data.
		shopListAdapter.setOnItemClickListener { _, _, i ->
			val commodityBean = shopListAdapter.data[i]
			RouterUtil.pushIndexDetail(
				commodityBean.sceneType.toString(),
				commodityBean.id.toString(),
				commodityBean.goodsType.toString(),
				commodityBean.goods.plazaCode
			)
		}
		
		val goods_list = holder.getView<RecyclerView>(R.id.goods_list)
		
		// A new layout manager with 2 spans is created on every bind.
		goods_list.layoutManager = DetachedStaggeredGridLayoutManager(2)
		goods_list.adapter = shopListAdapter
		
		item?.let { getData(it, goods_list) }
	}
	
	fun getData(homeBean: HomeBean, root: RecyclerView) {
		// The cast relies on convert having just set this view's adapter to a ShopListAdapter.
		val shopListAdapter = root.adapter as ShopListAdapter
		// Fetch only while the adapter is still empty
		if (shopListAdapter.data.size == 0) {
		MainScope().launch {
			try {
			val it = withContext(Dispatchers.Default) {
				service.queryGoodsList("0000", homeBean.templateId.toString(), homeBean.planId.toString(), 1, 20)
			}
			// addData appends the fetched goods after any items already in the adapter.
			it.data?.let { it ->
				shopListAdapter.addData(it.data)
			}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}
	}
}
