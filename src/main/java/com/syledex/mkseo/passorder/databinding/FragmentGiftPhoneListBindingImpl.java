/*
 * Binds the gift phone-list screen's views to a GiftPhoneListFragment and a GiftFriendsViewModel.
 * It keeps references to the views, sends two clicks back to the fragment, and keeps three views
 * in step with four LiveData values on the view model. Setters and LiveData change callbacks each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views whose masks they hit. The constructor must end with invalidateAll,
 * because only that full-invalidate bit attaches the click listeners and forces every value to be
 * computed on the first pass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class FragmentGiftPhoneListBindingImpl extends FragmentGiftPhoneListBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 5 through 19 of the 20-slot bindings array; slots 0 to 4 are
     * not in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_promotion_pass_point, 5);
        sViewsWithIds.put(R.id.txt_caption_1, 6);
        sViewsWithIds.put(R.id.txt_title_1, 7);
        sViewsWithIds.put(R.id.txt_title_2, 8);
        sViewsWithIds.put(R.id.txt_title_3, 9);
        sViewsWithIds.put(R.id.txt_title_4, 10);
        sViewsWithIds.put(R.id.txt_send_only, 11);
        sViewsWithIds.put(R.id.img_search, 12);
        sViewsWithIds.put(R.id.txt_search, 13);
        sViewsWithIds.put(R.id.cl_check, 14);
        sViewsWithIds.put(R.id.iv_check, 15);
        sViewsWithIds.put(R.id.card_checkbox, 16);
        sViewsWithIds.put(R.id.iv_point, 17);
        sViewsWithIds.put(R.id.tv_point, 18);
        sViewsWithIds.put(R.id.rcv_contact, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Click listener that reports source id 1 to _internalCallbackOnClick and is attached to
     * layoutPromotion; mCallback106 reports id 2 and is attached to btnSearch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    /**
     * mapBindings walks the root's view tree into a 20-slot array, placing id-mapped views by
     * sViewsWithIds, before the private constructor picks each view out by index.
     */
    public FragmentGiftPhoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPhoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the casts pick views by slot, so their
        // order must match the base constructor's parameters.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on the bound views and the root are cleared, and setRootTag then ties this binding
        // to the root view.
        this.btnSearch.setTag(null);
        this.layoutPromotion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEmptyContact.setTag(null);
        this.txtMileageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x40, which every mask in executeBindings contains, so the first pass
        // reads all four LiveData values and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 alone already triggers every branch that other
        // pending bits could.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or LiveData change until the next executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 9 routes to setFragment and 44 to setViewModel, with a cast that fails if the object
        // has the wrong type; any other id changes nothing and returns false so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        if (9 == variableId) {
            setFragment((com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhoneListFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, which no mask in executeBindings includes, so no view changes; the click
     * callbacks read mFragment at click time, so a new fragment takes effect on the next tap.
     */
    public void setFragment(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhoneListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20, which lies in masks 0x63, 0x64 and 0x68, so the next pass reads all LiveData
     * from the new model and moves the observations onto it.
     */
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isOnly100PointData, 1
        // isOverloadContact, 2 togetherMileageInfoText, 3 promotionVisibleStateLiveData; returning
        // true means a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOnly100PointData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOverloadContact((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTogetherMileageInfoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPromotionVisibleStateLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty, using the bit equal to 1 shifted by the slot number;
     * any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelIsOnly100PointData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOnly100PointData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOverloadContact(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOverloadContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTogetherMileageInfoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTogetherMileageInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionVisibleStateLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPromotionVisibleStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes arriving during this pass set bits for
        // the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults decide the null case: with no view model, both booleans unbox to false,
        // so the empty-contact text takes its last literal, the promotion layout is GONE and the
        // mileage text is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnly100PointData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOverloadContact = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOnly100PointData = null;
        int viewModelPromotionVisibleStateLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOverloadContact = null;
        java.lang.Boolean viewModelIsOverloadContactGetValue = null;
        java.lang.Boolean viewModelIsOnly100PointDataGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhoneListFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPromotionVisibleStateLiveData = null;
        java.lang.Boolean viewModelPromotionVisibleStateLiveDataGetValue = null;
        java.lang.String txtEmptyContactJavaLangStringEmptyContact = null;
        java.lang.String viewModelIsOnly100PointDataJavaLangStringEmptyContact = null;
        com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPromotionVisibleStateLiveData = false;
        java.lang.String viewModelTogetherMileageInfoTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTogetherMileageInfoText = null;

        // 0x6f is every source bit except the fragment bit 0x10, so a fragment-only change skips
        // all value reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x63 joins isOnly100PointData (0x1), isOverloadContact (0x2), viewModel (0x20) and
            // full invalidate (0x40), because the empty-contact text depends on both booleans; a
            // change in isOnly100PointData alone still re-reads isOverloadContact to decide
            // whether it matters.
            if ((dirtyFlags & 0x63L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOverloadContact
                        viewModelIsOverloadContact = viewModel.isOverloadContact();
                    }
                    // Observes the LiveData now held in slot 1, so its later changes reach
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelIsOverloadContact);


                    if (viewModelIsOverloadContact != null) {
                        // read viewModel.isOverloadContact.getValue()
                        viewModelIsOverloadContactGetValue = viewModelIsOverloadContact.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOverloadContact.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOverloadContact = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOverloadContactGetValue);
                // Records the outcome in the local flags: false sets 0x80, which gates the
                // isOnly100PointData read below, and true sets 0x100.
                if((dirtyFlags & 0x63L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOverloadContact) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Mileage text is re-read only for its own LiveData (0x4), a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.togetherMileageInfoText
                        viewModelTogetherMileageInfoText = viewModel.getTogetherMileageInfoText();
                    }
                    updateLiveDataRegistration(2, viewModelTogetherMileageInfoText);


                    if (viewModelTogetherMileageInfoText != null) {
                        // read viewModel.togetherMileageInfoText.getValue()
                        viewModelTogetherMileageInfoTextGetValue = viewModelTogetherMileageInfoText.getValue();
                    }
            }
            // Promotion visibility is re-read only for its own LiveData (0x8), a new view model or
            // a full invalidate.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.promotionVisibleStateLiveData
                        viewModelPromotionVisibleStateLiveData = viewModel.getPromotionVisibleStateLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelPromotionVisibleStateLiveData);


                    if (viewModelPromotionVisibleStateLiveData != null) {
                        // read viewModel.promotionVisibleStateLiveData.getValue()
                        viewModelPromotionVisibleStateLiveDataGetValue = viewModelPromotionVisibleStateLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promotionVisibleStateLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPromotionVisibleStateLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromotionVisibleStateLiveDataGetValue);
                // A null or false value gives GONE and true gives VISIBLE, recorded as 0x800 or
                // 0x1000 in the local flags.
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPromotionVisibleStateLiveData) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promotionVisibleStateLiveData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPromotionVisibleStateLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPromotionVisibleStateLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // only needed when the contact list is not overloaded
        if ((dirtyFlags & 0x80L) != 0) {

                // When isOverloadContact is true this block is skipped, so isOnly100PointData is
                // neither read nor re-registered, and its value cannot change the text.
                if (viewModel != null) {
                    // read viewModel.isOnly100PointData
                    viewModelIsOnly100PointData = viewModel.isOnly100PointData();
                }
                updateLiveDataRegistration(0, viewModelIsOnly100PointData);


                if (viewModelIsOnly100PointData != null) {
                    // read viewModel.isOnly100PointData.getValue()
                    viewModelIsOnly100PointDataGetValue = viewModelIsOnly100PointData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnly100PointData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnly100PointData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnly100PointDataGetValue);
            // True sets 0x400 and false sets 0x200 in the local flags.
            if((dirtyFlags & 0x80L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnly100PointData) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnly100PointData.getValue()) ? ("검색 결과가 없어요") : ("연락처가 비어있어요")
                viewModelIsOnly100PointDataJavaLangStringEmptyContact = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnly100PointData) ? ("검색 결과가 없어요") : ("연락처가 비어있어요"));
        }

        // Example: overload true gives the multi-line overload literal whatever isOnly100PointData
        // holds; overload false with isOnly100PointData true gives the first inner literal; both
        // false give the last literal.
        if ((dirtyFlags & 0x63L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOverloadContact.getValue()) ? (overload message) : (empty contact message)
                txtEmptyContactJavaLangStringEmptyContact = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOverloadContact) ? ("연락처가 너무 많아 불러오기를 할 수 없어요.\n아래 카톡으로 보내기를 이용해 주세요.") : (viewModelIsOnly100PointDataJavaLangStringEmptyContact));
        }
        // The listeners are fixed objects, so attaching them once on a full invalidate is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSearch.setOnClickListener(mCallback106);
            this.layoutPromotion.setOnClickListener(mCallback105);
        }
        // Each view write below uses the same mask as the value computed for it, so a view is
        // touched only when its own inputs changed.
        if ((dirtyFlags & 0x68L) != 0) {

            this.layoutPromotion.setVisibility(viewModelPromotionVisibleStateLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmptyContact, txtEmptyContactJavaLangStringEmptyContact);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileageTitle, viewModelTogetherMileageInfoTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each listener in the constructor; mFragment is read
        // once into a local before the null check, and while no fragment is set a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhoneListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openBanner();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhoneListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openSearchContact();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOnly100PointData
        flag 1 (0x2L): viewModel.isOverloadContact
        flag 2 (0x4L): viewModel.togetherMileageInfoText
        flag 3 (0x8L): viewModel.promotionVisibleStateLiveData
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.isOverloadContact.getValue()) is false
        flag 8 (0x100L): safeUnbox(viewModel.isOverloadContact.getValue()) is true
        flag 9 (0x200L): safeUnbox(viewModel.isOnly100PointData.getValue()) is false
        flag 10 (0x400L): safeUnbox(viewModel.isOnly100PointData.getValue()) is true
        flag 11 (0x800L): safeUnbox(viewModel.promotionVisibleStateLiveData.getValue()) is false
        flag 12 (0x1000L): safeUnbox(viewModel.promotionVisibleStateLiveData.getValue()) is true
    flag mapping end*/
}
