/*
 * Binds the brand-major home template, which is a card with a title header and nine image slots.
 * Each slot shows a content picture and routes to that item's jump link when tapped. convert fills
 * the shared imageList with the holder's views and stores the item's pageBean. The more button
 * then calls loadData, which fetches another page and redraws those same views. Because imageList
 * and pageBean are fields, loadData always draws into the views of the latest bind and pages from
 * the page stored last.
 */
package com.vallalix.lib_business_ui.provider

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.utils.TemplateStyleEnum
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.ContentInfoBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.service.HomeService
import com.vallalix.lib_router.RouterUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndexBrandMajorProvider : BaseItemProvider<HomeBean>() {

    /**
     * Built once per provider instance from RetrofitManager; loadData uses it for every page
     * request.
     */
    val homeService =
        RetrofitManager.initRetrofit().getService(HomeService::class.java)

    override val itemViewType: Int
        get() = TemplateStyleEnum.INDEX_BRAND_MAJOR.index

    override val layoutId: Int
        get() = R.layout.adapter_index_brand_major

    private val coroutineScope = MainScope() // 定义协程作用域

    /**
     * Holds the nine image views of the last bound holder, in slot order; convert refills it and
     * loadData draws into it.
     */
    private val imageList = ArrayList<ImageView>()

    /**
     * Current page of brand content; its pageNum and pages decide which page the more button
     * requests next.
     */
    var pageBean = PageBean<ContentInfoBean>()

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        val cardView = helper.getView<CardView>(R.id.brand_major)
        val header = helper.getView<ConstraintLayout>(R.id.template_header)
        val title = helper.getView<TextView>(R.id.room_subTitle)
        val roomTitle = helper.getView<TextView>(R.id.room_title)
        val moreButton = helper.getView<Button>(R.id.more)
        // The listener reads pageBean when clicked, so after a loadData it continues from the
        // newly fetched page, not the bound one.
        moreButton.setOnClickListener {
            if (item != null) {
                val nextPage = pageBean.pageNum + 1
                // Paging wraps: with pageNum 3 and pages 3, nextPage is 4, past the last page, so
                // page 1 is loaded instead.
                if (nextPage > pageBean.pages) {
                    loadData(1)
                } else {
                    loadData(nextPage)
                }
            }
        }
        val imageView1 = helper.getView<ImageView>(R.id.imageView1)
        val imageView2 = helper.getView<ImageView>(R.id.imageView2)
        val imageView3 = helper.getView<ImageView>(R.id.imageView3)
        val imageView4 = helper.getView<ImageView>(R.id.imageView4)
        val imageView5 = helper.getView<ImageView>(R.id.imageView5)
        val imageView6 = helper.getView<ImageView>(R.id.imageView6)
        val imageView7 = helper.getView<ImageView>(R.id.imageView7)
        val imageView8 = helper.getView<ImageView>(R.id.imageView8)
        val imageView9 = helper.getView<ImageView>(R.id.imageView9)

        // Cleared before refilling so the list holds exactly these nine views in order, matching
        // item positions 0 to 8.
        imageList.clear()
        imageList.add(imageView1)
        imageList.add(imageView2)
        imageList.add(imageView3)
        imageList.add(imageView4)
        imageList.add(imageView5)
        imageList.add(imageView6)
        imageList.add(imageView7)
        imageList.add(imageView8)
        imageList.add(imageView9)

        title.setTextColor(Color.parseColor("#CDA575"))
        if (item != null) {
            // The card shows only when the page has more than three items; with exactly three,
            // cardView is set to GONE.
            if (item.pageBean.data.size > 3) {
                cardView.visibility = View.VISIBLE
                if (item.titleInfo.show) {
                    header.visibility = View.VISIBLE
                } else {
                    header.visibility = View.GONE
                }
                roomTitle.text = item.titleInfo.title
                title.text = item.titleInfo.subTitle
                pageBean = item.pageBean
                // Each item goes to the slot at its list position, found with indexOf: the third
                // item loads into imageView3, and tapping it routes to that item's jumpLink.
                pageBean.data.forEach { contentInfoBean ->
                    val index = pageBean.data.indexOf(contentInfoBean)
                    val view = imageList[index]
                    view.load(
                        contentInfoBean.data.picUrl
                    )
                    imageList[index].setOnClickListener {
                        pushActivityPage(contentInfoBean.jumpLink)
                    }
                }
            } else {
                cardView.visibility = View.GONE
            }
        }
    }

    fun loadData(pageNum: Int = 1) { //默认打开第一页面
        MainScope().launch {
            //放在后台线程请求 ，主线程更新流程
            val response = try {
                withContext(Dispatchers.Default) {
                    homeService.getBrandMajor(pageNum, "0000")
                }
            } catch (e: Exception) {
                return@launch
            }
            // When the response has no data, nothing changes on screen.
            if (response.data != null) {
                // Replacing pageBean first means the next more click counts from the fetched
                // page's pageNum.
                pageBean = response.data!!
                // All nine slots are blanked and unhooked before drawing, so a shorter page leaves
                // no stale picture: a page of five items leaves imageView6 to imageView9 empty and
                // untappable.
                imageList.forEach {
                    it.load(null as String?)
                    it.setOnClickListener(null)
                }
                pageBean.data.forEach { contentInfoBean ->
                    val index = pageBean.data.indexOf(contentInfoBean)
                    val view = imageList[index]
                    view.load(
                        contentInfoBean.data.picUrl
                    )
                    imageList[index].setOnClickListener {
                        pushActivityPage(contentInfoBean.jumpLink)
                    }
                }
            }
        }
    }

    private fun pushActivityPage(
        linkStr: String,
        enterScene: String = ""
    ) {
        // Navigation is handed entirely to RouterUtil.pushIndex with the given link and scene.
        RouterUtil.pushIndex(linkStr, enterScene)
    }
}
