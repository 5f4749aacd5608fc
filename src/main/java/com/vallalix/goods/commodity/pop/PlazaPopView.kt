/*
 * Shows related goods from a RelatedGoodsBean in a bottom popup and passes sceneId on to the list
 * adapter. onCreate attaches the adapter, wires the close icon, then shows either the empty text
 * or the filled list. The popup's height is capped in getMaxHeight.
 */
package com.vallalix.goods.commodity.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.vallalix.goods.R
import com.vallalix.goods.commodity.adapter.PlazaPopAdapter
import com.vallalix.lib_net.bean.goods.RelatedGoodsBean

/**
 * 广场--相关商品pop
 */

class PlazaPopView(private val relatedGoodsBean: RelatedGoodsBean, val sceneId: String,context: Context) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.plaza_pop_view
    }

    /**
     * Built with the popup but gets its sceneId in onCreate, before any rows are added.
     */
    var plazaPopAdapter: PlazaPopAdapter = PlazaPopAdapter()

    override fun onCreate() {
        super.onCreate()

        val closeRv = findViewById<RecyclerView>(R.id.close_rv)
        val emptyTv = findViewById<TextView>(R.id.emptyTv)

        findViewById<ImageView>(R.id.close).setOnClickListener { this.dismissWith {  };}

        plazaPopAdapter.sceneId = sceneId

        closeRv.adapter = plazaPopAdapter
        // Exactly one of emptyTv and closeRv ends up visible. The adapter is attached in both
        // branches.
        if (relatedGoodsBean.relatedGoods.isEmpty()){
            emptyTv.visibility = VISIBLE
            closeRv.visibility = GONE
        }else{
            emptyTv.visibility = GONE
            closeRv.visibility = VISIBLE
            plazaPopAdapter.addData(relatedGoodsBean.relatedGoods)
        }

    }
    override fun onDismiss() {

    }

    override fun onShow() {
        super.onShow()
    }

    override fun getMaxHeight(): Int {
        // The cap is 70% of screen height, truncated by toInt. For example, a 2000 px screen gives
        // 1400 px.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    fun loadData() {

    }


}
