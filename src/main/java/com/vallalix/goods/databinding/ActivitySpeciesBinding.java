/*
 * Holds typed references to a TabLayout, a Toolbar and a ViewPager2 from the activity_species
 * layout, with static factories to create or attach them. Inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.activity_species, filling in DataBindingUtil's
 * default component when none is passed. bind wraps a view that is already inflated, and a
 * subclass passes the found views to the protected constructor.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallalix.goods.R;

public abstract class ActivitySpeciesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivitySpeciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    // The fields are final and assigned once here, after the base class records _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation here has no parent and never attaches.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged: a non-null root sets the root's layout
    // params, and attachToRoot adds the tree to it.
    return ViewDataBinding.<ActivitySpeciesBinding>inflateInternal(inflater, R.layout.activity_species, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeciesBinding>inflateInternal(inflater, R.layout.activity_species, null, false, component);
  }

  public static ActivitySpeciesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_species layout.
    return (ActivitySpeciesBinding)bind(component, view, R.layout.activity_species);
  }
}
