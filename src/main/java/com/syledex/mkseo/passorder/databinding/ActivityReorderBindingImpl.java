/*
 * Connects the reorder screen's layout views to a ReorderViewModel through a bit mask of pending
 * changes. Setting the view model, or a change in any of its seven observed LiveData or StateFlow
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the mask, re-reads only the values whose bits are set, and pushes them into the views. Two
 * listeners carry user edits the other way, writing the checkbox state and the request text back
 * into the view model. Every read or write of mDirtyFlags happens inside a synchronized block on
 * this instance.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityReorderBindingImpl extends ActivityReorderBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that carry no binding expression to slots 9 to 30 of the bindings array;
     * slots 0 to 8 hold the root and the views that do carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.txt_layout_title, 11);
        sViewsWithIds.put(R.id.layout_contents, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.txt_menu_title, 14);
        sViewsWithIds.put(R.id.rcv_menu_list, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.txt_pick_up_time_title, 17);
        sViewsWithIds.put(R.id.txt_request_title, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.line_under, 20);
        sViewsWithIds.put(R.id.barrier1, 21);
        sViewsWithIds.put(R.id.txt_pay_method_title, 22);
        sViewsWithIds.put(R.id.txt_price_title, 23);
        sViewsWithIds.put(R.id.txt_price_won, 24);
        sViewsWithIds.put(R.id.tooltipStoreHostedCouponEvent, 25);
        sViewsWithIds.put(R.id.btn_use_point, 26);
        sViewsWithIds.put(R.id.btn_pay, 27);
        sViewsWithIds.put(R.id.layout_title, 28);
        sViewsWithIds.put(R.id.img_finger, 29);
        sViewsWithIds.put(R.id.txt_finger_description, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxReorderPassttoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checkbox state at the moment it changes and pushes it into isPassttoRequested.
        // mViewModel is read at call time, so the listener follows whichever view model is
        // current. With a null view model or a null flow, the edit is dropped. Because the flow is
        // observed in slot 4, the new value sets bit 0x10 and is written back to the checkbox on
        // the next pass.
        @Override
        public void onChange() {
            // write checkBoxReorderPasstto.checked back to viewModel.isPassttoRequested
            boolean isChecked = checkBoxReorderPasstto.isChecked();
            com.syledex.mkseo.passorder.presentation.ui.order.ReorderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> passttoRequested = viewModel.isPassttoRequested();
                if (passttoRequested != null) {
                    passttoRequested.setValue(isChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtRequestandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the checkbox listener for the request text: it copies the EditText's current
        // string into edtRequest. That LiveData is observed in slot 3, so the change sets bit 0x8.
        // A missing view model or LiveData makes the edit a no-op.
        @Override
        public void onChange() {
            // write edtRequest.text back to viewModel.edtRequest
            java.lang.String requestText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRequest);
            com.syledex.mkseo.passorder.presentation.ui.order.ReorderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> request = viewModel.getEdtRequest();
                if (request != null) {
                    request.setValue(requestText);
                }
            }
        }
    };

    /**
     * The array size 31 is one more than the highest slot used, 30, so every mapped view gets a
     * place.
     */
    public ActivityReorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityReorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the count of observed fields, which matches onFieldChange's cases 0
        // to 6. Each cast takes a view from its slot, and the order of the arguments must follow
        // the parent constructor's parameters. A slot swap would bind the wrong view or fail the
        // cast.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views that carry expressions, now that the bindings array has
        // located them.
        this.btnChangePayMethod.setTag(null);
        this.btnChangePickUpTime.setTag(null);
        this.checkBoxReorderPasstto.setTag(null);
        this.edtRequest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaymentTermsAgreement.setTag(null);
        this.txtDate.setTag(null);
        this.txtPrice.setTag(null);
        this.txtStoreName.setTag(null);
        // invalidateAll runs last, once every view field is assigned, so the first pass writes
        // every view and attaches both listeners. It also replaces the field initializer's
        // all-ones value with just 0x100.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough, because every read and write mask below includes 0x100, so it
        // forces each block to run.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that only the view model's replacement set, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 44, the view model, belongs to this layout. Any other id returns false
        // so the caller can tell that the layout has no such variable.
        boolean variableSet = true;
        // 44: viewModel
        if (44 == variableId) {
            // A value that is not a ReorderViewModel fails this cast with a ClassCastException.
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.order.ReorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.ReorderViewModel ViewModel) {
        // Bit 0x80 is part of all seven read masks (0x181 through 0x1c0). Replacing the view model
        // therefore re-fetches every observable and moves each registration to the new instance. A
        // null view model leads each block to register null and fall back to null, false or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property id 44, the same id setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings. Each slot n maps to dirty bit 1 << n;
        // for example, slot 3 (edtRequest) maps to 0x8. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPassttoEventAvailable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPickUpTimeLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisibleTermsInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEdtRequest((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPassttoRequested((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPayMethodLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOrderLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.model.order.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPassttoEventAvailable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPassttoEventAvailable, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. The true result tells the
        // base class that the binding needs re-running.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpTimeLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPickUpTimeLiveData, int fieldId) {
        // Slot 1, the pick-up time text, uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleTermsInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleTermsInfo, int fieldId) {
        // Slot 2, the terms-info visibility flag, uses bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtRequest(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdtRequest, int fieldId) {
        // Slot 3, the request text, uses bit 0x8. The edtRequest listener also triggers this when
        // it writes the user's text back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPassttoRequested(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsPassttoRequested, int fieldId) {
        // Slot 4, the checkbox's requested state, uses bit 0x10. Writes from the checkbox listener
        // come back through here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayMethodLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayMethodLiveData, int fieldId) {
        // Slot 5, the pay method text, uses bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.model.order.Order> ViewModelOrderLiveData, int fieldId) {
        // Slot 6, the order object, uses bit 0x40. That order feeds three views at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while this pass runs
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the views when the view model, an
        // observable or its value is null.
        java.lang.Boolean ViewModelIsPassttoEventAvailableGetValue = null;
        boolean SafeUnboxViewModelIsPassttoEventAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelPickUpTimeLiveData = null;
        com.syledex.mkseo.passorder.presentation.ui.order.ReorderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleTermsInfo = null;
        java.lang.Boolean ViewModelIsVisibleTermsInfoGetValue = null;
        boolean SafeUnboxViewModelIsVisibleTermsInfoGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPassttoEventAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdtRequest = null;
        java.lang.String ViewModelEdtRequestGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsPassttoRequested = null;
        java.lang.Boolean ViewModelIsPassttoRequestedGetValue = null;
        boolean SafeUnboxViewModelIsPassttoRequestedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelPayMethodLiveData = null;
        java.lang.String ViewModelPayMethodLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.order.Order> ViewModelOrderLiveData = null;
        com.ralrarix.domain.model.order.Order ViewModelOrderLiveDataGetValue = null;
        java.lang.String ViewModelPickUpTimeLiveDataGetValue = null;
        int ViewModelIsPassttoEventAvailableViewVISIBLEViewGONE = 0;
        int ViewModelIsVisibleTermsInfoViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelOrderLiveDataStore_name = null;
        java.lang.String ViewModelOrderLiveDataCreated_date = null;
        int ViewModelOrderLiveDataActualPrice = 0;

        // 0x1ff covers bits 0 to 8, that is, the seven observables, the view model and
        // invalidate-all. When none is set, every read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is invalidate-all, the view model, or slot 0. For example, a change to
            // isPassttoEventAvailable alone gives 0x1, so only this block and the visibility write
            // below run.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPassttoEventAvailable
                        ViewModelIsPassttoEventAvailable = viewModel.isPassttoEventAvailable();
                    }
                    // Re-registering on each pass drops observation of a previously held flow and
                    // observes the current one. Passing null leaves slot 0 unobserved.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelIsPassttoEventAvailable);


                    if (ViewModelIsPassttoEventAvailable != null) {
                        // read viewModel.isPassttoEventAvailable.getValue()
                        ViewModelIsPassttoEventAvailableGetValue = ViewModelIsPassttoEventAvailable.getValue();
                    }
                    // read safeUnbox(viewModel.isPassttoEventAvailable.getValue())
                    SafeUnboxViewModelIsPassttoEventAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPassttoEventAvailableGetValue);
                // safeUnbox has already turned a null value into false, so a missing flag hides
                // the checkbox. The branch then records the chosen case in the local copy of the
                // flags.
                if((dirtyFlags & 0x181L) != 0) {
                    if(SafeUnboxViewModelIsPassttoEventAvailableGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read safeUnbox(viewModel.isPassttoEventAvailable.getValue()) ? View.VISIBLE : View.GONE
                ViewModelIsPassttoEventAvailableViewVISIBLEViewGONE = ((SafeUnboxViewModelIsPassttoEventAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x182 is invalidate-all, the view model, or slot 1, the pick-up time.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pickUpTimeLiveData
                        ViewModelPickUpTimeLiveData = viewModel.getPickUpTimeLiveData();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or pick-up time changes would set
                    // the wrong bit.
                    updateLiveDataRegistration(1, ViewModelPickUpTimeLiveData);


                    if (ViewModelPickUpTimeLiveData != null) {
                        // read viewModel.pickUpTimeLiveData.getValue()
                        ViewModelPickUpTimeLiveDataGetValue = ViewModelPickUpTimeLiveData.getValue();
                    }
            }
            // 0x184 is invalidate-all, the view model, or slot 2. A null or missing value again
            // becomes false through safeUnbox, which hides the terms text.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isVisibleTermsInfo
                        ViewModelIsVisibleTermsInfo = viewModel.isVisibleTermsInfo();
                    }
                    // Registers the terms-info LiveData in slot 2, which onFieldChange maps to bit
                    // 0x4.
                    updateLiveDataRegistration(2, ViewModelIsVisibleTermsInfo);


                    if (ViewModelIsVisibleTermsInfo != null) {
                        // read viewModel.isVisibleTermsInfo.getValue()
                        ViewModelIsVisibleTermsInfoGetValue = ViewModelIsVisibleTermsInfo.getValue();
                    }
                    // read safeUnbox(viewModel.isVisibleTermsInfo.getValue())
                    SafeUnboxViewModelIsVisibleTermsInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsVisibleTermsInfoGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(SafeUnboxViewModelIsVisibleTermsInfoGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read safeUnbox(viewModel.isVisibleTermsInfo.getValue()) ? View.VISIBLE : View.GONE
                ViewModelIsVisibleTermsInfoViewVISIBLEViewGONE = ((SafeUnboxViewModelIsVisibleTermsInfoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x188 is invalidate-all, the view model, or slot 3, the request text.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.edtRequest
                        ViewModelEdtRequest = viewModel.getEdtRequest();
                    }
                    // Keeping slot 3 registered lets edits from the listener, or from the view
                    // model itself, flow back into the EditText.
                    updateLiveDataRegistration(3, ViewModelEdtRequest);


                    if (ViewModelEdtRequest != null) {
                        // read viewModel.edtRequest.getValue()
                        ViewModelEdtRequestGetValue = ViewModelEdtRequest.getValue();
                    }
            }
            // 0x190 is invalidate-all, the view model, or slot 4. A null value becomes false,
            // which leaves the checkbox unchecked.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPassttoRequested
                        ViewModelIsPassttoRequested = viewModel.isPassttoRequested();
                    }
                    // A MutableStateFlow is registered through the StateFlow helper, the same one
                    // used for slot 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelIsPassttoRequested);


                    if (ViewModelIsPassttoRequested != null) {
                        // read viewModel.isPassttoRequested.getValue()
                        ViewModelIsPassttoRequestedGetValue = ViewModelIsPassttoRequested.getValue();
                    }
                    // read safeUnbox(viewModel.isPassttoRequested.getValue())
                    SafeUnboxViewModelIsPassttoRequestedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPassttoRequestedGetValue);
            }
            // 0x1a0 is invalidate-all, the view model, or slot 5, the pay method text.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.payMethodLiveData
                        ViewModelPayMethodLiveData = viewModel.getPayMethodLiveData();
                    }
                    updateLiveDataRegistration(5, ViewModelPayMethodLiveData);


                    if (ViewModelPayMethodLiveData != null) {
                        // read viewModel.payMethodLiveData.getValue()
                        ViewModelPayMethodLiveDataGetValue = ViewModelPayMethodLiveData.getValue();
                    }
            }
            // 0x1c0 is invalidate-all, the view model, or slot 6. A single order read supplies
            // store name, created date and actual price.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderLiveData
                        ViewModelOrderLiveData = viewModel.getOrderLiveData();
                    }
                    updateLiveDataRegistration(6, ViewModelOrderLiveData);


                    if (ViewModelOrderLiveData != null) {
                        // read viewModel.orderLiveData.getValue()
                        ViewModelOrderLiveDataGetValue = ViewModelOrderLiveData.getValue();
                    }


                    // With no order, the store name and date stay null and the price stays 0, so
                    // those defaults are what reach the views.
                    if (ViewModelOrderLiveDataGetValue != null) {
                        // read viewModel.orderLiveData.getValue().getStore_name()
                        ViewModelOrderLiveDataStore_name = ViewModelOrderLiveDataGetValue.getStore_name();
                        // read viewModel.orderLiveData.getValue().getCreated_date()
                        ViewModelOrderLiveDataCreated_date = ViewModelOrderLiveDataGetValue.getCreated_date();
                        // read viewModel.orderLiveData.getValue().getActualPrice()
                        ViewModelOrderLiveDataActualPrice = ViewModelOrderLiveDataGetValue.getActualPrice();
                    }
            }
        }
        // Each write below reuses its read mask, so a view is only written in a pass that also
        // re-read its value.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangePayMethod, ViewModelPayMethodLiveDataGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangePickUpTime, ViewModelPickUpTimeLiveDataGetValue);
        }
        // Visibility (0x181) and checked state (0x190) follow different masks, so a change to one
        // flow leaves the other property of the checkbox untouched.
        if ((dirtyFlags & 0x181L) != 0) {

            this.checkBoxReorderPasstto.setVisibility(ViewModelIsPassttoEventAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxReorderPasstto, SafeUnboxViewModelIsPassttoRequestedGetValue);
        }
        // The two listeners are attached only on invalidate-all. They are not re-attached when the
        // view model changes, which they do not need, because they read mViewModel each time they
        // fire.
        if ((dirtyFlags & 0x100L) != 0) {

            // The null argument means no plain checked-change listener is installed alongside the
            // write-back listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxReorderPasstto, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxReorderPassttoandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRequest, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRequestandroidTextAttrChanged);
        }
        // The request text is written back into the EditText whenever slot 3, the view model, or
        // invalidate-all is dirty.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRequest, ViewModelEdtRequestGetValue);
        }
        // Only the terms-info mask controls this view's visibility.
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvPaymentTermsAgreement.setVisibility(ViewModelIsVisibleTermsInfoViewVISIBLEViewGONE);
        }
        // All three order-derived views update together. With no order, the date adapter receives
        // null and the price adapter receives 0.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatOrderDate(this.txtDate, ViewModelOrderLiveDataCreated_date);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatMoneyText(this.txtPrice, ViewModelOrderLiveDataActualPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, ViewModelOrderLiveDataStore_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPassttoEventAvailable
        flag 1 (0x2L): viewModel.pickUpTimeLiveData
        flag 2 (0x4L): viewModel.isVisibleTermsInfo
        flag 3 (0x8L): viewModel.edtRequest
        flag 4 (0x10L): viewModel.isPassttoRequested
        flag 5 (0x20L): viewModel.payMethodLiveData
        flag 6 (0x40L): viewModel.orderLiveData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.isVisibleTermsInfo ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isVisibleTermsInfo ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isPassttoEventAvailable ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isPassttoEventAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
