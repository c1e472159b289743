/*
 * Implements the menu-photos binding by tracking two StateFlows of the view model, a store name
 * and a button-enabled flag, along with the included phone-number binding. Observed slot 0 is the
 * child binding, slot 1 the name flow and slot 2 the flag flow, with dirty bits 0x1, 0x2 and 0x4.
 * 0x8 marks a new model and 0x10 a full refresh. executeBindings clears the bits, re-reads what is
 * dirty, sets the text of the view at slot 1, sets the call button's enabled state, shows the
 * phone notice only while the flag is false, and then runs the child's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to the child.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.syledex.mkseo.passorder.R;

public class ActivityPreStoreMenuPhotosBindingImpl extends ActivityPreStoreMenuPhotosBinding {

    // IncludedLayouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Views
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include at slot 3, under the root view at index 0, is inflated from
        // view_phone_num_submission_required. mapBindings turns it into a child binding rather
        // than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_phone_num_submission_required"},
            new int[] {3},
            new int[] {com.syledex.mkseo.passorder.R.layout.view_phone_num_submission_required});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.rcv_pre_store_menu_photos, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPreStoreMenuPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a six-slot array (indices 0–5) from the tagged views, the include table and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPreStoreMenuPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the call button, 3 the included binding, 5 the RecyclerView and 4 the toolbar.
        // The three observed local fields match the slots in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.btnCall.setTag(null);
        // Links the child binding to this one as its container.
        setContainedBinding(this.layoutInformPhoneNum);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view and also drives the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the masks 0x1e, 0x1a and 0x1c. The child keeps its own flags,
                // so it is invalidated separately on the next line.
                mDirtyFlags = 0x10L;
        }
        layoutInformPhoneNum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the child also counts as pending, because this binding's
        // executeBindings is what runs the child.
        if (layoutInformPhoneNum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44: viewModel variable id
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuPhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the child observes its sources with the same owner as the parent.
        layoutInformPhoneNum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the child binding, slot 1 the store-name flow and slot 2 the button flag flow.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInformPhoneNum((com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAdvanceStoreName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBtnEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInformPhoneNum(com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding LayoutInformPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceStoreName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAdvanceStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsBtnEnabled, int fieldId) {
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
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdvanceStoreNameGetValue = null;
        java.lang.Boolean viewModelIsBtnEnabledGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAdvanceStoreName = null;
        boolean viewModelIsBtnEnabledGetValueUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsBtnEnabled = null;
        com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuPhotosViewModel viewModel = mViewModel;
        int viewModelIsBtnEnabledGetValueViewGONEViewVISIBLE = 0;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is the name bit, the model bit or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAdvanceStoreName = viewModel.getAdvanceStoreName();
                }
                // Registration runs even when the flow is null, so replacing the model moves
                // observation to the new model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAdvanceStoreName);


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelAdvanceStoreName != null) {
                        // read viewModel.getAdvanceStoreName().getValue()
                        viewModelAdvanceStoreNameGetValue = viewModelAdvanceStoreName.getValue();
                    }
                }
            }
            // 0x1c is the flag bit, the model bit or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsBtnEnabled = viewModel.isBtnEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsBtnEnabled);


                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsBtnEnabled != null) {
                        // read viewModel.isBtnEnabled().getValue()
                        viewModelIsBtnEnabledGetValue = viewModelIsBtnEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBtnEnabled().getValue())
                    viewModelIsBtnEnabledGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBtnEnabledGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsBtnEnabledGetValueUnbox) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBtnEnabled().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsBtnEnabledGetValueViewGONEViewVISIBLE = viewModelIsBtnEnabledGetValueUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
        }
        // The button state and the notice visibility share one mask, so they always change
        // together.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnCall.setEnabled(viewModelIsBtnEnabledGetValueUnbox);
            this.layoutInformPhoneNum.getRoot().setVisibility(viewModelIsBtnEnabledGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no model or no flow, the name stays null and null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAdvanceStoreNameGetValue);
        }
        // The child's pending bindings run last, after this binding's own views are written in the
        // same pass.
        executeBindingsOn(layoutInformPhoneNum);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInformPhoneNum
        flag 1 (0x2L): viewModel.advanceStoreName
        flag 2 (0x4L): viewModel.isBtnEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isBtnEnabled.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isBtnEnabled.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
