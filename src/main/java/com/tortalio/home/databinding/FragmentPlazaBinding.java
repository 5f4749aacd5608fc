/*
 * Gives typed access to the twenty views of fragment_plaza and carries one bindable PlazaViewModel
 * variable. FragmentPlazaBindingImpl passes the located views to the protected constructor and
 * implements setPlaza by storing the model in mPlaza, which getPlaza returns. The inflate
 * overloads end in inflateInternal for R.layout.fragment_plaza, and the bind overloads wrap an
 * existing view. DataBindingUtil.getDefaultComponent() fills in wherever no component is given.
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tortalio.home.R;
import com.tortalio.plaza.viewmodel.PlazaViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalix.lib_business_ui.template.IndexBrandMajorView;
import com.vallalix.lib_business_ui.template.TemplateView;
import com.youth.banner.Banner;

public abstract class FragmentPlazaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final IndexBrandMajorView brandMajor;

  @NonNull
  public final TextView curPrice;

  /**
   * keyword1, keyword2 and curPrice are all TextViews, filled from slots 9, 10 and 11. Only the
   * argument order tells them apart.
   */
  @NonNull
  public final TextView keyword1;

  @NonNull
  public final TextView keyword2;

  @NonNull
  public final Button mobile;

  @NonNull
  public final Button nav;

  /**
   * plazaBanner and plazaBannerInner share the Banner type. The subclass takes the first from slot
   * 1 and the second from slot 7, and swapping them would still compile and cast without error.
   */
  @NonNull
  public final Banner plazaBanner;

  @NonNull
  public final Banner plazaBannerInner;

  @NonNull
  public final Button plazaButton;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final ImageView qrcodeBtnImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final CollapsingToolbarLayout tool;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewFlipper vf;

  @NonNull
  public final ViewPager2 viewpager2;

  @Bindable
  protected PlazaViewModel mPlaza;

  /**
   * Arguments are matched by position. Five TextViews, three Buttons and two Banners share types,
   * so a misordered call from the subclass would bind the wrong view without any exception.
   */
  protected FragmentPlazaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, IndexBrandMajorView brandMajor, TextView curPrice,
      TextView keyword1, TextView keyword2, Button mobile, Button nav, Banner plazaBanner,
      Banner plazaBannerInner, Button plazaButton, TextView qrcodeBtn, ImageView qrcodeBtnImage,
      SmartRefreshLayout refreshLayout, TextView searchBtn, TabLayout tabLayout,
      TemplateView templateView, CollapsingToolbarLayout tool, Toolbar toolbar, ViewFlipper vf,
      ViewPager2 viewpager2) {
    // The subclass passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.brandMajor = brandMajor;
    this.curPrice = curPrice;
    this.keyword1 = keyword1;
    this.keyword2 = keyword2;
    this.mobile = mobile;
    this.nav = nav;
    this.plazaBanner = plazaBanner;
    this.plazaBannerInner = plazaBannerInner;
    this.plazaButton = plazaButton;
    this.qrcodeBtn = qrcodeBtn;
    this.qrcodeBtnImage = qrcodeBtnImage;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.tabLayout = tabLayout;
    this.templateView = templateView;
    this.tool = tool;
    this.toolbar = toolbar;
    this.vf = vf;
    this.viewpager2 = viewpager2;
  }

  /**
   * The subclass routes BR.plaza through setVariable to this method, so a generic setVariable call
   * and a direct call reach the same field.
   */
  public abstract void setPlaza(@Nullable PlazaViewModel Plaza);

  @Nullable
  public PlazaViewModel getPlaza() {
    return mPlaza;
  }

  @NonNull
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plaza, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlazaBinding>inflateInternal(inflater, R.layout.fragment_plaza, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal receives a null root and attachToRoot false, so the caller
    // attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plaza, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlazaBinding>inflateInternal(inflater, R.layout.fragment_plaza, null, false, component);
  }

  public static FragmentPlazaBinding bind(@NonNull View view) {
    // Binds a fragment_plaza hierarchy that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlazaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds when the library maps this view to a
    // FragmentPlazaBinding.
    return (FragmentPlazaBinding)bind(component, view, R.layout.fragment_plaza);
  }
}
