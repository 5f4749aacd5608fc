/*
 * Gson model for home-page layout data. Each HomeBean is one component, and its JSON keys map
 * one-to-one onto its properties through SerializedName. Components nest through positionDtos,
 * which reuses HomeBean for child components. Every constructor parameter has a default, so Kotlin
 * generates a no-argument constructor, and keys missing from the JSON keep those defaults.
 * TitleInfo and ComponentData hold a component's header and its individual entries.
 */
package com.vallalix.lib_net.bean

import com.google.gson.annotations.SerializedName

/**
 * The var properties, such as componentData, contentInfo and goods, can be reassigned after
 * parsing, while the val properties stay fixed once the bean is built.
 */
data class HomeBean(
    @SerializedName("templateId")
    val templateId: Int = 0,
    @SerializedName("planId")
    val planId: Int = 0,
    @SerializedName("templateName")
    val templateName: String = "",
    @SerializedName("picUrl")
    val picUrl: String = "",//广告位链接
    @SerializedName("componentData")
    var componentData: List<ComponentData> = emptyList(),
    @SerializedName("templateStyle")
    var templateStyle: String = "",//T_IMG 轮播的广告
    @SerializedName("goodsListType")
    var goodsListType: String = "",//商品列表组件样式
    @SerializedName("sortIndex")
    val sortIndex: Int = 0,
    @SerializedName("titleInfo")
    val titleInfo: TitleInfo = TitleInfo(),
    @SerializedName("contentInfo")
    var contentInfo: List<ContentInfoBean> = emptyList(),
    @SerializedName("positionDtos")
    val positionDtos: List<HomeBean> = emptyList(),//子组件
    //列表组件
    @SerializedName("goodsType")
    var goodsType: Int = 0,
    @SerializedName("id")
    var id: Int = 0,//id 当goodsType==40(秒杀) 则id为秒杀场次id 当为46(长虹猫)，则id为视频id 当为29(直播时间点)，则id为直播时间点id
    @SerializedName("sceneType")
    var sceneType: Int = 0,//场景ID
    @SerializedName("sold")
    var sold: Int = 0,//销量
    @SerializedName("goods")
    var goods: GoodsBean = GoodsBean(),
    @SerializedName("plazaCode")
    var plazaCode: String = "0000"//广场code

) {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy. Two beans that differ only in paging state compare equal, and copy()
     * gives the new bean a fresh PageBean() instead of sharing this one.
     */
    var pageBean: PageBean<ContentInfoBean> = PageBean()//分页

    /**
     * Header for a component. The three timestamps are plain Long values defaulting to 0, so a
     * missing key reads as zero rather than as absent.
     */
    data class TitleInfo(
        @SerializedName("currentTime")
        var currentTime: Long = 0,//当前时间戳
        @SerializedName("endTime")
        var endTime: Long = 0,//秒杀的结束时间戳
        @SerializedName("startTime")
        var startTime: Long = 0,//秒杀的开始时间戳
        @SerializedName("show")
        val show: Boolean = false,//是否显示标题
        @SerializedName("title")
        val title: String = "",//标题
        @SerializedName("subTitle")
        val subTitle: String = "",//副标题
        @SerializedName("more")
        val more: String = "",//更多说明(查看更多)
        @SerializedName("moreJumpLink")
        var moreJumpLink: String = "",//更多跳转连接,为H5链接或 值为空或者number:number 则表示原生
    )

    /**
     * One entry within a component. templateId, planId and sortIndex repeat the parent's keys so
     * an entry can be matched back to its component, and every numeric field defaults to 0 or 0.0
     * when omitted.
     */
    data class ComponentData(
        @SerializedName("goodsId")
        val goodsId: Int = 0,
        @SerializedName("goodsName")
        val goodsName: String = "",
        @SerializedName("goodsType")
        val goodsType: Int = 0,//商品类型：1-空间，2-3D，3-模型，4-模型组合，5-材质，7-全息，8灯光，10VRscene，11VR scene，12-Matterport，20-第三方资源，30-普通商品，50-其他,40-秒杀,51-第三方材质,52-第三方模型
        @SerializedName("id")
        val id: Int = 0,//对应某个组件中单个商品的主键id
        @SerializedName("minCurPrice")
        val minCurPrice: Double = 0.0,
        @SerializedName("minOriPrice")
        val minOriPrice: Double = 0.0,
        @SerializedName("sceneId")
        val sceneId: Int = 0,//商品Id
        @SerializedName("sceneType")
        val sceneType: Int = 0,//商品类型
        @SerializedName("planId")
        val planId: Int = 0,//计划id
        @SerializedName("templateId")
        val templateId: Int = 0,//基本模板主键
        @SerializedName("sortIndex")
        val sortIndex: Int = 0,//模板的位置
        @SerializedName("actionType")
        val actionType: String = "",//跳转类型名称 goods 商品
        @SerializedName("jumpLink")
        val jumpLink: String = "",//跳转连接
        @SerializedName("x")
        val x: Double = 0.0,
        @SerializedName("y")
        val y: Double = 0.0,
        @SerializedName("width")
        val width: Double = 0.0,
        @SerializedName("height")
        val height: Double = 0.0,
        @SerializedName("picUrl")
        val picUrl: String = "",
    )
}
