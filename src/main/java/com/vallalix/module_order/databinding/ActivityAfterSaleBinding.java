/*
 * Declares the typed view holder for the after-sale request screen. It keeps final references to
 * the toolbar, goods list, return type and reason rows with their value labels, an amount input, a
 * credentials list with an add action, and the apply button. It declares no bindable variables, so
 * callers set all screen content through these view fields. Instances come only from the static
 * inflate and bind methods, which pass the layout resource to ViewDataBinding, and the concrete
 * subclass supplies the views through the constructor.
 */
package com.vallalix.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.module_order.R;

public abstract class ActivityAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCredentials;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final EditText couponPriceNumber;

  @NonNull
  public final LinearLayout credentialsList;

  @NonNull
  public final LinearLayout goodsList;

  @NonNull
  public final LinearLayout returnDetail;

  @NonNull
  public final FlexboxLayout returnMessage;

  @NonNull
  public final FlexboxLayout returnPic;

  @NonNull
  public final FlexboxLayout returnReason;

  /**
   * The subclass binds nothing into this label or into returnTypeValue, so their text comes only
   * from callers.
   */
  @NonNull
  public final TextView returnReasonValue;

  @NonNull
  public final FlexboxLayout returnType;

  @NonNull
  public final TextView returnTypeValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat typeActionItemList;

  /**
   * The subclass passes the views in exactly this order after casting them from its bindings
   * array, so reordering these parameters breaks that mapping.
   */
  protected ActivityAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCredentials, Button applyButton, EditText couponPriceNumber,
      LinearLayout credentialsList, LinearLayout goodsList, LinearLayout returnDetail,
      FlexboxLayout returnMessage, FlexboxLayout returnPic, FlexboxLayout returnReason,
      TextView returnReasonValue, FlexboxLayout returnType, TextView returnTypeValue,
      Toolbar toolbar, LinearLayoutCompat typeActionItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCredentials = addCredentials;
    this.applyButton = applyButton;
    this.couponPriceNumber = couponPriceNumber;
    this.credentialsList = credentialsList;
    this.goodsList = goodsList;
    this.returnDetail = returnDetail;
    this.returnMessage = returnMessage;
    this.returnPic = returnPic;
    this.returnReason = returnReason;
    this.returnReasonValue = returnReasonValue;
    this.returnType = returnType;
    this.returnTypeValue = returnTypeValue;
    this.toolbar = toolbar;
    this.typeActionItemList = typeActionItemList;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and attachToRoot decides
   * whether the new view is also added to it.
   */
  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this binding can only come from activity_after_sale.
    return ViewDataBinding.<ActivityAfterSaleBinding>inflateInternal(inflater, R.layout.activity_after_sale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleBinding>inflateInternal(inflater, R.layout.activity_after_sale, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_after_sale layout.
   */
  public static ActivityAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here is the one this class was made for.
    return (ActivityAfterSaleBinding)bind(component, view, R.layout.activity_after_sale);
  }
}
