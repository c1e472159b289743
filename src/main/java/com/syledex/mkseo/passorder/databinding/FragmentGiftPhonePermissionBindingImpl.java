/*
 * Connects the gift phone-permission screen's views to a fragment and a view model. The
 * constructor finds the views, hands them to the superclass, creates three click wrappers and
 * marks everything dirty. Setters and observer callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under a lock, re-reads only the view-model
 * sources whose bits are set, and re-registers their observers. It then updates the mileage text,
 * the two visibilities and the click listeners. Clicks come back through _internalCallbackOnClick,
 * which uses the wrapper's id to choose which fragment method runs.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.syledex.mkseo.passorder.R;

/**
 * Implementing the generated Listener lets each click wrapper call back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class FragmentGiftPhonePermissionBindingImpl extends FragmentGiftPhonePermissionBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 19 of the bindings array; these views are only looked up by
        // id and have no expressions. Slots 0 to 5 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_promotion_pass_point, 6);
        sViewsWithIds.put(R.id.txt_caption_1, 7);
        sViewsWithIds.put(R.id.txt_caption_2, 8);
        sViewsWithIds.put(R.id.txt_title_1, 9);
        sViewsWithIds.put(R.id.txt_title_2, 10);
        sViewsWithIds.put(R.id.txt_title_3, 11);
        sViewsWithIds.put(R.id.txt_title_4, 12);
        sViewsWithIds.put(R.id.txt_send_only, 13);
        sViewsWithIds.put(R.id.img_request_phone, 14);
        sViewsWithIds.put(R.id.txt_request_phone_sub_title, 15);
        sViewsWithIds.put(R.id.txt_request_phone_title, 16);
        sViewsWithIds.put(R.id.img_kakao, 17);
        sViewsWithIds.put(R.id.txt_send_kakao_sub_title, 18);
        sViewsWithIds.put(R.id.txt_send_kakao_title, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The wrapper ids are 1 for layoutPromotion, 2 for cardRequestPhone and 3 for cardSendKakao,
     * matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20. The
     * bit layout is listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentGiftPhonePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size of 20 covers slots 0 to 19, the highest index used in the casts below and
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPhonePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed fields, local ids 0 to 2 in onFieldChange. The cast
        // order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.cardRequestPhone.setTag(null);
        this.cardSendKakao.setTag(null);
        this.ivTooltipContact.setTag(null);
        this.layoutPromotion.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept in this class instead of being passed
        // to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtMileageTitle.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        // Each wrapper is final and created once, so the listeners attached in executeBindings
        // never need replacing.
        mCallback3 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Runs after the wrappers exist, so the first executeBindings pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough, because every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x20) includes it.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a fragment-only change (0x8), even though no view
            // update depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(44, vm) routes to setViewModel and returns true. An unknown id
        // returns false, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setFragment((com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhonePermissionFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhonePermissionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so a new fragment changes no view. The
            // fragment is read only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32 and 0x34, so replacing the view model re-reads and
            // re-registers all three sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration in executeBindings: 0 is the mileage
        // text, 1 is the tooltip flow and 2 is the promotion LiveData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTogetherMileageInfoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleGiftPhonePermissionTooltip((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPromotionVisibleStateLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTogetherMileageInfoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTogetherMileageInfoText, int fieldId) {
        // Only fieldId 0 (the value itself changed) marks the text dirty. Returning true lets the
        // caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGiftPhonePermissionTooltip(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelVisibleGiftPhonePermissionTooltip, int fieldId) {
        // Same rule for the tooltip StateFlow, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionVisibleStateLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPromotionVisibleStateLiveData, int fieldId) {
        // Same rule for the promotion LiveData, which uses bit 0x4.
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
        // Taking and resetting the flags inside the lock means a change that arrives during this
        // pass sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTogetherMileageInfoTextGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhonePermissionFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTogetherMileageInfoText = null;
        com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel viewModel = mViewModel;
        int viewModelVisibleGiftPhonePermissionTooltipValueBooleanValueVisibleViewModelVisibleGiftPhonePermissionTooltipValueBooleanValueGoneInt0 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelVisibleGiftPhonePermissionTooltip = null;
        java.lang.Boolean viewModelVisibleGiftPhonePermissionTooltipValue = null;
        boolean viewModelVisibleGiftPhonePermissionTooltipValueBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPromotionVisibleStateLiveData = null;
        java.lang.Boolean viewModelPromotionVisibleStateLiveDataGetValue = null;
        boolean viewModelPromotionVisibleStateLiveDataGetValueBooleanValue = false;
        int viewModelPromotionVisibleStateLiveDataGetValueBooleanValueInt01 = 0;

        // 0x37 is the union of every bit that affects one of the three view-model sources: 0x1,
        // 0x2, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is the text bit, the view-model bit and the invalidate bit. For example, if
            // only 0x1 is set, this section runs and the tooltip and promotion sections are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read ViewModel.togetherMileageInfoText
                    if (viewModel != null) {
                            viewModelTogetherMileageInfoText = viewModel.getTogetherMileageInfoText();
                    }
                    // Registering under index 0 replaces the previous source's observer. When the
                    // view model is null the source is null, so nothing stays observed at that
                    // index.
                    updateLiveDataRegistration(0, viewModelTogetherMileageInfoText);


                if (viewModelTogetherMileageInfoText != null) {
                    // read ViewModel.togetherMileageInfoText.getValue()
                    viewModelTogetherMileageInfoTextGetValue = viewModelTogetherMileageInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read ViewModel.visibleGiftPhonePermissionTooltip
                    if (viewModel != null) {
                            viewModelVisibleGiftPhonePermissionTooltip = viewModel.getVisibleGiftPhonePermissionTooltip();
                    }
                    // The StateFlow needs the Kotlin helper instead of updateLiveDataRegistration,
                    // and it uses index 1 to match onFieldChange case 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVisibleGiftPhonePermissionTooltip
                    );


                if (viewModelVisibleGiftPhonePermissionTooltip != null) {
                    // read ViewModel.visibleGiftPhonePermissionTooltip.getValue()
                    viewModelVisibleGiftPhonePermissionTooltipValue = viewModelVisibleGiftPhonePermissionTooltip.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or missing
                // value gives View.GONE for the tooltip icon.
                viewModelVisibleGiftPhonePermissionTooltipValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGiftPhonePermissionTooltipValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelVisibleGiftPhonePermissionTooltipValueBooleanValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.visibleGiftPhonePermissionTooltip.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelVisibleGiftPhonePermissionTooltipValueBooleanValueVisibleViewModelVisibleGiftPhonePermissionTooltipValueBooleanValueGoneInt0 = ((viewModelVisibleGiftPhonePermissionTooltipValueBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is the promotion bit, the view-model bit and the invalidate bit.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read ViewModel.promotionVisibleStateLiveData
                    if (viewModel != null) {
                            viewModelPromotionVisibleStateLiveData = viewModel.getPromotionVisibleStateLiveData();
                    }
                    // Index 2 matches onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelPromotionVisibleStateLiveData);


                if (viewModelPromotionVisibleStateLiveData != null) {
                    // read ViewModel.promotionVisibleStateLiveData.getValue()
                    viewModelPromotionVisibleStateLiveDataGetValue = viewModelPromotionVisibleStateLiveData.getValue();
                }
                // As with the tooltip, a null value unboxes to false and hides layoutPromotion.
                viewModelPromotionVisibleStateLiveDataGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromotionVisibleStateLiveDataGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPromotionVisibleStateLiveDataGetValueBooleanValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.promotionVisibleStateLiveData.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelPromotionVisibleStateLiveDataGetValueBooleanValueInt01 = ((viewModelPromotionVisibleStateLiveDataGetValueBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full invalidation (0x20). The wrappers are final, so a
        // later rebind has nothing new to attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardRequestPhone.setOnClickListener(mCallback2);
            this.cardSendKakao.setOnClickListener(mCallback3);
            this.layoutPromotion.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies the VISIBLE or GONE value computed in the 0x32 section, which runs under the
            // same mask.
            this.ivTooltipContact.setVisibility(viewModelVisibleGiftPhonePermissionTooltipValueBooleanValueVisibleViewModelVisibleGiftPhonePermissionTooltipValueBooleanValueGoneInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Applies the VISIBLE or GONE value computed in the 0x34 section.
            this.layoutPromotion.setVisibility(viewModelPromotionVisibleStateLiveDataGetValueBooleanValueInt01);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value passed is null when the view model, the LiveData or its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileageTitle, viewModelTogetherMileageInfoTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the wrapper in the constructor. An id with no case does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Fragment
                com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhonePermissionFragment fragment = mFragment;



                // mFragment is read into a local once, so the null check and the call use the same
                // reference. A click with no fragment set is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // Reached from cardRequestPhone (wrapper id 2).
                    fragment.requestReadPermission();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Fragment
                com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhonePermissionFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // Reached from cardSendKakao (wrapper id 3).
                    fragment.openSendKakaoPage();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Fragment
                com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhonePermissionFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    // Reached from layoutPromotion (wrapper id 1), which only receives clicks
                    // while promotionVisibleStateLiveData keeps it VISIBLE.
                    fragment.openBanner();
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: viewModel.togetherMileageInfoText
        0x2L: viewModel.visibleGiftPhonePermissionTooltip
        0x4L: viewModel.promotionVisibleStateLiveData
        0x8L: Fragment
        0x10L: viewModel
        0x20L: invalidate all
        0x40L / 0x80L: tooltip visibility GONE / VISIBLE
        0x100L / 0x200L: promotion visibility GONE / VISIBLE
    flag mapping end*/
}
