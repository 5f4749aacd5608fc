/*
 * Shows one image full screen from the URL passed in the "url" extra and closes on a tap of the
 * image or the back button.
 */
package com.vallalix.module_customer.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.base.IPresenter;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

/**
 * 图片预览
 */
public class BigImageActivity extends BaseActivity<IPresenter> {

    @Override
    protected int getLayoutId() {
        // The inherited isBlack flag is set before the layout id is returned, as ChatActivity also
        // does.
        isBlack = true;
        return R.layout.activity_big_image;
    }

    @Override
    protected void initView() {
        Bundle bundle = this.getIntent().getExtras();
        String bb = bundle.getString("url");
        ImageView im=findViewById(R.id.iv_img);
        GlideEngine.loadImage(im,bb);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        im.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter getPresenter() {
        // With no presenter, this screen only does view work.
        return null;
    }


}
