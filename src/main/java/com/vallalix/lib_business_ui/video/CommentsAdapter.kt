/*
 * Binds one comment per list row: it loads the avatar with Coil, fills the text fields and
 * inflates each loaded sub-comment into a container inside the row. Tapping a star icon or count
 * calls start, which sends the new star state to the service and then updates both the bean and
 * the views. The row's subContainer and moreText are kept in fields that convert reassigns for
 * every row before addNoteData reads them. Taps on a sub-comment avatar go to the listener set
 * through setSubNoteAuthorOnClick.
 */
package com.vallalix.lib_business_ui.video

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortalio.common.base.BaseApplication
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.video.CommentBean
import com.vallalix.lib_net.request.FlagBody
import com.vallalix.lib_net.service.VideoService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentsAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>
    (R.layout.adapter_video_comments_item) {

    /**
     * Built once per adapter and used only by start to send star toggles.
     */
    val service = RetrofitManager.initRetrofit().getService(VideoService::class.java)
    var layoutInflater: LayoutInflater = LayoutInflater.from(
        BaseApplication.context)

    /**
     * Must be set before any sub-comment avatar is tapped, because reading an unset lateinit field
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var subNoteAuthorOnClick: SubNoteAuthorOnClick
    fun setSubNoteAuthorOnClick(subNoteAuthorOnClick: SubNoteAuthorOnClick) {
        this.subNoteAuthorOnClick = subNoteAuthorOnClick
    }

    /**
     * Shared between convert and addNoteData. They hold the views of whichever row was bound last.
     */
    private lateinit var subContainer: LinearLayout
    lateinit var moreText: TextView
    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        val imageView = holder.getView<ImageView>(R.id.imageView)

        val imageUrl = item.userAvatar
        val loader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .build()
        loader.enqueue(request)

        holder.setText(R.id.nickName, item.userNickname)
        holder.setText(R.id.content, item.content)
        holder.setText(R.id.time, item.createAt)

        val startCount = holder.getView<TextView>(R.id.startCount)
        moreText = holder.getView<TextView>(R.id.more)
        subContainer = holder.getView<LinearLayout>(R.id.subContainer)
        // Must run after subContainer and moreText are assigned for this holder, so that the
        // sub-comments land in this row and not in a previously bound one.
        addNoteData((item.subCommentPage))

        val subStart = holder.getView<ImageView>(R.id.start)
        setStartCount(item.starCount, startCount)
        // 设置默认
        setImageRes(item.star, subStart)
        subStart.setOnClickListener {
            start(item, startCount, subStart)
        }
        startCount.setOnClickListener {
            start(item, startCount, subStart)
        }
    }


    /**
     * Shows "more" only while pageNum differs from pages. For example, page 1 of 3 shows it and
     * page 3 of 3 hides it. With no data it hides "more" and clears the container, so a recycled
     * row never keeps old sub-comments.
     */
    private fun addNoteData(comments: PageBean<CommentBean>) {

        if (comments.data.isNotEmpty()) {
            Log.e(
                "loadMoreComments是否隐藏", "pageNum" +
                        comments.pageNum + "+pages" +
                        comments.pages
            )
            if (comments.pageNum == comments.pages) {
                Log.e("loadMoreComments是否隐藏", "Gone--")
                moreText.visibility = View.GONE
            } else {
                moreText.visibility = View.VISIBLE
                Log.e("loadMoreComments是否隐藏", "VISIBLE--")
            }
            // 添加数据
            subContainer.removeAllViews()
            // Each sub-comment row is inflated without a parent, filled in, and then appended to
            // the container, which was cleared just above.
            for (commentBean in comments.data) {
                // 加载子评论
                val inflate = layoutInflater.inflate(
                    R.layout.adapter_video_comments_sub_item,
                    null
                )
                val subImageView =
                    inflate.findViewById<ImageView>(R.id.subNickImageView)
                val imageUrl = commentBean.userAvatar
                val loader = Coil.imageLoader(subImageView.context)
                val request =
                    ImageRequest.Builder(subImageView.context)
                        .data(imageUrl)
                        .target(subImageView)
                        .build()
                loader.enqueue(request)

                subImageView.setOnClickListener {
                    subNoteAuthorOnClick.subAuthorOnClick(commentBean)
                }
                inflate.findViewById<TextView>(R.id.subNickName).text = commentBean.userNickname
                inflate.findViewById<TextView>(R.id.subContent).text = commentBean.content
                inflate.findViewById<TextView>(R.id.subTime).text = commentBean.createAt
                inflate.findViewById<TextView>(R.id.subNickName).text = commentBean.userNickname
                val subStartCount = inflate.findViewById<TextView>(R.id.subStartCount)
                setStartCount(commentBean.starCount, subStartCount)
                // The count and the icon run the same toggle on this sub-comment. The icon is
                // looked up from the same inflated row, so it matches the one that subStart holds.
                subStartCount.setOnClickListener {
                    start(commentBean, subStartCount, inflate.findViewById<ImageView>(R.id.subStart))
                }

                val subStart =
                    inflate.findViewById<ImageView>(R.id.subStart)
                setImageRes(commentBean.star, subStart)
                subStart.setOnClickListener {
                    start(commentBean, subStartCount, it as ImageView)
                }
                subContainer.addView(inflate)
            }
        } else {
            Log.e("loadMoreComments是否隐藏", "Gone--11111")
            moreText.visibility = View.GONE
            subContainer.removeAllViews()
        }


    }

    /**
     * Sets the background resource rather than the image source, so it doesn't replace the
     * Coil-loaded image on the same kind of view.
     */
    fun setImageRes(star:Boolean, imageView: ImageView){
        if(star){
            imageView.setBackgroundResource(R.drawable.baseline_thumb_up_red_24dp)
        }else{
            imageView.setBackgroundResource(R.drawable.baseline_thumb_up_off_alt_black_24dp)

        }

    }

    fun setStartCount(count: Int, textView: TextView) {
        textView.text = count.toString()
    }

    /**
     * Requests the opposite of the current star state and changes nothing locally until the call
     * returns. For example, star=false with starCount=4 sends true, and on success the icon turns
     * red, the count shows 5 and star becomes true. If the request throws, the bean and views stay
     * as they were.
     */
    fun start(commentBean: CommentBean, subStart: TextView, startImage: ImageView) {

        val favFlg = FlagBody(commentBean.id.toString(),!commentBean.star,commentBean.noteId.toString())

        MainScope().launch {
            val resp = try {
                withContext(Dispatchers.Default) {
                    service.getSubCommentsFlag(favFlg)
                }
            } catch (e: Exception) {
                Log.e("CommentsAdapter", "star request failed", e)
                return@launch
            }
            // Reads the old star value here and in the count branch below, so star must be flipped
            // only afterwards, at the end of the block.
            setImageRes(!commentBean.star, startImage)
            val num =if (commentBean.star) {
                commentBean.starCount - 1
            } else {
                commentBean.starCount + 1
            }
            // Writes back into the bean, so rebinding this row later shows the updated count and
            // state.
            commentBean.starCount = num
            commentBean.star = !commentBean.star
            setStartCount(num, subStart)
        }
    }
}
