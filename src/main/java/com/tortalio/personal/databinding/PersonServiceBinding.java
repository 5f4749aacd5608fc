/*
 * Abstract holder for the person_service layout, exposing a single FlexboxLayout, flex, plus
 * static factories. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those either inflate
 * R.layout.person_service or look up the binding of an existing view.
 */
package com.tortalio.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import com.tortalio.personal.R;

/**
 * Binding for R.layout.person_service, holding its views found by id.
 */
public abstract class PersonServiceBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flex;

    protected PersonServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlexboxLayout flex) {
        super(_bindingComponent, _root, _localFieldCount);
        // flex is final, so it stays tied to the tree this binding was created for.
        this.flex = flex;
    }

    @NonNull
    public static PersonServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only lends its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonServiceBinding>inflateInternal(inflater, R.layout.person_service, root, attachToRoot, component);
    }

    @NonNull
    public static PersonServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the caller places getRoot() into a container itself.
        return ViewDataBinding.<PersonServiceBinding>inflateInternal(inflater, R.layout.person_service, null, false, component);
    }

    @NonNull
    public static PersonServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a person_service layout.
        return (PersonServiceBinding)bind(component, view, R.layout.person_service);
    }
}
