/*
 * Implements the mileage purchase screen binding. It records which inputs changed in a bit mask
 * and recomputes only the affected views when the rebind runs. Setting the activity or view model,
 * a change in one of three view-model LiveData values, or a change in either nested binding ORs a
 * bit into mDirtyFlags; the two setters also schedule a rebind. executeBindings takes and clears
 * the mask under the lock, re-reads the LiveData, re-registers observers, and then updates the
 * spinner, price texts and payment-section visibility before rebinding both nested bindings. Four
 * click listeners route by source id into _internalCallbackOnClick, which reads the activity and
 * view model only when a click happens.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityMileagePurchaseBindingImpl extends ActivityMileagePurchaseBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 of the bindings array, the inner ConstraintLayout, holds two included layouts whose
     * bindings land in slots 13 and 14. The value 26 is the size of that array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 15 to 25 of the bindings array, so
     * the constructor can pass them to the parent-class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit meanings are: 0x1 cardPayMethodVisible, 0x2 layoutMileageInfo, 0x4 mileagePostInfo, 0x8
     * freeSaleState, 0x10 layoutCardEvent, 0x20 view model set, 0x40 activity set, and 0x80 full
     * invalidation. Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * These are views in slots 0, 1, 10, 11 and 9 that carry bindings but have no field in the
     * parent class.
     */
    private final ConstraintLayout boundView0;
    private final ConstraintLayout boundView1;
    private final TextView boundView10;
    private final TextView boundView11;
    private final TextView boundView9;

    /**
     * Each listener forwards clicks to _internalCallbackOnClick with a fixed source id: callback2
     * uses id 1, callback3 id 2, callback4 id 3 and callback5 id 4.
     */
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback5;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback3;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1,
                new String[]{"item_sale_mileage", "layout_card_event"},
                new int[]{13, 14},
                new int[]{R.layout.item_sale_mileage, R.layout.layout_card_event});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 15);
        sViewsWithIds.put(R.id.scroll_container, 16);
        sViewsWithIds.put(R.id.txt_mileage_info_title, 17);
        sViewsWithIds.put(R.id.divider_mileage, 18);
        sViewsWithIds.put(R.id.txt_pay_title, 19);
        sViewsWithIds.put(R.id.txt_final_pay_title, 20);
        sViewsWithIds.put(R.id.barrier_pay, 21);
        sViewsWithIds.put(R.id.txt_gift_name, 22);
        sViewsWithIds.put(R.id.img_toggle, 23);
        sViewsWithIds.put(R.id.layout_agreement, 24);
        sViewsWithIds.put(R.id.layout_bottom_btn, 25);
    }

    public ActivityMileagePurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 26-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityMileagePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches local field ids 0 to 4 handled by onFieldChange. The slot order in
        // the casts must match the parent constructor's parameter order.
        super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.Barrier) bindings[21]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[25]
        , (com.syledex.mkseo.passorder.databinding.LayoutCardEventBinding) bindings[14]
        , (com.syledex.mkseo.passorder.databinding.ItemSaleMileageBinding) bindings[13]
        , (androidx.appcompat.widget.Toolbar) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ScrollView) bindings[16]
        , (android.widget.Spinner) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that marked these views for binding, now that they have been located.
        this.btnPay.setTag(null);
        this.dividerPay.setTag(null);
        this.dividerPayMethod.setTag(null);
        this.layoutAgreementTitle.setTag(null);
        // Marks both nested bindings as contained in this one. This binding forwards lifecycle to
        // them and rebinds them at the end of executeBindings.
        setContainedBinding(this.layoutCardEvent);
        setContainedBinding(this.layoutMileageInfo);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        this.rvPayList.setTag(null);
        this.spinnerCardSelect.setTag(null);
        this.txtFinalPay.setTag(null);
        this.txtPayMethodTitle.setTag(null);
        // Tags the root so this binding can be found again from the root view.
        setRootTag(root);
        // listeners
        this.callback2 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll, so they exist when the first full pass
        // with bit 0x80 attaches them.
        this.callback5 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        this.callback4 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        this.callback3 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        // Forces the first full bind; nothing is shown from the view model until the scheduled
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 lies inside every mask executeBindings tests
                // (0xad, 0xa9, 0xa4, 0xa8 and 0x80), so dropping the older bits loses nothing.
                mDirtyFlags = 128L;
        }
        // The nested bindings keep their own dirty state, so they are invalidated separately
        // before one rebind is requested.
        layoutMileageInfo.invalidateAll();
        layoutCardEvent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, because executeBindings rebinds both.
        if (layoutMileageInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutCardEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 1 are the variable ids for purchaseViewModel and activity. A value of another
        // type under these ids fails the cast with ClassCastException.
        if (32 == variableId) {
            setPurchaseViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false and change no state.
            return variableSet;
    }

    public void setPurchaseViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseViewModel PurchaseViewModel) {
        this.mPurchaseViewModel = PurchaseViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so a new view model forces all three LiveData
            // reads and re-registrations on the next rebind.
            mDirtyFlags |= 0x20L;
        }
        // Listeners to this binding hear of property 32 before the rebind is scheduled, so views
        // still show old values at that moment.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x40 is in none of the masks executeBindings tests, so a new activity changes no
            // view. The click callbacks read mActivity at click time instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested bindings observe their LiveData with the same lifecycle owner.
        layoutMileageInfo.setLifecycleOwner(lifecycleOwner);
        layoutCardEvent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3) or used for a
        // nested binding (1, 4). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseViewModelCardPayMethodVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutMileageInfo((com.syledex.mkseo.passorder.databinding.ItemSaleMileageBinding) object, fieldId);
            case 2 :
                return onChangePurchaseViewModelMileagePostInfo((androidx.lifecycle.LiveData<com.ralrarix.domain.model.mileagemarket.MileagePostItem>) object, fieldId);
            case 3 :
                return onChangePurchaseViewModelFreeSaleState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLayoutCardEvent((com.syledex.mkseo.passorder.databinding.LayoutCardEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseViewModelCardPayMethodVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PurchaseViewModelCardPayMethodVisible, int fieldId) {
        // fieldId 0 is the notification that the whole value changed. Only that sets bit 0x1, and
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMileageInfo(com.syledex.mkseo.passorder.databinding.ItemSaleMileageBinding LayoutMileageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the price mask 0xa4 and the outer mask 0xad include.
     */
    private boolean onChangePurchaseViewModelMileagePostInfo(androidx.lifecycle.LiveData<com.ralrarix.domain.model.mileagemarket.MileagePostItem> PurchaseViewModelMileagePostInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which is part of both 0xa8 and 0xa9, so a free-sale change recomputes the
     * payment-section visibility and the spinner.
     */
    private boolean onChangePurchaseViewModelFreeSaleState(androidx.lifecycle.LiveData<java.lang.Boolean> PurchaseViewModelFreeSaleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCardEvent(com.syledex.mkseo.passorder.databinding.LayoutCardEventBinding LayoutCardEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together means changes arriving during this pass set
            // fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String purchaseViewModelMileagePostInfoSalesPriceFormatted = null;
        int PurchaseViewModelFreeSaleStateViewGONEViewVISIBLE = 0;
        java.lang.String PurchaseViewModelMileagePostInfoSalesPriceFormattedOnTxtFinalPayAndroidStringWon = null;
        // Copies the fields into locals once, so a single pass uses one activity and one view
        // model even if a setter runs meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseViewModel purchaseViewModel = mPurchaseViewModel;
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity activity = mActivity;
        androidx.lifecycle.LiveData<java.lang.Boolean> purchaseViewModelCardPayMethodVisible = null;
        java.lang.Boolean purchaseViewModelFreeSaleStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> purchaseViewModelFreeSaleState = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.mileagemarket.MileagePostItem> purchaseViewModelMileagePostInfo = null;
        java.lang.Boolean purchaseViewModelCardPayMethodVisibleGetValue = null;
        boolean purchaseViewModelFreeSaleStateGetValueBoxPurchaseViewModelFreeSaleStateGetValue = false;
        java.lang.String purchaseViewModelMileagePostInfoSalesPriceFormattedOnBtnPayAndroidStringWon = null;
        com.ralrarix.domain.model.mileagemarket.MileagePostItem purchaseViewModelMileagePostInfoGetValue = null;
        boolean purchaseViewModelCardPayMethodVisibleGetValueBoxPurchaseViewModelCardPayMethodVisibleGetValue = false;
        int PurchaseViewModelFreeSaleStateViewGONEViewVISIBLE1 = 0;

        // 0xad is the union of the three LiveData masks below. If none of its bits is set, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0xadL) != 0) {


            // This block runs for a new view model, a full invalidation, or a change in
            // cardPayMethodVisible or freeSaleState, because the spinner depends on both.
            if ((dirtyFlags & 0xa9L) != 0) {
                    // read purchaseViewModel.cardPayMethodVisible
                    purchaseViewModelCardPayMethodVisible = null;
                // A null view model leaves the LiveData null, so slot 0 is unregistered and the
                // value reads as false.
                if (purchaseViewModel != null) {
                    // read purchaseViewModel.cardPayMethodVisible
                    purchaseViewModelCardPayMethodVisible = purchaseViewModel.getCardPayMethodVisible();
                }
                // Re-registering on every pass moves the observer to whatever LiveData the current
                // view model returns, dropping the previous one.
                updateLiveDataRegistration(0, purchaseViewModelCardPayMethodVisible);


                if (purchaseViewModelCardPayMethodVisible != null) {
                    // read purchaseViewModel.cardPayMethodVisible.getValue()
                    purchaseViewModelCardPayMethodVisibleGetValue = purchaseViewModelCardPayMethodVisible.getValue();
                }
                // read BoxPurchaseViewModelCardPayMethodVisible.getValue()
                purchaseViewModelCardPayMethodVisibleGetValueBoxPurchaseViewModelCardPayMethodVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(purchaseViewModelCardPayMethodVisibleGetValue);
                if((dirtyFlags & 0xa9L) != 0) {
                    // When true, bit 0x2000 on the local copy makes the block after this one read
                    // freeSaleState for the spinner.
                    if(purchaseViewModelCardPayMethodVisibleGetValueBoxPurchaseViewModelCardPayMethodVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // This block runs for a new view model, a full invalidation, or a mileagePostInfo
            // change. A missing item passes a sales price of 0 to formatMoney.
            if ((dirtyFlags & 0xa4L) != 0) {



                    // read purchaseViewModel.mileagePostInfo
                    purchaseViewModelMileagePostInfo = null;
                if (purchaseViewModel != null) {
                    // read purchaseViewModel.mileagePostInfo
                    purchaseViewModelMileagePostInfo = purchaseViewModel.getMileagePostInfo();
                }
                updateLiveDataRegistration(2, purchaseViewModelMileagePostInfo);


                if (purchaseViewModelMileagePostInfo != null) {
                    // read purchaseViewModel.mileagePostInfo.getValue()
                    purchaseViewModelMileagePostInfoGetValue = purchaseViewModelMileagePostInfo.getValue();
                }


                // read com.ralrarix.domain.util.ExtensionKt.formatMoney(PurchaseViewModelMileagePostInfoGetValue == null ? 0 : PurchaseViewModelMileagePostInfoGetValue.getSalesPrice())
                purchaseViewModelMileagePostInfoSalesPriceFormatted = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(purchaseViewModelMileagePostInfoGetValue == null ? 0 : purchaseViewModelMileagePostInfoGetValue.getSalesPrice()));
                // read (com.ralrarix.domain.util.ExtensionKt.formatMoney(PurchaseViewModelMileagePostInfoGetValue == null ? 0 : PurchaseViewModelMileagePostInfoGetValue.getSalesPrice())) + ("원 결제")
                purchaseViewModelMileagePostInfoSalesPriceFormattedOnBtnPayAndroidStringWon = (purchaseViewModelMileagePostInfoSalesPriceFormatted) + ("원 결제");
                // read (com.ralrarix.domain.util.ExtensionKt.formatMoney(PurchaseViewModelMileagePostInfoGetValue == null ? 0 : PurchaseViewModelMileagePostInfoGetValue.getSalesPrice())) + ("원")
                PurchaseViewModelMileagePostInfoSalesPriceFormattedOnTxtFinalPayAndroidStringWon = (purchaseViewModelMileagePostInfoSalesPriceFormatted) + ("원");
            }
            // Both visibility values are GONE when freeSaleState is true, and VISIBLE when it is
            // false or null, because safeUnbox turns null into false.
            if ((dirtyFlags & 0xa8L) != 0) {



                    // read purchaseViewModel.freeSaleState
                    purchaseViewModelFreeSaleState = null;
                if (purchaseViewModel != null) {
                    // read purchaseViewModel.freeSaleState
                    purchaseViewModelFreeSaleState = purchaseViewModel.getFreeSaleState();
                }
                updateLiveDataRegistration(3, purchaseViewModelFreeSaleState);


                if (purchaseViewModelFreeSaleState != null) {
                    // read purchaseViewModel.freeSaleState.getValue()
                    purchaseViewModelFreeSaleStateGetValue = purchaseViewModelFreeSaleState.getValue();
                }
                // read BoxPurchaseViewModelFreeSaleState.getValue()
                purchaseViewModelFreeSaleStateGetValueBoxPurchaseViewModelFreeSaleStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(purchaseViewModelFreeSaleStateGetValue);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(purchaseViewModelFreeSaleStateGetValueBoxPurchaseViewModelFreeSaleStateGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read BoxPurchaseViewModelFreeSaleState.getValue() ? View.GONE : View.VISIBLE
                PurchaseViewModelFreeSaleStateViewGONEViewVISIBLE1 = ((purchaseViewModelFreeSaleStateGetValueBoxPurchaseViewModelFreeSaleStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read BoxPurchaseViewModelFreeSaleState.getValue() ? View.GONE : View.VISIBLE
                PurchaseViewModelFreeSaleStateViewGONEViewVISIBLE = ((purchaseViewModelFreeSaleStateGetValueBoxPurchaseViewModelFreeSaleStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // This stays false unless the 0x2000 block runs. So when cardPayMethodVisible is false,
        // the spinner result is false whatever freeSaleState holds.
        boolean androidXDatabindingViewDataBindingSafeUnboxPurchaseViewModelFreeSaleStateGetValue = false;

        // free sale state is only needed for the spinner when the card pay method is visible
        if ((dirtyFlags & 0x2000L) != 0) {

                    // read purchaseViewModel.freeSaleState
                    purchaseViewModelFreeSaleState = null;
                if (purchaseViewModel != null) {
                    // read purchaseViewModel.freeSaleState
                    purchaseViewModelFreeSaleState = purchaseViewModel.getFreeSaleState();
                }
                // Uses the same slot 3 as the earlier freeSaleState read, so registering twice in
                // one pass keeps one observer.
                updateLiveDataRegistration(3, purchaseViewModelFreeSaleState);


                if (purchaseViewModelFreeSaleState != null) {
                    // read purchaseViewModel.freeSaleState.getValue()
                    purchaseViewModelFreeSaleStateGetValue = purchaseViewModelFreeSaleState.getValue();
                }
                // read BoxPurchaseViewModelFreeSaleState.getValue()
                androidXDatabindingViewDataBindingSafeUnboxPurchaseViewModelFreeSaleStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(purchaseViewModelFreeSaleStateGetValue);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxPurchaseViewModelFreeSaleStateGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        boolean purchaseViewModelCardPayMethodVisibleAndNotFreeSaleState = false;
        int purchaseViewModelCardPayMethodVisibleAndNotFreeSaleStateViewVISIBLEViewGONE = 0;
        // Example: cardPayMethodVisible true and freeSaleState null give true and !false, so the
        // spinner is VISIBLE. freeSaleState true, or cardPayMethodVisible false or null, gives
        // GONE.
        if ((dirtyFlags & 0xa9L) != 0) {
            // read purchaseViewModel.cardPayMethodVisible.getValue() ? !purchaseViewModel.freeSaleState.getValue() : false
            purchaseViewModelCardPayMethodVisibleAndNotFreeSaleState = ((purchaseViewModelCardPayMethodVisibleGetValueBoxPurchaseViewModelCardPayMethodVisibleGetValue) ? (!androidXDatabindingViewDataBindingSafeUnboxPurchaseViewModelFreeSaleStateGetValue) : (false));
            if((dirtyFlags & 0xa9L) != 0) {
                if(purchaseViewModelCardPayMethodVisibleAndNotFreeSaleState) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read purchaseViewModelCardPayMethodVisibleAndNotFreeSaleState ? View.VISIBLE : View.GONE
            purchaseViewModelCardPayMethodVisibleAndNotFreeSaleStateViewVISIBLEViewGONE = ((purchaseViewModelCardPayMethodVisibleAndNotFreeSaleState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Uses the same mask as the computation above, so the spinner's visibility is written only
        // when it was recomputed.
        if ((dirtyFlags & 0xa9L) != 0) {
            this.spinnerCardSelect.setVisibility(purchaseViewModelCardPayMethodVisibleAndNotFreeSaleStateViewVISIBLEViewGONE);
        }
        // The button text and the final total share one formatted price and differ only in the
        // literal suffix appended to it.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, purchaseViewModelMileagePostInfoSalesPriceFormattedOnBtnPayAndroidStringWon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFinalPay, PurchaseViewModelMileagePostInfoSalesPriceFormattedOnTxtFinalPayAndroidStringWon);

        }
        // Five views of the payment section switch together; dividerPay takes a separately
        // computed but identical value.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.dividerPay.setVisibility(PurchaseViewModelFreeSaleStateViewGONEViewVISIBLE1);
            this.dividerPayMethod.setVisibility(PurchaseViewModelFreeSaleStateViewGONEViewVISIBLE);
            this.layoutAgreementTitle.setVisibility(PurchaseViewModelFreeSaleStateViewGONEViewVISIBLE);
            this.rvPayList.setVisibility(PurchaseViewModelFreeSaleStateViewGONEViewVISIBLE);
            this.txtPayMethodTitle.setVisibility(PurchaseViewModelFreeSaleStateViewGONEViewVISIBLE);
        }
        // Only a full invalidation sets bit 0x80, so the click listeners and drawUnderLine with
        // true are applied once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutAgreementTitle.setOnClickListener(callback2);
            this.boundView10.setOnClickListener(callback4);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.drawUnderLine(this.boundView10, true
            );
            this.boundView11.setOnClickListener(callback5);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.drawUnderLine(this.boundView11, true
            );
            this.boundView9.setOnClickListener(callback3);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.drawUnderLine(this.boundView9, true
            );
        }
        // The nested bindings run after this binding's own views, so any pending change in them is
        // flushed in the same pass.
        executeBindingsOn(layoutMileageInfo);
        executeBindingsOn(layoutCardEvent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor; ids outside 1 to 4 do
        // nothing.
        switch(sourceId) {
            // This listener is attached to layoutAgreementTitle. A click before setActivity is
            // ignored.
            case 1: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toggleAgreement();
                }
                break;
            }
            // Attached to boundView9 through callback3. It needs both activity and view model;
            // otherwise the click is dropped without opening anything.
            case 2: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity activity = mActivity;
                // purchaseViewModel.getElectronicFinancialTransactionsTerms()
                java.lang.String purchaseViewModelGetElectronicFinancialTransactionsTerms = null;
                // purchaseViewModel
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseViewModel purchaseViewModel = mPurchaseViewModel;
                // activity != null && purchaseViewModel != null
                boolean activityJavaLangObjectNullAndPurchaseViewModelJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // purchaseViewModel != null
                boolean purchaseViewModelJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                purchaseViewModelJavaLangObjectNull = (purchaseViewModel) != (null);
                activityJavaLangObjectNullAndPurchaseViewModelJavaLangObjectNull = (activityJavaLangObjectNull) && (purchaseViewModelJavaLangObjectNull);
                if (activityJavaLangObjectNullAndPurchaseViewModelJavaLangObjectNull) {



                    // purchaseViewModel.getElectronicFinancialTransactionsTerms()
                    purchaseViewModelGetElectronicFinancialTransactionsTerms = purchaseViewModel.getElectronicFinancialTransactionsTerms();

                    // The terms string is fetched at click time, so it reflects the view model's
                    // current value rather than a value stored at bind time.
                    activity.openWebView(purchaseViewModelGetElectronicFinancialTransactionsTerms);
                }
                break;
            }
            // Attached to boundView10 through callback4. It follows the same null rule as case 2
            // and passes the personal-information terms string.
            case 3: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity activity = mActivity;
                // purchaseViewModel.getUsePersonalInformationTerms()
                java.lang.String purchaseViewModelGetUsePersonalInformationTerms = null;
                // purchaseViewModel
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseViewModel purchaseViewModel = mPurchaseViewModel;
                // activity != null && purchaseViewModel != null
                boolean activityJavaLangObjectNullAndPurchaseViewModelJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // purchaseViewModel != null
                boolean purchaseViewModelJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                purchaseViewModelJavaLangObjectNull = (purchaseViewModel) != (null);
                activityJavaLangObjectNullAndPurchaseViewModelJavaLangObjectNull = (activityJavaLangObjectNull) && (purchaseViewModelJavaLangObjectNull);
                if (activityJavaLangObjectNullAndPurchaseViewModelJavaLangObjectNull) {



                    // purchaseViewModel.getUsePersonalInformationTerms()
                    purchaseViewModelGetUsePersonalInformationTerms = purchaseViewModel.getUsePersonalInformationTerms();

                    activity.openWebView(purchaseViewModelGetUsePersonalInformationTerms);
                }
                break;
            }
            // Attached to boundView11 through callback5. It follows the same null rule and passes
            // the third-party terms string to openWebView.
            case 4: {
                // localize variables for thread safety
                // purchaseViewModel.getUsePersonalInfoThirdPartiesTerms()
                java.lang.String purchaseViewModelGetUsePersonalInfoThirdPartiesTerms = null;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity activity = mActivity;
                // purchaseViewModel
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseViewModel purchaseViewModel = mPurchaseViewModel;
                // activity != null && purchaseViewModel != null
                boolean activityJavaLangObjectNullAndPurchaseViewModelJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // purchaseViewModel != null
                boolean purchaseViewModelJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                purchaseViewModelJavaLangObjectNull = (purchaseViewModel) != (null);
                activityJavaLangObjectNullAndPurchaseViewModelJavaLangObjectNull = (activityJavaLangObjectNull) && (purchaseViewModelJavaLangObjectNull);
                if (activityJavaLangObjectNullAndPurchaseViewModelJavaLangObjectNull) {



                    // purchaseViewModel.getUsePersonalInfoThirdPartiesTerms()
                    purchaseViewModelGetUsePersonalInfoThirdPartiesTerms = purchaseViewModel.getUsePersonalInfoThirdPartiesTerms();

                    activity.openWebView(purchaseViewModelGetUsePersonalInfoThirdPartiesTerms);
                }
                break;
            }
        }
    }
}
