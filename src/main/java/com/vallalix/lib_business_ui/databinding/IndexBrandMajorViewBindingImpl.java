/*
 * Maps the views of an inflated index_brand_major_view onto the fields of
 * IndexBrandMajorViewBinding. mapBindings fills a 23-slot array, and the private constructor casts
 * each slot and passes the views up in the order the superclass constructor lists them. The root
 * LinearLayout stays here. No variables or observed fields exist, so the rebind cycle sets no view
 * properties: invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the mark.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallalix.lib_business_ui.R;

/**
 * Concrete binding of R.layout.index_brand_major_view: the root is found by its tag "layout/index_brand_major_view_0", the views by their ids.
 */
public class IndexBrandMajorViewBindingImpl extends IndexBrandMajorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot. Slots run 1 to 22 in the superclass parameter order,
        // because slot 0 holds the root. For example, R.id.more is slot 11 and is cast to TextView
        // as the eleventh view argument, after container and image0 to image8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image0, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image3, 5);
        sViewsWithIds.put(R.id.image4, 6);
        sViewsWithIds.put(R.id.image5, 7);
        sViewsWithIds.put(R.id.image6, 8);
        sViewsWithIds.put(R.id.image7, 9);
        sViewsWithIds.put(R.id.image8, 10);
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.subTitle, 12);
        sViewsWithIds.put(R.id.text0, 13);
        sViewsWithIds.put(R.id.text1, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.text3, 16);
        sViewsWithIds.put(R.id.text4, 17);
        sViewsWithIds.put(R.id.text5, 18);
        sViewsWithIds.put(R.id.text6, 19);
        sViewsWithIds.put(R.id.text7, 20);
        sViewsWithIds.put(R.id.text8, 21);
        sViewsWithIds.put(R.id.title, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IndexBrandMajorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private IndexBrandMajorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view of a different type from the one its cast expects, the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (ImageView) bindings[4],
            (ImageView) bindings[5],
            (ImageView) bindings[6],
            (ImageView) bindings[7],
            (ImageView) bindings[8],
            (ImageView) bindings[9],
            (ImageView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[12],
            (TextView) bindings[13],
            (TextView) bindings[14],
            (TextView) bindings[15],
            (TextView) bindings[16],
            (TextView) bindings[17],
            (TextView) bindings[18],
            (TextView) bindings[19],
            (TextView) bindings[20],
            (TextView) bindings[21],
            (TextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag the root carried so that mapBindings could place it in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so the library can return it later for the same view.
        setRootTag(root);
        // Runs after the field initialiser, replacing the all-ones value with 0x1, then schedules
        // executeBindings.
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
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor overwrites it with 0x1 before the object is
     * returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
