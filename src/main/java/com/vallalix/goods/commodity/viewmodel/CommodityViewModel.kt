/*
 * Backs a goods detail screen by launching GoodsRepo calls in viewModelScope, mostly on
 * Dispatchers.IO, and letting the repository fill the StateLiveData fields that the screen
 * observes. The mutable fields id, sceneType, goodsType and number are shared inputs, so they must
 * be set before the loaders and the cart actions read them. getGoodIndex fills detailBean, and
 * couponSubmit, pushShopMain, addOnClick and buyOnClick dereference detailBean with !!, so a
 * detail must have arrived first. Add and buy either build a combo cart body from
 * comboDetailAdapter, or convert the detail into ProductData and open a SKU dialog whose callback
 * builds the body, reports tracking and calls addCart or fastAddCart.
 */
package com.vallalix.goods.commodity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseViewModel
import com.tortalio.common.enum_.GoodsType
import com.vallalix.goods.GoodsRepo
import com.vallalix.goods.commodity.adapter.ComboDetailAdapter
import com.vallalix.goods.commodity.adapter.ComboRecommendRvAdapter
import com.vallalix.goods.commodity.adapter.CommodityCouponAdapter
import com.vallalix.goods.commodity.adapter.IssueAdapter
import com.vallalix.goods.commodity.adapter.ShopGoodAdapter
import com.vallalix.goods.commodity.sku.GoodsTrackBody
import com.vallalix.goods.commodity.sku.ProductSkuCombDialog
import com.vallalix.goods.commodity.sku.ProductSkuDialog
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.GoodsBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.SpecificationBean
import com.vallalix.lib_track.bean.auth.AuthBean
import com.vallalix.lib_net.bean.goods.RelatedGoodsBean
import com.vallalix.lib_net.bean.goods.bean.ProductData
import com.vallalix.lib_net.bean.goods.bean.Sku
import com.vallalix.lib_net.bean.goods.bean.SkuAttribute
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.bean.order.CartAddBean
import com.vallalix.lib_net.bean.order.CouponSubmitBean
import com.vallalix.lib_net.bean.promotion.PromotionByGoodsBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.cart.CartAddBody
import com.vallalix.lib_net.request.order.CouponSubmitBody
import com.vallalix.lib_router.RouterUtil
import com.vallalix.lib_track.TrackUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//商品相关的 ViewModel
class CommodityViewModel(private val goodsRepo: GoodsRepo) : BaseViewModel() {
    /**
     * Must be assigned before showSkuDialog runs with position -1; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: ProductSkuDialog
    /**
     * Used only when showSkuDialog gets a position other than -1, and it must be assigned before
     * that call.
     */
    lateinit var combdialog: ProductSkuCombDialog
    val issueAdapter = IssueAdapter()
    val shopGoodAdapter = ShopGoodAdapter()
    val comboRecommendRvAdapter = ComboRecommendRvAdapter() //官方推荐套餐
    /**
     * For each item, sku.sid is read by addOnClick and buyOnClick, where 0 means no specification
     * is chosen yet; the combo dialog callback replaces an item's sku in place.
     */
    val comboDetailAdapter = ComboDetailAdapter() //子套餐
    val couponAdapter = CommodityCouponAdapter() //优惠券

    // 购物车数量
    val goodsCount = StateLiveData<Int>()
    /**
     * Launched on viewModelScope's default dispatcher rather than IO; setSku calls it after each
     * single-SKU add to refresh the count in goodsCount.
     */
    fun getGoodCount() {
        viewModelScope.launch {
            goodsRepo.getGoodsCount(goodsCount)
        }
    }

    val shareUrl = StateLiveData<String>()


    var   pageRecommend= StateLiveData<PageBean<CommodityBean>>()
    var detailBean = StateLiveData<CommodityBean>()
    var  goodShopList =StateLiveData<PageBean<CommodityBean>>()

    var subComboGoods = StateLiveData<List<CommodityBean>>()// 子商品列表（套餐）
    var   recommendComboGoods=StateLiveData<List<CommodityBean>>()// 官方推荐（套餐）
    var      promotionByGoods= StateLiveData<PromotionByGoodsBean>()
    var  relatedGoodsBean= StateLiveData<RelatedGoodsBean>()
    var  couponSubmitData= StateLiveData<CouponSubmitBean>()//领取优惠卷返回
    /**
     * Kept as a string but parsed with toInt in couponSubmit, so a non-numeric value throws
     * NumberFormatException there; goodsType is parsed the same way in the tracking bodies.
     */
    var sceneType: String = "1"
    var goodsType: String = "1"
    /**
     * The goods id used in cart bodies, detail lookups, sharing and as the id in tracking.
     */
    var id = ""
    /**
     * Quantity sent only in combo cart bodies; single-SKU bodies take the quantity the dialog
     * reports.
     */
    var number = 1
    /**
     * Assigned through value in setSku, so it must be updated on the main thread.
     */
    val skuLive = MutableLiveData<Sku>()

    //加入购物车
    val cartAddBean = StateLiveData<CartAddBean>()

    //立即购买
    val cartFastAddBean = StateLiveData<CartAddBean>()
    /**
     * The result goes to cartAddBean, while fastAddCart writes to cartFastAddBean, so observers
     * can tell a plain add from buy-now.
     */
    fun addCart(cartAddBody: CartAddBody) {

        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.addCart(cartAddBody,cartAddBean)

        }

    }
    fun fastAddCart(cartAddBody: CartAddBody) {

        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.fastAddCart(cartAddBody,cartFastAddBean)

        }

    }

    /**
     * Uses the current sceneType and id fields, so both must be set before this call.
     */
    fun getGoodIndex() {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getGoodIndex(sceneType, id,detailBean)
        }}
    /**
     * couponFlag defaults to true and is passed through to the repository unchanged.
     */
    fun getPromotionByGoodsId(
        plazaCode: String,
        shopId: String,
        goodsId: String,
        couponFlag: Boolean = true
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getPromotionByGoodsId(plazaCode,shopId,goodsId,couponFlag,promotionByGoods)
        }}
        fun getSubGoodsDetail(goodId: String, plazaCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getSubGoodsDetail(goodId,plazaCode,subComboGoods)
        }
    }
        fun queryComboGoods(goodsId: String, shopId: String, plazaCode: String) {
            viewModelScope.launch(Dispatchers.IO) {
                goodsRepo.getQueryComboGoods(goodsId,shopId,plazaCode,recommendComboGoods)
            }
    }
   /**
    * Like getGoodIndex, it reads the sceneType and id fields instead of taking parameters.
    */
   fun getGoodsPlaza( ) {
            viewModelScope.launch(Dispatchers.IO) {
                goodsRepo.getGoodsPlaza(sceneType,id,relatedGoodsBean)
            }
        }
    /**
     * The id parameter shadows the id field, so the value passed in is the one sent.
     */
    fun getGoodShopList(shopId: String, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            goodsRepo.getGoodShopList(shopId,id,goodShopList)
        }
    }
   /**
    * Runs on the IO thread and dereferences detailBean with !!, so a missing detail throws inside
    * the coroutine; the body sends the detail's own id together with sceneType parsed to Int.
    */
   fun couponSubmit( ) {
        viewModelScope.launch(Dispatchers.IO) {
            val id = detailBean.value!!.data!!.coupon.id
            val  sid = detailBean.value!!.data!!.id
            val sceneType  = sceneType.toInt()
            val couponSubmitBody = CouponSubmitBody(sid,sceneType)
            goodsRepo.couponSubmitData(couponSubmitBody,couponSubmitData)
        }

    }

    /**
     * Always queries the fixed "recommend" key; pageNum defaults to 1 for the first page, and
     * later pages pass larger numbers into pageRecommend.
     */
    fun getRecommend(pageNum :Int=1) {
        viewModelScope.launch(Dispatchers.IO) {
            //如果 detailBean 无数据，则 使用默认 plazaCode 否则 取详情中返回的 plazaCode

            val plazaCode = detailBean.value?.data?.goods?.plazaCode?:"0000"
            goodsRepo.getRecommend("recommend",pageNum,plazaCode,pageRecommend)
        }
    }

    /**
     * goodsType is compared as a string against GoodsType.COUPON.type.toString(), so it must be
     * written in exactly that form for the coupon's shop to be chosen.
     */
    fun pushShopMain( ) {
        var goodsBean: GoodsBean
        if (goodsType == GoodsType.COUPON.type.toString()) { //优惠券取 coupon 中的店铺信息
            goodsBean = detailBean.value!!.data!!.coupon
        } else {
            goodsBean = detailBean.value!!.data!!.goods
        }
        RouterUtil.pushShopMain(goodsBean.shop.plazaCode,goodsBean.shop.id.toString(),goodsBean.shop.name)
    }

    /**
     * Forwards the tapped item's sceneType, id, goodsType and plazaCode as strings to the detail
     * route.
     */
    fun pushIndexDetail(commodityBean: CommodityBean) {
        RouterUtil.pushIndexDetail(commodityBean.sceneType.toString(),commodityBean.id.toString(),commodityBean.goodsType.toString(),commodityBean.goods.plazaCode)

    }

    /**
     * For combo goods, sub-item sids [12, 0, 40] show the toast and stop, while [12, 35, 40] send
     * goodsList [{productId=12}, {productId=35}, {productId=40}] with comboFlag true and the
     * shared number. Single goods open the SKU dialog in add mode.
     */
    fun addOnClick( ) {

        if (detailBean.value!!.data!!.goods.comboFlag) {
            val list = comboDetailAdapter.data.map { 
                it.sku.sid
            }
            // A sid of 0 marks a sub-item whose specification is still unselected, so one
            // unselected item blocks the whole combo.
            if (list.contains(0)) {
                ToastUtils.showShort("请选择套餐规格")
                return
            } else {
                //新增购物车参数
                val cartAddBody = CartAddBody().apply {
                    goodsId = id
                    comboFlag = true
                    goodsList = list.map {
                        mapOf("productId" to it.toString())
                    }
                    sceneType = this@CommodityViewModel.sceneType
                    number = this@CommodityViewModel.number
                }
                addCart(cartAddBody)
            }
        } else  {
            var findBean=detailBean.value!!
            val productData: ProductData = changeProduct(findBean.data!!)


            //如果单品，则 显示 sku
            showSkuDialog(productData)}
    }
    /**
     * Mirrors addOnClick but sends the combo body through fastAddCart and opens the single-SKU
     * dialog with isFast true.
     */
    fun buyOnClick( ) {

        if (detailBean.value!!.data!!.goods.comboFlag) {
            val list = comboDetailAdapter.data.map {
                it.sku.sid
            }
            if (list.contains(0)) {
                ToastUtils.showShort("请选择套餐规格")
                return
            } else {
                //新增购物车参数
                val cartAddBody = CartAddBody().apply {
                    goodsId = id
                    comboFlag = true
                    goodsList = list.map {
                        mapOf("productId" to it.toString())
                    }
                    sceneType = this@CommodityViewModel.sceneType
                    number = this@CommodityViewModel.number
                }
                fastAddCart(cartAddBody)
            }
        } else  {
            var findBean=detailBean.value!!
            val productData: ProductData = changeProduct(findBean.data!!)


            //如果单品，则 显示 sku
            showSkuDialog(productData,-1,true)}
    }


    //    原数据 转 sku 类型
    fun changeProduct(goodsDetailBean: CommodityBean): ProductData {
        val productData = ProductData()
        var skuValues = ArrayList<SpecificationBean.Value>()
        goodsDetailBean.goods.specificationList.forEach {
            skuValues.addAll(it.valueList)
        }
        val skuList = ArrayList<Sku>()
        goodsDetailBean.goods.productList.forEach {
            var sku = Sku()
            sku.sid = it.id
            sku.price = it.price
            sku.pictureUrl = it.url
            sku.stockQuantity = it.stock
            val attributes = ArrayList<SkuAttribute>()
            it.specifications.forEach { key ->
                val skuAttribute = SkuAttribute()
                // The scan has no break, so when two specifications share the same value text the
                // last one matched wins; if nothing matches, an empty SkuAttribute is still added.
                skuValues.forEach {
                    if (it.value == key) {
                        skuAttribute.key = it.specification
                        skuAttribute.value = it.value
                    }
                }
                attributes.add(skuAttribute)
            }
            sku.attributes = attributes
            skuList.add(sku)
        }
        // maxPrice takes minOriPrice and minPrice takes minCurPrice, giving the dialog the
        // original and current starting prices.
        productData.pid = goodsDetailBean.id
        productData.pictureUrl = goodsDetailBean.goods.picUrl
        productData.stockQuantity = goodsDetailBean.goods.stock
        productData.maxPrice = goodsDetailBean.goods.minOriPrice
        productData.minPrice = goodsDetailBean.goods.minCurPrice
        productData.skus = skuList
        return productData
    }

    /**
     * Called from the dialog callback after an add, so the value assignment runs on the thread
     * that calls back.
     */
    fun setSku(sku: Sku) {
        skuLive.value = sku
        getGoodCount()

    }
    /**
     * A position other than -1 selects combo mode: the chosen Sku replaces that adapter item's sku
     * and nothing is sent to the cart. Otherwise, onAdded in fast mode calls only fastAddCart; in
     * add mode it reports tracking when a detail is loaded, then calls addCart and setSku.
     * onFastAdd always reports tracking when a detail is loaded and then calls fastAddCart.
     * traFrom, traSource and shareNoteId are used only in the tracking bodies.
     */
    fun showSkuDialog(productData: ProductData, position: Int = -1, isFast: Boolean = false, traFrom: String="" ,traSource: String="", shareNoteId: String="") {
        if (position != -1) {
            combdialog.setData(productData, object : ProductSkuCombDialog.Callback {
                override fun onAdded(sku: Sku, quantity: Int) {
                    val data = comboDetailAdapter.data[position]
                    data.sku = sku
                    comboDetailAdapter.setData(position, data)
                }
                override fun onSelect(selected: String) {

                }

                override fun reUnSelect() {

                }
            })

            combdialog.show()
        } else {
            dialog.setData(productData, object : ProductSkuDialog.Callback {
                override fun onAdded(sku: Sku, quantity: Int) {
                    //新增购物车参数
                    val cartAddBody = CartAddBody().apply {
                        goodsId = id
                        productId = sku.sid.toString()
                        number = quantity
                        sceneType = this@CommodityViewModel.sceneType

                    }



                    // In fast mode this path sends no tracking event.
                    if (isFast) {
                        fastAddCart(cartAddBody)
                    } else {
                        var bean=detailBean.value?.data
                        if (bean != null) {
                       // Parses the stored auth JSON on every add; its id is reported as
                       // shareUserId.
                       val userinfo =    GsonUtils.fromJson(SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN"), AuthBean::class.java)
                           TrackUtil.reportActionData("加入购物车","addToCart", GsonUtils.toJson(
                                GoodsTrackBody(sceneType=sceneType,
                                    goodsId=bean.goodsId.toLong(),
                                    productId=sku.sid.toLong(),
                                    number=quantity,
                                    shareUserId=userinfo.id.toString(),
                                    traFrom=traFrom,
                                    traSource=traSource,
                                    shareNoteId=shareNoteId,
                                    id = id,

                                        plazaCode =bean.goods.plazaCode,

                                    goodsType =goodsType.toInt()
                                               ))
                       )
                        }


                        // setSku records the chosen Sku and triggers a cart-count refresh after
                        // the add request has been launched.
                        addCart(cartAddBody)
                        setSku(sku)

                    }
                }

                override fun onFastAdd(sku: Sku, quantity: Int) {
                    //新增购物车参数
                    val cartAddBody = CartAddBody().apply {
                        goodsId = id
                        productId = sku.sid.toString()
                        number = quantity
                        sceneType = this@CommodityViewModel.sceneType

                    }

                    var bean=detailBean.value?.data
                    if (bean != null) {
                        val userinfo =    GsonUtils.fromJson(SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN"), AuthBean::class.java)
                        // This buy-now event reports plazaCode from the detail itself, while the
                        // add event above takes it from detail.goods.
                        TrackUtil.reportActionData("立即购买（商品）","addToCart", GsonUtils.toJson(
                            GoodsTrackBody(sceneType=sceneType,
                                goodsId=bean.goodsId.toLong(),
                                productId=sku.sid.toLong(),
                                number=quantity,
                                shareUserId=userinfo.id.toString(),
                                traFrom=traFrom,
                                traSource=traSource,
                                shareNoteId=shareNoteId,
                                id = id,

                                plazaCode =bean.plazaCode,
                                goodsType =goodsType.toInt()
                            ))
                        )
                    }



                    fastAddCart(cartAddBody)
                }
                override fun onSelect(selected: String) {

                }

                override fun reUnSelect() {

                }
            }, isFast)


            dialog.show()
        }


    }

    /**
     * When SP_USER_INFO is empty, the share request sends blank user id, avatar and nickname.
     * Otherwise both stored JSON strings are parsed, and nouser true still blanks those three
     * fields. The result goes to shareUrl.
     */
    fun getShare(nouser :Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val pString = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")
            val userString = SPUtils.getInstance().getString("SP_USER_INFO")
            if (userString.isNotEmpty()) {
                val info = GsonUtils.fromJson(pString, AuthBean::class.java)
                val member = GsonUtils.fromJson(userString, MemberInfoBean::class.java)
                goodsRepo.getShareDetail(sceneType, id,if (nouser)  "" else info.id.toString(),if (nouser)  "" else member.memberInfo.memberAvatar,if (nouser)  "" else member.memberInfo.nickName,shareUrl)
            } else {
                goodsRepo.getShareDetail(sceneType, id,"","","",shareUrl)
            }
        }

    }

}
