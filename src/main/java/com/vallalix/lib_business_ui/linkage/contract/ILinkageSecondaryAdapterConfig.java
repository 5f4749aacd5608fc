/*
 * Supplies the secondary list's layout ids, grid span count and bind callbacks for header, item
 * and footer rows, typed by the item info subclass so callbacks receive typed grouped items. Only
 * the linear and header layouts, the header text id, the context and header and item binding must
 * be implemented.
 */
package com.vallalix.lib_business_ui.linkage.contract;

import android.content.Context;

import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.vallalix.lib_business_ui.linkage.bean.BaseGroupedItem;

/**
 * 二级列表的Adapter配置，以及绑定数据和点击事件
 *
 */
public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {

    /**
     * @return 返回 Linear 布局的 id
     */
    int getLinearLayoutId();

    /**
     * @return 返回 Grid 布局的 id，默认值为 0
     */
    default int getGridLayoutId() {
        return 0;
    }

    /**
     * @return 返回 Header 布局的 id
     */
    int getHeaderLayoutId();

    int getHeaderTextViewId();

    /**
     * @return 返回 Footer 布局的 id，默认值为 0
     */
    default int getFooterLayoutId() {
        return 0;
    }

    /**
     * @return 返回网格模式下的最大网格数量
     */
    default int getSpanCountOfGridMode() {
        // Grid mode defaults to two columns.
        return 2;
    }

    /**
     * 设置上下文
     */
    void setContext(Context context);

    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> item);

    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);

    /**
     * Empty by default, so implementations without a footer need not override it.
     */
    default void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder, BaseGroupedItem<T> item) {
    }
}
