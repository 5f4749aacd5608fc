/*
 * Holds only a layout and a factory that stores four codes as string arguments. Its view, observer
 * and load hooks are empty, so nothing here reads those arguments.
 */
package com.vallalix.goods.floor

import android.os.Bundle
import com.tortalio.common.base.BaseFragment
import com.vallalix.goods.R
import com.vallalix.goods.databinding.FragmentFloorBinding

class FloorFragment : BaseFragment<FragmentFloorBinding>(){

    override fun getLayoutId() = R.layout.fragment_floor

    companion object {
        /**
         * 新建实例并写入参数
         *
         * @param plazaCode 广场码
         * @param phaseCode 期数
         * @param locationCode 根据列表角标
         * @param categoryId 对应列表的index
         *
         */
        @JvmStatic
        fun newInstance(plazaCode:String,phaseCode:String,locationCode:String,categoryId:String) = FloorFragment().apply {

            // Each value is stored under a key equal to its parameter name, so any reader must use
            // these exact keys.
            val bundle = Bundle()
            bundle.putString("plazaCode",plazaCode)
            bundle.putString("phaseCode",phaseCode)
            bundle.putString("locationCode",locationCode)
            bundle.putString("categoryId",categoryId)
            arguments = bundle

        }
    }

    override fun initView() {

    }

    override fun observer() {

    }

    override fun loadData() {

    }

}
