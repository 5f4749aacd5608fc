/*
 * Abstract binding for the person_asset layout. It exposes four views that have ids as final
 * fields, holds the bindable AccountInfoBean, and gives static factories that inflate or bind that
 * layout. The factories without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work with R.layout.person_asset.
 */
package com.tortalio.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.tortalio.personal.R;
import com.vallalix.lib_net.bean.member.AccountInfoBean;

public abstract class PersonAssetBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout commissionFlex;

  @NonNull
  public final FlexboxLayout couponFlex;

  @NonNull
  public final FlexboxLayout pointFlex;

  @NonNull
  public final TextView textView;

  /**
   * The subclass's setAccountInfo writes this field, and getAccountInfo only reads it back. It
   * stays null until a value is set.
   */
  @Bindable
  protected AccountInfoBean mAccountInfo;

  protected PersonAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout commissionFlex, FlexboxLayout couponFlex, FlexboxLayout pointFlex,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionFlex = commissionFlex;
    this.couponFlex = couponFlex;
    this.pointFlex = pointFlex;
    this.textView = textView;
  }

  /**
   * The implementation must store the value and schedule a rebind of the texts shown from it.
   */
  public abstract void setAccountInfo(@Nullable AccountInfoBean accountInfo);

  @Nullable
  public AccountInfoBean getAccountInfo() {
    return mAccountInfo;
  }

  @NonNull
  public static PersonAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but the view
    // is not added to it.
    return ViewDataBinding.<PersonAssetBinding>inflateInternal(inflater, R.layout.person_asset, root, attachToRoot, component);
  }

  @NonNull
  public static PersonAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<PersonAssetBinding>inflateInternal(inflater, R.layout.person_asset, null, false, component);
  }

  /**
   * Wraps a view already inflated from person_asset, using the default component.
   */
  public static PersonAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonAssetBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonAssetBinding)bind(component, view, R.layout.person_asset);
  }
}
