/*
 * Keeps the landing screen in step with its view model: a marketing-consent LiveData decides
 * whether an arrow and a close label are shown, and sets the texts of the receive button and the
 * notice, while a click on the receive area is forwarded to the bound activity. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and recomputes only the views whose bits are set. The same LiveData
 * is observed through two registration slots, 0 for the visibility and button text and 1 for the
 * notice text, each with its own bit.
 */
package com.ralrarix.feature.onehundredevent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.feature.onehundredevent.BR;
import com.ralrarix.feature.onehundredevent.R;

public class ActivityStore100OneHundredEventLandingBindingImpl extends ActivityStore100OneHundredEventLandingBinding implements com.ralrarix.feature.onehundredevent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry only an id and no expression are found by id and stored at indexes 6 to
        // 9 of the bindings array; indexes 0 to 5 are the views reached through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.txt_sub_title, 7);
        sViewsWithIds.put(R.id.txt_main_title, 8);
        sViewsWithIds.put(R.id.img_main, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityStore100OneHundredEventLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, one slot per bound or id-bearing
        // view, before the private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStore100OneHundredEventLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags have done their lookup job, so they are cleared from the tagged views;
        // the root keeps a tag through setRootTag so the binding can be found again from it.
        this.btnReceive.setTag(null);
        this.imgRightArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtClose.setTag(null);
        this.txtNotice.setTag(null);
        this.txtReceive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.feature.onehundredevent.generated.callback.OnClickListener(this, 1);
        // Must run after the listener exists, because the first executeBindings pass installs
        // mCallback1 on btnReceive under the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 alone already selects every branch in
                // executeBindings, since the masks 0x19, 0x1a and 0x1b all include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingViewModel) variable);
        }
        else {
            // Unknown variable ids are rejected with false instead of throwing; a known id paired
            // with an object of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in none of the masks checked in executeBindings, so a new activity
            // changes no view; the click handler reads mActivity at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x19 and 0x1a, so a new view model re-reads
            // isMarketingAgree() and moves both LiveData registrations onto the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateLiveDataRegistration in
        // executeBindings, so slot 0 and slot 1 route to separate bits.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMarketingAgree((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMarketingAgree1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMarketingAgree(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMarketingAgree, int fieldId) {
        // Only a whole-value change marks the slot dirty; returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMarketingAgree1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMarketingAgree, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsMarketingAgreeGetValueViewModelIsMarketingAgreeGetValueTxtNoticeAndroidStringOneHundredLandingNoticeMarketingAcceptViewModelIsMarketingAgreeGetValueTxtRecei = null;
        java.lang.String viewModelIsMarketingAgreeGetValueTxtReceiveAndroidStringOneHundredLandingBtnMarketingAcceptTxtReceiveAndroidStringOneHundredLandingBtnMarketingNoAccept = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMarketingAgree = null;
        boolean viewModelIsMarketingAgreeGetValue = false;
        int viewModelIsMarketingAgree1ViewModelIsMarketingAgreeViewModelIsMarketingAgree10 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMarketingAgree1 = null;
        java.lang.Boolean viewModelIsMarketingAgree1GetValue = null;
        com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingViewModel viewModel = mViewModel;
        int viewModelIsMarketingAgreeViewModelIsMarketingAgree1 = 0;

        // 0x1b covers both LiveData bits, the view-model bit and the full-rebind bit; an
        // activity-only change (0x4) skips all of this work.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMarketingAgree()
                        viewModelIsMarketingAgree = viewModel.isMarketingAgree();
                    }
                    // Passing null when there is no view model drops any earlier observation held
                    // in slot 0.
                    updateLiveDataRegistration(0, viewModelIsMarketingAgree);


                    if (viewModelIsMarketingAgree != null) {
                        // read safeUnbox(viewModel.isMarketingAgree().getValue())
                        viewModelIsMarketingAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMarketingAgree.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsMarketingAgreeGetValue) {
                            // These extra bits record the branch taken in the local copy only;
                            // mDirtyFlags itself is not changed.
                            dirtyFlags |= 0x1440L;
                    }
                    else {
                            dirtyFlags |= 0xa20L;
                    }
                }

                // read viewModel.isMarketingAgree().getValue() ? View.VISIBLE : View.GONE
                viewModelIsMarketingAgree1ViewModelIsMarketingAgreeViewModelIsMarketingAgree10 = ((viewModelIsMarketingAgreeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isMarketingAgree().getValue() ? View.GONE : View.VISIBLE
                viewModelIsMarketingAgreeViewModelIsMarketingAgree1 = ((viewModelIsMarketingAgreeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isMarketingAgree().getValue() ? @string/one_hundred_landing_btn_marketing_accept : @string/one_hundred_landing_btn_marketing_no_accept
                viewModelIsMarketingAgreeGetValueTxtReceiveAndroidStringOneHundredLandingBtnMarketingAcceptTxtReceiveAndroidStringOneHundredLandingBtnMarketingNoAccept = txtReceive.getResources().getString((viewModelIsMarketingAgreeGetValue) ? (R.string.one_hundred_landing_btn_marketing_accept) : (R.string.one_hundred_landing_btn_marketing_no_accept));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMarketingAgree()
                        viewModelIsMarketingAgree1 = viewModel.isMarketingAgree();
                    }
                    // Slot 1 watches the same LiveData as slot 0, so one value change sets both
                    // 0x1 and 0x2, and every dependent view is refreshed.
                    updateLiveDataRegistration(1, viewModelIsMarketingAgree1);


                    if (viewModelIsMarketingAgree1 != null) {
                        // read viewModel.isMarketingAgree().getValue()
                        viewModelIsMarketingAgree1GetValue = viewModelIsMarketingAgree1.getValue();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMarketingAgree1GetValue)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read safeUnbox(viewModel.isMarketingAgree().getValue()) ? @string/one_hundred_landing_notice_marketing_accept : @string/one_hundred_landing_notice_marketing_no_accept
                viewModelIsMarketingAgreeGetValueViewModelIsMarketingAgreeGetValueTxtNoticeAndroidStringOneHundredLandingNoticeMarketingAcceptViewModelIsMarketingAgreeGetValueTxtRecei = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMarketingAgree1GetValue)) ? (txtNotice.getResources().getString(R.string.one_hundred_landing_notice_marketing_accept)) : (txtNotice.getResources().getString(R.string.one_hundred_landing_notice_marketing_no_accept)));
            }
        }
        // The click listener is set only on a full rebind, since mCallback1 never changes and
        // later passes need not reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnReceive.setOnClickListener(mCallback1);
        }
        // Example: setViewModel sets 0x8, so 0x8 & 0x19 and 0x8 & 0x1a are both nonzero and all
        // four views below are updated, while 0x8 & 0x10 is zero and the listener is left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.imgRightArrow.setVisibility(viewModelIsMarketingAgree1ViewModelIsMarketingAgreeViewModelIsMarketingAgree10);
            this.txtClose.setVisibility(viewModelIsMarketingAgreeViewModelIsMarketingAgree1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceive, viewModelIsMarketingAgreeGetValueTxtReceiveAndroidStringOneHundredLandingBtnMarketingAcceptTxtReceiveAndroidStringOneHundredLandingBtnMarketingNoAccept);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotice, viewModelIsMarketingAgreeGetValueViewModelIsMarketingAgreeGetValueTxtNoticeAndroidStringOneHundredLandingNoticeMarketingAcceptViewModelIsMarketingAgreeGetValueTxtRecei);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity bound the click is ignored; sourceId is not consulted, as mCallback1 is
        // the only callback routed here.
        if (activityJavaLangObjectNull) {


            activity.checkMarketingAgree();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isMarketingAgree() (registration 0)
        0x2L: viewModel.isMarketingAgree() (registration 1)
        0x4L: activity
        0x8L: viewModel
        0x10L: full rebind
    flag mapping end*/
}
