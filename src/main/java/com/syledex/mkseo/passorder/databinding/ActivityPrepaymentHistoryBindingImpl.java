/*
 * Fills the prepayment history screen from five LiveData values of PrepaymentHistoryViewModel: two
 * month labels, the date text, the benefit price text and the usage history list. The list's
 * emptiness switches between showing the list and showing an included empty-state layout. Each
 * source has its own bit in mDirtyFlags, and the onChange helpers set that bit. executeBindings
 * clears all bits and re-reads only sources whose bit, the view model bit 0x40 or the full-refresh
 * bit 0x80 is set, then writes the matching views. Invalidation, pending checks, the lifecycle
 * owner and the final execute pass are forwarded to the included layoutEmpty binding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityPrepaymentHistoryBindingImpl extends ActivityPrepaymentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 matches the size of the bindings array. The include sits under slot 1, the inner
        // ConstraintLayout, and its binding object lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_usage_history_empty"},
            new int[] {8},
            new int[] {R.layout.layout_usage_history_empty});
        // Views found by id land in slots 9 to 13. Slots 2 to 7 are not listed here; they are the
        // bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_prepayment_history, 9);
        sViewsWithIds.put(R.id.txt_prepayment_history_title, 10);
        sViewsWithIds.put(R.id.swp_history, 11);
        sViewsWithIds.put(R.id.btn_pre_month, 12);
        sViewsWithIds.put(R.id.btn_post_month, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPrepaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array, indexes 0 to 13, from the view tree before the typed fields are
        // cast out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPrepaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields means slots 0 to 5: the five LiveData sources plus layoutEmpty at slot 4.
        // These are the same ids that onFieldChange switches on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.syledex.mkseo.passorder.databinding.LayoutUsageHistoryEmptyBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.layoutBenefit.setTag(null);
        // Registers the included binding as a child of this one, so rebinds requested by the child
        // are routed through this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcvPrepaymentHistory.setTag(null);
        this.txtBenefit.setTag(null);
        this.txtBenefitTitle.setTag(null);
        this.txtCalendarDate.setTag(null);
        this.txtMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every read mask in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xe0) contains 0x80, so one pass refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the child as well, so its views are redrawn in the same pass.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the included layout still counts as pending for this screen.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the view model's variable id. Other ids return false and are ignored.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every read mask, so a new view model re-reads all five LiveData and moves
            // each observer to the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData used inside the included layout is observed with the
        // same lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, or slot 4 for the child.
        // The slots map to bits 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10 and 5 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalendarMonthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsageHistoryList((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.passmoney.PassMoneyHistory>>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBenefitPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutEmpty((com.syledex.mkseo.passorder.databinding.LayoutUsageHistoryEmptyBinding) object, fieldId);
            case 5 :
                return onChangeViewModelContentsMonthText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalendarMonthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalendarMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsageHistoryList(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.passmoney.PassMoneyHistory>> ViewModelUsageHistoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBenefitPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBenefitPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.syledex.mkseo.passorder.databinding.LayoutUsageHistoryEmptyBinding LayoutEmpty, int fieldId) {
        // Here fieldId 0 means the child binding reported a change. No read mask below includes
        // 0x10, so this bit only schedules a pass, which ends by running the child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentsMonthText(androidx.lifecycle.LiveData<java.lang.String> ViewModelContentsMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears in one locked step, so changes arriving mid-pass raise
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalendarMonthText = null;
        int viewModelUsageHistoryListGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.passmoney.PassMoneyHistory>> ViewModelUsageHistoryList = null;
        java.util.List<com.ralrarix.domain.serialized.passmoney.PassMoneyHistory> viewModelUsageHistoryListGetValueIsEmpty = null;
        java.lang.String viewModelCalendarMonthTextGetValue = null;
        java.lang.String viewModelDisplayDateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayDateText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBenefitPriceText = null;
        java.lang.String viewModelBenefitPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelContentsMonthText = null;
        boolean viewModelUsageHistoryListGetValueIsEmpty4 = false;
        java.lang.String viewModelContentsMonthTextGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentHistoryViewModel viewModel = mViewModel;

        // 0xef covers every bit from 0x1 to 0x80 except 0x10. A pass raised only by the included
        // layout therefore skips all reads and just runs the child at the end.
        if ((dirtyFlags & 0xefL) != 0) {


            // Each block's mask is 0xc0 plus its own source bit. Example: only benefitPriceText
            // changes, so dirtyFlags is 0x8. 0x8 & 0xc8 is nonzero, while 0xc1, 0xc2, 0xc4 and
            // 0xe0 give zero, so only txtBenefit is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCalendarMonthText()
                        ViewModelCalendarMonthText = viewModel.getCalendarMonthText();
                    }
                    // Passing null when there is no view model removes the observer on the
                    // previous LiveData.
                    updateLiveDataRegistration(0, ViewModelCalendarMonthText);


                    if (ViewModelCalendarMonthText != null) {
                        // read viewModel.getCalendarMonthText().getValue()
                        viewModelCalendarMonthTextGetValue = ViewModelCalendarMonthText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUsageHistoryList()
                        ViewModelUsageHistoryList = viewModel.getUsageHistoryList();
                    }
                    updateLiveDataRegistration(1, ViewModelUsageHistoryList);


                    if (ViewModelUsageHistoryList != null) {
                        // read viewModel.getUsageHistoryList().getValue()
                        viewModelUsageHistoryListGetValueIsEmpty = ViewModelUsageHistoryList.getValue();
                    }


                    // A null list leaves the flag false, so it is treated as non-empty: the list
                    // and benefit area stay visible and the empty layout is hidden.
                    if (viewModelUsageHistoryListGetValueIsEmpty != null) {
                        // read viewModel.getUsageHistoryList().getValue().isEmpty()
                        viewModelUsageHistoryListGetValueIsEmpty4 = viewModelUsageHistoryListGetValueIsEmpty.isEmpty();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelUsageHistoryListGetValueIsEmpty4) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.getUsageHistoryList().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelUsageHistoryListGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelUsageHistoryListGetValueIsEmpty4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDisplayDateText()
                        ViewModelDisplayDateText = viewModel.getDisplayDateText();
                    }
                    updateLiveDataRegistration(2, ViewModelDisplayDateText);


                    if (ViewModelDisplayDateText != null) {
                        // read viewModel.getDisplayDateText().getValue()
                        viewModelDisplayDateTextGetValue = ViewModelDisplayDateText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBenefitPriceText()
                        ViewModelBenefitPriceText = viewModel.getBenefitPriceText();
                    }
                    updateLiveDataRegistration(3, ViewModelBenefitPriceText);


                    if (ViewModelBenefitPriceText != null) {
                        // read viewModel.getBenefitPriceText().getValue()
                        viewModelBenefitPriceTextGetValue = ViewModelBenefitPriceText.getValue();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentsMonthText()
                        ViewModelContentsMonthText = viewModel.getContentsMonthText();
                    }
                    updateLiveDataRegistration(5, ViewModelContentsMonthText);


                    if (ViewModelContentsMonthText != null) {
                        // read viewModel.getContentsMonthText().getValue()
                        viewModelContentsMonthTextGetValue = ViewModelContentsMonthText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Example: an empty list gives true, so layoutBenefit and the RecyclerView go GONE and
            // layoutEmpty receives setIsVisible(true). A list of three entries gives VISIBLE and
            // false.
            this.layoutBenefit.setVisibility(viewModelUsageHistoryListGetValueIsEmptyViewGONEViewVISIBLE);
            this.layoutEmpty.setIsVisible(viewModelUsageHistoryListGetValueIsEmpty4);
            this.rcvPrepaymentHistory.setVisibility(viewModelUsageHistoryListGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBenefit, viewModelBenefitPriceTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The benefit title label shows contentsMonthText. It is rewritten on bit 0x20, 0x40
            // or 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBenefitTitle, viewModelContentsMonthTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCalendarDate, viewModelDisplayDateTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonth, viewModelCalendarMonthTextGetValue);
        }
        // Runs after this binding's own setters, so the child applies the setIsVisible value set
        // above within this same pass.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calendarMonthText
        flag 1 (0x2L): viewModel.usageHistoryList
        flag 2 (0x4L): viewModel.displayDateText
        flag 3 (0x8L): viewModel.benefitPriceText
        flag 4 (0x10L): layoutEmpty
        flag 5 (0x20L): viewModel.contentsMonthText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.usageHistoryList.isEmpty()
        flag 9 (0x200L): viewModel.usageHistoryList.isEmpty()
    flag mapping end*/
}
