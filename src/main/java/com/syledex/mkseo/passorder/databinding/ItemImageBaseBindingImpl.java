/*
 * Binds a layout holding one ImageView to two variables, a Glide RequestOptions and a Notice, and
 * loads the notice's popup media into that image. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * object lock. If any bit was set, it calls the image adapter with the media string and the
 * options. Setters, invalidateAll and executeBindings all share mDirtyFlags, so every access to it
 * goes through synchronized(this).
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImageBaseBindingImpl extends ItemImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImageBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of root into an array of 2 slots: slot 0 is the
        // root ConstraintLayout and slot 1 the image. No views are mapped by id because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImageBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags read from the layout once the views are mapped; setRootTag then
        // marks root as belonging to this binding.
        this.imgBase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes the current values, still null here,
        // into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "rebind all" flag. It is neither variable's bit, yet the 0x7 mask
                // in executeBindings still catches it.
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
        boolean variableSet = true;
        // 36 and 26 are the ids of requestOption and notice. Any other id returns false, so
        // callers know the variable does not belong to this layout.
        if (36 == variableId) {
            setRequestOption((com.bumptech.glide.request.RequestOptions) variable);
        }
        else if (26 == variableId) {
            setNotice((com.ralrarix.domain.model.common.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestOption(@Nullable com.bumptech.glide.request.RequestOptions RequestOption) {
        this.mRequestOption = RequestOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setNotice(@Nullable com.ralrarix.domain.model.common.Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Flags are copied and zeroed inside one lock. A setter running during the rebind then
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.bumptech.glide.request.RequestOptions requestOption = mRequestOption;
        com.ralrarix.domain.model.common.Notice notice = mNotice;
        java.lang.String noticePopupMedia = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null notice the media string stays null, and the adapter below is still
                // called with it.
                if (notice != null) {
                    // read notice.popup_media
                    noticePopupMedia = notice.getPopup_media();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both variables feed this one call, so a change to either (0x1 or 0x2) or
            // invalidateAll (0x4) reloads the image with both current values.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgBase, noticePopupMedia, requestOption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestOption
        flag 1 (0x2L): notice
        flag 2 (0x4L): null
    flag mapping end*/
}
