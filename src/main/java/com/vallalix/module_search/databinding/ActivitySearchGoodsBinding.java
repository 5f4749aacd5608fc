/*
 * Abstract binding for activity_search_goods that exposes twelve views of that layout as public
 * final fields and offers static ways to get an instance. Each inflate overload ends in
 * inflateInternal with this layout id, and each bind overload ends in ViewDataBinding.bind. Both
 * paths reach the module's DataBinderMapperImpl, which builds ActivitySearchGoodsBindingImpl once
 * the root view's tag checks out. After that, callers read the views straight from the fields.
 */
package com.vallalix.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.vallalix.lib_business_ui.SortHeaderView;

public abstract class ActivitySearchGoodsBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor from the mapped view array, and nothing reassigns
     * it.
     */
    @NonNull
    public final RecyclerView associate;
    @NonNull
    public final ImageView bgPic;
    @NonNull
    public final ConsecutiveScrollerLayout container;
    @NonNull
    public final RecyclerView goodsRv;
    @NonNull
    public final View loading;
    @NonNull
    public final TextView shopBtn;
    @NonNull
    public final ConstraintLayout shopContainer;
    @NonNull
    public final Space shopContainerSpace;
    @NonNull
    public final ImageView shopImage;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final SortHeaderView sortHeader;
    @NonNull
    public final Space sortHeaderSp;
    /**
     * _localFieldCount is the number of observed fields, and ActivitySearchGoodsBindingImpl passes
     * 0. The twelve view arguments follow the field order and are stored unchanged.
     */
    protected ActivitySearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView associate, ImageView bgPic, ConsecutiveScrollerLayout container
        , RecyclerView goodsRv, View loading, TextView shopBtn, ConstraintLayout shopContainer
        , Space shopContainerSpace, ImageView shopImage, TextView shopName, SortHeaderView sortHeader
        , Space sortHeaderSp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.associate = associate;
        this.bgPic = bgPic;
        this.container = container;
        this.goodsRv = goodsRv;
        this.loading = loading;
        this.shopBtn = shopBtn;
        this.shopContainer = shopContainer;
        this.shopContainerSpace = shopContainerSpace;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.sortHeader = sortHeader;
        this.sortHeaderSp = sortHeaderSp;
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot false, the inflated
        // view comes back unattached, and root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchGoodsBinding>inflateInternal(
            inflater, com.vallalix.module_search.R.layout.activity_search_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchGoodsBinding>inflateInternal(
            inflater, com.vallalix.module_search.R.layout.activity_search_goods, null, false, component);
    }

    public static ActivitySearchGoodsBinding bind(@NonNull View view) {
        // The view must be the root inflated from activity_search_goods. A root with no tag or a
        // different tag makes the mapper throw instead of returning a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning ActivitySearchGoodsBindingImpl for this layout
        // id.
        return (ActivitySearchGoodsBinding)bind(component, view, com.vallalix.module_search.R.layout.activity_search_goods);
    }
}
