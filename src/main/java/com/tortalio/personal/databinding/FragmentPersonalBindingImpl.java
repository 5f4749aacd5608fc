/*
 * Binds the personal-page fragment layout to a MemberViewModel and passes the view model's member
 * info, account info and login flag into the included header and asset bindings. Construction
 * fills a 12-slot view array: sIncludes says which included layout goes into which slot, and
 * sViewsWithIds gives slots to plain views that have ids. It then registers the four included
 * bindings as children and marks everything dirty. The bit mask mDirtyFlags is shared state:
 * setUser and the onChange handlers set bits, and executeBindings takes a snapshot of it, clears
 * it under the instance lock, and rereads only the LiveData whose bits are set. Each child binding
 * is invalidated, given the lifecycle owner and executed together with this parent.
 */
package com.tortalio.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalio.personal.BR;
import com.tortalio.personal.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 must equal the count passed to mapBindings. Slot 1 is a LinearLayout that
        // hosts person_asset, person_order and person_service in slots 4, 5 and 6. Slot 2 is a
        // FrameLayout that hosts person_header in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"person_asset", "person_order", "person_service"},
            new int[] {4, 5, 6},
            new int[] {R.layout.person_asset,
                R.layout.person_order, R.layout.person_service});
        sIncludes.setIncludes(2, 
            new String[] {"person_header"},
            new int[] {3},
            new int[] {R.layout.person_header});
        // Slots 7 to 11 go to views that have ids but no binding expressions. These slot numbers
        // must match the bindings[] indices cast in the private constructor, or the casts get the
        // wrong views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.setting, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.main_appbar_layout, 10);
        sViewsWithIds.put(R.id.goods, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and returns an Object[12] indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, and it covers the ids 0 to 6 that onFieldChange switches on.
        // The arguments follow the superclass constructor's parameter order, not the slot order:
        // for example, order comes from slot 5 but is passed before personAsset from slot 4.
        super(bindingComponent, root, 7
            , (com.tortalio.common.ui.recyclerview.PersistentRecyclerView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.tortalio.personal.databinding.PersonOrderBinding) bindings[5]
            , (com.tortalio.personal.databinding.PersonAssetBinding) bindings[4]
            , (com.tortalio.personal.databinding.PersonHeaderBinding) bindings[3]
            , (com.tortalio.personal.databinding.PersonServiceBinding) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each included binding is linked to this one, so that a rebind request from a child goes
        // through this parent.
        setContainedBinding(this.order);
        setContainedBinding(this.personAsset);
        setContainedBinding(this.personHeader);
        setContainedBinding(this.personService);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, because it touches the child
        // bindings and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because a full rebind covers any bits already pending. 0x100
                // is flag 8, which no handler sets. It is inside 0x182, 0x184 and 0x188, so on its
                // own it makes executeBindings reread all three user LiveData values.
                mDirtyFlags = 0x100L;
        }
        // Invalidating the parent does not invalidate the children, so each one is told separately
        // to redo its own expressions.
        personHeader.invalidateAll();
        personAsset.invalidateAll();
        order.invalidateAll();
        personService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has pending work or if any child does. It returns false
            // only when all five are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (personHeader.hasPendingBindings()) {
            return true;
        }
        if (personAsset.hasPendingBindings()) {
            return true;
        }
        if (order.hasPendingBindings()) {
            return true;
        }
        if (personService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user belongs to this layout. Any other id leaves the variable unset and returns
        // false. A value of the wrong type makes the cast throw.
        if (BR.user == variableId) {
            setUser((com.tortalio.personal.user.viewmodel.MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.tortalio.personal.user.viewmodel.MemberViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x80 is flag 7 (user). It lies in all three read masks, so a new view model makes
            // executeBindings reload member info, account info and login, and move all three
            // LiveData registrations.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        personHeader.setLifecycleOwner(lifecycleOwner);
        personAsset.setLifecycleOwner(lifecycleOwner);
        order.setLifecycleOwner(lifecycleOwner);
        personService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2 and 3 match the updateLiveDataRegistration calls in executeBindings. Ids 0, 4,
        // 5 and 6 are the four child bindings. A true result marks this binding as needing a
        // rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangePersonAsset((com.tortalio.personal.databinding.PersonAssetBinding) object, fieldId);
            case 1 :
                return onChangeUserMemberInfoBean((com.vallalix.lib_net.net.StateLiveData<com.vallalix.lib_net.bean.member.MemberInfoBean>) object, fieldId);
            case 2 :
                return onChangeUserAccountInfoBean((com.vallalix.lib_net.net.StateLiveData<com.vallalix.lib_net.bean.member.AccountInfoBean>) object, fieldId);
            case 3 :
                return onChangeUserLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePersonService((com.tortalio.personal.databinding.PersonServiceBinding) object, fieldId);
            case 5 :
                return onChangeOrder((com.tortalio.personal.databinding.PersonOrderBinding) object, fieldId);
            case 6 :
                return onChangePersonHeader((com.tortalio.personal.databinding.PersonHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all and ignores single-property changes. The child
     * bits 0x1, 0x10, 0x20 and 0x40 are in none of the masks in executeBindings, so they only
     * cause a pass that reaches the executeBindingsOn calls at the end.
     */
    private boolean onChangePersonAsset(com.tortalio.personal.databinding.PersonAssetBinding PersonAsset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserMemberInfoBean(com.vallalix.lib_net.net.StateLiveData<com.vallalix.lib_net.bean.member.MemberInfoBean> UserMemberInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAccountInfoBean(com.vallalix.lib_net.net.StateLiveData<com.vallalix.lib_net.bean.member.AccountInfoBean> UserAccountInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonService(com.tortalio.personal.databinding.PersonServiceBinding PersonService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(com.tortalio.personal.databinding.PersonOrderBinding Order, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonHeader(com.tortalio.personal.databinding.PersonHeaderBinding PersonHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean userLoginGetValue = null;
        com.vallalix.lib_net.bean.member.AccountInfoBean userAccountInfoBeanData = null;
        com.vallalix.lib_net.BaseResp<com.vallalix.lib_net.bean.member.AccountInfoBean> userAccountInfoBeanGetValue = null;
        com.vallalix.lib_net.bean.member.MemberInfoBean userMemberInfoBeanData = null;
        com.vallalix.lib_net.BaseResp<com.vallalix.lib_net.bean.member.MemberInfoBean> userMemberInfoBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userLogin = null;
        com.vallalix.lib_net.net.StateLiveData<com.vallalix.lib_net.bean.member.AccountInfoBean> userAccountInfoBean = null;
        com.vallalix.lib_net.net.StateLiveData<com.vallalix.lib_net.bean.member.MemberInfoBean> userMemberInfoBean = null;
        com.tortalio.personal.user.viewmodel.MemberViewModel user = mUser;

        // 0x18e is the union of the three masks below (0x182, 0x184, 0x188). When only child bits
        // are dirty, all user reads are skipped.
        if ((dirtyFlags & 0x18eL) != 0) {
            // 0x182 is flag 1 (memberInfoBean) with flag 7 (user) and flag 8 (full rebind).
            if ((dirtyFlags & 0x182L) != 0) {
                if (user != null) {
                    // read user.memberInfoBean
                    userMemberInfoBean = user.getMemberInfoBean();
                }
                // This is called even when the LiveData is null, so the observer on a replaced or
                // vanished LiveData is removed and slot 1 follows the current one.
                updateLiveDataRegistration(1, userMemberInfoBean);

                if (userMemberInfoBean != null) {
                    // read user.memberInfoBean.getValue()
                    userMemberInfoBeanGetValue = userMemberInfoBean.getValue();
                }
                // A null user, a null LiveData or a null value all leave userMemberInfoBeanData
                // null, and that null is passed on to the header.
                if (userMemberInfoBeanGetValue != null) {
                    // read user.memberInfoBean.getValue().getData()
                    userMemberInfoBeanData = userMemberInfoBeanGetValue.getData();
                }
            }
            // 0x184 is flag 2 (accountInfoBean) with flags 7 and 8. For example, an account-info
            // change sets 0x4, which fails the 0x182 and 0x188 tests, so only this branch runs.
            if ((dirtyFlags & 0x184L) != 0) {
                if (user != null) {
                    // read user.accountInfoBean
                    userAccountInfoBean = user.getAccountInfoBean();
                }
                // The accountInfoBean LiveData is observed under local field id 2, which
                // onFieldChange routes to onChangeUserAccountInfoBean.
                updateLiveDataRegistration(2, userAccountInfoBean);

                if (userAccountInfoBean != null) {
                    // read user.accountInfoBean.getValue()
                    userAccountInfoBeanGetValue = userAccountInfoBean.getValue();
                }
                if (userAccountInfoBeanGetValue != null) {
                    // read user.accountInfoBean.getValue().getData()
                    userAccountInfoBeanData = userAccountInfoBeanGetValue.getData();
                }
            }
            // 0x188 is flag 3 (login) with flags 7 and 8. The Boolean is passed unboxed-free, so a
            // missing value reaches setIsLogin as null.
            if ((dirtyFlags & 0x188L) != 0) {
                if (user != null) {
                    // read user.login
                    userLogin = user.getLogin();
                }
                updateLiveDataRegistration(3, userLogin);

                if (userLogin != null) {
                    // read user.login.getValue()
                    userLoginGetValue = userLogin.getValue();
                }
            }
        }
        // These tests reuse the read masks, so each child setter runs only in the same pass in
        // which its value was read, and never with a value left at its null default.
        if ((dirtyFlags & 0x184L) != 0) {
            this.personAsset.setAccountInfo(userAccountInfoBeanData);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.personHeader.setIsLogin(userLoginGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.personHeader.setUser(userMemberInfoBeanData);
        }
        // The children are executed right here, after the setters above, so they use the new
        // values in this same pass.
        executeBindingsOn(personHeader);
        executeBindingsOn(personAsset);
        executeBindingsOn(order);
        executeBindingsOn(personService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personAsset
        flag 1 (0x2L): user.memberInfoBean
        flag 2 (0x4L): user.accountInfoBean
        flag 3 (0x8L): user.login
        flag 4 (0x10L): personService
        flag 5 (0x20L): order
        flag 6 (0x40L): personHeader
        flag 7 (0x80L): user
        flag 8 (0x100L): null
    flag mapping end*/
}
