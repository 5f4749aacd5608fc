/*
 * Shows one brand's recommended goods page by page in a list whose card style and column count the
 * user can switch. initView reads the brand ids, plaza code and JSON brand detail from the
 * arguments into the view model and builds the first adapter. The sort header, filter popup and
 * gender bar each pass one part of the query URL to setURL. The observers then apply goodsLiveData
 * pages to whichever adapter is current. A change of isStaggered replaces that adapter with a new
 * one carrying the same items.
 */
package com.vallalix.goods.brand.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.tortalio.common.base.BaseFragment
import com.tortalio.common.ui.recyclerview.DetachedStaggeredGridLayoutManager
import com.vallalix.goods.R
import com.vallalix.goods.brand.viewmodel.BrandGoodViewModel
import com.vallalix.goods.databinding.FragmentBrandRecommendBinding
import com.vallalix.lib_business_ui.FilterPops
import com.vallalix.lib_business_ui.adapter.NoFindGoodsAdapter
import com.vallalix.lib_net.bean.BrandDetailBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandRecommendFragment : BaseFragment<FragmentBrandRecommendBinding>() {

    /**
     * Holds brandIds, plazaCode, the query URL parts and the two LiveData this fragment observes;
     * the fragment only sets fields and calls methods on it.
     */
    private val brandGoodsViewModel by viewModel<BrandGoodViewModel>()

    /**
     * Set from the JSON argument in initView and read again later when the filter popup opens, for
     * its queryInfo.
     */
    private lateinit var detailBean : BrandDetailBean

    companion object{

        @JvmStatic
        fun newInstance(brandIds : String,plazaCode : String,detailBean : String) = BrandRecommendFragment().apply {
            arguments = Bundle().apply {
                putString("brandIds",brandIds)
                putString("plazaCode",plazaCode)
                putString("detailBean",detailBean)
            }
        }
    }

    override fun loadData() {
        // Always starts at page 1; onLoadMore asks for the later pages.
        brandGoodsViewModel.getBrandGoodList(1)
    }

    override fun initView() {

        arguments?.let {
            brandGoodsViewModel.brandIds = it.getString("brandIds").orEmpty()
            brandGoodsViewModel.plazaCode = it.getString("plazaCode").orEmpty()
            // Gson rebuilds the BrandDetailBean from the string that newInstance stored.
            detailBean = GsonUtils.fromJson(it.getString("detailBean").orEmpty(),BrandDetailBean::class.java)
            mBinding!!.goodsQueryGenderView.setQueryInfo(detailBean.queryInfo)
        }

        mBinding!!.run {
            recyclerview.apply {
                // Two columns match the default item layout of initGoodsAdapter, which is also the
                // isStaggered == true case.
                layoutManager = DetachedStaggeredGridLayoutManager(2)
                adapter = initGoodsAdapter()
            }
            sortHeader.apply {
                setFilterOnClick {
                    val filterPops = FilterPops(
                        detailBean.queryInfo,
                        context
                    )
                    filterPops.setOkClickListener {
                        // Filter and gender changes pass only the filter part, sort changes only
                        // the sort part; the parts not passed stay as they are in the view model.
                        brandGoodsViewModel.setURL(filter = it)
                    }
                    XPopup.Builder(context)
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true)
                        .asCustom(filterPops)
                        .show()
                }
                setLayoutCallback {
                    brandGoodsViewModel.setStaggered(it)
                }
                setTypeCallback {
                    // Builds the sort part from the header's map, for example sort=price and
                    // order=asc give "&sort=price&order=asc".
                    val builder = StringBuilder()
                        .append("&")
                        .append("sort=${it["sort"]}")
                        .append("&")
                        .append("order=${it["order"]}")
                    brandGoodsViewModel.setURL(sort = builder.toString())
                }
            }
            goodsQueryGenderView.setChangeURL {
                brandGoodsViewModel.setURL(filter = it)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_brand_recommend



    private fun pushIndex(commodityBean: CommodityBean){
        // Opens the goods detail page, with its four query values taken from the tapped item and
        // its goods.
        RouterUtil.pushIndex("/pages/index/detail?sceneType=${commodityBean.sceneType}&id=${commodityBean.id}&goodsType=${commodityBean.goodsType}&plazaCode=${commodityBean.goods.plazaCode}")
    }

    private fun onLoadMore(){
        // Reads the last page that was delivered; before any page arrives this is null and the
        // block does nothing.
        val data = brandGoodsViewModel.goodsLiveData.value?.data
        data?.run {
            // For example, pageNum 2 of 3 pages requests page 3, while pageNum 3 of 3 ends
            // load-more on the current adapter.
            if (data.pageNum < data.pages){
                brandGoodsViewModel.getBrandGoodList((data.pageNum + 1))
            }else{
                val noFindGoodsAdapter = mBinding!!.recyclerview.adapter as NoFindGoodsAdapter
                noFindGoodsAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Builds a fresh adapter with the click, empty view and load-more listener attached. It is
     * called from initView and on every layout switch, so each new adapter gets the same wiring.
     */
    private fun initGoodsAdapter(layout : Int = com.vallalix.lib_business_ui.R.layout.adapter_no_find_goods) : NoFindGoodsAdapter{
        val noFindGoodsAdapter = NoFindGoodsAdapter(layout)
        noFindGoodsAdapter.animationEnable = true
        noFindGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            pushIndex(adapter.data[position] as CommodityBean)
        }
        noFindGoodsAdapter.run {
            isUseEmpty = true
            setEmptyView(R.layout.adapter_good_empty)
            loadMoreModule.setOnLoadMoreListener {
                onLoadMore()
            }
        }
        return noFindGoodsAdapter
    }

    override fun observer() {
        brandGoodsViewModel.goodsLiveData.observe(this,object : IStateObserver<PageBean<CommodityBean>>(){
            override fun onDataChange(data: PageBean<CommodityBean>) {
                super.onDataChange(data)
                mBinding!!.loading.visibility = View.GONE
                val noFindGoodsAdapter = mBinding!!.recyclerview.adapter as NoFindGoodsAdapter
                // A page-1 result is added when the list is empty and otherwise replaces the list.
                // Later pages are appended, and loadMoreComplete lets the footer fire again.
                if (data.pageNum == 1){
                    if (noFindGoodsAdapter.data.isEmpty()) {
                        noFindGoodsAdapter.addData(data.data)
                    }else{
                        noFindGoodsAdapter.setList(data.data)
                    }
                }else{
                    noFindGoodsAdapter.addData(data.data)
                    noFindGoodsAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
        brandGoodsViewModel.isStaggered.observe(this) {
            // The LiveData can deliver after the view binding is gone, so nothing is rebuilt then.
            if (mBinding == null) return@observe
            // Keeps the items already loaded so that switching layout does not clear the list or
            // refetch it.
            val data = (mBinding!!.recyclerview.adapter as NoFindGoodsAdapter).data
            val layout: Int
            val layoutManager: RecyclerView.LayoutManager
            if (it) {
                // true gives the two-column card layout, and false gives a single column with the
                // list item layout.
                layout = com.vallalix.lib_business_ui.R.layout.adapter_no_find_goods
                layoutManager = DetachedStaggeredGridLayoutManager(2)
            } else {
                layout = com.vallalix.lib_business_ui.R.layout.adapter_goods_list
                layoutManager = DetachedStaggeredGridLayoutManager(1)
            }

            val goodsAdapter = initGoodsAdapter(layout)
            goodsAdapter.addData(data)
            mBinding!!.recyclerview.apply {
                // The adapter and layout manager are swapped together, so the new item layout
                // always shows with its matching column count.
                adapter = goodsAdapter
                this.layoutManager = layoutManager
            }
        }
    }
}
