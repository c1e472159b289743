/*
 * Concrete binding that recolours five text views of a gift card receiver row from the isExpiry
 * flag. setIsExpiry stores the flag, sets dirty bit 0x1, notifies property 18 and schedules a
 * rebind; invalidateAll sets bit 0x2. When executeBindings finds either bit, it resolves each
 * view's colour from resources and then applies all five. The receiver name, status title, image,
 * card and divider are only located by id; the bindings here never change them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemSendGiftCardReceiverInfoBindingImpl extends ItemSendGiftCardReceiverInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without bound values are found by id into slots 6 to 10. The root and the five
        // recoloured text views take slots 0 to 5 through mapBindings.
        sViewsWithIds.put(R.id.card_gift_card_image, 6);
        sViewsWithIds.put(R.id.img_gift_card, 7);
        sViewsWithIds.put(R.id.txt_receiver_name, 8);
        sViewsWithIds.put(R.id.txt_status_title, 9);
        sViewsWithIds.put(R.id.divider_dash, 10);
    }

    public ItemSendGiftCardReceiverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one for each view passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSendGiftCardReceiverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is txtGiftCardPrice and slot 1 is
        // txtGiftCardTitle. These indexes have to stay in step with the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the root and the five recoloured views that mapBindings used to find
        // them.
        this.layoutContainer.setTag(null);
        this.txtGiftCardPrice.setTag(null);
        this.txtGiftCardPriceTitle.setTag(null);
        this.txtGiftCardTitle.setTag(null);
        this.txtOrderPrice.setTag(null);
        this.txtOrderPriceTitle.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the colours for the default false flag are applied before any
        // setIsExpiry call.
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
        if (18 == variableId) {
            // Unboxes the argument, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException instead of returning false.
            setIsExpiry((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsExpiry(boolean IsExpiry) {
        this.mIsExpiry = IsExpiry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 18 matches the id checked in setVariable. Observers are told before the views
        // are recoloured on the scheduled pass.
        notifyPropertyChanged(18);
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
            // The flags are taken and zeroed under the lock, so a setIsExpiry during this pass
            // sets the bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int txtGiftCardPriceViewColor = 0;
        int txtOrderPriceViewColor = 0;
        int txtGiftCardPriceTitleViewColor = 0;
        int txtOrderPriceTitleViewColor = 0;
        int txtGiftCardTitleViewColor = 0;
        // Read once, outside the lock; a change after this point is caught by the dirty bit it
        // sets.
        boolean isExpiry = mIsExpiry;

        if ((dirtyFlags & 0x3L) != 0) {
            // When expired, all five views get grey500. Otherwise the two prices and the gift card
            // title get grey800 and the two price titles get grey700. For example, isExpiry false
            // gives txtOrderPriceTitle grey700.
            if (isExpiry) {
                    dirtyFlags |= 0xaa8L;
            }
            else {
                    dirtyFlags |= 0x554L;
            }


                // read isExpiry ? @color/grey500 : @color/grey800
                txtGiftCardPriceViewColor = isExpiry ? getColorFromResource(txtGiftCardPrice, R.color.grey500) : getColorFromResource(txtGiftCardPrice, R.color.grey800);
                // read isExpiry ? @color/grey500 : @color/grey800
                txtOrderPriceViewColor = isExpiry ? getColorFromResource(txtOrderPrice, R.color.grey500) : getColorFromResource(txtOrderPrice, R.color.grey800);
                // read isExpiry ? @color/grey500 : @color/grey700
                txtGiftCardPriceTitleViewColor = isExpiry ? getColorFromResource(txtGiftCardPriceTitle, R.color.grey500) : getColorFromResource(txtGiftCardPriceTitle, R.color.grey700);
                // read isExpiry ? @color/grey500 : @color/grey700
                txtOrderPriceTitleViewColor = isExpiry ? getColorFromResource(txtOrderPriceTitle, R.color.grey500) : getColorFromResource(txtOrderPriceTitle, R.color.grey700);
                // read isExpiry ? @color/grey500 : @color/grey800
                txtGiftCardTitleViewColor = isExpiry ? getColorFromResource(txtGiftCardTitle, R.color.grey500) : getColorFromResource(txtGiftCardTitle, R.color.grey800);
        }
        // This is the same mask as the block above, so colours are set only when they were just
        // computed; the zero defaults are never applied to a view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.txtGiftCardPrice.setTextColor(txtGiftCardPriceViewColor);
            this.txtGiftCardPriceTitle.setTextColor(txtGiftCardPriceTitleViewColor);
            this.txtGiftCardTitle.setTextColor(txtGiftCardTitleViewColor);
            this.txtOrderPrice.setTextColor(txtOrderPriceViewColor);
            this.txtOrderPriceTitle.setTextColor(txtOrderPriceTitleViewColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpiry
        flag 1 (0x2L): null
    flag mapping end*/
}
