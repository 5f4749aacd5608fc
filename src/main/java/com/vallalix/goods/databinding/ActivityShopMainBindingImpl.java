/*
 * Fills the twenty-three view fields of ActivityShopMainBinding from an inflated tree whose root
 * is a FrameLayout. mapBindings walks the tree once, putting each view whose id is in
 * sViewsWithIds at that id's slot and the root at slot 0. The private constructor then casts the
 * slots into the superclass in its declared parameter order. Since no variables or observable
 * fields exist, the binding pass scheduled at construction only clears mDirtyFlags.
 */
package com.vallalix.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.R;

public class ActivityShopMainBindingImpl extends ActivityShopMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 23 with no gaps and no repeats, matching the indexes the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollerLayout, 1);
        sViewsWithIds.put(R.id.top_info, 2);
        sViewsWithIds.put(R.id.bgImage, 3);
        sViewsWithIds.put(R.id.detail_layout, 4);
        sViewsWithIds.put(R.id.good_recycler, 5);
        sViewsWithIds.put(R.id.sort_header, 6);
        sViewsWithIds.put(R.id.address_detail_tv, 7);
        sViewsWithIds.put(R.id.plaza_info_tv, 8);
        sViewsWithIds.put(R.id.server_tv, 9);
        sViewsWithIds.put(R.id.mobile, 10);
        sViewsWithIds.put(R.id.map_tv, 11);
        sViewsWithIds.put(R.id.shop_image, 12);
        sViewsWithIds.put(R.id.shop_name, 13);
        sViewsWithIds.put(R.id.concern, 14);
        sViewsWithIds.put(R.id.goods_query_gender_view, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.template, 17);
        sViewsWithIds.put(R.id.shopGoodsList, 18);
        sViewsWithIds.put(R.id.nav_view, 19);
        sViewsWithIds.put(R.id.planNavView, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.title_text, 22);
        sViewsWithIds.put(R.id.home, 23);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityShopMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the twenty-three ids plus root slot 0; a smaller count would leave
        // indexes such as 23 (home) out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShopMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index pairs a parameter with its id. For example, navView takes bindings[19]
        // from R.id.nav_view and planNavView takes bindings[20] from R.id.planNavView. topInfo is
        // slot 2, a FrameLayout distinct from the root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.vallalix.lib_business_ui.GoodsQueryGenderView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[19]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.vallalix.lib_business_ui.SortHeaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below then links this binding to the root so it
        // can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the first pass runs through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and the write is locked so readers holding the same lock see
                // it.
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
        // With zero local fields nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
