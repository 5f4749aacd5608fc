/*
 * Binds one footprint goods cell and serves as the nested grid adapter of FootPrintParentAdapter.
 * It loads the picture, shows the price after a ¥ sign, and routes to the detail page when the
 * cell frame is tapped.
 */
package com.vallalix.module_customer.helper.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.lib_router.RouterUtil;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.FootPrintItem;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

/**
 * 足迹商品列表适配器
 */

public class FootPrintAdapter extends BaseQuickAdapter<FootPrintItem, BaseViewHolder> {


    public FootPrintAdapter(@Nullable List<FootPrintItem> data) {
        super(R.layout.layout_item_foot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintItem item) {
        // Each item must carry a non-null goods object, which is read for the image, the price and
        // the click.
        GlideEngine.loadImage(((ImageView) helper.getView(R.id.iv_img)), item.getGoods().getPicUrl());
        helper.setText(R.id.tvPrice, "¥ " + item.getGoods().getMaxCurPrice());
        helper.getView(R.id.frame).setOnClickListener(view -> {
            // Scene type and ID become strings by concatenation with an empty string, and all four
            // values are read at tap time, not at bind time.
            RouterUtil.INSTANCE.pushIndexDetail("" + item.getGoods().getSceneType(), "" + item.getGoods().getSceneId(), "1", item.getGoods().getPlazaCode());
        });
    }
}
