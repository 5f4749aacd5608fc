/*
 * Shows notes in a two-column staggered list, leaving out any whose noteType is "video". loadData
 * asks CrossViewModel for page 1, and reaching the end of the list asks it for more through
 * loadMoreNoteList. Each PageBean that arrives in the observer is filtered, then either fills the
 * adapter or is appended to it. Taps open one of two screens, depending on whether the item has a
 * video URL.
 */
package com.vallalix.module_video.cross.fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tortalio.common.base.BaseFragment
import com.vallalix.lib_business_ui.video.PlayerHelper
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.video.NoteBean
import com.vallalix.lib_net.net.IStateObserver
import com.vallalix.module_video.R
import com.vallalix.module_video.cross.viewmodel.CrossViewModel
import com.vallalix.module_video.databinding.FragmentCrossSelectedBinding
import com.vallalix.module_video.room.adapter.RoomFragmentAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class CrossSelectedFragment : BaseFragment<FragmentCrossSelectedBinding>() {
    private val viewModel by viewModel<CrossViewModel>()
    private val roomAdapter = RoomFragmentAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_cross_selected

    override fun loadData() {
        // Requests page 1, which the observer treats as the page that resets the list.
        viewModel.getNoteList(1)
    }

    override fun initView() {
        with(mBinding as FragmentCrossSelectedBinding) {
            roomAdapter.setOnItemClickListener { adapter, view, position ->
                val dataPosition = roomAdapter.data[position]
                // Items with a non-empty videoUrl open the video index screen. All other items
                // open the room detail screen, and both routes pass the id as a string together
                // with plazaCode.
                if (dataPosition.videoUrl.isNotEmpty()){
                    viewModel.pushVideoIndexActivity(dataPosition.id.toString(), dataPosition.plazaCode)
                } else {
                    viewModel.pushVideoRoomDetailActivity(dataPosition.id.toString(), dataPosition.plazaCode)
                }
            }
            //初始化监听
            roomAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreNoteList(roomAdapter) }
            //设置适配器
            recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerview.adapter = roomAdapter

            //设置自动播放
            PlayerHelper.getInstance().addListener(recyclerview, R.id.videoPlayer)
        }
    }

    override fun observer() {
        viewModel.notePageBean.observe(this, object : IStateObserver<PageBean<NoteBean>>() {
            override fun onDataChange(data: PageBean<NoteBean>) {
                super.onDataChange(data)
                with(mBinding as FragmentCrossSelectedBinding) {
                    loading.visibility = View.GONE
                    // Filtering happens before the page check. A page made only of video notes
                    // therefore reaches the adapter as an empty list, and loadMoreComplete is
                    // still called for it.
                    data.data = data.data.filter { it.noteType != "video" }.toMutableList()
                    if (data.pageNum == 1) {
                        // On refresh, page 1 replaces the list. When the adapter is still empty it
                        // appends instead, which gives the same contents.
                        if (roomAdapter.data.isEmpty()) roomAdapter.addData(data.data) else roomAdapter.setList(data.data)
                    } else {
                        roomAdapter.addData(data.data)
                        // Marks this load as done so the next scroll to the end can call
                        // loadMoreNoteList again.
                        roomAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        })
    }
}
