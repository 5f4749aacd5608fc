/*
 * Shows a vertically paged video feed that opens on one video and continues with a fetched list.
 * loadData reads the id extra, asks the view model for that video's detail and installs the scroll
 * listener. The detail observer puts that video into the empty shared list, then requests page 1,
 * and the page observer appends every entry except the opened id. When a scroll settles on a new
 * page, all players are released and that page's holder starts playing; onPause releases them too.
 * videoAdapter is assigned in initView, so that must run before either observer fires.
 */
package com.vallalix.module_video.viedo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tortalio.common.base.BaseActivity
import com.vallalix.lib_business_ui.video.MyVideoPlayer
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.video.VideoDetailBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.module_video.R
import com.vallalix.module_video.databinding.ActivityVideoBinding
import com.vallalix.module_video.viedo.adapter.RecyclerItemNormalHolder
import com.vallalix.module_video.viedo.adapter.ViewPagerAdapter
import com.vallalix.module_video.viedo.viewmodel.VideoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 视频详情页（竖向整页滑动）
 */
@Route(path = "/video/index", group = "module_video")
class VideoNewActivity : BaseActivity<ActivityVideoBinding>() {

    private val viewModel by viewModel<VideoViewModel>()

    /**
     * Adapter position of the page that last settled; starts at 0, which is the opened video
     * seeded first into the list.
     */
    private var currentPosition = 0

    // 本地数据集合
    private var list = ArrayList<VideoDetailBean>()

    // 列表布局对象
    private var layoutManager: LinearLayoutManager? = null

    // 视频列表适配器
    private lateinit var videoAdapter: ViewPagerAdapter

    // 整页吸附 Helper对象
    private var snapHelper = PagerSnapHelper()
    /**
     * Id passed in the intent, kept to skip the opened video when the list page arrives.
     */
    private var id = ""
    override fun getLayoutId() = R.layout.activity_video

    override fun initView() {
        mBinding!!.apply {
            toolbar.run {
                val lp = layoutParams
                // The toolbar grows by the status bar height and is padded down by the same
                // amount, so its content sits below the status bar.
                lp.height = mStateBarHeight + mActionBarHeight
                setPadding(0, mStateBarHeight, 0, 0)
                layoutParams = lp
                setNavigationOnClickListener {
                    finish()
                }
            }

            layoutManager = LinearLayoutManager(this@VideoNewActivity, RecyclerView.VERTICAL, false)
            snapHelper = PagerSnapHelper()
            // 设置吸附列表对应recyclerView
            snapHelper.attachToRecyclerView(rvPage2)
            // The adapter holds the same list object, so the observers only add to list and then
            // notify.
            videoAdapter = ViewPagerAdapter(this@VideoNewActivity,list)
            rvPage2.adapter = videoAdapter
            rvPage2.layoutManager = layoutManager
        }
    }

    /**
     * rv 滑动事件
     */
    private fun addListener() {
        mBinding!!.rvPage2.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取吸附停留的
                    val snapView = snapHelper.findSnapView(layoutManager)
                    val newState = recyclerView.getChildAdapterPosition(snapView!!)
                    // Only a change of page swaps playback: settling from page 0 to page 1
                    // releases all players and starts the holder at 1, while settling back on the
                    // same page leaves playback alone.
                    if (currentPosition != newState) {
                        MyVideoPlayer.releaseAllVideos()
                        val baseViewHolder = recyclerView.getChildViewHolder(snapView!!)
                        if (baseViewHolder is RecyclerItemNormalHolder) {
                            val holder = baseViewHolder
                            holder.startVideoNow()
                        }
                    }
                    //更新当前滚动位置
                    currentPosition = newState
                }
            }

        })
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // The id extra is required; if it is missing, this line throws.
        id = intent.getStringExtra("id")!!
        viewModel.getVideoDetail(id)
        addListener()
    }

    override fun onPause() {
        super.onPause()
        MyVideoPlayer.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun initObserve() {
        viewModel.videoDetailBean.observe(this, object : IStateObserver<VideoDetailBean>() {
            override fun onDataChange(data: VideoDetailBean) {
                super.onDataChange(data)
                // Only the first detail seeds the list, so a repeat emission neither duplicates
                // the video nor fetches the list again.
                if (list.isEmpty()) {
                    mBinding!!.apply {
                        list.add(data)
                        videoAdapter.notifyDataSetChanged()
                    }
                    // 获取视频列表
                    viewModel.getFilterNoteList(1)
                }
            }
        })
        viewModel.notePageBean.observe(this, object : IStateObserver<PageBean<VideoDetailBean>>() {
            override fun onDataChange(data: PageBean<VideoDetailBean>) {
                super.onDataChange(data)
                data.data.forEach {
                    // Ids are compared as strings; with id "42", the entry whose id is 42 is
                    // skipped because it already sits at position 0.
                    if(it.id.toString() != this@VideoNewActivity.id){
                        list.add(it)
                        videoAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

}
