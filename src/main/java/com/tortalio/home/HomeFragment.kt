package com.tortalio.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.utils.AppUpdateUtil
import com.tortalio.common.utils.TemplateStyleEnum
import com.tortalio.home.adapter.PagerFragmentAdapter
import com.tortalio.home.databinding.FragmentHomeBinding
import com.tortalio.home.fragments.CategoryRankFragment
import com.tortalio.home.fragments.NewGoodsFragment
import com.tortalio.home.fragments.RecommendFragment
import com.tortalio.home.view.HomeTabViewOnClick
import com.tortalio.home.view.bean.TabBean
import com.tortalio.home.viewmodel.HomeViewModel
import com.vallalix.lib_net.bean.AppUpdateBean
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    //主要ViewModel
    private val homeViewModel: HomeViewModel by viewModel()

    //主碎片列表
    var fragments: List<BaseFragment<out ViewDataBinding>> = listOf(
        RecommendFragment.newInstance("recommend", "0000", "猜你喜欢"),
        RecommendFragment.newInstance("hot", "0000", "爆款"),
        NewGoodsFragment(),
        CategoryRankFragment()
    )

    private var top = 3000f


    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun loadData() {
        refresh()
    }

    private fun refresh() {
        homeViewModel.loadHomeIndex()           //刷新 页面
        homeViewModel.getBrandMajor()             //刷新 品牌专场

        // The coupon count is only requested when logged in, so a logged-out refresh leaves the
        // badge as the last observer set it.
        if (isLogin()) {
            homeViewModel.getCouponCount()    //刷新 优惠券个数
        }
    }

    override fun initView() {

        //设置状态栏 - 文字黑色
        BarUtils.setStatusBarLightMode(activity as AppCompatActivity, true)

        //刷新 APP版本检测更新
        if ((activity as BaseActivity<*>).versionChecked == false) {
            homeViewModel.getAppUpdate()        //刷新 APP版本检测更新
            (activity as BaseActivity<*>).versionChecked = true
        }

        mBinding!!.run {

            //状态栏
            toolbar.run {
                val params = layoutParams
                // The toolbar is sized to include the status bar, and the top padding pushes its
                // content below the status bar.
                params.height = mStateBarHeight + mActionBarHeight
                setPadding(0, mStateBarHeight, 0, 0)
                layoutParams = params
            }

            //tab
            tab.run {
                setAdapterData(homeViewModel.tabs)
                index = 0
                setHomeTabViewOnClick(object : HomeTabViewOnClick {
                    override fun homeTabViewOnClick(tabBean: TabBean, index: Int) {
                        viewpager.currentItem = index
                    }

                })
            }

            //viewpager
            viewpager.run {
                // A limit of 4 keeps all four pages alive at once. This matters because the
                // back-to-top action calls scrollToTop on every fragment.
                offscreenPageLimit = 4
                currentItem = 0
                // The adapter uses the activity's fragment manager, not the child manager. If the
                // activity is null, no adapter is set.
                adapter = activity?.let { PagerFragmentAdapter(it.supportFragmentManager, fragments) }
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(p0: Int) {

                    }

                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        // This only restyles the tab when a swipe changed the page. A tab click
                        // already set the index, so the tab is not updated twice.
                        if (tab.index != position) {
                            tab.setIndexStyle(position)
                        }
                    }
                })
            }

            //刷新
            refreshLayout.run {
                setOnRefreshListener {
                    refresh()
                }
            }

            //二维码
            qrcodeBtn.run {
                setOnClickListener {
                    RouterUtil.pushQRCodeActivity()
                }
            }

            //优惠券
            couponBtn.run {
                setOnClickListener {
                    RouterUtil.pushMyCouponActivity()
                }
            }

            //搜索
            searchBtn.run {
                setOnClickListener {
                    RouterUtil.pushSearchActivity()
                }
            }

            top = getScreenHeight().toFloat()
            //滚动超过一定距离时显示返回顶部按钮
            mainAppbarLayout.run {
                addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

                    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                        // The button shows once the app bar has scrolled up more than 2000 px. The
                        // offset is negative when collapsing, so -2001 shows it and -2000 hides
                        // it. This compares against a fixed number, not the top value computed
                        // from the screen height.
                        floatingBtn.visibility = if (verticalOffset < -2000) View.VISIBLE else View.GONE
                    }

                })
            }

            //返回顶部
            floatingBtn.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {

                        val layoutParams = mainAppbarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams
                        val appBarBehavior = layoutParams.behavior as AppBarLayout.Behavior?
                        appBarBehavior?.onNestedFling(per, mainAppbarLayout, refreshLayout, 0.0f, 0.0f, true)

                        // Without a behavior there is no offset to animate, so the click does
                        // nothing past the fling call above.
                        if (appBarBehavior != null) {
                            // This is the app bar's current offset. It is 0 when fully expanded
                            // and negative when scrolled up, for example -1200, which the animator
                            // then takes back to 0 over 300 ms.
                            val oriventation = appBarBehavior.topAndBottomOffset
                            if (appBarBehavior.topAndBottomOffset != 0) {
                                val animator = ValueAnimator.ofInt(oriventation, 0)
                                animator.duration = 300
                                animator.interpolator = LinearInterpolator()
                                animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                                    override fun onAnimationUpdate(p0: ValueAnimator?) {
                                        val value: Int = p0!!.getAnimatedValue() as Int
                                        appBarBehavior.topAndBottomOffset = value
                                    }
                                })
                                animator.addListener(object : Animator.AnimatorListener {
                                    // After the bar is back at offset 0, expanding it and
                                    // scrolling every page to its top brings the whole screen back
                                    // to the top. If the offset was already 0, the animator never
                                    // starts and the pages are not scrolled.
                                    override fun onAnimationEnd(p0: Animator?) {
                                        mainAppbarLayout.setExpanded(true, true)

                                        fragments.forEach {
                                            it.scrollToTop()
                                        }
                                    }

                                    override fun onAnimationCancel(p0: Animator?) {

                                    }

                                    override fun onAnimationRepeat(p0: Animator?) {

                                    }

                                    override fun onAnimationStart(p0: Animator?) {

                                    }


                                })
                                animator.start()
                            }
                        }
                    }

                })
            }

        }
    }

    //屏幕高度
    private fun getScreenHeight() = mContext.resources?.displayMetrics?.heightPixels ?: 0

    override fun observer() {

        homeViewModel.homeLiveData.observe(this, object : IStateObserver<List<HomeBean>>() {

            override fun onDataChange(data: List<HomeBean>) {
                super.onDataChange(data)
                data.forEach { bean ->
                    bean.plazaCode = "0000"
                    // Each bean is tagged with the fixed plaza code before the views see it, so
                    // templates render with a plaza code already set.
                    if (bean.contentInfo.isNotEmpty()) {
                        bean.contentInfo.forEach {
                            if (it.jumpLink.length > 0) {
                                // The suffix is appended with '&', so the link is expected to
                                // already have a query part. Each delivery of the same bean
                                // objects appends the suffix again.
                                it.jumpLink += "&openSourceName=0000_" + bean.templateStyle
                            }
                        }
                    }
                }

                mBinding!!.run {
                    templateView.refreshView(data)
                    refreshLayout.finishRefresh()

                    // The brand section only shows when the data has a block whose style matches
                    // INDEX_BRAND_MAJOR. The first match is used and any others are ignored. With
                    // no match the section is hidden.
                    var beam = data.firstOrNull { it.templateStyle == TemplateStyleEnum.INDEX_BRAND_MAJOR.style }
                    if (beam == null) {
                        brandMajor.visibility = View.GONE
                    } else {
                        brandMajor.visibility = View.VISIBLE
                        brandMajor.setHomeBeam(beam)
                    }

                }
            }

        })

        homeViewModel.contentInfoBean.observe(this, object : IStateObserver<PageBean<ContentInfoBean>>() {

            override fun onDataChange(data: PageBean<ContentInfoBean>) {
                super.onDataChange(data)

                mBinding!!.run {
                    brandMajor.setContentInfo(data)
                }
            }

        })

        homeViewModel.couponCount.observe(this, object : IStateObserver<Int>() {
            override fun onDataChange(data: Int) {
                super.onDataChange(data)

                // The badge is hidden when the count is 0 or the user is logged out. The count
                // itself is still passed to the badge before the visibility is applied.
                val isVisible: Int = if (isLogin() && data != 0) View.VISIBLE else View.GONE
                mBinding!!.run {
                    badge.badge = data
                    badge.visibility = isVisible
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On a failed count the badge is hidden rather than left showing an old number.
                mBinding!!.badge.visibility = View.GONE
            }

        })

        homeViewModel.appUpdate.observe(this, object : IStateObserver<AppUpdateBean>() {
            override fun onDataChange(data: AppUpdateBean) {
                super.onDataChange(data)
                // Only runs when appCode is non-empty. Integer.parseInt throws
                // NumberFormatException if it is not a plain integer. An update is offered on any
                // mismatch with the installed version code, so a lower server code also triggers
                // it.
                if (data.appCode.length > 0 && AppUtils.getAppVersionCode() != Integer.parseInt(data.appCode)) {
                    AppUpdateUtil.updateApp(
                        data.contents, data.force, data.apkFileUrl, data.title, Integer.parseInt(data.appCode), context!!
                    )
                }
            }
        })

    }

}
