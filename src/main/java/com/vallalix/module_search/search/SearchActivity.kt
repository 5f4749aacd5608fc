/*
 * Runs the search entry screen. loadData reads the required plazaCode extra and starts the rank,
 * recommendation and history requests, and the observers set up in initObserve fill four adapters
 * as results arrive. Typing swaps the default container for a suggestion list that a delayed
 * lookup fills. Submitting a query, or tapping a suggestion or history item, reports a tracking
 * event built from SearchParams and opens goods search with plazaCode. The listeners read
 * plazaCode only when they fire, so loadData must have set it before the user acts.
 */
package com.vallalix.module_search.search

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.ui.SSSearchView
import com.vallalix.lib_net.bean.search.AssociateBean
import com.vallalix.lib_net.bean.search.SearchRankBean
import com.vallalix.lib_net.bean.search.SearchRecommendBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.lib_router.RouterUtil
import com.vallalix.lib_track.TrackUtil
import com.vallalix.module_search.R
import com.vallalix.module_search.databinding.ActivitySearchBinding
import com.vallalix.module_search.search.adapter.AssociateAdapter
import com.vallalix.module_search.search.adapter.HistoryAdapter
import com.vallalix.module_search.search.adapter.RankAdapter
import com.vallalix.module_search.search.adapter.RecommendAdapter
import com.vallalix.module_search.search.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/search/index", group = "module_search")
class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    /**
     * Set only in loadData. Any read before that throws because the property is lateinit.
     */
    private lateinit var plazaCode: String
    private val viewModel by viewModel<SearchViewModel>()
    /**
     * Shows history newest first, because the observer reverses the stored list before handing it
     * over.
     */
    private val historyAdapter = HistoryAdapter()

    /**
     * Grows by appending: the searchRank observer adds each result to the items already shown.
     */
    private val randAdapter = RankAdapter()

    private val recommendAdapter = RecommendAdapter()

    /**
     * Replaced wholesale by each suggestion result, so old suggestions never linger.
     */
    private val associateAdapter = AssociateAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // The `!!` makes the screen fail at once if it is opened without a "plazaCode" extra.
        plazaCode = intent.getStringExtra("plazaCode")!!
        // All three requests start together. Their results arrive independently through the
        // observers registered in initObserve.
        viewModel.getSearchCategoryRank(plazaCode)
        viewModel.getRecommendSearch(plazaCode)
        viewModel.getSearchHistory_2()
    }

    override fun initView() {
        // Asserts the binding is already inflated. Every later `mBinding!!` makes the same
        // assumption.
        val binding = mBinding!!
        val toolbar = findViewById<ConstraintLayout>(R.id.toolbar)
        val params = toolbar.layoutParams
        // Stretches the toolbar under the status bar and pads its content down. For example, a
        // status bar of 24 and an action bar of 56 give a height of 80 with a top padding of 24.
        params.height = mStateBarHeight + mActionBarHeight
        toolbar.setPadding(0, mStateBarHeight, 0, 0)
        toolbar.layoutParams = params

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.nav_back_btn).setOnClickListener {
            finish()
        }
        binding.delete.setOnClickListener {
            // If the view model then emits an empty list, the history observer hides the whole
            // section.
            viewModel.deleteSearchHistory()
        }
        val searchView=findViewById<SSSearchView>(R.id.search)
        searchView.setFocusable(true)
        searchView.setFocusableInTouchMode(true);
        searchView.setOnQueryTextListener(object :SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                Log.e("search--focus", "我在数据:" + query)
                // input keeps the raw query and value keeps the trimmed one. The source tag
                // "search-input" separates this path from suggestion and history taps.
                TrackUtil.reportActionData("搜索页搜索商品", "search", GsonUtils.toJson(
                    SearchParams(
                        query?:"",
                        query!!.trim(),
                        "search-input"
                    )
                ))
                // The untrimmed query is both stored and routed.
                viewModel.addSearchHistory(query)
                RouterUtil.pushSearchGoodsActivity(plazaCode, query)
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Whitespace-only text still counts as non-empty. It shows the suggestion list but
                // is trimmed to an empty lookup.
                if (newText?.isNotEmpty() == true) {
                    Log.e("search--focus", "有数据")
                    mBinding!!.container.visibility = View.GONE
                    mBinding!!.associate.visibility = View.VISIBLE
                    val handler = Handler();
                    // The lookup runs 500 ms after this change and uses the text captured here.
                    // Every change schedules its own lookup.
                    handler.postDelayed({ // 在延迟结束后执行的代码
                        viewModel.getAssociateSearch(plazaCode, newText.trim())
                    }, 500); // 延迟时间为 500 毫秒
                } else {
                    Log.e("search--focus", "没有数据")
                    // Clearing the text restores the default container of history, rank and
                    // recommendations.
                    mBinding!!.container.visibility = View.VISIBLE
                    mBinding!!.associate.visibility = View.GONE
                }
                return true
            }

        })

        // A recommendation opens its own url rather than the goods search.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            RouterUtil.pushIndex(recommendAdapter.data[position].url)
        }
        binding.recommend.adapter = recommendAdapter
        // Lays out recommendation chips left to right and wraps them onto new rows when a row
        // fills.
        val mLayoutManager = FlexboxLayoutManager(this)
        mLayoutManager.flexWrap = FlexWrap.WRAP
        mLayoutManager.justifyContent = JustifyContent.FLEX_START
        mLayoutManager.flexDirection = FlexDirection.ROW
        binding.recommend.layoutManager = mLayoutManager


        binding.associate.adapter = associateAdapter
        // Follows the same steps as submitting: save, report, route. The tracking source is
        // "search-associational".
        associateAdapter.setOnItemClickListener { _, _, position ->
            val keyword = associateAdapter.data[position].keyword
            viewModel.addSearchHistory(keyword)
            TrackUtil.reportActionData(
                "搜索页搜索商品",
                "search",
                GsonUtils.toJson(
                    SearchParams(
                        keyword,
                        keyword.trim(),
                        "search-associational"
                    )
                )
            )
            RouterUtil.pushSearchGoodsActivity(plazaCode, keyword)
        }


        binding.rank.adapter = randAdapter
        // openSourceName joins plazaCode, "_search-rank_" and the item name. For example, "P1" and
        // "Shoes" give "P1_search-rank_Shoes".
        randAdapter.setOnItemClickListener { _, _, position ->  RouterUtil.pushIndexRank(randAdapter.data[position].id,
            openSourceName = plazaCode + "_search-rank_" + randAdapter.data[position].name) }


        binding.historyRv.adapter = historyAdapter
        // Unlike a submit or a suggestion tap, a history tap does not add the keyword to history
        // again.
        historyAdapter.setOnItemClickListener { _, _, position ->
            TrackUtil.reportActionData(
                "搜索页搜索商品",
                "search",
                GsonUtils.toJson(
                    SearchParams(
                        historyAdapter.data[position],
                        historyAdapter.data[position].trim(),
                        "search-history"
                    )
                )
            )
            RouterUtil.pushSearchGoodsActivity(plazaCode, historyAdapter.data[position])
        }
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        binding.historyRv.layoutManager = flexboxLayoutManager
    }

    override fun initObserve() {
        viewModel.searchHistory.observe(this) {
            Log.e("searchHistory", it.toString())
            // An empty history hides both its header and its list; a non-empty one shows them.
            if (it.isEmpty()) {
                mBinding!!.historyFlex.visibility = View.GONE
                mBinding!!.historyRv.visibility = View.GONE
            } else {
                mBinding!!.historyFlex.visibility = View.VISIBLE
                mBinding!!.historyRv.visibility = View.VISIBLE
                // setList replaces the list, so each emission redraws the full history in reverse
                // order, with the last stored entry first.
                historyAdapter.setList(it.reversed())
            }
        }

        viewModel.searchRank.observe(this, object : IStateObserver<List<SearchRankBean>>() {
            override fun onDataChange(data: List<SearchRankBean>) {
                super.onDataChange(data)
                // addData appends, so a second emission adds to the rows already shown instead of
                // replacing them.
                randAdapter.addData(data)
                // The rank list appears only when data arrives. An empty result only hides the
                // spinner and the rank title.
                mBinding!!.loading.visibility = View.GONE
                mBinding!!.rank.visibility = View.VISIBLE

            }

            override fun onDataEmpty() {
                super.onDataEmpty()

                mBinding!!.loading.visibility = View.GONE
                mBinding!!.rankTv.visibility = View.GONE
            }
        })


        viewModel.associateBean.observe(this, object : IStateObserver<List<AssociateBean>>() {
            override fun onDataChange(data: List<AssociateBean>) {
                super.onDataChange(data)
                // Each result replaces the previous suggestions.
                associateAdapter.setList(data)
            }
        })


        viewModel.searchRecommend.observe(this, object : IStateObserver<List<SearchRecommendBean>>() {
            override fun onDataChange(data: List<SearchRecommendBean>) {
                super.onDataChange(data)
                mBinding!!.recommendTv.visibility = View.VISIBLE
                // Appends, like the rank list. The title is shown only once data exists.
                recommendAdapter.addData(data)

            }

            override fun onDataEmpty() {
                super.onDataEmpty()

                // No recommendations hides their title.
                mBinding!!.recommendTv.visibility = View.GONE
            }
        })
    }

}
