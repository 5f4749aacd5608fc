/*
 * Declares the typed handle to the activity_revoked layout. It exposes six views: a check button,
 * two LinearLayouts named container and success, two text views for the action and license, and
 * the toolbar. A concrete subclass supplies these through the protected constructor. The static
 * inflate and bind overloads all end in ViewDataBinding with R.layout.activity_revoked, and those
 * without a component use DataBindingUtil's default.
 */
package com.tortalio.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.vallalix.lib_business_ui.buttons.CheckButton;

import com.tortalio.personal.R;

/**
 * Binding for R.layout.activity_revoked, holding its views found by id.
 */
public abstract class ActivityRevokedBinding extends ViewDataBinding {
    @NonNull
    public final CheckButton checked;
    /**
     * container and success are both LinearLayouts and are told apart only by their ids.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView revokedBtn;
    @NonNull
    public final TextView revokedLicense;
    @NonNull
    public final LinearLayout success;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters arrive in the order the subclass casts its bindings slots, so that order and
     * this list must change together.
     */
    protected ActivityRevokedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckButton checked,
        LinearLayout container,
        TextView revokedBtn,
        TextView revokedLicense,
        LinearLayout success,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.container = container;
        this.revokedBtn = revokedBtn;
        this.revokedLicense = revokedLicense;
        this.success = success;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRevokedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRevokedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRevokedBinding>inflateInternal(inflater, R.layout.activity_revoked, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRevokedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRevokedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRevokedBinding>inflateInternal(inflater, R.layout.activity_revoked, null, false, component);
    }

    @NonNull
    public static ActivityRevokedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRevokedBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_revoked tree, because the result is cast
        // to this type.
        return (ActivityRevokedBinding)bind(component, view, R.layout.activity_revoked);
    }
}
