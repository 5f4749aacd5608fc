/*
 * Gives typed, non-null access to four views of the fragment_species layout: a search TextView, a
 * TabLayout, a Toolbar and a ViewPager2. The constructor copies the views the concrete subclass
 * passes in into final fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_species, which lets the library
 * choose that subclass. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallalix.goods.R;

public abstract class FragmentSpeciesBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are ordered alphabetically by field name; a subclass must pass its views in this
   * order.
   */
  protected FragmentSpeciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchBtn, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBtn = searchBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSpeciesBinding>inflateInternal(inflater, R.layout.fragment_species, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<FragmentSpeciesBinding>inflateInternal(inflater, R.layout.fragment_species, null, false, component);
  }

  public static FragmentSpeciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout ID to select the concrete binding built over the given view; the
    // cast relies on that choice.
    return (FragmentSpeciesBinding)bind(component, view, R.layout.fragment_species);
  }
}
