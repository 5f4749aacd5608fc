// Stand-in for LoadSir (com.kingja.loadsir), written for this project.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** The loaded state: the target view itself. */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    /** Shows the target without taking its place in the layout. */
    public void show() {
        getRootView().setVisibility(View.VISIBLE);
    }

    public void hide() {
        getRootView().setVisibility(View.INVISIBLE);
    }
}
