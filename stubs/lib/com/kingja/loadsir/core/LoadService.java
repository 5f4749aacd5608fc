// Stand-in for LoadSir (com.kingja.loadsir), written for this project.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

/** Switches what a registered target shows: itself (showSuccess) or a state (showCallback). */
public class LoadService<T> {
    private final LoadLayout loadLayout;
    private final Convertor<T> convertor;

    LoadService(Convertor<T> convertor, LoadLayout loadLayout, LoadSir.Builder builder) {
        this.convertor = convertor;
        this.loadLayout = loadLayout;
        for (Callback callback : builder.getCallbacks()) loadLayout.setupCallback(callback);
        Class<? extends Callback> first = builder.getDefaultCallback();
        if (first != null) loadLayout.showCallback(first);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /** Shows the state the convertor given at registration maps {@code t} to. */
    public void showWithConvertor(T t) {
        if (convertor == null) throw new IllegalArgumentException("no Convertor was given to register");
        loadLayout.showCallback(convertor.map(t));
    }

    /** The layout that took the target's place (return it from a fragment's onCreateView). */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }
}
