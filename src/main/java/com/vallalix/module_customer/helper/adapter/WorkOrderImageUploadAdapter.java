/*
 * Binds each UploadImageBean to an upload slot and shows the views that fit its status: a
 * placeholder while there is no picture or one is uploading, and the loaded picture with a delete
 * button once uploaded. Taps on the placeholder and on delete go to the UploadListener given at
 * construction. A tap on the picture opens BigImageActivity with the item's uri passed as the
 * "url" extra.
 */
package com.vallalix.module_customer.helper.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.UploadImageBean;
import com.vallalix.module_customer.ui.BigImageActivity;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

public class WorkOrderImageUploadAdapter extends BaseQuickAdapter<UploadImageBean, BaseViewHolder> {
    /**
     * May be null; each tap handler checks it, so with a null listener the upload and delete taps
     * do nothing.
     */
    private final UploadListener listener;

    public WorkOrderImageUploadAdapter(List<UploadImageBean> data, UploadListener listener) {
        super(R.layout.layout_item_upload_image, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImageBean item) {
        // status: 0 = waiting for a picture, 1 = uploading, 2 = uploaded
        switch (item.getStatus()) {
            case 0:
                helper.setGone(R.id.imPicDefault, false);
                helper.setGone(R.id.btnPicDel, true);
                helper.setGone(R.id.imPic, true);
                // Listeners are set again on every bind because view holders are recycled; a
                // status 1 bind clears this one, so a row reused from status 0 no longer calls
                // doUpload.
                helper.getView(R.id.imPicDefault).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.doUpload(item);
                    }
                });
                break;
            // Status 1 shows the placeholder without an upload tap and hides the picture and the
            // delete button.
            case 1:
                helper.setGone(R.id.imPicDefault, false);
                helper.setGone(R.id.btnPicDel, true);
                helper.setGone(R.id.imPic, true);
                helper.getView(R.id.imPicDefault).setOnClickListener(null);
                break;
            case 2:
                helper.setGone(R.id.imPic, false);
                helper.setGone(R.id.imPicDefault, true);
                helper.setGone(R.id.btnPicDel, false);
                helper.getView(R.id.btnPicDel).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.delImage(item);
                    }
                });
                GlideEngine.loadImage((ImageView) helper.getView(R.id.imPic), item.getUri());
                break;
        }
        // This is set for every status, though imPic is shown only in status 2; a status other
        // than 0, 1 or 2 matches no case and keeps whatever visibility the recycled holder last
        // had.
        helper.getView(R.id.imPic).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), BigImageActivity.class);
            intent.putExtra("url", item.getUri().toString());
            getContext().startActivity(intent);
        });
    }

    public interface UploadListener {
        void doUpload(UploadImageBean item);

        void delImage(UploadImageBean item);
    }
}
