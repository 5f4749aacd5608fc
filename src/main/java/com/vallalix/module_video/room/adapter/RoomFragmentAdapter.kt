/*
 * Binds each NoteBean to one grid item of adapter_room_item: the author avatar with rounded
 * corners, the title, the author name, the star count, a video badge and the cover image.
 * LoadMoreModule adds the paging footer that DressRoomFragment drives through loadMoreModule.
 */
package com.vallalix.module_video.room.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallalix.lib_net.bean.video.NoteBean
import com.vallalix.module_video.R

class RoomFragmentAdapter :
    BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.adapter_room_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoteBean) {
        val headIv = holder.getView<ImageView>(R.id.authorAvatar)
        // Fall back to a default avatar when the author has none
        headIv.load(
            item.authorAvatar.ifEmpty {
                "https://cdn.example/b6ukducouxwt0qe33cct.png"
            }
        ) {
            // The corner radius is 10dp converted to pixels, so the rounding scales with screen
            // density.
            transformations(RoundedCornersTransformation(ConvertUtils.dp2px(10f).toFloat()))
        }

        val bgImage = holder.getView<ImageView>(R.id.bgImage)

        holder.setText(R.id.roomTitle, item.title)
        holder.setText(R.id.authorName, item.authorName)
        holder.getView<View>(R.id.start)
        holder.setText(R.id.startTv, item.starCount.toString())

        // The badge shows only when noteType is exactly "video"; any other value, including an
        // empty one, hides it.
        holder.setVisible(R.id.video_icon, item.noteType == "video")
        bgImage.isVisible = true
        val videoUrl = item.coverImageUrl
        bgImage.load(videoUrl)
    }
}
