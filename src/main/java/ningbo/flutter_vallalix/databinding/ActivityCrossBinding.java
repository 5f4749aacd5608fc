/*
 * Binds the activity_cross layout to a typed object that exposes its LinearLayout container and
 * BottomNavigationView navView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_cross. The
 * overloads without a component argument fill one in with DataBindingUtil.getDefaultComponent(). A
 * subclass hands the looked-up views to the protected constructor, and both fields stay fixed
 * after that.
 */
package ningbo.flutter_vallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ningbo.flutter_vallalix.R;

public abstract class ActivityCrossBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final BottomNavigationView navView;

    /**
     * Stores each view once; _bindingComponent, _root and _localFieldCount go unchanged to
     * ViewDataBinding.
     */
    protected ActivityCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, BottomNavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.navView = navView;
    }

    @NonNull
    public static ActivityCrossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCrossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityCrossBinding>inflateInternal(inflater, R.layout.activity_cross, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCrossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCrossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the new root view is left detached and gets no parent layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<ActivityCrossBinding>inflateInternal(inflater, R.layout.activity_cross, null, false, component);
    }

    @NonNull
    public static ActivityCrossBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCrossBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root inflated from activity_cross; the library's result is cast to
        // this type.
        return (ActivityCrossBinding)bind(component, view, R.layout.activity_cross);
    }
}
