/*
 * Binds the prepayment screen layout to a PrepaymentViewModel, pushing its texts and visibilities
 * into the views. The constructor collects the inflated views into a 52-slot array, hands them to
 * the superclass and marks everything dirty. Each LiveData or StateFlow read from the view model
 * is registered under a local field id from 0 to 7. When one emits, onFieldChange sets that id's
 * bit in mDirtyFlags and a rebind is requested. executeBindings then takes and clears the flags,
 * re-reads only the sources whose bits are set, and writes the results to the views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityPrepaymentBindingImpl extends ActivityPrepaymentBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array for views that are only found by id.
        // Slots 0 to 10 are filled from the layout's binding tags instead, which is why this table
        // starts at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_prepayment, 11);
        sViewsWithIds.put(R.id.btn_web_landing, 12);
        sViewsWithIds.put(R.id.swp_prepayment, 13);
        sViewsWithIds.put(R.id.layout_container, 14);
        sViewsWithIds.put(R.id.scroll_container, 15);
        sViewsWithIds.put(R.id.card_view_pass_money_benefit, 16);
        sViewsWithIds.put(R.id.txt_pass_money_benefit_prefix, 17);
        sViewsWithIds.put(R.id.txt_pass_money_benefit, 18);
        sViewsWithIds.put(R.id.txt_pass_money_benefit_postfix, 19);
        sViewsWithIds.put(R.id.txt_balance_title, 20);
        sViewsWithIds.put(R.id.btn_passmoney_more_setting, 21);
        sViewsWithIds.put(R.id.progress_pass_money, 22);
        sViewsWithIds.put(R.id.progress_basic_price, 23);
        sViewsWithIds.put(R.id.btn_prepayment_progress_toggle, 24);
        sViewsWithIds.put(R.id.layout_prepayment_user_info, 25);
        sViewsWithIds.put(R.id.groupCardCharge, 26);
        sViewsWithIds.put(R.id.img_ring_1, 27);
        sViewsWithIds.put(R.id.txt_standard_balance_title, 28);
        sViewsWithIds.put(R.id.txt_standard_balance_title_1, 29);
        sViewsWithIds.put(R.id.txt_charge_money_title, 30);
        sViewsWithIds.put(R.id.divider_horizontal, 31);
        sViewsWithIds.put(R.id.img_ring_2, 32);
        sViewsWithIds.put(R.id.groupBankCharge, 33);
        sViewsWithIds.put(R.id.img_ring_3, 34);
        sViewsWithIds.put(R.id.txt_charge_card_info_1, 35);
        sViewsWithIds.put(R.id.txt_charge_card_info_2, 36);
        sViewsWithIds.put(R.id.txt_charge_card_info_3, 37);
        sViewsWithIds.put(R.id.txt_charge_card_info_4, 38);
        sViewsWithIds.put(R.id.card_toggle_progress, 39);
        sViewsWithIds.put(R.id.img_circle_orange400, 40);
        sViewsWithIds.put(R.id.txt_toggle_standard_title, 41);
        sViewsWithIds.put(R.id.img_circle_orange500, 42);
        sViewsWithIds.put(R.id.txt_toggle_balance_title, 43);
        sViewsWithIds.put(R.id.img_circle_grey500, 44);
        sViewsWithIds.put(R.id.txt_toggle_charge_title, 45);
        sViewsWithIds.put(R.id.barrier_1, 46);
        sViewsWithIds.put(R.id.btn_passmoney_history, 47);
        sViewsWithIds.put(R.id.view4, 48);
        sViewsWithIds.put(R.id.txt_registered_passmoney_card, 49);
        sViewsWithIds.put(R.id.rcv_passmoney_billing_cards, 50);
        sViewsWithIds.put(R.id.btn_card_register, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has a binding expression but no public field. It is shown only when the billing card list is
     * empty, the opposite of btnPassmoneyCardEdit.
     */
    @NonNull
    private final com.ralrarix.designsystem.views.tooltip.OutlineTooltip mboundView10;
    /**
     * Follows the same empty-list visibility as mboundView10.
     */
    @NonNull
    private final com.ralrarix.designsystem.views.empty.EmptyView mboundView9;

    /**
     * Bits 0x1 to 0x80 mark local field ids 0 to 7, 0x100 marks a new view model and 0x200 marks a
     * full rebind. The initial -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x200. Bits 0x400 and above are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * 52 is the bindings array length, covering slots 0 to 51 from both the tagged views and
     * sViewsWithIds.
     */
    public ActivityPrepaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityPrepaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[7]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[51]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[8]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[47]
            , (com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[23]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[11]
            , (com.ralrarix.designsystem.views.tooltip.OutlineTooltip) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (com.ralrarix.core_ui.text.view.PassorderCountAnimationTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[48]
            );
        // Clears the layout tags that mapBindings used to locate these bound views.
        this.btnAutoCharge.setTag(null);
        this.btnPassmoneyCardEdit.setTag(null);
        this.layoutPrepaymentInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.ralrarix.designsystem.views.tooltip.OutlineTooltip) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (com.ralrarix.designsystem.views.empty.EmptyView) bindings[9];
        this.mboundView9.setTag(null);
        this.tooltipAutoChargeReward.setTag(null);
        this.txtBalance.setTag(null);
        this.txtChargeBankInfo.setTag(null);
        this.txtChargeMoney.setTag(null);
        this.txtStandardBalance.setTag(null);
        // Links this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; no view holds view model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x200, which is enough because every mask tested in
        // executeBindings includes 0x200.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only schedules the rebind; the views update when the framework later runs
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is synchronized so it sees flags set by other threads through setViewModel or
        // the change handlers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 44, so a caller can tell that the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 44 is the binding id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentViewModel ViewModel) {
        // Bit 0x100 appears in every source mask, so swapping the model re-reads all eight sources
        // and moves each observer registration to the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property-change listeners on this binding that the viewModel property (id 44)
        // changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given in updateLiveDataRegistration or
        // updateStateFlowRegistration, so these cases must stay in step with those ids. Ids 1 and
        // 5 both hold isAutoChargeMode, read twice for two separate visibility rules. A true
        // result marks the binding for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartChargeBtnText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoChargeMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChargeSettingBankInfoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAutoChargePriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAutoChargeMode1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPassMoneyBillingCards((kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.serialized.card.ResponseCardInfo>>) object, fieldId);
            case 7 :
                return onChangeViewModelBasePriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that the whole observable changed
    private boolean onChangeViewModelStartChargeBtnText(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartChargeBtnText, int fieldId) {
        // Only a whole-value change is handled; any other field id returns false and sets no dirty
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is one part of the 0x301 mask that guards reading startChargeBtnText
                    // and setting btnAutoCharge.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoChargeMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAutoChargeMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds the 0x302 mask for layoutPrepaymentInfo.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds the 0x304 mask for txtBalance.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargeSettingBankInfoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelChargeSettingBankInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds the 0x308 mask for txtChargeBankInfo.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoChargePriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAutoChargePriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds the 0x310 mask for txtChargeMoney.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoChargeMode1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAutoChargeMode1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds the 0x320 mask for tooltipAutoChargeReward.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassMoneyBillingCards(kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.serialized.card.ResponseCardInfo>> ViewModelPassMoneyBillingCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 feeds the 0x340 mask for the card-list visibilities.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasePriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBasePriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds the 0x380 mask for txtStandardBalance.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartChargeBtnTextGetValue = null;
        // Read once into a local so every source in this pass comes from the same model, even if
        // setViewModel runs concurrently.
        com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentViewModel viewModel = mViewModel;
        int viewModelIsAutoChargeModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAutoChargeMode1 = null;
        java.lang.String viewModelAutoChargePriceTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.serialized.card.ResponseCardInfo>> viewModelPassMoneyBillingCards = null;
        java.lang.String viewModelBasePriceTextGetValue = null;
        java.lang.String viewModelBalanceGetValue = null;
        int viewModelPassMoneyBillingCardsIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsAutoChargeMode1ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartChargeBtnText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalance = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAutoChargeMode = null;
        java.lang.String viewModelChargeSettingBankInfoTextGetValue1 = null;
        int viewModelPassMoneyBillingCardsIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChargeSettingBankInfoText = null;
        java.util.List<com.ralrarix.domain.serialized.card.ResponseCardInfo> viewModelPassMoneyBillingCardsGetValue = null;
        boolean viewModelPassMoneyBillingCardsIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAutoChargePriceText = null;
        boolean viewModelIsAutoChargeModeGetValue = false;
        boolean viewModelIsAutoChargeMode1GetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBasePriceText = null;

        // 0x3ff spans all ten tracked bits (0x1 through 0x200). If none are set, no source is
        // re-read and no observer registration changes.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each group mask combines one source bit with 0x100 and 0x200. For example, a
            // startChargeBtnText emission gives flags 0x1, and 0x1 & 0x301 is nonzero, so only
            // this group and the btnAutoCharge update run.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startChargeBtnText
                        viewModelStartChargeBtnText = viewModel.getStartChargeBtnText();
                    }
                    // Replaces whatever observer id 0 held before. With a null model the reference
                    // stays null, so the old LiveData stops being observed.
                    updateLiveDataRegistration(0, viewModelStartChargeBtnText);

                    if (viewModelStartChargeBtnText != null) {
                        // read viewModel.startChargeBtnText.getValue()
                        viewModelStartChargeBtnTextGetValue = viewModelStartChargeBtnText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAutoChargeMode
                        viewModelIsAutoChargeMode = viewModel.isAutoChargeMode();
                    }
                    updateLiveDataRegistration(1, viewModelIsAutoChargeMode);

                    // read viewModel.isAutoChargeMode.getValue()
                    viewModelIsAutoChargeModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoChargeMode != null ? viewModelIsAutoChargeMode.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsAutoChargeModeGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.isAutoChargeMode() ? View.VISIBLE : View.GONE
                viewModelIsAutoChargeModeViewVISIBLEViewGONE = ((viewModelIsAutoChargeModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }
                    updateLiveDataRegistration(2, viewModelBalance);

                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chargeSettingBankInfoText
                        viewModelChargeSettingBankInfoText = viewModel.getChargeSettingBankInfoText();
                    }
                    updateLiveDataRegistration(3, viewModelChargeSettingBankInfoText);

                    if (viewModelChargeSettingBankInfoText != null) {
                        // read viewModel.chargeSettingBankInfoText.getValue()
                        viewModelChargeSettingBankInfoTextGetValue1 = viewModelChargeSettingBankInfoText.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoChargePriceText
                        viewModelAutoChargePriceText = viewModel.getAutoChargePriceText();
                    }
                    updateLiveDataRegistration(4, viewModelAutoChargePriceText);

                    if (viewModelAutoChargePriceText != null) {
                        // read viewModel.autoChargePriceText.getValue()
                        viewModelAutoChargePriceTextGetValue = viewModelAutoChargePriceText.getValue();
                    }
            }
            // Reads the same isAutoChargeMode LiveData again under id 5, with the opposite result.
            // For example, true hides tooltipAutoChargeReward, while false or null shows it.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAutoChargeMode
                        viewModelIsAutoChargeMode1 = viewModel.isAutoChargeMode();
                    }
                    updateLiveDataRegistration(5, viewModelIsAutoChargeMode1);

                    // read viewModel.isAutoChargeMode.getValue()
                    viewModelIsAutoChargeMode1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoChargeMode1 != null ? viewModelIsAutoChargeMode1.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsAutoChargeMode1GetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.isAutoChargeMode() ? View.GONE : View.VISIBLE
                viewModelIsAutoChargeMode1ViewGONEViewVISIBLE = ((viewModelIsAutoChargeMode1GetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passMoneyBillingCards
                        viewModelPassMoneyBillingCards = viewModel.getPassMoneyBillingCards();
                    }
                    // A StateFlow cannot go through updateLiveDataRegistration, so it is
                    // registered through the Kotlin extension helper under id 6.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPassMoneyBillingCards);

                    if (viewModelPassMoneyBillingCards != null) {
                        // read viewModel.passMoneyBillingCards.value
                        viewModelPassMoneyBillingCardsGetValue = viewModelPassMoneyBillingCards.getValue();
                    }

                // A null flow or null list leaves isEmpty false, so it is handled like a non-empty
                // list: btnPassmoneyCardEdit is VISIBLE, and mboundView9 and mboundView10 are
                // GONE.
                if(viewModelPassMoneyBillingCardsGetValue != null) {
                    // read viewModel.passMoneyBillingCards.value.isEmpty()
                    viewModelPassMoneyBillingCardsIsEmpty = viewModelPassMoneyBillingCardsGetValue.isEmpty();
                }
            if((dirtyFlags & 0x340L) != 0) {
                if(viewModelPassMoneyBillingCardsIsEmpty) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewModel.passMoneyBillingCards.value.isEmpty() ? View.GONE : View.VISIBLE
                viewModelPassMoneyBillingCardsIsEmptyViewGONEViewVISIBLE = ((viewModelPassMoneyBillingCardsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.passMoneyBillingCards.value.isEmpty() ? View.VISIBLE : View.GONE
                viewModelPassMoneyBillingCardsIsEmptyViewVISIBLEViewGONE = ((viewModelPassMoneyBillingCardsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x80 or a model change re-reads basePriceText, which drives txtStandardBalance.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.basePriceText
                        viewModelBasePriceText = viewModel.getBasePriceText();
                    }
                    updateLiveDataRegistration(7, viewModelBasePriceText);

                    if (viewModelBasePriceText != null) {
                        // read viewModel.basePriceText.getValue()
                        viewModelBasePriceTextGetValue = viewModelBasePriceText.getValue();
                    }
            }
        }

        // In the apply phase each view is touched only when its group's bit is in the snapshot, so
        // a single emission updates only the views that depend on it.
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnAutoCharge.setBtnText(viewModelStartChargeBtnTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The two visibility values are complements: the edit button shows when cards exist,
            // and the two empty-state views show when the list is empty.
            this.btnPassmoneyCardEdit.setVisibility(viewModelPassMoneyBillingCardsIsEmptyViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelPassMoneyBillingCardsIsEmptyViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelPassMoneyBillingCardsIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // VISIBLE only when isAutoChargeMode holds true; otherwise GONE.
            this.layoutPrepaymentInfo.setVisibility(viewModelIsAutoChargeModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.tooltipAutoChargeReward.setVisibility(viewModelIsAutoChargeMode1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The text adapter leaves the view alone when the new text equals the current one,
            // which avoids redundant layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Gets null when the model or its LiveData is absent, which passes an empty value into
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChargeBankInfo, viewModelChargeSettingBankInfoTextGetValue1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChargeMoney, viewModelAutoChargePriceTextGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Uses the value read under mask 0x380; a null model leaves it null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStandardBalance, viewModelBasePriceTextGetValue);
        }
    }
}
