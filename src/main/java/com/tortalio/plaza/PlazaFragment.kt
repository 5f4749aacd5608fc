/*
 * Shows the home page of one plaza: a toolbar that fades to white as the header collapses, a text
 * flipper, banners, a brand section, a tab pager and a template list. loadData works out the plaza
 * code. It either asks the view model or looks the code up in the plaza list from HomeService,
 * then stores the plaza with setPlazaBean. The plazaBeanLiveData observer updates the header and
 * starts five view model loads, and each result LiveData has its own observer that fills one part
 * of the layout. Pull-to-refresh runs loadData again, and picking a plaza in PlazaListActivity
 * (request 100) sets a new plaza bean, which starts the same chain.
 */
package com.tortalio.plaza

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.utils.CallDialog
import com.tortalio.common.utils.TemplateStyleEnum
import com.tortalio.common.wechat.WeChatUtil
import com.tortalio.home.R
import com.tortalio.home.databinding.FragmentPlazaBinding
import com.tortalio.plaza.adapter.PlazaBannerAdapter
import com.tortalio.plaza.adapter.PlazaViewPagerAdapter
import com.tortalio.plaza.fragment.PlazaGoodsFragment
import com.tortalio.plaza.fragment.PlazaTabFragment
import com.tortalio.plaza.viewmodel.PlazaViewModel
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.ListLiveBean
import com.vallalix.lib_net.bean.OrganizationBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.ScrollAdItem
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_net.service.HomeService
import com.vallalix.lib_router.RouterUtil
import com.vallalix.lib_track.TrackUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

/**
 * mBinding, mStateBarHeight and mActionBarHeight are inherited from BaseFragment; mBinding is
 * dereferenced with !! throughout, so these callbacks assume the binding exists.
 */
class PlazaFragment: BaseFragment<FragmentPlazaBinding>()  {

    override fun getLayoutId(): Int {
        return R.layout.fragment_plaza
    }

    private val mPlazaViewModel by viewModel<PlazaViewModel>()

    private val weChatUtil = WeChatUtil.newInstance()

    /**
     * Cleared and refilled on every liveBean result: index 0 is always the goods fragment and each
     * later index is one live category, matching the tab positions.
     */
    private var   fragments = java.util.ArrayList<Fragment>()

    /**
     * Kept so the next organization result can remove the previous slogan from vf before adding a
     * new one, so slogans never pile up.
     */
    private var sloganView: TextView? = null

    /**
     * Tracks only the scroll ad titles, so replacing them leaves the slogan view in vf untouched.
     */
    private val adViews = java.util.ArrayList<View>()

    /**
     * Built when the fragment is constructed and used only by the plaza list lookup in loadData.
     */
    private val service=
        RetrofitManager.initRetrofit().getService(HomeService::class.java)

    override fun loadData() {
        val plazaCode = arguments?.getString("plazaCode")

        // A missing, empty or "5001" code falls back to the view model's own plaza; any other code
        // is looked up in the plaza list.
        if (plazaCode.isNullOrEmpty() || plazaCode == "5001") {
            Log.e("我在获取广场用户信息纤细loadData","ede")
            mPlazaViewModel.getPlazaCode().let {

                // Read straight after getPlazaCode, so a value must already be set by then; if it
                // is null, !! throws a NullPointerException.
                val value = mPlazaViewModel.plazaBeanLiveData.value!!

                TrackUtil.reportActionData("门店页-载入页面内容", "plazaIndex", GsonUtils.toJson(PlazaPosParam("right",value.plazaCode)))
            }
        } else {
            // Runs the suspend request on the main dispatcher; each matching plaza calls
            // setPlazaBean, which triggers the plazaBeanLiveData observer.
            MainScope().launch {
                try {
                    service.getPlazaList().data?.forEach {
                        // Codes are compared as integers, so "05001" matches "5001"; a non-numeric
                        // code throws NumberFormatException, which is caught below.
                        if (it.plazaCode.toInt() == plazaCode.toInt()) {

                            mPlazaViewModel.setPlazaBean(it.plazaName, it.plazaCode)

                        }
                    }
                } catch (e: Exception) {
                    // Every exception in the block, whether from the request or from parsing, ends
                    // here and shows the same toast.
                    ToastUtils.showLong("网络异常，请检查网络连接")
                }
            }

        }


    }

    //跳转到广场列表
    private fun pushPlazaListActivity() {

        // Does nothing until a plaza has been chosen.
        mPlazaViewModel.plazaBeanLiveData.value?.let {
            val intent = Intent(activity, PlazaListActivity::class.java)
            intent.putExtra("plazaCode", it.plazaCode)
            // Request code 100 is what onActivityResult matches on.
            startActivityForResult(intent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is compared; whenever data comes back, both extras must be
        // present, since !! throws otherwise.
        if (requestCode == 100) {
            data?.let {
                // Setting the bean fires the plazaBeanLiveData observer, which reloads every
                // section for the new plaza.
                mPlazaViewModel.setPlazaBean(it.getStringExtra("plazaName")!!, it.getStringExtra("plazaCode")!!)
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        BarUtils.setStatusBarLightMode(activity as AppCompatActivity, true)
        mBinding!!.apply {
            // The toolbar is made as tall as the status bar plus the action bar, and its top
            // padding pushes its content below the status bar.
            val p = toolbar.layoutParams
            p.height = mStateBarHeight + mActionBarHeight
            toolbar.setPadding(0, mStateBarHeight, 0, 0)
            toolbar.layoutParams = p
            appbarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
                    var fraction: Float = abs(verticalOffset) / (390.0F)
                    // fraction is the collapse offset over 390 px, clamped to 0..1; for example,
                    // an offset of -195 gives 0.5.
                    if (fraction > 1) {
                        fraction = 1F
                    } else if (fraction < 0) {
                        fraction = 0F
                    }
                    // Only a full collapse, where |offset| >= 390 gives exactly 1, switches to the
                    // dark search style; any partial collapse keeps the light style.
                    if (fraction == (1).toFloat()) {
                        searchBtn.background =
                            resources.getDrawable(R.drawable.shape_plaza_search_dark, null)

                        val drawable1 =
                            resources.getDrawable(R.mipmap.search, null) //必须设置图片大小，否则不显示
                        searchBtn.setTextColor(Color.parseColor("#999999"))
                        drawable1.setBounds(
                            0,
                            0,
                            ConvertUtils.dp2px(15F),
                            ConvertUtils.dp2px(15F)
                        )
                        searchBtn.setCompoundDrawables(drawable1, null, null, null) //left


                    } else {
                        searchBtn.background =
                            resources.getDrawable(R.drawable.shape_plaza_search, null)

                        val drawable1 =
                            resources.getDrawable(R.mipmap.search_black, null) //必须设置图片大小，否则不显示
                        searchBtn.setTextColor(Color.parseColor("#333333"))
                        drawable1.setBounds(
                            0,
                            0,
                            ConvertUtils.dp2px(15F),
                            ConvertUtils.dp2px(15F)
                        )
                        searchBtn.setCompoundDrawables(drawable1, null, null, null) //left
                    }
                    // Alpha follows fraction: 0.5 gives argb(127, 255, 255, 255), so the toolbar
                    // is a half-opaque white.
                    toolbar.setBackgroundColor(Color.argb((fraction * 255).toInt(), 255, 255, 255))
                    toolbar.setElevation(0F)
                })
            // Both QR controls report the same tracking event and then open the QR screen.
            qrcodeBtn.setOnClickListener {
                val value = mPlazaViewModel.plazaBeanLiveData.value!!
                TrackUtil.reportActionData("点击滚动广告", "clickScrollAd", GsonUtils.toJson(PlazaPosParam("right",value.plazaCode)))

                RouterUtil.pushQRCodeActivity()
            }
            qrcodeBtnImage.setOnClickListener {
                val value = mPlazaViewModel.plazaBeanLiveData.value!!
                TrackUtil.reportActionData("点击滚动广告", "clickScrollAd", GsonUtils.toJson(PlazaPosParam("right",value.plazaCode)))

                RouterUtil.pushQRCodeActivity()
            }
            plazaButton.setOnClickListener { pushPlazaListActivity() }

            searchBtn.setOnClickListener {
                mPlazaViewModel.plazaBeanLiveData.value?.let {
                    RouterUtil.pushSearchActivity(it.plazaCode)
                }
            }
            refreshLayout.setPrimaryColors(Color.WHITE)
            // Refresh only calls loadData again; the spinner stops when the homeLiveData observer
            // calls finishRefresh.
            refreshLayout.setOnRefreshListener { refreshData() }


            mobile.setOnClickListener{
                mPlazaViewModel.plazaBeanLiveData.value?.let {
                    TrackUtil.reportActionData("拨打电话", "callShop", GsonUtils.toJson(PlazaParam(it.plazaCode)))
                }
                // The call event is tracked even when there is no service phone; the dialog
                // appears only when the organization data has one.
                mPlazaViewModel.organizationBean.value?.data?.organization?.servicePhone?.let { phone ->
                    CallDialog(
                        phone,
                        activity as AppCompatActivity
                    )
                }
            }

            nav.setOnClickListener{
                mPlazaViewModel.plazaBeanLiveData.value?.let {
                    // The current plaza code is passed as a query parameter in the page path.
                    RouterUtil.pushIndex("pages/index/index_plaza?plazaCode=${it.plazaCode}")
                }

            }
        }

    }

    private fun refreshData() {
        loadData()
    }

    override fun observer() {

        // On each plaza change, the button text and the brand code are updated and five loads
        // start; their results come back through the observers below.
        mPlazaViewModel.plazaBeanLiveData.observe(this) {

            Log.e("我在获取广场用户信息纤细",it.plazaCode.toString())

            mBinding!!.plazaButton.text = it.plazaName
            mBinding!!.brandMajor.plazaCode = it.plazaCode

            mPlazaViewModel.loadPlazaMain()
                 mPlazaViewModel.getScrollAd()
                 mPlazaViewModel.getBrandMajor(it.plazaCode)
                mPlazaViewModel.getPlazaListLive()
                mPlazaViewModel.getPlazaOrganization()

        }
        mPlazaViewModel.organizationBean.observe(this,object :IStateObserver<OrganizationBean>(){
            override fun onDataChange(data: OrganizationBean) {
                super.onDataChange(data)
                mBinding!!.run {
                    // split always returns at least one element, so keyword1 is always set (to ""
                    // for empty keywords), and keyword2 only when there is a second entry.
                    val keywords = data.organization.keywords.split(",")
                    if (keywords.size>=1) keyword1.text = keywords[0]
                    if (keywords.size>=2)   keyword2.text = keywords[1]
                    // Once the organization data arrives, showName replaces the plazaName set by
                    // the plaza observer.
                    plazaButton.text = data.organization.showName
                    curPrice.text = data.organization.address
                    // The slogan view is added to vf before the scroll ad titles from the other
                    // observer. Each observer removes only the views it added earlier.
                    sloganView?.let { old -> vf.removeView(old) }
                    sloganView = TextView(context).apply {
                        text = "随时随地,躺逛奥莱"
                        textSize =12F
                    }
                    vf.addView(sloganView)
                    // Both banners are built from the same content items; the inner one passes
                    // true, and swiping is turned off on both.
                    plazaBanner.adapter = PlazaBannerAdapter(data.contentItems)
                    plazaBanner.setUserInputEnabled(false)
                    plazaBannerInner.adapter = PlazaBannerAdapter(data.contentItems,true)
                    plazaBannerInner.setUserInputEnabled(false)
                }
            }
        })

        mPlazaViewModel.scrollAdList.observe(this,object :IStateObserver<List<ScrollAdItem>>(){
            override fun onDataChange(data: List<ScrollAdItem>) {
                super.onDataChange(data)
              // Removes only the ad views added by the previous result, then forgets them.
              mBinding!!.vf.let { flipper -> adViews.forEach { old -> flipper.removeView(old) } }
              adViews.clear()
              data.forEach {
                  mBinding!!.run {
                      // Each title view is recorded in adViews before it is added, so the next
                      // result can remove it.
                      vf.addView(TextView(context).also { v -> adViews.add(v) }.apply {
                          text = it.title
                          textSize =12F
                          val defaultJumpLink = it.defaultJumpLink
                          this.setOnClickListener {
                              // Empty links do nothing; links starting with the live list path
                              // open the WeChat mini program, and all others go through
                              // RouterUtil.pushIndex.
                              if (defaultJumpLink.isNotEmpty()){
                                  val value = mPlazaViewModel.plazaBeanLiveData.value!!
                                  TrackUtil.reportActionData("点击滚动广告", "clickScrollAd", GsonUtils.toJson(PlazaPosParam("left",value.plazaCode)))
                                  if (defaultJumpLink.startsWith("/subpages_live/live/list")){
                                      weChatUtil.pushWeChatMiniProgram(defaultJumpLink)
                                  }else{
                                      RouterUtil.pushIndex(defaultJumpLink)
                                  }
                              }
                          }
                      })
                  }
              }
            }
        })

        mPlazaViewModel.liveBean.observe(this,object :IStateObserver<ListLiveBean>(){
            override fun onDataChange(data: ListLiveBean) {
                super.onDataChange(data)

                fragments.clear()

                // The first page is always the goods fragment for the current plaza; the plaza
                // bean must already be set here.
                fragments.add(PlazaGoodsFragment.newInstance(mPlazaViewModel.plazaBeanLiveData.value!!.plazaCode))
                fragments.addAll(data.data.map {
                    val dt = GsonUtils.toJson(it.data)
                    PlazaTabFragment.newInstance(dt, it.name)
                })

                // A new adapter is set on each result, so old pages are replaced rather than
                // merged.
                mBinding!!.viewpager2.adapter = PlazaViewPagerAdapter(this@PlazaFragment, fragments)

                TabLayoutMediator(
                    mBinding!!.tabLayout,
                    mBinding!!.viewpager2
                ) { tab, position ->
                    if (position == 0){
                        tab.text = "推荐"
                    }else{
                        // Position 0 is the recommend tab, so category tabs are shifted by one;
                        // for example, position 2 shows data.data[1].name.
                        tab.text = data.data[position-1].name
                    }
                }.attach()
            }

        })
        mPlazaViewModel.contentInfoBean.observe(this, object : IStateObserver<PageBean<ContentInfoBean>>() {
            override fun onDataChange(data: PageBean<ContentInfoBean>) {
                super.onDataChange(data)
                // The brand section gets its content list here, separately from its header data
                // set by the homeLiveData observer.
                mBinding!!.brandMajor.setContentInfo(data)

            }

        })

        mPlazaViewModel.homeLiveData.observe(this, object : IStateObserver<List<HomeBean>>() {
            override fun onDataChange(data: List<HomeBean>) {
                super.onDataChange(data)
                //页面埋点内容

                val code = mPlazaViewModel.plazaBeanLiveData.value?.plazaCode ?: "0000"

                // The beans are mutated in place before they reach templateView, tagging every
                // link with its plaza and template style.
                data.forEach {
                    it.plazaCode = code

                    if (it.titleInfo.moreJumpLink.isNotEmpty()) {
                        // Always joins with &; for example, code 5002, style S and link "p?a=1"
                        // become "p?a=1&openSourceName=5002_S_more".
                        it.titleInfo.moreJumpLink =
                            "${it.titleInfo.moreJumpLink}&openSourceName=${code}_${it.templateStyle}_more"
                    }

                    if (it.contentInfo.isNotEmpty()) {
                        it.contentInfo.forEach { bean ->
                            if (bean.jumpLink.isNotEmpty()) {
                                // Content links get the same tag without the _more suffix, for
                                // example "p?a=1&openSourceName=5002_S".
                                bean.jumpLink =
                                    "${bean.jumpLink}&openSourceName=${code}_${it.templateStyle}"
                            }
                        }
                    }

                }


                mBinding!!.templateView.refreshView(data)
                // This observer is the only place that ends the pull-to-refresh spinner.
                mBinding!!.refreshLayout.finishRefresh()

                // The first brand-major template feeds the brand section and makes it visible;
                // when there is none, the section is hidden.
                data.firstOrNull {
                    it.templateStyle == TemplateStyleEnum.INDEX_BRAND_MAJOR.style
                }?.run {
                    mBinding!!.brandMajor.visibility = View.VISIBLE
                    mBinding!!.brandMajor.setHomeBeam(this)
                } ?: kotlin.run {
                    mBinding!!.brandMajor.visibility = View.GONE
                }
            }
        })
    }
}
