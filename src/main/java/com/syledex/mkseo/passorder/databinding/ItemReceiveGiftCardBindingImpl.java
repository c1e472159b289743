/*
 * Fills the gift card item's views from one nullable ReceiveGiftCard held in mGiftCard.
 * setGiftCard or invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, derives the price, sender and expiry
 * strings, loads the image URL through a binding adapter and sets four texts. Either bit triggers
 * the same full pass, so any change rewrites every bound view. The view at txt_remain_price is
 * located by id only and is never written by this class.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemReceiveGiftCardBindingImpl extends ItemReceiveGiftCardBinding  {

    /**
     * No included layouts carry their own bindings, so null is passed through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding tag are found by id; this entry puts txt_remain_price into slot 6
        // of the bindings array, so the base constructor can receive it even though nothing binds
        // to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_remain_price, 6);
    }

    public ItemReceiveGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-slot array, slots 0 to 5 from the views'
        // binding tags and slot 6 from sViewsWithIds; the private constructor then casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReceiveGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order; a mismatch would put a
        // view in the wrong field or throw a ClassCastException at run time.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags have already served mapBindings in placing each view, so each tagged
        // view's tag is reset to null; the id-only view in slot 6 is left as it is.
        this.cardGiftCard.setTag(null);
        this.imgGiftCard.setTag(null);
        this.txtDefaultPrice.setTag(null);
        this.txtExpiryDate.setTag(null);
        this.txtSenderName.setTag(null);
        this.txtTitle.setTag(null);
        // setRootTag records this binding on the root view, which is how a later bind on the same
        // view can find it.
        setRootTag(root);
        // Forces a first full bind by replacing the all-ones initial value of mDirtyFlags with
        // 0x2, which executeBindings treats like any other change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending giftCard bit is dropped. Nothing is lost,
        // because bit 0x2 alone makes executeBindings recompute everything from mGiftCard.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted and routed to setGiftCard; any other id returns false, and a
     * non-ReceiveGiftCard object for id 10 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setGiftCard((com.ralrarix.domain.model.giftcard.ReceiveGiftCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the card, marks bit 0x1, notifies listeners of property 10 and requests a rebind. A
     * null card is accepted and rebinds with default values.
     */
    public void setGiftCard(@Nullable com.ralrarix.domain.model.giftcard.ReceiveGiftCard GiftCard) {
        this.mGiftCard = GiftCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The base was given a local field count of 0, so no observable fields are registered and no
     * field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expiryDateText = null;
        java.lang.String senderNameText = null;
        int giftCardDefaultPrice = 0;
        java.lang.String ExtensionKtformatMoneyGiftCardDefaultPrice = null;
        java.lang.String defaultPriceText = null;
        java.lang.String senderName = null;
        java.lang.String giftCardImageUrl = null;
        java.lang.String expiryDate = null;
        // mGiftCard is read once into a local, so every value in this pass comes from the same
        // card even if setGiftCard runs meanwhile.
        com.ralrarix.domain.model.giftcard.ReceiveGiftCard giftCard = mGiftCard;
        java.lang.String title = null;

        // Mask 0x3 covers both the giftCard bit and the invalidateAll bit, so either one
        // recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card the defaults stay in place. Price 0 is still passed to
                // formatMoney, and the null sender and expiry are concatenated by Java as the text
                // null.
                if (giftCard != null) {
                    // read giftCard.defaultPrice
                    giftCardDefaultPrice = giftCard.getDefaultPrice();
                    // read giftCard.title
                    title = giftCard.getTitle();
                    // read giftCard.senderName
                    senderName = giftCard.getSenderName();
                    // read giftCard.giftCardImageUrl
                    giftCardImageUrl = giftCard.getGiftCardImageUrl();
                    // read giftCard.expiryDate
                    expiryDate = giftCard.getExpiryDate();
                }


                // read ExtensionKt.formatMoney(giftCard.defaultPrice)
                ExtensionKtformatMoneyGiftCardDefaultPrice = com.ralrarix.domain.util.ExtensionKt.formatMoney(giftCardDefaultPrice);


                // read formatted price followed by the currency suffix
                defaultPriceText = (ExtensionKtformatMoneyGiftCardDefaultPrice) + ("\uc6d0");
                // read sender label followed by senderName
                senderNameText = ("\ubcf4\ub0b8 \uc0ac\ub78c. ") + (senderName);
                // read expiryDate followed by the "until" suffix
                expiryDateText = (expiryDate) + (" \uae4c\uc9c0");
        }
        // Views are written in a second step, after all values are derived; the same mask means it
        // runs exactly when the derivation ran.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives a null RequestOptions and a possibly null URL, so it
            // decides how a missing image is shown.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgGiftCard, giftCardImageUrl, (com.bumptech.glide.request.RequestOptions) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDefaultPrice, defaultPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiryDate, expiryDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSenderName, senderNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftCard
        flag 1 (0x2L): null
    flag mapping end*/
}
