/*
 * Concrete binding for item_account_certification. The constructor lets mapBindings collect the
 * layout's views into an indexed array, passes them to the base class, clears their tags and
 * schedules a first bind. mDirtyFlags, guarded by synchronized(this), records pending work: bit 0
 * for a new Account and bit 1 for invalidateAll. executeBindings takes and clears those bits,
 * reads six Account properties, and pushes them into four views through the BindingAdapterKt
 * functions. The other five views are only located, never updated here.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemAccountCertificationBindingImpl extends ItemAccountCertificationBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots 5 through 9 for views found by ID alone. Slots 0 through 4
        // hold the root and the four views whose tags are cleared in the constructor, the views
        // that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 5);
        sViewsWithIds.put(R.id.iv_recent, 6);
        sViewsWithIds.put(R.id.tv_recent_date_title, 7);
        sViewsWithIds.put(R.id.btn_certification, 8);
        sViewsWithIds.put(R.id.tv_point, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAccountCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false. The
        // casts follow the base constructor's parameter order, not slot order; for example
        // btnCertification is slot 8, ivCheck slot 5 and ivProfile slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the root and the four bound views after mapping has read them.
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvLoginType.setTag(null);
        this.tvRecentDate.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can return it.
        setRootTag(root);
        // Marks everything dirty so the views are filled once even if setData is never called;
        // with a null account the adapters then receive nulls and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with bit 1. Because
                // executeBindings tests both bits together, the full update still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The check runs under the lock so it sees writes
            // from setData and invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 6 is accepted; any other ID returns false so the caller knows it was
        // not handled.
        boolean variableSet = true;
        // 6 is the generated id of the "data" variable
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.user.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.model.user.Account Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so neither request is lost.
            mDirtyFlags |= 0x1L;
        }
        // The views are not updated here: the change is announced, and requestRebind schedules
        // executeBindings for later.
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
        // The flags are read and cleared in one locked step. A setData that arrives while binding
        // runs sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProfileImage = null;
        java.lang.String dataDate = null;
        java.lang.String dataLoginId = null;
        boolean dataIsAuthentication = false;
        java.lang.Integer dataSignInType = null;
        com.ralrarix.domain.model.user.Account data = mData;
        java.lang.String dataEmail = null;

        // 0x3 tests both bits. For example, right after construction the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null account, every local keeps its default of null or false, and the
                // adapters below are still called with those values.
                if (data != null) {
                    // read data.profileImage
                    dataProfileImage = data.getProfileImage();
                    // read data.Date
                    dataDate = data.getDate();
                    // read data.loginId
                    dataLoginId = data.getLoginId();
                    // read data.isAuthentication
                    dataIsAuthentication = data.isAuthentication();
                    // read data.signInType
                    dataSignInType = data.getSignInType();
                    // read data.email
                    dataEmail = data.getEmail();
                }
        }
        // Same mask as above, so the views are updated exactly when the values were read. ivCheck,
        // ivRecent, btnCertification and tvPoint are never set here.
        if ((dirtyFlags & 0x3L) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.setImageCertification(this.ivProfile, dataProfileImage, dataIsAuthentication);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingEmailMasking(this.tvEmail, dataEmail, dataLoginId, dataSignInType, dataIsAuthentication);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeText(this.tvLoginType, dataSignInType);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatDate(this.tvRecentDate, dataDate);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
