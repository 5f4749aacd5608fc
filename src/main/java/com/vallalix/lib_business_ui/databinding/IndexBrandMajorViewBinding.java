/*
 * Holds direct references to the views of the index_brand_major_view layout: a container, nine
 * ImageViews and nine TextViews numbered 0 to 8, a title, a subtitle and a "more" text. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * ends in a ViewDataBinding helper given the layout id, and the result is cast to this type. The
 * class itself only stores the views a subclass passes to its constructor, in public final fields
 * that are set once.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for R.layout.index_brand_major_view, holding its views found by id.
 */
public abstract class IndexBrandMajorViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * image0 to image8 run alongside text0 to text8. A new slot needs a field here, a constructor
     * parameter and an entry in the subclass's id map, all in the same order.
     */
    @NonNull
    public final ImageView image0;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final ImageView image5;
    @NonNull
    public final ImageView image6;
    @NonNull
    public final ImageView image7;
    @NonNull
    public final ImageView image8;
    @NonNull
    public final TextView more;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView text0;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView title;

    /**
     * Parameters are positional. The subclass passes views in exactly this sequence, so reordering
     * two parameters of the same type swaps those views without any compile error.
     */
    protected IndexBrandMajorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container,
        ImageView image0,
        ImageView image1,
        ImageView image2,
        ImageView image3,
        ImageView image4,
        ImageView image5,
        ImageView image6,
        ImageView image7,
        ImageView image8,
        TextView more,
        TextView subTitle,
        TextView text0,
        TextView text1,
        TextView text2,
        TextView text3,
        TextView text4,
        TextView text5,
        TextView text6,
        TextView text7,
        TextView text8,
        TextView title) {
        // _localFieldCount is how many observable fields the binding tracks; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image0 = image0;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.more = more;
        this.subTitle = subTitle;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.title = title;
    }

    @NonNull
    public static IndexBrandMajorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexBrandMajorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout against root and attaches it only when attachToRoot is true. With a
        // null root, the view's layout params are not resolved against a parent.
        return ViewDataBinding.<IndexBrandMajorViewBinding>inflateInternal(inflater, R.layout.index_brand_major_view, root, attachToRoot, component);
    }

    @NonNull
    public static IndexBrandMajorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexBrandMajorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<IndexBrandMajorViewBinding>inflateInternal(inflater, R.layout.index_brand_major_view, null, false, component);
    }

    @NonNull
    public static IndexBrandMajorViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexBrandMajorViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view; the result is cast
        // to this type.
        return (IndexBrandMajorViewBinding)bind(component, view, R.layout.index_brand_major_view);
    }
}
