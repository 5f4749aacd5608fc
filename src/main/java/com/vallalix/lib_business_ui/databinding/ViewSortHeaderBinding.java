/*
 * Base binding type for the sort header layout, exposing fifteen views as public final fields.
 * Three groups, discount, price and sold, share one shape: a LinearLayout with a TextView title
 * and two ImageViews. Beyond them, filter and layout2 are further LinearLayouts and layoutImage
 * another ImageView. The constructor stores each view once, and the static factories inflate
 * R.layout.view_sort_header through inflateInternal or bind an existing view. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for R.layout.view_sort_header, holding its views found by id.
 */
public abstract class ViewSortHeaderBinding extends ViewDataBinding {
    /**
     * Field order matches the constructor parameters and the slot order 1 to 15 used by the
     * subclass.
     */
    @NonNull
    public final LinearLayout discount;
    @NonNull
    public final ImageView discountDown;
    @NonNull
    public final TextView discountTitle;
    @NonNull
    public final ImageView discountUp;
    @NonNull
    public final LinearLayout filter;
    /**
     * Holds the view with id layout_2; the underscore is dropped in the field name.
     */
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final ImageView layoutImage;
    @NonNull
    public final LinearLayout price;
    @NonNull
    public final ImageView priceDown;
    @NonNull
    public final TextView priceTitle;
    @NonNull
    public final ImageView priceUp;
    @NonNull
    public final LinearLayout sold;
    @NonNull
    public final ImageView soldDown;
    @NonNull
    public final TextView soldTitle;
    @NonNull
    public final ImageView soldUp;

    /**
     * Fifteen views follow _localFieldCount, in the order the subclass casts bindings[1] through
     * bindings[15]; swapping two of the same type would compile but bind the wrong view.
     */
    protected ViewSortHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout discount,
        ImageView discountDown,
        TextView discountTitle,
        ImageView discountUp,
        LinearLayout filter,
        LinearLayout layout2,
        ImageView layoutImage,
        LinearLayout price,
        ImageView priceDown,
        TextView priceTitle,
        ImageView priceUp,
        LinearLayout sold,
        ImageView soldDown,
        TextView soldTitle,
        ImageView soldUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discount = discount;
        this.discountDown = discountDown;
        this.discountTitle = discountTitle;
        this.discountUp = discountUp;
        this.filter = filter;
        this.layout2 = layout2;
        this.layoutImage = layoutImage;
        this.price = price;
        this.priceDown = priceDown;
        this.priceTitle = priceTitle;
        this.priceUp = priceUp;
        this.sold = sold;
        this.soldDown = soldDown;
        this.soldTitle = soldTitle;
        this.soldUp = soldUp;
    }

    @NonNull
    public static ViewSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_sort_header under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ViewSortHeaderBinding>inflateInternal(inflater, R.layout.view_sort_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return the root unattached.
        return ViewDataBinding.<ViewSortHeaderBinding>inflateInternal(inflater, R.layout.view_sort_header, null, false, component);
    }

    @NonNull
    public static ViewSortHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSortHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.view_sort_header.
        return (ViewSortHeaderBinding)bind(component, view, R.layout.view_sort_header);
    }
}
