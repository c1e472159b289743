/*
 * Binds the sales-mileage screen layout to a view model and an activity. It looks up 47 views,
 * watches twelve LiveData or StateFlow sources on the view model, and pushes their values into the
 * views' text, visibility, enabled and checked states. Every change is recorded as a bit in
 * mDirtyFlags: observer callbacks and setters OR in a bit and request a rebind. executeBindings
 * then snapshots and clears the bits, recomputes only the values that depend on the set bits, and
 * writes them to the views. Three checkboxes write their checked state back into the view model,
 * and seven click listeners reach activity methods through numeric source ids.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Implements the click-callback interface so that each listener built in the constructor can call
 * _internalCallbackOnClick with its own source id, instead of each view needing its own anonymous
 * class.
 */
public class ActivitySalesMileageBindingImpl extends ActivitySalesMileageBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression fixed slots 25 to 46 in the bindings
     * array. Slots 0 to 24 hold the views that carry binding tags. For example,
     * R.id.layout_toolbar goes to slot 25, and the private constructor casts bindings[25] to a
     * Toolbar, so slot numbers here must stay in step with those casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_toolbar, 25);
        sViewsWithIds.put(R.id.txt_select_mileage_title, 26);
        sViewsWithIds.put(R.id.card_select_store, 27);
        sViewsWithIds.put(R.id.img_store_select_arrow_down, 28);
        sViewsWithIds.put(R.id.card_mileage_amount, 29);
        sViewsWithIds.put(R.id.btn_show_reserve_tooltip, 30);
        sViewsWithIds.put(R.id.divider, 31);
        sViewsWithIds.put(R.id.txt_sale_price_title, 32);
        sViewsWithIds.put(R.id.txt_free_sale_description, 33);
        sViewsWithIds.put(R.id.layout_karrot_share_free_tooltip, 34);
        sViewsWithIds.put(R.id.iv_karrot_tooltip_tail, 35);
        sViewsWithIds.put(R.id.iv_karrot_tooltip_base, 36);
        sViewsWithIds.put(R.id.img_karrot_share_guide_tooltip, 37);
        sViewsWithIds.put(R.id.txt_karrot_share_guide_tooltip, 38);
        sViewsWithIds.put(R.id.btn_karrot_share_guide_tooltip_info, 39);
        sViewsWithIds.put(R.id.barrier_btn, 40);
        sViewsWithIds.put(R.id.card_reserve_tooltip, 41);
        sViewsWithIds.put(R.id.card_sales_inducement, 42);
        sViewsWithIds.put(R.id.txt_sales_inducement, 43);
        sViewsWithIds.put(R.id.layout_bottom, 44);
        sViewsWithIds.put(R.id.layout_btns, 45);
        // Slot 46 is the highest entry, which is why the public constructor asks mapBindings for
        // 47 slots.
        sViewsWithIds.put(R.id.tooltip_karrot_promotion, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback124;
    /**
     * The number in each callback field name is not its source id; the constructor's second
     * argument is. For example, mCallback125 carries id 7 and mCallback119 carries id 1, so follow
     * that argument when you trace a click.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback125;
    @NonNull
    private final android.view.View.OnClickListener mCallback122;
    @NonNull
    private final android.view.View.OnClickListener mCallback123;
    @NonNull
    private final android.view.View.OnClickListener mCallback119;
    @NonNull
    private final android.view.View.OnClickListener mCallback120;
    @NonNull
    private final android.view.View.OnClickListener mCallback121;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxFreeSaleUploadandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles the free-sale checkbox and copies isChecked into the view
        // model's MutableLiveData. If there is no view model or the LiveData is null, it does
        // nothing and only the view changes. The write fires the observer in slot 10, which sets
        // bit 0x400 and rebinds. CompoundButtonBindingAdapter.setChecked then finds the box
        // already in that state and does not set it again, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkFreeUploadCheckboxLiveData
            //         is viewModel.checkFreeUploadCheckboxLiveData.setValue((boolean) value)
            boolean checkboxFreeSaleUploadAndroidChecked = checkboxFreeSaleUpload.isChecked();
            // viewModel != null
            com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getCheckFreeUploadCheckboxLiveData()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckFreeUploadCheckboxLiveData = viewModel.getCheckFreeUploadCheckboxLiveData();
                if (viewModelCheckFreeUploadCheckboxLiveData != null) {
                    viewModelCheckFreeUploadCheckboxLiveData.setValue(((boolean) checkboxFreeSaleUploadAndroidChecked));
                }
            }
        }
    };
    /**
     * Same write-back for the agreement checkbox into slot 9's MutableLiveData. Because bit 0x200
     * is part of mask 0x6210, a toggle here also recomputes whether the two upload buttons are
     * enabled.
     */
    private androidx.databinding.InverseBindingListener checkboxPassbankAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passBankAgreementCheckBoxState
            //         is viewModel.passBankAgreementCheckBoxState.setValue((boolean) value)
            boolean checkboxPassbankAgreementAndroidChecked = checkboxPassbankAgreement.isChecked();
            // viewModel != null
            com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getPassBankAgreementCheckBoxState()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPassBankAgreementCheckBoxState = viewModel.getPassBankAgreementCheckBoxState();
                if (viewModelPassBankAgreementCheckBoxState != null) {
                    viewModelPassBankAgreementCheckBoxState.setValue(((boolean) checkboxPassbankAgreementAndroidChecked));
                }
            }
        }
    };
    /**
     * The reserve checkbox writes into a MutableStateFlow rather than LiveData. Setting a
     * StateFlow to the value it already holds emits nothing, so an unchanged state causes no
     * rebind.
     */
    private androidx.databinding.InverseBindingListener checkboxReserveUploadandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reserveCheckBoxCheckState.value
            //         is viewModel.reserveCheckBoxCheckState.setValue((boolean) value)
            boolean checkboxReserveUploadAndroidChecked = checkboxReserveUpload.isChecked();
            // viewModel != null
            com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getReserveCheckBoxCheckState()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelReserveCheckBoxCheckState = viewModel.getReserveCheckBoxCheckState();
                if (viewModelReserveCheckBoxCheckState != null) {
                    viewModelReserveCheckBoxCheckState.setValue(((boolean) checkboxReserveUploadAndroidChecked));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4000. Bits 0x1 to 0x800 are the twelve observed sources in
     * slot order (slot n is bit 1 shifted left by n), 0x1000 is the activity, 0x2000 the view
     * model and 0x4000 a full rebind. Every read or write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 47-slot array, using binding tags for slots
     * 0 to 24 and sViewsWithIds for 25 to 46. The private constructor then unpacks that array.
     */
    public ActivitySalesMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivitySalesMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observer slots, and it matches cases 0 to 11 in onFieldChange. Each
        // cast must match the view type declared in the layout at that slot; a mismatch throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton) bindings[39]
            , (android.widget.Button) bindings[16]
            , (com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton) bindings[30]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[24]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[8]
            , (android.view.View) bindings[31]
            , (com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags the layout used to find bound views, so after setup these views carry no
        // tag.
        this.btnReset.setTag(null);
        this.btnUploadMain.setTag(null);
        this.btnUploadSub.setTag(null);
        this.cardCommissionTooltip.setTag(null);
        this.cardFreeSaleTooltip.setTag(null);
        this.checkboxFreeSaleUpload.setTag(null);
        this.checkboxPassbankAgreement.setTag(null);
        this.checkboxReserveUpload.setTag(null);
        this.imgFreeMileageInfo.setTag(null);
        this.imgInfo.setTag(null);
        this.imgSaleInfoSelectArrowDown.setTag(null);
        // The root ConstraintLayout is held here, not in the parent class, because it needs a
        // click listener (source id 1) and the parent exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvDiscountButton.setTag(null);
        this.rcvPriceSeek.setTag(null);
        this.txtEmptyContents.setTag(null);
        this.txtEmptyTitle.setTag(null);
        this.txtPriceResult.setTag(null);
        this.txtSaleInfo.setTag(null);
        this.txtSaleInfoName.setTag(null);
        this.txtSaleInfoTitle.setTag(null);
        this.txtSeekDetail.setTag(null);
        this.txtSelectStoreName.setTag(null);
        this.txtStoreName.setTag(null);
        this.txtStoreNameTitle.setTag(null);
        this.txtViewPassbankAgreements.setTag(null);
        // Stores this binding on the root view, where binding lookups on that view can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback124 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 6);
        // Source ids are 1 for the root layout, 2 for the free-mileage info icon, 3 for the info
        // icon, 4 for the reset button, 5 for the commission tooltip card, 6 for the free-sale
        // tooltip card and 7 for the terms text. The views are paired with these listeners in
        // executeBindings under bit 0x4000.
        mCallback125 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 7);
        mCallback122 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        mCallback123 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        // Runs last, after all seven listeners exist, so the first binding pass attaches non-null
        // listeners in its 0x4000 branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x4000, but that bit
                // sits in every value mask (0x6xxx), so every value is recomputed and the
                // listeners are attached again anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not reached the views yet, so they may still
            // show older model values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 44 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails the cast with ClassCastException. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity Activity) {
        // Bit 0x1000 is tested by no mask in executeBindings, so the rebind it requests updates no
        // views. Clicks read mActivity only when they happen, so a new activity takes effect with
        // the next click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel ViewModel) {
        // Bit 0x2000 is in every 0x6xxx mask. The next pass therefore fetches each source again
        // from the new model, moves every observer slot onto the new model's LiveData or
        // StateFlow, and rewrites every view. Passing null makes every source null, so the views
        // fall back to empty, false and zero states.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings. Returning true tells the base class to
        // schedule a rebind. An unknown slot returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreeUploadCheckboxTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSettledPriceLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectSaleItemInfoTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRecommendPriceLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectSaleItemLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.model.mileagemarket.SaleableMileageItem>) object, fieldId);
            case 5 :
                return onChangeViewModelSaleMileageAmountTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSalePriceRangeTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisibleRecommendButtonLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsAgreePassBankLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPassBankAgreementCheckBoxState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCheckFreeUploadCheckboxLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelReserveCheckBoxCheckState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed, which is the only change these sources
     * report. Each handler below ORs in its own slot bit, for example slot 9 giving 0x200, and any
     * other fieldId is ignored.
     */
    private boolean onChangeViewModelFreeUploadCheckboxTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelFreeUploadCheckboxTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettledPriceLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSettledPriceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectSaleItemInfoTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectSaleItemInfoTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendPriceLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRecommendPriceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectSaleItemLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.model.mileagemarket.SaleableMileageItem> ViewModelSelectSaleItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaleMileageAmountTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSaleMileageAmountTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalePriceRangeTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSalePriceRangeTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleRecommendButtonLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleRecommendButtonLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreePassBankLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAgreePassBankLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassBankAgreementCheckBoxState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPassBankAgreementCheckBoxState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckFreeUploadCheckboxLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckFreeUploadCheckboxLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * StateFlow emissions from slot 11 take the same path as the LiveData handlers, setting bit
     * 0x800.
     */
    private boolean onChangeViewModelReserveCheckBoxCheckState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelReserveCheckBoxCheckState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits in mDirtyFlags for the next pass instead of being wiped out by
        // a late clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // partway through.
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFreeUploadCheckboxTextLiveData = null;
        java.lang.String viewModelFreeUploadCheckboxTextLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSettledPriceLiveData = null;
        java.lang.Integer viewModelSettledPriceLiveDataValue = null;
        java.lang.String settledPriceText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectSaleItemInfoTitleText = null;
        java.lang.String viewModelSelectSaleItemInfoTitleTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRecommendPriceLiveData = null;
        java.lang.Integer viewModelRecommendPriceLiveDataValue = null;
        java.lang.String recommendPriceText = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.mileagemarket.SaleableMileageItem> viewModelSelectSaleItemLiveData = null;
        com.ralrarix.domain.model.mileagemarket.SaleableMileageItem viewModelSelectSaleItemLiveDataValue = null;
        boolean selectSaleItemNull = false;
        boolean selectSaleItemNotNull = false;
        int emptyItemVisibility = 0;
        int selectedItemVisibility = 0;
        int priceSeekVisibility = 0;
        int arrowDownColor = 0;
        java.lang.String storeName = null;
        int forFreeCount = 0;
        boolean forFreeCountPositive = false;
        int availableCount = 0;
        boolean availableCountPositive = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaleMileageAmountTextLiveData = null;
        java.lang.String viewModelSaleMileageAmountTextLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSalePriceRangeTextLiveData = null;
        java.lang.String viewModelSalePriceRangeTextLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleRecommendButtonLiveData = null;
        java.lang.Boolean viewModelVisibleRecommendButtonLiveDataValue = null;
        boolean visibleRecommendButton = false;
        int resetButtonVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAgreePassBankLiveData = null;
        java.lang.Boolean viewModelIsAgreePassBankLiveDataValue = null;
        boolean agreePassBank = false;
        int passBankAgreementVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPassBankAgreementCheckBoxState = null;
        java.lang.Boolean viewModelPassBankAgreementCheckBoxStateValue = null;
        boolean passBankAgreementChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckFreeUploadCheckboxLiveData = null;
        java.lang.Boolean viewModelCheckFreeUploadCheckboxLiveDataValue = null;
        boolean freeUploadChecked = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelReserveCheckBoxCheckState = null;
        java.lang.Boolean viewModelReserveCheckBoxCheckStateValue = null;
        boolean reserveChecked = false;
        boolean settledPriceZero = false;
        boolean uploadEnabled = false;
        int priceResultVisibility = 0;
        int freeSaleVisibility = 0;

        // 0x6fff covers the view model, the full-rebind bit and all twelve sources. Only the
        // activity bit 0x1000 is left out, so a pass caused only by setActivity skips this whole
        // stage.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // Each source block follows the same steps. It fetches the LiveData from the model, or
            // null if there is no model. It registers that LiveData in its slot, where null
            // removes any earlier observer. It then reads the current value. With no model, every
            // value keeps its null, false or 0 default.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFreeUploadCheckboxTextLiveData()
                        viewModelFreeUploadCheckboxTextLiveData = viewModel.getFreeUploadCheckboxTextLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelFreeUploadCheckboxTextLiveData);

                    if (viewModelFreeUploadCheckboxTextLiveData != null) {
                        // read viewModel.getFreeUploadCheckboxTextLiveData().getValue()
                        viewModelFreeUploadCheckboxTextLiveDataValue = viewModelFreeUploadCheckboxTextLiveData.getValue();
                    }
            }
            // Builds the settled-price sentence as a fixed prefix, then formatMoney of the price,
            // then a fixed suffix. The text is rebuilt whenever bit 0x2 is set, even while
            // txtPriceResult is hidden.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSettledPriceLiveData()
                        viewModelSettledPriceLiveData = viewModel.getSettledPriceLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelSettledPriceLiveData);

                    if (viewModelSettledPriceLiveData != null) {
                        // read viewModel.getSettledPriceLiveData().getValue()
                        viewModelSettledPriceLiveDataValue = viewModelSettledPriceLiveData.getValue();
                    }

                    // read ("\ud310\ub9e4\uac00 \uc644\ub8cc\ub418\uba74 " + formatMoney(settled price)) + ("\uc6d0\uc73c\ub85c \uc815\uc0b0\ub3fc\uc694")
                    settledPriceText = ("\ud310\ub9e4\uac00 \uc644\ub8cc\ub418\uba74 " + com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelSettledPriceLiveDataValue)) + ("\uc6d0\uc73c\ub85c \uc815\uc0b0\ub3fc\uc694");
            }
            // Supplies the title text shown on txtSaleInfoTitle when an item is selected.
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectSaleItemInfoTitleText()
                        viewModelSelectSaleItemInfoTitleText = viewModel.getSelectSaleItemInfoTitleText();
                    }
                    updateLiveDataRegistration(2, viewModelSelectSaleItemInfoTitleText);

                    if (viewModelSelectSaleItemInfoTitleText != null) {
                        // read viewModel.getSelectSaleItemInfoTitleText().getValue()
                        viewModelSelectSaleItemInfoTitleTextValue = viewModelSelectSaleItemInfoTitleText.getValue();
                    }
            }
            // The formatted recommended price plus a fixed suffix becomes the label of btnReset.
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRecommendPriceLiveData()
                        viewModelRecommendPriceLiveData = viewModel.getRecommendPriceLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelRecommendPriceLiveData);

                    if (viewModelRecommendPriceLiveData != null) {
                        // read viewModel.getRecommendPriceLiveData().getValue()
                        viewModelRecommendPriceLiveDataValue = viewModelRecommendPriceLiveData.getValue();
                    }

                    // read (com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModel.getRecommendPriceLiveData().getValue())) + ("\uc6d0\uc73c\ub85c \ubcc0\uacbd")
                    recommendPriceText = (com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelRecommendPriceLiveDataValue)) + ("\uc6d0\uc73c\ub85c \ubcc0\uacbd");
            }
            // 0x6212 is the base 0x6000 plus bits 0x200, 0x10 and 0x2. The selected item is read
            // when the item, the settled price or the agreement checkbox state changes, because
            // the price-result visibility and the upload enabled state combine those values with
            // the item's null check. For example, toggling the agreement checkbox sets 0x200, and
            // this block runs.
            if ((dirtyFlags & 0x6212L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectSaleItemLiveData()
                        viewModelSelectSaleItemLiveData = viewModel.getSelectSaleItemLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelSelectSaleItemLiveData);

                    if (viewModelSelectSaleItemLiveData != null) {
                        // read viewModel.getSelectSaleItemLiveData().getValue()
                        viewModelSelectSaleItemLiveDataValue = viewModelSelectSaleItemLiveData.getValue();
                    }

                // Bits above 0x4000 that are set from here on exist only for this pass and are
                // never written back to mDirtyFlags. 0x40000 marks a null item and 0x20000 a
                // present one. 0x20000 later decides whether the settled price must be checked for
                // zero.
                if ((dirtyFlags & 0x6012L) != 0) {
                        // read viewModel.getSelectSaleItemLiveData().getValue() == null
                        selectSaleItemNull = (viewModelSelectSaleItemLiveDataValue) == (null);
                    if (selectSaleItemNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    if ((dirtyFlags & 0x6010L) != 0) {
                        if (selectSaleItemNull) {
                                dirtyFlags |= 0x111100000L;
                        }
                        else {
                                dirtyFlags |= 0x88880000L;
                        }
                    }
                    // These visibilities use View.VISIBLE 0, INVISIBLE 4 and GONE 8. With no item,
                    // the empty-state views show (0), the selected-item views are gone (8), and
                    // the price seek list is invisible (4), so it keeps its space. The arrow tint
                    // resolves to grey600 for no item and grey700 otherwise.
                    if ((dirtyFlags & 0x6010L) != 0) {
                        // read viewModel.getSelectSaleItemLiveData().getValue() == null ? 0 : 8
                        emptyItemVisibility = ((selectSaleItemNull) ? (0) : (8));
                        // read viewModel.getSelectSaleItemLiveData().getValue() == null ? 4 : 0
                        priceSeekVisibility = ((selectSaleItemNull) ? (4) : (0));
                        // read viewModel.getSelectSaleItemLiveData().getValue() == null ? grey600 : grey700
                        arrowDownColor = getColorFromResource(this.imgSaleInfoSelectArrowDown, ((selectSaleItemNull) ? (R.color.grey600) : (R.color.grey700)));
                        // read viewModel.getSelectSaleItemLiveData().getValue() == null ? 8 : 0
                        selectedItemVisibility = ((selectSaleItemNull) ? (8) : (0));
                    }
                }
                // Mask 0x6210 leaves out the settled-price bit, since only the upload enabled
                // state needs the not-null result. 0x10000 (present) makes the later stage read
                // the agreement checkbox state.
                if ((dirtyFlags & 0x6210L) != 0) {
                        // read viewModel.getSelectSaleItemLiveData().getValue() != null
                        selectSaleItemNotNull = (viewModelSelectSaleItemLiveDataValue) != (null);
                    if (selectSaleItemNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // With no item, storeName stays null and forFreeCount stays 0, so
                // forFreeCountPositive is false. The pass then sets 0x20000000 instead of
                // 0x40000000, and the available count is never read.
                if ((dirtyFlags & 0x6010L) != 0) {
                        if (viewModelSelectSaleItemLiveDataValue != null) {
                            // read viewModel.getSelectSaleItemLiveData().getValue().getStoreName()
                            storeName = viewModelSelectSaleItemLiveDataValue.getStoreName();
                            // read viewModel.getSelectSaleItemLiveData().getValue().getForFreeCount()
                            forFreeCount = viewModelSelectSaleItemLiveDataValue.getForFreeCount();
                        }

                        // read viewModel.getSelectSaleItemLiveData().getValue().getForFreeCount() > 0
                        forFreeCountPositive = (forFreeCount) > (0);
                    if (forFreeCountPositive) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // This text goes to txtSaleInfoName, which is visible only when an item is selected.
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSaleMileageAmountTextLiveData()
                        viewModelSaleMileageAmountTextLiveData = viewModel.getSaleMileageAmountTextLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelSaleMileageAmountTextLiveData);

                    if (viewModelSaleMileageAmountTextLiveData != null) {
                        // read viewModel.getSaleMileageAmountTextLiveData().getValue()
                        viewModelSaleMileageAmountTextLiveDataValue = viewModelSaleMileageAmountTextLiveData.getValue();
                    }
            }
            // This text goes to txtSeekDetail, which is also visible only when an item is
            // selected.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSalePriceRangeTextLiveData()
                        viewModelSalePriceRangeTextLiveData = viewModel.getSalePriceRangeTextLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelSalePriceRangeTextLiveData);

                    if (viewModelSalePriceRangeTextLiveData != null) {
                        // read viewModel.getSalePriceRangeTextLiveData().getValue()
                        viewModelSalePriceRangeTextLiveDataValue = viewModelSalePriceRangeTextLiveData.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. When the value is false, the reset button
            // is both disabled and INVISIBLE (4), so it keeps its place in the layout.
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVisibleRecommendButtonLiveData()
                        viewModelVisibleRecommendButtonLiveData = viewModel.getVisibleRecommendButtonLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelVisibleRecommendButtonLiveData);

                    if (viewModelVisibleRecommendButtonLiveData != null) {
                        // read viewModel.getVisibleRecommendButtonLiveData().getValue()
                        viewModelVisibleRecommendButtonLiveDataValue = viewModelVisibleRecommendButtonLiveData.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getVisibleRecommendButtonLiveData().getValue())
                    visibleRecommendButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleRecommendButtonLiveDataValue);
                if (visibleRecommendButton) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getVisibleRecommendButtonLiveData().getValue()) ? 0 : 4
                    resetButtonVisibility = ((visibleRecommendButton) ? (0) : (4));
            }
            // Once the user has agreed, the agreement checkbox and the terms link are both GONE
            // (8). A null value unboxes to false, so both stay visible.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAgreePassBankLiveData()
                        viewModelIsAgreePassBankLiveData = viewModel.isAgreePassBankLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelIsAgreePassBankLiveData);

                    if (viewModelIsAgreePassBankLiveData != null) {
                        // read viewModel.isAgreePassBankLiveData().getValue()
                        viewModelIsAgreePassBankLiveDataValue = viewModelIsAgreePassBankLiveData.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgreePassBankLiveData().getValue())
                    agreePassBank = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreePassBankLiveDataValue);
                if (agreePassBank) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgreePassBankLiveData().getValue()) ? 8 : 0
                    passBankAgreementVisibility = ((agreePassBank) ? (8) : (0));
            }
            // Reads the agreement checkbox state for the setChecked call further down. The upload
            // enabled stage may read it again through 0x10000.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPassBankAgreementCheckBoxState()
                        viewModelPassBankAgreementCheckBoxState = viewModel.getPassBankAgreementCheckBoxState();
                    }
                    updateLiveDataRegistration(9, viewModelPassBankAgreementCheckBoxState);

                    if (viewModelPassBankAgreementCheckBoxState != null) {
                        // read viewModel.getPassBankAgreementCheckBoxState().getValue()
                        viewModelPassBankAgreementCheckBoxStateValue = viewModelPassBankAgreementCheckBoxState.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPassBankAgreementCheckBoxState().getValue())
                    passBankAgreementChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassBankAgreementCheckBoxStateValue);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCheckFreeUploadCheckboxLiveData()
                        viewModelCheckFreeUploadCheckboxLiveData = viewModel.getCheckFreeUploadCheckboxLiveData();
                    }
                    updateLiveDataRegistration(10, viewModelCheckFreeUploadCheckboxLiveData);

                    if (viewModelCheckFreeUploadCheckboxLiveData != null) {
                        // read viewModel.getCheckFreeUploadCheckboxLiveData().getValue()
                        viewModelCheckFreeUploadCheckboxLiveDataValue = viewModelCheckFreeUploadCheckboxLiveData.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCheckFreeUploadCheckboxLiveData().getValue())
                    freeUploadChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckFreeUploadCheckboxLiveDataValue);
            }
            // The reserve state is a StateFlow, so it registers through
            // updateStateFlowRegistration rather than updateLiveDataRegistration. It still reports
            // through slot 11 in onFieldChange.
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getReserveCheckBoxCheckState()
                        viewModelReserveCheckBoxCheckState = viewModel.getReserveCheckBoxCheckState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelReserveCheckBoxCheckState);

                    if (viewModelReserveCheckBoxCheckState != null) {
                        // read viewModel.getReserveCheckBoxCheckState().getValue()
                        viewModelReserveCheckBoxCheckStateValue = viewModelReserveCheckBoxCheckState.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getReserveCheckBoxCheckState().getValue())
                    reserveChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReserveCheckBoxCheckStateValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {

                // Runs only when an item is present in this pass. It fetches the settled price
                // here because the 0x6002 block may have been skipped. For example, if only 0x10
                // is dirty, that block does not run, yet the zero check still needs the price. A
                // null Integer unboxes to 0, so a missing price counts as zero.
                if (viewModel != null) {
                    // read viewModel.getSettledPriceLiveData()
                    viewModelSettledPriceLiveData = viewModel.getSettledPriceLiveData();
                }
                updateLiveDataRegistration(1, viewModelSettledPriceLiveData);

                if (viewModelSettledPriceLiveData != null) {
                    // read viewModel.getSettledPriceLiveData().getValue()
                    viewModelSettledPriceLiveDataValue = viewModelSettledPriceLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSettledPriceLiveData().getValue()) == 0
                settledPriceZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettledPriceLiveDataValue)) == (0);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // Fetches the checkbox state when an item is present, because the 0x6200 block may
                // have been skipped. For example, if only 0x10 is dirty, that block does not run,
                // but uploadEnabled still needs the checked value.
                if (viewModel != null) {
                    // read viewModel.getPassBankAgreementCheckBoxState()
                    viewModelPassBankAgreementCheckBoxState = viewModel.getPassBankAgreementCheckBoxState();
                }
                updateLiveDataRegistration(9, viewModelPassBankAgreementCheckBoxState);

                if (viewModelPassBankAgreementCheckBoxState != null) {
                    // read viewModel.getPassBankAgreementCheckBoxState().getValue()
                    viewModelPassBankAgreementCheckBoxStateValue = viewModelPassBankAgreementCheckBoxState.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPassBankAgreementCheckBoxState().getValue())
                passBankAgreementChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassBankAgreementCheckBoxStateValue);
        }
        if ((dirtyFlags & 0x40000000L) != 0) {

                // The available count is read only when the free count is positive. Otherwise
                // availableCount stays 0 and freeSaleVisibility becomes GONE without touching the
                // item again.
                if (viewModelSelectSaleItemLiveDataValue != null) {
                    // read viewModel.getSelectSaleItemLiveData().getValue().getAvailableCount()
                    availableCount = viewModelSelectSaleItemLiveDataValue.getAvailableCount();
                }

                // read viewModel.getSelectSaleItemLiveData().getValue().getAvailableCount() > 0
                availableCountPositive = (availableCount) > (0);
        }
        // Both upload buttons are enabled only with an item selected and the agreement box
        // checked. With a null item, uploadEnabled is false whatever the checkbox shows. With an
        // item and the box unchecked, it is also false.
        if ((dirtyFlags & 0x6210L) != 0) {

                // read viewModel.getSelectSaleItemLiveData().getValue() != null ? passBankAgreementChecked : false
                uploadEnabled = ((selectSaleItemNotNull) ? (passBankAgreementChecked) : (false));
        }
        // For example, an item with a settled price of 5000 leaves the price result VISIBLE (0). A
        // settled price of 0 or null makes it INVISIBLE (4). With no item, settledPriceZero is
        // forced to true, so the result is also 4, even though the price was never read.
        if ((dirtyFlags & 0x6012L) != 0) {

                // no selected item or a settled price of 0 hides the price result
                if (selectSaleItemNull) {
                        settledPriceZero = true;
                }
                if (settledPriceZero) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                priceResultVisibility = ((settledPriceZero) ? (4) : (0));
        }
        // For example, forFreeCount 2 with availableCount 3 shows the free-sale checkbox and its
        // info icon (0). forFreeCount 2 with availableCount 0 hides them (8). forFreeCount 0
        // forces availableCountPositive to false, which also gives 8.
        if ((dirtyFlags & 0x6010L) != 0) {

                // the free sale option shows only when both free count and available count are positive
                if (!forFreeCountPositive) {
                        availableCountPositive = false;
                }
                if (availableCountPositive) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                freeSaleVisibility = ((availableCountPositive) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            this.btnReset.setEnabled(visibleRecommendButton);
            this.btnReset.setVisibility(resetButtonVisibility);
        }
        // Only a full rebind (0x4000) attaches listeners, so setViewModel or setActivity alone
        // does not attach them again. No re-attach is needed, because the click and inverse
        // listeners read mActivity and mViewModel when they fire.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.btnReset.setOnClickListener(mCallback122);
            this.cardCommissionTooltip.setOnClickListener(mCallback123);
            this.cardFreeSaleTooltip.setOnClickListener(mCallback124);
            // No plain OnCheckedChangeListener is passed, only the inverse listener. The adapter
            // forwards each checked change to onChange, which writes the new state into the view
            // model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxFreeSaleUpload, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxFreeSaleUploadandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxPassbankAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxPassbankAgreementandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxReserveUpload, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxReserveUploadandroidCheckedAttrChanged);
            this.imgFreeMileageInfo.setOnClickListener(mCallback120);
            this.imgInfo.setOnClickListener(mCallback121);
            // A tap on the root layout uses source id 1, which dismisses all tooltips.
            this.mboundView0.setOnClickListener(mCallback119);
            this.txtViewPassbankAgreements.setOnClickListener(mCallback125);
        }
        // Sets the reset button's label to the recommended-price text built in the 0x6008 block.
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReset, recommendPriceText);
        }
        // Both upload buttons share one enabled flag, so they are always enabled or disabled
        // together.
        if ((dirtyFlags & 0x6210L) != 0) {
            // api target 1

            this.btnUploadMain.setEnabled(uploadEnabled);
            this.btnUploadSub.setEnabled(uploadEnabled);
        }
        // setChecked changes the view only when the state differs. This stops the write-back from
        // the inverse listener from toggling the box again.
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFreeSaleUpload, freeUploadChecked);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxFreeSaleUpload, viewModelFreeUploadCheckboxTextLiveDataValue);
        }
        // Applies the selected-item split. The empty-state views use emptyItemVisibility and the
        // selected-item views use selectedItemVisibility, so exactly one of the two groups shows.
        // txtSelectStoreName gets the store name text even when it is null and the view is hidden.
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1

            this.checkboxFreeSaleUpload.setVisibility(freeSaleVisibility);
            this.imgFreeMileageInfo.setVisibility(freeSaleVisibility);
            // Passes the color resolved in the 0x6010 block to a project binding adapter that
            // tints the arrow icon.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.setDrawableColorTint(this.imgSaleInfoSelectArrowDown, arrowDownColor);
            this.rcvDiscountButton.setVisibility(selectedItemVisibility);
            this.rcvPriceSeek.setVisibility(priceSeekVisibility);
            this.txtEmptyContents.setVisibility(emptyItemVisibility);
            this.txtEmptyTitle.setVisibility(emptyItemVisibility);
            this.txtSaleInfo.setVisibility(emptyItemVisibility);
            this.txtSaleInfoName.setVisibility(selectedItemVisibility);
            this.txtSaleInfoTitle.setVisibility(selectedItemVisibility);
            this.txtSeekDetail.setVisibility(selectedItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectStoreName, storeName);
            this.txtSelectStoreName.setVisibility(selectedItemVisibility);
            this.txtStoreName.setVisibility(emptyItemVisibility);
            this.txtStoreNameTitle.setVisibility(selectedItemVisibility);
        }
        // Pushes the agreement checkbox's checked state from slot 9 into the view.
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxPassbankAgreement, passBankAgreementChecked);
        }
        // The checkbox and the terms link share one visibility, so they always appear and hide
        // together.
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            this.checkboxPassbankAgreement.setVisibility(passBankAgreementVisibility);
            this.txtViewPassbankAgreements.setVisibility(passBankAgreementVisibility);
        }
        // Pushes the reserve StateFlow's value into the checkbox. A null value unboxes to false,
        // which leaves the box unchecked.
        if ((dirtyFlags & 0x6800L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxReserveUpload, reserveChecked);
        }
        // The info icon and the price result text hide and show together, driven by the item null
        // check and the zero-price check.
        if ((dirtyFlags & 0x6012L) != 0) {
            // api target 1

            this.imgInfo.setVisibility(priceResultVisibility);
            this.txtPriceResult.setVisibility(priceResultVisibility);
        }
        // The text is set even while the view is hidden, so it is already current when the view
        // becomes visible.
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceResult, settledPriceText);
        }
        // Shows the sale mileage amount text in the selected-item name slot.
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSaleInfoName, viewModelSaleMileageAmountTextLiveDataValue);
        }
        // Shows the title text in the selected-item title slot.
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSaleInfoTitle, viewModelSelectSaleItemInfoTitleTextValue);
        }
        // Shows the sale price range text under the price seek list.
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSeekDetail, viewModelSalePriceRangeTextLiveDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener in the constructor. Every case calls the
        // activity only if one is set, so clicks before setActivity are dropped. Ids 2 and 6 both
        // show the free-sale tooltip, and ids 3 and 5 both show the commission tooltip.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.displayFreeSaleTooltip();
                }
                break;
            }
            // Id 7 comes from the terms text view and opens the agreement terms.
            case 7: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openPassBankTerm();
                }
                break;
            }
            // Id 4 comes from btnReset and resets the user price. The button is disabled when the
            // recommend flag is false, so such clicks do not arrive.
            case 4: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickResetUserPrice();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.displayCommissionTooltip();
                }
                break;
            }
            // Id 1 comes from the root layout and closes all tooltips.
            case 1: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.dismissAllTooltip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.displayFreeSaleTooltip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.displayCommissionTooltip();
                }
                break;
            }
        }
    }
}
