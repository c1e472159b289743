/*
 * Binds the gift product detail layout to a ReceiveGiftOrderProductDetailActivity and a
 * GiftOrderProductDetailViewModel. The constructor maps the view tree into fields. The setters and
 * the three LiveData change hooks set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads the view model's LiveData values and writes text, colour, visibility, enabled state
 * and images only for the view groups whose bits are set. Clicks on six views all pass through
 * _internalCallbackOnClick, which calls an activity method picked by source id. Every access to
 * mDirtyFlags happens under the instance lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * The class implements the Listener interface so that each click listener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityReceiveGiftOrderProductDetailBindingImpl extends ActivityReceiveGiftOrderProductDetailBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this binding owns no child bindings and hasPendingBindings
     * checks only its own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that take no binding expression to their slots in the bindings
     * array, here slots 21 to 47. Views with expressions fill slots 0 to 20 through their own
     * tags. Each slot number must match the index the private constructor casts, and must stay
     * below the array size of 48.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, layout_toolbar goes to slot 21, and the private constructor casts
        // bindings[21] to Toolbar. Renumbering an entry here without changing that cast hands the
        // wrong view to a field.
        sViewsWithIds.put(R.id.layout_toolbar, 21);
        sViewsWithIds.put(R.id.layout_scroll_container, 22);
        sViewsWithIds.put(R.id.card_gift_card, 23);
        sViewsWithIds.put(R.id.layout_receiver_action, 24);
        sViewsWithIds.put(R.id.txt_sender_title, 25);
        sViewsWithIds.put(R.id.divider_sender, 26);
        sViewsWithIds.put(R.id.txt_use_platform_title, 27);
        sViewsWithIds.put(R.id.divider_platform, 28);
        sViewsWithIds.put(R.id.txt_created_date_title, 29);
        sViewsWithIds.put(R.id.divider_created_date, 30);
        sViewsWithIds.put(R.id.txt_expiry_date_title, 31);
        sViewsWithIds.put(R.id.divider_expiry_date, 32);
        sViewsWithIds.put(R.id.txt_gift_code_title, 33);
        sViewsWithIds.put(R.id.divider_gift_code, 34);
        sViewsWithIds.put(R.id.txt_status_title, 35);
        sViewsWithIds.put(R.id.view_divider_1, 36);
        sViewsWithIds.put(R.id.img_toggle, 37);
        sViewsWithIds.put(R.id.card_product_img, 38);
        sViewsWithIds.put(R.id.barrier_product, 39);
        sViewsWithIds.put(R.id.view_divider_2, 40);
        sViewsWithIds.put(R.id.txt_remain_price_title, 41);
        sViewsWithIds.put(R.id.rcv_price_history, 42);
        sViewsWithIds.put(R.id.view_divider_3, 43);
        sViewsWithIds.put(R.id.layout_product_info_notice, 44);
        sViewsWithIds.put(R.id.layout_gift_card_use_guide, 45);
        sViewsWithIds.put(R.id.layout_cancel_refund_guide, 46);
        sViewsWithIds.put(R.id.layout_bottom_btn, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no id field in the parent class, so they are held here. mboundView1
     * shows the gift card image. mboundView4 gets a click listener and is enabled only for a buyer
     * with a phone. mboundView5 shows the thank-you card button text, with its own enabled state
     * and click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener carries a source id that the constructor sets and _internalCallbackOnClick
     * switches on. The numeric suffix of the field is not that id; for example, mCallback15 is
     * built with id 2 and mCallback18 with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings walks root and fills a 48-slot array, one slot per view index from 0 to 47,
     * using the id table for slots 21 to 47. The private constructor then casts each slot to the
     * view type its field expects.
     */
    public ActivityReceiveGiftOrderProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveGiftOrderProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields the parent class tracks. It matches the
        // three LiveData slots, 0, 1 and 2, used by updateLiveDataRegistration in executeBindings
        // and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[2]
            );
        // Clearing the tag on each bound view removes the marker mapBindings used to locate it.
        // After this, the tag holds no layout data.
        this.btnExtendExpiryDate.setTag(null);
        this.imgProduct.setTag(null);
        this.layoutGiftName.setTag(null);
        this.layoutRemainPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtCreatedDate.setTag(null);
        this.txtExpiryDate.setTag(null);
        this.txtGiftCardMessage.setTag(null);
        this.txtGiftCode.setTag(null);
        this.txtGiftName.setTag(null);
        this.txtProductGuide.setTag(null);
        this.txtProductPrice.setTag(null);
        this.txtRejectGift.setTag(null);
        this.txtRemainPrice.setTag(null);
        this.txtSender.setTag(null);
        this.txtStatus.setTag(null);
        this.txtUsePlatform.setTag(null);
        this.viewGiftCardContentsBackground.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 5);
        // Schedules the first pass with only bit 0x20 set, so every view group is written once
        // even before any variable is set. With no view model, the views receive values derived
        // from the default locals.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 is part of every mask executeBindings
                // tests (0x31, 0x32, 0x34 and 0x20 itself), so this one bit makes every group
                // rebind. It also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter or LiveData change until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 12 are the variable ids of the activity and the view model, and must match the
        // ids the setters pass to notifyPropertyChanged. Any other id returns false so the caller
        // knows the variable is not part of this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity) variable);
        }
        else if (12 == variableId) {
            setGiftCardDetailViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.GiftOrderProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity Activity) {
        // Bit 0x8 is in none of the masks executeBindings tests, so a new activity redraws
        // nothing. The click handlers read mActivity at click time, so the new activity takes
        // effect on the next click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setGiftCardDetailViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.GiftOrderProductDetailViewModel GiftCardDetailViewModel) {
        // Bit 0x10 is part of masks 0x31, 0x32 and 0x34. A new view model therefore re-reads all
        // three LiveData objects, moves all three observer slots to them, and rewrites every
        // data-driven view.
        this.mGiftCardDetailViewModel = GiftCardDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for
        // receiveIssuedGiftProduct, 1 for giftBuyerUser, 2 for thanksGivingCardEnableState.
        // Returning true tells the caller a rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftCardDetailViewModelReceiveIssuedGiftProduct((androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail>) object, fieldId);
            case 1 :
                return onChangeGiftCardDetailViewModelGiftBuyerUser((androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.GiftProductTargetUser>) object, fieldId);
            case 2 :
                return onChangeGiftCardDetailViewModelThanksGivingCardEnableState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftCardDetailViewModelReceiveIssuedGiftProduct(androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail> GiftCardDetailViewModelReceiveIssuedGiftProduct, int fieldId) {
        // fieldId 0 is the only case handled. It sets bit 0x1, which only the 0x31 tests include,
        // so only the gift product views are rewritten. For example, a new product value leaves
        // mboundView4 and mboundView5's enabled state untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftCardDetailViewModelGiftBuyerUser(androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.GiftProductTargetUser> GiftCardDetailViewModelGiftBuyerUser, int fieldId) {
        // Bit 0x2 appears only in the 0x32 tests, so a buyer change only recomputes and rewrites
        // mboundView4's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftCardDetailViewModelThanksGivingCardEnableState(androidx.lifecycle.LiveData<java.lang.Boolean> GiftCardDetailViewModelThanksGivingCardEnableState, int fieldId) {
        // Bit 0x4 appears only in the 0x34 tests, so a change of this Boolean only rewrites
        // mboundView5's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A setter or LiveData change that arrives
        // while views are being written then sets fresh bits and schedules another pass, instead
        // of being wiped out by a late reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works on the same activity
        // and view model, even if a setter replaces them meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity activity = mActivity;
        com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.GiftOrderProductDetailViewModel giftCardDetailViewModel = mGiftCardDetailViewModel;
        // Every derived value starts at null, 0 or false. When a group's inputs are missing, such
        // as a null view model or an empty LiveData, that group writes values computed from these
        // defaults.
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail> giftCardDetailViewModelReceiveIssuedGiftProductLiveData = null;
        com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail giftCardDetailViewModelReceiveIssuedGiftProductValue = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftName = null;
        int giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftDefaultPrice = 0;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductGiftCardImage = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftGuide = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductSenderName = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductCreatedDate = null;
        com.ralrarix.domain.model.giftcard.UserGiftCard giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCard = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductExpiryDate = null;
        boolean giftCardDetailViewModelReceiveIssuedGiftProductExtendable = false;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductStatusTitle = null;
        boolean giftCardDetailViewModelReceiveIssuedGiftProductRejectable = false;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductUsage = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessage = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductSerialNumber = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftImage = null;
        int giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftRemainPrice = 0;
        boolean giftCardDetailViewModelReceiveIssuedGiftProductHighlightExpiryDate = false;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftDefaultPriceFormatMoney = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftRemainPriceFormatMoney = null;
        boolean giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCardIsNull = false;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductExpiryDateText = null;
        int giftCardDetailViewModelReceiveIssuedGiftProductExtendableVisibility = 0;
        int giftCardDetailViewModelReceiveIssuedGiftProductRejectableVisibility = 0;
        int giftCardDetailViewModelReceiveIssuedGiftProductHighlightExpiryDateColor = 0;
        int giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageLength = 0;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductProductPriceText = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCardButtonText = null;
        java.lang.String giftCardDetailViewModelReceiveIssuedGiftProductRemainPriceText = null;
        boolean giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageIsEmpty = false;
        int giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageVisibility = 0;
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.GiftProductTargetUser> giftBuyerUser = null;
        com.ralrarix.domain.model.giftcard.GiftProductTargetUser giftBuyerUserValue = null;
        boolean giftBuyerUserValueJavaLangObjectNull0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> giftCardDetailViewModelThanksGivingCardEnableStateLiveData = null;
        boolean giftCardDetailViewModelThanksGivingCardEnableStateGetValue = false;
        boolean giftBuyerUserValueGetPhoneNotNull = false;
        boolean giftBuyerUserValueGetPhoneNotNullItem0 = false;

        // 0x37 is the union of the three group masks. For example, an activity-only change (0x8)
        // skips every LiveData read and every registration update.
        if ((dirtyFlags & 0x37L) != 0) {


            // This group runs when the product LiveData changed (0x1), the view model was replaced
            // (0x10), or a full invalidate was requested (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (giftCardDetailViewModel != null) {
                        // read giftCardDetailViewModel.receiveIssuedGiftProduct
                        giftCardDetailViewModelReceiveIssuedGiftProductLiveData = giftCardDetailViewModel.getReceiveIssuedGiftProduct();
                    }
                    // Ties slot 0 to the current LiveData so its later changes arrive in
                    // onFieldChange as localFieldId 0. This call is made even when the view model
                    // is null, in which case it passes null.
                    updateLiveDataRegistration(0, giftCardDetailViewModelReceiveIssuedGiftProductLiveData);


                    if (giftCardDetailViewModelReceiveIssuedGiftProductLiveData != null) {
                        // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue()
                        giftCardDetailViewModelReceiveIssuedGiftProductValue = giftCardDetailViewModelReceiveIssuedGiftProductLiveData.getValue();
                    }


                    // With a null value, every field below keeps its default. Strings stay null,
                    // both prices stay 0 and the four flags stay false. As a result, the extend
                    // button and reject text are hidden and the expiry date uses the grey800
                    // colour.
                    if (giftCardDetailViewModelReceiveIssuedGiftProductValue != null) {
                        giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftName = giftCardDetailViewModelReceiveIssuedGiftProductValue.getIssuedGiftName();
                        giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftDefaultPrice = giftCardDetailViewModelReceiveIssuedGiftProductValue.getIssuedGiftDefaultPrice();
                        giftCardDetailViewModelReceiveIssuedGiftProductGiftCardImage = giftCardDetailViewModelReceiveIssuedGiftProductValue.getGiftCardImage();
                        giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftGuide = giftCardDetailViewModelReceiveIssuedGiftProductValue.getIssuedGiftGuide();
                        giftCardDetailViewModelReceiveIssuedGiftProductSenderName = giftCardDetailViewModelReceiveIssuedGiftProductValue.getSenderName();
                        giftCardDetailViewModelReceiveIssuedGiftProductCreatedDate = giftCardDetailViewModelReceiveIssuedGiftProductValue.getCreatedDate();
                        giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCard = giftCardDetailViewModelReceiveIssuedGiftProductValue.getThanksGivingCard();
                        giftCardDetailViewModelReceiveIssuedGiftProductExpiryDate = giftCardDetailViewModelReceiveIssuedGiftProductValue.getExpiryDate();
                        giftCardDetailViewModelReceiveIssuedGiftProductExtendable = giftCardDetailViewModelReceiveIssuedGiftProductValue.isExtendable();
                        giftCardDetailViewModelReceiveIssuedGiftProductStatusTitle = giftCardDetailViewModelReceiveIssuedGiftProductValue.getStatusTitle();
                        giftCardDetailViewModelReceiveIssuedGiftProductRejectable = giftCardDetailViewModelReceiveIssuedGiftProductValue.isRejectable();
                        giftCardDetailViewModelReceiveIssuedGiftProductUsage = giftCardDetailViewModelReceiveIssuedGiftProductValue.getUsage();
                        giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessage = giftCardDetailViewModelReceiveIssuedGiftProductValue.getGiftCardMessage();
                        giftCardDetailViewModelReceiveIssuedGiftProductSerialNumber = giftCardDetailViewModelReceiveIssuedGiftProductValue.getSerialNumber();
                        giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftImage = giftCardDetailViewModelReceiveIssuedGiftProductValue.getIssuedGiftImage();
                        giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftRemainPrice = giftCardDetailViewModelReceiveIssuedGiftProductValue.getIssuedGiftRemainPrice();
                        giftCardDetailViewModelReceiveIssuedGiftProductHighlightExpiryDate = giftCardDetailViewModelReceiveIssuedGiftProductValue.highlightExpiryDate();
                    }
                    // Each check in this style sets one of a pair of high bits to record which way
                    // a condition went. These bits live only in the local copy and never reach
                    // mDirtyFlags.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(giftCardDetailViewModelReceiveIssuedGiftProductExtendable) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(giftCardDetailViewModelReceiveIssuedGiftProductRejectable) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(giftCardDetailViewModelReceiveIssuedGiftProductHighlightExpiryDate) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().getIssuedGiftDefaultPrice().formatMoney()
                    giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftDefaultPriceFormatMoney = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftDefaultPrice));
                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().getThanksGivingCard() == null
                    giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCardIsNull = giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCard == null;
                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().getExpiryDate() + "까지"
                    giftCardDetailViewModelReceiveIssuedGiftProductExpiryDateText = giftCardDetailViewModelReceiveIssuedGiftProductExpiryDate + "까지";
                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().isExtendable() ? View.VISIBLE : View.GONE
                    giftCardDetailViewModelReceiveIssuedGiftProductExtendableVisibility = ((giftCardDetailViewModelReceiveIssuedGiftProductExtendable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().isRejectable() ? View.VISIBLE : View.GONE
                    giftCardDetailViewModelReceiveIssuedGiftProductRejectableVisibility = ((giftCardDetailViewModelReceiveIssuedGiftProductRejectable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().getIssuedGiftRemainPrice().formatMoney()
                    giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftRemainPriceFormatMoney = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftRemainPrice));
                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().highlightExpiryDate() ? @color/red500 : @color/grey800
                    giftCardDetailViewModelReceiveIssuedGiftProductHighlightExpiryDateColor = ((giftCardDetailViewModelReceiveIssuedGiftProductHighlightExpiryDate) ? (getColorFromResource(this.txtExpiryDate, R.color.red500)) : (getColorFromResource(this.txtExpiryDate, R.color.grey800)));
                    // A null thank-you card selects the first literal below for mboundView5's
                    // text, and a present card selects the second. Clicking mboundView5 calls
                    // openThanksGivingCard in either case.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCardIsNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // A null message keeps length 0, so a null message and an empty one both count
                    // as empty below.
                    if (giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessage != null) {
                        // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().getGiftCardMessage().length()
                        giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageLength = giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessage.length();
                    }
                    // Prices come from formatMoney on the int boxed to Integer, followed by a
                    // fixed suffix. With no value loaded, both price fields still show
                    // formatMoney(0) plus that suffix.
                    giftCardDetailViewModelReceiveIssuedGiftProductProductPriceText = giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftDefaultPriceFormatMoney + "원";
                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().getThanksGivingCard() == null ? "감사 카드 보내기" : "감사 카드 보기"
                    giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCardButtonText = ((giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCardIsNull) ? ("감사 카드 보내기") : ("감사 카드 보기"));
                    giftCardDetailViewModelReceiveIssuedGiftProductRemainPriceText = giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftRemainPriceFormatMoney + "원";
                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().getGiftCardMessage().length() == 0
                    giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageIsEmpty = (giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageLength) == (0);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read giftCardDetailViewModel.receiveIssuedGiftProduct.getValue().getGiftCardMessage().length() == 0 ? View.GONE : View.VISIBLE
                    giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageVisibility = ((giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This group runs when the buyer LiveData changed (0x2), the view model was replaced
            // (0x10), or a full invalidate was requested (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (giftCardDetailViewModel != null) {
                        // read giftCardDetailViewModel.giftBuyerUser
                        giftBuyerUser = giftCardDetailViewModel.getGiftBuyerUser();
                    }
                    // Ties slot 1 to the buyer LiveData so its later changes arrive in
                    // onFieldChange as localFieldId 1.
                    updateLiveDataRegistration(1, giftBuyerUser);


                    if (giftBuyerUser != null) {
                        // read giftCardDetailViewModel.giftBuyerUser.getValue()
                        giftBuyerUserValue = giftBuyerUser.getValue();
                    }


                    // read giftCardDetailViewModel.giftBuyerUser.getValue() != null
                    giftBuyerUserValueJavaLangObjectNull0 = (giftBuyerUserValue) != (null);
                    // Bit 0x80 marks a non-null buyer. The phone check after this block reads it
                    // to decide whether getPhone is called at all.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(giftBuyerUserValueJavaLangObjectNull0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // This group runs when the enable-state LiveData changed (0x4), the view model was
            // replaced (0x10), or a full invalidate was requested (0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (giftCardDetailViewModel != null) {
                        // read giftCardDetailViewModel.thanksGivingCardEnableState
                        giftCardDetailViewModelThanksGivingCardEnableStateLiveData = giftCardDetailViewModel.getThanksGivingCardEnableState();
                    }
                    // Ties slot 2 to the enable-state LiveData. safeUnbox then turns a null
                    // LiveData or a null Boolean into false, so mboundView5 stays disabled until
                    // the state holds true.
                    updateLiveDataRegistration(2, giftCardDetailViewModelThanksGivingCardEnableStateLiveData);


                    // read giftCardDetailViewModel.thanksGivingCardEnableState.getValue()
                    giftCardDetailViewModelThanksGivingCardEnableStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(giftCardDetailViewModelThanksGivingCardEnableStateLiveData != null ? giftCardDetailViewModelThanksGivingCardEnableStateLiveData.getValue() : null);
            }
        }
        // read giftCardDetailViewModel.giftBuyerUser.getValue().getPhone() != null
        giftBuyerUserValueGetPhoneNotNull = (dirtyFlags & 0x80L) != 0 && (giftBuyerUserValue != null ? giftBuyerUserValue.getPhone() : null) != null;
        // The phone test above calls getPhone only when bit 0x80 was set in this pass, and the
        // ternary gives false when there is no buyer. For example, no user gives false, a user
        // whose phone is null gives false, and a user with any phone gives true.
        if ((dirtyFlags & 0x32L) != 0) {

                // read (giftCardDetailViewModel.giftBuyerUser.getValue() != null) ? (giftCardDetailViewModel.giftBuyerUser.getValue().getPhone() != null) : false
                giftBuyerUserValueGetPhoneNotNullItem0 = ((giftBuyerUserValueJavaLangObjectNull0) ? (giftBuyerUserValueGetPhoneNotNull) : (false));
        }

        // mboundView4's enabled state follows only the buyer check. Its click listener is attached
        // separately on a full invalidate, whatever the buyer state.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setEnabled(giftBuyerUserValueGetPhoneNotNullItem0);
        }
        // Listeners are attached only on a full invalidate: the first pass after construction or a
        // later invalidateAll. They stay attached through other passes. btnExtendExpiryDate gets
        // id 5, layoutGiftName id 3, layoutRemainPrice id 4, mboundView4 id 1, mboundView5 id 2
        // and txtRejectGift id 6.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnExtendExpiryDate.setOnClickListener(mCallback19);
            this.layoutGiftName.setOnClickListener(mCallback17);
            this.layoutRemainPrice.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback18);
            this.mboundView5.setOnClickListener(mCallback15);
            this.txtRejectGift.setOnClickListener(mCallback14);
        }
        // All gift product views are written together whenever bit 0x1, 0x10 or 0x20 is set, even
        // if only one field of the value changed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnExtendExpiryDate.setVisibility(giftCardDetailViewModelReceiveIssuedGiftProductExtendableVisibility);
            // Both images go through the app's binding adapter methods. imgProduct gets the issued
            // gift image with a null third argument, and mboundView1 gets the gift card image.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgProduct, giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftImage, null);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiLoadingGlide(this.mboundView1, giftCardDetailViewModelReceiveIssuedGiftProductGiftCardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, giftCardDetailViewModelReceiveIssuedGiftProductThanksGivingCardButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreatedDate, giftCardDetailViewModelReceiveIssuedGiftProductCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiryDate, giftCardDetailViewModelReceiveIssuedGiftProductExpiryDateText);
            // The colour was resolved earlier from R.color.red500 or R.color.grey800 against
            // txtExpiryDate, according to highlightExpiryDate.
            this.txtExpiryDate.setTextColor(giftCardDetailViewModelReceiveIssuedGiftProductHighlightExpiryDateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftCardMessage, giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessage);
            // The message text and the background view below share one visibility value, so both
            // are hidden together for a null or empty message and shown together otherwise.
            this.txtGiftCardMessage.setVisibility(giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftCode, giftCardDetailViewModelReceiveIssuedGiftProductSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftName, giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductGuide, giftCardDetailViewModelReceiveIssuedGiftProductIssuedGiftGuide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductPrice, giftCardDetailViewModelReceiveIssuedGiftProductProductPriceText);
            this.txtRejectGift.setVisibility(giftCardDetailViewModelReceiveIssuedGiftProductRejectableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainPrice, giftCardDetailViewModelReceiveIssuedGiftProductRemainPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSender, giftCardDetailViewModelReceiveIssuedGiftProductSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, giftCardDetailViewModelReceiveIssuedGiftProductStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsePlatform, giftCardDetailViewModelReceiveIssuedGiftProductUsage);
            this.viewGiftCardContentsBackground.setVisibility(giftCardDetailViewModelReceiveIssuedGiftProductGiftCardMessageVisibility);
        }
        // This is the only write driven by the enable-state LiveData: mboundView5 is enabled
        // exactly when that Boolean is true.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView5.setEnabled(giftCardDetailViewModelThanksGivingCardEnableStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor. An id not listed
        // here does nothing.
        switch(sourceId) {
            // Source id 2 belongs to mboundView5, the thank-you card button. Like every case
            // below, it copies mActivity to a local before the null check, so the check and the
            // call see the same object. With no activity set, the click is dropped.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openThanksGivingCard();
                }
                break;
            }
            // Source id 3 belongs to layoutGiftName, which toggles the product detail through the
            // activity.
            case 3: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toggleProductDetail();
                }
                break;
            }
            // Source id 6 belongs to txtRejectGift, which executeBindings shows only when the
            // loaded value is rejectable.
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.rejectPresent();
                }
                break;
            }
            // Source id 1 belongs to mboundView4, which is enabled only when the buyer LiveData
            // holds a user with a non-null phone.
            case 1: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openSendPresentMeToo();
                }
                break;
            }
            // Source id 4 belongs to layoutRemainPrice, the row that shows the formatted remaining
            // price.
            case 4: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openGiftProductRemainPrice();
                }
                break;
            }
            // Source id 5 belongs to btnExtendExpiryDate, which executeBindings shows only when
            // the loaded value is extendable.
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.extendProductExpiry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
