/*
 * Concrete binding for index_combo1_view. The constructor walks the inflated tree once, fills an
 * 18-slot array with the root and 17 views found by id, and casts each slot into the parent's
 * constructor. The layout declares no variables or observed fields. Its dirty-flag cycle therefore
 * only marks a first bind as pending, and executeBindings clears the mark.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public class IndexCombo1ViewBindingImpl extends IndexCombo1ViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included sub-layouts, so no nested bindings are created.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and slot 0 is kept for the root. For
    // example, R.id.live maps to 10, so bindings[10] is cast to ConstraintLayout and becomes the
    // live field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.combo_banner, 1);
    sViewsWithIds.put(R.id.room, 2);
    sViewsWithIds.put(R.id.room_title, 3);
    sViewsWithIds.put(R.id.room_subTitle, 4);
    sViewsWithIds.put(R.id.room_picUrl2_container, 5);
    sViewsWithIds.put(R.id.room_picUrl2, 6);
    sViewsWithIds.put(R.id.room_picUrl1_container, 7);
    sViewsWithIds.put(R.id.room_picUrl1, 8);
    sViewsWithIds.put(R.id.liveLayout, 9);
    sViewsWithIds.put(R.id.live, 10);
    sViewsWithIds.put(R.id.live_title, 11);
    sViewsWithIds.put(R.id.live_subTitle, 12);
    sViewsWithIds.put(R.id.live_gif, 13);
    sViewsWithIds.put(R.id.live_picUrl2_container, 14);
    sViewsWithIds.put(R.id.live_picUrl2, 15);
    sViewsWithIds.put(R.id.live_picUrl1_container, 16);
    sViewsWithIds.put(R.id.live_picUrl1, 17);
  }

  /**
   * Nonzero means a bind is pending. It starts at -1 with all bits set, and invalidateAll then
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public IndexCombo1ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array length: the root at 0 plus slots 1 through 17 from sViewsWithIds. Adding an
    // id to the map without raising the count would put the slot out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private IndexCombo1ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed. Each cast assumes that the view at that slot
    // has the stated widget type in the layout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (Banner) bindings[1]
        , (ConstraintLayout) bindings[10]
        , (GifImageView) bindings[13]
        , (CardView) bindings[9]
        , (ImageView) bindings[17]
        , (CardView) bindings[16]
        , (ImageView) bindings[15]
        , (CardView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[8]
        , (CardView) bindings[7]
        , (ImageView) bindings[6]
        , (CardView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the tag that inflation left on the root, so that setRootTag can store this binding
    // there instead.
    this.combo1Container.setTag(null);
    setRootTag(root);
    // Marks the first bind as pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The write happens under the same lock that hasPendingBindings and executeBindings use to
    // read and clear the flags.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until executeBindings runs once, and again after each
    // invalidateAll.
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
    // No observed fields, so a change notification never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag. There are no expressions to evaluate, so the views keep
      // whatever state code sets on them directly.
      mDirtyFlags = 0;
    }
  }
}
