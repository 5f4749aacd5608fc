/*
 * Shows a paged list of SecKillBean items for one activity and plaza code. loadData hands the
 * argument strings to the view model and asks for page 1. observer appends each page delivered
 * through secKill. The load-more listener reads the last page's counters to fetch the next page or
 * stop, and an item tap routes to a detail screen.
 */
package com.vallalix.goods.seckill.fragments

import android.os.Bundle
import android.view.View
import com.tortalio.common.base.BaseFragment
import com.vallalix.goods.R
import com.vallalix.goods.databinding.FragmentSecKillBinding
import com.vallalix.goods.seckill.adapter.SecKillAdapter
import com.vallalix.goods.seckill.viewmodel.SecKillViewModel
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.goods.SecKillBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecKillFragment : BaseFragment<FragmentSecKillBinding>() {
    private val viewModel by viewModel<SecKillViewModel>()
    private lateinit var secKillAdapter: SecKillAdapter
    override fun initView() {
        mBinding!!.apply {
            // isKill defaults to false when the fragment has no arguments or the key is absent.
            secKillAdapter = SecKillAdapter(arguments?.getBoolean("isKill") ?: false)
            secKillAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = secKillAdapter.data[position] as SecKillBean
                RouterUtil.pushIndexDetail(
                    bean.sceneType.toString(),
                    bean.id.toString(),
                    bean.goodsType.toString(),
                    bean.goods.plazaCode
                )
            }
            secKillAdapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.secKill.value?.run {
                    data?.apply {
                        // Example: pageNum 2 of pages 3 requests page 3; pageNum 3 of 3 ends
                        // load-more. If no page has arrived yet, nothing is requested.
                        if (pageNum >= pages) {
                            secKillAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            viewModel.getSecKillList(pageNum + 1)
                        }
                    }
                }
            }
            recyclerview.adapter = secKillAdapter
        }
    }

    override fun observer() {
        viewModel.apply {
            secKill.observe(this@SecKillFragment, object : IStateObserver<PageBean<SecKillBean>>() {
                override fun onDataChange(data: PageBean<SecKillBean>) {
                    super.onDataChange(data)
                    mBinding!!.loading.visibility = View.GONE
                    // addData appends, so pages stack in the order they arrive; loadMoreComplete
                    // then lets the load-more listener fire again.
                    secKillAdapter.addData(data.data)
                    secKillAdapter.loadMoreModule.loadMoreComplete()
                }
            })
        }
    }

    override fun loadData() {
        arguments?.apply {
            val actId = getString("actId")
            val plazaCode = getString("plazaCode")
            // Both strings are needed; if either is missing no request is made and the loading
            // view stays shown.
            if (actId != null && plazaCode != null) {
                viewModel.actId = actId
                viewModel.plazaCode = plazaCode
                viewModel.getSecKillList(1)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_sec_kill


    companion object {
        @JvmStatic
        fun newInstance(
            actId: String, plazaCode: String,
            isKill: Boolean,
        ): SecKillFragment {
            val fragment = SecKillFragment()
            val bundle = Bundle()
            bundle.putString("actId", actId)
            bundle.putString("plazaCode", plazaCode)
            bundle.putBoolean("isKill", isKill)
            fragment.arguments = bundle
            return fragment
        }

    }

}
