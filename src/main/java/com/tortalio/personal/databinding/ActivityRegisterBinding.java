/*
 * Declares the typed handle to the activity_register layout, which exposes nine of its views as
 * public final fields. These are a check button, a countdown text, mobile and SMS inputs, the
 * toolbar, two plain texts and two policy texts. The concrete subclass passes them through the
 * protected constructor in the same order as its slots. The inflate and bind overloads all resolve
 * R.layout.activity_register, and the overloads without a component fall back to DataBindingUtil's
 * default.
 */
package com.tortalio.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.vallalix.lib_business_ui.buttons.CheckButton;

import com.tortalio.personal.R;

/**
 * Binding for R.layout.activity_register, holding its views found by id.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view with the id checked; the other fields follow the
     * same pattern.
     */
    @NonNull
    public final CheckButton checked;
    /**
     * Typed as a TextView despite the chronometer name.
     */
    @NonNull
    public final TextView chronometer;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final EditText smsEdit;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvToRegister;
    @NonNull
    public final TextView userLicense;
    @NonNull
    public final TextView userPolicy;

    /**
     * Parameter order equals slots 1 to 9 in the subclass's bindings array, so reordering here
     * requires reordering the casts there.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckButton checked,
        TextView chronometer,
        EditText mobileEdit,
        EditText smsEdit,
        Toolbar toolbar,
        TextView tvText,
        TextView tvToRegister,
        TextView userLicense,
        TextView userPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.chronometer = chronometer;
        this.mobileEdit = mobileEdit;
        this.smsEdit = smsEdit;
        this.toolbar = toolbar;
        this.tvText = tvText;
        this.tvToRegister = tvToRegister;
        this.userLicense = userLicense;
        this.userPolicy = userPolicy;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent and does not attach, so the returned root still has to be added by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_register tree, because the result is
        // cast to this type.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
