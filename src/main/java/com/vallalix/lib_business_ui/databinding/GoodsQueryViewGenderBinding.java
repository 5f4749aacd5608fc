/*
 * Exposes the one LinearLayout with id flex_gender from the goods_query_view_gender layout through
 * a typed, final field. Static inflate methods create the view tree and binding together,
 * optionally inside a parent. The bind methods wrap a tree that already exists. Every
 * non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated one taking an explicit component, so all creation paths end in inflateInternal or the
 * base bind with this layout id.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for R.layout.goods_query_view_gender, holding its views found by id.
 */
public abstract class GoodsQueryViewGenderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout flexGender;

    /**
     * Only subclasses call this, passing the gender container they found; the field stays fixed
     * afterwards.
     */
    protected GoodsQueryViewGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout flexGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexGender = flexGender;
    }

    @NonNull
    public static GoodsQueryViewGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters to the inflated root; attachToRoot decides whether
        // it is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsQueryViewGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsQueryViewGenderBinding>inflateInternal(inflater, R.layout.goods_query_view_gender, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsQueryViewGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsQueryViewGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with a null parent means the root's layout_ attributes have no parent to be
        // resolved against, and the view is left unattached.
        return ViewDataBinding.<GoodsQueryViewGenderBinding>inflateInternal(inflater, R.layout.goods_query_view_gender, null, false, component);
    }

    @NonNull
    public static GoodsQueryViewGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsQueryViewGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view was inflated from goods_query_view_gender, the layout
        // id passed to the base bind.
        return (GoodsQueryViewGenderBinding)bind(component, view, R.layout.goods_query_view_gender);
    }
}
