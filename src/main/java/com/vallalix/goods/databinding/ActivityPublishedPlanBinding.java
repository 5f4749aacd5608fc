/*
 * Exposes typed references to the published plan screen: a loading view, toolbar, title text, home
 * icon, the root LinearLayout and two RecyclerViews named template and shopGoodsList. Static
 * overloads either inflate activity_published_plan or bind to a view tree that already exists. The
 * ones without a component forward DataBindingUtil's default component. The root field holds the
 * layout's own top view, not a parent container.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublishedPlanBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView home;

    @NonNull
    public final android.view.View loading;

    /**
     * Refers to the layout's top LinearLayout. The inflate parameter also named root is the parent
     * passed in and is a different view.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shopGoodsList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView template;

    @NonNull
    public final com.tortalio.common.ui.MediumBoldTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The LinearLayout parameter root and the View _root are given separately, and the concrete
     * subclass passes the same view for both.
     */
    protected ActivityPublishedPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView home,
        android.view.View loading,
        android.widget.LinearLayout root,
        androidx.recyclerview.widget.RecyclerView shopGoodsList,
        androidx.recyclerview.widget.RecyclerView template,
        com.tortalio.common.ui.MediumBoldTextView titleText,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.home = home;
        this.loading = loading;
        this.root = root;
        this.shopGoodsList = shopGoodsList;
        this.template = template;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPublishedPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root is the caller's parent ViewGroup, not the field of the same name.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishedPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPublishedPlanBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_published_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishedPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishedPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated view detached, for the caller to add
        // somewhere.
        return (ActivityPublishedPlanBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_published_plan, null, false, component);
    }

    public static ActivityPublishedPlanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishedPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, which throws ClassCastException if it is not
        // one.
        return (ActivityPublishedPlanBinding)bind(component, view, com.vallalix.goods.R.layout.activity_published_plan);
    }

}
