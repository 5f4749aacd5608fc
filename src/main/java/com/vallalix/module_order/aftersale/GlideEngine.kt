/*
 * Implements PictureSelector's ImageEngine by passing each load to Glide with the given context
 * and target view. The plain and grid loads let Glide decode straight into the view, and the
 * folder cover is forced to a bitmap. The preview load decodes a bitmap into a CustomTarget, so it
 * can tell the callback when loading starts and ends, and then sets the bitmap on imageView.
 */
package com.vallalix.module_order.aftersale

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image engine for the after-sale photos: every picture of the gallery and its
 * preview is loaded with Glide.
 */
class GlideEngine : ImageEngine {

    /**
     * No transform is applied, so the picture keeps whatever scaleType the view already has.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** A preview: shown in the image view; the callback brackets the loading. */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The callback may be null, so each call is guarded. onShowLoading runs before the request
        // starts, and onHideLoading runs on both success and failure.
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                imageView.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            // CustomTarget requires this; the bitmap already belongs to the image view, and this
            // target leaves it there.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes even an animated source to a still frame, and centerCrop fills the
        // cover's bounds.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Without asBitmap, Glide chooses the decoder itself, so a GIF in the grid can still
        // animate.
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
