/*
 * Binds an account-list row. setData stores an Account, marks dirty bit 0x1 and schedules a
 * rebind. executeBindings then reads the account's date, email and sign-in type and hands them to
 * the project's binding adapters. These set the login-type icon, a masked email and a formatted
 * date. The last-login title is located by id only and is never written here.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemAccountListBindingImpl extends ItemAccountListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title has a slot fixed by id, slot 4. The other views come from binding tags.
        sViewsWithIds.put(R.id.tv_last_login_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0, then the icon, email, date and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags of the three bound views and the root are cleared after lookup. The title keeps
        // its tag because it was found by id.
        this.ivLoginType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvLoginDate.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x2, so the first pass refreshes every
        // bound view.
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
        // Only id 6 is handled. Any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.user.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.domain.model.user.Account Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the account as changed. Together with the invalidate bit 0x2 it forms
            // the 0x3 mask that executeBindings checks.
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
            // The copy and the reset happen under one lock, so a concurrent setData sets a bit for
            // the next pass and does not lose it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.user.Account data = mData;
        // read data.date
        java.lang.String dataDate = null;
        // read data.email
        java.lang.String dataEmail = null;
        // read data.signInType
        java.lang.Integer dataSignInType = null;

        // Example: after setData alone, dirty is 0x1, and 0x1 & 0x3 is nonzero, so all three views
        // rebind. A pass with dirty 0 touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all three values stay null and are still passed to the adapters.
                if (data != null) {
                    dataDate = data.getDate();
                    dataEmail = data.getEmail();
                    // The sign-in type is kept as an Integer, so a null stays null and is not
                    // turned into 0 before it reaches the adapters.
                    dataSignInType = data.getSignInType();
                }
        }
        // The read and the apply share the same mask, so a pass either refreshes all three views
        // or none of them.
        if ((dirtyFlags & 0x3L) != 0) {
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeLogoImage(this.ivLoginType, dataSignInType);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeMaskingText(this.tvEmail, dataEmail, dataSignInType);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatDate(this.tvLoginDate, dataDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
