/*
 * Declares typed fields for the related goods screen: toolbar, title text, home icon, a
 * RecyclerView and the TextView noReleated. It also holds the static factories that produce this
 * binding. Callers either inflate activity_goods_related through inflateInternal or attach to a
 * view tree that already exists through bind. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads that do the work.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoodsRelatedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView home;

    @NonNull
    public final android.widget.TextView noReleated;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.tortalio.common.ui.MediumBoldTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The fields are final and set once, so each binding keeps pointing at the views of the tree
     * it was built from.
     */
    protected ActivityGoodsRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView home,
        android.widget.TextView noReleated,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.tortalio.common.ui.MediumBoldTextView titleText,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.home = home;
        this.noReleated = noReleated;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGoodsRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding
        // created for it, cast here to this type.
        return (ActivityGoodsRelatedBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_goods_related, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoodsRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller must attach the returned root view itself.
        return (ActivityGoodsRelatedBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_goods_related, null, false, component);
    }

    public static ActivityGoodsRelatedBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from activity_goods_related instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsRelatedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoodsRelatedBinding)bind(component, view, com.vallalix.goods.R.layout.activity_goods_related);
    }

}
