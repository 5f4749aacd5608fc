/*
 * Builds the personal-centre screen: a member card header, asset and order shortcuts, a grid of
 * user services and a paginated recommendation feed. Each user action routes through RouterUtil,
 * while data flows one way from MemberViewModel LiveData into the observers registered in
 * observer(). The login flag is the hub. onResume and pull-to-refresh post it, and its observer
 * either requests account, member, order and service data or hides the logged-in parts.
 * Recommendation pages come from loadData for page 1 and from the load-more listener afterwards,
 * and the page observer replaces or appends items based on the page number.
 */
package com.tortalio.personal.user

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.blankj.utilcode.util.BarUtils
import com.google.android.flexbox.FlexboxLayout
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.common.wechat.WeChatUtil
import com.tortalio.personal.R
import com.tortalio.personal.databinding.FragmentPersonalBinding
import com.tortalio.personal.user.viewmodel.MemberViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vallalix.lib_business_ui.adapter.RecommendAdapter
import com.vallalix.lib_business_ui.adapter.provider.RecommendEnum
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.member.AccountInfoBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.bean.member.UserOrderInfoBean
import com.vallalix.lib_net.bean.member.UserServiceBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

//待付款
const val NO_PAY = 1

//待发货
const val TO_DELIVERY = 2

//待收货
const val TO_RECEIVE = 3

//售后
const val AFTER_SALE = 4

/**
 * Value passed to RouterUtil.pushMyOrder for the offline order entry; the click handlers below
 * pass the same numbers 1–5 as literals rather than using these constants.
 */
const val OFFLINE_ORDER = 5

class MemberFragment : BaseFragment<FragmentPersonalBinding>() {

    /**
     * Obtained through Koin's viewModel delegate, so it is scoped to this fragment and shared by
     * initView, loadData and every observer.
     */
    private val mViewModel by viewModel<MemberViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal
    }

    /**
     * The only adapter for the recommendation grid; the pageRecommend observer replaces its list
     * on page 1 and appends to it for later pages.
     */
    private val recommendAdapter = RecommendAdapter()

    override fun initView() {
        // Passing false keeps the status bar out of light mode, which matches the black toolbar
        // set at the end of initView.
        BarUtils.setStatusBarLightMode((activity as AppCompatActivity), false)
        // The binding needs a lifecycle owner so that layout expressions reading the view model's
        // LiveData refresh when values change.
        mBinding!!.lifecycleOwner = this
        mBinding!!.user = mViewModel
        val refreshLayout = mBinding!!.refreshLayout
        refreshLayout.setOnRefreshListener {
            // Pull-to-refresh only re-posts the login state; the actual reloads happen in the
            // login observer, and the spinner is stopped when order info arrives or on logout.
            mViewModel.setIsLogin(isLogin())
        }
        //我的资产
        val personAsset = mBinding!!.personAsset
        personAsset.couponFlex.setOnClickListener {
            RouterUtil.pushMyCouponActivity()
        }
        personAsset.pointFlex.setOnClickListener {
            RouterUtil.pushMyPointActivity()
        }

        personAsset.commissionFlex.setOnClickListener {
            RouterUtil.pushMyComissionActivity()
        }

        //订单
        val order = mBinding!!.order
        order.orderFlex.setOnClickListener {
            RouterUtil.pushMyOrder()
        }

        // The numbers 1–4 here and 5 below equal NO_PAY through OFFLINE_ORDER and select which
        // order list pushMyOrder opens; the call above passes no number.
        order.noPay.setOnClickListener {
            RouterUtil.pushMyOrder(1)
        }

        order.toDelivery.setOnClickListener {
            RouterUtil.pushMyOrder(2)
        }

        order.toReceive.setOnClickListener {
            RouterUtil.pushMyOrder(3)
        }

        order.afterSale.setOnClickListener {
            RouterUtil.pushMyOrder(4)
        }

        order.offlineOrder.setOnClickListener {
            RouterUtil.pushMyOrder(5)
        }

        //设置
        mBinding!!.setting.setOnClickListener {
            RouterUtil.pushSettingPage()
        }
        val personHeader = mBinding!!.personHeader
        //二维码
        personHeader.qrCode.setOnClickListener {
            RouterUtil.pushQRCodeActivity()
        }

        //用户信息
        personHeader.points.setOnClickListener {
            RouterUtil.pushUserInfoActivity()
        }
        personHeader.avatars.setOnClickListener {
        }

        //去登录
        personHeader.login.setOnClickListener {
            RouterUtil.pushLoginPage()
        }

        // Each item is cast to CommodityBean and routed by its sceneType; any value that matches
        // none of the four named scene types falls through to the video page.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CommodityBean
            when (item.sceneType) {
                //直播
                RecommendEnum.LIVE.sceneType -> {
                    val weChatUtil = WeChatUtil.newInstance()
                    weChatUtil.initWeChat(context)
                    // The live room opens as a WeChat mini program, with the item's goodsId
                    // appended as room_id.
                    weChatUtil.pushWeChatMiniProgram("plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin?room_id=${item.goodsId}")
                }
                //商品
                RecommendEnum.GOODS.sceneType -> {
                    // The last argument is a fixed tag string identifying this screen's
                    // recommendation list as the source.
                    RouterUtil.pushIndexDetail(
                        item.sceneType.toString(),
                        item.id.toString(),
                        item.goodsType.toString(),
                        item.goods.plazaCode,
                        "0000_personal_mine_index-猜你喜欢"
                    )
                }
                //品牌
                RecommendEnum.BRAND.sceneType -> {
                    RouterUtil.pushBrandActivity(item.id.toString())
                }
                //品牌广场
                RecommendEnum.BRAND_PLAZA.sceneType -> {
                    // Brand plaza items open the same brand page as brands, keyed by the item id.
                    RouterUtil.pushBrandActivity(item.id.toString())
                }
                //视频
                else -> {
                    RouterUtil.pushVideoIndexActivity(item.goodsId, item.goods.plazaCode)
                }
            }
        }
        // Example: after page 2 of 5 has arrived, the next scroll to the bottom requests page 3;
        // once pageNum reaches pages (for example 5 of 5), loading is ended. If no page has been
        // received yet, nothing is requested.
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            //滑动到底部
            mViewModel.pageRecommend.value?.data?.let { pageNum ->
                if (pageNum.pageNum >= pageNum.pages) {
                    recommendAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mViewModel.getGoods(pageNum.pageNum + 1)
                }
            }
        }
        //推荐
        mBinding!!.goods.run {
            // Two-column staggered grid.
            this.layoutManager =
                DetachedStaggeredGridLayoutManager(2)
            this.adapter = recommendAdapter
            PlayerHelper.getInstance().addListener(this, com.vallalix.lib_business_ui.R.id.videoPlayer)
        }
        val toolbar = mBinding!!.toolbar
        toolbar.setBackgroundColor(Color.BLACK)
        val params = toolbar.layoutParams
        // The toolbar spans the status bar plus the action bar, and the status-bar height is used
        // as top padding so its content sits below the status bar; for example, 60 + 140 gives a
        // 200 px toolbar.
        params.height = mStateBarHeight + mActionBarHeight
        toolbar.setPadding(0, mStateBarHeight, 0, 0)
        toolbar.layoutParams = params
    }

    override fun onResume() {
        super.onResume()
        // Posting the login state on every resume makes the login observer refetch user data, for
        // example after returning from the login page.
        mViewModel.setIsLogin(isLogin())
    }

    override fun loadData() {
        // Only page 1 is requested here; later pages come from the load-more listener, and
        // pull-to-refresh does not reload this feed.
        mViewModel.getGoods(1)
    }

    override fun observer() {
        mViewModel.userOrderInfoBean.observe(this, object : IStateObserver<UserOrderInfoBean>() {
            override fun onDataChange(data: UserOrderInfoBean) {
                super.onDataChange(data)
                val order = mBinding!!.order
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                // Each badge is filled and shown only when its count is non-zero; a zero count
                // hides the badge.
                if (data.orderTodo.toPay != 0) {
                    order.noPayNumber.text = data.orderTodo.toPay.toString()
                    order.noPayNumber.visibility = View.VISIBLE
                } else {
                    order.noPayNumber.visibility = View.GONE
                }
                if (data.orderTodo.toShip != 0) {
                    order.toDeliveryNumber.text = data.orderTodo.toShip.toString()
                    order.toDeliveryNumber.visibility = View.VISIBLE
                } else {
                    order.toDeliveryNumber.visibility = View.GONE
                }
                if (data.orderTodo.toConfirm != 0) {
                    order.toReceiveNumber.text = data.orderTodo.toConfirm.toString()
                    order.toReceiveNumber.visibility = View.VISIBLE
                } else {
                    order.toReceiveNumber.visibility = View.GONE
                }
                if (data.orderTodo.toAftersale != 0) {
                    order.afterSaleNumber.text = data.orderTodo.toAftersale.toString()
                    order.afterSaleNumber.visibility = View.VISIBLE
                } else {
                    order.afterSaleNumber.visibility = View.GONE
                }
            }
        })
        //获取用户常用功能
        mViewModel.userService.observe(this, object : IStateObserver<UserServiceBean>() {
            override fun onDataChange(data: UserServiceBean) {
                super.onDataChange(data)
                val inflater = LayoutInflater.from(activity)
                // Cleared first because this observer runs again after every login post (resume or
                // refresh), which would otherwise stack duplicate entries.
                mBinding!!.personService.flex.removeAllViews()
                for (item in data.columns) {
                    //去掉 快速积分
                    if (item.name == "快速积分") {
                        continue
                    }
                    // The view is inflated without a parent, so it only gets
                    // FlexboxLayout.LayoutParams once addView generates them; for that reason the
                    // cast and the flex basis must come after addView.
                    val view = inflater.inflate(R.layout.person_service_item, null, false)
                    view.findViewById<ImageView>(R.id.image).run {
                        this.load(item.picUrl)
                    }
                    view.findViewById<TextView>(R.id.title).text = item.name
                    view.setOnClickListener {
                        RouterUtil.pushIndex(item.url)
                    }
                    mBinding!!.personService.flex.addView(view)
                    val layoutParams = view.layoutParams as FlexboxLayout.LayoutParams
                    // A 20% basis fits five entries per row; for example, eight services wrap into
                    // rows of five and three.
                    layoutParams.setFlexBasisPercent(0.2f)
                }
            }
        })
        //获取个人积分/钱包
        mViewModel.accountInfoBean.observe(this, object : IStateObserver<AccountInfoBean>() {
            override fun onDataChange(data: AccountInfoBean) {
                super.onDataChange(data)
            }
        })
        //获取个人信息
        mViewModel.memberInfoBean.observe(this, object : IStateObserver<MemberInfoBean>() {
            override fun onDataChange(data: MemberInfoBean) {
                super.onDataChange(data)
                val personHeader = mBinding!!.personHeader
                // An empty avatar falls back to a fixed default image; a non-empty value is loaded
                // as given.
                if (data.memberInfo.memberAvatar.isEmpty()) {
                    personHeader.avatars.load("https://images.example/b6ukducouxwt0qe33cct.png")
                } else {
                    personHeader.avatars.load(data.memberInfo.memberAvatar)
                }
                // Only "S2" and "S3" get their own card art and colours; any other memberType,
                // including an empty one, gets the points-card style.
                when (data.memberInfo.memberType) {
                    //vip
                    "S2" -> {
                        personHeader.picUrl.background = resources.getDrawable(R.mipmap.card_vip)
                        personHeader.bgTitle.text = "VIP会员卡"
                        personHeader.qrCodeImage.setImageResource(R.mipmap.qr_code_black)
                        personHeader.qrCodeText.setTextColor(Color.BLACK)
                        personHeader.bgTitle.setTextColor(0xFF79684E.toInt())
                        personHeader.userName.setTextColor(Color.BLACK)

                    }
                    //vvip
                    "S3" -> {
                        personHeader.picUrl.background = resources.getDrawable(R.mipmap.card_vvip)
                        personHeader.bgTitle.text = "VVIP会员卡"
                        personHeader.qrCodeImage.setImageResource(R.mipmap.qr_code_white)
                        personHeader.qrCodeText.setTextColor(Color.WHITE)
                        personHeader.bgTitle.setTextColor(Color.WHITE)
                        personHeader.userName.setTextColor(0xFFEDD09E.toInt())
                    }
                    //普通会员
                    else -> {
                        personHeader.picUrl.background =
                            resources.getDrawable(R.mipmap.card_score)
                        personHeader.bgTitle.text = "积分卡"
                        personHeader.qrCodeImage.setImageResource(R.mipmap.qr_code_black)
                        personHeader.qrCodeText.setTextColor(Color.BLACK)
                        personHeader.bgTitle.setTextColor(0xFF6D6B6B.toInt())
                        personHeader.userName.setTextColor(Color.BLACK)
                    }
                }

            }

        })
        //用户状态
        mViewModel.login.observe(this) {
            // Logged in: account, member, order and service data are all requested, and the card
            // title is shown. Logged out: the card title and order badges are hidden and the
            // refresh spinner is stopped.
            if (it) {
                mViewModel.getAccountInfo()
                mViewModel.getMemberInfo()
                mViewModel.getUserOrderInfo()
                mViewModel.getUserService()
                requireView().findViewById<View>(R.id.personHeader)
                    .findViewById<TextView>(R.id.bgTitle).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.personHeader)
                    .findViewById<TextView>(R.id.bgTitle).visibility = View.GONE
                val order = mBinding!!.order
                order.noPayNumber.visibility = View.GONE
                order.toDeliveryNumber.visibility = View.GONE
                order.toReceiveNumber.visibility = View.GONE
                order.afterSaleNumber.visibility = View.GONE
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }

        //商品
        mViewModel.pageRecommend.observe(
            this,
            object : IStateObserver<PageBean<CommodityBean>>() {
                override fun onDataChange(data: PageBean<CommodityBean>) {
                    super.onDataChange(data)
                    // Page 1 replaces the whole list, so reloading page 1 resets the feed; later
                    // pages are appended and then mark load-more complete so the next request can
                    // fire.
                    if (data.pageNum == 1) {
                        recommendAdapter.setList(data.data)
                    } else {
                        recommendAdapter.addData(data.data)
                        recommendAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            })
    }
}
