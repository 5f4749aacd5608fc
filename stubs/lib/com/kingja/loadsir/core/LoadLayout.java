// Stand-in for LoadSir (com.kingja.loadsir), written for this project.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the place of a registered target in its parent and holds it; shows one state at a time:
 * the target itself (SuccessCallback) or a state's view over it.
 */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private Class<? extends Callback> curCallback;
    private View curStateView;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /** Adds the target as the success state and shows it. */
    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        successView = callback.getRootView();
        if (successView.getParent() == null) {
            addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        curCallback = SuccessCallback.class;
    }

    /** Registers a state (a copy of it, tied to this layout). */
    public void setupCallback(Callback callback) {
        Callback own = callback.copy();
        own.setCallback(null, getContext(), onReloadListener);
        addCallback(own);
    }

    public void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) callbacks.put(callback.getClass(), callback);
    }

    /** Shows the registered state of that class; the success class shows the target. */
    public void showCallback(final Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(callback.getSimpleName() + " was not added to LoadSir");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(callback);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    show(callback);
                }
            });
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    /** Lets a state's view be changed in place. */
    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (transport == null) return;
        Callback c = callbacks.get(callback);
        if (c == null) throw new IllegalArgumentException(callback.getSimpleName() + " was not added to LoadSir");
        transport.order(getContext(), c.getRootView());
    }

    private void show(Class<? extends Callback> target) {
        if (curCallback == target) return;
        Callback previous = curCallback == null ? null : callbacks.get(curCallback);
        if (previous != null && curCallback != SuccessCallback.class) previous.onDetach();
        if (curStateView != null) {
            removeView(curStateView);
            curStateView = null;
        }
        curCallback = target;
        Callback next = callbacks.get(target);
        if (target == SuccessCallback.class) {
            if (successView != null) successView.setVisibility(VISIBLE);
            return;
        }
        if (successView != null) successView.setVisibility(next.getSuccessVisible() ? VISIBLE : INVISIBLE);
        View view = next.getRootView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        curStateView = view;
        next.onAttach(getContext(), view);
    }
}
