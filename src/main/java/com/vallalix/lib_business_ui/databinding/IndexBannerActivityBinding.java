/*
 * Holds the four named views of the index banner layout: the Banner, next and previous ImageViews,
 * and the search LinearLayout. Callers get an instance either by inflating the layout or by
 * binding an already inflated root. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those in turn pass
 * R.layout.index_banner_activity to inflateInternal or to the base bind. The subclass constructor
 * must supply the views in the fixed order banner, nextBanner, prevBanner, search.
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
import com.youth.banner.Banner;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for R.layout.index_banner_activity, holding its views found by id.
 */
public abstract class IndexBannerActivityBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView nextBanner;
    @NonNull
    public final ImageView prevBanner;
    @NonNull
    public final LinearLayout search;

    /**
     * nextBanner and prevBanner are both ImageViews, so passing them in swapped order would not
     * fail; each button would simply drive the opposite action.
     */
    protected IndexBannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner,
        ImageView nextBanner,
        ImageView prevBanner,
        LinearLayout search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.nextBanner = nextBanner;
        this.prevBanner = prevBanner;
        this.search = search;
    }

    @NonNull
    public static IndexBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the result is attached to root only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndexBannerActivityBinding>inflateInternal(inflater, R.layout.index_banner_activity, root, attachToRoot, component);
    }

    @NonNull
    public static IndexBannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to add the root to a
        // view group.
        return ViewDataBinding.<IndexBannerActivityBinding>inflateInternal(inflater, R.layout.index_banner_activity, null, false, component);
    }

    @NonNull
    public static IndexBannerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexBannerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from index_banner_activity, since the layout id decides
        // which binding the base bind creates.
        return (IndexBannerActivityBinding)bind(component, view, R.layout.index_banner_activity);
    }
}
