/*
 * Binds one row of a video feed: it fills in the author, comment count, star and follow state from
 * a VideoDetailBean, sets up the player, and attaches click handlers for starring, following,
 * comments, sharing and a goods popup. Rows other than position 0 fetch the full detail in the
 * background. That reply is applied only while `detail` still points to the bean it was requested
 * for, so late replies after a rebind are discarded. The star and follow toggles send the inverted
 * flag to VideoService and update the bean and views only after the call returns. Sharing reads
 * stored auth and user JSON, shows a loading popup, then opens a WeChat share popup.
 */
package com.vallalix.module_video.viedo.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tortalio.common.wechat.WeChatUtil
import com.vallalix.lib_business_ui.pops.WeChatSharePop
import com.vallalix.lib_business_ui.video.MyVideoPlayer
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_track.bean.auth.AuthBean
import com.vallalix.lib_net.bean.member.MemberInfoBean
import com.vallalix.lib_net.bean.video.VideoDetailBean
import com.vallalix.lib_net.request.FavoriteFlayBody
import com.vallalix.lib_net.request.FlagVideoBody
import com.vallalix.lib_net.service.VideoService
import com.vallalix.module_video.R
import com.vallalix.module_video.viedo.view.CommentPopup
import com.vallalix.module_video.viedo.view.VideoGoodsPopup
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecyclerItemNormalHolder(context: Context, v: View) : RecyclerItemBaseHolder(v) {
    var context: Context
    private val service: VideoService = RetrofitManager.initRetrofit().getService(VideoService::class.java)
    private val weChatUtil: WeChatUtil = WeChatUtil.newInstance()
    /**
     * Logs failures from the star and follow requests. Because those coroutines update the bean
     * and views only after the request, a failure leaves both unchanged.
     */
    private val requestErrorHandler = CoroutineExceptionHandler { _, e ->
        Log.e("RecyclerItemNormalHolder", "request failed", e)
    }
    private var avatars: CircleImageView
    var goodsBag: ImageView
    private var startImage: ImageView
    private var startCount: TextView
    var content: TextView
    private var focus: TextView
    private var avatarName: TextView
    private var messageTv: TextView
    private var startFlex: FlexboxLayout
    var messageFlex: FlexboxLayout
    var shareFlex: FlexboxLayout
    var mpVideo: MyVideoPlayer
    /**
     * The bean currently bound to this row, later replaced by the fetched detail object. getDetail
     * compares against it by identity to detect a rebind, and the goods click handler reads its
     * goodsList at click time, so the popup uses the fetched list once it has arrived.
     */
    private var detail = VideoDetailBean()

    init {
        this.context = context
        avatars = v.findViewById(R.id.avatars)
        goodsBag = v.findViewById(R.id.goodsBag)
        startImage = v.findViewById(R.id.startImage)
        startCount = v.findViewById(R.id.startTv)
        content = v.findViewById(R.id.content)
        focus = v.findViewById(R.id.focus)
        avatarName = v.findViewById(R.id.avatarName)
        messageTv = v.findViewById(R.id.messageTv)
        startFlex = v.findViewById(R.id.startFlex)
        messageFlex = v.findViewById(R.id.message)
        shareFlex = v.findViewById(R.id.share)
        mpVideo = v.findViewById(R.id.video_item_player)
        // Runs once per holder, not once per bind.
        weChatUtil.initWeChat(this.context)
    }

    /**
     * Assigned only by showLoad, so dismissLoad must not run before showLoad has been called at
     * least once; share always pairs them.
     */
    private lateinit var loadingPopup: LoadingPopupView
    private fun dismissLoad() {
        loadingPopup.dismiss()
    }

    private fun showLoad(msg: String = "正在加载") {
        val builder = XPopup.Builder(context).dismissOnBackPressed(false)
            .asLoading(msg)
        // Each call overwrites the reference, so dismissLoad closes only the most recently shown
        // loading popup.
        loadingPopup = builder.show() as LoadingPopupView
    }

    private fun getDetail(detailBean: VideoDetailBean) {
        // Each call starts its own MainScope that is never cancelled, but its result is dropped
        // once the holder has been bound to another item.
        MainScope().launch {
            val res = try {
                withContext(Dispatchers.Default) {
                    service.getVideoDetail(detailBean.id.toString())
                }
            } catch (e: Exception) {
                return@launch
            }
            // onBind sets `detail` to the bean before calling this method. If the holder has since
            // been bound to another item, `detail` is a different object and the reply is ignored.
            // A failed request returns silently and leaves the row as bound.
            if (detail !== detailBean) return@launch
            res.data?.let {
                detail = it
                content.text = it.content
                // Re-evaluates the goods bag visibility against the fetched goods list, which may
                // differ from the list in the feed bean.
                buildGoodsBag(it)
            }
        }
    }

    private fun share(detailBean: VideoDetailBean) {
        val authStr = SPUtils.getInstance().getString("SP_KEY_AUTH_BEAN")
        val userInfoStr = SPUtils.getInstance().getString("SP_USER_INFO")
        // Sharing is skipped when either stored JSON string does not parse; their fields are read
        // inside the coroutine without further null checks.
        val authBean = GsonUtils.fromJson(authStr, AuthBean::class.java)
        val userInfo = GsonUtils.fromJson(userInfoStr, MemberInfoBean::class.java)
        if (authBean == null || userInfo == null) return
        showLoad("正在生成海报")
        MainScope().launch {
            val res = try {
                withContext(Dispatchers.Default) {
                    service.getShareNote(
                        detailBean.id.toString(),
                        authBean.id.toString(),
                        userInfo.memberInfo.nickName,
                        userInfo.memberInfo.memberAvatar,
                        detailBean.plazaCode
                    )
                }
            } catch (e: Exception) {
                // The loading popup is dismissed on both the failure path and the success path. If
                // the response data is null, no share popup follows.
                dismissLoad()
                return@launch
            }
            dismissLoad()
            res.data?.let {
                val wechatShare = WeChatSharePop(
                    it,
                    detailBean.title,
                    detailBean.content,
                    context
                )
                val builder = XPopup.Builder(context).enableDrag(true)
                builder.asCustom(wechatShare).show()
            }
        }
    }

    internal fun setFocus(isFocus: Boolean, focus: TextView) {
        if (isFocus) {
            focus.text = "已关注"
        } else {
            focus.text = "关注"
        }
    }

    private fun postFocus(videoDetailBean: VideoDetailBean, focusTextView: TextView) {
        // The body carries the desired new state, the inverse of the current one. For example,
        // isFocus false sends true together with the author id.
        val body = FavoriteFlayBody(!videoDetailBean.isFocus, videoDetailBean.authorId.toString())
        MainScope().launch(requestErrorHandler) {
            val res = withContext(Dispatchers.Default) {
                service.postFavoriteFlag(body)
            }
            // The bean's flag is flipped only once the call has returned without throwing, and the
            // label is then redrawn from the new value.
            videoDetailBean.isFocus = !videoDetailBean.isFocus
            setFocus(videoDetailBean.isFocus, focusTextView)
        }
    }

    private fun setStartCount(count: Int, startCount: TextView) {
        startCount.text = count.toString()
    }

    private fun setImageRes(isStar: Boolean, startImage: ImageView) {
        if (isStar) {
            startImage.setBackgroundResource(com.vallalix.lib_business_ui.R.drawable.baseline_favorite_red_24dp)
        } else {
            startImage.setBackgroundResource(com.vallalix.lib_business_ui.R.drawable.baseline_favorite_white_24dp)
        }
    }

    private fun start(videoDetailBean: VideoDetailBean, subStart: TextView, startImage: ImageView) {
        // Same inversion as postFocus, keyed by the video id rather than the author id.
        val body = FlagVideoBody(!videoDetailBean.isStar, videoDetailBean.id.toString())
        MainScope().launch(requestErrorHandler) {
            val res = withContext(Dispatchers.Default) {
                service.postStartFlag(body)
            }
            // The image is set from the inverted flag before the bean is updated. The count is
            // derived from the old flag: with isStar true and starCount 10, the count becomes 9
            // and isStar becomes false.
            setImageRes(!videoDetailBean.isStar, startImage)
            val startCount: Int =
                if (videoDetailBean.isStar)
                    videoDetailBean.starCount - 1
                else
                    videoDetailBean.starCount + 1
            videoDetailBean.starCount = startCount
            // This must follow the count calculation, because the count depends on the value of
            // isStar before the toggle.
            videoDetailBean.isStar = !videoDetailBean.isStar
            setStartCount(startCount, subStart)

        }
    }

    /**
     * Null beans leave the row's views untouched. For a non-null bean, every listener closes over
     * that bean, so the star and follow toggles mutate that object even after a later getDetail
     * replaces `detail`.
     */
    fun onBind(position: Int, detailBean: VideoDetailBean?) {
        // 设置背景颜色
        mpVideo.thumb.setBackgroundColor(Color.BLACK)
        detailBean?.let {
            detail = detailBean
            // Position 0 skips the detail fetch and instead starts playback immediately below.
            // Every other position fetches but does not autoplay.
            if (position != 0) {
                getDetail(it)
            }
            // The text is written only when the content is non-empty. Otherwise the TextView keeps
            // whatever it already held.
            if (it.content?.isNotEmpty() == true) {
                content.text = it.content
            }
            avatarName.text = it.author.nickname
            messageTv.text = it.commentCount.toString()
            Glide.with(context)
                .load(it.author.avatar)
                .into(avatars)
            setFocus(it.isFocus, focus)
            setStartCount(it.starCount, startCount)
            setImageRes(it.isStar, startImage)
            startFlex.setOnClickListener { _ ->
                start(it, startCount, startImage)
            }
            focus.setOnClickListener { _ ->
                postFocus(it, focus)
            }
            messageFlex.setOnClickListener { _ ->
                message(it)
            }
            shareFlex.setOnClickListener { _ ->
                share(it)
            }
            goodsBag.setOnClickListener { _ ->
                val builder = XPopup.Builder(context).enableDrag(true)
                val goodsPop = VideoGoodsPopup(context)
                // Reads `detail` rather than the captured bean, so the popup reflects the fetched
                // detail when that request has completed.
                goodsPop.addGoodList(detail.goodsList)
                builder.asCustom(goodsPop).show()
            }

            Log.e("我在请求数据", "videoUrl" + it.videoUrl)
            mpVideo.setUp(it.videoUrl, "", 0)
            if (position == 0) {
                startVideoNow()
            }
            // Runs here with the feed bean's goods list, and runs again in getDetail when the
            // fetched detail arrives.
            buildGoodsBag(it)
        }
    }

    /**
     * The goods bag is shown when goodsList has any entry and set to GONE when it is empty, so it
     * takes no layout space.
     */
    private fun buildGoodsBag(detailBean: VideoDetailBean){
        // 商品袋是否显示
        if (detailBean.goodsList.isNotEmpty()) {
            goodsBag.visibility = View.VISIBLE
        } else {
            goodsBag.visibility = View.GONE
        }
    }

    /**
     * Opens a draggable comment popup keyed by the video id and plazaCode. It is public and also
     * used by the message click handler.
     */
    fun message(detailBean: VideoDetailBean) {
        val builder = XPopup.Builder(context).enableDrag(true)
        val commentPop = CommentPopup(detailBean.id.toString(), detailBean.plazaCode, context)
        builder.asCustom(commentPop).show()
    }

    /**
     * Called by onBind for position 0, and public so other code can start this row's player.
     */
    fun startVideoNow() {
        mpVideo.startVideo()
    }
}
