/*
 * Shows a paged, two-column staggered grid of notes for one category, filled from
 * DressRoomViewModel. loadData copies the arguments set by newInstance into the view model and
 * then requests page 1. The observer receives each PageBean and either replaces or appends the
 * adapter's list, depending on pageNum. Reaching the end of the list calls loadMoreNoteList, and
 * its result comes back through the same observer. Tapping an item opens one of two screens, and
 * pausing the fragment releases every video player.
 */
package com.vallalix.module_video.room.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tortalio.common.base.BaseFragment
import com.vallalix.lib_business_ui.video.MyVideoPlayer
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.video.NoteBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.module_video.R
import com.vallalix.module_video.databinding.FragmentDressRoomBinding
import com.vallalix.module_video.room.adapter.RoomFragmentAdapter
import com.vallalix.module_video.room.viewmodel.DressRoomViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val ARG_ID = "param1"

private const val TOP_ID = "param2"

private const val PLAZA_CODE = "param3"

/**
 * Use the [DressRoomFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DressRoomFragment : BaseFragment<FragmentDressRoomBinding>() {

    private val viewModel: DressRoomViewModel by viewModel()

    private val roomAdapter = RoomFragmentAdapter()
    var staggeredGridLayoutManager: StaggeredGridLayoutManager? = null
    private val playerHelper: PlayerHelper = PlayerHelper.getInstance()

    override fun loadData() {
        // The ID and tops arguments are required: the !! throws if the fragment was built without
        // them, while plazaCode falls back to "0000".
        viewModel.categoryId = arguments?.getString(ARG_ID) !!

        viewModel.tops = arguments?.getString(TOP_ID) !!
        viewModel.plazaCode = arguments?.getString(PLAZA_CODE) ?: "0000"
        viewModel.getNoteList(1)
    }

    override fun initView() {
        val mBinding = mBinding !!
        roomAdapter.setOnItemClickListener { adapter, view, position ->
            // 视频分类对应的跳转
            val data = roomAdapter.data[position]
            // A note with a non-empty videoUrl opens the video screen and any other note opens the
            // detail screen. Both are keyed by the note id as a string and its plazaCode.
            if (data.videoUrl.isNotEmpty()) {
                viewModel.pushVideoIndexActivity(data.id.toString(), data.plazaCode)
            } else {
                viewModel.pushVideoRoomDetailActivity(data.id.toString(), data.plazaCode)
            }
        }
        roomAdapter.loadMoreModule.setOnLoadMoreListener { // 加载更多
            viewModel.loadMoreNoteList(roomAdapter)

        }
        mBinding.recyclerview.run {
            // Two spans with orientation 1, which is vertical scrolling.
            staggeredGridLayoutManager = StaggeredGridLayoutManager(2, 1)
            layoutManager = staggeredGridLayoutManager
            adapter = roomAdapter
        }
        playerHelper.addListener(mBinding.recyclerview, R.id.videoPlayer)
    }

    override fun observer() {
        viewModel.notePageBean.observe(this, object :
            IStateObserver<PageBean<NoteBean>>() {
            override fun onDataChange(data: PageBean<NoteBean>) {
                super.onDataChange(data)
                mBinding !!.loading.isVisible = false
                // Notes whose noteType is "video" are removed from every page before the page
                // reaches the adapter.
                data.data = data.data.filter { it.noteType != "video" } as MutableList<NoteBean>
                // Page 1 is a fresh load: an empty adapter is simply appended to, otherwise
                // setList replaces the old rows. Later pages are appended, and loadMoreComplete
                // resets the footer so the next scroll to the end can fire again.
                if (data.pageNum == 1) {
                    roomAdapter.run {
                        if (this.data.isEmpty()) {
                            addData(data.data)
                        } else setList(data.data)
                    }
                } else {
                    roomAdapter.addData(data.data)
                    roomAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_dress_room

    companion object {
        @JvmStatic
        fun newInstance(id: String, tops: String, plazaCode: String) =
            DressRoomFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, id)
                    putString(TOP_ID, tops)
                    putString(PLAZA_CODE,plazaCode)
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Stops and frees all players whenever the fragment leaves the foreground.
        MyVideoPlayer.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
