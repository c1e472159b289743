/*
 * Binds the pass money change result screen to a PassMoneyChangeResultActivity and a
 * RemittanceResultViewModel. Two LiveData values drive the views: a Boolean chooses between the
 * single OK button and the two-button layout with its card, and a String fills txtContents.
 * Setters and LiveData events set bits in mDirtyFlags; executeBindings takes a snapshot of the
 * bits, re-registers each LiveData and updates only the views whose inputs changed. Three buttons
 * send clicks through _internalCallbackOnClick to navigation methods on the current activity.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityPassMoneyChangeResultBindingImpl extends ActivityPassMoneyChangeResultBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 12 are mapped by view id; slots 0 to 6 hold the root, then txtContents,
     * materialCardView, btnOk, layoutTwoButton, btnSubOk and btnAutoCharge, as the constructor's
     * casts show.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 7);
        sViewsWithIds.put(R.id.img_check, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.lottie_passmoney, 10);
        sViewsWithIds.put(R.id.txt_sub_passmoney_contents, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Source ids: mCallback132 is 1 for btnOk, mCallback133 is 2 for btnSubOk and mCallback134 is
     * 3 for btnAutoCharge.
     */
    private final android.view.View.OnClickListener mCallback133;

    public ActivityPassMoneyChangeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPassMoneyChangeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the Boolean user LiveData and 1 holds the price text
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.btnAutoCharge.setTag(null);
        this.btnOk.setTag(null);
        this.btnSubOk.setTag(null);
        this.layoutTwoButton.setTag(null);
        this.materialCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContents.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback134 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        mCallback132 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback133 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        // Narrows the all-ones starting flags to 0x10, so the first pass attaches listeners and
        // evaluates both LiveData blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of the 0x19 mask, the 0x1a mask and the
                // listener test.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 44 to setViewModel; other ids return false, and a
        // mistyped argument throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassMoneyChangeResultActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassMoneyChangeResultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 is in no mask, so no view changes; clicks pick up the new activity because they
            // read mActivity when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot index given to updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPassMoneyUserLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceKoreanSpeakTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPassMoneyUserLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPassMoneyUserLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1; true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceKoreanSpeakTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceKoreanSpeakTextLiveData, int fieldId) {
        // Same rule as the Boolean slot, but sets bit 0x2 for the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so events arriving mid-pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassMoneyChangeResultActivity activity = mActivity;
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPassMoneyUserLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassMoneyUserLiveDataGetValue = false;
        java.lang.String viewModelPriceKoreanSpeakTextLiveDataGetValue = null;
        int viewModelIsPassMoneyUserLiveDataInt4Int0 = 0;
        int viewModelIsPassMoneyUserLiveDataInt0Int4 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceKoreanSpeakTextLiveData = null;
        java.lang.Boolean viewModelIsPassMoneyUserLiveDataGetValue = null;

        // 0x19 is 0x1, 0x8 and 0x10. A text-only change leaves 0x2, and 0x2 & 0x19 is 0, so the
        // visibility work is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPassMoneyUserLiveData
                    viewModelIsPassMoneyUserLiveData = viewModel.isPassMoneyUserLiveData();
                }
                // Registering a null LiveData, as when no view model is set, drops the observer on
                // the previous one.
                updateLiveDataRegistration(0, viewModelIsPassMoneyUserLiveData);


                if (viewModelIsPassMoneyUserLiveData != null) {
                    // read viewModel.isPassMoneyUserLiveData.getValue()
                    viewModelIsPassMoneyUserLiveDataGetValue = viewModelIsPassMoneyUserLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPassMoneyUserLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassMoneyUserLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPassMoneyUserLiveDataGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassMoneyUserLiveDataGetValue) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPassMoneyUserLiveData.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelIsPassMoneyUserLiveDataInt4Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassMoneyUserLiveDataGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPassMoneyUserLiveData.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsPassMoneyUserLiveDataInt0Int4 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassMoneyUserLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1a is 0x2, 0x8 and 0x10: a text change, a new view model or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.priceKoreanSpeakTextLiveData
                    viewModelPriceKoreanSpeakTextLiveData = viewModel.getPriceKoreanSpeakTextLiveData();
                }
                // Slot 1 pairs with case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelPriceKoreanSpeakTextLiveData);


                if (viewModelPriceKoreanSpeakTextLiveData != null) {
                    // read viewModel.priceKoreanSpeakTextLiveData.getValue()
                    viewModelPriceKoreanSpeakTextLiveDataGetValue = viewModelPriceKoreanSpeakTextLiveData.getValue();
                }
        }
        // Listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAutoCharge.setOnClickListener(mCallback134);
            this.btnOk.setOnClickListener(mCallback132);
            this.btnSubOk.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two visibility values are always opposite, so exactly one of btnOk and the
            // two-button group is shown.
            this.btnOk.setVisibility(viewModelIsPassMoneyUserLiveDataInt0Int4);
            this.layoutTwoButton.setVisibility(viewModelIsPassMoneyUserLiveDataInt4Int0);
            this.materialCardView.setVisibility(viewModelIsPassMoneyUserLiveDataInt4Int0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or no value, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContents, viewModelPriceKoreanSpeakTextLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // btnOk click. mActivity is copied once so the check and the call use the same
            // reference; without an activity the click is ignored.
            case 1: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassMoneyChangeResultActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openPassBankHomeActivity();
                }
                break;
            }
            // btnSubOk click; it goes to the same destination as btnOk.
            case 2: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassMoneyChangeResultActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openPassBankHomeActivity();
                }
                break;
            }
            // btnAutoCharge click, the only one that opens the pass money home screen.
            case 3: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassMoneyChangeResultActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openPassMoneyHomeActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
