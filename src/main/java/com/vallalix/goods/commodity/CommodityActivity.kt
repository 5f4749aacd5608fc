/*
 * Shows one product's detail page and connects each of its buttons to CommodityViewModel, which
 * holds the product id, goods type, scene type and the request results as LiveData. initView reads
 * the intent extras and attaches the listeners, loadData starts the detail and plaza requests, and
 * initObserve reacts to each result. The detail observer then starts the recommendation, shop
 * goods, combo and promotion requests, so those sections fill in only after the detail arrives.
 * Coupon products and ordinary goods share one layout but show different sections, chosen by
 * comparing goodsType with GoodsType.COUPON. A blocking loading popup is shown before the first
 * load and before a share poster is built, and the matching observer closes it.
 */
package com.vallalix.goods.commodity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallalix.lib_router.RouterURL
import com.youth.banner.indicator.CircleIndicator

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.enum_.GoodsType
import com.tortalio.common.enum_.SceneType
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.utils.CallDialog
import com.tortalio.common.utils.NumberUtil
import com.tortalio.common.wechat.WeChatUtil
import com.vallalix.goods.R
import com.vallalix.goods.commodity.adapter.CommodityBannerAdapter
import com.vallalix.goods.commodity.adapter.IssueAdapter
import com.vallalix.goods.commodity.pop.PlazaPopView
import com.vallalix.goods.commodity.pop.PromotionPopView
import com.vallalix.goods.commodity.sku.ProductSkuCombDialog
import com.vallalix.goods.commodity.sku.ProductSkuDialog
import com.vallalix.goods.commodity.viewmodel.CommodityViewModel
import com.vallalix.goods.databinding.ActivityCommodityBinding
import com.vallalix.lib_business_ui.adapter.RecommendAdapter
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.pops.WeChatSharePop
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.CartBadge
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.GoodsBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.customer.ServerChatCustomGoodBean
import com.vallalix.lib_net.bean.goods.RelatedGoodsBean
import com.vallalix.lib_net.bean.order.CartAddBean
import com.vallalix.lib_net.bean.order.CouponSubmitBean
import com.vallalix.lib_net.bean.promotion.PromotionByGoodsBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under RouterURL.INDEX_DETAIL in group "module_goods". Callers pass "id",
 * and optionally "goodsType", "sceneType", "traFrom" and "traSource", all as string extras;
 * initView and the specification click read them.
 */
@Route(path = RouterURL.INDEX_DETAIL, group = "module_goods")
class CommodityActivity :
    BaseActivity<ActivityCommodityBinding>() {

    /**
     * Created when the activity is constructed, registered in initView and detached in onDestroy,
     * so it lives exactly as long as the activity.
     */
    private val weChatUtil = WeChatUtil.newInstance()


    /**
     * Only showLoad assigns this. Each call overwrites the reference, so dismissLoad always closes
     * the most recently shown popup.
     */
    private lateinit var loadingPopup: LoadingPopupView

    /**
     * Calling this before any showLoad throws UninitializedPropertyAccessException, because the
     * field is lateinit.
     */
    private fun dismissLoad() {
        loadingPopup.dismiss()
    }

    //显示加载的弹框
    fun showLoad(message: String = "正在加载") {
        // Touching outside and Back both leave the popup open, so it stays until an observer calls
        // dismissLoad.
        loadingPopup = XPopup.Builder(this).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading(message).show() as LoadingPopupView
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // The loading popup is shown first so that the detail observer's dismissLoad, or its error
        // and empty branches, has a popup to close.
        showLoad()
        Log.e("goodViewModel", "正在获取数据")
        // Requests run only when initView stored a non-empty id. The plaza request runs alongside
        // the detail request rather than after it.
        if ("" != goodViewModel.id) {
            goodViewModel.getGoodIndex()
            goodViewModel.getGoodsPlaza()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the goodsCount observer refreshes the badge
        // and re-posts CartBadge each time.
        goodViewModel.getGoodCount()
    }

    override fun initView() {
        //注册微信sdk
        weChatUtil.initWeChat(this)
        // Both SKU dialogs belong to this activity's context but are stored on the view model,
        // which opens them from showSkuDialog.
        goodViewModel.dialog = ProductSkuDialog(this)
        goodViewModel.combdialog = ProductSkuCombDialog(this)
        // Missing extras fall back to GoodsType.GOOD and SceneType.MALL, so a launch without types
        // is treated as an ordinary mall good.
        goodViewModel.goodsType = intent.getStringExtra("goodsType") ?: GoodsType.GOOD.type.toString()
        goodViewModel.sceneType = intent.getStringExtra("sceneType") ?: SceneType.MALL.type
        if (intent.getStringExtra("id") != null) {
            // The non-null check happens on the line above, so the !! here holds as long as the
            // extra is not changed between the two reads.
            goodViewModel.id = intent.getStringExtra("id")!!
        } else {
            ToastUtils.showLong("商品参数不对，请稍后重试")
            // finish() only schedules the close, so the rest of initView still runs and attaches
            // every listener.
            finish()
        }
        mBinding?.apply {
            //首页按钮事件监听
            home.setOnClickListener {
                RouterUtil.resetHome()
            }
            // Drives two fades from scrollY. The background alpha rises linearly over the first
            // 390 px, while the toolbar's own alpha dips to zero at 195 px and comes back by 390
            // px.
            scrollerLayout.setOnVerticalScrollChangeListener { scrollView, scrollY, oldScrollY, scrollState ->
                //滚动到屏幕的百分比
                var per: Float = scrollY / 390f
                if (per > 1f) {
                    per = 1f
                } else if (per < 0f) {
                    per = 0f
                }
                val alpha = (255 * per).toInt()
                if (alpha > 128) {
                    toolbar.navigationIcon = getDrawable(R.mipmap.back)
                    home.background = getDrawable(R.mipmap.action_bar_home)
                } else {
                    toolbar.navigationIcon = getDrawable(R.mipmap.back_black)
                    home.background = getDrawable(R.mipmap.action_bar_home_black)
                }
                toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                toolbar.elevation = 0f
                // Worked example: scrollY 0 gives 1, scrollY 195 gives 0, scrollY 390 gives 1, and
                // scrollY 600 gives about 2.08, which is capped to 1. The toolbar is therefore
                // invisible mid-fade and opaque again past 390.
                var alphaNavigation = abs(1 - (scrollY / 195f))
                if (alphaNavigation > 1f) {
                    alphaNavigation = 1f
                }
                toolbar.alpha = alphaNavigation
            }
            commodityBottom.add.setOnClickListener {
                goodViewModel.addOnClick()
            }
            coupon.shopBtn.setOnClickListener {
                goodViewModel.pushShopMain()
            }
            commodityBottom.buy.setOnClickListener {
                goodViewModel.buyOnClick()

            }
            home.setOnClickListener {
                RouterUtil.resetHome()
            }
            shopInclude.shopBtn.setOnClickListener {
                goodViewModel.pushShopMain()
            }
            toolbar.apply {
                // The toolbar grows by the status bar height and takes it as top padding, so its
                // contents sit below the status bar while its background runs under it.
                val params = layoutParams as ViewGroup.LayoutParams
                params.height = mStateBarHeight + mActionBarHeight
                setPadding(0, mStateBarHeight, 0, 0)
                layoutParams = params
                setNavigationOnClickListener { finish() }
            }
            cartCount.setOnClickListener { RouterUtil.pushCartActivity() }

            //资质证书
            desc.qualification.setOnClickListener {
                // Only opens when the detail has loaded and its guarantee has a picture URL.
                // Before that, the click does nothing.
                goodViewModel.detailBean.value?.data?.goods?.guarantee?.picUrl?.let {
                    RouterUtil.pushQualificationActivity(it)
                }
            }

            // Only the rl_touch_help area of a recommendation item leads to the video page. A tap
            // anywhere else falls through to the item click listener below.
            goodsAdapter.addChildClickViewIds(R.id.rl_touch_help)
            goodsAdapter.setOnItemChildClickListener { adapter, _, position ->
                val bean = adapter.data[position] as CommodityBean
                RouterUtil.pushVideoIndexActivity(bean.goodsId, bean.goods.plazaCode)
            }
            goodsAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as CommodityBean
                // The scene type of the tapped item picks the destination. A type matching none of
                // these branches does nothing, because the when has no else.
                when (bean.sceneType) {
                    RecommendEnum.LIVE.sceneType -> {
                        // A separate WeChatUtil is created and registered for this jump. The mini
                        // program path carries the item's goodsId as room_id.
                        val weChatUtil = WeChatUtil.newInstance()
                        weChatUtil.initWeChat(this@CommodityActivity)
                        weChatUtil.pushWeChatMiniProgram("plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin?room_id=${bean.goodsId}")
                    }
                    // The GOODS and HOT branches open this same detail route with the item's scene
                    // type, id, goods type and plaza code.
                    RecommendEnum.GOODS.sceneType -> RouterUtil.pushIndexDetail(
                        bean.sceneType.toString(),
                        bean.id.toString(),
                        bean.goodsType.toString(),
                        bean.goods.plazaCode
                    )
                    RecommendEnum.HOT.sceneType -> RouterUtil.pushIndexDetail(
                        bean.sceneType.toString(),
                        bean.id.toString(),
                        bean.goodsType.toString(),
                        bean.goods.plazaCode
                    )
                    RecommendEnum.BRAND.sceneType -> RouterUtil.pushBrandActivity(bean.id.toString())
                    RecommendEnum.BRAND_PLAZA.sceneType -> RouterUtil.pushBrandActivity(bean.id.toString())
                }
            }
            // The next page is requested only while pages remain. For example, pageNum 2 of 3
            // requests page 3, while pageNum 3 of 3 ends loading. If no page has been loaded yet,
            // the listener does nothing.
            goodsAdapter.loadMoreModule.setOnLoadMoreListener {
                goodViewModel.pageRecommend.value?.data?.let {
                    if (it.pageNum >= it.pages) {
                        goodsAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        goodViewModel.getRecommend(it.pageNum + 1)
                    }
                }
            }
            // Recommendations use a two-column staggered grid. PlayerHelper is given the list and
            // the id of the video player view inside its items.
            recommendRv.layoutManager = DetachedStaggeredGridLayoutManager(2)
            recommendRv.adapter = goodsAdapter
            PlayerHelper.getInstance().addListener(
                recommendRv,
                com.vallalix.lib_business_ui.R.id.videoPlayer
            )
            // CommodityWebViewClient handles this page's navigation. The settings fit the
            // product's HTML description to the screen width and allow zooming.
            webview.apply {
                webViewClient = CommodityWebViewClient()
                settings.apply {
                    //自适应屏幕
                    loadWithOverviewMode = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    //支持js
                    javaScriptEnabled = true
                    //显示放大缩小按钮
                    setBuiltInZoomControls(true)
                    //支持缩放
                    setSupportZoom(true)
                }
            }

            //商品说明
            issue.adapter = goodViewModel.issueAdapter
            //优惠券
            couponRv.adapter = goodViewModel.couponAdapter
            couponBtn.setOnClickListener {
                openCouponPop()
            }
            //本店的商品
            shopInclude.shopRv.adapter = goodViewModel.shopGoodAdapter.apply {
                // Tapping one of the shop's other goods opens that product through the view model.
                setOnItemClickListener { adapter, view, position ->
                    goodViewModel.pushIndexDetail(this.data[position] as CommodityBean)
                }
            }
            shopInclude.shopName.setOnClickListener {
                goodViewModel.pushShopMain()
            }
            shopInclude.goodCountBtn.setOnClickListener {
                goodViewModel.pushShopMain()
            }
            shopInclude.mobile.setOnClickListener {
                // Calls only when the loaded detail includes a shop phone number. Until then, the
                // click does nothing.
                goodViewModel.detailBean.value?.data?.goods?.shop?.phone?.let {
                    call(it)
                }
            }
            shopInclude.shopImage.setOnClickListener {
                goodViewModel.pushShopMain()
            }
            desc.specification.setOnClickListener {
                // Needs the loaded detail. Missing tracking extras are passed as empty strings
                // rather than null.
                goodViewModel.detailBean.value?.data?.let {
                    val productData = goodViewModel.changeProduct(it)
                    goodViewModel.showSkuDialog(
                        productData,
                        traFrom = intent.getStringExtra("traFrom") ?: "",
                        traSource = intent.getStringExtra("traSource") ?: ""
                    )
                }
            }
            desc.plaza.setOnClickListener {
                // Opens only after the related-goods request has returned. It also dereferences
                // detailBean with !!, so the detail must be loaded too.
                goodViewModel.relatedGoodsBean.value?.data?.let { relatedGoodsBean ->
                    val plazaPopView = PlazaPopView(
                        relatedGoodsBean,
                        goodViewModel.detailBean.value!!.data!!.id.toString(),
                        this@CommodityActivity
                    )
                    plazaPopView.plazaPopAdapter.setOnItemClickListener { adapter, view, position ->
                        val good = plazaPopView.plazaPopAdapter.data[position] as RelatedGoodsBean.RelatedGood
                        plazaPopView.dismissWith {
                        }
                        // Picking a related good reloads this same activity in place. The id
                        // becomes the good's sceneId, the detail and plaza requests rerun, and
                        // every observer below runs again for the new product.
                        goodViewModel.id = good.sceneId.toString()
                        goodViewModel.getGoodIndex()
                        goodViewModel.getGoodsPlaza()
                    }

                    XPopup.Builder(this@CommodityActivity)
                        .enableDrag(true)
                        .asCustom(plazaPopView)
                        .show()
                }
            }
            //组合详情
            goodViewModel.comboRecommendRvAdapter.setOnItemClickListener { adapter, view, position ->
                goodViewModel.pushIndexDetail(goodViewModel.comboRecommendRvAdapter.data[position] as CommodityBean)
            }
            // Each combo row has three tap targets. The specification and size buttons open the
            // SKU dialog for that row's product, while the image, like a tap on the row itself,
            // opens the product.
            goodViewModel.comboDetailAdapter.apply {
                addChildClickViewIds(
                    R.id.specification,
                    R.id.sizeBtn,
                    R.id.goodImage
                )
                setOnItemChildClickListener { adapter, view, position ->
                    val bean = goodViewModel.comboDetailAdapter.data[position] as CommodityBean
                    if (view.id == R.id.specification || view.id == R.id.sizeBtn) {
                        val productData = goodViewModel.changeProduct(bean)
                        // position tells the dialog which combo row the choice belongs to.
                        goodViewModel.showSkuDialog(productData, position = position)
                    }
                    if (view.id == R.id.goodImage) {
                        goodViewModel.pushIndexDetail(bean)
                    }
                }
                setOnItemClickListener { adapter, _, position ->
                    val bean = goodViewModel.comboDetailAdapter.data[position] as CommodityBean
                    goodViewModel.pushIndexDetail(bean)
                }
            }

            minus.setOnClickListener {
                // The count never drops below 1. For example, at 2 a tap gives 1 and then disables
                // the minus button; plus re-enables it.
                if (goodViewModel.number > 1) {
                    goodViewModel.number--
                    number.text = goodViewModel.number.toString()
                }
                if (goodViewModel.number <= 1) {
                    it.isEnabled = false
                }
            }
            plus.setOnClickListener {
                goodViewModel.number++
                number.text = goodViewModel.number.toString()
                minus.isEnabled = true
            }
            //分享
            commodityBottom.btnShare.setOnClickListener {
                // The loading popup stays until the shareUrl observer succeeds or fails.
                showLoad("正在生成海报")
                goodViewModel.getShare()
            }
            //到店选购
            commodityBottom.btnStore.setOnClickListener {
                goodViewModel.pushShopMain()
            }
            //卡券购买
            commodityBottom.couponBuy.setOnClickListener {
                goodViewModel.couponSubmit()
            }
            commodityBottom.customer.setOnClickListener {
                // For coupons, the chat card is built from the coupon object, and for other goods
                // from the goods object. Both reads use !!, so the detail must have loaded. The
                // card is sent to the customer page as JSON made by Gson.
                val goods: GoodsBean = if (goodViewModel.goodsType == GoodsType.COUPON.type.toString()) {
                    goodViewModel.detailBean.value!!.data!!.coupon
                } else {
                    goodViewModel.detailBean.value!!.data!!.goods
                }
                val serverChatCustomGoodBean = ServerChatCustomGoodBean().apply {
                    goodsId = goodViewModel.id
                    goodsName = goods.name
                    goodsType = goodViewModel.goodsType
                    plazaCode = goods.plazaCode
                    sceneType = goodViewModel.sceneType
                    minCurPrice = goods.minCurPrice
                    minOriPrice = goods.minOriPrice
                    goodsPicUrl = goods.picUrl
                }
                RouterUtil.pushCustomerActivity(
                    "1",
                    goodViewModel.detailBean.value!!.data?.goodsId,
                    GsonUtils.toJson(serverChatCustomGoodBean)
                )

            }

        }

    }

    /**
     * Requires the promotion request to have set a value, since it is read with !!. The popup is
     * skipped when that value's data is null. The plaza code comes from the loaded goods detail.
     */
    private fun openCouponPop() {
        goodViewModel.promotionByGoods.value!!.data?.let {
            XPopup.Builder(this@CommodityActivity)
                .enableDrag(true)
                .asCustom(
                    PromotionPopView(
                        goodViewModel.detailBean.value!!.data!!.goods.plazaCode,
                        it,
                        this@CommodityActivity,
                    )
                )
                .show()
        }
    }

    //商品viewModel
    val goodViewModel by viewModel<CommodityViewModel>()

    /**
     * Property initialisers run when the activity is constructed, so this adapter already exists
     * when initView attaches it.
     */
    private val goodsAdapter = RecommendAdapter()

    /**
     * 打电话
     */
    fun call(phone: String) {
        // Hands the number to CallDialog, which handles whatever it shows.
        CallDialog(phone, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_commodity
    }

    /**
     * Every observer is tied to this activity's lifecycle. Each one overrides onDataChange for
     * results, and some also override onError or onDataEmpty.
     */
    override fun initObserve() {
        goodViewModel.apply {
            shareUrl.observe(this@CommodityActivity, object : IStateObserver<String>() {
                override fun onDataChange(data: String) {
                    // The share popup opens only if goods detail is loaded. The loading popup is
                    // closed either way, so a missing detail leaves nothing on screen.
                    super.onDataChange(data)
                    dismissLoad()
                    goodViewModel.detailBean.value?.data?.goods?.apply {
                        XPopup.Builder(this@CommodityActivity)
                            .enableDrag(true)
                            .asCustom(
                                WeChatSharePop(
                                    data,
                                    "大牌特价",
                                    name,
                                    this@CommodityActivity,
                                )
                            )
                            .show()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failure only closes the loading popup; no message is shown here.
                    dismissLoad()
                }
            })
            //商品详情
            detailBean.observe(this@CommodityActivity, object : IStateObserver<CommodityBean>() {
                override fun onDataChange(data: CommodityBean) {
                    // Runs on the first load and again after each in-place reload from the plaza
                    // popup, so every section is rewritten for the new product.
                    super.onDataChange(data)
                    Log.e("goodViewModel", "我已经拿到数据正在设置ui")
                    findViewById<FrameLayout>(R.id.commodity_detail).visibility = View.VISIBLE
                    // id is replaced with the detail's own id, which the later shop-goods request
                    // and the plaza popup use.
                    id = data.id.toString()
                    dismissLoad()
                    val isCoupon = goodsType == "${GoodsType.COUPON.type}"
                    // Converts the detail into SKU product data in the view model; the return
                    // value is not used here.
                    changeProduct(goodsDetailBean = data)
                    // A coupon's data lives under data.coupon and an ordinary good's under
                    // data.goods. The rest of the observer reads from whichever one is chosen
                    // here.
                    var goods =
                        if (isCoupon) {
                            data.coupon
                        } else {
                            data.goods
                        }
                    val shop = goods.shop
                    mBinding!!.apply {
                        //加载等待的图标
                        //隐藏掉空白页面
                        loading.visibility = View.GONE
                        //显示出价格的页面
                        price.flex.visibility = View.VISIBLE

                        //设置商品标签
                        itemTags.removeAllViews()
                        // Tags come from the comma-separated keywords. "new,hot" becomes two tags,
                        // while an empty string is skipped, because split would otherwise yield
                        // one empty tag.
                        if (data.goods.keywords.isNotEmpty()) {   //有这么个可能字符串为空的情况
                            val strings =
                                data.goods.keywords.split(",")
                            for (item in strings) {
                                val textView = TextView(this@CommodityActivity)
                                textView.text = item
                                textView.setTextColor(resources.getColor(R.color.red))
                                textView.background =
                                    resources.getDrawable(R.drawable.shape_pop_coupon_line)
                                //大小居中
                                textView.setPadding(
                                    ConvertUtils.dp2px(5f),
                                    0,
                                    ConvertUtils.dp2px(5f),
                                    0
                                )
                                itemTags.addView(textView)
                                // The container padding is set inside the loop, so it is applied
                                // once per tag with the same values.
                                itemTags.setPadding(
                                    ConvertUtils.dp2px(16f),
                                    0,
                                    0,
                                    ConvertUtils.dp2px(10f)
                                )
                                // After addView, the child carries layout params made by its
                                // parent. This cast therefore relies on itemTags being a
                                // LinearLayout.
                                val params = textView.layoutParams as LinearLayout.LayoutParams
                                params.setMargins(0, 0, ConvertUtils.dp2px(10f), 0)
                            }
                        }

                        //富文本
                        webview.loadDataWithBaseURL(
                            null,
                            "<style>\n    figure {\n        margin: 0 !important;\n    }\n    body {\n        margin: 0 !important;\n    }\n</style>" + goods.detail,
                            "text/html",
                            "utf-8",
                            null
                        )

                        // The countdown uses the sceneType stored in the view model, not anything
                        // from the detail.
                        setCountDown(data)
                        //设置图片数据
                        banner.setAdapter(
                            CommodityBannerAdapter(goods.gallery)
                        ).setIndicator(CircleIndicator(this@CommodityActivity))
                        //设置店铺图片
                        shopInclude.shopImage.load(shop.picUrl)
                        //根据具体的执行不同的更新
                        goodViewModel.getRecommend()
                        // Coupon products hide the price, name, description, combo, shop and
                        // divider sections and show the coupon panel in place of the bottom bar.
                        if (isCoupon) {
                            commodityBottom.commodityBottom.visibility = View.GONE
                            coupon.root.visibility = View.VISIBLE
                            coupon.shopName.text = shop.name
                            price.flex.visibility = View.GONE
                            couponLayout.visibility = View.GONE
                            nameLayout.visibility = View.GONE
                            desc.descLayout.visibility = View.GONE
                            comboGood.visibility = View.GONE
                            shopInclude.shopLayout.visibility = View.GONE
                            line.visibility = View.GONE
                            line1.visibility = View.GONE
                            line2.visibility = View.GONE
                            message2.visibility = View.GONE
                            coupon.plazaName.text = goods.shop.plazaName + goods.shop.floor + "(" + goods.shop.shopCode + ")"
                            coupon.couponPrice.text = goods.curPrice.toString()
                            coupon.name.text = goods.name
                            coupon.shopImage.load(goods.shop.picUrl)
                            coupon.shopName.text = goods.shop.name
                            coupon.timeDes.text = "领券后" + goods.days + "天内有效"
                            // This second assignment replaces the one above. The displayed text is
                            // plaza name, floor with an "F", and shop code in parentheses, spaced
                            // out.
                            coupon.plazaName.text =
                                goods.shop.plazaName + "   " + goods.shop.floor + "F   (" + goods.shop.shopCode + ")"
                            // goods is a var, so a val copy is captured for the three click
                            // listeners below.
                            val goodsTemp = goods
                            // Replaces the coupon shop button listener set in initView, passing
                            // the shop's plaza code, id and name directly.
                            coupon.shopBtn.setOnClickListener {
                                RouterUtil.pushShopMain(goodsTemp.plazaCode, goodsTemp.shopId.toString(), goodsTemp.shop.name)
                            }
                            coupon.mobile.setOnClickListener {
                                call(goodsTemp.shop.phone)
                            }
                            coupon.userRange.setOnClickListener {
                                RouterUtil.pushCouponRang(goodsTemp.id.toString())
                            }
                            coupon.brief.text = goods.brief
                        } else {

                            //设置各种价格
                            price.minCurPrice.text =
                                NumberUtil.getNoMoreThanTwoDigits(goods.minCurPrice)
                            // Each price is formatted by NumberUtil.getNoMoreThanTwoDigits.
                            price.afterDiscountPrice.text =
                                NumberUtil.getNoMoreThanTwoDigits(goods.afterDiscountPrice)
                            price.minOriPrice.text =
                                NumberUtil.getNoMoreThanTwoDigits(goods.minOriPrice)
                            //显示不同的支付
                            if (goods.minCurPrice != goods.afterDiscountPrice && goods.afterDiscountPrice != 0.0) {
                                price.afterPriceContainer.visibility = View.VISIBLE
                            } else {
                                price.afterPriceContainer.visibility = View.GONE
                            }
                            // The price description shows only when the goods have a price range,
                            // such as 49 to 99.
                            if (goods.maxCurPrice != goods.minCurPrice) {
                                price.priceDes.visibility = View.VISIBLE
                            } else {
                                price.priceDes.visibility = View.GONE
                            }
                            //设置标题
                            authorName.text = goods.name
                            // The sold line is hidden when the sold count is zero or below.
                            if (goods.sold > 0) {
                                sold.text = "已售${goods.sold}件"
                                sold.visibility = View.VISIBLE
                            } else {
                                sold.visibility = View.GONE
                            }


                            //加载店铺信息
                            shopInclude.plazaName.text =
                                goods.shop.plazaName + goods.shop.floor + "(" + goods.shop.shopCode + ")"
                            shopInclude.shopName.text = goods.shop.name
                            //商品名称
                            authorName.text = data.goods.name
                            desc.plazaName.text = goods.shop.plazaName
                            // This view is visible for non-combo goods and hidden for combo goods.
                            desc.comboFlag.visibility = if (goods.comboFlag) View.GONE else View.VISIBLE
                            desc.guarantee.text = goods.guarantee.title
                            desc.goodsSn.text = goods.goodsSn
                            //获取店铺更多商品
                            commodityBottom.commodityBottom.visibility = View.VISIBLE
                            coupon.root.visibility = View.GONE
                            // The shop's other goods are requested with the shop id and the
                            // current detail id; the goodShopList observer fills them in.
                            goodViewModel.getGoodShopList(shop.id.toString(), data.id.toString())
                            //如果是套餐商品，则请求子商品详情
                            if (goods.comboFlag) {
                                goodViewModel.getSubGoodsDetail(goods.id.toString(), goods.plazaCode)
                            } else {
                                //给用户推荐套餐
                                goodViewModel.queryComboGoods(goods.id.toString(), goods.shopId.toString(), goods.plazaCode)
                                //没有库存的情况
                                if (data.goods.stock == 0) {
                                    commodityBottom.noStock.visibility = View.VISIBLE
                                    commodityBottom.couponBuy.visibility = View.GONE
                                    commodityBottom.commodityBottom.visibility = View.GONE
                                }
                            }
                            //购买须知
                            goodViewModel.issueAdapter.setList(goods.issue)
                            // A play tap in the purchase notes builds a share poster with the same
                            // loading popup as the share button, but passes true to getShare.
                            goodViewModel.issueAdapter.onItemPlayClick = object :
                                IssueAdapter.OnPlayClickListener {
                                override fun onItemClick() {
                                    showLoad("正在生成海报")
                                    goodViewModel.getShare(true)
                                }

                            }
                            //请求营销
                            goodViewModel.getPromotionByGoodsId(data.plazaCode, shop.id.toString(), goods.id.toString())
                        }
                    }

                }

                // Any failure is reported as the product being delisted, and the page closes.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoad()
                    ToastUtils.showLong("商品已下架")
                    finish()
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    // An empty result only closes the loading popup, so the loading view and the
                    // hidden detail frame stay as they were.
                    dismissLoad()
                }
            })
            goodShopList.observe(this@CommodityActivity, object :
                IStateObserver<PageBean<CommodityBean>>() {
                override fun onDataChange(data: PageBean<CommodityBean>) {
                    super.onDataChange(data)
                    // Shop goods are replaced, so each response shows only the current
                    // product's shop goods.
                    goodViewModel.shopGoodAdapter.setList(data.data)
                    // The count label shows the page's total count, not the number of items in the
                    // list.
                    mBinding!!.shopInclude.goodCount.text = data.count.toString()
                }
            })
            subComboGoods.observe(this@CommodityActivity, object :
                IStateObserver<List<CommodityBean>>() {
                override fun onDataChange(data: List<CommodityBean>) {
                    super.onDataChange(data)
                    mBinding!!.apply {
                        recommendComboTitle.text = "套餐详情"
                        // The combo list shares one RecyclerView with recommended combos; setting
                        // this adapter here shows the sub-goods in it.
                        recommendCombo.adapter = goodViewModel.comboDetailAdapter
                        goodViewModel.comboDetailAdapter.setList(data)
                        //设置库存
                        var stock = 0
                        // A combo can sell only as many as its scarcest part, so stock ends as the
                        // minimum. Stocks 5, 3 and 8 give 5, then 3, then 3. The first step uses
                        // coerceAtLeast against 0, so a negative first stock counts as 0.
                        data.forEachIndexed { index, item ->
                            if (index == 0) {
                                stock = stock.coerceAtLeast(item.goods.stock)
                            } else {
                                stock = stock.coerceAtMost(item.goods.stock)
                            }
                        }
                        // With zero combo stock, the no-stock button replaces both purchase paths
                        // in the bottom bar.
                        if (stock == 0) {
                            // The buttons are looked up by id inside the included bottom bar; the
                            // inner bar is reached through commodityBottom, as elsewhere.
                            findViewById<View>(R.id.commodityBottom).findViewById<Button>(R.id.noStock).visibility = View.VISIBLE
                            findViewById<View>(R.id.commodityBottom).findViewById<Button>(R.id.couponBuy).visibility = View.GONE
                            commodityBottom.commodityBottom.visibility = View.GONE
                        }
                    }
                }

                override fun onDataEmpty() {
                    // Hides the whole combo section when the combo has no sub-goods.
                    mBinding!!.comboGood.visibility = View.GONE
                }
            })
            recommendComboGoods.observe(this@CommodityActivity, object :
                IStateObserver<List<CommodityBean>>() {
                override fun onDataChange(data: List<CommodityBean>) {
                    super.onDataChange(data)
                    mBinding!!.apply {
                        recommendComboTitle.text = "推荐套餐"
                        // Recommended combos reuse the combo RecyclerView with a different adapter
                        // and title, and hide comboLayout.
                        recommendCombo.adapter = goodViewModel.comboRecommendRvAdapter
                        comboLayout.visibility = View.GONE
                        goodViewModel.comboRecommendRvAdapter.setList(data)
                    }
                }

                override fun onDataEmpty() {
                    mBinding!!.apply {
                        comboGood.visibility = View.GONE
                        comboLayout.visibility = View.GONE
                    }
                }
            })
            promotionByGoods.observe(this@CommodityActivity, object :
                IStateObserver<PromotionByGoodsBean>() {
                override fun onDataChange(data: PromotionByGoodsBean) {
                    super.onDataChange(data)
                    // Coupons come first and any promotions are appended after them. With
                    // promotions only, the list shows just the promotions and the coupon button is
                    // hidden. With neither, the section is hidden.
                    if (data.couponList.isNotEmpty()) {
                        mBinding!!.couponLayout.visibility = View.VISIBLE
                        goodViewModel.couponAdapter.setList(data.couponList)
                        goodViewModel.couponAdapter.addData(data.promotionList)
                        Log.e("商品详情", "2")
                    } else if (data.promotionList.isNotEmpty()) {
                        mBinding!!.couponLayout.visibility = View.VISIBLE
                        mBinding!!.couponBtn.visibility = View.GONE
                        goodViewModel.couponAdapter.setList(data.promotionList)
                    } else {
                        //隐藏提货券
                        mBinding!!.couponLayout.visibility = View.GONE
                    }
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    Log.e("商品详情", "1")
                    mBinding!!.couponLayout.visibility = View.GONE
                }
            })
            skuLive.observe(this@CommodityActivity) { sku ->
                var choose = "已选:"
                // Attribute values are joined with no separator, so attributes "Red" and "L" give
                // "已选:RedL".
                sku.attributes.forEach { attribute ->
                    choose += attribute.value
                }
                mBinding!!.desc.specification.text = choose
            }
            cartAddBean.observe(this@CommodityActivity, object :
                IStateObserver<CartAddBean>() {
                override fun onDataChange(data: CartAddBean) {
                    super.onDataChange(data)
                    ToastUtils.showLong("加入购物车成功")
                    // A successful add re-reads the cart count so the badge updates.
                    goodViewModel.getGoodCount()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.e("goodViewModel-onError", "cartAddBean$e")
                }
            })
            cartFastAddBean.observe(this@CommodityActivity, object :
                IStateObserver<CartAddBean>() {
                override fun onDataChange(data: CartAddBean) {
                    super.onDataChange(data)
                    // An empty cartGoodsIds means a single item, so the order page gets
                    // cartGoodsId. Otherwise it gets the id list and an empty single id.
                    if (data.cartGoodsIds.isEmpty()) {
                        RouterUtil.pushOrderConfirmActivity(
                            "",
                            data.cartId.toString(),
                            data.cartGoodsId.toString()
                        )
                    } else {
                        RouterUtil.pushOrderConfirmActivity(
                            "",
                            data.cartId.toString(),
                            "",
                            data.cartGoodsIds
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.e("goodViewModel-onError", "pageRecommend$e")
                }
            })

            //获取商品推荐数据
            pageRecommend.observe(this@CommodityActivity, object :
                IStateObserver<PageBean<CommodityBean>>() {
                override fun onDataChange(data: PageBean<CommodityBean>) {
                    super.onDataChange(data)
                    // Page 1 replaces the list, as when the details reload in place; later pages
                    // are appended.
                    if (data.pageNum == 1) goodsAdapter.setList(data.data) else goodsAdapter.addData(data.data)
                    if (data.pageNum != 1) {
                        goodsAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.e("goodViewModel-onError", "pageRecommend$e")
                }
            })

            //获取卡券购买结果
            couponSubmitData.observe(this@CommodityActivity, object :
                IStateObserver<CouponSubmitBean>() {
                override fun onDataChange(data: CouponSubmitBean) {
                    super.onDataChange(data)
                    // Uses the first coupon user id; first() throws NoSuchElementException on an
                    // empty list. The price is the loaded coupon's current price, read with !!.
                    RouterUtil.pushOrderPayActivity(
                        ArrayList(data.orderIds),
                        data.couponUserIds.first(),
                        goodViewModel.detailBean.value?.data?.coupon?.curPrice?.toString()!!
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.e("goodViewModel-onError", "couponSubmitData$e")
                }
            })

            //获取购物车数量
            goodsCount.observe(this@CommodityActivity, object :
                IStateObserver<Int>() {
                override fun onDataChange(data: Int) {
                    super.onDataChange(data)
                    // Besides updating this page's badge, the count is posted on the default
                    // EventBus as CartBadge for any other subscribers.
                    mBinding!!.badge.badge = data
                    EventBus.getDefault().post(CartBadge(data))

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.e("goodViewModel-onError", "goodsCount$e")
                }
            })
        }
    }

    override fun onDestroy() {
        // WeChat is detached before the base class tears down the activity.
        weChatUtil.detach()
        super.onDestroy()
    }

    //设置活动倒计时
    fun setCountDown(data: CommodityBean) {
        Log.e("setCountDown", goodViewModel.sceneType)
        var countText = "距结束"
        var visibility = View.VISIBLE
        val time: Long
        // Scene "2" compares against the pre-sale window, scenes "3" and "4" compare against the
        // activity window, and any other scene hides the countdown.
        if (goodViewModel.sceneType == "2") {
            //预售
            if (data.currentTime > data.preSellStartTime) {
                time = data.preSellEndTime - data.currentTime
            } else {
                time = data.preSellStartTime - data.currentTime
                countText = "距开始"
            }
        } else if (goodViewModel.sceneType == "3" || goodViewModel.sceneType == "4") {
            if (data.currentTime > data.startTime) {
                time = data.endTime - data.currentTime
            } else {
                time = data.startTime - data.currentTime
                countText = "距开始"
            }
            Log.e("setCountDown", time.toString())
        } else {
            visibility = View.GONE
            countText = ""
            time = 0L
        }
        mBinding!!.price.countDownFlex.visibility = visibility
        mBinding!!.price.countTv.text = countText
        // The countdown is started even when hidden; in that case it receives 0.
        mBinding!!.price.countDown.start(time)
    }

}
