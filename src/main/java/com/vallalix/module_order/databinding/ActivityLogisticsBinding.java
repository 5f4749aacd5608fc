/*
 * Declares the typed view fields and five bindable variables of the return-logistics layout: an
 * express-company list, an int index, an order detail, a ship serial number and a phone number. It
 * also offers static entry points that inflate or bind that layout. A concrete subclass fills the
 * views through the constructor and implements every setter. The getters only return the protected
 * fields those setters write. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.vallalix.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.buttons.CheckButton;
import com.vallalix.lib_net.bean.order.OrderDetailBean;
import com.vallalix.module_order.R;
import com.vallalix.module_order.aftersale.view.LogisticsActivity;

import java.util.ArrayList;

/**
 * Abstract base. inflate and bind return the concrete subclass under this type.
 */
public abstract class ActivityLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final CheckButton addressChoice;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final EditText chooseExpressCompany;
    @NonNull
    public final TextView returnAddress;
    @NonNull
    public final TextView returnConsignee;
    @NonNull
    public final TextView returnMobile;
    @NonNull
    public final Toolbar toolbar;
  /**
   * Written only by setExpressList, and null until it is set.
   */
  @Bindable
  protected ArrayList<LogisticsActivity.ExpressCompany> mExpressList;
  /**
   * An int, so it starts at 0 and, unlike the other variables, has no null state.
   */
  @Bindable
  protected int mExpressListIdx;
  @Bindable
  protected OrderDetailBean mOrderDetail;
  /**
   * Holds the ship serial number text, and is null until setShipSn runs.
   */
  @Bindable
  protected String mShipSn;
  @Bindable
  protected String mPhoneNumber;

  /**
   * The views arrive already located and are stored once as final public fields.
   */
  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckButton addressChoice, Button applyButton, EditText chooseExpressCompany,
      TextView returnAddress, TextView returnConsignee, TextView returnMobile,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressChoice = addressChoice;
    this.applyButton = applyButton;
    this.chooseExpressCompany = chooseExpressCompany;
    this.returnAddress = returnAddress;
    this.returnConsignee = returnConsignee;
    this.returnMobile = returnMobile;
    this.toolbar = toolbar;
  }

  /**
   * Implementations record the new list and schedule a rebind of whatever depends on it.
   */
  public abstract void setExpressList(
      @Nullable ArrayList<LogisticsActivity.ExpressCompany> ExpressList);

  @Nullable
  public ArrayList<LogisticsActivity.ExpressCompany> getExpressList() {
    return mExpressList;
  }

  /**
   * Takes a primitive int, so callers cannot clear it with null.
   */
  public abstract void setExpressListIdx(int ExpressListIdx);

  public int getExpressListIdx() {
    return mExpressListIdx;
  }

  /**
   * Implementations store the order detail for the views bound to it.
   */
  public abstract void setOrderDetail(@Nullable OrderDetailBean OrderDetail);

  @Nullable
  public OrderDetailBean getOrderDetail() {
    return mOrderDetail;
  }

  public abstract void setShipSn(@Nullable String ShipSn);

  @Nullable
  public String getShipSn() {
    return mShipSn;
  }

  /**
   * Implementations store the phone number for the views bound to it.
   */
  public abstract void setPhoneNumber(@Nullable String PhoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_logistics, root, attachToRoot, component)
   *             instead
   */
  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_logistics into root according to attachToRoot and returns the binding
    // built for it.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_logistics, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  public static ActivityLogisticsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_logistics layout for the cast to match.
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
