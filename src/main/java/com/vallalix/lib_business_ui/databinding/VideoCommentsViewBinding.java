/*
 * Base binding type for the video comments layout, exposing a RecyclerView, an EditText, a Button
 * and an ImageView as public final fields. The constructor stores each view once. The static
 * factories inflate R.layout.video_comments_view through inflateInternal or attach to an existing
 * view through bind, supplying DataBindingUtil.getDefaultComponent() whenever no component is
 * given. The deprecated overloads take the component as a plain Object.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for R.layout.video_comments_view, holding its views found by id.
 */
public abstract class VideoCommentsViewBinding extends ViewDataBinding {
    /**
     * Field names follow the view ids, with the id comments_rv becoming commentsRv.
     */
    @NonNull
    public final RecyclerView commentsRv;
    @NonNull
    public final EditText editTextTextPersonName;
    @NonNull
    public final Button send;
    @NonNull
    public final ImageView user;

    /**
     * Views arrive in the same order the subclass casts them: commentsRv, editTextTextPersonName,
     * send, user.
     */
    protected VideoCommentsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView commentsRv,
        EditText editTextTextPersonName,
        Button send,
        ImageView user) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsRv = commentsRv;
        this.editTextTextPersonName = editTextTextPersonName;
        this.send = send;
        this.user = user;
    }

    @NonNull
    public static VideoCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<VideoCommentsViewBinding>inflateInternal(inflater, R.layout.video_comments_view, root, attachToRoot, component);
    }

    @NonNull
    public static VideoCommentsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns the root unattached to any ViewGroup.
        return ViewDataBinding.<VideoCommentsViewBinding>inflateInternal(inflater, R.layout.video_comments_view, null, false, component);
    }

    @NonNull
    public static VideoCommentsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCommentsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.video_comments_view.
        return (VideoCommentsViewBinding)bind(component, view, R.layout.video_comments_view);
    }
}
