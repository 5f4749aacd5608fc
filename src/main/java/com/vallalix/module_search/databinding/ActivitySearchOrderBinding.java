/*
 * Abstract binding for activity_search_order that exposes two views, associate and container, as
 * public final fields, plus static inflate and bind helpers. The inflate overloads end in
 * inflateInternal with this layout id and either the default or the given component. The bind
 * overloads go through ViewDataBinding.bind, where the module's DataBinderMapperImpl builds
 * ActivitySearchOrderBindingImpl if the root tag matches.
 */
package com.vallalix.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class ActivitySearchOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView associate;
    @NonNull
    public final ConsecutiveScrollerLayout container;
    /**
     * _localFieldCount tells the base class how many observable fields to track; the two views are
     * stored as given.
     */
    protected ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView associate, ConsecutiveScrollerLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.associate = associate;
        this.container = container;
    }

    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. If a root is given and attachToRoot
        // is false, that root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(
            inflater, com.vallalix.module_search.R.layout.activity_search_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the result is a detached root without parent layout
        // params.
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(
            inflater, com.vallalix.module_search.R.layout.activity_search_order, null, false, component);
    }

    public static ActivitySearchOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // A view with no tag, or with a tag other than "layout/activity_search_order_0", makes the
        // mapper throw instead of returning a binding.
        return (ActivitySearchOrderBinding)bind(component, view, com.vallalix.module_search.R.layout.activity_search_order);
    }
}
