/*
 * Declares the typed view fields and the two bindable variables of the express-tracking layout:
 * the current trace and the express info. It also offers static entry points that inflate or bind
 * that layout. A concrete subclass fills the views through the constructor and implements the
 * setters. The getters just return the protected fields those setters write. Overloads without a
 * component delegate to the default component from DataBindingUtil.
 */
package com.vallalix.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_net.bean.order.OrderDetailBean;
import com.vallalix.module_order.R;

/**
 * Abstract base. Callers hold this type, and inflate or bind returns the concrete subclass.
 */
public abstract class ActivityExpressBinding extends ViewDataBinding {
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView dot;
    @NonNull
    public final TextView expressCompany;
    @NonNull
    public final TextView expressCompanyValue;
    @NonNull
    public final TextView expressOrder;
    @NonNull
    public final TextView expressOrderValue;
    @NonNull
    public final RecyclerView history;
    @NonNull
    public final ConstraintLayout nowHistoryLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final Toolbar toolbar;
  /**
   * Written only by the subclass setters, and null until a setter runs.
   */
  @Bindable
  protected OrderDetailBean.ExpressInfo.Trace mNowHistory;
  @Bindable
  protected OrderDetailBean.ExpressInfo mExpressInfo;

  /**
   * The views arrive already located by the subclass and are stored once, so the public fields
   * never change after construction.
   */
  protected ActivityExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView dot, TextView expressCompany, TextView expressCompanyValue,
      TextView expressOrder, TextView expressOrderValue, RecyclerView history,
      ConstraintLayout nowHistoryLayout, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.dot = dot;
    this.expressCompany = expressCompany;
    this.expressCompanyValue = expressCompanyValue;
    this.expressOrder = expressOrder;
    this.expressOrderValue = expressOrderValue;
    this.history = history;
    this.nowHistoryLayout = nowHistoryLayout;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Implementations also mark the trace as dirty and schedule a rebind, so calling this is enough
   * to refresh the trace texts.
   */
  public abstract void setNowHistory(
      @Nullable OrderDetailBean.ExpressInfo.Trace NowHistory);

  @Nullable
  public OrderDetailBean.ExpressInfo.Trace getNowHistory() {
    return mNowHistory;
  }

  /**
   * Implementations mark the express info as dirty, so the company and tracking-number texts
   * update on the next pass.
   */
  public abstract void setExpressInfo(@Nullable OrderDetailBean.ExpressInfo ExpressInfo);

  @Nullable
  public OrderDetailBean.ExpressInfo getExpressInfo() {
    return mExpressInfo;
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_express, root, attachToRoot, component)
   *             instead
   */
  @NonNull
  @Deprecated
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_express into root according to attachToRoot, as with LayoutInflater, and
    // returns the binding built for it.
    return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, R.layout.activity_express, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_express, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, R.layout.activity_express, null, false, component);
  }

  public static ActivityExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_express layout for the cast to match.
    return (ActivityExpressBinding)bind(component, view, R.layout.activity_express);
  }
}
