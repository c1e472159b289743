/*
 * Binds the sent-gift order detail screen. An activity and two view models are set as variables,
 * three LiveData sources are observed, and their values are copied into the views. Each setter or
 * LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots those bits and refreshes only the view groups whose mask overlaps them. Order data
 * drives texts, images and most visibilities, the refund check view model affects only the refund
 * button, and a separate Boolean LiveData shows or hides the thanks-card block. Clicks on five
 * views pass through numbered callbacks into _internalCallbackOnClick, which forwards them to the
 * activity when one is set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderPaymentMethod;
import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderProductStatus;
import com.ralrarix.domain.model.giftcard.GiftOrderProductDetailData;
import com.ralrarix.domain.model.giftcard.GiftProductTargetUser;
import com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState;
import com.ralrarix.domain.model.giftcard.UserGiftCard;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt;

/**
 * Implements the callback Listener so that all five click listeners can report into one dispatch
 * method, told apart by the source id each was built with.
 */
public class ActivitySendGiftOrderProductDetailBindingImpl extends ActivitySendGiftOrderProductDetailBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, each with its index in the bindings
     * array (27 to 51), so mapBindings can locate them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 27);
        sViewsWithIds.put(R.id.layout_scroll_container, 28);
        sViewsWithIds.put(R.id.card_gift_card, 29);
        sViewsWithIds.put(R.id.divider, 30);
        sViewsWithIds.put(R.id.barrier_receiver, 31);
        sViewsWithIds.put(R.id.divider_2, 32);
        sViewsWithIds.put(R.id.txt_order_number_title, 33);
        sViewsWithIds.put(R.id.divider_order_number, 34);
        sViewsWithIds.put(R.id.txt_order_state_title, 35);
        sViewsWithIds.put(R.id.divider_order_state, 36);
        sViewsWithIds.put(R.id.txt_order_date_title, 37);
        sViewsWithIds.put(R.id.divider_order_date, 38);
        sViewsWithIds.put(R.id.txt_product_price_title, 39);
        sViewsWithIds.put(R.id.divider_product_price, 40);
        sViewsWithIds.put(R.id.txt_order_price_title, 41);
        sViewsWithIds.put(R.id.divider_order_price, 42);
        sViewsWithIds.put(R.id.txt_pay_method_title, 43);
        sViewsWithIds.put(R.id.divider_3, 44);
        sViewsWithIds.put(R.id.img_toggle, 45);
        sViewsWithIds.put(R.id.card_product_img, 46);
        sViewsWithIds.put(R.id.barrier_product, 47);
        sViewsWithIds.put(R.id.divider_4, 48);
        sViewsWithIds.put(R.id.layout_product_info_notice, 49);
        sViewsWithIds.put(R.id.layout_gift_card_use_guide, 50);
        sViewsWithIds.put(R.id.layout_cancel_refund_guide, 51);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Bit meanings:
     * 0x1 refundable-state LiveData, 0x2 order LiveData, 0x4 thanks-card LiveData, 0x8 activity,
     * 0x10 refund view model, 0x20 order view model, 0x40 full rebind. Higher bits are only set
     * locally inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the gift card image; it has no id, so it is reached by its bindings index 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the thanks card image URL, reached by bindings index 8.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * The numbers in these names do not match the source ids. 67 carries id 5 (refund), 65 carries
     * 3 (product toggle), 64 carries 2 (thanks card), 66 carries 4 (cancel) and 63 carries 1
     * (share).
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;

    public ActivitySendGiftOrderProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the size of the bindings array, indexes 0 to 51. Indexes 0 to 26 are views located
        // by their layout tags, and 27 to 51 come through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivitySendGiftOrderProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observed-field slots, matching local ids 0 to 2 in onFieldChange.
        // The following casts hand each mapped view to the base class in the order of its
        // constructor parameters.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that bindings mapping used to find each view, so they do not linger as
        // view tags.
        this.btnCancelGift.setTag(null);
        this.btnRefundGift.setTag(null);
        this.btnSendLink.setTag(null);
        this.dividerOrderCancelDate.setTag(null);
        this.imgProduct.setTag(null);
        this.layoutGiftName.setTag(null);
        this.layoutThanksGiftCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtGiftCardMessage.setTag(null);
        this.txtGiftName.setTag(null);
        this.txtGiftOrderProductGuide.setTag(null);
        this.txtGiftOrderProductPrice.setTag(null);
        this.txtGiftReceiveState.setTag(null);
        this.txtOrderCancelDate.setTag(null);
        this.txtOrderCancelDateTitle.setTag(null);
        this.txtOrderDate.setTag(null);
        this.txtOrderNumber.setTag(null);
        this.txtOrderPrice.setTag(null);
        this.txtOrderState.setTag(null);
        this.txtPayMethod.setTag(null);
        this.txtProductPrice.setTag(null);
        this.txtReceiverName.setTag(null);
        this.txtReceiverPhone.setTag(null);
        this.txtThanksGiftCard.setTag(null);
        this.viewGiftCardContentsBackground.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 5);
        mCallback65 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x40 bit, so the first executeBindings pass binds every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 is part of every mask executeBindings tests, so
                // any other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any pending bit, including 0x8 even though that bit changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the binding variable ids for activity (1), refundCheckViewModel (34) and
        // giftOrderProductViewModel (14). Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity) variable);
        }
        else if (34 == variableId) {
            setRefundCheckViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel) variable);
        }
        else if (14 == variableId) {
            setGiftOrderProductViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.GiftOrderProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 is in none of the masks executeBindings tests, so a new activity causes an empty
            // pass. The click handlers read mActivity at click time, so they pick up the new value
            // anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRefundCheckViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel RefundCheckViewModel) {
        this.mRefundCheckViewModel = RefundCheckViewModel;
        synchronized(this) {
            // 0x10 falls inside 0x73, so a new refund view model makes the order status and
            // refundable state be read again, which can change only the refund button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setGiftOrderProductViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.GiftOrderProductDetailViewModel GiftOrderProductViewModel) {
        this.mGiftOrderProductViewModel = GiftOrderProductViewModel;
        synchronized(this) {
            // 0x20 is part of 0x62, 0x64 and 0x73, so a new order view model re-reads both of its
            // LiveData and refreshes every data-driven view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for refundable state, 1
        // for order data, 2 for the thanks-card flag. Returning true makes the base class schedule
        // a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundCheckViewModelRefundableStateLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState>) object, fieldId);
            case 1 :
                return onChangeGiftOrderProductViewModelGiftOrderProductLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.GiftOrderProductDetailData>) object, fieldId);
            case 2 :
                return onChangeGiftOrderProductViewModelSendGiftOrderVisibleThanksCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundCheckViewModelRefundableStateLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState> RefundCheckViewModelRefundableStateLiveData, int fieldId) {
        // LiveData only reports whole-value changes, with field id 0. Any other id is ignored and
        // no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeGiftOrderProductViewModelGiftOrderProductLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.GiftOrderProductDetailData> GiftOrderProductViewModelGiftOrderProductLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // For example, a new order value sets 0x2. That bit lies in 0x73 and 0x62 but not in
            // 0x64, so texts, images and buttons refresh while the thanks-card visibility is left
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeGiftOrderProductViewModelSendGiftOrderVisibleThanksCard(androidx.lifecycle.LiveData<java.lang.Boolean> GiftOrderProductViewModelSendGiftOrderVisibleThanksCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel refundCheckViewModel = mRefundCheckViewModel;
        com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.GiftOrderProductDetailViewModel giftOrderProductViewModel = mGiftOrderProductViewModel;
        GiftOrderProductDetailData giftOrderProductLiveData = null;
        String giftCardMessage = null;
        String giftCardImage = null;
        String stateString = null;
        String thanksCardImageUrl = null;
        String productName = null;
        String cancelDate = null;
        boolean sendGiftOrderProductCancel = false;
        String receiverStateString = null;
        String productUsageGuide = null;
        String thumbnailImage = null;
        String receiverName = null;
        String receiverPhoneText = null;
        String createdDate = null;
        String orderNumberText = null;
        String orderPriceText = null;
        String productPriceText = null;
        String payMethodName = null;
        boolean isGiftCardMessageNull = false;
        boolean isNotReceiveExpiry = false;
        int cancelDateVisibility = 0;
        int btnCancelGiftVisibility = 0;
        int btnSendLinkVisibility = 0;
        int layoutThanksGiftCardVisibility = 0;

        // 0x77 covers every source bit except 0x8 (the activity), which no view depends on.
        if ((dirtyFlags & 0x77L) != 0) {
            // Uses 0x73 rather than 0x62 because refund-side changes (0x1, 0x10) also need the
            // order status to decide the refund button, so the order LiveData is read again in
            // those cases too.
            if ((dirtyFlags & 0x73L) != 0) {
                // read giftOrderProductViewModel.giftOrderProductLiveData
                LiveData<GiftOrderProductDetailData> GiftOrderProductViewModelGiftOrderProductLiveData = ((giftOrderProductViewModel != null) ? giftOrderProductViewModel.getGiftOrderProductLiveData() : null);
                // Observes slot 1 through this LiveData. If the view model changed, observation
                // moves to the new instance, and a null LiveData stops observation.
                updateLiveDataRegistration(1, GiftOrderProductViewModelGiftOrderProductLiveData);

                if (GiftOrderProductViewModelGiftOrderProductLiveData != null) {
                    // read giftOrderProductViewModel.giftOrderProductLiveData.getValue()
                    giftOrderProductLiveData = GiftOrderProductViewModelGiftOrderProductLiveData.getValue();
                }
                // The field extraction and the main view block below run only for order-data,
                // order-view-model or full rebinds.
                if ((dirtyFlags & 0x62L) != 0) {
                    GiftProductTargetUser receiver = null;
                    UserGiftCard thanksGivingCard = null;
                    GiftOrderProductDetailData.GiftOrderInfo giftOrderInfo = null;
                    boolean realCancelable = false;
                    // With null data every value keeps its default of null or false, so the texts
                    // are cleared and the cancel-related views are hidden.
                    if (giftOrderProductLiveData != null) {
                        giftCardMessage = giftOrderProductLiveData.getGiftCardMessage();
                        giftCardImage = giftOrderProductLiveData.getGiftCardImage();
                        receiver = giftOrderProductLiveData.getReceiver();
                        stateString = giftOrderProductLiveData.getSendGiftOrderProductStateString();
                        thanksGivingCard = giftOrderProductLiveData.getThanksGivingCard();
                        productName = giftOrderProductLiveData.getProductName();
                        cancelDate = giftOrderProductLiveData.getSendGiftOrderProductCancelDate();
                        giftOrderInfo = giftOrderProductLiveData.getGiftOrderInfo();
                        sendGiftOrderProductCancel = giftOrderProductLiveData.isSendGiftOrderProductCancel();
                        receiverStateString = giftOrderProductLiveData.getSendGiftOrderProductReceiverStateString();
                        productUsageGuide = giftOrderProductLiveData.getProductUsageGuide();
                        realCancelable = giftOrderProductLiveData.isRealCancelable();
                        thumbnailImage = giftOrderProductLiveData.getThumbnailImage();
                    }
                    // These bits only record which branch was taken. Later in this method only
                    // 0x2000 (not cancelled), 0x8000 (message not null) and 0x100 are tested.
                    dirtyFlags |= sendGiftOrderProductCancel ? 0x104000L : 0x82000L;
                    dirtyFlags |= realCancelable ? 0x4000000L : 0x2000000L;
                    isGiftCardMessageNull = giftCardMessage == null;
                    cancelDateVisibility = sendGiftOrderProductCancel ? View.VISIBLE : View.GONE;
                    // The cancel button depends only on isRealCancelable, not on the status enum.
                    btnCancelGiftVisibility = realCancelable ? View.VISIBLE : View.GONE;
                    dirtyFlags |= isGiftCardMessageNull ? 0x10000L : 0x8000L;

                    String receiverPhone = null;
                    if (receiver != null) {
                        receiverName = receiver.getName();
                        receiverPhone = receiver.getPhone();
                    }
                    if (thanksGivingCard != null) {
                        thanksCardImageUrl = thanksGivingCard.getImageUrl();
                    }
                    // These stay 0 when giftOrderInfo is null, so both price texts show the
                    // formatted 0 followed by "원" and the order number reads "0".
                    int orderPrice = 0;
                    EnumGiftOrderPaymentMethod payment = null;
                    int productPrice = 0;
                    int orderNumber = 0;
                    if (giftOrderInfo != null) {
                        orderPrice = giftOrderInfo.getOrderPrice();
                        payment = giftOrderInfo.getPayment();
                        productPrice = giftOrderInfo.getProductPrice();
                        createdDate = giftOrderInfo.getCreatedDate();
                        orderNumber = giftOrderInfo.getOrderNumber();
                    }
                    // The parentheses are always added, even when the receiver or the phone is
                    // null.
                    receiverPhoneText = "(" + ExtensionKt.addHypenPhoneNumber(receiverPhone) + ")";
                    orderPriceText = ExtensionKt.formatMoney(Integer.valueOf(orderPrice)) + "원";
                    productPriceText = ExtensionKt.formatMoney(Integer.valueOf(productPrice)) + "원";
                    orderNumberText = String.valueOf(orderNumber);
                    // A null payment leaves the pay method text cleared.
                    payMethodName = payment != null ? payment.getMethodName() : null;
                }

                EnumGiftOrderProductStatus giftOrderProductStatus = null;
                if (giftOrderProductLiveData != null) {
                    giftOrderProductStatus = giftOrderProductLiveData.getGiftOrderProductStatus();
                }
                // Computed outside the 0x62 block because the refund button, refreshed on 0x73,
                // needs it even when only the refund side changed.
                isNotReceiveExpiry = giftOrderProductStatus == EnumGiftOrderProductStatus.NOT_RECEIVE_EXPIRY;
                // 0x100 marks the NOT_RECEIVE_EXPIRY case, and it alone lets the refundable state
                // be read below.
                dirtyFlags |= isNotReceiveExpiry ? 0x100L : 0x80L;
                if ((dirtyFlags & 0x62L) != 0) {
                    boolean isNotReceive = giftOrderProductStatus == EnumGiftOrderProductStatus.NOT_RECEIVE;
                    dirtyFlags |= isNotReceive ? 0x1000L : 0x800L;
                    // The send-link button is shown only for NOT_RECEIVE. Any other status, or
                    // null data, hides it.
                    btnSendLinkVisibility = isNotReceive ? View.VISIBLE : View.GONE;
                }
            }
            // Runs for thanks-card flag changes, a new order view model or a full rebind.
            if ((dirtyFlags & 0x64L) != 0) {
                // read giftOrderProductViewModel.sendGiftOrderVisibleThanksCard
                LiveData<Boolean> GiftOrderProductViewModelSendGiftOrderVisibleThanksCard = ((giftOrderProductViewModel != null) ? giftOrderProductViewModel.getSendGiftOrderVisibleThanksCard() : null);
                updateLiveDataRegistration(2, GiftOrderProductViewModelSendGiftOrderVisibleThanksCard);

                // safeUnbox turns a null LiveData or a null value into false, which hides the
                // thanks-card block.
                boolean sendGiftOrderVisibleThanksCard = ViewDataBinding.safeUnbox(GiftOrderProductViewModelSendGiftOrderVisibleThanksCard != null
                        ? GiftOrderProductViewModelSendGiftOrderVisibleThanksCard.getValue() : null);
                dirtyFlags |= sendGiftOrderVisibleThanksCard ? 0x400000L : 0x200000L;
                layoutThanksGiftCardVisibility = sendGiftOrderVisibleThanksCard ? View.VISIBLE : View.GONE;
            }
        }

        // The length check applies only when the message is not null (0x8000). The null case is
        // forced to empty at the isGiftCardMessageNull step below.
        boolean isGiftCardMessageEmpty = (dirtyFlags & 0x8000L) != 0 && (giftCardMessage == null || giftCardMessage.length() == 0);
        boolean sendGiftOrderProductRefund = false;
        // 0x2000 is set only when the order is not cancelled. A cancelled order forces the refund
        // flag to true further down, so it is read only when it can change the outcome.
        if ((dirtyFlags & 0x2000L) != 0 && giftOrderProductLiveData != null) {
            // read giftOrderProductViewModel.giftOrderProductLiveData.isSendGiftOrderProductRefund()
            sendGiftOrderProductRefund = giftOrderProductLiveData.isSendGiftOrderProductRefund();
        }
        boolean refundable = false;
        // The refundable-state LiveData is registered and read only while the status is
        // NOT_RECEIVE_EXPIRY. In other passes slot 0 is neither re-registered nor read.
        if ((dirtyFlags & 0x100L) != 0) {
            // read refundCheckViewModel.refundableStateLiveData
            LiveData<IssuedGiftProductRefundableState> RefundCheckViewModelRefundableStateLiveData = ((refundCheckViewModel != null) ? refundCheckViewModel.getRefundableStateLiveData() : null);
            updateLiveDataRegistration(0, RefundCheckViewModelRefundableStateLiveData);

            IssuedGiftProductRefundableState refundableState = null;
            if (RefundCheckViewModelRefundableStateLiveData != null) {
                refundableState = RefundCheckViewModelRefundableStateLiveData.getValue();
            }
            if (refundableState != null) {
                // read refundCheckViewModel.refundableStateLiveData.getValue().isRefundable()
                refundable = refundableState.isRefundable();
            }
        }

        // Example: status NOT_RECEIVE_EXPIRY and isRefundable true gives VISIBLE. Any other
        // status, a null refundable state or a false flag gives GONE.
        int btnRefundGiftVisibility = 0;
        if ((dirtyFlags & 0x73L) != 0) {
            // the refund button is only shown for expired, unreceived gifts that are refundable
            if (!isNotReceiveExpiry) {
                refundable = false;
            }
            dirtyFlags |= refundable ? 0x1000000L : 0x800000L;
            btnRefundGiftVisibility = refundable ? View.VISIBLE : View.GONE;
        }
        int giftCardMessageVisibility = 0;
        int orderStateTextColor = 0;
        // Example: a cancelled order, or one not cancelled but flagged as refunded, colours the
        // state red500. Otherwise it is grey800.
        if ((dirtyFlags & 0x62L) != 0) {
            if (sendGiftOrderProductCancel) {
                sendGiftOrderProductRefund = true;
            }
            if (isGiftCardMessageNull) {
                isGiftCardMessageEmpty = true;
            }
            dirtyFlags |= sendGiftOrderProductRefund ? 0x40000L : 0x20000L;
            dirtyFlags |= isGiftCardMessageEmpty ? 0x400L : 0x200L;
            orderStateTextColor = getColorFromResource(txtOrderState, sendGiftOrderProductRefund ? R.color.red500 : R.color.grey800);
            // A null or "" message hides both the message text and its background view, which
            // share this visibility.
            giftCardMessageVisibility = isGiftCardMessageEmpty ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.btnCancelGift.setOnClickListener(mCallback66);
            // Attached only on a full rebind (0x40). The listeners are final and look up mActivity
            // when clicked, so they never need to be attached again.
            this.btnRefundGift.setOnClickListener(mCallback67);
            this.btnSendLink.setOnClickListener(mCallback63);
            this.layoutGiftName.setOnClickListener(mCallback65);
            this.layoutThanksGiftCard.setOnClickListener(mCallback64);
            // The underline is applied once, on the full rebind.
            BindingAdapterKt.drawUnderLine(this.txtThanksGiftCard, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.btnCancelGift.setVisibility(btnCancelGiftVisibility);
            this.btnSendLink.setVisibility(btnSendLinkVisibility);
            // The cancel-date divider, value and title share one visibility, shown only for
            // cancelled orders.
            this.dividerOrderCancelDate.setVisibility(cancelDateVisibility);
            // The three image views receive the thumbnail, gift card and thanks card URLs, each
            // possibly null, always with null as the third argument.
            BindingAdapterKt.bindingApiDefaultGlide(this.imgProduct, thumbnailImage, null);
            BindingAdapterKt.bindingApiDefaultGlide(this.mboundView1, giftCardImage, null);
            BindingAdapterKt.bindingApiDefaultGlide(this.mboundView8, thanksCardImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftCardMessage, giftCardMessage);
            this.txtGiftCardMessage.setVisibility(giftCardMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftOrderProductGuide, productUsageGuide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftOrderProductPrice, productPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftReceiveState, receiverStateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderCancelDate, cancelDate);
            this.txtOrderCancelDate.setVisibility(cancelDateVisibility);
            this.txtOrderCancelDateTitle.setVisibility(cancelDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderDate, createdDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderNumber, orderNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderPrice, orderPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderState, stateString);
            // orderStateTextColor is a resolved colour value, not a resource id.
            this.txtOrderState.setTextColor(orderStateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPayMethod, payMethodName);
            // The same product price text fills both txtGiftOrderProductPrice and txtProductPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductPrice, productPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceiverName, receiverName);
            TextViewBindingAdapter.setText(this.txtReceiverPhone, receiverPhoneText);
            this.viewGiftCardContentsBackground.setVisibility(giftCardMessageVisibility);
        }
        // The refund button has its own mask because its visibility also depends on the
        // refund-side bits 0x1 and 0x10.
        if ((dirtyFlags & 0x73L) != 0) {
            // api target 1

            this.btnRefundGift.setVisibility(btnRefundGiftVisibility);
        }
        // The thanks-card layout updates only on 0x64, separately from the order data.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.layoutThanksGiftCard.setVisibility(layoutThanksGiftCardVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Ids other than 1 to 5
        // do nothing.
        switch(sourceId) {
            case 1: {
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity activity = mActivity;
                boolean activityActivityShareGiftOrderNotNull = false;
                // When no activity is set, the click is silently ignored. Every case below repeats
                // this check.
                activityActivityShareGiftOrderNotNull = (activity) != (null);


                if (activityActivityShareGiftOrderNotNull) {
                    activity.shareGiftOrderProduct();
                }
                break;
            }
            case 2: {
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity activity = mActivity;
                boolean activityActivityShareGiftOrderNotNull = false;
                activityActivityShareGiftOrderNotNull = (activity) != (null);


                if (activityActivityShareGiftOrderNotNull) {
                    // Always passes the fixed argument "deeplink".
                    activity.openThanksGivingCard("deeplink");
                }
                break;
            }
            case 3: {
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity activity = mActivity;
                boolean activityActivityShareGiftOrderNotNull = false;
                activityActivityShareGiftOrderNotNull = (activity) != (null);


                if (activityActivityShareGiftOrderNotNull) {
                    activity.toggleProductDetail();
                }
                break;
            }
            case 4: {
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity activity = mActivity;
                boolean activityActivityShareGiftOrderNotNull = false;
                activityActivityShareGiftOrderNotNull = (activity) != (null);


                if (activityActivityShareGiftOrderNotNull) {
                    activity.cancelGiftOrder();
                }
                break;
            }
            case 5: {
                com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity activity = mActivity;
                boolean activityActivityShareGiftOrderNotNull = false;
                activityActivityShareGiftOrderNotNull = (activity) != (null);


                if (activityActivityShareGiftOrderNotNull) {
                    activity.openRefundActivity();
                }
                break;
            }
        }
    }
}
