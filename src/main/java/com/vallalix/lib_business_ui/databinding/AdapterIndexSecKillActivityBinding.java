/*
 * Exposes a price label, an image view and a title label from the adapter_index_sec_kill_activity
 * layout as final public fields. Static factories either inflate that layout or bind an existing
 * view of it. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which call inflateInternal or ViewDataBinding.bind with the
 * layout id. A subclass supplies the three views through the protected constructor.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;

public abstract class AdapterIndexSecKillActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView curPrice;

  @NonNull
  public final ImageView picUrl;

  @NonNull
  public final TextView title;

  /**
   * Stores each view reference once. The fields are final, so a binding keeps pointing at the
   * views of the layout instance it was built from.
   */
  protected AdapterIndexSecKillActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView curPrice, ImageView picUrl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curPrice = curPrice;
    this.picUrl = picUrl;
    this.title = title;
  }

  @NonNull
  public static AdapterIndexSecKillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_index_sec_kill_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterIndexSecKillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterIndexSecKillActivityBinding>inflateInternal(inflater, R.layout.adapter_index_sec_kill_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIndexSecKillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_index_sec_kill_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterIndexSecKillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no container
    // layout parameters, so the caller must add it to a view group.
    return ViewDataBinding.<AdapterIndexSecKillActivityBinding>inflateInternal(inflater, R.layout.adapter_index_sec_kill_activity, null, false, component);
  }

  public static AdapterIndexSecKillActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterIndexSecKillActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be a root inflated from adapter_index_sec_kill_activity; the binding
    // found for that layout id is cast to this type.
    return (AdapterIndexSecKillActivityBinding)bind(component, view, R.layout.adapter_index_sec_kill_activity);
  }
}
