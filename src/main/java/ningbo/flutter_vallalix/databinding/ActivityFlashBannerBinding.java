/*
 * Binds the activity_flash_banner layout to a typed object whose only view field is the TextView
 * timer. The inflate and bind overloads funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_flash_banner. When no component is passed, they
 * supply DataBindingUtil.getDefaultComponent().
 */
package ningbo.flutter_vallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ningbo.flutter_vallalix.R;

public abstract class ActivityFlashBannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView timer;

    /**
     * timer is assigned once here and cannot change afterwards, since the field is final.
     */
    protected ActivityFlashBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView timer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timer = timer;
    }

    @NonNull
    public static ActivityFlashBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFlashBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<ActivityFlashBannerBinding>inflateInternal(inflater, R.layout.activity_flash_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFlashBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFlashBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // root is null and attachToRoot is false, so the returned view has no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivityFlashBannerBinding>inflateInternal(inflater, R.layout.activity_flash_banner, null, false, component);
    }

    @NonNull
    public static ActivityFlashBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFlashBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for view; view is expected to be the root inflated from
        // activity_flash_banner.
        return (ActivityFlashBannerBinding)bind(component, view, R.layout.activity_flash_banner);
    }
}
