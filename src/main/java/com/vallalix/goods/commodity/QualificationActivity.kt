/*
 * Shows one qualification image, taken from a URL passed in the launching intent, behind a toolbar
 * that extends under the status bar. initView does all of the work, while loadData and initObserve
 * are empty.
 */
package com.vallalix.goods.commodity

import android.os.Bundle
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.vallalix.goods.R
import com.vallalix.goods.databinding.ActivityQualificationBinding
import com.vallalix.lib_router.RouterURL

@Route(path = RouterURL.GOODS_QUALIFICATION, group = "module_goods")
class QualificationActivity : BaseActivity<ActivityQualificationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_qualification

    override fun initView() {
        // If the extra is missing, an empty string is passed to load instead of null.
        val picUrl = intent.getStringExtra("picUrl") ?: ""
        // This throws if the binding has not been created, so initView must run after the base
        // class inflates the layout.
        val binding = mBinding!!
        binding.imageQualification.load(picUrl)
        binding.toolbar.apply {
            // Extend the toolbar under the status bar
            val params = layoutParams
            // The height adds the status bar height to the action bar height, and the matching top
            // padding keeps the content below it. For example, 24 + 56 gives 80 px.
            params.height = mStateBarHeight + mActionBarHeight
            setPadding(0, mStateBarHeight, 0, 0)
            layoutParams = params
            setNavigationOnClickListener { finish() }
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun initObserve() {
    }
}
