/*
 * Pushes one Account into an account row: the profile image through circleGlide, email as plain
 * text, and sign-in type and date through their own adapters. setData stores the account and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads and clears the bits under the
 * lock and reads the four account fields once. If either bit was set, it then updates all four
 * views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemMainAccountBindingImpl extends ItemMainAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_recent and tv_recent_date_title have no bound expressions, so they are found by id
        // and placed in slots 5 and 6 instead of being found by binding tag.
        sViewsWithIds.put(R.id.iv_recent, 5);
        sViewsWithIds.put(R.id.tv_recent_date_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 root, 1 profile image, 2 login type, 3 email, 4 recent date,
        // and 5 and 6 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMainAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views found by binding tag have the tag cleared; ivRecent and tvRecentDateTitle
        // are left as they are.
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvLoginType.setTag(null);
        this.tvRecentDate.setTag(null);
        setRootTag(root);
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
        // 6 is the id of data; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one lock keeps a concurrent setData from being
            // dropped. Its bit lands in the cleared field and schedules another pass.
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.user.Account data = mData;
        java.lang.String dataEmail = null;
        java.lang.Integer dataSignInType = null;
        java.lang.String dataDate = null;
        java.lang.String dataProfileImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves all four values null, and the adapters below still run
                // with them.
                if (data != null) {
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.signInType
                    dataSignInType = data.getSignInType();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.profileImage
                    dataProfileImage = data.getProfileImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.ivProfile, dataProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, dataEmail);
            // The sign-in type is passed as a possibly null Integer, so the adapter gets null both
            // for a null account and for an account with no type.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeText(this.tvLoginType, dataSignInType);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatDate(this.tvRecentDate, dataDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
