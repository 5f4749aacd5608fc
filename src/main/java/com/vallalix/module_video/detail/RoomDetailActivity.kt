/*
 * Displays one note's detail screen and lets the user browse neighbouring notes, follow the
 * author, share a poster and read or post comments. initView stores the note id from the "id"
 * extra in currentNoteId, which loadData then uses to fetch the detail, so that assignment must
 * come first or the request goes out with an empty id. Each network call runs in its own MainScope
 * coroutine, with the service call on Dispatchers.Default and the view updates back on the main
 * thread. roomDetailBean, commentBean and currentNoteId are shared between the click handlers and
 * the loaders. commentBean holds the current reply target, and currentNoteId changes when the user
 * steps to the previous or next note.
 */
package com.vallalix.module_video.detail

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.wechat.WeChatUtil
import com.vallalix.lib_business_ui.pops.WeChatSharePop
import com.vallalix.lib_business_ui.video.CommentsAdapter
import com.vallalix.lib_business_ui.video.SubNoteAuthorOnClick
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_track.bean.auth.AuthBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.bean.video.CommentBean
import com.vallalix.lib_net.bean.video.RoomDetailBean
import com.vallalix.lib_net.request.FavoriteFlayBody
import com.vallalix.lib_net.request.PublishBody
import com.vallalix.lib_net.service.VideoService
import com.vallalix.module_video.R
import com.vallalix.module_video.databinding.ActivityRoomDetailBinding
import com.vallalix.module_video.detail.adapter.RoomDetailAdapter
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/dressing/detail", group = "module_video")
class RoomDetailActivity : BaseActivity<ActivityRoomDetailBinding>() {
    /**
     * lateinit, so dismissLoad before any showLoad throws; each showLoad replaces the reference,
     * so only the most recent popup can be dismissed.
     */
    private lateinit var loadingPopup: LoadingPopupView

    private fun dismissLoad() {
        loadingPopup.dismiss()
    }


    /**
     * The popup ignores outside touches and the back key, so it stays on screen until dismissLoad
     * is called.
     */
    private fun showLoad(text: String = "正在加载") {
        loadingPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading(text)
            .show() as LoadingPopupView
    }

    /**
     * Neighbour ids taken from the last loaded detail; null means there is no neighbour in that
     * direction, which hides the matching arrow and makes its click do nothing.
     */
    private var previousNoteId: Int? = null
    private var nextNoteId: Int? = null

    private var flag = false

    internal val service = RetrofitManager.initRetrofit().getService(VideoService::class.java)
    /**
     * Logs any exception thrown inside the coroutines it is passed to, so a failed request is
     * logged instead of crashing the app; share handles its own errors instead.
     */
    private val requestErrorHandler = CoroutineExceptionHandler { _, e ->
        Log.e("RoomDetailActivity", "request failed", e)
    }

    private val commentsAdapter = CommentsAdapter()
    /**
     * Reply target: a default CommentBean (id 0) means a top-level comment, and any other value
     * makes the next send a reply to that comment.
     */
    internal var commentBean = CommentBean()
    internal var currentNoteId = ""

    /**
     * Reads plazaCode with !!, so a missing extra throws here. It then resets the reply target and
     * fetches the detail for currentNoteId; the member avatar and the first comment page load even
     * when the detail data is null.
     */
    override fun loadData(savedInstanceState: Bundle?) {
        plazaCode = intent.getStringExtra("plazaCode")!!
        commentBean = CommentBean()
        MainScope().launch(requestErrorHandler) {
            val roomDetail = withContext(Dispatchers.Default) {
                service.getRoomDetail(currentNoteId)
            }
            roomDetail.data?.let {
                // loadData is re-entered on prev/next taps, so the view returns to the top and
                // both arrows hide until the scroll listener finds the bottom again.
                findViewById<ConsecutiveScrollerLayout>(R.id.scrollerLayout).scrollTo(0, 0)
                findViewById<ImageView>(R.id.prev_article).visibility = View.GONE
                findViewById<ImageView>(R.id.next_prev).visibility = View.GONE
                roomDetailBean = it
                flag = roomDetailBean.isStar
                val binding = mBinding!!
                binding.detailNick.text = roomDetailBean.author.nickname
                binding.avator.load(roomDetailBean.author.avatar)
                binding.title.text = roomDetailBean.title
                binding.content.text = roomDetailBean.content
                binding.time.text = roomDetailBean.approveAt
                setFocus(roomDetailBean.isFocus)
                binding.banner.setAdapter(RoomDetailAdapter(roomDetailBean.carouselImages))
                    .setIndicator(CircleIndicator(this@RoomDetailActivity))
                previousNoteId = roomDetailBean.previousNoteId
                nextNoteId = roomDetailBean.nextNoteId
                // The listeners are set again on every load and read the fields at click time; for
                // example, previousNoteId 42 sets currentNoteId to "42" and refetches everything.
                binding.prevArticle.setOnClickListener {
                    if (previousNoteId != null) {
                        currentNoteId = previousNoteId.toString()
                        loadData(null)
                    }
                }
                binding.nextPrev.setOnClickListener {
                    if (nextNoteId != null) {
                        currentNoteId = nextNoteId.toString()
                        loadData(null)
                    }
                }
            }
            // An empty string means no user info is stored, in which case the user avatar is left
            // as it is.
            val memberJson = SPUtils.getInstance().getString("SP_USER_INFO")

            if (memberJson.isNotEmpty()) {
                var memberInfoBean = GsonUtils.fromJson(memberJson, MemberInfoBean::class.java)
                mBinding!!.user.load(memberInfoBean.memberInfo.memberAvatar)
            }
            loadCommentData(1)
        }
    }

    /**
     * Stays a default instance until the first detail arrives; share, updateFocus and send all
     * read it.
     */
    internal var roomDetailBean = RoomDetailBean()
    /**
     * Sends the negated isFocus together with the author id. The local state and button flip only
     * once the call returns without throwing; on an exception the handler logs it and the button
     * stays unchanged.
     */
    private fun updateFocus() {
        MainScope().launch(requestErrorHandler) {
            val flag = withContext(Dispatchers.Default) {
                service.postFavoriteFlag(
                    FavoriteFlayBody(
                        !roomDetailBean.isFocus,
                        roomDetailBean.authorId.toString()
                    )
                )
            }
            roomDetailBean.isFocus = !roomDetailBean.isFocus
            setFocus(roomDetailBean.isFocus)
        }

    }


    /**
     * Applies the followed styling (black text) when focus is true and the follow styling (red
     * text) otherwise; both loadData and updateFocus route through here.
     */
    private fun setFocus(focus: Boolean) {
        if (focus) {
            val binding = mBinding!!
            binding.detailFocus.setTextColor(Color.BLACK)
            binding.detailFocus.background =
                resources.getDrawable(R.drawable.shape_room_detail_has_focus)
            binding.detailFocus.text = "已关注"
        } else {
            val binding = mBinding!!
            binding.detailFocus.setTextColor(Color.RED)
            binding.detailFocus.background =
                resources.getDrawable(R.drawable.shape_room_detail_focus)
            binding.detailFocus.text = "关注"
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_room_detail

    override fun initObserve() {

    }

    /**
     * Parses the stored auth and member JSON, then requests a share poster for the current note.
     * If data comes back, it opens a draggable WeChatSharePop built from that data and the note's
     * title and subtitle.
     */
    private fun share() {
        val authBeanJson = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")
        val memberJson = SPUtils.getInstance().getString("SP_USER_INFO")
        val authBean = GsonUtils.fromJson<AuthBean>(authBeanJson, AuthBean::class.java)
        val memberInfoBean = GsonUtils.fromJson(memberJson, MemberInfoBean::class.java)
        showLoad("正在生成海报")
        MainScope().launch {
            // Errors are caught here rather than by the handler, so the loading popup is dismissed
            // on failure too; it cannot be closed with back or touch.
            val shareNote = try {
                withContext(Dispatchers.Default) {
                service.getShareNote(
                    roomDetailBean.id.toString(), authBean.id.toString(),
                    memberInfoBean.memberInfo.nickName,
                    memberInfoBean.memberInfo.memberAvatar, ""
                )
                }
            } catch (e: Exception) {
                dismissLoad()
                return@launch
            }
            dismissLoad()
            shareNote.data?.let {
                val weChatSharePop = WeChatSharePop(
                    it, roomDetailBean.title,
                    roomDetailBean.subTitle, this@RoomDetailActivity
                )
                XPopup.Builder(this@RoomDetailActivity)
                    .enableDrag(true)
                    .asCustom(weChatSharePop).show()
            }
        }


    }

    /**
     * Initialised with this activity in initView and detached in onDestroy.
     */
    private val weChatUtil = WeChatUtil.newInstance()

    /**
     * Takes the note id from the "id" extra with !!, sizes the toolbar and wires the follow,
     * share, comment, send and scroll handlers.
     */
    override fun initView() {
        weChatUtil.initWeChat(this)
        val id = intent.getStringExtra("id")!!
        this.currentNoteId = id

        val binding = mBinding!!
        // The toolbar grows by the status bar height and is padded by the same amount; for
        // example, 24 + 56 gives 80 high with 24 top padding, so its content sits below the status
        // bar.
        val calc = binding.toolbar.layoutParams
        calc.height = mStateBarHeight + mActionBarHeight
        binding.toolbar.setPadding(0, mStateBarHeight, 0, 0)
        binding.toolbar.layoutParams = calc
        findViewById<ImageView>(R.id.nav_back_btn).setOnClickListener { finish() }

        binding.detailShare.setOnClickListener { share() }
        binding.detailFocus.setOnClickListener { updateFocus() }

        // Only taps on these child ids reach setOnItemChildClickListener.
        commentsAdapter.addChildClickViewIds(
            com.vallalix.lib_business_ui.R.id.more,
            com.vallalix.lib_business_ui.R.id.imageView
        )
        commentsAdapter.setOnItemChildClickListener { adapter, view, position ->

            commentBean = commentsAdapter.data[position]
            if (view.id == com.vallalix.lib_business_ui.R.id.more) {
                val page = commentBean.subCommentPage
                // On page 1 with exactly one loaded sub-comment, page 1 is requested again;
                // otherwise the next page is requested. For example, pageNum 1 with 1 item gives
                // 1, pageNum 1 with 3 items gives 2, and pageNum 3 gives 4.
                var currentPage = if (page.pageNum == 1) {
                    if (page.data.size == 1) {
                        1
                    } else {
                        page.pageNum + 1
                    }
                } else {
                    page.pageNum + 1
                }
                loadMoreComments(commentBean.id,commentBean.noteId,currentPage,position)
            }
            if (view.id == com.vallalix.lib_business_ui.R.id.imageView) {
                Log.e("commentBean--idxx", commentBean.id.toString())
                binding.editTextTextPersonName.hint = "回复${commentBean.userNickname}"
            }
        }
        // Tapping a sub-comment's author makes that sub-comment the reply target.
        commentsAdapter.setSubNoteAuthorOnClick(object : SubNoteAuthorOnClick {
            override fun subAuthorOnClick(comment: CommentBean) {
                commentBean = comment
                Log.e("commentBean--id", commentBean.id.toString())
                binding.editTextTextPersonName.hint = "回复${commentBean.userNickname}"
            }
        })
        binding.commentsRv.adapter = commentsAdapter
        // Posts the input text against roomDetailBean's id. The comment id is "" when the reply
        // target has id 0 and that id otherwise; on success it reloads page 1, clears the input
        // and resets the target, while on failure the text is kept.
        binding.send.setOnClickListener {
            MainScope().launch(requestErrorHandler) {
                val sendMessage = withContext(Dispatchers.Default) {
                    Log.e("commentBean:", "${commentBean.noteId}" + "-" + "${commentBean.id}")
                    val noteId =
                        when (commentBean.noteId) {
                            0 -> {
                                roomDetailBean.id
                            }
                            else -> {
                                roomDetailBean.id
                            }
                        }
                    val commentId = when (commentBean.id) {
                        0 -> {
                            ""
                        }
                        else -> {
                            commentBean.id.toString()
                        }
                    }
                    service.postPublish(
                        PublishBody(
                            binding.editTextTextPersonName.text.toString(),
                            noteId.toString(),
                            commentId
                        )
                    )
                }
                if (sendMessage.isSuccess()) {
                    loadCommentData(1)
                    binding.editTextTextPersonName.text.clear()
                    commentBean = CommentBean()
                }
            }
        }
        // Focuses the input and opens the keyboard.
        binding.textView2.setOnClickListener {
            binding.editTextTextPersonName.requestFocus()
            KeyboardUtils.showSoftInput(binding.editTextTextPersonName)
        }

        // Show the previous/next note buttons once scrolled to the bottom
        binding.scrollerLayout.apply {
            setOnVerticalScrollChangeListener { v, scrollY, oldScrollY, maxScrollY ->
                if (scrollY + binding.scrollerLayout.height >= binding.scrollerLayout.computeVerticalScrollRange()) {
                    if (previousNoteId != null) {
                        binding.prevArticle.visibility = View.VISIBLE
                    } else {
                        binding.prevArticle.visibility = View.GONE
                    }
                    if (nextNoteId != null) {
                        binding.nextPrev.visibility = View.VISIBLE
                    } else {
                        binding.nextPrev.visibility = View.GONE
                    }

                }

            }
        }
    }

    /**
     * Releases the WeChat helper set up in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        weChatUtil.detach()
    }

    internal var plazaCode = ""
    /**
     * Replaces the whole comment list with the requested page, so the count label shows the size
     * of that page. The keyboard is hidden afterwards even when no data comes back.
     */
    internal fun loadCommentData(page: Int) {
        MainScope().launch(requestErrorHandler) {
            val comment = withContext(Dispatchers.Default) {
                service.getCommentsList(plazaCode, currentNoteId, page)
            }
            comment.data?.let {
                commentsAdapter.setList(it.data)
                mBinding!!.commentTv.text = "共${it.data.size}条评论"
            }
            KeyboardUtils.hideSoftInput(this@RoomDetailActivity)
        }
    }

    /**
     * Page 1 replaces the row's sub-comment page with the response. For later pages, the response
     * items come first and the already loaded items follow; for example, loaded [a,b] plus
     * response [c,d] gives [c,d,a,b]. The paging fields are copied into the row's existing page
     * object before the row is redrawn.
     */
    private fun loadMoreComments(id: Int, noteId: Int, page: Int, position: Int) {
        MainScope().launch(requestErrorHandler) {
            val subCommentsList = withContext(Dispatchers.Default) {
                service.getSubCommentsList(plazaCode, "$noteId", "$id", page)
            }
            var subCommentPage = subCommentsList.data
            subCommentPage?.let {
                var subCommentPageLocal =
                    commentsAdapter.data[position].subCommentPage
                if (page != 1) {
                    it.data.addAll(subCommentPageLocal.data)
                    subCommentPageLocal.pages = it.pages
                    subCommentPageLocal.pageNum = it.pageNum
                    subCommentPageLocal.pageSize = it.pageSize
                    subCommentPageLocal.data = it.data
                    subCommentPage = subCommentPageLocal
                }
                var commentBean = commentsAdapter.data[position]
                // Non-null here: it is either the response data or the row's own page object.
                commentBean.subCommentPage = subCommentPage!!
                commentsAdapter.setData(position, commentBean)
            }
        }
    }


}
