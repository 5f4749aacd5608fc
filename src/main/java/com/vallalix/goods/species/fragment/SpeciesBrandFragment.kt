/*
 * Fetches brand groups for one plaza code and shows them in a linked navigation and content view.
 * loadData runs the request on a background dispatcher and flattens the groups into mData. It then
 * hands mData to the linkage view in grid mode, with a content config that also gets the plaza
 * code. The plaza code comes from the arguments that newInstance sets.
 */
package com.vallalix.goods.species.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseFragment
import com.vallalix.goods.R
import com.vallalix.goods.databinding.FragmentSpeciesBrandBinding
import com.vallalix.goods.species.adapter.SpeciesBrandContentAdapterConfig
import com.vallalix.goods.species.adapter.SpeciesBrandNavAdapterConfig
import com.vallalix.goods.species.bean.SpeciesBrandBean
import com.vallalix.lib_net.service.GoodsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import kotlin.jvm.JvmStatic

class SpeciesBrandFragment : BaseFragment<FragmentSpeciesBrandBinding>() {

    private val goodsService: GoodsService by inject()

    companion object {
        @JvmStatic
        fun newInstance(plazaCode: String) = SpeciesBrandFragment().apply {
            arguments = Bundle().apply {
                putString("plazaCode", plazaCode)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_species_brand

    override fun initView() {

    }

    override fun observer() {

    }

    /**
     * Kept as a field and cleared before each fill, so the linkage view gets only the latest
     * result.
     */
    private val mData = ArrayList<SpeciesBrandBean>()
    override fun loadData() {
        val plazaCode = arguments?.getString("plazaCode") ?: "0000"
        // The coroutine starts on the main thread, so the binding updates after withContext run
        // there.
        MainScope().launch {
            try {
                val dataBase = withContext(Dispatchers.Default) {
                    goodsService.brandList(plazaCode)
                }
                // A response with null data ends the load silently, leaving the loading view
                // visible and the list untouched.
                val data = dataBase.data ?: return@launch
                mBinding!!.loading.visibility = View.GONE
                // The list is flattened for the linkage view: one header entry (true) per group,
                // then one item entry (false) per child, each item carrying its group name so it
                // can be matched to its header. A new view of this page builds it afresh.
                mData.clear()
                // A group "A" with two children yields three entries: header A, item A, item A.
                for (speciesBrandAllBean in data.data) {
                    val speciesBrandBean = SpeciesBrandBean(true, speciesBrandAllBean.name)
                    mData.add(speciesBrandBean)
                    for (child in speciesBrandAllBean.data) {
                        val speciesBrandLeftBean = SpeciesBrandBean(false, speciesBrandAllBean.name)
                        val itemInfo = SpeciesBrandBean.ItemInfo(
                            speciesBrandAllBean.name,
                            speciesBrandAllBean.name,
                            child.picUrl
                        )
                        // The child's id is stored as its string form.
                        itemInfo.setId(child.id.toString())
                        speciesBrandLeftBean.info = itemInfo
                        mData.add(speciesBrandLeftBean)
                    }
                }

                val binding = mBinding!!
                binding.linkage.init(
                    mData,
                    SpeciesBrandNavAdapterConfig(),
                    SpeciesBrandContentAdapterConfig(plazaCode)
                )
                binding.linkage.setGridMode(true)
                binding.linkage.setScrollSmoothly(false)
            } catch (e: Exception) {
                // Any exception from the request or from filling the view ends here, so the
                // loading view stays shown.
                ToastUtils.showLong("网络异常，请检查网络连接")
            }
        }
    }
}
