/*
 * Lets the user choose which note categories appear as swipeable tabs, each page being a
 * DressRoomFragment. Categories arrive from DressRoomViewModel after loadData and are split
 * between customTab (shown as tabs) and otherTab (hidden), using a JSON list stored with SPUtils.
 * A toggled panel redraws both lists as chips, and tapping chips moves categories between the
 * lists and sets tabChange. Closing the panel calls refreshTab, which rebuilds the pager and tab
 * strip only when tabChange is set, then saves customTab.
 */
package com.vallalix.module_video.room

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tortalio.common.base.BaseActivity
import com.vallalix.lib_net.bean.video.NoteCategoryBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.module_video.R
import com.vallalix.module_video.databinding.ActivityDressingRoomBinding
import com.vallalix.module_video.room.adapter.RoomActivityAdapter
import com.vallalix.module_video.room.fragment.DressRoomFragment
import com.vallalix.module_video.room.viewmodel.DressRoomViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/dressing/room", group = "module_video")
class DressingRoomActivity : BaseActivity<ActivityDressingRoomBinding>() {
    private val viewModel by viewModel<DressRoomViewModel>()
    /**
     * Tabs in tab and page order, so page i is customTab[i]; the fixed entry added when data
     * arrives comes first.
     */
    private val customTab = ArrayList<NoteCategoryBean>()
    /**
     * Categories the user removed or never chose; they appear only as chips in the panel's lower
     * area.
     */
    private val otherTab = ArrayList<NoteCategoryBean>()
    //标签发生了变化，用于是否需要刷新页面
    private var tabChange = true

    override fun initView() {
        // The toolbar is made tall enough for status bar plus action bar, and the top padding
        // pushes its own content below the status bar.
        mBinding!!.toolbar.layoutParams = mBinding!!.toolbar.layoutParams.apply {
            height =
                mStateBarHeight + mActionBarHeight
        }
        mBinding!!.toolbar.setPadding(0, mStateBarHeight, 0, 0)
        mBinding!!.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding!!.home.setOnClickListener {
            RouterUtil.resetHome()
        }

        // The add button, the my-tag label and the dark cover all call togglePanel, so any of them
        // opens or closes the panel.
        mBinding!!.addBtn.setOnClickListener {
            togglePanel()
        }
        mBinding!!.myTag.setOnClickListener {
            togglePanel()
        }
        findViewById<View>(R.id.black_cover).setOnClickListener {
            togglePanel()
        }
    }

    /**
     * The visibility of tab_choice is the only open/closed state. Closing calls refreshTab, which
     * does nothing unless an edit set tabChange; opening redraws the chips from the current lists.
     */
    fun togglePanel() {
        if (findViewById<LinearLayout>(R.id.tab_choice).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.tab_choice).visibility = View.GONE
            findViewById<View>(R.id.black_cover).visibility = View.GONE
            refreshTab()
        } else {
            findViewById<LinearLayout>(R.id.tab_choice).visibility = View.VISIBLE
            findViewById<View>(R.id.black_cover).visibility = View.VISIBLE
            refreshChoice()
        }
    }

    override fun initObserve() {
        viewModel.noteCategoryBean
            .observe(this, object : IStateObserver<List<NoteCategoryBean>>() {
                override fun onDataChange(data: List<NoteCategoryBean>) {
                    super.onDataChange(data)
                    // Categories named "视频" are dropped before the split, so they never become a
                    // tab or a chip.
                    data.filter { it.name != "视频" }.also { dataList ->
                        //增加一个【全部】标签
                        customTab.add(NoteCategoryBean(fixed = true).apply {
                            name = "全部"
                        })
                        //获取是否存有自定义标签
                        val tabList = GsonUtils.fromJson<List<NoteCategoryBean>>(
                            SPUtils.getInstance().getString(DRESSING_CUSTOM_TAB),
                            GsonUtils.getListType(NoteCategoryBean::class.java)
                        )
                        // With no saved list, or an empty one, every remaining category becomes a
                        // tab.
                        if (tabList.isNullOrEmpty()) {
                            //没有则全部标签置入自定义标签
                            customTab.addAll(dataList)
                        } else {
                            // Membership uses NoteCategoryBean equality, and customTab follows
                            // server order, not saved order. Example: server [视频, A, B, C] with
                            // saved [全部, B] gives customTab [全部, B] and otherTab [A, C].
                            dataList.map {
                                if (tabList.contains(it)) {
                                    customTab.add(it)
                                } else {
                                    otherTab.add(it)
                                }
                            }
                        }
                    }
                    // tabChange still holds its initial true here, so refreshTab builds the first
                    // pager.
                    refreshChoice()
                    refreshTab()
                }
            })
    }

    /**
     * 重置标签选择框
     */
    fun refreshChoice() {
        // Both FlexboxLayouts are cleared and refilled on every call, so the chips always mirror
        // customTab and otherTab; callers just edit the lists and call this again.
        findViewById<FlexboxLayout>(R.id.custom_tab_view).apply {
            removeAllViews()
            customTab.map { item ->
                val cusChoiceView = View.inflate(this@DressingRoomActivity, R.layout.tag_choice, null)
                cusChoiceView.findViewById<TextView>(R.id.tab_text).text = item.name
                val tabItem =
                    cusChoiceView.findViewById<TextView>(R.id.tab_text).apply {
                        setOnClickListener {
                            tabChange = true
                            // The index comes from customTab because the tabs are built from it
                            // in the same order. togglePanel runs first, so the tabs are rebuilt
                            // from the edited customTab before this title is selected.
                            togglePanel()
                            this@DressingRoomActivity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(
                                customTab.indexOf(item)
                            )?.select()
                        }
                        // Fixed entries get no divider or delete icon, so the added 全部 entry can't
                        // be moved out of customTab from the panel.
                        if (!item.fixed) {
                            cusChoiceView.findViewById<View>(R.id.tab_split_line).visibility = View.VISIBLE
                            cusChoiceView.findViewById<ImageView>(R.id.tab_del).visibility = View.VISIBLE
                            cusChoiceView.findViewById<ImageView>(R.id.tab_del).setOnClickListener {
                                tabChange = true
                                // Deleting appends the item to otherTab and redraws at once; the
                                // pager itself is rebuilt only when the panel closes.
                                customTab.remove(item)
                                otherTab.add(item)
                                refreshChoice()
                            }
                        }
                    }
                // Tab texts are set from customTab names in refreshTab, so the chip matching the
                // selected tab turns black and the rest use minOriPrice; before any tab exists the
                // position is -1, getTabAt returns null and no chip matches.
                if (item.name == this@DressingRoomActivity.findViewById<TabLayout>(R.id.tabLayout)
                        .getTabAt(this@DressingRoomActivity.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)?.text
                ) {
                    tabItem.setTextColor(cusChoiceView.resources.getColor(R.color.black))
                } else {
                    tabItem.setTextColor(cusChoiceView.resources.getColor(R.color.minOriPrice))
                }
                cusChoiceView.let { choiceView ->
                    addView(choiceView)
                    // The view was inflated with no parent, so the cast relies on addView having
                    // given it FlexboxLayout's default LayoutParams.
                    choiceView.layoutParams =
                        (choiceView.layoutParams as FlexboxLayout.LayoutParams).apply {
                            setMargins(
                                ConvertUtils.dp2px(10f),
                                0,
                                0,
                                ConvertUtils.dp2px(12f)
                            )
                            // A basis of 0.29 of the row with no grow or shrink fits three chips
                            // per row (3 × 0.29 = 0.87 plus margins); a fourth would need 1.16.
                            flexBasisPercent = 0.29f
                            flexShrink = 0.0f
                            flexGrow = 0.0f
                        }
                }
            }
        }
        findViewById<FlexboxLayout>(R.id.other_tab_view).apply {
            removeAllViews()
            otherTab.map { item ->
                val otherChoiceView = View.inflate(this@DressingRoomActivity, R.layout.tab_unchoice, null)
                otherChoiceView.findViewById<TextView>(R.id.tab_text).text = item.name
                // Tapping a hidden category appends it as the last tab and redraws; like deletion,
                // it only marks tabChange.
                otherChoiceView.setOnClickListener {
                    tabChange = true
                    customTab.add(item)
                    otherTab.remove(item)
                    refreshChoice()
                }
                otherChoiceView.let { choiceView ->
                    addView(choiceView)
                    choiceView.layoutParams =
                        (choiceView.layoutParams as FlexboxLayout.LayoutParams).apply {
                            setMargins(
                                ConvertUtils.dp2px(10f),
                                0,
                                0,
                                ConvertUtils.dp2px(12f)
                            )
                            flexBasisPercent = 0.29f
                            flexShrink = 0.0f
                            flexGrow = 0.0f
                        }
                }
            }
        }
    }

    /**
     * 重置tab标签
     */
    fun refreshTab() {
        // Skipped when nothing changed, so opening and closing the panel keeps the current pages
        // and fragments.
        if (tabChange) {
            // The selected title is read before the adapter is replaced, so the same category can
            // be reselected even if its index moved.
            val selectTitle =
                findViewById<TabLayout>(R.id.tabLayout).getTabAt(
                    findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition
                )?.text
            // Both intent extras are passed unchanged to every page; a missing plazaCode falls
            // back to "0000", as in loadData.
            val frSizeName = intent.getStringExtra("tops") ?: ""
            val frSizeCode = intent.getStringExtra("plazaCode") ?: "0000"
            // A fresh adapter gets one DressRoomFragment per customTab entry, identified by the
            // category id as a string.
            findViewById<ViewPager2>(R.id.viewPager2).adapter = RoomActivityAdapter(this,
                customTab.map { noteItem ->
                    DressRoomFragment.newInstance(
                        noteItem.id.toString(),
                        frSizeName,
                        frSizeCode
                    )
                })
            // attach() calls the callback for every tab before returning, so defTab is set by the
            // time select runs; if the old title is gone, defTab stays null and the mediator's
            // default selection stands.
            var defTab: TabLayout.Tab? = null
            TabLayoutMediator(
                mBinding!!.tabLayout,
                findViewById(R.id.viewPager2)
            ) { tab, position ->
                tab.text = customTab[position].name
                if (selectTitle == tab.text) {
                    defTab = tab
                }
            }.attach()
            defTab?.select()
            tabChange = false
            // This JSON is what initObserve reads back on the next launch to split categories.
            SPUtils.getInstance().put(DRESSING_CUSTOM_TAB, GsonUtils.toJson(customTab))
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // plazaCode is set before getNoteCategory so the request can use it; the result reaches
        // the observer registered in initObserve.
        viewModel.plazaCode = intent.getStringExtra("plazaCode") ?: "0000"
        viewModel.getNoteCategory()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dressing_room
    }
}
