/*
 * Gives typed access to the promotion goods screen's toolbar, notice text, list and the image view
 * imageView12. It also provides static ways to obtain that access, either by inflating
 * activity_promotion_good or by binding to a view tree that already exists. Each public overload
 * without a component supplies DataBindingUtil's default one and forwards to its deprecated
 * counterpart.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPromotionGoodBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView12;

    @NonNull
    public final android.widget.TextView notice;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The constructor only stores the views it is handed; finding and casting them happens in the
     * concrete subclass.
     */
    protected ActivityPromotionGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView12,
        android.widget.TextView notice,
        androidx.recyclerview.widget.RecyclerView recyclerview,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.notice = notice;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPromotionGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers do not need a component of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotionGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type and throws ClassCastException if a
        // different binding comes back.
        return (ActivityPromotionGoodBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_promotion_good, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPromotionGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotionGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and the root gets no parent layout
        // params.
        return (ActivityPromotionGoodBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_promotion_good, null, false, component);
    }

    public static ActivityPromotionGoodBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPromotionGoodBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated, and returns the binding for that tree.
        return (ActivityPromotionGoodBinding)bind(component, view, com.vallalix.goods.R.layout.activity_promotion_good);
    }

}
