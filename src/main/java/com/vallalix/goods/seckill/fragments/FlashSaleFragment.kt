/*
 * Shows one paged flash-sale list. newInstance stores actId, plazaCode and isKill in the
 * arguments. loadData copies the first two into the SecKillViewModel and requests page 1, and
 * observer appends each page the view model publishes to the adapter. Scrolling to the end asks
 * for the next page until pageNum reaches pages, and tapping a row routes to its detail screen.
 */
package com.vallalix.goods.seckill.fragments

import android.os.Bundle
import android.view.View
import com.tortalio.common.base.BaseFragment
import com.vallalix.goods.R
import com.vallalix.goods.databinding.FragmentFlashSaleBinding
import com.vallalix.goods.seckill.adapter.FlashSaleAdapter
import com.vallalix.goods.seckill.viewmodel.SecKillViewModel
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.goods.SecKillBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlashSaleFragment : BaseFragment<FragmentFlashSaleBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(actId:String,plazaCode:String,isKill:Boolean): FlashSaleFragment{
            val args = Bundle()
            val fragment = FlashSaleFragment()
            args.putString("actId", actId)
            args.putString("plazaCode", plazaCode)
            args.putBoolean("isKill", isKill)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_flash_sale
    }

    private val viewModel: SecKillViewModel by viewModel()
    private lateinit var secKillAdapter:FlashSaleAdapter

    override fun initView() {
        mBinding!!.apply {
            // A missing arguments bundle falls back to the non-kill style.
            secKillAdapter = FlashSaleAdapter(arguments?.getBoolean("isKill")?:false)
            secKillAdapter.setOnItemClickListener { adapter, _, position ->
                val secKillBean = secKillAdapter.data[position]
                RouterUtil.pushIndexDetail(
                    secKillBean.sceneType.toString(),
                    secKillBean.id.toString(),
                    secKillBean.goodsType.toString(),
                    secKillBean.goods.plazaCode
                )

            }
            secKillAdapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.secKill.value?.data?.let { secKillBean ->
                    if (secKillBean.pageNum >= secKillBean.pages) {
                        secKillAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        viewModel.getSecKillList(secKillBean.pageNum + 1)
                    }
                }

            }
            recyclerview.adapter = secKillAdapter
        }
    }

    override fun observer() {
        viewModel.secKill.observe(this, object : IStateObserver<PageBean<SecKillBean>>() {
            override fun onDataChange(data: PageBean<SecKillBean>) {
                super.onDataChange(data)
                mBinding!!.loading.visibility = View.GONE
                // Each page's rows are appended after the earlier ones. The load-more state is
                // then marked complete so the next scroll can trigger it again.
                secKillAdapter.addData(data.data)
                secKillAdapter.loadMoreModule.loadMoreComplete()

            }

        })
    }

    override fun loadData() {
        arguments?.let {
            // Both strings must be present, since !! throws if either is missing. Without an
            // arguments bundle, no request is made.
            val actId = it.getString("actId")!!
            val plazaCode = it.getString("plazaCode")!!
            viewModel.actId = actId
            viewModel.plazaCode = plazaCode
            viewModel.getSecKillList(1)
        }
    }
}
