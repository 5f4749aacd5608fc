/*
 * Gives typed access to the twelve id'd views of one note-video item and the static ways to get a
 * binding for R.layout.adapter_note_video_item. The inflate overloads create a new item tree,
 * optionally under a parent, and bind wraps a tree that already exists. Every short overload
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one explicitly. Each field is final and is filled once, by the constructor that a subclass calls
 * after locating the views.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.lib_business_ui.video.MyVideoPlayer;
import de.hdodenhof.circleimageview.CircleImageView;

import com.vallalix.module_video.R;

/**
 * Binding for R.layout.adapter_note_video_item, holding its views found by id.
 */
public abstract class AdapterNoteVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView avatarName;
    @NonNull
    public final CircleImageView avatars;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView focus;
    @NonNull
    public final ImageView goodsBag;
    @NonNull
    public final FlexboxLayout message;
    @NonNull
    public final TextView messageTv;
    @NonNull
    public final FlexboxLayout share;
    @NonNull
    public final FlexboxLayout startFlex;
    @NonNull
    public final ImageView startImage;
    @NonNull
    public final TextView startTv;
    /**
     * The video player type comes from the lib_business_ui module rather than the Android
     * framework.
     */
    @NonNull
    public final MyVideoPlayer videoItemPlayer;

    /**
     * The arguments follow the alphabetical order of the ids, and many share a type: five
     * TextViews, three FlexboxLayouts and two ImageViews. Because of that, a subclass that swaps
     * two arguments of the same type still compiles but binds the wrong view to each field.
     */
    protected AdapterNoteVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView avatarName,
        CircleImageView avatars,
        TextView content,
        TextView focus,
        ImageView goodsBag,
        FlexboxLayout message,
        TextView messageTv,
        FlexboxLayout share,
        FlexboxLayout startFlex,
        ImageView startImage,
        TextView startTv,
        MyVideoPlayer videoItemPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarName = avatarName;
        this.avatars = avatars;
        this.content = content;
        this.focus = focus;
        this.goodsBag = goodsBag;
        this.message = message;
        this.messageTv = messageTv;
        this.share = share;
        this.startFlex = startFlex;
        this.startImage = startImage;
        this.startTv = startTv;
        this.videoItemPlayer = videoItemPlayer;
    }

    /**
     * root may be null; when it is given, attachToRoot decides whether the item tree is added to
     * it or root only provides layout params.
     */
    @NonNull
    public static AdapterNoteVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterNoteVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNoteVideoItemBinding>inflateInternal(inflater, R.layout.adapter_note_video_item, root, attachToRoot, component);
    }

    /**
     * The same as passing a null parent and attachToRoot false, so the item gets no layout params
     * from a parent.
     */
    @NonNull
    public static AdapterNoteVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the component that inflateInternal receives instead of the default.
     */
    @Deprecated
    @NonNull
    public static AdapterNoteVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterNoteVideoItemBinding>inflateInternal(inflater, R.layout.adapter_note_video_item, null, false, component);
    }

    @NonNull
    public static AdapterNoteVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the base returning the binding class that is registered for
     * R.layout.adapter_note_video_item.
     */
    @Deprecated
    @NonNull
    public static AdapterNoteVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterNoteVideoItemBinding)bind(component, view, R.layout.adapter_note_video_item);
    }
}
