/*
 * Concrete binding for the dressing room layout, which has views but no binding variables. The
 * constructor collects twelve views by id into an array, hands eleven to the parent and keeps the
 * root ConstraintLayout. The dirty flag then only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.vallalix.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_video.R;

public class ActivityDressingRoomBindingImpl extends ActivityDressingRoomBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for views with ids; slot 0 is the root, so mapBindings needs an array of
    // twelve.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.home, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.addBtn, 5);
    sViewsWithIds.put(R.id.viewPager2, 6);
    sViewsWithIds.put(R.id.tab_choice, 7);
    sViewsWithIds.put(R.id.my_tag, 8);
    sViewsWithIds.put(R.id.custom_tab_view, 9);
    sViewsWithIds.put(R.id.other_tab_view, 10);
    sViewsWithIds.put(R.id.black_cover, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDressingRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityDressingRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields. Each slot is cast to the type its view has in the layout, and a
    // mismatch would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[11]
        , (com.google.android.flexbox.FlexboxLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.flexbox.FlexboxLayout) bindings[8]
        , (com.google.android.flexbox.FlexboxLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (com.tortalio.common.ui.MediumBoldTextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root view before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags starts with all bits set and is read and written only under the instance lock;
    // setting it to 1 marks one pending rebind, which requestRebind then schedules.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Runs after requestRebind; with no variables to apply it only clears the flags, so
    // hasPendingBindings reports false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
