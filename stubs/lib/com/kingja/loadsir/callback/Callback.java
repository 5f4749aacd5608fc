// Stand-in for LoadSir (com.kingja.loadsir), written for this project.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One state a LoadService can show in place of (or over) its target: the view of the layout
 * {@link #onCreateView()} returns, or of {@link #onBuildView(Context)}. A tap on it asks the
 * service's OnReloadListener to reload, unless {@link #onReloadEvent(Context, View)} handles it.
 */
public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** Called when the callback is tied to a LoadService. */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The state's view, built on first use. */
    public View getRootView() {
        if (rootView != null) return rootView;
        int layoutId = onCreateView();
        if (layoutId == 0) {
            rootView = onBuildView(context);
        } else {
            rootView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }
        if (rootView == null) rootView = new View(context);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) return;
                if (onReloadListener != null) onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    /** Layout of the state's view; 0 to build it in {@link #onBuildView(Context)}. */
    protected abstract int onCreateView();

    /** Builds the state's view in code when {@link #onCreateView()} is 0. */
    protected View onBuildView(Context context) {
        return null;
    }

    /** Return true to handle a tap here instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once the view was built. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called when the state is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called when another state replaces this one. */
    public void onDetach() {
    }

    /** Whether the target stays visible under this state. */
    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    /** A fresh instance of the same class (each LoadService gets its own). */
    public Callback copy() {
        try {
            // Only successViewVisible carries over to the copy, and the class needs an accessible
            // no-argument constructor; LoadSir instead copies the whole callback by serializing
            // it.
            Callback c = getClass().getDeclaredConstructor().newInstance();
            c.successViewVisible = successViewVisible;
            return c;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a public no-argument constructor", e);
        }
    }

    /** Called when a state view is tapped, to load again. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
