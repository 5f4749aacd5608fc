/*
 * Declares the binding type for the fragment_recommend layout, exposing a loading view typed as
 * View and a PersistentRecyclerView. Static inflate overloads create the views and the binding
 * from the layout, while bind attaches to an existing root. Each chains to a ViewDataBinding
 * helper with R.layout.fragment_recommend and supplies the default component when none is given.
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalio.common.ui.recyclerview.PersistentRecyclerView;

import com.tortalio.home.R;

/**
 * Binding for R.layout.fragment_recommend, holding its views found by id.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
    @NonNull
    public final View loading;
    @NonNull
    public final PersistentRecyclerView recommendRecyclerview;

    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View loading,
        PersistentRecyclerView recommendRecyclerview) {
        // Parent setup comes first. Both final view fields then stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.recommendRecyclerview = recommendRecyclerview;
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and no attaching, so no container layout parameters reach the root
        // view.
        return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
    }

    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a fragment_recommend root, since the lookup uses that layout id and the
        // result is cast to this type.
        return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
    }
}
