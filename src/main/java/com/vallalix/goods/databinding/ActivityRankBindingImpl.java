/*
 * Binds an inflated layout whose root is a FrameLayout to the view fields declared in
 * ActivityRankBinding. The public constructor has mapBindings walk the view tree once, placing
 * each view whose id appears in sViewsWithIds at that id's slot. The private constructor then
 * casts those slots into the superclass fields. With no variables or observed fields, the rebind
 * cycle only sets and clears mDirtyFlags.
 */
package com.vallalix.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.R;

public class ActivityRankBindingImpl extends ActivityRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollerLayout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.brandMajor, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.home, 6);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six id slots plus root slot 0, so every index the private constructor
        // reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, and each cast must match the view class in the layout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.vallalix.lib_business_ui.template.IndexBrandMajorView) bindings[3]
            , (com.vallalix.lib_business_ui.template.TemplateView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so hasPendingBindings is true until
        // executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
