/*
 * Binds a gift card remaining-balance screen to a refund view model and an activity. Five LiveData
 * sources feed the views: the issued product detail, the sale percentage, the expiry flag, the use
 * percentage and the refundable state. From them it builds price and formula texts, expiry
 * messages and the visibility of the price rows, the usage percent, the refund section and a
 * button. Each setter and each LiveData change ORs a bit into mDirtyFlags under the instance lock
 * and requests a rebind, and executeBindings then takes and clears those bits, recomputes only the
 * groups whose masks meet them, and writes the results to views. Bits 0x1 to 0x10 follow LiveData
 * slots 0 to 4, 0x20 the activity, 0x40 the view model and 0x80 a full invalidation, while higher
 * bits only record which branch a condition took. A click on the button goes through a callback to
 * the activity's checkProcessingOrder.
 */
package com.syledex.mkseo.passorder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.syledex.mkseo.passorder.R;

public class ActivityGiftProductRemainPriceBindingImpl extends ActivityGiftProductRemainPriceBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expressions get fixed slots 14 to 20 in the 21-entry bindings
        // array, and slots 0 to 13 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 14);
        sViewsWithIds.put(R.id.card_expiry_notice, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.txt_remain_price_title, 17);
        sViewsWithIds.put(R.id.txt_refund_price_title, 18);
        sViewsWithIds.put(R.id.divider_2, 19);
        sViewsWithIds.put(R.id.layout_cancel_refund_guide, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Button whose visibility follows the refundable flag and whose clicks reach the activity
     * through mCallback52.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback52;
    // all bits set: everything needs binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans the inflated root into a 21-slot array, indexed as in sViewsWithIds and
     * the layout tags, before the private constructor casts each slot to its view type.
     */
    public ActivityGiftProductRemainPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGiftProductRemainPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 tells the base class how many LiveData observer slots to keep; these are the
        // localFieldId values 0 to 4 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Tags used to locate views are cleared once each view is held in a field.
        this.imgInfo.setTag(null);
        this.layoutRefundable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.txtExpiryContents.setTag(null);
        this.txtExpiryTitle.setTag(null);
        this.txtFormulaCalculation.setTag(null);
        this.txtGiftProductPrice.setTag(null);
        this.txtGiftProductPriceTitle.setTag(null);
        this.txtOrderPrice.setTag(null);
        this.txtOrderPriceTitle.setTag(null);
        this.txtRefundPrice.setTag(null);
        this.txtRemainPrice.setTag(null);
        this.txtUsingPercent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view, including the click listener, which
        // is attached only on a full rebind.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than ORing it in; every mask in executeBindings includes
     * 0x80, so the next pass recomputes all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Ids 1 and 35 are the layout's activity and refundViewModel variables. Any other id leaves
     * state untouched and returns false, so callers can tell the variable is not part of this
     * layout, and an object of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRemainPriceActivity) variable);
        }
        // 35: refundViewModel
        else if (35 == variableId) {
            setRefundViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which no view group in executeBindings tests. The activity is read only when
     * the button is clicked, so a new activity takes effect without touching any view.
     */
    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRemainPriceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every LiveData group's mask, so a new view model makes the next pass re-read
     * all five LiveData and move the observers onto them.
     */
    @Override
    public void setRefundViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel RefundViewModel) {
        this.mRefundViewModel = RefundViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Maps the observer slot that fired to its handler, so slot numbers must match the first
     * argument of updateLiveDataRegistration in executeBindings. Returning true asks the base
     * class to rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefundViewModelIssuedGiftProductLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail>) object, fieldId);
            case 1 :
                return onChangeRefundViewModelGiftProductSalePercentageLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRefundViewModelIsGiftProductExpiryLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRefundViewModelGiftProductUsePercentageLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeRefundViewModelRefundableStateLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0x1; the four handlers below
     * follow the same rule for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeRefundViewModelIssuedGiftProductLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail> RefundViewModelIssuedGiftProductLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefundViewModelGiftProductSalePercentageLiveData(androidx.lifecycle.LiveData<java.lang.Integer> RefundViewModelGiftProductSalePercentageLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefundViewModelIsGiftProductExpiryLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> RefundViewModelIsGiftProductExpiryLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefundViewModelGiftProductUsePercentageLiveData(androidx.lifecycle.LiveData<java.lang.Integer> RefundViewModelGiftProductUsePercentageLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives the refund price text, the refund section visibility and the formula text.
     */
    private boolean onChangeRefundViewModelRefundableStateLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState> RefundViewModelRefundableStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one view model and one
        // activity.
        com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRemainPriceActivity activity = mActivity;
        com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel refundViewModel = mRefundViewModel;
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail> refundViewModelIssuedGiftProductLiveData = null;
        com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail issuedGiftProduct = null;
        androidx.lifecycle.LiveData<java.lang.Integer> refundViewModelGiftProductSalePercentageLiveData = null;
        java.lang.Integer giftProductSalePercentage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> refundViewModelIsGiftProductExpiryLiveData = null;
        java.lang.Boolean isGiftProductExpiry = null;
        androidx.lifecycle.LiveData<java.lang.Integer> refundViewModelGiftProductUsePercentageLiveData = null;
        java.lang.Integer giftProductUsePercentage = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState> refundViewModelRefundableStateLiveData = null;
        com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState refundableState = null;
        // These defaults stand in when the view model or a LiveData value is null: prices become 0
        // and flags false.
        int orderPrice = 0;
        int balance = 0;
        int initialPrice = 0;
        int refundPrice = 0;
        boolean balanceIsZero = false;
        boolean initialPriceEqualsOrderPrice = false;
        boolean giftProductExpired = false;
        boolean refundable = false;
        int visibilityPriceDetail = 0;
        int visibilityExpiry = 0;
        int visibilityRefundable = 0;
        int visibilityUsingPercent = 0;
        java.lang.String orderPricePrefix = null;
        java.lang.String orderPriceText = null;
        java.lang.String remainPriceText = null;
        java.lang.String giftProductPriceText = null;
        java.lang.String formulaPrefix = null;
        java.lang.String formulaCalculation = null;
        java.lang.String refundPriceText = null;
        java.lang.String usingPercentText = null;
        java.lang.String expiryContents = null;
        java.lang.String expiryTitle = null;
        android.graphics.drawable.Drawable infoDrawable = null;

        // 0xdf is every input bit except 0x20, the activity, which no view value depends on.
        if ((dirtyFlags & 0xdfL) != 0) {

            // The product detail is read when it changed itself (0x1), and also on sale percentage
            // (0x2) or refund state (0x10) changes, because the order price text and the formula
            // text mix its fields with theirs.
            if ((dirtyFlags & 0xd3L) != 0) {
                if (refundViewModel != null) {
                    // read refundViewModel.issuedGiftProductLiveData
                    refundViewModelIssuedGiftProductLiveData = refundViewModel.getIssuedGiftProductLiveData();
                }
                // Registering slot 0 on each pass moves the observer onto the current LiveData, or
                // drops it when the view model is null.
                updateLiveDataRegistration(0, refundViewModelIssuedGiftProductLiveData);

                if (refundViewModelIssuedGiftProductLiveData != null) {
                    // read refundViewModel.issuedGiftProductLiveData.getValue()
                    issuedGiftProduct = refundViewModelIssuedGiftProductLiveData.getValue();
                }

                // The prefix feeds orderPriceText below; for example, an order price of 9000 gives
                // formatMoney of 9000 followed by 원(, and the sale percentage is appended later.
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (issuedGiftProduct != null) {
                        orderPrice = issuedGiftProduct.getOrderPrice();
                    }
                    orderPricePrefix = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(orderPrice)) + "원(";
                }
                if ((dirtyFlags & 0xd1L) != 0) {
                    if (issuedGiftProduct != null) {
                        balance = issuedGiftProduct.getBalance();
                    }
                    // Branch bits 0x200000 and 0x100000 record a zero or non-zero balance, and
                    // 0x100000 is tested again when the usage percent visibility is decided.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        balanceIsZero = (balance == 0);
                        if (balanceIsZero) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                        remainPriceText = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(balance)) + "원";
                    }
                    // Uses the raw balance without formatMoney: a balance of 5000 and a refund
                    // price of 4500 give the formula text 5000*0.9=4500. The 0.9 is only text,
                    // because the refund price comes from the refundable state and is not computed
                    // here.
                    formulaPrefix = java.lang.String.valueOf(balance) + "*0.9=";
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (issuedGiftProduct != null) {
                        initialPrice = issuedGiftProduct.getInitialPrice();
                    }
                    // The price detail rows are hidden when initial and order prices match:
                    // initial 10000 with order 9000 shows them, while 10000 with 10000 hides them.
                    initialPriceEqualsOrderPrice = (initialPrice == orderPrice);
                    if (initialPriceEqualsOrderPrice) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // initialPrice == orderPrice ? View.GONE : View.VISIBLE
                    visibilityPriceDetail = ((initialPriceEqualsOrderPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    giftProductPriceText = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(initialPrice)) + "원";
                }
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                if (refundViewModel != null) {
                    // read refundViewModel.giftProductSalePercentageLiveData
                    refundViewModelGiftProductSalePercentageLiveData = refundViewModel.getGiftProductSalePercentageLiveData();
                }
                updateLiveDataRegistration(1, refundViewModelGiftProductSalePercentageLiveData);

                if (refundViewModelGiftProductSalePercentageLiveData != null) {
                    giftProductSalePercentage = refundViewModelGiftProductSalePercentageLiveData.getValue();
                }
                // A sale percentage of 10 makes the text end in 10% 할인). It needs
                // orderPricePrefix, which is why 0x2 is in the product detail mask.
                orderPriceText = orderPricePrefix + java.lang.String.valueOf(giftProductSalePercentage) + "% 할인)";
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (refundViewModel != null) {
                    // read refundViewModel.isGiftProductExpiryLiveData
                    refundViewModelIsGiftProductExpiryLiveData = refundViewModel.isGiftProductExpiryLiveData();
                }
                updateLiveDataRegistration(2, refundViewModelIsGiftProductExpiryLiveData);

                if (refundViewModelIsGiftProductExpiryLiveData != null) {
                    isGiftProductExpiry = refundViewModelIsGiftProductExpiryLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing expiry value gives the
                // not-expired icon and strings and hides the formula line.
                giftProductExpired = androidx.databinding.ViewDataBinding.safeUnbox(isGiftProductExpiry);
                if (giftProductExpired) {
                        // These bit sets only record which side of each expiry-based choice was
                        // taken.
                        dirtyFlags |= 0x828800L;
                }
                else {
                        dirtyFlags |= 0x414400L;
                }
                visibilityExpiry = ((giftProductExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both drawables are loaded with imgInfo's context so they resolve against that
                // view's theme.
                infoDrawable = ((giftProductExpired) ? (AppCompatResources.getDrawable(imgInfo.getContext(), R.drawable.ic_caution_triangle_fill_grey)) : (AppCompatResources.getDrawable(imgInfo.getContext(), R.drawable.ic_info_filled_small)));
                expiryContents = txtExpiryContents.getResources().getString((giftProductExpired) ? (R.string.contents_issued_gift_product_expiry) : (R.string.contents_issued_gift_product_not_expiry));
                android.content.res.Resources txtExpiryTitleResources = txtExpiryTitle.getResources();
                expiryTitle = txtExpiryTitleResources.getString((giftProductExpired) ? (R.string.title_issued_gift_product_expiry) : (R.string.title_issued_gift_product_not_expiry));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (refundViewModel != null) {
                    // read refundViewModel.giftProductUsePercentageLiveData
                    refundViewModelGiftProductUsePercentageLiveData = refundViewModel.getGiftProductUsePercentageLiveData();
                }
                updateLiveDataRegistration(3, refundViewModelGiftProductUsePercentageLiveData);

                if (refundViewModelGiftProductUsePercentageLiveData != null) {
                    giftProductUsePercentage = refundViewModelGiftProductUsePercentageLiveData.getValue();
                }
                // A use percentage of 30 gives the text (사용률 30%).
                usingPercentText = "(사용률 " + java.lang.String.valueOf(giftProductUsePercentage) + "%)";
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                if (refundViewModel != null) {
                    // read refundViewModel.refundableStateLiveData
                    refundViewModelRefundableStateLiveData = refundViewModel.getRefundableStateLiveData();
                }
                updateLiveDataRegistration(4, refundViewModelRefundableStateLiveData);

                if (refundViewModelRefundableStateLiveData != null) {
                    refundableState = refundViewModelRefundableStateLiveData.getValue();
                }
                if (refundableState != null) {
                    refundPrice = refundableState.getRefundPrice();
                }
                // The refund price text and the visibility need only 0x10, a view model change or
                // a full rebind. The formula line between them also reruns on 0x1, because it
                // joins balance and refund price.
                if ((dirtyFlags & 0xd0L) != 0) {
                    refundPriceText = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(refundPrice)) + "원";
                }
                formulaCalculation = formulaPrefix + java.lang.String.valueOf(refundPrice);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (refundableState != null) {
                        refundable = refundableState.isRefundable();
                    }
                    if (refundable) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    // A null state leaves refundable false, so the refund section and the button
                    // stay hidden.
                    visibilityRefundable = ((refundable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // usage percent is hidden when nothing was used or everything was used
        boolean usingPercentHidden = ((dirtyFlags & 0x100000L) != 0) && (initialPrice == balance);
        // The usage text is hidden when the balance is zero or equals the initial price: initial
        // 10000 with a balance of 10000 or 0 hides it, and a balance of 3000 shows it. The
        // 0x100000 test above limits the equality check to the non-zero case.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (balanceIsZero) {
                usingPercentHidden = true;
            }
            if (usingPercentHidden) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            visibilityUsingPercent = ((usingPercentHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each group below writes views only when one of its inputs changed, using the values
        // computed above under the same mask.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgInfo, infoDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiryContents, expiryContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiryTitle, expiryTitle);
            // The formula line uses the expiry visibility, so it is shown only when the product is
            // expired.
            this.txtFormulaCalculation.setVisibility(visibilityExpiry);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.layoutRefundable.setVisibility(visibilityRefundable);
            // The button shares the refund section's visibility, so it can be clicked only while
            // the product is refundable.
            this.mboundView6.setVisibility(visibilityRefundable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRefundPrice, refundPriceText);
        }
        // The listener is attached only on full rebinds, since mCallback52 stays the same for the
        // binding's whole life.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView6.setOnClickListener(mCallback52);
        }
        // Runs on balance or refund state changes, because formulaCalculation joins both values.
        if ((dirtyFlags & 0xd1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFormulaCalculation, formulaCalculation);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.txtGiftProductPrice.setVisibility(visibilityPriceDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftProductPrice, giftProductPriceText);
            this.txtGiftProductPriceTitle.setVisibility(visibilityPriceDetail);
            this.txtOrderPrice.setVisibility(visibilityPriceDetail);
            this.txtOrderPriceTitle.setVisibility(visibilityPriceDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainPrice, remainPriceText);
            this.txtUsingPercent.setVisibility(visibilityUsingPercent);
        }
        // Reruns when either the order price or the sale percentage changed, since orderPriceText
        // combines both.
        if ((dirtyFlags & 0xc3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderPrice, orderPriceText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsingPercent, usingPercentText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRemainPriceActivity activity = mActivity;

        // mActivity is copied to a local first so another thread's setActivity cannot null it
        // between the check and the call. sourceId is not consulted because id 1 is the only
        // callback, and with no activity set a click does nothing.
        if ((activity) != (null)) {
            activity.checkProcessingOrder();
        }
    }
}
