/*
 * Routed screen that fetches a block of image tiles from GoodsService by id and plazaCode, then
 * lays them out in a FlexboxLayout. Each tile takes a percentage of the row width and routes to
 * its jumpLink when tapped. initView sizes the toolbar to sit under the status bar. loadData does
 * the fetch on a background dispatcher and hands the result to setHomeBeam back on the main
 * thread.
 */
package com.vallalix.goods

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.tortalio.common.base.BaseActivity
import com.vallalix.goods.databinding.ActivityDivBinding
import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

@Route(path = RouterURL.INDEX_DIV)
class DivActivity : BaseActivity<ActivityDivBinding>() {
    private val goodsService: GoodsService by inject()
    override fun getLayoutId(): Int {
        return R.layout.activity_div
    }

    override fun initView() {
        val toolbar = mBinding!!.toolbar
        val layoutParams = toolbar.layoutParams
        // The toolbar height covers both the status bar and the action bar. The top padding on the
        // next lines pushes its contents below the status bar.
        layoutParams.height = mStateBarHeight + mActionBarHeight
        // If the "title" extra is absent, toString() displays the text "null".
        toolbar.title = intent.extras?.getString("title").toString()
        toolbar.setPadding(0, mStateBarHeight, 0, 0)
        toolbar.layoutParams = layoutParams
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initObserve() {

    }

    override fun loadData(savedInstanceState: Bundle?) {
        val id = intent.extras?.getString("id")
        // "0000" is used when no plaza code was passed in.
        val plazaCode: String = intent.extras?.getString("plazaCode") ?: "0000"
        // Without an id, no request is made and the screen stays empty.
        if (id !== null) {
            // MainScope runs on the main dispatcher, so the code after withContext can touch views
            // directly.
            MainScope().launch {
                // Any exception from the call ends the coroutine without changing the UI.
                val resp: BaseResp<HomeBean> = try {
                    withContext(Dispatchers.Default) {
                        goodsService.getDiv(plazaCode, id)
                    }
                } catch (e: Exception) {
                    return@launch
                }
                resp.data?.let {
                    // An empty content list leaves the screen as it is.
                    if (!it.contentInfo.isEmpty()) {
                        setHomeBeam(it)
                    }
                }
            }
        }
    }

    fun setHomeBeam(homeBean: HomeBean) {
        if (homeBean.titleInfo.show) {
            mBinding!!.divTitle.visibility = View.VISIBLE
            mBinding!!.divTitle.text = homeBean.titleInfo.title
        } else {
            mBinding!!.divTitle.visibility = View.GONE
        }
        if (!homeBean.contentInfo.isEmpty()) {
            // Existing tiles are cleared first, so calling this again does not duplicate them.
            mBinding!!.flex.removeAllViews()
            for (contentInfoBean: ContentInfoBean in homeBean.contentInfo) {
                val image = ImageView(this)
                image.setScaleType(ImageView.ScaleType.FIT_XY)
                image.setAdjustViewBounds(true)
                image.setOnClickListener {
                    // Each listener captures its own loop element, so every tile routes to its own
                    // link.
                    RouterUtil.pushIndex(contentInfoBean.jumpLink)
                }

                // The view is added before its params are read, because the flexbox gives the
                // child FlexboxLayout.LayoutParams, which the cast below requires.
                mBinding!!.flex.addView(image)
                val params: FlexboxLayout.LayoutParams =
                    image.getLayoutParams() as FlexboxLayout.LayoutParams;
                // The width is a percentage turned into a fraction. For example, width 50 gives a
                // basis of 0.5, which fits two such tiles per row.
                params.setFlexBasisPercent(contentInfoBean.data.width.toFloat() / 100)
                image.setLayoutParams(params);
                image.load(contentInfoBean.data.picUrl)
            }
        }
    }
}
