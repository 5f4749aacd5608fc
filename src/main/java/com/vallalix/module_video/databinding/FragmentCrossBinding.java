/*
 * Declares the seven view fields of the fragment_cross layout and the static ways to get a binding
 * for it. inflate builds new views from R.layout.fragment_cross, while bind wraps a view tree that
 * is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, and those call
 * ViewDataBinding.inflateInternal or bind with this layout id. A concrete subclass fills the
 * fields through the protected constructor, whose parameter order must match the order of its
 * mapped slots.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalix.lib_business_ui.template.TemplateView;

import com.vallalix.module_video.R;

/**
 * Binding for R.layout.fragment_cross, holding its views found by id.
 */
public abstract class FragmentCrossBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, and is typed as the subclass casts its
     * slot.
     */
    @NonNull
    public final ConsecutiveViewPager2 consecutiveViewPager2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TemplateView templateView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
     */
    protected FragmentCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConsecutiveViewPager2 consecutiveViewPager2,
        SmartRefreshLayout refreshLayout,
        ConsecutiveScrollerLayout scrollerLayout,
        TabLayout tabLayout,
        TemplateView templateView,
        TextView titleText,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consecutiveViewPager2 = consecutiveViewPager2;
        this.refreshLayout = refreshLayout;
        this.scrollerLayout = scrollerLayout;
        this.tabLayout = tabLayout;
        this.templateView = templateView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentCrossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to root; when it is false, root
        // only supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCrossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_cross and returns the binding attached to the new root, typed
        // as FragmentCrossBinding.
        return ViewDataBinding.<FragmentCrossBinding>inflateInternal(inflater, R.layout.fragment_cross, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCrossBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, so no layout params are taken from one and nothing
        // is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCrossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent with false means the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentCrossBinding>inflateInternal(inflater, R.layout.fragment_cross, null, false, component);
    }

    @NonNull
    public static FragmentCrossBinding bind(@NonNull View view) {
        // The view passed in must be the root of an inflated fragment_cross layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCrossBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id picks this binding's concrete class.
        return (FragmentCrossBinding)bind(component, view, R.layout.fragment_cross);
    }
}
