/*
 * Gives typed access to the search screen's views and the static ways to obtain a binding for
 * R.layout.activity_search. The inflate overloads create a new tree from that layout, with or
 * without a parent, while bind wraps a tree that is already inflated. Every short overload
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * an explicit component. The fields are filled once, by the constructor that subclasses call after
 * they have located each view.
 */
package com.vallalix.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.flexbox.FlexboxLayout;

import com.vallalix.module_search.R;

/**
 * Binding for R.layout.activity_search, holding its views found by id.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView associate;
    @NonNull
    public final ConsecutiveScrollerLayout container;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final TextView history;
    @NonNull
    public final FlexboxLayout historyFlex;
    @NonNull
    public final RecyclerView historyRv;
    /**
     * Typed only as View, so callers need a cast to use anything beyond the View methods.
     */
    @NonNull
    public final View loading;
    @NonNull
    public final RecyclerView rank;
    @NonNull
    public final TextView rankTv;
    @NonNull
    public final RecyclerView recommend;
    @NonNull
    public final TextView recommendTv;

    /**
     * The arguments follow the alphabetical order of the view ids, and several share a type: four
     * are RecyclerViews (associate, historyRv, rank, recommend) and three are TextViews (history,
     * rankTv, recommendTv). Because of that, a subclass that passes two of them in the wrong order
     * still compiles but ends up binding the wrong views.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView associate,
        ConsecutiveScrollerLayout container,
        ImageView delete,
        TextView history,
        FlexboxLayout historyFlex,
        RecyclerView historyRv,
        View loading,
        RecyclerView rank,
        TextView rankTv,
        RecyclerView recommend,
        TextView recommendTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.associate = associate;
        this.container = container;
        this.delete = delete;
        this.history = history;
        this.historyFlex = historyFlex;
        this.historyRv = historyRv;
        this.loading = loading;
        this.rank = rank;
        this.rankTv = rankTv;
        this.recommend = recommend;
        this.recommendTv = recommendTv;
    }

    /**
     * root may be null; when it is present, attachToRoot decides whether the new tree is added to
     * it or root only provides layout params.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    /**
     * Equivalent to passing a null parent and attachToRoot false, which leaves the caller to
     * attach the returned root.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast depends on the base returning the binding class that is registered for
     * R.layout.activity_search.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
