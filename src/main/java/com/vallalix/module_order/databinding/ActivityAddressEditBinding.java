/*
 * Declares the typed view holder for the address editing screen. It keeps final references to the
 * screen's toolbar, input fields and field rows, and four bindable values: a view model and the
 * province, city and area names. Instances come only from the static inflate and bind methods,
 * which pass the layout resource to ViewDataBinding. The concrete subclass fills the view fields
 * through the constructor and implements the abstract setters, which decide when the views are
 * refreshed. The getters return the last value a setter stored, so they read null until a setter
 * has run.
 */
package com.vallalix.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.module_order.R;
import com.vallalix.module_order.address.viewModel.AddressViewModel;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressContent;

  @NonNull
  public final TextView addressSave;

  /**
   * The subclass writes the province, city and area names into this field as one joined string.
   */
  @NonNull
  public final EditText chooseProvince;

  @NonNull
  public final EditText consigneeName;

  /**
   * The four Flexbox rows are held only as references; no binding in the subclass writes to them.
   */
  @NonNull
  public final FlexboxLayout detailAddress;

  @NonNull
  public final FlexboxLayout fieldDistrict;

  @NonNull
  public final FlexboxLayout fieldMobile;

  @NonNull
  public final FlexboxLayout fieldName;

  @NonNull
  public final EditText mobileValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These backing fields are protected so the subclass setters can assign them, and the getters
   * below read them directly.
   */
  @Bindable
  protected AddressViewModel mAddressViewModel;

  @Bindable
  protected String mProvinceName;

  @Bindable
  protected String mCityName;

  @Bindable
  protected String mAreaName;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The views arrive
   * already found and cast by the subclass, so any change to this parameter order must also be
   * made there.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressContent, TextView addressSave, EditText chooseProvince,
      EditText consigneeName, FlexboxLayout detailAddress, FlexboxLayout fieldDistrict,
      FlexboxLayout fieldMobile, FlexboxLayout fieldName, EditText mobileValue, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContent = addressContent;
    this.addressSave = addressSave;
    this.chooseProvince = chooseProvince;
    this.consigneeName = consigneeName;
    this.detailAddress = detailAddress;
    this.fieldDistrict = fieldDistrict;
    this.fieldMobile = fieldMobile;
    this.fieldName = fieldName;
    this.mobileValue = mobileValue;
    this.toolbar = toolbar;
  }

  /**
   * The setters are abstract so the subclass decides whether a change marks the views dirty and
   * schedules a refresh.
   */
  public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

  public abstract void setProvinceName(@Nullable String provinceName);

  @Nullable
  public AddressViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  @Nullable
  public String getProvinceName() {
    return mProvinceName;
  }

  @Nullable
  public String getCityName() {
    return mCityName;
  }

  public abstract void setCityName(@Nullable String cityName);

  @Nullable
  public String getAreaName() {
    return mAreaName;
  }

  public abstract void setAreaName(@Nullable String areaName);

  /**
   * Uses the default binding component. When root is given it supplies layout parameters, and when
   * attachToRoot is true the new view is also added to it.
   */
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding can only be inflated from
    // activity_address_edit.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself, for example
   * as the activity content.
   */
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_address_edit layout.
   */
  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here is the one this class was made for.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
