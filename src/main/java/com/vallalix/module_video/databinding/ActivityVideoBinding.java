/*
 * Gives typed access to the video screen's RecyclerView and toolbar, and the static ways to obtain
 * a binding for R.layout.activity_video. inflate builds a new tree from that layout, optionally
 * under a parent, and bind wraps a tree that is already inflated. Each short overload fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that takes it
 * explicitly.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_video.R;

/**
 * Binding for R.layout.activity_video, holding its views found by id.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPage2;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass the views they have already found, RecyclerView first and then the toolbar,
     * in the alphabetical order of their ids; both fields are final and are set only here.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvPage2,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPage2 = rvPage2;
        this.toolbar = toolbar;
    }

    /**
     * root may be null; if it is given, attachToRoot chooses between adding the tree to it and
     * using root only for layout params.
     */
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    /**
     * Behaves like passing a null parent and attachToRoot false, so the returned root is attached
     * to nothing.
     */
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated variants let the caller pick the component that inflateInternal receives,
     * instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the base returning the binding class that is registered for
     * R.layout.activity_video.
     */
    @Deprecated
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
    }
}
