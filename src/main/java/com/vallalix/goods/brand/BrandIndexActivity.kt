/*
 * Shows a brand's home page. It reads the brand id and plaza code from the launching intent into
 * the view model, then asks for the brand detail and the top goods list. When the brand detail
 * arrives, the header is filled in and the published plan is queried. The plan result decides
 * whether the pager holds three pages (plan, recommend, shop) or two. The pager and the bottom nav
 * view follow each other both ways, and vertical scrolling fades the toolbar and shows a
 * back-to-top button.
 */
package com.vallalix.goods.brand

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.transform.BlurTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseActivity
import com.vallalix.goods.R
import com.vallalix.goods.brand.adapter.BrandGoodsTopAdapter
import com.vallalix.goods.brand.adapter.BrandIndexAdapter
import com.vallalix.goods.brand.fragments.BrandPlanFragment
import com.vallalix.goods.brand.fragments.BrandRecommendFragment
import com.vallalix.goods.brand.fragments.BrandShopFragment
import com.vallalix.goods.brand.viewmodel.BrandGoodViewModel
import com.vallalix.goods.databinding.ActivityBrandIndexBinding
import com.vallalix.lib_business_ui.BrandBottomNavClick
import com.vallalix.lib_net.bean.BrandDetailBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.goods.PublishedPlanBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

@Route(path = RouterURL.BRAND_INDEX, group = "module_goods")
class BrandIndexActivity : BaseActivity<ActivityBrandIndexBinding>() {


    private val brandGoodsViewModel by viewModel<BrandGoodViewModel>()
    private val brandGoodsTopAdapter = BrandGoodsTopAdapter()

    override fun getLayoutId(): Int = R.layout.activity_brand_index

    /**
     * Both requests depend on the view model's brandIds and plazaCode, which initView fills from
     * the intent extras.
     */
    override fun loadData(savedInstanceState: Bundle?) {
        brandGoodsViewModel.getBrandDetail()
        brandGoodsViewModel.getBrandGoodListTop()
    }


    override fun initView() {
        // Both "id" and "plazaCode" must be present. If either is missing, a toast tells the user
        // the page parameters are wrong and the activity is finished. The empty-string fallbacks
        // below only come into play if a second read of an extra returns null.
        if (intent.extras?.getString("id") != null && intent.extras?.getString("plazaCode") != null
        ) {
            brandGoodsViewModel.brandIds = intent.extras?.getString("id") ?: ""
            brandGoodsViewModel.plazaCode = intent.extras?.getString("plazaCode") ?: ""

        } else {
            ToastUtils.showLong("页面参数错误，请尝试浏览其他页面")
            finish()
        }

        val binding = mBinding!!

        //处理ActionBar,添加toolbar高度 statusbar高度样式处理
        var actionHeight: Int = mStateBarHeight + mActionBarHeight

        binding.home.setOnClickListener {
            RouterUtil.resetHome()
        }

        // Makes the toolbar tall enough to cover the status bar plus the action bar. The top
        // padding of mStateBarHeight pushes its content below the status bar.
        binding.toolbar.run {
            val layoutParam: ViewGroup.LayoutParams = layoutParams
            layoutParam.height = actionHeight
            setPadding(0, mStateBarHeight, 0, 0)
            layoutParams = layoutParam
            //给tooolbar添加返回上层事件
            setNavigationOnClickListener { finish() }

        }


        //主页滚动时，根据滚动距离调整toolbar的透明度
        binding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            //0f~1f渐变
            var rate: Float = scrollY.toFloat() / 390f
            //限制在0~1之间
            if (rate > 1) {
                rate = 1f
            } else if (rate < 0) {
                rate = 0f
            }
            //Color argb 的透明度是个int 形参，所以需要转换

            //透明度大于128时使用深色图标并显示标题，否则使用白色图标
            val alpha_int: Int = (255f * rate).toInt()
            // The threshold is first crossed at scrollY 198. Then rate = 198/390 ≈ 0.5077 and
            // alpha = (255 × 0.5077).toInt() = 129. At scrollY 197 the alpha is 128, so the second
            // branch still applies.
            if (alpha_int > 128) {
                binding.toolbar.navigationIcon = getDrawable(R.mipmap.back)
                binding.home.background = getDrawable(R.mipmap.action_bar_home)
                binding.titleText.visibility = View.VISIBLE
            } else {

                binding.toolbar.navigationIcon = getDrawable(R.mipmap.back_black)
                binding.home.background = getDrawable(R.mipmap.action_bar_home_black)
                binding.titleText.visibility = View.GONE
            }
            // A white background whose opacity follows the clamped scroll rate. It is fully opaque
            // from scrollY 390 onward.
            binding.toolbar.setBackgroundColor(Color.argb(alpha_int, 255, 255, 255))
            binding.toolbar.elevation = 0F
            //toolbar 整体透明度按滚动距离(以195为周期)渐变，最大为1
            var textAlpha: Float = abs(1 - scrollY.toFloat() / 195f)

            // abs makes the alpha fall from 1 at scrollY 0 to 0 at 195, then rise back to 1 at
            // 390. Beyond 390, or for a negative scrollY, the value goes above 1, so it is capped.
            // For example, scrollY 600 gives abs(1 − 3.08) = 2.08, which becomes 1.
            if (textAlpha > 1)
                textAlpha = 1F
            binding.toolbar.alpha = textAlpha

            // The back-to-top button appears only once the page has scrolled past 1500 pixels.
            if (scrollY > 1500)
                binding.toTopBtn.visibility = View.VISIBLE
            else
                binding.toTopBtn.visibility = View.GONE
        }

        //回页面顶部点击事件
        binding.toTopBtn.setOnClickListener {
            // Scrolls back to the spaceTop view rather than to offset 0.
            binding.scrollerLayout.smoothScrollToChild(binding.spaceTop)
        }

        //新品上架RecyclerView 点击事件
        brandGoodsTopAdapter.setOnItemClickListener { _, _, position ->
            val data = brandGoodsTopAdapter.data[position]
            // Opens the detail page for the tapped item. Its scene type, id and goods type are
            // passed as strings, and the plaza code is taken from the item's nested goods.
            RouterUtil.pushIndexDetail(
                data.sceneType.toString(),
                data.id.toString(),
                data.goodsType.toString(),
                data.goods.plazaCode
            )
        }
        // Attached once here. The list contents are replaced later through setList when the top
        // goods arrive.
        binding.topRecyclerView.adapter = brandGoodsTopAdapter


        //ViewPage2 滑动时相关控件联动
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the bottom nav's highlighted index in line with the page the user swiped
                // to.
                binding.navView.setIndex(position)

            }

        })

        //底部点击按钮事件
        binding.navView.setBottomNavViewOnClick(object : BrandBottomNavClick {
            override fun bottomNavViewOnClick(index: Int) {
                // The bottom nav drives the pager in the other direction. It also hides the
                // back-to-top button.
                binding.viewPager2.currentItem = index
                binding.toTopBtn.visibility = View.GONE
            }

        })


    }


    override fun initObserve() {
        brandGoodsViewModel.topGoodsLiveData.observe(this, object : IStateObserver<PageBean<CommodityBean>>() {
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                // An empty top goods list hides the whole top section instead of showing an empty
                // list.
                val visitable = if (data.data.isEmpty()) View.GONE else View.VISIBLE
                mBinding!!.topParent.visibility = visitable
                brandGoodsTopAdapter.setList(data.data)
            }
        })
        brandGoodsViewModel.publishedPlanBean.observe(this, object : IStateObserver<PublishedPlanBean>() {
            override fun onDataChange(data: PublishedPlanBean) {
                super.onDataChange(data)
                val ids: ArrayList<Fragment> = ArrayList()
                // This reads the brand detail from the view model with !!, so it relies on the
                // detail having loaded. In this activity, the plan is queried only from the brand
                // detail observer, after the detail has arrived.
                var brandDetailBean: BrandDetailBean =
                    brandGoodsViewModel.brandDetailBean.value!!.data!!
                // The plan is handed to the fragment as a JSON string built by Gson.
                ids.add(BrandPlanFragment.newInstance(GsonUtils.toJson(data)))
                ids.add(
                    BrandRecommendFragment.newInstance(
                        brandGoodsViewModel.brandIds,
                        brandGoodsViewModel.plazaCode,
                        GsonUtils.toJson(brandDetailBean)
                    )
                )
                ids.add(BrandShopFragment.newInstance(brandGoodsViewModel.brandIds, brandGoodsViewModel.plazaCode))

                // With showPlan true, the pages are 0 plan, 1 recommend and 2 shop. The nav
                // indices must match this order for setIndex and bottomNavViewOnClick to line up.
                mBinding!!.navView.showPlan = true
                // Each result builds a fresh adapter, which replaces any pages set earlier.
                mBinding!!.viewPager2.adapter = BrandIndexAdapter(this@BrandIndexActivity, ids)
            }

            // With no plan, only the recommend and shop pages are built, at indices 0 and 1.
            override fun onDataEmpty() {
                super.onDataEmpty()
                val ids: ArrayList<Fragment> = ArrayList()
                var brandDetailBean: BrandDetailBean =
                    brandGoodsViewModel.brandDetailBean.value!!.data!!
                ids.add(
                    BrandRecommendFragment.newInstance(
                        brandGoodsViewModel.brandIds,
                        brandGoodsViewModel.plazaCode,
                        GsonUtils.toJson(brandDetailBean)
                    )
                )
                ids.add(BrandShopFragment.newInstance(brandGoodsViewModel.brandIds, brandGoodsViewModel.plazaCode))

                // Hiding the plan tab keeps the nav indices matched to the two-page pager.
                mBinding!!.navView.showPlan = false
                mBinding!!.viewPager2.adapter = BrandIndexAdapter(this@BrandIndexActivity, ids)

            }
        })
        brandGoodsViewModel.brandDetailBean.observe(this, object : IStateObserver<BrandDetailBean>() {
            override fun onDataChange(data: BrandDetailBean) {
                super.onDataChange(data)
                // The plan is requested only now, so the plan observers can read the brand detail
                // with !!.
                brandGoodsViewModel.queryPublishedPlan()
                mBinding!!.navView.brandImageUrl =
                    (brandGoodsViewModel.brandDetailBean.value!!.data!!).picUrl
                val binding = mBinding!!
                // The fold view measures against the full screen width. It shows at most 3 lines
                // with no animation, and uses white arrow images for unfolding and folding.
                binding.fold.initWidth(ScreenUtils.getScreenWidth())
                binding.fold.setMaxLines(3)
                binding.fold.setHasAnimation(false)
                binding.fold.setUnfoldImage(R.mipmap.down_white)
                binding.fold.setFoldImage(R.mipmap.up_white)
                binding.fold.setOriginalText(data.desc)


                binding.name.text = data.name

                // The toolbar title gets the brand name too. The scroll listener shows it only
                // once the toolbar alpha passes 128.
                binding.titleText.text = data.name

                //设置模糊背景图
                val imageView = binding.bgImage
                val url_background = data.bgPicUrl
                // Coil loads the background picture with a blur transformation applied.
                imageView.load(url_background) {
                    transformations(BlurTransformation(this@BrandIndexActivity))
                }
            }
        })
    }
}
