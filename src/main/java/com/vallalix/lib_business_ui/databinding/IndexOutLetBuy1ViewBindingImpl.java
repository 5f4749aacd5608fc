/*
 * Concrete binding for index_out_let_buy_1_view. The constructor scans the inflated tree once into
 * a 5-slot array, with the root at 0 and four views by id, and casts each slot into the parent's
 * constructor. With no variables or observed fields, the dirty flag only marks a first bind as
 * pending until executeBindings clears it.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_business_ui.R;

public class IndexOutLetBuy1ViewBindingImpl extends IndexOutLetBuy1ViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id to its array slot. For example, R.id.more maps to 3, so bindings[3] becomes the
    // more field, and the root container takes slot 0 without an entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subTitle, 2);
    sViewsWithIds.put(R.id.more, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
  }

  /**
   * Starts with all bits set. A nonzero value means a bind is pending.
   */
  private long mDirtyFlags = -1L;

  public IndexOutLetBuy1ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IndexOutLetBuy1ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tag that inflation left on the root, so that setRootTag can store this binding
    // there.
    this.container.setTag(null);
    setRootTag(root);
    // Marks the first bind as pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Nothing is observed, so a change notification never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag. There are no expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }
}
