/*
 * Binds the withdrawal caution screen to a WithdrawalCautionCheckViewModel. Seven StateFlow
 * properties of the view model drive the formatted remaining-balance texts, the caution wording,
 * the visibility of three views and the agree checkbox, and the checkbox writes its checked state
 * back into the agree flow. setWithdrawalCautionViewModel, the onChange handlers and invalidateAll
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks match. Each flow is
 * re-registered during binding under a local field id from 0 to 6, so a later emission comes back
 * through onFieldChange with that id and marks its own bit.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.syledex.mkseo.passorder.R;

public class ActivityWithdrawalCautionCheckBindingImpl extends ActivityWithdrawalCautionCheckBinding   {

    /**
     * Null because mapBindings is given no included binding layouts for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14–22 of the array that mapBindings fills. These are views found by
     * id rather than by binding tag. The slot numbers must match the casts in the private
     * constructor; for example R.id.layout_toolbar goes to slot 14, which is cast to Toolbar
     * there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 14);
        sViewsWithIds.put(R.id.scroll_container, 15);
        sViewsWithIds.put(R.id.layout_caution, 16);
        sViewsWithIds.put(R.id.thin_divider, 17);
        sViewsWithIds.put(R.id.txt_remain_coupon_title, 18);
        sViewsWithIds.put(R.id.txt_remain_pass_point_title, 19);
        sViewsWithIds.put(R.id.txt_remain_gift_product_title, 20);
        sViewsWithIds.put(R.id.txt_remain_pass_money_title, 21);
        sViewsWithIds.put(R.id.divider, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView4 receive the four caution texts, and mboundView5 is the section
     * whose visibility follows mileageMarketMode. These views are held only in this class and are
     * not exposed by the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called when the checkbox's checked state changes, through the listener that
        // executeBindings registers. It reads isChecked and stores it into the view model's
        // agreeState flow. If no view model is set, or its flow is null, the new state stays on
        // the checkbox and the model is not updated.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgreeState()
            //         is viewModel.getAgreeState().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxAgree.isChecked();
            // localize variables for thread safety
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalCautionCheckViewModel mWithdrawalCautionViewModel = ActivityWithdrawalCautionCheckBindingImpl.this.mWithdrawalCautionViewModel;
            // viewModel.getAgreeState()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> mWithdrawalCautionViewModelAgreeState = null;
            // viewModel != null
            boolean mWithdrawalCautionViewModelAgreeStateJavaLangObjectNull = false;

            // True when a view model is set; the flow returned by it is null-checked separately
            // below.
            mWithdrawalCautionViewModelAgreeStateJavaLangObjectNull = ((mWithdrawalCautionViewModel) != (null));
            if (mWithdrawalCautionViewModelAgreeStateJavaLangObjectNull) {


                mWithdrawalCautionViewModelAgreeState = mWithdrawalCautionViewModel.getAgreeState();

                if ((mWithdrawalCautionViewModelAgreeState) != null) {
                    // MutableStateFlow ignores a value equal to its current one. So when
                    // executeBindings later sets the checkbox to the same value, no second
                    // emission follows.
                    mWithdrawalCautionViewModelAgreeState.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns 23 slots: 0–13 for tagged views and 14–22 from
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ActivityWithdrawalCautionCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalCautionCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching ids 0–6 used by
        // updateStateFlowRegistration and onFieldChange. The positional casts must follow the
        // base-class constructor's parameter order, or the wrong view lands in a field.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        // The layout tags were only needed by mapBindings to locate views, so they are cleared on
        // every bound view.
        this.btnWithdrawal.setTag(null);
        this.checkBoxAgree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.txtRemainCoupon.setTag(null);
        this.txtRemainGiftProduct.setTag(null);
        this.txtRemainPassBankbook.setTag(null);
        this.txtRemainPassBankbookTitle.setTag(null);
        this.txtRemainPassMoney.setTag(null);
        this.txtRemainPassPoint.setTag(null);
        // setRootTag ties the root view to this binding so that looking up the binding from the
        // root finds this instance. invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100, the full-refresh bit. Every mask in executeBindings
     * includes it (for example 0x100 & 0x181 != 0), and it alone registers the checkbox listener.
     * Because this assigns rather than ORs, the all-ones initial value of mDirtyFlags is
     * overwritten when the constructor calls this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is pending, that is, between a change being recorded and
     * executeBindings clearing the flags.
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
     * Only variable id 49 is accepted, and its value is cast to the view model type, so a value of
     * any other type throws ClassCastException. Any other id returns false so the caller knows
     * this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setWithdrawalCautionViewModel((com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalCautionCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every flow mask (0x181 through 0x1c0) contains. A new view model
     * therefore causes all seven flows to be re-read and re-registered on the next pass. Null is
     * accepted and leads to default values on screen. notifyPropertyChanged uses the same id 49 as
     * setVariable.
     */
    @Override
    public void setWithdrawalCautionViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalCautionCheckViewModel WithdrawalCautionViewModel) {
        this.mWithdrawalCautionViewModel = WithdrawalCautionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Called by the registered flow observers with the local field id given to
     * updateStateFlowRegistration. Id n maps to dirty bit 1 << n; for example id 3 (agreeState)
     * maps to 0x8. Returning true reports a change so a rebind follows; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawalCautionViewModelGiftProductAmount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeWithdrawalCautionViewModelPassBankbookAmount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeWithdrawalCautionViewModelMileageMarketMode((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeWithdrawalCautionViewModelAgreeState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeWithdrawalCautionViewModelCouponCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeWithdrawalCautionViewModelPassmoneyAmount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeWithdrawalCautionViewModelPassorderPointAmount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole flow value, counts as a change; other field ids return false. Bit
     * 0x1 selects the branch with mask 0x181, which recomputes the gift product text.
     */
    private boolean onChangeWithdrawalCautionViewModelGiftProductAmount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> WithdrawalCautionViewModelGiftProductAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects mask 0x182, which recomputes only the bankbook amount text.
     */
    private boolean onChangeWithdrawalCautionViewModelPassBankbookAmount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> WithdrawalCautionViewModelPassBankbookAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects every mask 0x184 branch: the checkbox label, the four caution texts and
     * three visibilities.
     */
    private boolean onChangeWithdrawalCautionViewModelMileageMarketMode(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> WithdrawalCautionViewModelMileageMarketMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects mask 0x188, which updates both the withdrawal button's enabled state and the
     * checkbox's checked state.
     */
    private boolean onChangeWithdrawalCautionViewModelAgreeState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> WithdrawalCautionViewModelAgreeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects mask 0x190, the coupon count text.
     */
    private boolean onChangeWithdrawalCautionViewModelCouponCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> WithdrawalCautionViewModelCouponCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects mask 0x1a0, the pass money text.
     */
    private boolean onChangeWithdrawalCautionViewModelPassmoneyAmount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> WithdrawalCautionViewModelPassmoneyAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects mask 0x1c0, the point amount text.
     */
    private boolean onChangeWithdrawalCautionViewModelPassorderPointAmount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> WithdrawalCautionViewModelPassorderPointAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are read from the view model captured once at the start, so a setter call during the
     * pass affects only the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while this pass runs then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftProductAmountText = null;
        java.lang.String passBankbookAmountText = null;
        java.lang.String couponCountText = null;
        java.lang.String passmoneyAmountText = null;
        java.lang.String passorderPointAmountText = null;
        java.lang.String caution3ViewModelMileageMarketModeBooleanTrueMboundView3AndroidStringWithdrawalCaution3ViewModelMileageMarketModeBooleanFalseMboundView3AndroidStringWithdrawalCautionWithoutMileageMarket3 = null;
        com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalCautionCheckViewModel viewModel = mWithdrawalCautionViewModel;
        boolean viewModelAgreeState = false;
        boolean viewModelMileageMarketModeBoolean = false;
        java.lang.String caution2ViewModelMileageMarketModeBooleanTrueMboundView2AndroidStringWithdrawalCaution2ViewModelMileageMarketModeBooleanFalseMboundView2AndroidStringWithdrawalCautionWithoutMileageMarket2 = null;
        java.lang.String checkBoxAgreeViewModelMileageMarketModeBooleanTrueCheckBoxAgreeAndroidStringContentsWithdrawalCheckBoxCheckBoxAgreeAndroidStringContentsWithdrawalWithoutMileageMarketCheckBox = null;
        int viewModelMileageMarketModeJavaLangBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String caution1ViewModelMileageMarketModeBooleanTrueMboundView1AndroidStringWithdrawalCaution1ViewModelMileageMarketModeBooleanFalseMboundView1AndroidStringWithdrawalCautionWithoutMileageMarket1 = null;
        java.lang.String caution4ViewModelMileageMarketModeBooleanTrueMboundView4AndroidStringWithdrawalCaution4ViewModelMileageMarketModeBooleanFalseMboundView4AndroidStringWithdrawalCautionWithoutMileageMarket4 = null;

        // 0x1ff covers bits 0–8: the seven flows, the view model bit and the full-refresh bit. If
        // none of them is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: an emission from giftProductAmount sets 0x1. 0x1 & 0x181 is nonzero while
            // 0x1 & 0x182 is zero, so only the gift text is recomputed and only
            // txtRemainGiftProduct is written below.
            if ((dirtyFlags & 0x181L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelGiftProductAmount = null;

                    if (viewModel != null) {
                        // read viewModel.getGiftProductAmount()
                        viewModelGiftProductAmount = viewModel.getGiftProductAmount();
                    }
                    // Re-registering slot 0 with the current flow moves observation to the new
                    // view model's flow. Passing null stops observing that slot.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGiftProductAmount);

                        // read (formatMoney(viewModel.getGiftProductAmount().getValue())) + won
                        giftProductAmountText = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelGiftProductAmount != null ? viewModelGiftProductAmount.getValue() : null) + "\uc6d0";
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelPassBankbookAmount = null;

                    if (viewModel != null) {
                        // read viewModel.getPassBankbookAmount()
                        viewModelPassBankbookAmount = viewModel.getPassBankbookAmount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPassBankbookAmount);

                        // read (formatMoney(viewModel.getPassBankbookAmount().getValue())) + won
                        passBankbookAmountText = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelPassBankbookAmount != null ? viewModelPassBankbookAmount.getValue() : null) + "\uc6d0";
            }
            // One boolean is read here, and from it come the checkbox label, four caution strings
            // and one visibility value. Each string is loaded through the resources of the view it
            // will be shown in.
            if ((dirtyFlags & 0x184L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelMileageMarketMode = null;

                    if (viewModel != null) {
                        // read viewModel.getMileageMarketMode()
                        viewModelMileageMarketMode = viewModel.getMileageMarketMode();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelMileageMarketMode);

                    // read safeUnbox(viewModel.getMileageMarketMode().getValue())
                    viewModelMileageMarketModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMileageMarketMode != null ? viewModelMileageMarketMode.getValue() : null);
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelMileageMarketModeBoolean) {
                        dirtyFlags |= 0x155400L;
                }
                else {
                        dirtyFlags |= 0xaaa00L;
                }
            }


                        // read (viewModel.getMileageMarketMode()) == (true) ? (@string/contents_withdrawal_check_box) : (@string/contents_withdrawal_without_mileage_market_check_box)
                        checkBoxAgreeViewModelMileageMarketModeBooleanTrueCheckBoxAgreeAndroidStringContentsWithdrawalCheckBoxCheckBoxAgreeAndroidStringContentsWithdrawalWithoutMileageMarketCheckBox = ((viewModelMileageMarketModeBoolean) ? (checkBoxAgree.getResources().getString(R.string.contents_withdrawal_check_box)) : (checkBoxAgree.getResources().getString(R.string.contents_withdrawal_without_mileage_market_check_box)));
                        // read (viewModel.getMileageMarketMode()) == (true) ? @string/withdrawal_caution_3 : @string/withdrawal_caution_without_mileage_market_3
                        caution3ViewModelMileageMarketModeBooleanTrueMboundView3AndroidStringWithdrawalCaution3ViewModelMileageMarketModeBooleanFalseMboundView3AndroidStringWithdrawalCautionWithoutMileageMarket3 = ((viewModelMileageMarketModeBoolean) ? (mboundView3.getResources().getString(R.string.withdrawal_caution_3)) : (mboundView3.getResources().getString(R.string.withdrawal_caution_without_mileage_market_3)));
                        // read (viewModel.getMileageMarketMode()) == (true) ? View.VISIBLE : View.GONE
                        viewModelMileageMarketModeJavaLangBooleanTrueViewVISIBLEViewGONE = ((viewModelMileageMarketModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (viewModel.getMileageMarketMode()) == (true) ? (@string/withdrawal_caution_4) : (@string/withdrawal_caution_without_mileage_market_4)
                        caution4ViewModelMileageMarketModeBooleanTrueMboundView4AndroidStringWithdrawalCaution4ViewModelMileageMarketModeBooleanFalseMboundView4AndroidStringWithdrawalCautionWithoutMileageMarket4 = ((viewModelMileageMarketModeBoolean) ? (mboundView4.getResources().getString(R.string.withdrawal_caution_4)) : (mboundView4.getResources().getString(R.string.withdrawal_caution_without_mileage_market_4)));
                        // read (viewModel.getMileageMarketMode()) == (true) ? @string/withdrawal_caution_2 : @string/withdrawal_caution_without_mileage_market_2
                        caution2ViewModelMileageMarketModeBooleanTrueMboundView2AndroidStringWithdrawalCaution2ViewModelMileageMarketModeBooleanFalseMboundView2AndroidStringWithdrawalCautionWithoutMileageMarket2 = ((viewModelMileageMarketModeBoolean) ? (mboundView2.getResources().getString(R.string.withdrawal_caution_2)) : (mboundView2.getResources().getString(R.string.withdrawal_caution_without_mileage_market_2)));
                        // read (viewModel.getMileageMarketMode()) == (true) ? @string/withdrawal_caution_1 : @string/withdrawal_caution_without_mileage_market_1
                        caution1ViewModelMileageMarketModeBooleanTrueMboundView1AndroidStringWithdrawalCaution1ViewModelMileageMarketModeBooleanFalseMboundView1AndroidStringWithdrawalCautionWithoutMileageMarket1 = ((viewModelMileageMarketModeBoolean) ? (mboundView1.getResources().getString(R.string.withdrawal_caution_1)) : (mboundView1.getResources().getString(R.string.withdrawal_caution_without_mileage_market_1)));
            }
            // A missing view model or flow unboxes to false, so the button starts disabled and the
            // checkbox unchecked.
            if ((dirtyFlags & 0x188L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAgreeStateFlow = null;

                    if (viewModel != null) {
                        // read viewModel.getAgreeState()
                        viewModelAgreeStateFlow = viewModel.getAgreeState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAgreeStateFlow);

                        // read safeUnbox(viewModel.getAgreeState().getValue())
                        viewModelAgreeState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeStateFlow != null ? viewModelAgreeStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelCouponCount = null;

                    if (viewModel != null) {
                        // read viewModel.getCouponCount()
                        viewModelCouponCount = viewModel.getCouponCount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelCouponCount);

                        // read (formatMoney(viewModel.getCouponCount().getValue())) + sheets
                        couponCountText = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelCouponCount != null ? viewModelCouponCount.getValue() : null) + "\uc7a5";
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelPassmoneyAmount = null;

                    if (viewModel != null) {
                        // read viewModel.getPassmoneyAmount()
                        viewModelPassmoneyAmount = viewModel.getPassmoneyAmount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelPassmoneyAmount);

                        // read (formatMoney(viewModel.getPassmoneyAmount().getValue())) + won
                        passmoneyAmountText = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelPassmoneyAmount != null ? viewModelPassmoneyAmount.getValue() : null) + "\uc6d0";
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelPassorderPointAmount = null;

                    if (viewModel != null) {
                        // read viewModel.getPassorderPointAmount()
                        viewModelPassorderPointAmount = viewModel.getPassorderPointAmount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPassorderPointAmount);

                        // read (formatMoney(viewModel.getPassorderPointAmount().getValue())) + "P"
                        passorderPointAmountText = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelPassorderPointAmount != null ? viewModelPassorderPointAmount.getValue() : null) + "P";
            }
        }
        // The enabled state and the checked state follow the same boolean, so the withdrawal
        // button is usable only while agreeState is true.
        if ((dirtyFlags & 0x188L) != 0) {

            this.btnWithdrawal.setEnabled(viewModelAgreeState);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAgree, viewModelAgreeState);
        }
        // The single VISIBLE/GONE value is applied to mboundView5 and to both bankbook views
        // together. With mileageMarketMode false, all three are removed from the layout.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxAgree, checkBoxAgreeViewModelMileageMarketModeBooleanTrueCheckBoxAgreeAndroidStringContentsWithdrawalCheckBoxCheckBoxAgreeAndroidStringContentsWithdrawalWithoutMileageMarketCheckBox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, caution1ViewModelMileageMarketModeBooleanTrueMboundView1AndroidStringWithdrawalCaution1ViewModelMileageMarketModeBooleanFalseMboundView1AndroidStringWithdrawalCautionWithoutMileageMarket1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, caution2ViewModelMileageMarketModeBooleanTrueMboundView2AndroidStringWithdrawalCaution2ViewModelMileageMarketModeBooleanFalseMboundView2AndroidStringWithdrawalCautionWithoutMileageMarket2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, caution3ViewModelMileageMarketModeBooleanTrueMboundView3AndroidStringWithdrawalCaution3ViewModelMileageMarketModeBooleanFalseMboundView3AndroidStringWithdrawalCautionWithoutMileageMarket3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, caution4ViewModelMileageMarketModeBooleanTrueMboundView4AndroidStringWithdrawalCaution4ViewModelMileageMarketModeBooleanFalseMboundView4AndroidStringWithdrawalCautionWithoutMileageMarket4);
            this.mboundView5.setVisibility(viewModelMileageMarketModeJavaLangBooleanTrueViewVISIBLEViewGONE);
            this.txtRemainPassBankbook.setVisibility(viewModelMileageMarketModeJavaLangBooleanTrueViewVISIBLEViewGONE);
            this.txtRemainPassBankbookTitle.setVisibility(viewModelMileageMarketModeJavaLangBooleanTrueViewVISIBLEViewGONE);
        }
        // The inverse listener is attached only on a full refresh (bit 0x100), which the
        // constructor triggers through invalidateAll. The plain OnCheckedChangeListener argument
        // is null.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxAgreeandroidCheckedAttrChanged);
        }
        // Each text view below is written only when its own flow bit, the view model bit or the
        // full-refresh bit was set.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainCoupon, couponCountText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainGiftProduct, giftProductAmountText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainPassBankbook, passBankbookAmountText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainPassMoney, passmoneyAmountText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainPassPoint, passorderPointAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.giftProductAmount
        flag 1 (0x2L): viewModel.passBankbookAmount
        flag 2 (0x4L): viewModel.mileageMarketMode
        flag 3 (0x8L): viewModel.agreeState
        flag 4 (0x10L): viewModel.couponCount
        flag 5 (0x20L): viewModel.passmoneyAmount
        flag 6 (0x40L): viewModel.passorderPointAmount
        flag 7 (0x80L): viewModel
    flag mapping end*/
}
