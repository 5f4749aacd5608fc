/*
 * Lists the user's coupons for one status, which is taken from the fragment arguments, and pages
 * through them with load-more. loadDataFromNet sends the status and page number to CouponService
 * off the main thread. Back on the main scope it hides the loading view, keeps the returned
 * PageBean and appends the items to the adapter. The load-more listener reads that saved PageBean
 * to decide between ending and requesting pageNum+1. Tapping an item opens the coupon detail route
 * with that item's id.
 */
package com.vallalix.module_coupon.mycoupon.fragments

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.tortalio.common.base.BaseFragment
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.coupon.CouponBean
import com.vallalix.lib_net.service.CouponService
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_coupon.R
import com.vallalix.module_coupon.databinding.FragmentMyCouponBinding
import com.vallalix.module_coupon.mycoupon.adapter.MyCouponFragmentAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bundle key written by newInstance and read back in loadDataFromNet.
 */
private const val ARG_STATUS = "param1"

/**
 * 我的优惠券列表页面
 */
class MyCouponFragment : BaseFragment<FragmentMyCouponBinding>() {
    private val couponAdapter = MyCouponFragmentAdapter()
    /**
     * Set only after a response with non-null data, and the load-more listener reads it, so it
     * depends on the first page having loaded.
     */
    private lateinit var pageBean: PageBean<CouponBean>
    /**
     * The Retrofit service is created when the fragment instance is constructed.
     */
    val service = RetrofitManager.initRetrofit().getService(CouponService::class.java)

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_coupon
    }

    /**
     * 访问网络获取数据
     */
    override fun loadData() {
        loadDataFromNet()
    }

    /**
     * 从网络获取数据
     */
    private fun loadDataFromNet(page:Int = 1) {
        // arguments must exist, which newInstance guarantees. Bundle.getInt returns 0 (NOT_USED)
        // if the key is absent.
        val status = arguments?.getInt(ARG_STATUS)!!
        // Tells the adapter which status this list shows, so the expired overlay matches the tab.
        couponAdapter.state = status
        MainScope().launch {
            try {
                // The request runs on Dispatchers.Default, and the rest of the block resumes on
                // MainScope's main dispatcher for the UI updates.
                val res = withContext(Dispatchers.Default) {
                   service.getMyCouponList(status.toString(),page)
                }
                // A null payload ends the coroutine without hiding the loading view or adding
                // rows.
                val data = res.data?:return@launch
                mBinding!!.loading.visibility = View.GONE
                pageBean = data
                // addData appends, so each page adds to the rows already shown instead of
                // replacing them.
                couponAdapter.addData(data.data)
                // After any page beyond the first, loading more is marked finished only when the
                // last page has been reached; otherwise the current load is marked complete.
                if(pageBean.pageNum>1){
                    // For example, pageNum 3 of 3 ends loading, and pageNum 2 of 3 completes and
                    // waits for the next scroll.
                    if (pageBean.pageNum>=pageBean.pages) {
                        couponAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        couponAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } catch (e: Exception) {
                // Every exception in the block, from the call or from binding the result, ends
                // with this toast.
                ToastUtils.showLong("网络异常，请检查网络连接")
            }
        }
    }

    /**
     * 初始化
     */
    override fun initView() {
        mBinding!!.apply {
            // The position indexes the adapter's accumulated data, and the item's id is passed to
            // the detail route as a string.
            couponAdapter.setOnItemClickListener{_,_,position ->
                val id = couponAdapter.data[position].id
                RouterUtil.pushCouponDetail(id.toString())
            }
            couponAdapter.loadMoreModule.setOnLoadMoreListener{
                // When more pages remain, the next page is pageNum+1; for example, page 1 of 4
                // requests page 2.
                if (pageBean.pageNum>=pageBean.pages) {
                    couponAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    loadDataFromNet(pageBean.pageNum+1)
                }
            }
            couponRV.adapter = couponAdapter
        }
    }

    override fun observer() {

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param status Coupon status.
         * @return A new instance of fragment MyCouponFragment.
         */
        @JvmStatic
        fun newInstance(status:Int) =
            MyCouponFragment().apply {
                // Stores the status under ARG_STATUS so the value is still in the arguments when
                // the fragment is recreated.
                arguments = Bundle().apply {
                    putInt(ARG_STATUS,status)
                }
            }
    }
}
