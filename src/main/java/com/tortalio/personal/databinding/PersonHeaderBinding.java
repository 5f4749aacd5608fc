/*
 * Abstract binding for the person_header layout. It exposes eleven views that have ids, such as
 * avatars, userName, points and the QR code views, as final fields, and holds two bindable values:
 * a login flag and a MemberInfoBean. The abstract setters setIsLogin and setUser are left to an
 * implementation, and the getters only return the stored fields. The static inflate and bind
 * overloads without a component use DataBindingUtil's default component and go through
 * R.layout.person_header.
 */
package com.tortalio.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalio.personal.R;
import com.vallalix.lib_net.bean.member.MemberInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PersonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatars;

  @NonNull
  public final TextView bgTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView login;

  @NonNull
  public final ConstraintLayout picUrl;

  @NonNull
  public final TextView plazaName;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout qrCode;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final TextView userName;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false. The fragment binding
   * passes a null here when the view model or its login value is missing.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * Member data shown in the header. It stays null until setUser is called, and the fragment
   * binding sets it from the view model's memberInfoBean response.
   */
  @Bindable
  protected MemberInfoBean mUser;

  /**
   * The view arguments are stored in the order given, and a subclass must pass them in that order.
   * _localFieldCount tells the base class how many observable slots the implementation uses.
   */
  protected PersonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatars, TextView bgTitle, LinearLayout linearLayout, TextView login,
      ConstraintLayout picUrl, TextView plazaName, TextView points, LinearLayout qrCode,
      ImageView qrCodeImage, TextView qrCodeText, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatars = avatars;
    this.bgTitle = bgTitle;
    this.linearLayout = linearLayout;
    this.login = login;
    this.picUrl = picUrl;
    this.plazaName = plazaName;
    this.points = points;
    this.qrCode = qrCode;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeText = qrCodeText;
    this.userName = userName;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setUser(@Nullable MemberInfoBean user);

  @Nullable
  public MemberInfoBean getUser() {
    return mUser;
  }

  @NonNull
  public static PersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but the view
    // is not added to it.
    return ViewDataBinding.<PersonHeaderBinding>inflateInternal(inflater, R.layout.person_header, root, attachToRoot, component);
  }

  @NonNull
  public static PersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<PersonHeaderBinding>inflateInternal(inflater, R.layout.person_header, null, false, component);
  }

  public static PersonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned value is cast to PersonHeaderBinding, so the view is expected to come from
    // person_header.
    return (PersonHeaderBinding)bind(component, view, R.layout.person_header);
  }
}
