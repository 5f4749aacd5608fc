/*
 * Binds the room-detail layout by finding its nineteen id'd views and its root in one mapBindings
 * pass during construction. The resulting twenty-slot array has the root FrameLayout in slot 0 and
 * the other views in slots 1 to 19, matching the alphabetical order of their ids as registered
 * below. The private constructor casts each slot and passes it to the parent in that same order,
 * so the numbers in sViewsWithIds and the argument list must stay aligned. After construction, the
 * only state that changes is the single dirty bit shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.vallalix.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;

import com.vallalix.module_video.R;

/**
 * Concrete binding of R.layout.activity_room_detail: the root is found by its tag "layout/activity_room_detail_0", the views by their ids.
 */
public class ActivityRoomDetailBindingImpl extends ActivityRoomDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Adding or removing an id here shifts the later slot numbers, the array size in the
        // public constructor and the casts in the private one, and all three must change together.
        sViewsWithIds.put(R.id.avator, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.comment_tv, 3);
        sViewsWithIds.put(R.id.comments_rv, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.detail_focus, 6);
        sViewsWithIds.put(R.id.detail_nick, 7);
        sViewsWithIds.put(R.id.detail_share, 8);
        sViewsWithIds.put(R.id.editTextTextPersonName, 9);
        sViewsWithIds.put(R.id.nav_back_btn, 10);
        sViewsWithIds.put(R.id.next_prev, 11);
        sViewsWithIds.put(R.id.prev_article, 12);
        sViewsWithIds.put(R.id.scrollerLayout, 13);
        sViewsWithIds.put(R.id.send, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.time, 16);
        sViewsWithIds.put(R.id.title, 17);
        // The toolbar id maps to slot 18, where it is cast to LinearLayout, so the view with that
        // id has to be a LinearLayout or a subclass of it.
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.user, 19);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityRoomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, the root plus the nineteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Many arguments share a type, with nine TextViews, four ImageViews and two
        // CircleImageViews, so a slot passed in the wrong position still compiles but binds the
        // wrong view; a wrong cast fails with ClassCastException.
        super(bindingComponent, root, 0,
            (CircleImageView) bindings[1],
            (Banner) bindings[2],
            (TextView) bindings[3],
            (RecyclerView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (ImageView) bindings[8],
            (EditText) bindings[9],
            (ImageView) bindings[10],
            (ImageView) bindings[11],
            (ImageView) bindings[12],
            (ConsecutiveScrollerLayout) bindings[13],
            (TextView) bindings[14],
            (TextView) bindings[15],
            (TextView) bindings[16],
            (TextView) bindings[17],
            (LinearLayout) bindings[18],
            (CircleImageView) bindings[19]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag has served its purpose for mapBindings and is cleared before setRootTag
        // marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag in use; requestRebind schedules executeBindings for later.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false because there are no layout variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind amounts to clearing the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 1 through invalidateAll in the constructor, before any rebind could read the
     * all-ones value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
