/*
 * Declares the typed holder for the fragment_brand_plan views, a RecyclerView and a TemplateView,
 * plus the static factories for it. The three-argument and one-argument inflate overloads, and the
 * one-argument bind, add DataBindingUtil's default component and delegate. The component-taking
 * variants call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_brand_plan. That call returns the concrete subclass, whose constructor
 * supplies both views.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.vallalix.lib_business_ui.template.TemplateView;

import com.vallalix.goods.R;

/**
 * Binding for R.layout.fragment_brand_plan, holding its views found by id.
 */
public abstract class FragmentBrandPlanBinding extends ViewDataBinding {
    /**
     * List view found under the goodRv id. It is final and assigned once by the constructor.
     */
    @NonNull
    public final RecyclerView goodRv;
    @NonNull
    public final TemplateView template;

    /**
     * Subclasses pass the views they located, in the same order as these parameters.
     */
    protected FragmentBrandPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView goodRv,
        TemplateView template) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodRv = goodRv;
        this.template = template;
    }

    @NonNull
    public static FragmentBrandPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with whatever default component DataBindingUtil holds, null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrandPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return ViewDataBinding.<FragmentBrandPlanBinding>inflateInternal(inflater, R.layout.fragment_brand_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrandPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrandPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is detached. The caller must add binding.getRoot() to a container to show it.
        return ViewDataBinding.<FragmentBrandPlanBinding>inflateInternal(inflater, R.layout.fragment_brand_plan, null, false, component);
    }

    @NonNull
    public static FragmentBrandPlanBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_brand_plan, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrandPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the class by layout id. Passing a view from another layout breaks
        // this cast.
        return (FragmentBrandPlanBinding)bind(component, view, R.layout.fragment_brand_plan);
    }
}
