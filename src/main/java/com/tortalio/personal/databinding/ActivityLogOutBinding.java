/*
 * Declares the typed handle to the activity_log_out layout. It has no view fields, so a caller
 * reaches the tree only through the root. The inflate overloads all end in inflateInternal with
 * R.layout.activity_log_out, and bind wraps a tree that is already inflated. The overloads without
 * a component substitute DataBindingUtil's default.
 */
package com.tortalio.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalio.personal.R;

/**
 * Binding for R.layout.activity_log_out.
 */
public abstract class ActivityLogOutBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the subclass will track.
     */
    protected ActivityLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, null, false, component);
    }

    @NonNull
    public static ActivityLogOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogOutBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_log_out tree, because the result is cast
        // to this type.
        return (ActivityLogOutBinding)bind(component, view, R.layout.activity_log_out);
    }
}
