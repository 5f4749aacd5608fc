/*
 * Binds the activity_order_pay layout to a typed object holding nine final view references: a
 * Toolbar, three FlexboxLayouts, two ImageViews, two TextViews and a Button. Callers create it
 * through inflate, which inflates R.layout.activity_order_pay, or through bind, which wraps a view
 * that is already inflated. The short overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take a component. A subclass supplies the views through
 * the protected constructor.
 */
package ningbo.flutter_vallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ningbo.flutter_vallalix.R;

public abstract class ActivityOrderPayBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout aliPayFlex;
    @NonNull
    public final ImageView aliPayImage;
    @NonNull
    public final FlexboxLayout flexboxLayout2;
    @NonNull
    public final Button pay;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceDes;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FlexboxLayout weChatPayFlex;
    @NonNull
    public final ImageView weChatPayImage;

    /**
     * Parameters follow field-name order, not layout order. aliPayFlex, flexboxLayout2 and
     * weChatPayFlex share the FlexboxLayout type, and price and priceDes are both TextView. A
     * caller that swaps two of them still compiles but wires the wrong view to the field.
     */
    protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlexboxLayout aliPayFlex, ImageView aliPayImage, FlexboxLayout flexboxLayout2,
        Button pay, TextView price, TextView priceDes, Toolbar toolbar,
        FlexboxLayout weChatPayFlex, ImageView weChatPayImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPayFlex = aliPayFlex;
        this.aliPayImage = aliPayImage;
        this.flexboxLayout2 = flexboxLayout2;
        this.pay = pay;
        this.price = price;
        this.priceDes = priceDes;
        this.toolbar = toolbar;
        this.weChatPayFlex = weChatPayFlex;
        this.weChatPayImage = weChatPayImage;
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent view and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: the view has no parent and no parent layout parameters.
        return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
    }

    @NonNull
    public static ActivityOrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of activity_order_pay; the generic result is cast to
        // this type.
        return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
    }
}
