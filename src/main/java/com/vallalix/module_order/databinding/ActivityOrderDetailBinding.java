/*
 * Holds typed, final references to the views of the activity_order_detail layout, so callers reach
 * them without looking them up. It also supplies static factories that inflate that layout or bind
 * an existing view. A subclass passes every view to the protected constructor, which stores each
 * in the field of the same name. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those hand
 * R.layout.activity_order_detail to ViewDataBinding.inflateInternal or bind. Only views are
 * declared here, with no variables or setters.
 */
package com.vallalix.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.flexbox.FlexboxLayout;
import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.module_order.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  
  @NonNull
  public final MediumBoldTextView actualPrice;
  
  @NonNull
  public final TextView add;
  
  @NonNull
  public final TextView address;
  
  @NonNull
  public final Button afterSaleBtn;
  
  @NonNull
  public final FlexboxLayout buttons;
  
  @NonNull
  public final TextView call;
  
  @NonNull
  public final Button cancelBtn;
  
  @NonNull
  public final ImageView car;
  
  @NonNull
  public final TextView chengjiaoshijian;
  
  @NonNull
  public final TextView confirm;
  
  @NonNull
  public final Button confirmBtn;
  
  @NonNull
  public final TextView copy;
  
  /**
   * Eight FlexboxLayout fields ending in Price are each declared just before a TextView of the
   * same name plus Number. They are couponMallPrice, couponPrice, depositPrice, freightPrice,
   * invoicePrice, promotionPrice, tailPrice and vipPrice.
   */
  @NonNull
  public final FlexboxLayout couponMallPrice;
  
  @NonNull
  public final TextView couponMallPriceNumber;
  
  @NonNull
  public final FlexboxLayout couponPrice;
  
  @NonNull
  public final TextView couponPriceNumber;
  
  @NonNull
  public final FlexboxLayout depositPrice;
  
  @NonNull
  public final TextView depositPriceNumber;
  
  @NonNull
  public final TextView dingdanbianhao;
  
  @NonNull
  public final MediumBoldTextView dingdanxinxi;
  
  @NonNull
  public final Button express;
  
  @NonNull
  public final ConstraintLayout expressAddress;
  
  @NonNull
  public final Button expressBtn;
  
  @NonNull
  public final TextView expressDetail;
  
  @NonNull
  public final MediumBoldTextView expressState;
  
  @NonNull
  public final Button expressToPickupBtn;
  
  @NonNull
  public final FlexboxLayout expressType;
  
  @NonNull
  public final TextView expressTypeChoice;
  
  @NonNull
  public final TextView fahuoshijian;
  
  @NonNull
  public final FlexboxLayout freightPrice;
  
  @NonNull
  public final TextView freightPriceNumber;
  
  @NonNull
  public final TextView fukuanshijian;
  
  @NonNull
  public final TextView fuwuzhongxin;
  
  @NonNull
  public final LinearLayout goodsLayout;
  
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View greyLine;
  
  @NonNull
  public final ImageView home;
  
  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final FlexboxLayout invoicePrice;
  
  @NonNull
  public final TextView invoicePriceNumber;
  
  @NonNull
  public final ImageView menuIcon;
  
  @NonNull
  public final MediumBoldTextView name;
  
  @NonNull
  public final FlexboxLayout orderMessage;
  
  @NonNull
  public final TextView orderMessageContent;
  
  @NonNull
  public final TextView orderPay;
  
  @NonNull
  public final TextView orderSn;
  
  @NonNull
  public final MediumBoldTextView orderStatusText;
  
  @NonNull
  public final Button payBtn;
  
  @NonNull
  public final LinearLayout pickedCode;
  
  @NonNull
  public final TextView pickedNumber;
  
  @NonNull
  public final ImageView pickedQrcode;
  
  @NonNull
  public final TextView pickedTime;
  
  @NonNull
  public final TextView pickedTitle;
  
  @NonNull
  public final Button pickupToExpressBtn;
  
  @NonNull
  public final MediumBoldTextView plazaName;
  
  @NonNull
  public final ImageView pos;
  
  @NonNull
  public final FlexboxLayout promotionPrice;
  
  @NonNull
  public final TextView promotionPriceNumber;
  
  @NonNull
  public final Button refundBtn;
  
  @NonNull
  public final TextView service;
  
  @NonNull
  public final TextView ship;
  
  @NonNull
  public final TextView shopName;
  
  @NonNull
  public final FlexboxLayout tailPrice;
  
  @NonNull
  public final TextView tailPriceNumber;
  
  @NonNull
  public final TextView telephone;
  
  @NonNull
  public final TextView time;
  
  /**
   * The one CountdownView field, typed from the cn.iwgang.countdownview library rather than
   * android.widget.
   */
  @NonNull
  public final CountdownView timeToPay;
  
  @NonNull
  public final MediumBoldTextView titleText;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final FlexboxLayout vipPrice;
  
  @NonNull
  public final TextView vipPriceNumber;
  
  @NonNull
  public final TextView xiadanshijian;
  
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView actualPrice, TextView add, TextView address, Button afterSaleBtn,
      FlexboxLayout buttons, TextView call, Button cancelBtn, ImageView car,
      TextView chengjiaoshijian, TextView confirm, Button confirmBtn, TextView copy,
      FlexboxLayout couponMallPrice, TextView couponMallPriceNumber, FlexboxLayout couponPrice,
      TextView couponPriceNumber, FlexboxLayout depositPrice, TextView depositPriceNumber,
      TextView dingdanbianhao, MediumBoldTextView dingdanxinxi, Button express,
      ConstraintLayout expressAddress, Button expressBtn, TextView expressDetail,
      MediumBoldTextView expressState, Button expressToPickupBtn, FlexboxLayout expressType,
      TextView expressTypeChoice, TextView fahuoshijian, FlexboxLayout freightPrice,
      TextView freightPriceNumber, TextView fukuanshijian, TextView fuwuzhongxin,
      LinearLayout goodsLayout, View greyLine, ImageView home, ImageView imageView,
      FlexboxLayout invoicePrice, TextView invoicePriceNumber, ImageView menuIcon,
      MediumBoldTextView name, FlexboxLayout orderMessage, TextView orderMessageContent,
      TextView orderPay, TextView orderSn, MediumBoldTextView orderStatusText, Button payBtn,
      LinearLayout pickedCode, TextView pickedNumber, ImageView pickedQrcode, TextView pickedTime,
      TextView pickedTitle, Button pickupToExpressBtn, MediumBoldTextView plazaName, ImageView pos,
      FlexboxLayout promotionPrice, TextView promotionPriceNumber, Button refundBtn,
      TextView service, TextView ship, TextView shopName, FlexboxLayout tailPrice,
      TextView tailPriceNumber, TextView telephone, TextView time, CountdownView timeToPay,
      MediumBoldTextView titleText, Toolbar toolbar, FlexboxLayout vipPrice,
      TextView vipPriceNumber, TextView xiadanshijian) {
    // _localFieldCount goes to ViewDataBinding, which sizes its array of field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.add = add;
    this.address = address;
    this.afterSaleBtn = afterSaleBtn;
    this.buttons = buttons;
    this.call = call;
    this.cancelBtn = cancelBtn;
    this.car = car;
    this.chengjiaoshijian = chengjiaoshijian;
    this.confirm = confirm;
    this.confirmBtn = confirmBtn;
    this.copy = copy;
    this.couponMallPrice = couponMallPrice;
    this.couponMallPriceNumber = couponMallPriceNumber;
    this.couponPrice = couponPrice;
    this.couponPriceNumber = couponPriceNumber;
    this.depositPrice = depositPrice;
    this.depositPriceNumber = depositPriceNumber;
    this.dingdanbianhao = dingdanbianhao;
    this.dingdanxinxi = dingdanxinxi;
    this.express = express;
    this.expressAddress = expressAddress;
    this.expressBtn = expressBtn;
    this.expressDetail = expressDetail;
    this.expressState = expressState;
    this.expressToPickupBtn = expressToPickupBtn;
    this.expressType = expressType;
    this.expressTypeChoice = expressTypeChoice;
    this.fahuoshijian = fahuoshijian;
    this.freightPrice = freightPrice;
    this.freightPriceNumber = freightPriceNumber;
    this.fukuanshijian = fukuanshijian;
    this.fuwuzhongxin = fuwuzhongxin;
    this.goodsLayout = goodsLayout;
    this.greyLine = greyLine;
    this.home = home;
    this.imageView = imageView;
    this.invoicePrice = invoicePrice;
    this.invoicePriceNumber = invoicePriceNumber;
    this.menuIcon = menuIcon;
    this.name = name;
    this.orderMessage = orderMessage;
    this.orderMessageContent = orderMessageContent;
    this.orderPay = orderPay;
    this.orderSn = orderSn;
    this.orderStatusText = orderStatusText;
    this.payBtn = payBtn;
    this.pickedCode = pickedCode;
    this.pickedNumber = pickedNumber;
    this.pickedQrcode = pickedQrcode;
    this.pickedTime = pickedTime;
    this.pickedTitle = pickedTitle;
    this.pickupToExpressBtn = pickupToExpressBtn;
    this.plazaName = plazaName;
    this.pos = pos;
    this.promotionPrice = promotionPrice;
    this.promotionPriceNumber = promotionPriceNumber;
    this.refundBtn = refundBtn;
    this.service = service;
    this.ship = ship;
    this.shopName = shopName;
    this.tailPrice = tailPrice;
    this.tailPriceNumber = tailPriceNumber;
    this.telephone = telephone;
    this.time = time;
    this.timeToPay = timeToPay;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.vipPrice = vipPrice;
    this.vipPriceNumber = vipPriceNumber;
    this.xiadanshijian = xiadanshijian;
  }
  
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }
  
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached, and layout parameters on the XML
    // root are not applied until a parent adds the view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }
  
  /**
   * Binds a view already inflated from activity_order_detail instead of inflating a new one, using
   * the default component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
