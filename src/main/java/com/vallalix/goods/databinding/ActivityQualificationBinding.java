/*
 * Holds the qualification screen's toolbar and its image view, together with static methods that
 * inflate activity_qualification or bind to a view tree that already exists. The overloads without
 * a component use DataBindingUtil's default component.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQualificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageQualification;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the two views that the concrete subclass found and cast.
     */
    protected ActivityQualificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageQualification,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageQualification = imageQualification;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the inflated layout's binding to this type, and the cast throws ClassCastException
        // on any other type.
        return (ActivityQualificationBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_qualification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller attaches the returned root.
        return (ActivityQualificationBinding)ViewDataBinding.inflateInternal(inflater, com.vallalix.goods.R.layout.activity_qualification, null, false, component);
    }

    public static ActivityQualificationBinding bind(@NonNull View view) {
        // For a view already inflated from activity_qualification, this returns its binding
        // instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQualificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view under this layout id, then casts it.
        return (ActivityQualificationBinding)bind(component, view, com.vallalix.goods.R.layout.activity_qualification);
    }

}
