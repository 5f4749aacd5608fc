/*
 * Shows a three-level browser: locations in a side list, the selected location's categories in a
 * tab strip, and the content items of the selected category. loadData stores the plaza code and
 * asks the view model for locations. The location observer fills both the location and category
 * adapters, then requests content with an empty category id. The category observer puts that
 * content on screen. Tap handlers keep the adapter indices and the view model's locationIndex in
 * step and request new content only when the selection actually changes.
 */
package com.vallalix.goods.floor

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.utils.CallDialog
import com.vallalix.goods.R
import com.vallalix.goods.databinding.ActivityFloorBinding
import com.vallalix.goods.floor.adapter.ContentAdapter
import com.vallalix.goods.floor.adapter.FloorCategoryAdapter
import com.vallalix.goods.floor.adapter.LocationAdapter
import com.vallalix.goods.floor.viewmodel.FloorViewModel
import com.vallalix.lib_net.bean.goods.CategoryBean
import com.vallalix.lib_net.bean.goods.LocationBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterURL
import com.vallalix.lib_router.RouterUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = RouterURL.INDEX_FLOOR, group = "module_goods")
class FloorActivity :BaseActivity<ActivityFloorBinding>(){

    private val viewModel by viewModel<FloorViewModel>()

    private val locationAdapter = LocationAdapter()
    private val contentAdapter = ContentAdapter()
    private val categoryAdapter = FloorCategoryAdapter()

    override fun getLayoutId() = R.layout.activity_floor

    override fun loadData(savedInstanceState: Bundle?) {

        // A missing extra falls back to "0000". The same code is later passed to the search
        // screen.
        viewModel.plazaCode =  intent.getStringExtra("plazaCode")?:"0000"
        viewModel.getLocationBean_2()

    }

    override fun initView() {

        locationAdapter.setOnItemClickListener { adapter, view, position ->

            if(locationAdapter.index != position){

                locationAdapter.index = position
                viewModel.locationIndex = position
                categoryAdapter.setList(
                    locationAdapter.data[position].categoryList
                )
                categoryAdapter.index  = 0
                viewModel.getCategory("")

            }

        }

        categoryAdapter.setOnItemClickListener { adapter, view, position ->

            if(categoryAdapter.index != position){
                // Only a different category triggers a request, and its numeric id is sent as a
                // string.
                categoryAdapter.index  = position
                viewModel.getCategory(
                    categoryAdapter.data[position].id.toString()
                )
            }

        }

        contentAdapter.setOnItemClickListener { adapter, view, position ->

            viewModel.pushShopMain(contentAdapter.data[position])

        }

        // Only the mobile view is registered, so the child listener below receives only that id.
        contentAdapter.addChildClickViewIds(R.id.mobile)
        contentAdapter.setOnItemChildClickListener { adapter, view, position ->

            if(view.id == R.id.mobile)CallDialog (contentAdapter.data[position].phone,this@FloorActivity)

        }

        mBinding!!.navRecyclerview.adapter = locationAdapter
        mBinding!!.content.adapter = contentAdapter
        mBinding!!.tab.adapter = categoryAdapter

        // The toolbar is made taller by the status bar height, and its top padding pushes its
        // content below the status bar. The params are reassigned so the new height takes effect.
        mBinding!!.toolbar.layoutParams.apply {
            height = mStateBarHeight + mActionBarHeight
            mBinding!!.toolbar.setPadding(0,mStateBarHeight,0,0)
            mBinding!!.toolbar.layoutParams = this
        }

        mBinding!!.toolbar.findViewById<ImageView>(R.id.nav_back_btn).setOnClickListener { finish() }

        mBinding!!.searchBtn.setOnClickListener {
            RouterUtil.pushSearchActivity(viewModel.plazaCode)
        }
    }

    override fun initObserve() {

        viewModel.locationBean.observe(this, object : IStateObserver<List<LocationBean>>() {

            override fun onDataChange(data: List<LocationBean>) {
                super.onDataChange(data)
                data.let {list->

                    locationAdapter.addData(list)
                    // addData appends rather than replaces. The categories shown belong to the
                    // location at viewModel.locationIndex.
                    list[viewModel.locationIndex].categoryList.map { categoryAdapter.addData(it) }
                    // The loading view stays visible until the category observer hides it.
                    mBinding!!.loading.visibility = View.VISIBLE
                    viewModel.getCategory("")
                }
            }

        })

        viewModel.categoryBean.observe(this, object : IStateObserver<List<CategoryBean>>() {

            override fun onDataChange(data: List<CategoryBean>) {
                super.onDataChange(data)
                data.run {
                    // setList replaces any earlier content list.
                    contentAdapter.setList(this)
                    mBinding!!.loading.visibility = View.GONE
                }
            }

        })

    }


}
