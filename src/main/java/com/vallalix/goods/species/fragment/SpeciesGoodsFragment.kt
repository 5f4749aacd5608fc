/*
 * Loads the shop category tree for one plaza code, flattens it into header and child rows, and
 * hands those rows to the linkage view. newInstance stores the code in the arguments and loadData
 * reads it back, so a fragment built any other way uses the fallback code. The service call runs
 * on Dispatchers.Default, and the result is applied back on the main thread, where the binding is
 * touched. An exception anywhere in that block shows a long toast instead.
 */
package com.vallalix.goods.species.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseFragment
import com.vallalix.goods.R
import com.vallalix.goods.databinding.FragmentSpeciesGoodsBinding
import com.vallalix.goods.species.adapter.SpeciesGoodsContentAdapterConfig
import com.vallalix.goods.species.adapter.SpeciesGoodsNavAdapterConfig
import com.vallalix.goods.species.bean.SpeciesBrandBean
import com.vallalix.lib_net.service.GoodsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class SpeciesGoodsFragment : BaseFragment<FragmentSpeciesGoodsBinding>() {
    private val goodsService: GoodsService by inject()
    private val mData = ArrayList<SpeciesBrandBean>()

    companion object {
        @JvmStatic
        fun newInstance(plazaCode: String): SpeciesGoodsFragment {
            return SpeciesGoodsFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in loadData.
                    putString("plazaCode", plazaCode)
                }
            }
        }
    }

    override fun loadData() {
        // Uses "0000" when the arguments or the key are missing.
        val plazaCode = arguments?.getString("plazaCode") ?: "0000"
        MainScope().launch {
            try {
                val resp = withContext(Dispatchers.Default) {
                    goodsService.getListShopCategory(plazaCode)
                }
                // If data is null, the loading view stays visible and the linkage view is never
                // initialised.
                resp.data?.let {
                    //第一个一层分类是精选时将其移除
                    it.l1CategoryList.first().name
                    // Only the first level-one entry is checked, so a matching name at any other
                    // position is kept.
                    if (it.l1CategoryList.first().name == "精选") {
                        it.l1CategoryList.removeFirst()
                    }
                    // Builds a flat list in display order: each level-one header is followed
                    // directly by its level-two children, so the linkage view can group items
                    // under the header before them. A new view of this page builds it afresh.
                    mData.clear()
                    it.l1CategoryList.forEach { e1 ->
                        //先把一层分类的数据添加进去
                        mData.add(SpeciesBrandBean(true, e1.name))
                        // Each header scans the whole level-two list, and a child whose pid
                        // matches no header is dropped. For example, headers 1 and 2 with children
                        // whose pids are 2, 1, 2 give the rows H1, child, H2, child, child.
                        it.l2CategoryList.forEach { e2 ->
                            //二层查找父级是否和一层id相同，相同则添加进去
                            if (e1.id == e2.pid) {
                                mData.add(
                                    SpeciesBrandBean(
                                        false,
                                        e1.name
                                    ).apply {
                                        info = SpeciesBrandBean.ItemInfo(
                                            e2.name,
                                            e1.name,//传一层的name

                                            e2.iconUrl
                                        ).apply {
                                            // The numeric id is stored as a string.
                                            id = e2.id.toString()
                                        }
                                    }
                                )
                            }
                        }
                    }
                    // If the view is gone when the response arrives, the !! throws inside the try
                    // and ends in the toast below.
                    mBinding!!.apply {
                        loading.visibility = View.GONE
                        linkage.init(
                            mData,
                            SpeciesGoodsNavAdapterConfig(),
                            SpeciesGoodsContentAdapterConfig(plazaCode)
                        )
                        linkage.setGridMode(true)
                        linkage.setScrollSmoothly(false)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showLong("网络异常，请检查网络连接")
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_species_goods

    override fun initView() {}

    override fun observer() {}
}
