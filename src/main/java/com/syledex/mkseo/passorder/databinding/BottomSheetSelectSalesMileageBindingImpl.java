/*
 * Connects the sales-mileage bottom sheet's views to the bulk sale view model. Three Kotlin state
 * flows feed the bulk sale switch, the passbank agreement check box, and the visibility of that
 * box and its document button, and user toggles of the switch and box are written back into their
 * flows. The constructor resolves 29 view slots, then invalidates everything so the first
 * executeBindings runs every branch. After that, setBulkSaleViewModel and flow changes OR bits
 * into mDirtyFlags under a lock, and executeBindings takes and clears those bits and refreshes
 * only the views whose bits are set. The sales view model is stored, but no binding expression
 * reads it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.ui.sale.bulksale.BulkSaleMileageViewModel;
import com.syledex.mkseo.passorder.R;

public class BottomSheetSelectSalesMileageBindingImpl extends BottomSheetSelectSalesMileageBinding {

    /**
     * No included layouts are declared through this table, so the two included bindings at slots 5
     * and 6 are wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view that has no binding expression to its slot in the bindings array;
     * slots 0 to 4 are left for the views found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.black_snack_bar, 5);
        sViewsWithIds.put(R.id.toast_multi_select_notice, 6);
        sViewsWithIds.put(R.id.card_view_landing_guide, 7);
        sViewsWithIds.put(R.id.txt_collecting_share_guide, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.tab_layout_category, 10);
        sViewsWithIds.put(R.id.tab_mileage, 11);
        sViewsWithIds.put(R.id.tab_coupon, 12);
        sViewsWithIds.put(R.id.check_box_all_mileage_select, 13);
        sViewsWithIds.put(R.id.check_box_all_coupon_select, 14);
        sViewsWithIds.put(R.id.barrier_check_box, 15);
        sViewsWithIds.put(R.id.rcv_saleable_mileage, 16);
        sViewsWithIds.put(R.id.divider_bottom_to_rcv_saleable_mileage, 17);
        sViewsWithIds.put(R.id.scroll_chip_group_discount_rate, 18);
        sViewsWithIds.put(R.id.chip_group_discount_rate, 19);
        sViewsWithIds.put(R.id.layout_bulk_upload, 20);
        sViewsWithIds.put(R.id.btn_upload_bulk, 21);
        sViewsWithIds.put(R.id.txt_selected_item_count, 22);
        sViewsWithIds.put(R.id.txt_expected_sales_price, 23);
        sViewsWithIds.put(R.id.img_empty, 24);
        sViewsWithIds.put(R.id.txt_empty_title, 25);
        sViewsWithIds.put(R.id.txt_empty_contents, 26);
        sViewsWithIds.put(R.id.btn_empty, 27);
        sViewsWithIds.put(R.id.box_tooltip_bulk_mode, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The only thing done with this reference is clearing its tag in the constructor; no
     * expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private InverseBindingListener checkBoxPassbankAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the agreement box's checked state changes and copies it into
        // passbankAgreementCheckState; while the view model or its flow is null it does nothing,
        // so toggles made before a model is set are not stored.
        @Override
        public void onChange() {
            // Inverse of bulkSaleViewModel.passbankAgreementCheckState
            boolean passbankAgreementCheckStateJavaLangBooleanFalse = checkBoxPassbankAgreement.isChecked();
            // bulkSaleViewModel
            BulkSaleMileageViewModel bulkSaleViewModel = mBulkSaleViewModel;
            // bulkSaleViewModel != null
            boolean bulkSaleViewModelPassbankAgreementCheckStateJavaLangObjectNull = false;
            // bulkSaleViewModel.passbankAgreementCheckState
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> bulkSaleViewModelPassbankAgreementCheckState = null;

            bulkSaleViewModelPassbankAgreementCheckStateJavaLangObjectNull = (bulkSaleViewModel) != (null);
            if (bulkSaleViewModelPassbankAgreementCheckStateJavaLangObjectNull) {


                bulkSaleViewModelPassbankAgreementCheckState = bulkSaleViewModel.getPassbankAgreementCheckState();

                if (bulkSaleViewModelPassbankAgreementCheckState != null) {
                    // read bulkSaleViewModel.passbankAgreementCheckState.setValue(passbankAgreementCheckStateJavaLangBooleanFalse)
                    bulkSaleViewModelPassbankAgreementCheckState.setValue((java.lang.Boolean) ((java.lang.Boolean) passbankAgreementCheckStateJavaLangBooleanFalse));
                }
            }
        }
    };
    private InverseBindingListener switchBulkSaleandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern for the bulk sale switch: its checked state is written into
        // bulkSaleModeState, and nothing is written when the view model or flow is null.
        @Override
        public void onChange() {
            // Inverse of bulkSaleViewModel.bulkSaleModeState
            boolean bulkSaleModeStateJavaLangBooleanFalse = switchBulkSale.isChecked();
            // bulkSaleViewModel
            BulkSaleMileageViewModel bulkSaleViewModel = mBulkSaleViewModel;
            // bulkSaleViewModel != null
            boolean bulkSaleViewModelBulkSaleModeStateJavaLangObjectNull = false;
            // bulkSaleViewModel.bulkSaleModeState
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> bulkSaleViewModelBulkSaleModeState = null;

            bulkSaleViewModelBulkSaleModeStateJavaLangObjectNull = (bulkSaleViewModel) != (null);
            if (bulkSaleViewModelBulkSaleModeStateJavaLangObjectNull) {


                bulkSaleViewModelBulkSaleModeState = bulkSaleViewModel.getBulkSaleModeState();

                if (bulkSaleViewModelBulkSaleModeState != null) {
                    // read bulkSaleViewModel.bulkSaleModeState.setValue(bulkSaleModeStateJavaLangBooleanFalse)
                    bulkSaleViewModelBulkSaleModeState.setValue((java.lang.Boolean) ((java.lang.Boolean) bulkSaleModeStateJavaLangBooleanFalse));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 mark the three observed flows, 0x10 a new bulk view
     * model and 0x20 a full refresh; starting at -1 makes hasPendingBindings report true even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetSelectSalesMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, one past the highest index, 28, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectSalesMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; the
        // included layouts at slots 5 and 6 are wrapped in their own bindings only when the view
        // was found.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (bindings[5] != null) ? com.ralrarix.core_ui.databinding.BlackActionSnackbarIconBinding.bind((android.view.View) bindings[5]) : null
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[28]
            , (android.widget.Button) bindings[27]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.ralrarix.designsystem.views.tablayout.PassorderTabLayout) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (bindings[6] != null) ? com.ralrarix.core_ui.databinding.BlackToastBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags were needed only to find these views in mapBindings, so they are
        // cleared once the references are held.
        this.btnSeePassbankDocument.setTag(null);
        this.checkBoxPassbankAgreement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchBulkSale.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Schedules the first full pass; without it no view would reflect model state until some
        // flow changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings includes it,
                // so all branches run, including the one that attaches the inverse listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (37 == variableId) {
            setSaleMileageViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel) variable);
        }
        else if (3 == variableId) {
            setBulkSaleViewModel((com.ralrarix.feature.mileagemarket.ui.sale.bulksale.BulkSaleMileageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, which matches
     * executeBindings never reading it.
     */
    public void setSaleMileageViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel SaleMileageViewModel) {
        this.mSaleMileageViewModel = SaleMileageViewModel;
    }
    public void setBulkSaleViewModel(@Nullable com.ralrarix.feature.mileagemarket.ui.sale.bulksale.BulkSaleMileageViewModel BulkSaleViewModel) {
        this.mBulkSaleViewModel = BulkSaleViewModel;
        synchronized(this) {
            // 0x10 is part of each flow mask, so a new model causes all three flows to be reread
            // and the observers to move onto the new model's flows.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable id 3 changed, the same id that setVariable
        // routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is the agreement flow, 1
        // the visibility flow and 2 the bulk mode flow. An unknown id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBulkSaleViewModelPassbankAgreementCheckState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBulkSaleViewModelIsVisiblePassbankCheckBoxUIState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBulkSaleViewModelBulkSaleModeState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBulkSaleViewModelPassbankAgreementCheckState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> BulkSaleViewModelPassbankAgreementCheckState, int fieldId) {
        // Only a whole-value change, reported with field id 0, marks the flow dirty; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBulkSaleViewModelIsVisiblePassbankCheckBoxUIState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> BulkSaleViewModelIsVisiblePassbankCheckBoxUIState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBulkSaleViewModelBulkSaleModeState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> BulkSaleViewModelBulkSaleModeState, int fieldId) {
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
        // Bits are copied and cleared under the lock so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean isVisiblePassbankCheckBoxUIStateGetValueJavaLangObjectNullJavaLangBooleanFalse = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> bulkSaleViewModelPassbankAgreementCheckState = null;
        int isVisiblePassbankCheckBoxUIStateViewVISIBLEViewGONE = 0;
        com.ralrarix.feature.mileagemarket.ui.sale.bulksale.BulkSaleMileageViewModel bulkSaleViewModel = mBulkSaleViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> bulkSaleViewModelBulkSaleModeState = null;
        boolean bulkSaleViewModelPassbankAgreementCheckStateGetValueJavaLangObjectNullJavaLangBooleanFalse = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> bulkSaleViewModelIsVisiblePassbankCheckBoxUIState = null;
        boolean bulkSaleViewModelBulkSaleModeStateGetValueJavaLangObjectNullJavaLangBooleanFalse = false;
        java.lang.Boolean isVisiblePassbankCheckBoxUIStateGetValueJavaLangObjectNullJavaLangBoolean = null;

        // 0x37 is the union of the three flow masks 0x31, 0x32 and 0x34, so any model, flow or
        // full-refresh bit enters this block.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers a full refresh (0x20), a new view model (0x10) or an agreement flow
            // change (0x1).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (bulkSaleViewModel != null) {
                        // read bulkSaleViewModel.passbankAgreementCheckState
                        bulkSaleViewModelPassbankAgreementCheckState = bulkSaleViewModel.getPassbankAgreementCheckState();
                    }
                    // Registers the observer for local field 0 on the current flow; passing null
                    // drops it, and a new model's flow replaces the old one, so later emissions
                    // reach onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(BottomSheetSelectSalesMileageBindingImpl.this, 0, bulkSaleViewModelPassbankAgreementCheckState);

                // With no model or no flow the value stays false, so the box shows unchecked.
                if (bulkSaleViewModelPassbankAgreementCheckState != null) {
                    // read bulkSaleViewModel.passbankAgreementCheckState.getValue(), null reads as false
                    bulkSaleViewModelPassbankAgreementCheckStateGetValueJavaLangObjectNullJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(bulkSaleViewModelPassbankAgreementCheckState.getValue());
                }
            }
            // 0x32 covers a full refresh, a new view model or a visibility flow change (0x2).
            if ((dirtyFlags & 0x32L) != 0) {


                    if (bulkSaleViewModel != null) {
                        // read bulkSaleViewModel.isVisiblePassbankCheckBoxUIState
                        bulkSaleViewModelIsVisiblePassbankCheckBoxUIState = bulkSaleViewModel.isVisiblePassbankCheckBoxUIState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(BottomSheetSelectSalesMileageBindingImpl.this, 1, bulkSaleViewModelIsVisiblePassbankCheckBoxUIState);

                if (bulkSaleViewModelIsVisiblePassbankCheckBoxUIState != null) {
                    // read bulkSaleViewModel.isVisiblePassbankCheckBoxUIState.getValue()
                    isVisiblePassbankCheckBoxUIStateGetValueJavaLangObjectNullJavaLangBoolean = bulkSaleViewModelIsVisiblePassbankCheckBoxUIState.getValue();
                }
                // null reads as false
                isVisiblePassbankCheckBoxUIStateGetValueJavaLangObjectNullJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isVisiblePassbankCheckBoxUIStateGetValueJavaLangObjectNullJavaLangBoolean);
                // A null model, flow or value unboxes to false and gives View.GONE below, while
                // true gives View.VISIBLE.
                if(isVisiblePassbankCheckBoxUIStateGetValueJavaLangObjectNullJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                    // isVisiblePassbankCheckBoxUIStateViewVISIBLEViewGONE
                    isVisiblePassbankCheckBoxUIStateViewVISIBLEViewGONE = ((isVisiblePassbankCheckBoxUIStateGetValueJavaLangObjectNullJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 covers a full refresh, a new view model or a bulk mode flow change (0x4).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (bulkSaleViewModel != null) {
                        // read bulkSaleViewModel.bulkSaleModeState
                        bulkSaleViewModelBulkSaleModeState = bulkSaleViewModel.getBulkSaleModeState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(BottomSheetSelectSalesMileageBindingImpl.this, 2, bulkSaleViewModelBulkSaleModeState);

                if (bulkSaleViewModelBulkSaleModeState != null) {
                    // read bulkSaleViewModel.bulkSaleModeState.getValue(), null reads as false
                    bulkSaleViewModelBulkSaleModeStateGetValueJavaLangObjectNullJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(bulkSaleViewModelBulkSaleModeState.getValue());
                }
            }
        }
        // The document button and the agreement box share one visibility value, so the button is
        // hidden exactly when the box is.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnSeePassbankDocument.setVisibility(isVisiblePassbankCheckBoxUIStateViewVISIBLEViewGONE);
            this.checkBoxPassbankAgreement.setVisibility(isVisiblePassbankCheckBoxUIStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter changes the box only when its state differs, so an unchanged value does
            // not fire the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxPassbankAgreement, bulkSaleViewModelPassbankAgreementCheckStateGetValueJavaLangObjectNullJavaLangBooleanFalse);
        }
        // Listeners are attached only on a full refresh; they read mBulkSaleViewModel each time
        // they run, so they follow whichever model is current without being reattached.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxPassbankAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxPassbankAgreementandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBulkSale, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBulkSaleandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Drives the switch from bulkSaleModeState, with false when no model or flow is
            // present.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBulkSale, bulkSaleViewModelBulkSaleModeStateGetValueJavaLangObjectNullJavaLangBooleanFalse);
        }
    }
}
