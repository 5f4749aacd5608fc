/*
 * Concrete binding for fragment_cross_category that maps the inflated views into its parent's
 * fields and keeps a single dirty flag. The constructor walks the view tree once, then schedules a
 * rebind. The layout declares no variables or observed fields, so executeBindings only clears the
 * flag and sets nothing on the views.
 */
package com.vallalix.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_video.R;

public class FragmentCrossCategoryBindingImpl extends FragmentCrossCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, leaving slot 0 for the root. For example,
        // R.id.brand_logo maps to 6, and bindings[6] becomes brandLogo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.templateView, 2);
        sViewsWithIds.put(R.id.brand_navigation, 3);
        sViewsWithIds.put(R.id.more_btn, 4);
        sViewsWithIds.put(R.id.nestedScrollableHost, 5);
        sViewsWithIds.put(R.id.brand_logo, 6);
        sViewsWithIds.put(R.id.recommend_shop, 7);
    }

    public FragmentCrossCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCrossCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.tortalio.common.widget.NestedScrollableHost) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0]
            , (com.vallalix.lib_business_ui.template.TemplateView) bindings[2]
            );
        // Clears the root's plain tag, which the mapping step read. setRootTag then links this
        // binding to the root, so bind and getBinding can find it.
        this.scrollLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it lowers mDirtyFlags from all ones to 1 and
        // queues the first executeBindings.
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
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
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
