/*
 * Declares the typed handle to the activity_login layout, which exposes ten of its views as public
 * final fields. These are the login button, a check button, a countdown text, mobile and SMS
 * inputs, the toolbar, a register link, two policy texts and a wechat container. The concrete
 * subclass supplies them through the protected constructor, whose parameter order must match the
 * casts it makes. The static inflate and bind overloads all go through R.layout.activity_login,
 * and the overloads without a component use DataBindingUtil's default.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.vallalix.lib_business_ui.buttons.CheckButton;

import com.tortalio.personal.R;

/**
 * Binding for R.layout.activity_login, holding its views found by id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor, from the view with the matching id.
     */
    @NonNull
    public final TextView btLogin;
    @NonNull
    public final CheckButton checked;
    /**
     * Typed as a TextView, although the field is named chronometer.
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
    public final TextView tvToRegister;
    @NonNull
    public final TextView userLicense;
    @NonNull
    public final TextView userPolicy;
    /**
     * The wechat view is a LinearLayout container and not a button.
     */
    @NonNull
    public final LinearLayout wechat;

    /**
     * Parameters arrive in the same order as slots 1 to 10 of the subclass's bindings array;
     * moving one means editing both sides.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btLogin,
        CheckButton checked,
        TextView chronometer,
        EditText mobileEdit,
        EditText smsEdit,
        Toolbar toolbar,
        TextView tvToRegister,
        TextView userLicense,
        TextView userPolicy,
        LinearLayout wechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.checked = checked;
        this.chronometer = chronometer;
        this.mobileEdit = mobileEdit;
        this.smsEdit = smsEdit;
        this.toolbar = toolbar;
        this.tvToRegister = tvToRegister;
        this.userLicense = userLicense;
        this.userPolicy = userPolicy;
        this.wechat = wechat;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_login tree, because the result is cast
        // to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
