/*
 * Binds two variables to the header layout. setIsLogin and setUser store the value, OR a dirty bit
 * (0x1 or 0x2) into mDirtyFlags, notify the property and request a rebind; setVariable routes the
 * isLogin and user ids to those setters. executeBindings snapshots and clears the flags under the
 * lock, then recomputes only the groups whose bits are set. Login state drives two opposite
 * visibilities, and the user bean drives three texts.
 */
package com.tortalio.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalio.personal.BR;
import com.tortalio.personal.R;

/**
 * Member card: the member's name, plaza and points from MemberInfoBean; isLogin shows either the
 * member block or the login button.
 */
public class PersonHeaderBindingImpl extends PersonHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-5 are the bound views (linearLayout, userName, plazaName, points, login), 6-11
        // the views with ids, which makes the total of 12 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picUrl, 6);
        sViewsWithIds.put(R.id.avatars, 7);
        sViewsWithIds.put(R.id.bgTitle, 8);
        sViewsWithIds.put(R.id.qrCode, 9);
        sViewsWithIds.put(R.id.qrCodeImage, 10);
        sViewsWithIds.put(R.id.qrCodeText, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order, and each cast picks the slot that
        // mapBindings assigned. For example, userName comes from slot 2 and login from slot 5.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plazaName.setTag(null);
        this.points.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // This runs after the bound views are assigned, so the scheduled pass can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidation recomputes
                // the visibilities and the texts in one pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known ids. Any other id leaves every field untouched and
        // yields false.
        boolean variableSet = true;
        if (BR.isLogin == variableId) {
            // A non-Boolean value passed for isLogin throws ClassCastException at this cast. Null
            // is accepted.
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.vallalix.lib_net.bean.member.MemberInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the visibility pair, so the texts are not
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.vallalix.lib_net.bean.member.MemberInfoBean User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 selects only the text group in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs mid-pass sets a
        // fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals. Writes to the fields after this point apply on
        // the next pass.
        java.lang.Boolean isLogin = mIsLogin;
        com.vallalix.lib_net.bean.member.MemberInfoBean user = mUser;
        // These defaults reach the views when a source is null. In particular, the null strings
        // clear the three texts.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLogin = false;
        int isLoginViewVISIBLEViewGONE = 0;
        int isLoginViewGONEViewVISIBLE = 0;
        com.vallalix.lib_net.bean.member.MemberInfoBean.MemberInfo userMemberInfo = null;
        java.lang.String userMemberInfoNickName = null;
        java.lang.String userMemberInfoMemberPlazaName = null;
        double userMemberInfoMemberTotjf = 0;
        java.lang.String pointsText = null;

        // 0x5 is isLogin or invalidate-all: both visibilities follow the login state.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogin)
                androidxDatabindingViewDataBindingSafeUnboxIsLogin = androidx.databinding.ViewDataBinding.safeUnbox(isLogin);
            // read isLogin ? View.VISIBLE : View.GONE
            isLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isLogin ? View.GONE : View.VISIBLE
            isLoginViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is user or invalidate-all. A null bean leaves the three texts empty.
        if ((dirtyFlags & 0x6L) != 0) {
                if (user != null) {
                    // read user.memberInfo
                    userMemberInfo = user.getMemberInfo();
                }
                // This second null check covers a bean whose memberInfo is null, which also ends
                // with all three texts empty.
                if (userMemberInfo != null) {
                    // read user.memberInfo.nickName
                    userMemberInfoNickName = userMemberInfo.getNickName();
                    // read user.memberInfo.memberPlazaName
                    userMemberInfoMemberPlazaName = userMemberInfo.getMemberPlazaName();
                    // read user.memberInfo.memberTotjf
                    userMemberInfoMemberTotjf = userMemberInfo.getMemberTotjf();
                    // read ("积分：") + ((int) (user.memberInfo.memberTotjf))
                    pointsText = ("积分：") + ((int) (userMemberInfoMemberTotjf));
                }
        }
        // For example, isLogin true gives linearLayout VISIBLE and login GONE. false, or null
        // (which safeUnbox turns into false), gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            this.linearLayout.setVisibility(isLoginViewVISIBLEViewGONE);
            this.login.setVisibility(isLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plazaName, userMemberInfoMemberPlazaName);
            // The points text is the fixed prefix followed by the total cast to int, which drops
            // the fraction: a total of 128.9 shows the prefix followed by 128. Totals beyond int
            // range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, pointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userMemberInfoNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLogin
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
