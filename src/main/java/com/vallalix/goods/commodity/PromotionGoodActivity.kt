/*
 * Shows one promotion's goods in a paged two-column grid, where the user can open a good's detail
 * page or pick a SKU and add it to the cart. loadData reads the promotion id and loads page 1, and
 * the load-more listener asks for later pages while pageBean reports more. Tapping a cart button
 * fetches that good's detail from a path chosen by its scene type and converts it with
 * changeProduct for the SKU dialog; the dialog's onAdded callback posts to the cart. Each
 * successful add is appended to addonCartList, and the whole list is returned to the caller as
 * JSON in the result intent.
 */
package com.vallalix.goods.commodity

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.enum_.SceneType
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.vallalix.goods.R
import com.vallalix.goods.commodity.adapter.PromotionGoodsAdapter
import com.vallalix.goods.commodity.sku.ProductSkuCombDialog
import com.vallalix.goods.databinding.ActivityPromotionGoodBinding
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.SpecificationBean
import com.vallalix.lib_net.bean.goods.bean.ProductData
import com.vallalix.lib_net.bean.goods.bean.Sku
import com.vallalix.lib_net.bean.goods.bean.SkuAttribute
import com.vallalix.lib_net.bean.order.CartAddBean
import com.vallalix.lib_net.request.cart.CartAddBody
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

@Route(path = RouterURL.GOODS_PROMOTION, group = "module_goods")
class PromotionGoodActivity : BaseActivity<ActivityPromotionGoodBinding>() {

    /**
     * Resolved lazily through Koin on first use.
     */
    private val goodsService by inject<GoodsService>()
    private val promotionGoodsAdapter = PromotionGoodsAdapter()
    /**
     * Shared by all three request coroutines; a thrown request is only logged, with no toast or UI
     * change.
     */
    private val requestErrorHandler = CoroutineExceptionHandler { _, e ->
        Log.e("PromotionGoodActivity", "request failed", e)
    }
    /**
     * Created in initView; popDialog uses it, so initView must run before any cart tap.
     */
    private lateinit var dialog: ProductSkuCombDialog
    /**
     * Falls back to an empty id when the extra is absent; the request is still sent with it.
     */
    private var promotionId: String = ""
    /**
     * Paging info from the last page received; its pageNum and pages decide whether load-more
     * fetches again.
     */
    private var pageBean = PageBean<CommodityBean>()
    /**
     * Grows over the whole visit; every add re-serializes the full list, not just the newest item.
     */
    private var addonCartList: List<SimpleCart> = emptyList()

    override fun loadData(savedInstanceState: Bundle?) {
        promotionId = intent.getStringExtra("promotionId") ?: ""
        // Paging is 1-based.
        refreshData(1)
    }

    private fun refreshData(page: Int) {
        // Work runs on lifecycleScope, which is cancelled when this activity is destroyed.
        lifecycleScope.launch(requestErrorHandler) {
            // The call runs off the main thread; the code after withContext resumes on the main
            // dispatcher to touch the adapter.
            val result = withContext(Dispatchers.Default) {
                goodsService.getPromotionGoods(promotionId, page)
            }
            // A null data leaves pageBean unchanged; the load-more state is closed either way.
            promotionGoodsAdapter.loadMoreModule.loadMoreComplete()
            result.data?.let {
                pageBean = it
                // addData appends, so pages accumulate in the grid rather than replacing each
                // other.
                promotionGoodsAdapter.addData(it.data)
            }
        }
    }

    override fun initObserve() {
    }

    override fun getLayoutId() = R.layout.activity_promotion_good

    override fun initView() {
        dialog = ProductSkuCombDialog(this)
        // Extends the toolbar under the status bar: with a 24px status bar and 56px action bar, it
        // becomes 80px tall with 24px top padding.
        mBinding!!.toolbar.let {
            val layoutParams = it.layoutParams
            layoutParams.height = mStateBarHeight + mActionBarHeight
            it.setPadding(0, mStateBarHeight, 0, 0)
            it.layoutParams = layoutParams
            it.setNavigationOnClickListener { finish() }
        }

        // Child clicks are only reported for registered view ids, so the cart button must be
        // registered here.
        promotionGoodsAdapter.addChildClickViewIds(R.id.cartAdd)
        promotionGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cartAdd) {
                val commodityBean = adapter.data[position] as CommodityBean
                popDialog(commodityBean)
            }
        }

        // 跳转 详情
        promotionGoodsAdapter.setOnItemClickListener{ adapter, view, position ->
            val commodityBean = adapter.data[position] as CommodityBean
            RouterUtil.pushIndexDetail(
                commodityBean.sceneType.toString(),
                commodityBean.id.toString(),
                commodityBean.goodsType.toString(),
                commodityBean.goods.plazaCode
            )
        }

        promotionGoodsAdapter.loadMoreModule.setOnLoadMoreListener {
            // With pageNum 2 of 3 pages, page 3 is requested; at 3 of 3 the list is marked as
            // ended.
            if (pageBean.pageNum < pageBean.pages) {
                refreshData(pageBean.pageNum + 1)
            } else {
                promotionGoodsAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        mBinding!!.recyclerview.layoutManager = DetachedStaggeredGridLayoutManager(2)
        mBinding!!.recyclerview.adapter = promotionGoodsAdapter
    }

    /**
     * Maps a scene type to the relative detail path for getGoodIndex; unmatched types fall to the
     * else branch.
     */
    private fun getGoodsDetailURL(sceneType: String) = when {
        sceneType == SceneType.MALL.type -> "app/goods/wx/mall/detail"
        sceneType == SceneType.PRE_SELL.type -> "app/promotion/wx/presell/detail"
        sceneType == SceneType.SEC_KILL.type -> "app/promotion/wx/seckill/detail"
        sceneType == SceneType.GROUPON.type -> "app/promotion/wx/groupon/detail"
        sceneType == SceneType.INTEGRAL_MALL.type -> "app/promotion/wx/integralmall/detail"
        sceneType == SceneType.ACTIVITY_REGISTRATION.type -> "app/promotion/wx/activityregistration/detail"
        else -> ""
    }

    private fun popDialog(commodityBean: CommodityBean) {
        val goodsDetailURL = getGoodsDetailURL(commodityBean.sceneType.toString())

        lifecycleScope.launch(requestErrorHandler) {
            val result = withContext(Dispatchers.Default) {
                goodsService.getGoodIndex(goodsDetailURL, commodityBean.id.toString())
            }
            // When data is null, no dialog is shown.
            result.data?.let {
                val changeProduct = changeProduct(it)
                // The shared dialog is refilled on every tap with a callback bound to the tapped
                // good.
                dialog.setData(changeProduct, object : ProductSkuCombDialog.Callback{
                    override fun onSelect(str: String) {}
                    override fun reUnSelect() {}

                    // The good id comes from the tapped item, while the product id is the chosen
                    // SKU's sid.
                    override fun onAdded(sku: Sku, num: Int) {
                        val cartAddBody = CartAddBody()
                        cartAddBody.goodsId = commodityBean.id.toString()
                        cartAddBody.productId = sku.sid.toString()
                        cartAddBody.number = num
                        cartAddBody.sceneType = commodityBean.sceneType.toString()
                        addCart(cartAddBody)
                    }
                })
                dialog.show()
            }
        }
    }

    fun addCart(cartAddBody: CartAddBody) {
        // Uses a new MainScope per call instead of lifecycleScope; the result is handled on the
        // main thread.
        MainScope().launch(requestErrorHandler) {
            val result1 = withContext(Dispatchers.Default) {
                goodsService.postAddCart(cartAddBody)
            }
            if (result1.isSuccess()){
                ToastUtils.showShort("加入购物车成功")
                val cartAddBean = result1.data as CartAddBean
                // The list is rebuilt with +, so each success yields a new list that includes all
                // earlier adds.
                addonCartList = addonCartList + SimpleCart(cartAddBean.cartId, cartAddBean.cartGoodsId)

                // The activity's own intent carries the result; setResult runs after every
                // success, so the caller gets the latest full list.
                intent.putExtra("addonCartList", GsonUtils.toJson(addonCartList))
                setResult(RESULT_OK, intent)
            } else {
                ToastUtils.showShort(result1.errmsg)
            }
        }
    }

    /**
     * Only these two ids per added item are serialized into the result JSON.
     */
    class SimpleCart(val cartId: Int,val cartGoodsId: Int)

    /**
     * Flattens every specification's values into sps, then turns each product into a Sku whose
     * attributes pair a spec name with the product's matching value string.
     */
    fun changeProduct(goodsDetailBean: CommodityBean): ProductData {
        val productData = ProductData()
        val sps = mutableListOf<SpecificationBean.Value>()

        goodsDetailBean.goods.specificationList.forEach {
            sps.addAll(it.valueList!!)
        }
        val mutableListOf = mutableListOf<Sku>()
        goodsDetailBean.goods.productList.forEach { productBean ->
            val skuData = Sku()
            skuData.sid = productBean.id
            skuData.price = productBean.price
            skuData.pictureUrl = productBean.url
            skuData.stockQuantity = productBean.stock
            val attrs = mutableListOf<SkuAttribute>()
            // For specifications ["Red","L"] with values Red under color and L under size, the
            // attributes become color=Red and size=L. If several values share a string, the last
            // one wins. A string with no match still adds an empty SkuAttribute.
            productBean.specifications.forEach { pspec ->
                val skuAttribute = SkuAttribute()
                sps.forEach {
                    if (it.value == pspec) {
                        skuAttribute.key = it.specification
                        skuAttribute.value = it.value!!
                    }
                }
                attrs.add(skuAttribute)
            }
            skuData.attributes = attrs
            mutableListOf.add(skuData)
        }
        productData.pid = goodsDetailBean.id
        productData.pictureUrl = goodsDetailBean.goods.picUrl
        productData.stockQuantity = goodsDetailBean.goods.stock
        /**
         * maxPrice takes the good's minOriPrice and minPrice takes minCurPrice.
         */
        productData.maxPrice = goodsDetailBean.goods.minOriPrice
        productData.minPrice = goodsDetailBean.goods.minCurPrice
        productData.skus = mutableListOf
        return productData
    }
}
