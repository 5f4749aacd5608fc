/*
 * Implements the address edit binding. It finds the layout's views once, then keeps a bit set of
 * dirty flags so that changed province, city or area names are written into the chooseProvince
 * field on the next binding pass. Each name setter stores the value, sets its bit under the object
 * lock, notifies observers and asks for a rebind. executeBindings takes and clears the bits, and
 * when a relevant bit is set it joins the three names into one string. The view model setter only
 * stores its reference, and no binding pass reads it.
 */
package com.vallalix.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.module_order.BR;
import com.vallalix.module_order.R;
import com.vallalix.module_order.address.viewModel.AddressViewModel;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 1 is not listed here;
        // chooseProvince is read from that slot and has its tag cleared in the constructor, so it
        // is matched by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.field_name, 3);
        sViewsWithIds.put(R.id.consignee_name, 4);
        sViewsWithIds.put(R.id.field_mobile, 5);
        sViewsWithIds.put(R.id.mobile_value, 6);
        sViewsWithIds.put(R.id.field_district, 7);
        sViewsWithIds.put(R.id.detail_address, 8);
        sViewsWithIds.put(R.id.address_content, 9);
        sViewsWithIds.put(R.id.address_save, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: the root at slot 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (FlexboxLayout) bindings[8]
            , (FlexboxLayout) bindings[7]
            , (FlexboxLayout) bindings[5]
            , (FlexboxLayout) bindings[3]
            , (EditText) bindings[6]
            , (Toolbar) bindings[2]
            );
        // Tags used to find views during mapping are cleared once the views are held, and
        // setRootTag marks the root as owned by this binding.
        this.chooseProvince.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the joined names are written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit. It lies inside the 0x17 mask, so the first pass
                // writes chooseProvince even when all three names are null.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x10, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its BR id. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.areaName == variableId) {
            setAreaName((String) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((String) variable);
        }
        else if (BR.provinceName == variableId) {
            setProvinceName((String) variable);
        }
        else if (BR.addressViewModel == variableId) {
            setAddressViewModel((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaName(@Nullable String AreaName) {
        this.mAreaName = AreaName;
        synchronized(this) {
            // Sets bit 0x1 under the lock, because executeBindings reads and clears the flags
            // under the same lock. The city and province setters below work the same way with bits
            // 0x2 and 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.areaName);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }
    @Override
    public void setProvinceName(@Nullable String ProvinceName) {
        this.mProvinceName = ProvinceName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.provinceName);
        super.requestRebind();
    }
    @Override
    public void setAddressViewModel(@Nullable AddressViewModel AddressViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested.
        this.mAddressViewModel = AddressViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter called during
        // this pass sets a bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String areaName = mAreaName;
        String cityName = mCityName;
        String provinceName = mProvinceName;
        String concatAreaName = null;

        // 0x17 combines bits 0x1, 0x2, 0x4 and 0x10, meaning any name change or a full pass. Bit
        // 0x8 is left out. Example: names "P", "C" and "A" give "PCA"; with a null area name the
        // result is "PCnull", because Java writes a null operand as the text null.
        if ((dirtyFlags & 0x17L) != 0) {
                    concatAreaName = provinceName + cityName + areaName;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.chooseProvince, concatAreaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaName
        flag 1 (0x2L): cityName
        flag 2 (0x4L): provinceName
        flag 3 (0x8L): addressViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
