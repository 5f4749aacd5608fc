/*
 * Abstract binding for the fragment_personal layout. It exposes the recycler, app bar, refresh
 * layout, setting icon and toolbar as views, and the four included sections (order, asset, header,
 * service) as binding objects of their own. It also carries one bindable variable, a
 * MemberViewModel held in mUser. The subclass must implement setUser, while getUser simply returns
 * the stored value. The static inflate and bind overloads create an instance for
 * R.layout.fragment_personal, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortalio.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tortalio.common.ui.recyclerview.PersistentRecyclerView;
import com.tortalio.personal.databinding.PersonAssetBinding;
import com.tortalio.personal.databinding.PersonHeaderBinding;
import com.tortalio.personal.databinding.PersonOrderBinding;
import com.tortalio.personal.databinding.PersonServiceBinding;
import com.tortalio.personal.user.viewmodel.MemberViewModel;

import com.tortalio.personal.R;

/**
 * Binding for R.layout.fragment_personal, holding its views found by id.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
    @NonNull
    public final PersistentRecyclerView goods;
    @NonNull
    public final AppBarLayout mainAppbarLayout;
    /**
     * The included sections are typed as their bindings rather than as views, so callers reach the
     * inner views through order, personAsset, personHeader and personService.
     */
    @NonNull
    public final PersonOrderBinding order;
    @NonNull
    public final PersonAssetBinding personAsset;
    @NonNull
    public final PersonHeaderBinding personHeader;
    @NonNull
    public final PersonServiceBinding personService;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView setting;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected MemberViewModel mUser;

    protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PersistentRecyclerView goods,
        AppBarLayout mainAppbarLayout,
        PersonOrderBinding order,
        PersonAssetBinding personAsset,
        PersonHeaderBinding personHeader,
        PersonServiceBinding personService,
        SmartRefreshLayout refreshLayout,
        ImageView setting,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goods = goods;
        this.mainAppbarLayout = mainAppbarLayout;
        this.order = order;
        this.personAsset = personAsset;
        this.personHeader = personHeader;
        this.personService = personService;
        this.refreshLayout = refreshLayout;
        this.setting = setting;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model reaches the views. The
     * annotation allows null.
     */
    public abstract void setUser(@Nullable MemberViewModel user);

    @Nullable
    public MemberViewModel getUser() {
        // Returns null if setUser has not been called or was given null.
        return mUser;
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree, so attach getRoot()
        // afterwards.
        return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
    }

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for view with this layout id, and the cast assumes
        // the layout matches.
        return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
    }
}
