// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup: a full-screen shade (this view) shown in a dialog window of the host activity, holding
 * one content container whose place the subclasses choose (centre, bottom, side). The content is
 * the layout of {@link #getImplLayoutId()}, inflated into the container before {@link #onCreate()}
 * runs, so findViewById on the popup finds its views. onCreate runs once, on the first show; a
 * dismissed popup can be shown again with its views as they were left.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final String TAG = "XPopup";

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    /** The container the content is inflated into. */
    protected FrameLayout popupContentView;

    private boolean contentBuilt;
    private boolean created;
    private Dialog dialog;
    private Runnable dismissWithRunnable;
    private Lifecycle observedLifecycle;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The host went away: close without waiting for the caller.
                if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) dismiss();
                destroy();
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupInfo = new PopupInfo();
    }

    // ---- what subclasses override ----

    /** Layout of the popup's content; 0 when a subclass builds its views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Largest content width in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Fixed content width in pixels; 0 to let the content decide. */
    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    /** Fixed content height in pixels; 0 to let the content decide. */
    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Runs once, on the first show, after the content has been inflated. */
    protected void onCreate() {
    }

    /** Runs on every show, before the popup is visible. */
    protected void beforeShow() {
    }

    /** Runs on every show, once the popup is visible. */
    protected void onShow() {
    }

    /** Runs on every dismiss, before the popup leaves the screen. */
    protected void beforeDismiss() {
    }

    /** Runs on every dismiss, once the popup left the screen. */
    protected void onDismiss() {
    }

    /** Runs when a popup set to be destroyed on dismiss releases its window. */
    protected void onDestroy() {
    }

    /** Back was pressed; return true to handle it here and keep the popup. */
    protected boolean onBackPressed() {
        return false;
    }

    /** Where the content container sits in the full-screen shade. */
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Builds the content view inside {@code container}. By default inflates
     * {@link #getImplLayoutId()}; built-in popups build theirs in code.
     */
    protected View createImplView(FrameLayout container) {
        int id = getImplLayoutId();
        if (id == 0) return null;
        return LayoutInflater.from(getContext()).inflate(id, container, false);
    }

    // ---- public API ----

    /** The content container. */
    public FrameLayout getPopupContentView() {
        return popupContentView;
    }

    /** The content view built from the layout (the container's child). */
    public View getPopupImplView() {
        return popupContentView != null && popupContentView.getChildCount() > 0
                ? popupContentView.getChildAt(0) : null;
    }

    /** The dialog the popup shows in, once shown. */
    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    /** Shows the popup in a dialog of the host activity; does nothing if it already shows. */
    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) {
            Log.w(TAG, "popup needs an Activity context to show");
            return this;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "host activity is finishing, popup not shown");
            return this;
        }
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        buildContent();
        applyShade();
        if (dialog == null) dialog = createDialog(activity);
        try {
            dialog.show();
        } catch (RuntimeException e) {
            Log.w(TAG, "popup could not be shown", e);
            popupStatus = PopupStatus.Dismiss;
            return this;
        }
        observeHost(activity);
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            onCreate();
            if (cb != null) cb.onCreated(this);
        }
        // No show animation runs here: beforeShow, onShow and their callbacks all run before
        // show() returns, whereas XPopup calls onShow only once its show animation ends.
        beforeShow();
        if (cb != null) cb.beforeShow(this);
        popupStatus = PopupStatus.Show;
        onShow();
        if (cb != null) cb.onShow(this);
        return this;
    }

    /** Takes the popup off the screen; does nothing if it does not show. */
    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        hideSoftInput();
        XPopupCallback cb = popupInfo == null ? null : popupInfo.xPopupCallback;
        beforeDismiss();
        if (cb != null) cb.beforeDismiss(this);
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                Log.w(TAG, "popup window already gone", e);
            }
        }
        // The window closes at once with no animation, so onDismiss, the callback and the
        // dismissWith runnable run before dismiss() returns; XPopup runs them after its dismiss
        // animation.
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (cb != null) cb.onDismiss(this);
        Runnable r = dismissWithRunnable;
        dismissWithRunnable = null;
        if (r != null) r.run();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Dismisses, then runs {@code after} (if not null). */
    public void dismissWith(Runnable after) {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            if (after != null) after.run();
            return;
        }
        dismissWithRunnable = after;
        dismiss();
    }

    /** Dismisses after {@code delay} milliseconds. */
    public void delayDismiss(long delay) {
        delayDismissWith(delay, null);
    }

    /** Dismisses after {@code delay} milliseconds, then runs {@code after}. */
    public void delayDismissWith(long delay, final Runnable after) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWith(after);
            }
        }, Math.max(0, delay));
    }

    /** Releases the popup's window; a later show opens a new one. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (dialog == null && observedLifecycle == null) return;
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(lifecycleObserver);
            observedLifecycle = null;
        }
        if (dialog != null) {
            try {
                if (dialog.isShowing()) dialog.dismiss();
            } catch (RuntimeException ignored) {
                // window already gone with its activity
            }
            dialog = null;
        }
        onDestroy();
    }

    // ---- internals ----

    private void buildContent() {
        if (contentBuilt) return;
        contentBuilt = true;
        popupContentView = new SizeLimitLayout(getContext());
        // Taps inside the content never count as taps outside.
        popupContentView.setClickable(true);
        View impl = createImplView(popupContentView);
        if (impl != null) {
            if (impl.getParent() == null) popupContentView.addView(impl);
        }
        addView(popupContentView, createContentLayoutParams());
    }

    private void applyShade() {
        boolean shade = popupInfo.hasShadowBg == null || popupInfo.hasShadowBg;
        setBackgroundColor(shade ? 0x7F000000 : Color.TRANSPARENT);
    }

    private Dialog createDialog(Activity activity) {
        Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                handleBack();
            }
        };
        d.setCanceledOnTouchOutside(false);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window w = d.getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return d;
    }

    private void handleBack() {
        if (popupInfo == null || popupStatus != PopupStatus.Show) return;
        boolean allowed = popupInfo.isDismissOnBackPressed == null || popupInfo.isDismissOnBackPressed;
        if (!allowed) return;
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null && cb.onBackPressed(this)) return;
        if (onBackPressed()) return;
        dismiss();
    }

    private void observeHost(Activity activity) {
        if (observedLifecycle != null || !(activity instanceof LifecycleOwner)) return;
        observedLifecycle = ((LifecycleOwner) activity).getLifecycle();
        observedLifecycle.addObserver(lifecycleObserver);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches outside the content reach here (the content container is clickable).
        if (event.getAction() == MotionEvent.ACTION_UP && popupStatus == PopupStatus.Show) {
            if (popupInfo != null && popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onClickOutside(this);
            }
            boolean allowed = popupInfo == null || popupInfo.isDismissOnTouchOutside == null
                    || popupInfo.isDismissOnTouchOutside;
            if (allowed) dismiss();
        }
        return true;
    }

    private void hideSoftInput() {
        View focus = findFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The content container: holds its child within the popup's fixed or largest size. */
    private final class SizeLimitLayout extends FrameLayout {
        SizeLimitLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int fixed, int max) {
            if (fixed > 0) return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
