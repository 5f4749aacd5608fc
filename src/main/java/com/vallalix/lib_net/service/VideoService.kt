/*
 * Declares the Retrofit calls for the home feed, recommended shops and brands, and notes with
 * their comments. Several methods share one endpoint and differ only in the query parameters they
 * send, so choosing a method chooses the filter. Paged calls take a page number and default to 25
 * items. The plaza code goes out as a query parameter or as a header, depending on the endpoint.
 */
package com.vallalix.lib_net.service

import com.vallalix.lib_net.BaseResp
import com.vallalix.lib_net.bean.BrandLogoBean
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.bean.video.CommentBean
import com.vallalix.lib_net.bean.video.NoteBean
import com.vallalix.lib_net.bean.video.NoteCategoryBean
import com.vallalix.lib_net.bean.video.PublishBean
import com.vallalix.lib_net.bean.video.RoomDetailBean
import com.vallalix.lib_net.bean.video.VideoDetailBean
import com.vallalix.lib_net.request.FavoriteFlayBody
import com.vallalix.lib_net.request.FlagBody
import com.vallalix.lib_net.request.FlagVideoBody
import com.vallalix.lib_net.request.PublishBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoService {
    @GET("app/goods/wx/index/recommendShop")
    suspend fun recommendShopByCategoryId(
        @Query("plazaCode") plazaCode: String,
        @Query("categoryId") categoryId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<RecommendShopBean>>

    /**
     * Uses the same endpoint as recommendShopByCategoryId but sends no categoryId parameter.
     */
    @GET("app/goods/wx/index/recommendShop")
    suspend fun recommendShop(
        @Query("plazaCode") plazaCode: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<RecommendShopBean>>


    @GET("app/westore/wx/index/listCategory")
    suspend fun getListCategory(
        @Query("categoryId") categoryId: String,
        @Query("plazaCode") plazaCode: String
    ): BaseResp<List<HomeBean>>

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path the base URL has. The header default applies only when a Kotlin caller leaves it
     * out.
     */
    @GET("/app/westore/wx/index/main")
    suspend fun getIndexMain(
        @Header("XX-USER-PLAZA") plazaCode: String = "5001",
    ): BaseResp<List<HomeBean>>

    @GET("app/goods/wx/index/recommendBrandLogo")
    suspend fun getRecommendBrandLogo(
        @Query("categoryId") categoryId: String,
        @Query("plazaCode") plazaCode: String
    ): BaseResp<List<BrandLogoBean>>

    @GET("/app/goods/wx/index/recommendGoods")
    suspend fun getRecommendGoods(
        @Header("XX-USER-PLAZA") plazaCode: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<CommodityBean>>

    /**
     * 推荐好店的二级分类
     */
    @GET("app/goods/wx/index/categoryRank")
    suspend fun getCategoryRank(
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
        @Header("XX-USER-PLAZA") plazaCode: String
    ): BaseResp<PageBean<CategoryRankBean>>

    /**
     * Lists notes by plaza header and page only. getNoteListTop, getCrossNoteListTop, getNoteList
     * and getNoteListFilter call the same list endpoint with other mixes of parameters.
     */
    @GET("app/note/note/list")
    suspend fun getCrossSelected(
        @Header("XX-USER-PLAZA") plazaCode: String = "5001",
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<NoteBean>>

    /**
     * Adds a tops query to the note list. The header and tops defaults are Kotlin defaults, so
     * Retrofit still sends both when the caller leaves them out.
     */
    @GET("app/note/note/list")
    suspend fun getNoteListTop(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
        @Query("tops") tops: String = ""

    ): BaseResp<PageBean<NoteBean>>

    @GET("app/note/note/list")
    suspend fun getCrossNoteListTop(
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<NoteBean>>

    @GET("app/note/note/list")
    suspend fun getNoteList(
        @Query("categoryId") categoryId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<NoteBean>>

    /**
     * Calls the same note list, but each item is parsed as VideoDetailBean instead of NoteBean, so
     * the response must fit that shape.
     */
    @GET("/app/note/note/list")
    suspend fun getNoteListFilter(
        @Query("filterBy") filterBy: String = "",
        @Query("page") page: Int,
        @Query("size") size: Int = 25,
    ): BaseResp<PageBean<VideoDetailBean>>

    /**
     * Shares the detail endpoint with getRoomDetail; the two differ only in the bean the response
     * is parsed into.
     */
    @GET("app/note/note/detail")
    suspend fun getVideoDetail(
        @Query("id") id: String
    ): BaseResp<VideoDetailBean>

    @POST("app/note/author/favorite/flag")
    suspend fun postFavoriteFlag(
        @Body favoriteBody: FavoriteFlayBody
    ): BaseResp<String>

    @POST("app/note/note/comments/publish")
    suspend fun postPublish(
        @Body publishBody: PublishBody
    ): BaseResp<PublishBean>

    /**
     * Sends a FlagVideoBody to the note star flag endpoint; the reply carries only a string
     * payload.
     */
    @POST("app/note/note/star/flag")
    suspend fun postStartFlag(
        @Body flagBody: FlagVideoBody
    ): BaseResp<String>

    /**
     * Pages through the comments of one note; getSubCommentsList adds a rootId to page through the
     * sublist under that root.
     */
    @GET("app/note/note/comments/list")
    suspend fun getCommentsList(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
        @Query("noteId") noteId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<CommentBean>>

    @GET("app/note/note/comments/sublist")
    suspend fun getSubCommentsList(
        @Header("XX-USER-PLAZA") plazaCode: String = "0000",
        @Query("noteId") noteId: String,
        @Query("rootId") rootId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 25
    ): BaseResp<PageBean<CommentBean>>

    @GET("app/note/note/detail")
    suspend fun getRoomDetail(
        @Query("id") id: String
    ): BaseResp<RoomDetailBean>

    @GET("app/note/note/category")
    suspend fun getNoteCategory(
        @Header("plazaCode") plazaCode: String = "0000",
    ): BaseResp<List<NoteCategoryBean>>

    /**
     * Every argument goes out as a query parameter, so the nickname and avatar URL are URL-encoded
     * into the request line. traSource defaults to QRCode when a Kotlin caller leaves it out.
     */
    @GET("app/westore/share/home/app-share-note")
    suspend fun getShareNote(
        @Query("noteId") noteId: String,
        @Query("uid") uid: String,
        @Query("nickname") nickname: String,
        @Query("avatarUrl") avatarUrl: String,
        @Query("plazaCode") plazaCode: String,
        @Query("traSource") traSource: String = "QRCode",
    ): BaseResp<String>

    /**
     * Posts a FlagBody as JSON to the comment flag endpoint and returns the server's string
     * payload.
     */
    @POST("app/note/note/comments/flag")
    suspend fun getSubCommentsFlag(
        @Body flagBody: FlagBody
    ): BaseResp<String>
}
