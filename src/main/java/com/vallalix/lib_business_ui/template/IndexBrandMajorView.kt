/*
 * Shows up to nine image-and-title tiles from a paged content list, under a header whose "more"
 * button loads the next page. setHomeBeam fills the header and wires that button to refresh, which
 * fetches a page off the main thread and hands it to setContentInfo. setContentInfo stores the
 * page in pageBean, and the next "more" click reads pageNum and pages from it. plazaCode is read
 * each time a tile is clicked or a page is fetched, so set it before either happens.
 */
package com.vallalix.lib_business_ui.template

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import coil.load
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.ConvertUtils
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.IndexBrandMajorViewBinding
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

class IndexBrandMajorView(
    context: Context?,
    attrs: AttributeSet?,
) :
    LinearLayout(context, attrs) {
    private val layoutInflater = LayoutInflater.from(context)
    private val mBinding: IndexBrandMajorViewBinding
    private val homeService: HomeService =
        RetrofitManager.initRetrofit().getService(HomeService::class.java)
    /**
     * imageList and titleList are filled in the same order, so index i in both is one tile; item i
     * of the data fills tile i.
     */
    private val imageList: ArrayList<ImageView> = ArrayList()
    private val titleList: ArrayList<TextView> = ArrayList()
    private var pageBean: PageBean<ContentInfoBean> = PageBean()
    /**
     * "0000" picks the two-argument request in refresh and shapes the tile links built in
     * setContentInfo.
     */
    var plazaCode: String = "0000"

    init {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.index_brand_major_view,
            this,
            true
        )
        imageList.add(mBinding.image0)
        imageList.add(mBinding.image1)
        imageList.add(mBinding.image2)
        imageList.add(mBinding.image3)
        imageList.add(mBinding.image4)
        imageList.add(mBinding.image5)
        imageList.add(mBinding.image6)
        imageList.add(mBinding.image7)
        imageList.add(mBinding.image8)
        titleList.add(mBinding.text0)
        titleList.add(mBinding.text1)
        titleList.add(mBinding.text2)
        titleList.add(mBinding.text3)
        titleList.add(mBinding.text4)
        titleList.add(mBinding.text5)
        titleList.add(mBinding.text6)
        titleList.add(mBinding.text7)
        titleList.add(mBinding.text8)
    }

    fun setHomeBeam(homeBean: HomeBean) {
        // Load the next page, starting over at page 1 once it reaches the page count
        mBinding.more.setOnClickListener {
            val page: Int = pageBean.pageNum + 1
            // Past the last page it wraps: with pageNum 3 and pages 3, page 1 is loaded again.
            if (page > pageBean.pages) {
                refresh(1)
            } else
                refresh(page)
        }
        mBinding.title.text = homeBean.titleInfo.title
        mBinding.subTitle.text = homeBean.titleInfo.subTitle
        mBinding.more.text = homeBean.titleInfo.more
        if (homeBean.titleInfo.show) {
            mBinding.title.visibility = VISIBLE
            mBinding.subTitle.visibility = VISIBLE
            mBinding.more.visibility = VISIBLE
        } else {
            mBinding.title.visibility = GONE
            mBinding.subTitle.visibility = GONE
            mBinding.more.visibility = GONE
        }

    }

    fun setContentInfo(data: PageBean<ContentInfoBean>) {
        // This is stored before the empty check, so an empty page still sets the paging the "more"
        // button uses next.
        pageBean = data
        if (!data.data.isNullOrEmpty()) {
            mBinding.container.visibility = VISIBLE
            Log.e("setContentInfo", data.data!!.first().data.picUrl)
            data.data?.apply {
                // data is expected to hold at most nine items, one per tile.
                for (i in 0.until(size)) {
                    val contendInfo = get(i)
                    val imageView = imageList[i]
                    imageView.visibility = VISIBLE
                    val url = contendInfo.data.picUrl
                    imageView.load(url) {
                        transformations(RoundedCornersTransformation(ConvertUtils.dp2px(4F).toFloat()))
                    }
                    // Each listener keeps its own item. A link that already has plazaCode only
                    // gets openSourceName. Any other link also gets the current plazaCode. For
                    // example, "x?a=1" with plazaCode "12" becomes
                    // "x?a=1&plazaCode=12&openSourceName=12_index-brand-major".
                    imageView.setOnClickListener {
                        val url = when {
                            contendInfo.jumpLink.contains("plazaCode") ->
                                contendInfo.jumpLink + "&openSourceName=0000_index-brand-major"
                            else -> contendInfo.jumpLink + "&plazaCode=${plazaCode}&openSourceName=${plazaCode}_index-brand-major"
                        }
                        RouterUtil.pushIndex(url, "")
                    }
                    titleList[i].text = contendInfo.data.title
                    titleList[i].visibility = VISIBLE
                }
                // Unused tiles become INVISIBLE, not GONE, so the grid keeps its shape. With 4
                // items, tiles 4 to 8 are hidden.
                for (i in size.until(imageList.size)) {
                    imageList[i].visibility = INVISIBLE
                    titleList[i].visibility = INVISIBLE
                }
            }
            // With 7 to 9 items the last_low row is shown. With 6 or fewer it is removed.
            if (data.data.size <= 6) {
                this.findViewById<LinearLayout>(R.id.last_low).visibility = GONE
            } else {
                this.findViewById<LinearLayout>(R.id.last_low).visibility = VISIBLE
            }
        } else {
            // A null or empty list hides the whole tile area.
            mBinding.container.visibility = GONE
        }
    }

    private fun refresh(
        pageNum: Int,
    ) {
        MainScope().launch {
            // The request runs on Dispatchers.Default. setContentInfo then runs back on the main
            // thread, because it touches views.
            val response = try { withContext(Dispatchers.Default) {
                if (plazaCode == "0000")
                    homeService.getBrandMajor(pageNum, "0000")
                else
                    homeService.getBrandMajor(pageNum, plazaCode, 6)
            } } catch (e: Exception) {
                Log.e("refresh", "getBrandMajor failed", e)
                return@launch
            }
            // A response with null data leaves the tiles as they were.
            response.data?.let { setContentInfo(it) }
        }
    }
}
