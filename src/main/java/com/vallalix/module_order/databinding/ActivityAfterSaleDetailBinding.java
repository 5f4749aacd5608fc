/*
 * Declares the typed view holder for the after-sale detail screen. It keeps final references to
 * the toolbar, the goods list container, the cancel button and three return address labels. It
 * also holds four bindable values: step title and explanation lists, a current step number and a
 * detail bean. Instances come only from the static inflate and bind methods, and a concrete
 * subclass supplies the views and implements the setters, which decide when the views refresh. The
 * getters return what the setters stored, so the lists and bean read null and the step reads 0
 * until they are set.
 */
package com.vallalix.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_net.bean.order.AfterSaleDetailBean;
import com.vallalix.module_order.R;

import java.util.List;

public abstract class ActivityAfterSaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout afterSaleGoodsList;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView returnAddress;

  @NonNull
  public final TextView returnConsignee;

  @NonNull
  public final TextView returnMobile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two lists are nullable and held by reference.
   */
  @Bindable
  protected List<String> mProgressStepTitle;

  @Bindable
  protected List<String> mProgressStepExplain;

  /**
   * A primitive int, so it reads 0 until setProgressStep is called.
   */
  @Bindable
  protected int mProgressStep;

  @Bindable
  protected AfterSaleDetailBean mAfterSaleDetailViewModel;

  /**
   * The subclass passes the views in exactly this order, so reordering these parameters breaks
   * that mapping.
   */
  protected ActivityAfterSaleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout afterSaleGoodsList, Button cancelBtn,
      TextView returnAddress, TextView returnConsignee, TextView returnMobile, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSaleGoodsList = afterSaleGoodsList;
    this.cancelBtn = cancelBtn;
    this.returnAddress = returnAddress;
    this.returnConsignee = returnConsignee;
    this.returnMobile = returnMobile;
    this.toolbar = toolbar;
  }

  /**
   * The setters are abstract so the subclass decides whether a change marks the views dirty and
   * schedules a refresh; assigning a field directly skips that step.
   */
  public abstract void setProgressStepTitle(@Nullable List<String> progressStepTitle);

  public abstract void setProgressStepExplain(@Nullable List<String> progressStepExplain);

  public abstract void setProgressStep(int progressStep);

  public abstract void setAfterSaleDetailViewModel(@Nullable AfterSaleDetailBean afterSaleDetailViewModel);

  @Nullable
  public List<String> getProgressStepTitle() {
    return mProgressStepTitle;
  }

  @Nullable
  public List<String> getProgressStepExplain() {
    return mProgressStepExplain;
  }

  /**
   * Never null, unlike the other getters, because the field is a primitive.
   */
  public int getProgressStep() {
    return mProgressStep;
  }

  @Nullable
  public AfterSaleDetailBean getAfterSaleDetailViewModel() {
    return mAfterSaleDetailViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and attachToRoot decides
   * whether the new view is also added to it.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this binding can only come from activity_after_sale_detail.
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_after_sale_detail layout.
   */
  public static ActivityAfterSaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here is the one this class was made for.
    return (ActivityAfterSaleDetailBinding)bind(component, view, R.layout.activity_after_sale_detail);
  }
}
