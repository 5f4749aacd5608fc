/*
 * Builds a vertical stack of home-page blocks from a list of HomeBean records, choosing the child
 * view class by each record's templateStyle string. The stored list lives in data; addData appends
 * to it and refreshView replaces it, and both empty the binding's container and rebuild every
 * child from the full list through addTemplateView. Each child is created in code, given its
 * record, then appended in list order. Clicks from the live-classify block leave through the
 * TemplateViewOnClick set by the host, which must be set before such a click happens.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexTemplateViewBinding
import com.vallalix.lib_net.bean.HomeBean

/**
 * 功能模型View
 * 通过传进来HomeBean的templateStyle区分模型
 *
 */
class TemplateView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val layoutInflater = LayoutInflater.from(context)
    private val mBinding: IndexTemplateViewBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.index_template_view, this, true)

    /**
     * Holds every record added since the last refresh; addTemplateView rebuilds the container's
     * children from this list, not from the existing views.
     */
    private var data = ArrayList<HomeBean>()

    /**
     * lateinit with no default: if a live-classify OK click fires before setTemplateViewOnClick,
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var templateViewOnClick: TemplateViewOnClick

    fun setTemplateViewOnClick(templateViewOnClick: TemplateViewOnClick) {
        this.templateViewOnClick = templateViewOnClick
    }

    /**
     * Takes the caller's list object itself, not a copy, so later clear or addAll calls change
     * that list; removeAllViews here acts on this layout, whose child is the inflated root, not on
     * the container.
     */
    private fun setData(value: ArrayList<HomeBean>) {

        data = value
        removeAllViews()
    }

    /**
     * After clearing, data holds only list: an earlier 20 records followed by a refresh of 5
     * leaves 5 children, or fewer if some styles match no branch.
     */
    fun refreshView(list: List<HomeBean>) {
        mBinding.container.removeAllViews()
        data.clear()
        addData(list)
    }

    private fun addTemplateView() {
        val container = mBinding.container
        // Records are handled in list order, so the on-screen order follows data; a record whose
        // style matches no branch adds no child, since the when has no else.
        data.forEach {
            Log.e("templateStyle模版", it.templateStyle)
            // Branches are tested top to bottom and only the first match runs, so if two enum
            // entries shared a style string the earlier one would win.
            when {
                it.templateStyle == TemplateStyleEnum.INDEX_MENUS.style -> {
                    // Views are built with null attrs, so they take no XML attributes; each binds
                    // its record before being added.
                    val indexMenuView = IndexMenuView(context, null)
                    indexMenuView.setHomeBeam(it)
                    container.addView(indexMenuView)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_PLAZA_MENU.style -> {
                    val indexPlazaMenuView = IndexPlazaMenuView(context, null)
                    indexPlazaMenuView.setHomeBeam(it)
                    container.addView(indexPlazaMenuView)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_ACTIVITY_DIY.style -> {
                    val indexActivityDivView = IndexActivityDivView(context, null)
                    indexActivityDivView.setHomeBeam(it)
                    container.addView(indexActivityDivView)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_COMBO_1.style -> {
                    val indexCombo1View = IndexCombo1View(context, null)
                    indexCombo1View.setHomeBeam(it)
                    container.addView(indexCombo1View)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_OUTLET_BUY1.style -> {
                    val indexOutLetBuy1View = IndexOutLetBuy1View(context, null)
                    indexOutLetBuy1View.setHomeBeam(it)
                    container.addView(indexOutLetBuy1View)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_RANK_TOP_TEN.style -> {
                    val indexRankTopTen = IndexRankTopTen(context, null)
                    indexRankTopTen.setHomeBeam(it)
                    container.addView(indexRankTopTen)
                }
                it.templateStyle == TemplateStyleEnum.PLAZA_LIVE_BANNER.style -> {
                    val plazaLiveBannerView = PlazaLiveBannerView(context, null)
                    plazaLiveBannerView.setHomeBeam(it)
                    container.addView(plazaLiveBannerView)
                }
                it.templateStyle == TemplateStyleEnum.PLAZA_INTRODUCE.style -> {
                    val plazaIntroduceView = PlazaIntroduceView(context, null)
                    plazaIntroduceView.setHomeBeam(it)
                    container.addView(plazaIntroduceView)
                }
                it.templateStyle == TemplateStyleEnum.PLAZA_LIVE_CLASSIFY.style -> {
                    val plazaLiveClassifyView = PlazaLiveClassifyView(context, null)
                    plazaLiveClassifyView.setHomeBeam(it)
                    // The it passed here is forwarded unchanged to the host callback, which takes
                    // a ContentInfoBean.
                    plazaLiveClassifyView.setOkClickListener {
                        templateViewOnClick.plazaLiveClassifyViewOnClick(it)
                    }
                    container.addView(plazaLiveClassifyView)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_BANNER_ACTIVITY.style -> {
                    val indexBannerActivity = IndexBannerActivity(context, null)
                    indexBannerActivity.setHomeBeam(it)
                    container.addView(indexBannerActivity)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_MENUS_ACTIVITY.style -> {
                    val indexMenusActivity = IndexMenusActivity(context, null)
                    indexMenusActivity.setHomeBeam(it)
                    container.addView(indexMenusActivity)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_LIVE_ACTIVITY.style -> {
                    val indexLiveActivity = IndexLiveActivity(context, null)
                    indexLiveActivity.setHomeBeam(it)
                    container.addView(indexLiveActivity)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_SEC_KILL_ACTIVITY.style -> {
                    val indexSecKillActivity = IndexSecKillActivity(context, null)
                    indexSecKillActivity.setHomeBeam(it)
                    container.addView(indexSecKillActivity)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_BANNER.style -> {
                    val indexBanner = IndexBanner(context, null)
                    indexBanner.setHomeBeam(it)
                    container.addView(indexBanner)
                }
                it.templateStyle == TemplateStyleEnum.INDEX_SEC_KILL_1.style -> {
                    val indexSeckill1 = IndexSeckill1(context, null)
                    indexSeckill1.setHomeBeam(it)
                    container.addView(indexSeckill1)
                }
                it.templateStyle == TemplateStyleEnum.SHOP_HEAT_AREA.style -> {
                    // This style goes through setSpecPublishedPlanBean instead of setHomeBeam,
                    // which sizes the block from the record's picUrl.
                    val shopHeatArea = ShopHeatArea(context, null)
                    shopHeatArea.setSpecPublishedPlanBean(it)
                    container.addView(shopHeatArea)
                }
                it.templateStyle == TemplateStyleEnum.SHOP_BANNER.style -> {
                    val shopHeatArea = ShopBannerView(context, null)
                    shopHeatArea.setHomeBeam(it)
                    container.addView(shopHeatArea)
                }

            }
        }
    }

    /**
     * Appends to the stored list, then clears the container and adds views for the whole list,
     * so each stored item is shown once.
     */
    fun addData(list: List<HomeBean>) {
        data.addAll(list)
        // Clearing first is needed because addTemplateView walks all of data; with 10 stored and
        // 10 appended, the container gets 20 fresh children, not 30.
        mBinding.container.removeAllViews()
        addTemplateView()
    }

}
