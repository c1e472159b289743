/*
 * Binds one duplicate-account row. Three bindable inputs are stored by their setters: an
 * email-masking flag, an arrow flag and a DuplicateUserAccount. Each setter marks its own dirty
 * bit and schedules a rebind. executeBindings later takes and clears those bits, then pushes only
 * the affected values into the row's views. The arrow flag swaps visibility between the check icon
 * and the arrow icon. The account supplies the login-type logo and text, the last request date and
 * an email that may be masked. Every read or write of the dirty bits holds the instance lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemAccountDuplicateBindingImpl extends ItemAccountDuplicateBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are looked up only by id go to fixed slots: the last-date title to slot 7 and the
     * barrier to slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_date_title, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountDuplicateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-slot array, slots 0 to 8. Slot 0 is the
        // root ConstraintLayout, and the private constructor casts the other slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAccountDuplicateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which matches onFieldChange always
        // returning false. The slot order here must match the parameter order of the base
        // constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The views that have binding expressions had their tags used for lookup, so the tags are
        // cleared once the views are found. The title and the barrier are skipped because they
        // were found by id.
        this.ivAccountCheck.setTag(null);
        this.ivArrowRight.setTag(null);
        this.ivLoginType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvLastDate.setTag(null);
        this.tvLoginType.setTag(null);
        setRootTag(root);
        // The field starts as all ones, but invalidateAll overwrites it with 0x8, so the first
        // pass runs as a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside each of the masks 0xd, 0xc and 0xa, so a pass after this call
                // runs every block in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id it does not handle. A value of the wrong type for a handled id
        // fails at the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setIsNotMaskingEmail((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setIsArrow((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setData((com.ralrarix.domain.model.user.ValidateUserInfo.DuplicateUserAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNotMaskingEmail(@Nullable java.lang.Boolean IsNotMaskingEmail) {
        this.mIsNotMaskingEmail = IsNotMaskingEmail;
        synchronized(this) {
            // Bit 0x1 feeds only the 0xd mask, so this setter leads only to the email binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsArrow(@Nullable java.lang.Boolean IsArrow) {
        this.mIsArrow = IsArrow;
        synchronized(this) {
            // Bit 0x2 feeds only the 0xa mask, which controls the visibility of the two icons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setData(@Nullable com.ralrarix.domain.model.user.ValidateUserInfo.DuplicateUserAccount Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xc, so a new account rebinds the email, the logo, the
            // date and the login text.
            mDirtyFlags |= 0x4L;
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
        // Flags are copied and cleared in a single locked step. A setter that runs during the pass
        // sets bits for the next pass and does not lose them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNotMaskingEmail = mIsNotMaskingEmail;
        java.lang.Boolean isArrow = mIsArrow;
        com.ralrarix.domain.model.user.ValidateUserInfo.DuplicateUserAccount data = mData;
        // read data.email
        java.lang.String dataEmail = null;
        // read data.lastRequestDate
        java.lang.String dataLastRequestDate = null;
        // read data.loginId
        java.lang.String dataLoginId = null;
        // read data.signInType
        int dataSignInType = 0;
        // read isNotMaskingEmail
        boolean isNotMaskingEmailJavaLangObjectNull = false;

        // Example: if only the masking flag changed, dirty is 0x1. Then 0x1 & 0xd is nonzero,
        // while 0x1 & 0xc and 0x1 & 0xa are 0, so only tvEmail is rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset masking flag counts as false.
            isNotMaskingEmailJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isNotMaskingEmail);
            // With null data the strings stay null and the sign-in type stays 0, and these
            // defaults still reach the views below.
            if (data != null) {
                dataEmail = data.getEmail();
                dataLoginId = data.getLoginId();
                dataSignInType = data.getSignInType();
            }
            // The last request date is read only when the account changed or on a full invalidate,
            // because it is used only in the 0xc block.
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    dataLastRequestDate = data.getLastRequestDate();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read isArrow
            boolean isArrowBoolean = false;
            // read isArrow ? GONE : VISIBLE
            int isArrowImplGONEVISIBLE = 0;
            // read isArrow ? VISIBLE : GONE
            int isArrowImpl1VISIBLEGONE = 0;

            // A null isArrow unboxes to false, which shows the check icon and hides the arrow.
            isArrowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isArrow);
            if((dirtyFlags & 0xaL) != 0) {
                if(isArrowBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // The two visibilities are always opposite: true gives check GONE and arrow VISIBLE,
            // false gives the reverse.
            isArrowImplGONEVISIBLE = ((isArrowBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            isArrowImpl1VISIBLEGONE = ((isArrowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            this.ivAccountCheck.setVisibility(isArrowImplGONEVISIBLE);
            this.ivArrowRight.setVisibility(isArrowImpl1VISIBLEGONE);
        }
        // This block uses dataSignInType, which was read under 0xd. Every 0xc case is also a 0xd
        // case, so the value is always fresh here.
        if ((dirtyFlags & 0xcL) != 0) {
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeLogoImage(this.ivLoginType, dataSignInType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDate, dataLastRequestDate);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeText(this.tvLoginType, dataSignInType);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The email binding receives the masking flag as well as the account fields, which is
            // why it runs on bit 0x1 and not only on the account bit.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingEmailMasking(this.tvEmail, dataEmail, dataLoginId, dataSignInType, isNotMaskingEmailJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNotMaskingEmail
        flag 1 (0x2L): isArrow
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
