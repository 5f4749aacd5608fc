/*
 * Collects typed references to the rank screen's views: toolbar, title text, home icon, a
 * consecutive scroller layout, a TemplateView container and an IndexBrandMajorView. Its static
 * overloads produce a binding by inflating activity_rank or by binding to a view tree that already
 * exists. Each overload without a component passes DataBindingUtil's default component to a
 * deprecated overload, and that overload calls the library and casts the result to this type.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRankBinding extends ViewDataBinding {

    @NonNull
    public final com.vallalix.lib_business_ui.template.IndexBrandMajorView brandMajor;

    @NonNull
    public final com.vallalix.lib_business_ui.template.TemplateView container;

    @NonNull
    public final android.widget.ImageView home;

    @NonNull
    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;

    @NonNull
    public final com.tortalio.common.ui.MediumBoldTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The six views come in already cast. The base constructor receives only the root and the
     * local field count.
     */
    protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.vallalix.lib_business_ui.template.IndexBrandMajorView brandMajor,
        com.vallalix.lib_business_ui.template.TemplateView container,
        android.widget.ImageView home,
        com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout,
        com.tortalio.common.ui.MediumBoldTextView titleText,
        androidx.appcompat.widget.Toolbar toolbar) {
        // The base constructor runs first, so the view fields are not yet set while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandMajor = brandMajor;
        this.container = container;
        this.home = home;
        this.scrollerLayout = scrollerLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_rank and returns its binding; a binding of any other
        // type fails the cast.
        return (ActivityRankBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view that takes no parent layout params.
        return (ActivityRankBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_rank, null, false, component);
    }

    public static ActivityRankBinding bind(@NonNull View view) {
        // Binds an existing activity_rank view tree through the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view's binding is not of this type.
        return (ActivityRankBinding)bind(component, view, com.vallalix.goods.R.layout.activity_rank);
    }

}
