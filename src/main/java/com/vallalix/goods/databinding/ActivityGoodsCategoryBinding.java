/*
 * Holds typed references to the goods category screen's views with ids: toolbar, back and home
 * icons, search text, tab layout, refresh layout and view pager. It also offers static entry
 * points that produce such an object. The inflate overloads inflate activity_goods_category, and
 * the bind overloads attach to a view tree that already exists. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, so both paths end in the same
 * library call. Whatever that call returns is cast to this type.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView home;

    @NonNull
    public final android.widget.ImageView navBackBtn;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView searchButton;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.LinearLayout toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Views arrive already found and cast by the concrete subclass. _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected ActivityGoodsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView home,
        android.widget.ImageView navBackBtn,
        SmartRefreshLayout refreshLayout,
        android.widget.TextView searchButton,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.widget.LinearLayout toolbar,
        androidx.viewpager.widget.ViewPager viewPager) {
        // The base constructor runs before the fields are set, so the views are still unset while
        // it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.home = home;
        this.navBackBtn = navBackBtn;
        this.refreshLayout = refreshLayout;
        this.searchButton = searchButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is only the intended parent. attachToRoot decides whether the new view is added to
        // it or only takes its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGoodsCategoryBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_goods_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the view unattached, and no parent layout params are
        // applied to its root.
        return (ActivityGoodsCategoryBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_goods_category, null, false, component);
    }

    public static ActivityGoodsCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding that comes back is not of this type.
        return (ActivityGoodsCategoryBinding)bind(component, view, com.vallalix.goods.R.layout.activity_goods_category);
    }

}
