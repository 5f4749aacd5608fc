/*
 * Shows the comments of one note in a list, with a text box for posting a reply. setNoteId stores
 * the plaza code and note id and loads the first page of comments, and every later request reads
 * those two fields. Tapping an avatar or a reply's author stores that comment in commentBean and
 * changes the input hint, and the send button posts a reply to whatever commentBean holds at that
 * moment. Tapping "more" on a comment fetches a page of its replies and merges it into that row's
 * subCommentPage.
 */
package com.vallalix.lib_business_ui.video

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import coil.load
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.vallalix.lib_business_ui.R
import com.vallalix.lib_business_ui.databinding.VideoCommentsViewBinding
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.bean.video.CommentBean
import com.vallalix.lib_net.request.PublishBody
import com.vallalix.lib_net.service.VideoService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val mBinding: VideoCommentsViewBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.video_comments_view,
        this,
        true
    )

    val service: VideoService =
        RetrofitManager.initRetrofit().getService(VideoService::class.java)

    private val commentsAdapter: CommentsAdapter =
        CommentsAdapter()
    /**
     * Current reply target: its noteId and id become the note and parent fields of the next
     * published reply.
     */
    var commentBean = CommentBean()
    var noteId = ""
    var plazaCode = ""
    /**
     * Logs any exception thrown inside the request coroutines instead of letting it propagate.
     */
    private val requestErrorHandler = CoroutineExceptionHandler { _, e ->
        Log.e("CommentsView", "request failed", e)
    }

    init {
        // Child clicks reach the listener only for the ids registered here.
        commentsAdapter.addChildClickViewIds(R.id.more, R.id.imageView)
        commentsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val comment = commentsAdapter.data[position] as CommentBean
            commentBean = comment
            if (view.id == R.id.more) {
                // A first page holding only the preview reply is reloaded from page 1
                val num =
                    if (comment.subCommentPage.pageNum == 1 && comment.subCommentPage.data.size == 1) 1 else comment.subCommentPage.pageNum + 1
                loadMoreComments(comment.id, comment.noteId, num, position)
            } else if (view.id == R.id.imageView) {
                mBinding.editTextTextPersonName.hint = "回复" + commentBean.userNickname
            }
        }
        commentsAdapter.setSubNoteAuthorOnClick(object : SubNoteAuthorOnClick {
            override fun subAuthorOnClick(comment: CommentBean) {
                commentBean = comment
                mBinding.editTextTextPersonName.hint = "回复" + commentBean.userNickname
            }
        })
        mBinding.commentsRv.adapter = commentsAdapter
        mBinding.send.setOnClickListener {
            // The request runs on Dispatchers.Default. The list and input updates run back on the
            // main thread after withContext returns.
            MainScope().launch(requestErrorHandler) {
                val postPublish = withContext(Dispatchers.Default) {
                    val publishBody = PublishBody(
                        mBinding.editTextTextPersonName.text.toString(),
                        commentBean.noteId.toString(),
                        commentBean.id.toString()
                    )
                    service.postPublish(publishBody)
                }
                // On success the list is reloaded from page 1 and the text box is emptied. A
                // failed result leaves the typed text in place.
                if (postPublish.isSuccess()) {
                    loadData()
                    mBinding.editTextTextPersonName.text.clear()
                }
            }
        }
    }

    fun setNoteId(id: String, plazaCode: String) {
        this.noteId = id
        this.plazaCode = plazaCode
        loadData()
    }

    fun loadData() {
        // The avatar comes from user JSON kept in SPUtils. If nothing is stored, the avatar is not
        // loaded.
        val spUtils = SPUtils.getInstance();
        val userInfo = spUtils.getString("SP_USER_INFO");
        if (userInfo.isNotEmpty()) {
            val memberInfoBean = GsonUtils.fromJson(userInfo, MemberInfoBean::class.java)
            mBinding.user.load(memberInfoBean.memberInfo.memberAvatar)
        }
        MainScope().launch(requestErrorHandler) {
            val commentsList = withContext(Dispatchers.Default) {
                service.getCommentsList(plazaCode, this@CommentsView.noteId, 1)
            }
            // After every load, the id of the current reply target is overwritten with the note
            // id.
            commentBean.id = noteId.toInt()
            val data = commentsList.data
            if (data != null) {
                commentsAdapter.setList(data.data)
            }
            // The keyboard is hidden after every load, including the reload that follows a send.
            KeyboardUtils.hideSoftInput(this@CommentsView)
        }
    }

    private fun loadMoreComments(id: Int, noteId: Int, pageNum: Int, position: Int) {
        MainScope().launch(requestErrorHandler) {
            val subCommentsList = withContext(Dispatchers.Default) {
                service.getSubCommentsList(
                    plazaCode,
                    noteId.toString(),
                    id.toString(),
                    pageNum
                )
            }
            val data = subCommentsList.data;
            if (data != null) {
                Log.e(
                    "loadMoreComments",
                    data.pageNum.toString() + "pages" + data.pageNum
                )
                val subCommentPage = commentsAdapter.data[position] as CommentBean
                var subCommentPage2 = subCommentPage.subCommentPage
                // For later pages, the fetched items come first and the existing ones follow. For
                // example, existing [a, b] plus fetched [c, d] gives [c, d, a, b]. The paging
                // fields are then taken from the response.
                if (pageNum != 1) {
                    data.data.addAll(subCommentPage2.data)
                    subCommentPage2.pages = data.pages
                    subCommentPage2.pageNum = data.pageNum
                    subCommentPage2.pageSize = data.pageSize
                    subCommentPage2.data = data.data
                } else {
                    // Page 1 replaces the row's reply page outright.
                    subCommentPage2 = data
                }
                val datum = commentsAdapter.data[position] as CommentBean
                datum.subCommentPage = subCommentPage2
                // Writes the row back so the adapter redraws it with the merged replies.
                commentsAdapter.setData(position, datum)
            }
        }
    }

}
