/*
 * Binds the note video item layout from a 13-slot view array. Slot 0 is the FrameLayout root and
 * stays private here; slots 1 to 12 go to the superclass fields in the order its constructor takes
 * them. The layout declares no variables and no observed fields, so each rebind is an empty pass
 * driven only by mDirtyFlags. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether that pass is still owed.
 */
package com.vallalix.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.lib_business_ui.video.MyVideoPlayer;
import de.hdodenhof.circleimageview.CircleImageView;

import com.vallalix.module_video.R;

/**
 * Concrete binding of R.layout.adapter_note_video_item: the root is found by its tag "layout/adapter_note_video_item_0", the views by their ids.
 */
public class AdapterNoteVideoItemBindingImpl extends AdapterNoteVideoItemBinding {

    /**
     * Stays null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot each view id fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match its cast in the private constructor. For example,
        // R.id.startTv is put in slot 11 and then cast to TextView, and R.id.video_item_player
        // goes to slot 12 as MyVideoPlayer.
        sViewsWithIds.put(R.id.avatarName, 1);
        sViewsWithIds.put(R.id.avatars, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.focus, 4);
        sViewsWithIds.put(R.id.goodsBag, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.messageTv, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.startFlex, 9);
        sViewsWithIds.put(R.id.startImage, 10);
        sViewsWithIds.put(R.id.startTv, 11);
        sViewsWithIds.put(R.id.video_item_player, 12);
    }
    /**
     * The root is held only so its tag can be cleared after mapping.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public AdapterNoteVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root's slot 0 plus the 12 id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AdapterNoteVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (CircleImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (ImageView) bindings[5],
            (FlexboxLayout) bindings[6],
            (TextView) bindings[7],
            (FlexboxLayout) bindings[8],
            (FlexboxLayout) bindings[9],
            (ImageView) bindings[10],
            (TextView) bindings[11],
            (MyVideoPlayer) bindings[12]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag that mapBindings used to recognise the root, since it is no longer
        // needed once the views are mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding by its root
        // returns this instance.
        setRootTag(root);
        // Owes one first pass right away, so the binding counts as pending until that pass has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single "rebind everything" bit, and it replaces whatever value the flags
            // held before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags is the entire binding pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings answers true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
