/*
 * Shows one selectable button per gender value taken from query info, and reports the selection as
 * a query string fragment. setQueryInfo finds the first bean with a non-empty categoryGender and
 * more than one item, and adds a StateButton to flexGender for each String item. Toggling a button
 * adds its value to or removes it from categoryGender, rebuilds the fragment and passes it to
 * changeURl. The callback should therefore be set before the user can toggle anything.
 */
package com.vallalix.lib_business_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tortalio.common.ui.StateButton
import com.vallalix.lib_business_ui.databinding.GoodsQueryViewGenderBinding
import com.vallalix.lib_net.bean.QueryInfoBean

class GoodsQueryGenderView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater
    private val mBinding: GoodsQueryViewGenderBinding

    init {
        val context = getContext()
        this.layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        val binding: GoodsQueryViewGenderBinding = DataBindingUtil.inflate(
            this.layoutInflater,
            R.layout.goods_query_view_gender, this, true

        )
        mBinding=binding


    }


    /**
     * 已选中的性别
     */
    private val categoryGender: MutableList<String> =  ArrayList()
    /**
     * 当变化时
     */
    var changeURl: (url: String) -> Unit = {}

    /**
     * 更改URL 事件
     */
    fun setChangeURL(listener: (String) -> Unit = {}) {
        // Replaces any earlier listener; the default does nothing.
        changeURl = listener
    }

    /**
     * 数据
     */
    private  val data = ArrayList<QueryInfoBean>()
    fun setQueryInfo(queryInfoList: List<QueryInfoBean> ) {
        // Calls add up: data keeps growing, and each call adds another set of buttons.
        data.addAll(queryInfoList)
        for (queryInfoBean in queryInfoList) {
            // Only the first qualifying bean is used; the break skips the rest.
            if (queryInfoBean.categoryGender.isNotEmpty()&&queryInfoBean.items.size>1){
                queryInfoBean.items.forEach {
                        // Non-String items get no button.
                        if (it is String) addStateButton(it,it,queryInfoBean.items.size)
                }
                break
            }
        }
    }

    /**
     * 增加状态按钮
     */
    private fun addStateButton(it: String,id:String,size:Int) {

        val context = context
        var  stateButton =StateButton(context)
        // Only the label gets the suffix; id keeps the raw item, which is what goes into the URL.
        if(it=="女"||it=="男")stateButton.text = it+"士"
        else stateButton.text =it
       mBinding.flexGender.addView(stateButton)
        // 重新设置外间距
        val layoutParams = stateButton.getLayoutParams() as LayoutParams
        val dp_8=resources.getDimension(R.dimen.dp_8).toInt()
        // Both dimensions are used as the pixels they resolve to.
        val dp_2=resources.getDimensionPixelSize(R.dimen.dp_2)

        layoutParams.setMargins(dp_2, 0, dp_2,dp_8)
        layoutParams.weight = 1f
        stateButton!!.layoutParams = layoutParams
        stateButton.textAlignment = View.TEXT_ALIGNMENT_CENTER
        stateButton.getSelectValue()
        { _, selected ->
            if (selected) { categoryGender.add(id) }
            else if (categoryGender.contains(id)) { categoryGender.remove(id)}
            // The fragment always starts with the 不限 entry; selecting 男 and then 女 gives
            // "&categoryGenders=不限&categoryGenders=男&categoryGenders=女", and clearing every button
            // leaves only the 不限 part.
            var url= "&categoryGenders=不限"
            categoryGender.forEach {
                url+="&categoryGenders="+it
            }
            println(url)
            // Fires on every toggle with the full current selection, not just the change.
            changeURl(url)
        }




    }

}
