/*
 * Concrete binding for activity_order_pay with no variables or expressions, so its work is to find
 * the views and hand them to the parent class. The static sViewsWithIds table gives each view with
 * an id a slot from 1 to 9. mapBindings fills a 10-entry array whose slot 0 is the root
 * LinearLayout, and the private constructor passes the slots to the superclass. mDirtyFlags tracks
 * a pending rebind: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it without touching any view.
 */
package ningbo.flutter_vallalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ningbo.flutter_vallalix.R;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings and must stay below the count of 10 passed
        // in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.flexboxLayout2, 2);
        sViewsWithIds.put(R.id.priceDes, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.aliPayFlex, 5);
        sViewsWithIds.put(R.id.aliPayImage, 6);
        sViewsWithIds.put(R.id.weChatPayFlex, 7);
        sViewsWithIds.put(R.id.weChatPayImage, 8);
        sViewsWithIds.put(R.id.pay, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot from the table and reorders it to match the superclass
        // parameters; for example, toolbar is slot 1 but the seventh view argument. The 0 means no
        // observable fields are tracked, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[5]
            , (ImageView) bindings[6]
            , (FlexboxLayout) bindings[2]
            , (Button) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            , (FlexboxLayout) bindings[7]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind then schedules executeBindings.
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
        // The layout declares no variables, so any id is reported as set and the value is dropped.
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
            // Clearing the flag is the only work, since no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, and invalidateAll there replaces this
     * all-ones value with 1; any nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
