/*
 * Shows a two-column staggered grid of live items whose data arrives as a JSON string in the
 * fragment arguments. newInstance stores that JSON and a name in the Bundle. loadData parses the
 * JSON into ListLiveBean.Data.ChildData items and hands them to the adapter. initView sets up the
 * grid and a tap handler that routes to the tapped item's shop page, using the stored name only to
 * build the last routing argument.
 */
package com.tortalio.plaza.fragment

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.tortalio.home.R
import com.tortalio.home.databinding.FragmentPlazaTabBinding
import com.tortalio.plaza.adapter.ListLiveAdapter
import com.vallalix.lib_net.bean.ListLiveBean
import com.vallalix.lib_router.RouterUtil
import kotlin.jvm.JvmStatic

/**
 * These argument keys are shared by newInstance, which writes the values, and by loadData and the
 * click handler, which read them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "name"

class PlazaTabFragment : BaseFragment<FragmentPlazaTabBinding>() {
    private val liveAdapter = ListLiveAdapter()

    override fun loadData() {
        // getListType builds the generic List<ChildData> type, so Gson produces typed elements. If
        // the argument is missing, toString() turns the null into the text "null", and that text
        // is what gets parsed.
        val list = GsonUtils.fromJson<MutableList<ListLiveBean.Data.ChildData>>(
            arguments?.getString(ARG_PARAM1).toString(),
            GsonUtils.getListType(ListLiveBean.Data.ChildData::class.java)
        )
        // addData appends to whatever the adapter already holds, so each call to loadData adds the
        // parsed items again.
        liveAdapter.addData(list)
    }

    override fun initView() {
        mBinding!!.recyclerview.layoutManager =
            DetachedStaggeredGridLayoutManager(2)
        liveAdapter.setOnItemClickListener { _, _, position ->
            (liveAdapter.data[position]).plazaCode
            val name = arguments?.getString(ARG_PARAM2).toString()

            // The fourth argument joins plazaCode, a fixed marker and the name. For example,
            // plazaCode "A1" and name "Food" give "A1_plaza-bottom-shop-Food".
            RouterUtil.pushShopMain(
                liveAdapter.data[position].plazaCode,
                liveAdapter.data[position].id.toString(),
                liveAdapter.data[position].name,
                liveAdapter.data[position].plazaCode + "_plaza-bottom-shop-" + name
            )
        }
        mBinding!!.recyclerview.adapter = liveAdapter
    }

    override fun observer() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_plaza_tab
    }

    companion object {
        @JvmStatic
        fun newInstance(json: String, name: String) =
            PlazaTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, json)
                    putString(ARG_PARAM2, name)
                }
            }
    }
}
