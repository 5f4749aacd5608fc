/*
 * Wraps VideoService endpoints for notes, videos, shops, categories and sharing. Each method hands
 * executeResp from BaseRepository a lambda that makes one service call, plus the caller's
 * StateLiveData. The methods return Unit, so callers read results from the StateLiveData they
 * passed in. The class keeps no state besides the service, so the calls need no set order.
 */
package com.vallalix.module_video

import android.util.Log
import com.vallalix.lib_net.BaseRepository
import com.vallalix.lib_net.bean.BrandLogoBean
import com.vallalix.lib_net.bean.CategoryRankBean
import com.vallalix.lib_net.bean.CommodityBean
import com.vallalix.lib_net.bean.HomeBean
import com.vallalix.lib_net.bean.PageBean
import com.vallalix.lib_net.bean.RecommendShopBean
import com.vallalix.lib_net.bean.video.NoteBean
import com.vallalix.lib_net.bean.video.NoteCategoryBean
import com.vallalix.lib_net.bean.video.VideoDetailBean
import com.vallalix.lib_net.net.StateLiveData
import com.vallalix.lib_net.request.FlagVideoBody
import com.vallalix.lib_net.service.VideoService

class CrossRepo(private val service: VideoService) : BaseRepository() {
	//佳享视频
	suspend fun getCrossSelected(page: Int, data: StateLiveData<PageBean<NoteBean>>) {
		// The first argument is the fixed literal "5001", not a caller-supplied plazaCode.
		return executeResp({
			service.getCrossSelected("5001", page)
		}, data)
	}

	//佳享商家
	suspend fun getRecommendShop(page: Int, data: StateLiveData<PageBean<RecommendShopBean>>) {
		return executeResp({
			service.recommendShop("5001", page)
		}, data)
	}

	//佳享商家
	suspend fun getRecommendShopByCategoryId(
		categoryId: String,
		page: Int,
		data: StateLiveData<PageBean<RecommendShopBean>>,
	) {
		return executeResp({
			// Only categoryId and page come from the caller; the leading "5001" is fixed, as in
			// getRecommendShop.
			service.recommendShopByCategoryId("5001", categoryId, page)
		}, data)
	}

	//商家Logo
	suspend fun getRecommendBrandLogo(
		categoryId: String,
		plazaCode: String,
		brandLogoBean: StateLiveData<List<BrandLogoBean>>,
	) {
		return executeResp({
			service.getRecommendBrandLogo(categoryId, plazaCode)
		}, brandLogoBean)
	}

	//tab
	suspend fun getListCategory(
		categoryId: String,
		plazaCode: String,
		data: StateLiveData<List<HomeBean>>,
	) {
		return executeResp({
			service.getListCategory(categoryId, plazaCode)
		}, data)
	}

	//视频列表tab
	suspend fun getNoteCategory(
		plazaCode: String,
		data: StateLiveData<List<NoteCategoryBean>>,
	) {
		return executeResp({
			service.getNoteCategory(plazaCode)
		}, data)
	}

	//视频列表
	suspend fun getNoteList(
		categoryId: String, page: Int, plazaCode: String = "0000", tops: String = "",
		data: StateLiveData<PageBean<NoteBean>>,
	) {
		// Logs every categoryId at error level, whichever branch runs.
		Log.e("categoryId", categoryId)
		// A categoryId of "0" picks the top endpoint, which alone uses plazaCode and tops. For
		// example, ("0", 2) calls getNoteListTop("0000", 2, tops = ""). Any other id, such as "7",
		// calls getNoteList("7", 2) and ignores plazaCode and tops.
		if (categoryId == "0") { //置顶(推荐)
			return executeResp({
				service.getNoteListTop(plazaCode, page, tops = tops)
			}, data)
		} else {
			return executeResp({
				service.getNoteList(categoryId, page)
			}, data)
		}
	}

	//筛选视频列表
	suspend fun getFilterNoteList(
		filter: String, page: Int, data: StateLiveData<PageBean<VideoDetailBean>>,
	) {
		return executeResp({
			service.getNoteListFilter(filter, page)
		}, data)
	}

	//视频详情
	suspend fun getVideoDetail(id: String, data: StateLiveData<VideoDetailBean>) {
		return executeResp({
			service.getVideoDetail(id)
		}, data)
	}

	//视频播放量统计
	suspend fun postStartFlag(
		flagVideoBody: FlagVideoBody,
		data: StateLiveData<String>,
	) {
		return executeResp({
			service.postStartFlag(flagVideoBody)
		}, data)
	}

	//首页
	suspend fun getIndexMain(data: StateLiveData<List<HomeBean>>) {
		return executeResp({
			service.getIndexMain()
		}, data)
	}

	//推荐商品
	suspend fun getRecommend(
		type: String, pageNum: Int, plazaCode: String,
		data: StateLiveData<PageBean<CommodityBean>>,
	) {
		return executeResp({
			// The service takes plazaCode first, then type and pageNum, which differs from this
			// method's parameter order.
			service.getRecommendGoods(plazaCode, type, pageNum)
		}, data)
	}

	//品类排行
	suspend fun getCategoryRank(
		pageNum: Int, plazaCode: String = "5001", data: StateLiveData<PageBean<CategoryRankBean>>,
	) {
		return executeResp({
			// plazaCode defaults to "5001" when the caller leaves it out.
			service.getCategoryRank(pageNum, plazaCode = plazaCode)
		}, data)
	}

	//生成分享
	suspend fun getShareNote(
		id: String, userId: String, nickName: String, memberAvatar: String, plazaCode: String,
		data: StateLiveData<String>,
	) {
		return executeResp({
			// The user fields are passed through to the service unchanged.
			service.getShareNote(id, userId, nickName, memberAvatar, plazaCode)
		}, data)
	}
}
