/*
 * Declares the five views of the activity_main layout: the agree and disagree texts, a background
 * view, the bottom navigation view and the first privacy text. Static inflate builds them from
 * R.layout.activity_main, and bind wraps a view tree that is already inflated. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. The concrete subclass supplies the views in constructor
 * order.
 */
package ningbo.flutter_vallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ningbo.flutter_vallalix.R;

/**
 * Binding for R.layout.activity_main, holding its views found by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Final fields are set once by the constructor and typed as the subclass casts their slots.
     */
    @NonNull
    public final TextView agree;
    /**
     * Only a View, with no widget-specific API.
     */
    @NonNull
    public final View background;
    @NonNull
    public final TextView disagree;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final TextView privacyContent1;

    /**
     * The parameters arrive in the order of mapped slots 1 to 5, and the concrete subclass passes
     * 0 as _localFieldCount.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agree,
        View background,
        TextView disagree,
        BottomNavigationView navView,
        TextView privacyContent1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.background = background;
        this.disagree = disagree;
        this.navView = navView;
        this.privacyContent1 = privacyContent1;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new root is added to root; with false, root only gives
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_main and returns the binding attached to its root.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the returned root detached for the caller to place.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_main layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id picks this binding's class.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
