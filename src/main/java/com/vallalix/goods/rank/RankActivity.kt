/*
 * Shows a category ranking screen. loadData fetches the ranked goods for the plaza and category
 * passed in the intent and appends them to the container, and initView sizes the toolbar under the
 * status bar and fades it as the page scrolls vertically. The request runs on the Default
 * dispatcher, and control returns to the main scope before the binding is touched.
 */
package com.vallalix.goods.rank

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.vallalix.goods.R
import com.vallalix.goods.databinding.ActivityRankBinding
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description    排行榜
 */
@Route(path = RouterURL.INDEX_RANK, group = "module_goods")
class RankActivity : BaseActivity<ActivityRankBinding>() {
    val service =
        RetrofitManager.initRetrofit().getService(GoodsService::class.java)

    override fun initObserve() {

    }

    override fun loadData(savedInstanceState: Bundle?) {
        // A missing plazaCode falls back to a fixed default, but a missing categoryId stops
        // loading, so the list stays empty.
        val plazaCode = intent.getStringExtra("plazaCode") ?: "0000"
        val categoryId = intent.getStringExtra("categoryId")
        categoryId ?: return
        MainScope().launch {
            // Any exception from the request ends the coroutine without showing anything, and so
            // does a response with null data.
            val resp = try {
                withContext(Dispatchers.Default) {
                    service.getCategoryGoodsRank(plazaCode, categoryId)
                }
            } catch (e: Exception) {
                return@launch
            }
            val data = resp.data ?: return@launch
            mBinding!!.container.addData(data)
        }

    }

    override fun initView() {
        mBinding!!.apply {
            val layoutParams = toolbar.layoutParams
            // The toolbar grows by the status bar height and pads its content down by the same
            // amount, so it draws behind the status bar while its icons stay below it.
            layoutParams.height = mStateBarHeight + mActionBarHeight
            toolbar.setPadding(0, mStateBarHeight, 0, 0)
            toolbar.layoutParams = layoutParams
            toolbar.setNavigationOnClickListener {
                finish()
            }
            home.setOnClickListener {
                RouterUtil.resetHome()
            }
            scrollerLayout.setOnVerticalScrollChangeListener { view, i, i2, i3 ->
                val ratio1 = (i.toFloat()) / 390.toFloat() // 按滚动距离计算标题栏背景的渐变比例
                // The scroll offset i is mapped to 0..1 over 390 pixels and then to an alpha of
                // 0..255. For example, i = 260 gives about 0.67 and then 170, which passes the 128
                // threshold, so the back and action_bar_home drawables are used and the title is
                // shown.
                val ratio = when {
                    ratio1 > 1f -> {
                        1f
                    }

                    ratio1 < 0f -> {
                        0f
                    }

                    else -> {
                        ratio1
                    }
                }

                val value = (ratio * 255).toInt()

                if (value > 128) {
                    toolbar.navigationIcon = getDrawable(R.mipmap.back)
                    home.background = getDrawable(R.mipmap.action_bar_home)
                    titleText.visibility = View.VISIBLE
                } else {
                    toolbar.navigationIcon = getDrawable(R.mipmap.back_black)
                    home.background = getDrawable(R.mipmap.action_bar_home_black)
                    titleText.visibility = View.GONE
                }

                toolbar.setBackgroundColor(Color.argb(value, 255, 255, 255))
                toolbar.elevation = 0f

                //渐变
                val absoluteValue = abs(1 - (i / 195f))
                // The toolbar alpha falls from 1 at i = 0 to 0 at i = 195, rises back to 1 at i =
                // 390, and is capped at 1 beyond that.
                toolbar.alpha = if (absoluteValue > 1) 1f else absoluteValue

            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_rank
    }
}
