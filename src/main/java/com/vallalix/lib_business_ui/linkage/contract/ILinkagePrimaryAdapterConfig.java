package com.vallalix.lib_business_ui.linkage.contract;

import android.content.Context;
import android.view.View;

import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

/**
 * 一级列表的Adapter配置，以及绑定数据和点击事件
 *
 */
public interface ILinkagePrimaryAdapterConfig {
    /**
     * 获取布局的id
     *
     * @return 布局id
     */
    int getLayoutId();

    /**
     * Id of the group title view, which LinkagePrimaryViewHolder looks up once in its constructor.
     */
    int getGroupTitleViewId();

    /**
     * Id of the root view, which is stored as the holder's layout.
     */
    int getRootViewId();

    /**
     * 绑定Adapter展示的内容
     *
     * @param holder   ItemView的ViewHolder
     * @param selected false：未选中，true：选中
     * @param title    title的内容
     */
    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title);

    /**
     * 设置上下文
     */
    void setContext(Context context);


    /**
     * Item点击事件
     *
     * @param holder   ItemView的ViewHolder
     * @param itemView Item
     * @param title    title的内容
     */
    default void onItemClick(LinkagePrimaryViewHolder holder, View itemView, String title) {
    }
}
