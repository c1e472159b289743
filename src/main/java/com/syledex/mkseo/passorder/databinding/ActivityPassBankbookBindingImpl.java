/*
 * Binds the pass bankbook screen's views to a PassBankbookActivity and a PassBankbookViewModel.
 * Setters and LiveData change events set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits, re-registers the balance LiveData and writes the formatted
 * balance into txtPassBankbookMoney. Clicks on txtRemittance and txtPassBankbookChange reach
 * _internalCallbackOnClick, which calls the activity current at click time.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityPassBankbookBindingImpl extends ActivityPassBankbookBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slot indexes 4 to 13 of the bindings array; slots 0 to 3 hold the
     * root and the three views the bindings write to, which mapBindings finds through their layout
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 4);
        sViewsWithIds.put(R.id.card_bankbook_money, 5);
        sViewsWithIds.put(R.id.txt_pass_bankbook, 6);
        sViewsWithIds.put(R.id.divider_pass_bankbook_money, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.txt_history_title, 9);
        sViewsWithIds.put(R.id.chip_group_history_filter, 10);
        sViewsWithIds.put(R.id.rcv_history, 11);
        sViewsWithIds.put(R.id.img_empty, 12);
        sViewsWithIds.put(R.id.txt_empty, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener forwards to _internalCallbackOnClick with its source id, 2 for mCallback23 and
     * 1 for mCallback22, so a single switch handles every click.
     */
    private final android.view.View.OnClickListener mCallback22;

    public ActivityPassBankbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each indexed view 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPassBankbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, the balance LiveData. Each
        // cast takes a view from its slot, so a slot holding another view type would throw
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (View) bindings[8]
            , (View) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.txtPassBankbookChange.setTag(null);
        this.txtPassBankbookMoney.setTag(null);
        this.txtRemittance.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x8, so the first executeBindings both
        // attaches the listeners and computes the balance text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both update blocks in executeBindings test it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a pending LiveData change, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 44 to setViewModel; any other id returns false and
        // changes nothing. An argument of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 is in neither the 0xd nor the 0x8 mask, so no view is rewritten. A new activity
            // still takes effect because clicks read mActivity when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0xd, so the next pass fetches the balance LiveData from the new
            // view model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot filled by updateLiveDataRegistration(0, ...); changes from any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassBankBalanceLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassBankBalanceLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPassBankBalanceLiveData, int fieldId) {
        // Only fieldId 0 sets the balance bit 0x1; returning true lets the base class schedule a
        // rebind, and false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity activity = mActivity;
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPassBankBalanceLiveData = null;
        java.lang.Integer viewModelPassBankBalanceLiveDataGetValue = null;
        java.lang.String formatMoneyViewModelPassBankBalanceLiveDataGetValueWon = null;

        // 0xd is 0x1, 0x4 and 0x8: a new balance value, a new view model or a full refresh. For
        // example, a balance update leaves 0x1, and 0x1 & 0xd is nonzero, so the text is
        // recomputed while the 0x8 listener block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.passBankBalanceLiveData
                    viewModelPassBankBalanceLiveData = viewModel.getPassBankBalanceLiveData();
                }
                // Runs even when the LiveData is null, so a cleared view model also drops the
                // observer on the previous LiveData.
                updateLiveDataRegistration(0, viewModelPassBankBalanceLiveData);


                if (viewModelPassBankBalanceLiveData != null) {
                    // read viewModel.passBankBalanceLiveData.getValue()
                    viewModelPassBankBalanceLiveDataGetValue = viewModelPassBankBalanceLiveData.getValue();
                }

                // read com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModel.passBankBalanceLiveData.getValue()) + "원"
                formatMoneyViewModelPassBankBalanceLiveDataGetValueWon = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelPassBankBalanceLiveDataGetValue) + "\uc6d0";
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.txtPassBankbookChange.setOnClickListener(mCallback23);
            this.txtRemittance.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPassBankbookMoney, formatMoneyViewModelPassBankBalanceLiveDataGetValueWon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from txtRemittance. mActivity is copied once so the null check and
            // the call use the same reference; a click with no activity set does nothing.
            case 1: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openRemittanceActivity();
                }
                break;
            }
            // Source 2 comes from txtPassBankbookChange and follows the same null rule as source
            // 1.
            case 2: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openPassMoneyChangeActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
