/*
 * Declares the typed holder for the fragment_brand_recommend views: a GoodsQueryGenderView, a
 * loading View, a RecyclerView and a SortHeaderView. It also declares the static entry points that
 * create it. The overloads without a component fetch DataBindingUtil's default component and
 * forward. The variants that take a component either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through the base bind, keyed by
 * R.layout.fragment_brand_recommend. The concrete subclass returned by those calls supplies all
 * four views through the protected constructor.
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
import com.vallalix.lib_business_ui.GoodsQueryGenderView;
import com.vallalix.lib_business_ui.SortHeaderView;

import com.vallalix.goods.R;

/**
 * Binding for R.layout.fragment_brand_recommend, holding its views found by id.
 */
public abstract class FragmentBrandRecommendBinding extends ViewDataBinding {
    /**
     * View found under the goods_query_gender_view id. It is final and assigned once.
     */
    @NonNull
    public final GoodsQueryGenderView goodsQueryGenderView;
    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View loading;
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * View found under the sort_header id.
     */
    @NonNull
    public final SortHeaderView sortHeader;

    /**
     * Parameter order is the contract with subclasses: gender view, loading, recyclerview, then
     * sort header.
     */
    protected FragmentBrandRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GoodsQueryGenderView goodsQueryGenderView,
        View loading,
        RecyclerView recyclerview,
        SortHeaderView sortHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsQueryGenderView = goodsQueryGenderView;
        this.loading = loading;
        this.recyclerview = recyclerview;
        this.sortHeader = sortHeader;
    }

    @NonNull
    public static FragmentBrandRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrandRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params. attachToRoot true also adds the view to
        // root.
        return ViewDataBinding.<FragmentBrandRecommendBinding>inflateInternal(inflater, R.layout.fragment_brand_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrandRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrandRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root is not attached. The caller must add binding.getRoot() somewhere to
        // display it.
        return ViewDataBinding.<FragmentBrandRecommendBinding>inflateInternal(inflater, R.layout.fragment_brand_recommend, null, false, component);
    }

    @NonNull
    public static FragmentBrandRecommendBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_brand_recommend, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrandRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The class is chosen by layout id in the base bind. This cast holds only for a view of
        // this layout.
        return (FragmentBrandRecommendBinding)bind(component, view, R.layout.fragment_brand_recommend);
    }
}
