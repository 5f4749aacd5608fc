/*
 * Shows the shopping cart: valid items grouped by the view model, a section of invalid items, a
 * bottom bar with select-all, total price and checkout, and a two-column recommendation feed. A
 * refresh runs on resume (only when logged in) and on pull-to-refresh. It opens a loading popup
 * and asks CartViewModel for the cart and page 1 of recommendations. Taps in the adapters and
 * bottom bar call the view model's post methods. observer() watches the view model's LiveData,
 * rebuilds the lists, totals and button states, and closes the popup.
 */
package com.vallalix.module_order.cart

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.wechat.WeChatUtil
import com.vallalix.lib_business_ui.adapter.RecommendAdapter
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.buttons.CheckButtonOnClick
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.CartBadge
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.order.CartIndexBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_order.R
import com.vallalix.module_order.cart.adapter.CartIndexAdapter
import com.vallalix.module_order.cart.adapter.CartIndexViewOnClick
import com.vallalix.module_order.cart.adapter.InvalidCartAdapter
import com.vallalix.module_order.cart.viewmodel.CartViewModel
import com.vallalix.module_order.databinding.FragmentCartBinding
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartFragment : BaseFragment<FragmentCartBinding>() {
    /**
     * Holds only the popup from the latest showLoad call, so dismissLoad closes that one alone.
     * Being lateinit, it must be set by showLoad before any observer reaches dismissLoad.
     */
    private lateinit var loadingPopup: LoadingPopupView
    private fun dismissLoad() {
        loadingPopup.dismiss()
    }

    /**
     * Back press cannot close the popup, so it stays up until an observer callback dismisses it.
     */
    private fun showLoad(title: String = "正在加载") {
        loadingPopup = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .asLoading(title).show() as LoadingPopupView
    }

    private val viewModel: CartViewModel by viewModel()
    private val recommendAdapter = RecommendAdapter()
    private val cardIndexAdapter = CartIndexAdapter()
    private val invalidAdapter = InvalidCartAdapter()

    override fun onResume() {
        super.onResume()
        // isLogin comes from BaseFragment; when it returns false, no cart request is made on
        // resume.
        if (isLogin()) {
            refresh()
        }
    }

    /**
     * Sends two requests under one popup; whichever response arrives first dismisses it.
     */
    private fun refresh() {
        showLoad()
        viewModel.getCartIndexBean()
        viewModel.loadRecommend(1)
    }

    override fun initView() {
        BarUtils.setStatusBarLightMode(activity as AppCompatActivity, true)

        mBinding!!.toolbar.apply {
            val params = layoutParams
            // Makes the toolbar tall enough for the status bar plus the action bar. The top
            // padding then pushes its content below the status bar.
            params.height = mStateBarHeight + mActionBarHeight
            setPadding(0, mStateBarHeight, 0, 0)
            layoutParams = params
            setTitleTextColor(Color.argb(255, 0, 0, 0))
            // The back icon and finish-on-tap are added only when the fragment is hosted by
            // CartActivity.
            if (activity is CartActivity) {
                navigationIcon = resources.getDrawable(R.mipmap.back)
                setNavigationOnClickListener { activity?.finish() }
            }
        }

        mBinding!!.cartBottom.setElevation(ConvertUtils.dp2px(4f) + 0f)

        cardIndexAdapter.setCartIndexViewOnClick(object : CartIndexViewOnClick {
            override fun popInput(id: Int) {
                XPopup.Builder(context).hasStatusBarShadow(false)
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(true)
                    .isDarkTheme(false)
                    .asInputConfirm("修改购物车数量", null, null, "请输入购物车数量") { text ->
                        if (RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", text) && text.toIntOrNull() != null) {
                            // Input reaches postUpdate only if it matches the integer pattern and
                            // toInt succeeds. For example, "5" updates item id to quantity 5,
                            // while "abc" fails both checks and only shows the toast.
                            viewModel.postUpdate(text.toInt(), id)
                        } else {
                            ToastUtils.showLong("请输入整数")
                        }
                    }
                    .show()
            }

            // Receives a list of ids, so one call can check or uncheck several items in a single
            // request.
            override fun checkOnClick(id: ArrayList<Int>, isCheck: Boolean) {
                Log.e("是否选择", isCheck.toString())
                showLoad()
                viewModel.postCartChecked(isCheck, id)
            }

            override fun updateOnClick(number: Int, id: Int) {
                showLoad()
                viewModel.postUpdate(number, id)
            }

            override fun deleteOnClick(id: ArrayList<Int>) {
                showLoad()
                viewModel.postDelete(id)
            }
        })

        // Pull-to-refresh reuses refresh; the cart observer ends the refresh animation when data
        // arrives.
        mBinding!!.refreshLayout.setOnRefreshListener {
            refresh()
        }

        recommendAdapter.addChildClickViewIds(R.id.rl_touch_help)
        // A tap on the rl_touch_help child opens the video page for that item's goodsId and
        // plazaCode.
        recommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val commodityBean = adapter.data[position] as CommodityBean
            RouterUtil.pushVideoIndexActivity(commodityBean.goodsId, commodityBean.goods.plazaCode)
        }

        // 条目点击事件
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val tag = adapter.data[position] as CommodityBean
            // sceneType selects the destination. A value matching none of the branches does
            // nothing.
            when (tag.sceneType) {
                RecommendEnum.LIVE.sceneType -> {
                    // Live items open a WeChat mini program, with goodsId passed as the room id in
                    // the path.
                    val weChatUtil = WeChatUtil.newInstance()
                    weChatUtil.initWeChat(context)
                    weChatUtil.pushWeChatMiniProgram("plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin?room_id=${tag.goodsId}")
                }
                // Only this branch passes a fifth source argument. It is built from the fragment's
                // plazaCode and title arguments, each with a fallback when absent.
                RecommendEnum.GOODS.sceneType -> {
                    RouterUtil.pushIndexDetail(
                        tag.sceneType.toString(),
                        tag.id.toString(),
                        tag.goodsType.toString(),
                        tag.goods.plazaCode,
                        "${arguments?.getString("plazaCode") ?: "0000"}_cart_index-猜你喜欢-${arguments?.getString("title") ?: "猜你喜欢"}"
                    )
                }
                RecommendEnum.HOT.sceneType -> {
                    RouterUtil.pushIndexDetail(
                        tag.sceneType.toString(),
                        tag.id.toString(),
                        tag.goodsType.toString(),
                        tag.goods.plazaCode
                    )
                }
                // Both brand scene types open the brand page with the item id.
                RecommendEnum.BRAND.sceneType, RecommendEnum.BRAND_PLAZA.sceneType -> {
                    RouterUtil.pushBrandActivity(tag.id.toString())
                }
            }
        }

        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            val item = viewModel.recommendGoods.value?.data
            if (item != null) {
                // Paging stops once the last loaded page reaches the page count. For example,
                // pageNum 2 of 5 pages requests page 3, while 5 of 5 ends loading. With no loaded
                // page yet, nothing happens.
                if (item.pageNum >= item.pages) {
                    recommendAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    viewModel.loadRecommend(item.pageNum + 1)
                }
            }
        }

        mBinding!!.recommendRV.apply {
            layoutManager =
                DetachedStaggeredGridLayoutManager(2)
            adapter = recommendAdapter
        }

        // Sends the ids of every row in the invalid list in one delete request.
        mBinding!!.invalid.findViewById<TextView>(R.id.clear).setOnClickListener {
            viewModel.postDelete(ArrayList(invalidAdapter.data.map { it.id }))
        }

        mBinding!!.invalidRv.adapter = invalidAdapter
        mBinding!!.cartIndexRv.adapter = cardIndexAdapter

        // Registers the recommendation list with PlayerHelper, which is given the id of the video
        // player view inside its items.
        PlayerHelper.getInstance()
            .addListener(mBinding!!.recommendRV, com.vallalix.lib_business_ui.R.id.videoPlayer)

        mBinding!!.commit.setOnClickListener {
            RouterUtil.pushOrderConfirmActivity()
        }

        mBinding!!.delete.setOnClickListener {
            val ids = viewModel.getAllSelectedIds()
            // An empty selection sends no request.
            if (ids.isNotEmpty()) {
                viewModel.postDelete(ids)
            }
        }

        mBinding!!.allCheck.apply {
            title = "全选"
            setCheckButtonOnClick(object : CheckButtonOnClick {
                override fun checkButtonOnClick(isCheck: Boolean) {
                    val data = viewModel.cartIndexLiveData.value?.data
                    // Select-all sends a request only when the current cart has items. It passes
                    // every item id from getAllIds with the new check state.
                    if (!data?.cartList.isNullOrEmpty()) {
                        // 全选
                        showLoad()
                        viewModel.postCartChecked(isCheck, viewModel.getAllIds())
                    }
                }
            })
        }

    }

    override fun observer() {
        viewModel.recommendGoods.observe(this, object : IStateObserver<PageBean<CommodityBean>>() {
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                dismissLoad()
                // Page 1 replaces the list, for a fresh load or a refresh; later pages are
                // appended.
                if (data.pageNum == 1) {
                    recommendAdapter.setList(data.data)
                } else {
                    recommendAdapter.addData(data.data)
                }
                // Only later pages came from load-more, so only they mark load-more as complete.
                if (data.pageNum != 1) {
                    recommendAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }
        })

        // 相应购物车列表数据
        viewModel.cartIndexLiveData.observe(this, object : IStateObserver<CartIndexBean>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                dismissLoad()
            }

            override fun onDataChange(data: CartIndexBean) {
                super.onDataChange(data)

                // Both the popup and the pull-to-refresh animation end here, whichever started the
                // request.
                dismissLoad()
                // 关闭下拉刷新
                mBinding!!.refreshLayout.finishRefresh()

                val cartTotal = data.cartTotal

                // Select-all shows checked only when every item is checked and at least one
                // exists. 3 of 3 is checked; 2 of 3 and 0 of 0 are not.
                mBinding!!.allCheck.check =
                    cartTotal.checkedGoodsCount == cartTotal.goodsCount && cartTotal.checkedGoodsCount != 0

                mBinding!!.price.text = cartTotal.checkedGoodsAmount.toString()

                // Flattens each invalid group's goodsList into one list. Groups of 2 and 1 goods
                // give 3 rows.
                val invalidResult = arrayListOf<CartIndexBean.Goods>()
                for (item in data.invalidCartList) {
                    for (goods in item.goodsList) {
                        invalidResult.add(goods)
                    }
                }

                invalidAdapter.setList(invalidResult)

                // The invalid section, including its clear button, is hidden when no invalid goods
                // remain.
                if (invalidResult.isNotEmpty()) {
                    mBinding!!.invalid.visibility = View.VISIBLE
                } else {
                    mBinding!!.invalid.visibility = View.GONE
                }

                // setCartListData builds the grouped rows for the valid list. An empty result
                // shows the empty view.
                val setSeller = viewModel.setCartListData()
                if (setSeller.isEmpty()) {
                    mBinding!!.empty.visibility = View.VISIBLE
                } else {
                    mBinding!!.empty.visibility = View.GONE
                }

                mBinding!!.count.text = "共:${data.cartTotal.checkedGoodsCount}件"

                // Checkout is enabled, with the active background, only while at least one item is
                // checked.
                if (data.cartTotal.checkedGoodsCount != 0) {
                    mBinding!!.commit.isEnabled = true
                    mBinding!!.commit.background =
                        resources.getDrawable(R.drawable.shape_rank_buy)
                } else {
                    mBinding!!.commit.isEnabled = false
                    mBinding!!.commit.background =
                        resources.getDrawable(R.drawable.shape_rank_buy_disabled)
                }

                // Posts the total goods count, not the checked count, on each cart update for
                // other screens' badges.
                EventBus.getDefault().post(CartBadge(data.cartTotal.goodsCount))

                cardIndexAdapter.setList(setSeller)

            }
        })
    }

    /**
     * Intentionally empty: data is requested by onResume and pull-to-refresh instead.
     */
    override fun loadData() {
    }

    /**
     * Supplies the layout that BaseFragment inflates into FragmentCartBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_cart
    }
}
