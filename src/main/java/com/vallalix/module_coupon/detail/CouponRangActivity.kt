/*
 * Shows a paged list of shops for one coupon, whose id comes from the launching intent. `loadData`
 * fetches the first page. Each successful response is appended to `CouponRangAdapter` and saved in
 * `pageBean`. The load-more listener compares that page's `pageNum` with `pages` to either end the
 * list or fetch the next page. Requests run on `Dispatchers.Default`, and the results are applied
 * on the main thread.
 */
package com.vallalix.module_coupon.detail

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.utils.CallDialog
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.coupon.CouponRangBean
import com.vallalix.lib_net.service.CouponService
import com.vallalix.module_coupon.R
import com.vallalix.module_coupon.databinding.ActivityCouponRangBinding
import com.vallalix.module_coupon.detail.adapter.CouponRangAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/coupon/rang", group = "module_coupon")
class CouponRangActivity : BaseActivity<ActivityCouponRangBinding>() {
    /**
     * Holds the most recently received page; it is assigned only when a response carries non-null
     * data.
     */
    private lateinit var pageBean : PageBean<CouponRangBean>
    private val couponAdapter = CouponRangAdapter()
    val service = RetrofitManager.initRetrofit(). getService(CouponService::class.java)

    override fun initView() {
        with(mBinding!!) {
            val layoutParams = toolbar.layoutParams
            // For example, a 24 px status bar and a 56 px action bar give an 80 px toolbar whose
            // content starts 24 px down.
            layoutParams.height = mStateBarHeight + mActionBarHeight
            toolbar.setPadding(0, mStateBarHeight, 0, 0)
            toolbar.layoutParams = layoutParams
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // Only views registered here trigger the child-click listener; `i` is the row position
            // used to read that row's phone.
            couponAdapter.addChildClickViewIds(R.id.send, R.id.phone)
            couponAdapter.setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.send-> {

                    }
                    R.id.phone-> {
                        CallDialog(couponAdapter.data[i].phone, this@CouponRangActivity)
                    }
                }
            }
            couponAdapter.loadMoreModule.setOnLoadMoreListener {
                // For example, `pageNum` 3 of 3 pages ends the list without a request, while
                // `pageNum` 2 requests page 3.
                if (pageBean.pageNum >= pageBean.pages) {
                    couponAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    loadDataFromNet(pageBean.pageNum + 1)
                }
            }
            recyclerview.adapter = couponAdapter
        }
    }

    private fun loadDataFromNet(page: Int = 1){
        // If the extra is absent, `code.toString()` sends the text "null".
        val code = intent?.getStringExtra("id")
        MainScope().launch {
            val resultBean = try {
                withContext(Dispatchers.Default) {
                    service.getCouponRang(code.toString(), page)
                }
            } catch (e: Exception) {
                // On any exception, load-more is marked failed; nothing is added and `pageBean`
                // keeps its previous page.
                couponAdapter.loadMoreModule.loadMoreFail()
                return@launch
            }
            resultBean.data?.let {
                with(mBinding!!) {
                    loading.visibility = View.GONE
                    pageBean = it
                    couponAdapter.addData(it.data)
                    // Completion is signalled only for later pages, because page 1 is the initial
                    // load and not a load-more request.
                    if (pageBean.pageNum > 1) couponAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    override fun initObserve() {

    }

    override fun loadData(savedInstanceState: Bundle?) {
        loadDataFromNet()
    }

    override fun getLayoutId(): Int = R.layout.activity_coupon_rang
}
