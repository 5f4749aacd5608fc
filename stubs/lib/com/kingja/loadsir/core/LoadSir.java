// Stand-in for LoadSir (com.kingja.loadsir), written for this project.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers targets (an Activity's content or any View) for state switching. The states come from
 * the default builder ({@code LoadSir.beginBuilder()...commit()}) or one's own ({@code build()}).
 */
public class LoadSir {
    private static volatile LoadSir defaultInstance;
    private Builder builder;

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) defaultInstance = new LoadSir();
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return register(target, onReloadListener, null);
    }

    /**
     * Puts a LoadLayout in the target's place (keeping its layout params) with the target inside,
     * and shows the default state if one was set, the target otherwise.
     */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener,
                                       Convertor<T> convertor) {
        View view;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            if (content == null || content.getChildCount() == 0) {
                throw new IllegalStateException("register the Activity after setContentView");
            }
            view = content.getChildAt(0);
        } else if (target instanceof View) {
            view = (View) target;
        } else {
            throw new IllegalArgumentException("target must be an Activity or a View");
        }
        LoadLayout loadLayout = new LoadLayout(view.getContext(), onReloadListener);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.setupSuccessLayout(new SuccessCallback(view, view.getContext(), onReloadListener));
        return new LoadService<>(convertor, loadLayout, builder);
    }

    /** The states (callbacks) of a LoadSir and the one shown first. */
    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return Collections.unmodifiableList(callbacks);
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        /** Makes these the states of LoadSir.getDefault(). */
        public void commit() {
            getDefault().builder = this;
        }

        /** A LoadSir of its own with these states. */
        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
