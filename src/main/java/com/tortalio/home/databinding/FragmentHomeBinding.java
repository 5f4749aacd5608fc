/*
 * Declares the binding type for the fragment_home layout, with final references to its thirteen
 * views, from the badge and buttons to the refresh layout, tab and ViewPager. Callers get one
 * either by inflating the layout or by binding an existing root view. Each path chains down to a
 * ViewDataBinding helper keyed by R.layout.fragment_home. The overloads without a component
 * argument pass DataBindingUtil's default component, and the overloads that take a component are
 * deprecated.
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tortalio.common.ui.recyclerview.PersistentCoordinatorLayout;
import com.tortalio.home.view.HomeTab;
import com.vallalix.lib_business_ui.Badge;
import com.vallalix.lib_business_ui.template.IndexBrandMajorView;
import com.vallalix.lib_business_ui.template.TemplateView;

import com.tortalio.home.R;

/**
 * Binding for R.layout.fragment_home, holding its views found by id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Badge badge;
    @NonNull
    public final IndexBrandMajorView brandMajor;
    @NonNull
    public final Button couponBtn;
    @NonNull
    public final ImageView floatingBtn;
    @NonNull
    public final AppBarLayout mainAppbarLayout;
    @NonNull
    public final PersistentCoordinatorLayout per;
    @NonNull
    public final Button qrcodeBtn;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchBtn;
    @NonNull
    public final HomeTab tab;
    @NonNull
    public final TemplateView templateView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Receives views already found by the concrete subclass. _localFieldCount tells the parent how
     * many observable fields to track.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Badge badge,
        IndexBrandMajorView brandMajor,
        Button couponBtn,
        ImageView floatingBtn,
        AppBarLayout mainAppbarLayout,
        PersistentCoordinatorLayout per,
        Button qrcodeBtn,
        SmartRefreshLayout refreshLayout,
        TextView searchBtn,
        HomeTab tab,
        TemplateView templateView,
        Toolbar toolbar,
        ViewPager viewpager) {
        // The parent must be set up first. The view fields are final, so each is assigned once
        // here and then stays fixed for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.brandMajor = brandMajor;
        this.couponBtn = couponBtn;
        this.floatingBtn = floatingBtn;
        this.mainAppbarLayout = mainAppbarLayout;
        this.per = per;
        this.qrcodeBtn = qrcodeBtn;
        this.refreshLayout = refreshLayout;
        this.searchBtn = searchBtn;
        this.tab = tab;
        this.templateView = templateView;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // can still supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Works the same as passing a null root and false for attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that must be the root of a fragment_home layout;
        // the result is cast to this type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
