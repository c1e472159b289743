/*
 * Fills the gift card dialog's views from a UserGiftCard. setGiftCard stores the card, sets a
 * dirty bit, notifies listeners and requests a rebind. executeBindings then loads the card image,
 * sets the comment text and shows or hides the comment depending on whether the message has text.
 * The card image and comment are found through mapBindings from the layout, and btn_ok through the
 * id table. The dirty bits are read and cleared under a lock, so a setter call made during a pass
 * leaves bits for the next pass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class DialogThanksGiftCardBindingImpl extends DialogThanksGiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_ok is looked up by id, in slot 3. Slots 1 and 2 hold the views that carry
        // binding expressions, which mapBindings finds through their layout tags.
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogThanksGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the card image, the comment and the OK button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogThanksGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find the bound views are cleared once the views have been captured.
        this.imgCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCardComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the giftCard bit 0x1, it makes up
                // the 0x3 mask that executeBindings tests.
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
        // 10 is the same id that setGiftCard reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setGiftCard((com.ralrarix.domain.model.giftcard.UserGiftCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftCard(@Nullable com.ralrarix.domain.model.giftcard.UserGiftCard GiftCard) {
        // Marks bit 0x1, tells listeners that property 10 changed, then requests a rebind; the
        // views themselves are updated in executeBindings, not here.
        this.mGiftCard = GiftCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            mDirtyFlags = 0;
        }
        // These defaults apply when the card is null: the message and image URL stay null, and the
        // comment ends up hidden.
        java.lang.String giftCardMessage = null;
        java.lang.String giftCardImageUrl = null;
        com.ralrarix.domain.model.giftcard.UserGiftCard giftCard = mGiftCard;
        int txtCardCommentVisibility = 0;
        boolean giftCardMessageNotEmpty = false;
        boolean hasGiftCardMessage = false;

        // Runs when the card changed or when everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (giftCard != null) {
                    // read giftCard.message
                    giftCardMessage = giftCard.getMessage();
                    // read giftCard.imageUrl
                    giftCardImageUrl = giftCard.getImageUrl();
                }


                // read giftCard.message is not null and not empty
                giftCardMessageNotEmpty = giftCardMessage != null && giftCardMessage.length() > 0;
                // Example: the message "Thanks" has length 6, so this is true and the comment
                // shows; an empty string or null gives false.
                hasGiftCardMessage = giftCardMessageNotEmpty? true : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasGiftCardMessage) {
                        // Bits 0x4 and 0x8 go only into the local copy and record which visibility
                        // branch was taken; nothing later in this pass reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the comment is hidden when there is no message
                txtCardCommentVisibility = (hasGiftCardMessage) ? (0) : (8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null card still reaches this call, with a null image URL.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgCard, giftCardImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardComment, giftCardMessage);
            this.txtCardComment.setVisibility(txtCardCommentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftCard
        flag 1 (0x2L): null
        flag 2 (0x4L): message empty, comment hidden
        flag 3 (0x8L): message present, comment visible
    flag mapping end*/
}
