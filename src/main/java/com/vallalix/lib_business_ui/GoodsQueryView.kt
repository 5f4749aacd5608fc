/*
 * Shows a filter panel of toggle buttons for plaza, season and brand categories, and turns the
 * selected ids into a query string. setQueryInfo builds the buttons from QueryInfoBean entries.
 * Each button's selection callback then adds or removes its id in one of three lists owned by the
 * view. The reset button returns the buttons inside container to normal and empties all three
 * lists. The ok button concatenates the lists into parameters and passes them to
 * onOkClickListener.
 */
package com.vallalix.lib_business_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.tortalio.common.ui.StateButton
import com.vallalix.lib_business_ui.databinding.GoodsQueryViewBinding
import com.vallalix.lib_net.bean.QueryInfoBean

class GoodsQueryView(
    context: Context,
    attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val mBinding: GoodsQueryViewBinding =  DataBindingUtil.inflate(layoutInflater, R.layout.goods_query_view, this, true)
    /**
     * Selected brand ids, changed only by button callbacks from addStateButton and emptied on
     * reset.
     */
    private val categoryBrands: MutableList<String> = mutableListOf()
    private val categorySeasons: MutableList<String> = mutableListOf()
    private val categoryPlaza: MutableList<String> = mutableListOf()

    /**
     * Receives the built query string when ok is pressed; the default is a no-op, so a click
     * before a listener is set does nothing.
     */
    var onOkClickListener : (String) -> Unit = {}

    fun setOkClickListener(listener: (String) -> Unit = {}) {
        this.onOkClickListener = listener
    }

    private val data: ArrayList<QueryInfoBean> = arrayListOf()

    init {
        mBinding.reset.setOnClickListener {
            // Each direct child of container is cast to FlexboxLayout, which matches the rows that
            // buildCategoryBrand adds; the inner is-check skips the title TextView at the start of
            // each row.
            repeat(mBinding.container.childCount) { index ->
                (mBinding.container.getChildAt(index) as FlexboxLayout).run {
                    repeat(childCount) { index ->
                        if (getChildAt(index) is StateButton) {
                            (getChildAt(index) as StateButton).setNormalState()
                        }
                    }
                }
            }

            // All three lists are emptied, so the next ok click yields an empty string until
            // buttons are selected again.
            categoryPlaza.clear()
            categoryBrands.clear()
            categorySeasons.clear()
        }

        mBinding.ok.setOnClickListener {
            // Parameters are appended in a fixed order: brands, then plazas, then seasons. Brands
            // 12 and 7 with season Spring give
            // "&categoryBrands=12&categoryBrands=7&categorySeasons=Spring". Any non-empty result
            // starts with '&', and no selection gives "".
            var queryInfo = ""
            if (categoryBrands.isNotEmpty()) {
                categoryBrands.forEach {
                    queryInfo += "&categoryBrands=${it}"
                }
            }

            if (categoryPlaza.isNotEmpty()) {
                categoryPlaza.forEach {
                    queryInfo += "&plazaCodes=${it}"
                }
            }

            if (categorySeasons.isNotEmpty()) {
                categorySeasons.forEach {
                    queryInfo += "&categorySeasons=${it}"
                }
            }

            this.onOkClickListener(queryInfo)
        }
    }

    /**
     * Each bean is handled by the first non-empty category field, checked in the order plaza,
     * season, brand; return@forEach moves on to the next bean, so one bean builds only one
     * section. A later bean of the same category overwrites that section's title and adds more
     * buttons.
     */
    fun setQueryInfo(queryInfoList: List<QueryInfoBean>) {
        this.data.addAll(queryInfoList)

        queryInfoList.forEach {
            if (it.categoryPlaza.isNotEmpty()) {
                mBinding.plazaTitle.text = it.categoryPlaza
                it.items.forEach { item ->
                    if (item is Map<*, *>) {
                        val name = item["plazaName"].toString()
                        val id= item["plazaCode"].toString()
                        addStateButton(name, layout1 = mBinding.plazaFlex,
                            id = id, type = CategoryType.CATEGORY_PLAZA)
                    }
                }

                return@forEach
            }

            if (it.categorySeason.isNotEmpty()) {
                mBinding.seasonTitle.text = it.categorySeason
                it.items.forEach { item ->
                    if (item is String) {
                        val name = item
                        val id= item
                        addStateButton(name, layout1 = mBinding.seasonFlex,
                            id = id, type = CategoryType.CATEGORY_SEASON)
                    }
                }
                return@forEach
            }

            if (it.categoryBrand.isNotEmpty()) {
                buildCategoryBrand(it)
                return@forEach
            }
        }
    }

    private fun buildCategoryBrand(queryInfo: QueryInfoBean) {
        queryInfo.let {
            // Each map item becomes its own wrapping row in container: a title, then one button
            // per entry of its child list, built only when child is a non-empty list.
            it.items.forEach { data ->
                if (data is Map<*, *>) {
                    val layout1 = FlexboxLayout(context)
                    with(layout1) {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                    }

                    if (data["child"] is ArrayList<*>) {
                        (data["child"] as ArrayList<*>).let { childs ->
                            if ((data["child"] as ArrayList<Map<*, *>>).isNotEmpty()) {
                                TextView(context).let { textView ->
                                    layout1.addView(textView)
                                    textView.setTextColor(resources.getColor(R.color.black))

                                    // The addView call above gave the TextView FlexboxLayout
                                    // params, which is what lets this cast succeed.
                                    val t = textView.layoutParams as FlexboxLayout.LayoutParams

                                    // getDimensionPixelSize already returns pixels, so no
                                    // further scaling is applied.
                                    val dp5 = resources.getDimensionPixelSize(R.dimen.dp_5)

                                    t.width = resources.getDimensionPixelSize(R.dimen.goods_query_width)

                                    textView.setPadding(dp5, 0, dp5, dp5)
                                    textView.text = data["name"].toString()

                                    textView.layoutParams = t
                                }

                                (data["child"] as ArrayList<Map<*, *>>).forEach { item ->
                                    // numeric ids come as e.g. "12.0"; strip the ".0"
                                    addStateButton(item["name"].toString(), layout1,
                                        id = item["id"].toString().replace(".0",""),
                                        type = CategoryType.CATEGORY_BRAND)
                                }
                            }
                        }
                    }

                        // The row is added even when child is missing or empty, leaving an empty
                        // row in container.
                        mBinding.container.addView(layout1)
                }
            }
        }
    }

    private fun addStateButton(text: String, layout1: FlexboxLayout, id: String= "", type: CategoryType= CategoryType.CATEGORY_BRAND) {
        val stateButton = StateButton(context)
        stateButton.text = text
        layout1.addView(stateButton)

        // As with the title, these params exist only because the button was added to the
        // FlexboxLayout first.
        val t = stateButton.layoutParams as FlexboxLayout.LayoutParams

        t.setMargins(
            resources.getDimensionPixelSize(R.dimen.dp_5),
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dp_5))

        stateButton.elevation = 4f
        stateButton.layoutParams = t
        // On selection true the id is appended to the list for this button's category; on
        // deselection one matching id is removed if present.
        stateButton.getSelectValue { _, data ->
           when (type) {
              CategoryType.CATEGORY_BRAND -> {
                  when(data) {
                      true -> {
                          categoryBrands.add(id)
                      }
                      else -> {
                          if (categoryBrands.contains(id))
                            categoryBrands.remove(id)
                      }
                  }
              }
               CategoryType.CATEGORY_SEASON -> {
                   when(data) {
                       true -> {
                           categorySeasons.add(id)
                       }
                       else -> {
                           if (categorySeasons.contains(id))
                               categorySeasons.remove(id)
                       }
                   }
               }
               CategoryType.CATEGORY_PLAZA -> {
                   when(data) {
                       true -> {
                           categoryPlaza.add(id)
                       }
                       else -> {
                           if (categoryPlaza.contains(id))
                               categoryPlaza.remove(id)
                       }
                   }
               }else ->{}
           }

        }
    }
}
