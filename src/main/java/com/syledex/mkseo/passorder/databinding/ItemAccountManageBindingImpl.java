/*
 * Binds an account-management row from an AccountManage. setData stores the value, marks dirty bit
 * 0x1 and schedules a rebind. executeBindings then reads only the sign-in type and uses it to set
 * the profile icon and the login-type text through the project's binding adapters. The email text,
 * connect icon and connect button are located by id but are never written by this class.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemAccountManageBindingImpl extends ItemAccountManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have fixed slots 3, 4 and 5. Only the profile icon and the login-type
        // text are found through binding tags.
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.iv_connect, 4);
        sViewsWithIds.put(R.id.btn_connect, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0, then the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views found by tag and the root have their tags cleared. The views mapped by id
        // keep theirs.
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginType.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass runs the 0x3
        // blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 6 is handled. Any other id returns false.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.user.AccountManage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.domain.model.user.AccountManage Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 together with the invalidate bit 0x2 forms the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setData that arrives during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.user.AccountManage data = mData;
        // read data.signInType
        java.lang.Integer dataSignInType = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the sign-in type stays null and is passed on as null.
                if (data != null) {
                    dataSignInType = data.getSignInType();
                }
        }
        // Example: dirty 0x1 or 0x2 gives a nonzero result with 0x3, so both views rebind. Dirty 0
        // leaves both unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the icon and the text come from the same sign-in type value. Nothing else in
            // AccountManage is read.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeLogoImage(this.ivProfile, dataSignInType);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeText(this.tvLoginType, dataSignInType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
