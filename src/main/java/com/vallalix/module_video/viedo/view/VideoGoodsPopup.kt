/*
 * Lists a video's goods in a bottom sheet and opens a detail route for a tapped item. The adapter
 * is built with the popup, so addGoodList can replace its list at any time; onCreate attaches that
 * adapter to the RecyclerView and wires the close icon and item clicks.
 */
package com.vallalix.module_video.viedo.view

import android.content.Context
import android.util.Log
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vallalix.lib_net.bean.video.VideoDetailBean
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.viedo.adapter.VideoGoodsAdapter

class VideoGoodsPopup (context: Context) : BottomPopupView(context) {

    private val videoGoodsAdapter: VideoGoodsAdapter = VideoGoodsAdapter()
    fun addGoodList(goodsList: List<VideoDetailBean.Goods>) {
        Log.e("videoGoodsAdapter", goodsList.size.toString() + "")
        videoGoodsAdapter.setList(goodsList)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.video_goods_popup
    }

    override fun onCreate() {
        super.onCreate()
        val popRV = findViewById<RecyclerView>(R.id.pop_rv)
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismissWith {

            }
        }
        popRV.adapter = videoGoodsAdapter
        // The index reads the adapter's current data, so it refers to the list last passed to
        // addGoodList; the item's sceneType, sceneId and goodsType go to the router as strings,
        // along with its plazaCode.
        videoGoodsAdapter.setOnItemClickListener { _, _, i ->
            videoGoodsAdapter.data[i].run {
                RouterUtil.pushIndexDetail(
                    sceneType.toString(), sceneId.toString(), goodsType.toString(), plazaCode
                )
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onDismiss() {
    }

}
