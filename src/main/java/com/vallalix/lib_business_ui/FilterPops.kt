/*
 * Builds a side drawer of filter chips from a list of QueryInfoBean entries, with plaza, season
 * and brand groups, each laid out as a FlexboxLayout of FilterButton chips. Each chip reports
 * selection changes into one of three string lists. Reset clears the chip states and those lists.
 * OK dismisses the drawer and joins the selected values into a query-string fragment passed to
 * onOkClickListener. In every group, chips after the third start hidden and appear when that
 * group's arrow is checked.
 */
package com.vallalix.lib_business_ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.core.DrawerPopupView
import com.vallalix.lib_business_ui.buttons.FilterButton
import com.vallalix.lib_business_ui.imageview.SelectorImageView
import com.vallalix.lib_net.bean.QueryInfoBean
import android.widget.Button
import android.widget.TextView

/**
 * queryInfoList is read only once, from onCreate, so changing it after creation does not rebuild
 * the chips.
 */
class FilterPops(
  var queryInfoList: List<QueryInfoBean>,
  context: Context
) : DrawerPopupView(context) {

  override fun getImplLayoutId() = R.layout.filter_pops

  /**
   * Receives the fragment built on OK, for example "&categoryBrands=12&plazaCodes=A"; the default
   * does nothing.
   */
  var onOkClickListener: (String) -> Unit = {}

  fun setOkClickListener(okClickListener: ((String) -> Unit) = {}) {
    this.onOkClickListener = okClickListener
  }

  lateinit var plazaTitle: TextView
  lateinit var plazaImage: SelectorImageView
  lateinit var plazaFlex: FlexboxLayout

  lateinit var seasonTitle: TextView
  lateinit var seasonImage: SelectorImageView
  lateinit var seasonFlex: FlexboxLayout

  lateinit var reset: Button
  lateinit var ok: Button
  lateinit var container: ConsecutiveScrollerLayout

  /**
   * setQueryInfo appends every entry it is given here.
   */
  private val data = ArrayList<QueryInfoBean>();

  //选中状态的品牌
  internal val categoryBrands = mutableListOf<String>()

  //选中状态的季节
  internal val categorySeasons = mutableListOf<String>()

  //选中状态的地区
  internal val categoryPlaza = mutableListOf<String>()

  override fun onCreate() {
    super.onCreate()
    // The plaza and season sections both contain views with the ids section_title and arrow, so
    // each lookup is scoped to its section through run. The click lambda reads plazaFlex, which is
    // assigned below before any click can happen.
    findViewById<FlexboxLayout>(R.id.plaza_section).run {
      plazaTitle = findViewById(R.id.section_title)
      plazaImage = findViewById(R.id.arrow)
      plazaImage.setOnClickListener {
        plazaImage.toggle(!plazaImage.isChecked())
        setToggle(plazaFlex, plazaImage.isChecked())
      }
    }

    plazaFlex = findViewById(R.id.plaza_flex)

    findViewById<FlexboxLayout>(R.id.season_section).run {
      seasonTitle = findViewById(R.id.section_title)
      seasonImage = findViewById(R.id.arrow)
      seasonImage.setOnClickListener {
        seasonImage.toggle(!seasonImage.isChecked())
        setToggle(seasonFlex, seasonImage.isChecked())
      }
    }
    seasonFlex = findViewById(R.id.season_flex)

    reset = findViewById(R.id.reset)
    ok = findViewById(R.id.ok)
    container = findViewById(R.id.container)
    reset.setOnClickListener {
      container.run {
        // The cast requires every direct child of container to be a FlexboxLayout; inside each
        // one, only FilterButton children are reset.
        container.forEach {
          (it as FlexboxLayout).forEach { v ->
            (v as? FilterButton)?.setNormalState()
          }
        }
      }
      // The selection lists are emptied here too, so an OK right after reset yields an empty
      // string.
      categoryPlaza.clear()
      categoryBrands.clear()
      categorySeasons.clear()
    }
    ok.setOnClickListener {
      dismiss()
      // Values are appended in the order brands, plazas, seasons, each with a leading "&".
      // Example: brands ["12"], plazas ["A","B"] and no seasons give
      // "&categoryBrands=12&plazaCodes=A&plazaCodes=B".
      var param = ""
      if (categoryBrands.isNotEmpty()) {
        categoryBrands.forEach {
          param += "&categoryBrands=$it"
        }
      }

      if (categoryPlaza.isNotEmpty()) {
        categoryPlaza.forEach {
          param += "&plazaCodes=$it"
        }
      }

      if (categorySeasons.isNotEmpty()) {
        categorySeasons.forEach {
          param += "&categorySeasons=$it"
        }
      }

      onOkClickListener.invoke(param)
    }


    // This must run last, because it writes into plazaFlex, seasonFlex and container, which are
    // assigned above.
    setQueryInfo(queryInfoList)
  }

  /**
   * 设置查询条件
   */
  private fun setQueryInfo(queryInfoList: List<QueryInfoBean>) {

    data.addAll(queryInfoList)
    // Each entry fills one group, chosen by the first non-empty field among categoryPlaza,
    // categorySeason and categoryBrand. An entry with all three empty adds nothing. Plaza items
    // must be maps with plazaName and plazaCode, and season items must be strings; other items are
    // skipped.
    queryInfoList.forEach { queryInfo ->
      //地区广场
      if (queryInfo.categoryPlaza.isNotEmpty()) {
        plazaTitle.text = queryInfo.categoryPlaza
        if (queryInfo.items.isNotEmpty()) {
          queryInfo.items.forEach {

            (it as? Map<*, *>)?.let { queryPlaza ->
              addStateButton(
                  text = queryPlaza["plazaName"].toString(), layout = plazaFlex,
                  s = queryPlaza["plazaCode"].toString(),
                  type = CategoryType.CATEGORY_PLAZA,
                  index = queryInfo.items.indexOf(it)
              )
            }
          }
        }
      } else if (queryInfo.categorySeason.isNotEmpty()) {
        //季节
        seasonTitle.text = queryInfo.categorySeason
        // The arrow is shown when the group has three or more items.
        if (queryInfo.items.size > 2) {
          seasonImage.visibility = View.VISIBLE
        } else {
          seasonImage.visibility = View.GONE
        }
        queryInfo.items.forEach {
          (it as? String)?.let { s ->
            addStateButton(
                text = s, layout = seasonFlex, s = s,
                type = CategoryType.CATEGORY_SEASON,
                index = queryInfo.items.indexOf(it)
            )
          }

        }
      } else if (queryInfo.categoryBrand.isNotEmpty()) { //品牌查询条件
        buildCategoryBrand(queryInfo)
      }

    }
  }

  /**
   * 构建品牌查询条件
   */
  private fun buildCategoryBrand(queryInfo: QueryInfoBean) {
    // Each map item whose "child" is a non-empty list becomes a header plus its own chip layout,
    // both appended to container. Items without such a list create a layout that is never added.
    val layoutInflate = LayoutInflater.from(context)
    if (queryInfo.items.isNotEmpty()) {
      queryInfo.items.forEach {

        (it as? Map<*, *>)?.let { category ->
          val layout = FlexboxLayout(context)
          layout.run {
            layoutParams = ConsecutiveScrollerLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
            alignContent = AlignContent.FLEX_START
            alignItems = AlignItems.FLEX_START
          }
          if (category["child"] is ArrayList<*>) {
            (category["child"] as ArrayList<Map<*, *>>).let { children ->
              if (children.isNotEmpty()) {
                // The header is inflated without a parent, so its layout params are set after
                // addView below.
                val header = layoutInflate.inflate(
                    R.layout.query_section_header, null, false
                )
                header.findViewById<TextView>(R.id.section_title).text =
                  category["name"].toString()
                val arrow = header.findViewById<SelectorImageView>(R.id.arrow)
                arrow.setOnClickListener {
                  arrow.toggle(!arrow.isChecked())
                  setToggle(layout, arrow.isChecked())
                }
                container.run {
                  addView(header)
                  addView(layout)
                  header.layoutParams = ConsecutiveScrollerLayout.LayoutParams(
                      ConstraintLayout.LayoutParams.MATCH_PARENT,
                      ConstraintLayout.LayoutParams.WRAP_CONTENT
                  )
                }

                if (children.size > 2) {
                  arrow.visibility = View.VISIBLE
                } else {
                  arrow.visibility = View.GONE
                }

                // Ids are converted to strings and every ".0" is removed, so an id read as 12.0
                // becomes "12". indexOf returns the first match, so a repeated child takes its
                // first position for the hide rule.
                children.forEach { c ->
                  addStateButton(
                      text = c["name"].toString(), layout = layout,
                      s = c["id"].toString().replace(".0", ""),
                      type = CategoryType.CATEGORY_BRAND,
                      index = children.indexOf(c)
                  )
                }
              }
            }

          }
        }
      }
    }
  }

  /**
   * 从左到右添加查询按钮
   */
  private fun addStateButton(
    text: String, layout: FlexboxLayout, s: String = "",
    type: CategoryType = CategoryType.CATEGORY_BRAND,
    index: Int
  ) {

    // The button is added to the layout before its params are cast. The cast relies on the
    // FlexboxLayout.LayoutParams that the parent assigns on addView.
    FilterButton(context).run {
      title = text
      layout.addView(this)
      layout.justifyContent = JustifyContent.FLEX_START
      layout.flexWrap = FlexWrap.WRAP
      layout.alignContent = AlignContent.FLEX_START
      layout.alignItems = AlignItems.FLEX_START
      (layoutParams as FlexboxLayout.LayoutParams).run {
        if (type == CategoryType.CATEGORY_PLAZA) {
          // At 90% flex basis each plaza chip fills its own row, while 28% fits three chips per
          // row.
          flexBasisPercent = 0.9f
        } else {
          flexBasisPercent = 0.28f
        }
        val marginLeft = resources.getDimensionPixelSize(R.dimen.dp_5)
        val marginBottom = resources.getDimensionPixelSize(R.dimen.dp_5)
        // Chips at index 0 to 2 start visible and later ones start hidden, which matches the rule
        // setToggle applies.
        if (index > 2) {
          visibility = View.GONE
        } else {
          visibility = View.VISIBLE
        }
        setMargins(marginLeft, 0, 0, marginBottom)
        elevation = 0f
        layoutParams = this
      }
      // 按钮选中状态变化时同步更新对应的选中列表
      getSelectValue { _, isSelected ->
        when (type) {
          CategoryType.CATEGORY_BRAND -> {
            if (isSelected) {
              categoryBrands.add(s)
            } else if (categoryBrands.contains(s)) {
              categoryBrands.remove(s)
            }
          }
          CategoryType.CATEGORY_SEASON -> {
            if (isSelected) {
              categorySeasons.add(s)
            } else if (categorySeasons.contains(s)) {
              categorySeasons.remove(s)
            }
          }
          CategoryType.CATEGORY_PLAZA -> {
            if (isSelected) {
              categoryPlaza.add(s)
            } else if (categoryPlaza.contains(s)) {
              categoryPlaza.remove(s)
            }
          }
          else -> {}
        }
      }

    }
  }

  /**
   * Checked shows every chip from index 3 on, and unchecked hides them again. The index counts all
   * children of flex, not only the buttons.
   */
  private fun setToggle(flex: FlexboxLayout, isChecked: Boolean) {
    flex.forEachIndexed { index, view ->
      if (view is FilterButton) {
        // 大于index 3 (含3) 的按钮根据展开状态来切换可见性
        if (index > 2) {
          when {
            isChecked -> view.visibility = View.VISIBLE
            else -> view.visibility = View.GONE
          }
        }
      }
    }
  }
}
