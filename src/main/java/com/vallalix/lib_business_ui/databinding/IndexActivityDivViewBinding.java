/*
 * Gives typed access to a section of the index page layout: a title TextView and a FlexboxLayout.
 * The static inflate methods create the tree and binding in one step. The bind methods attach a
 * binding to a tree that has already been inflated. Overloads without a component parameter fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.index_activity_div_view to ViewDataBinding. Both fields are final and must be supplied
 * by the subclass constructor in the order title, then flex.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for R.layout.index_activity_div_view, holding its views found by id.
 */
public abstract class IndexActivityDivViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView divTitle;
    @NonNull
    public final FlexboxLayout flex;

    /**
     * Parameter order matters: the subclass passes the title view first and the flexbox second.
     */
    protected IndexActivityDivViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView divTitle,
        FlexboxLayout flex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divTitle = divTitle;
        this.flex = flex;
    }

    @NonNull
    public static IndexActivityDivViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexActivityDivViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndexActivityDivViewBinding>inflateInternal(inflater, R.layout.index_activity_div_view, root, attachToRoot, component);
    }

    @NonNull
    public static IndexActivityDivViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexActivityDivViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false: the returned root is detached and its layout_
        // parameters are not resolved.
        return ViewDataBinding.<IndexActivityDivViewBinding>inflateInternal(inflater, R.layout.index_activity_div_view, null, false, component);
    }

    @NonNull
    public static IndexActivityDivViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndexActivityDivViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from index_activity_div_view, whose layout id is
        // passed to the base bind.
        return (IndexActivityDivViewBinding)bind(component, view, R.layout.index_activity_div_view);
    }
}
