/*
 * Abstract typed holder for the seven views of activity_setting (six TextViews and a Toolbar),
 * plus static entry points that create it. The inflate overloads either take a parent and an
 * attachToRoot flag or inflate detached, and bind wraps a view that is already inflated. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated variant that takes one. The concrete subclass supplies the views in this
 * constructor's parameter order, which must match its slot table.
 */
package com.tortalio.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.tortalio.personal.R;

/**
 * Binding for R.layout.activity_setting, holding its views found by id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView license;
    @NonNull
    public final TextView logout;
    @NonNull
    public final TextView policy;
    @NonNull
    public final TextView report;
    @NonNull
    public final TextView revoked;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView update;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView license,
        TextView logout,
        TextView policy,
        TextView report,
        TextView revoked,
        Toolbar toolbar,
        TextView update) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        // ActivitySettingBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.license = license;
        this.logout = logout;
        this.policy = policy;
        this.report = report;
        this.revoked = revoked;
        this.toolbar = toolbar;
        this.update = update;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding created for the result, cast to this type.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add getRoot() to a container itself.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_setting layout, because the cast assumes
        // the binding found for it has this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
