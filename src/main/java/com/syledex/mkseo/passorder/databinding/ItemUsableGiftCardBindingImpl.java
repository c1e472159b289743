/*
 * Binds one UsableGiftCard to an item of eight views. setGiftCard stores the card, sets dirty bit
 * 0x1 and asks for a rebind, and executeBindings later reads the card once and writes the title,
 * image, prices, sender, expiry date, selection number, badge background and card stroke colour.
 * mDirtyFlags is shared by the setters, invalidateAll and executeBindings and is only touched
 * under this object's lock; bit 0x2 asks for a full refresh. Whether the card is in use decides
 * the colours and whether the selection number shows.
 */
package com.syledex.mkseo.passorder.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.giftcard.UsableGiftCard;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt;

public class ItemUsableGiftCardBindingImpl extends ItemUsableGiftCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so work counts as pending before the constructor narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUsableGiftCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the eight views of the item into an array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUsableGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as: card 0, remaining price 1, title 2, sender 3, default price 4, expiry 5,
        // image 6, selection number 7. A wrong index casts the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears each collected view's tag; the root then gets the binding's own tag through
        // setRootTag.
        this.cardGiftCard.setTag(null);
        this.imgGiftCard.setTag(null);
        this.txtCheckSequence.setTag(null);
        this.txtDefaultPrice.setTag(null);
        this.txtExpiryDate.setTag(null);
        this.txtRemainPrice.setTag(null);
        this.txtSenderName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are filled even if setGiftCard is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; executeBindings treats 0x1 and 0x2
                // alike through its 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the id setGiftCard notifies, is accepted; any other id returns
        // false, and a value of another type throws ClassCastException at the cast.
        if (10 == variableId) {
            setGiftCard((UsableGiftCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftCard(UsableGiftCard GiftCard) {
        this.mGiftCard = GiftCard;
        synchronized(this) {
            // ORs bit 0x1 in, so a pending 0x2 refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no field change ever asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a setter that runs during the pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        UsableGiftCard giftCard = this.mGiftCard;
        String title = null;
        String imageUrl = null;
        boolean isUse = false;
        String senderNameText = null;
        String expiryDateText = null;
        Drawable checkSequenceBackground = null;
        int strokeColor = 0;
        String remainPriceText = null;
        String defaultPriceText = null;

        // Values are derived only when bit 0x1 or 0x2 is set; otherwise they stay null and no view
        // is written below.
        if ((dirtyFlags & 0x3L) != 0) {
            String senderName = null;
            int remainPrice = 0;
            String expiryDate = null;
            int defaultPrice = 0;

            // A null card leaves the title and image URL null, both prices 0 and isUse false, so
            // the card is drawn as not in use.
            if (giftCard != null) {
                title = giftCard.getTitle();
                senderName = giftCard.getSenderName();
                remainPrice = giftCard.getRemainPrice();
                expiryDate = giftCard.getExpiryDate();
                imageUrl = giftCard.getImageUrl();
                defaultPrice = giftCard.getDefaultPrice();
                isUse = giftCard.isUse();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the isUse branch in extra bits. Only 0x80 is read later, and 0xa8 (in
                // use) contains it while 0x54 does not.
                dirtyFlags |= isUse ? 0xa8L : 0x54L;
            }

            // Adds a fixed prefix to the sender and a fixed suffix to the expiry date; a null
            // value becomes the text "null" through string concatenation.
            senderNameText = "\ubcf4\ub0b8 \uc0ac\ub78c. " + senderName;
            expiryDateText = expiryDate + " \uae4c\uc9c0";
            // A card in use gets the orange badge background and orange500 stroke; otherwise it
            // gets the grey badge and grey450.
            checkSequenceBackground = isUse
                    ? AppCompatResources.getDrawable(txtCheckSequence.getContext(), R.drawable.circle_orange500_stroke_orange600)
                    : AppCompatResources.getDrawable(txtCheckSequence.getContext(), R.drawable.circle_grey500_opacity10_stroke_grey500);
            strokeColor = isUse
                    ? getColorFromResource(cardGiftCard, R.color.orange500)
                    : getColorFromResource(cardGiftCard, R.color.grey450);
            // Both prices go through formatMoney and get the same fixed suffix; a null card gives
            // formatMoney(0) for each.
            remainPriceText = ExtensionKt.formatMoney(Integer.valueOf(remainPrice)) + "\uc6d0";
            defaultPriceText = ExtensionKt.formatMoney(Integer.valueOf(defaultPrice)) + "\uc6d0";
        }

        // With bit 0x80 set, a selection sequence of 3 becomes "3"; otherwise the text starts as
        // null.
        String selectSequenceText = (dirtyFlags & 0x80L) != 0
                ? String.valueOf(giftCard != null ? giftCard.getSelectSequence() : 0)
                : null;
        // Trace for a card not in use: the flags gain 0x54, 0x80 stays clear, and the text goes
        // from null to "", which blanks the badge.
        if ((dirtyFlags & 0x3L) != 0) {
            // the selection number is only shown while the card is in use
            if (!isUse) {
                selectSequenceText = "";
            }
        } else {
            selectSequenceText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.cardGiftCard.setStrokeColor(strokeColor);
            // Passes imageUrl, which is null for a null card, to bindingApiDefaultGlide with a
            // null third argument.
            BindingAdapterKt.bindingApiDefaultGlide(this.imgGiftCard, imageUrl, null);
            ViewBindingAdapter.setBackground(this.txtCheckSequence, checkSequenceBackground);
            TextViewBindingAdapter.setText(this.txtCheckSequence, selectSequenceText);
            TextViewBindingAdapter.setText(this.txtDefaultPrice, defaultPriceText);
            TextViewBindingAdapter.setText(this.txtExpiryDate, expiryDateText);
            TextViewBindingAdapter.setText(this.txtRemainPrice, remainPriceText);
            TextViewBindingAdapter.setText(this.txtSenderName, senderNameText);
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
}
