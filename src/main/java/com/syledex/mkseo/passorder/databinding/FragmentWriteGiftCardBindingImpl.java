/*
 * Binds the gift card writing layout. Sixteen views with ids are found in the inflated tree and
 * passed to the parent with the root ConstraintLayout in slot 0. These include four
 * MaterialCardViews, a ChipGroup, two text areas and a BoxTooltip. Unlike the other bindings here,
 * it has one variable, WriteGiftCardViewModel, which setVariable routes to setWriteViewModel under
 * id 50. Setting the model raises bit 0 and notifies observers of id 50, while invalidateAll
 * raises bit 1. executeBindings reads the model after clearing both bits but binds nothing to the
 * views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class FragmentWriteGiftCardBindingImpl extends FragmentWriteGiftCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The sixteen ids take slots 1 to 16 in this order, which is also the parent constructor's
        // parameter order.
        sViewsWithIds.put(R.id.card_select_gift_card_back, 1);
        sViewsWithIds.put(R.id.card_select_gift_card_front, 2);
        sViewsWithIds.put(R.id.card_view_show_back, 3);
        sViewsWithIds.put(R.id.card_view_show_front, 4);
        sViewsWithIds.put(R.id.chip_group_gift_card, 5);
        sViewsWithIds.put(R.id.divider_message_card_no_flip, 6);
        sViewsWithIds.put(R.id.img_edit_gift_icon, 7);
        sViewsWithIds.put(R.id.img_select_gift_card, 8);
        sViewsWithIds.put(R.id.layout_container, 9);
        sViewsWithIds.put(R.id.layout_select_gift_card, 10);
        sViewsWithIds.put(R.id.rcv_gift_card, 11);
        sViewsWithIds.put(R.id.scroll_gift_card_group, 12);
        sViewsWithIds.put(R.id.text_area_message, 13);
        sViewsWithIds.put(R.id.text_area_message_card_no_flip, 14);
        sViewsWithIds.put(R.id.tooltip_message_edit_guide, 15);
        sViewsWithIds.put(R.id.txt_edit_gift_message, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWriteGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWriteGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ImageViews, two ConstraintLayouts and two text areas share types. Swapping their
        // slots would still compile but hand the wrong view to each field.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.ralrarix.designsystem.views.inputfield.PassorderTextArea) bindings[13]
            , (com.ralrarix.designsystem.views.inputfield.PassorderTextArea) bindings[14]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag. Bit 0 belongs to the view model, so an
                // invalidate does not itself mark the model as changed.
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
        // Only id 50 is recognised; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (50 == variableId) {
            setWriteViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWriteViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteGiftCardViewModel WriteViewModel) {
        // Stored before the flag is raised, so a rebind triggered by the flag sees the new model.
        this.mWriteViewModel = WriteViewModel;
        synchronized(this) {
            // The OR keeps an already pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 50 changed, then schedules the rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the model is read, so a setWriteViewModel call during this pass
            // raises bit 0 again and triggers another pass.
            mDirtyFlags = 0;
        }
        // The model is read into a local but applied to no view in this pass.
        com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteGiftCardViewModel writeViewModel = mWriteViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): writeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
