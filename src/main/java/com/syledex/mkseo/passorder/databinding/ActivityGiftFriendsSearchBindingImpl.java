/*
 * Binds the gift friends search screen to its view model, with three LiveData values driving the
 * contact list, the empty-result message and the search box, and the search box writing its text
 * back. Each source change sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * copies and clears those bits, recomputes only the groups whose bits are set and pushes the
 * results into the views. Setting the view model marks every group dirty, while invalidateAll sets
 * a bit that also attaches the text watcher; setActivity only stores its value.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityGiftFriendsSearchBindingImpl extends ActivityGiftFriendsSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 9 of the bindings array. Slots 1 to 4 are located by
        // mapBindings through their layout tags and slot 0 is the root, which gives the 10 slots
        // requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.card_search, 7);
        sViewsWithIds.put(R.id.img_search, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited search text back into viewModel.getSearchQuery()
    private androidx.databinding.InverseBindingListener txtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached it to txtSearch. The view
            // model and its query LiveData are both null-checked, so text typed while no view
            // model is set is dropped rather than stored.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtSearch);
            // localize variables for thread safety
            com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsSearchViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchQuery = viewModel.getSearchQuery();

                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x20.
     * Bits are 0x1 for a list change, 0x2 for an overload flag change, 0x4 for a search query
     * change, 0x10 for a new view model and 0x20 for full invalidation; every read and write holds
     * the binding's own lock.
     */
    private long mDirtyFlags = -1L;
    public ActivityGiftFriendsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGiftFriendsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching localFieldId 0 to 2 in onFieldChange.
        // The views are passed in the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.syledex.mkseo.passorder.domain.util.ClearEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rcvContact.setTag(null);
        this.txtEmptyBody.setTag(null);
        this.txtMyContactTitle.setTag(null);
        this.txtSearch.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which reads whatever view model has been set by the
        // time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work, because 0x20 alone matches every
                // group mask (0x31, 0x32, 0x34) and also triggers attaching the text watcher.
                mDirtyFlags = 0x20L;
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
        // Id 1 stores the activity and id 44 the view model, and any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsSearchActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsSearchActivity Activity) {
        // Stores the activity without marking anything dirty or requesting a rebind, and
        // executeBindings does not read it.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 belongs to all three group masks, so a new view model makes executeBindings
            // re-read and re-register all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilteredUserDataListLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOverloadContact((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilteredUserDataListLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData>> ViewModelFilteredUserDataListLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets 0x1; any other id returns false and
        // causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsOverloadContact(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOverloadContact, int fieldId) {
        // Same rule as the list handler, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Same rule again with bit 0x4, which fires when the inverse listener writes typed text
        // into the query.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives while the views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueRcvContactAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilteredUserDataListLiveDataValueIsEmptyRcvContactVISIBLERcvContactGONE = 0;
        java.lang.String viewModelIsOverloadContactTxtEmptyBodyAndroidStringSearchNoResultAndroidStringTooManyContactViewModelIsOverloadContact = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData>> viewModelFilteredUserDataListLiveData = null;
        java.util.List<com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData> viewModelFilteredUserDataListLiveDataGetValue = null;
        int viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueRcvContactAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilteredUserDataListLiveDataValueIsEmptyRcvContactGONERcvContactVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOverloadContact = null;
        boolean viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOverloadContact = false;
        com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsSearchViewModel viewModel = mViewModel;

        // 0x37 is the union of the three group masks; when none of its bits is set, nothing is
        // read from the view model.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.getFilteredUserDataListLiveData()
                    viewModelFilteredUserDataListLiveData = (viewModel != null) ? viewModel.getFilteredUserDataListLiveData() : null;
                    // Registers this LiveData in slot 0 so that its later changes return through
                    // onFieldChange case 0. With a null view model, null is registered for the
                    // slot instead.
                    updateLiveDataRegistration(0, viewModelFilteredUserDataListLiveData);

                    // read viewModel.getFilteredUserDataListLiveData().getValue()
                    viewModelFilteredUserDataListLiveDataGetValue = (viewModelFilteredUserDataListLiveData != null) ? viewModelFilteredUserDataListLiveData.getValue() : null;


                    // read viewModel.getFilteredUserDataListLiveData().getValue().isEmpty()
                    viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueIsEmpty = ((viewModelFilteredUserDataListLiveDataGetValue) != null) ? viewModelFilteredUserDataListLiveDataGetValue.isEmpty() : false;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueIsEmpty) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Worked case: an empty list makes isEmpty true, so txtEmptyBody becomes
                    // VISIBLE and the list and its title become GONE. A null list or null view
                    // model makes isEmpty false, so the list and title show and the empty message
                    // is hidden.
                    viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueRcvContactAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilteredUserDataListLiveDataValueIsEmptyRcvContactVISIBLERcvContactGONE = ((viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueRcvContactAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilteredUserDataListLiveDataValueIsEmptyRcvContactGONERcvContactVISIBLE = ((viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.isOverloadContact()
                    viewModelIsOverloadContact = (viewModel != null) ? viewModel.isOverloadContact() : null;
                    // Slot 1 is registered here. A null view model or a null LiveData value
                    // unboxes to false through safeUnbox, which selects the second message below.
                    updateLiveDataRegistration(1, viewModelIsOverloadContact);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOverloadContact().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOverloadContact = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOverloadContact != null ? viewModelIsOverloadContact.getValue() : null);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOverloadContact) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // empty-result message: too many contacts to load, or no search result
                    viewModelIsOverloadContactTxtEmptyBodyAndroidStringSearchNoResultAndroidStringTooManyContactViewModelIsOverloadContact = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOverloadContact) ? ("\uc5f0\ub77d\ucc98\uac00 \ub108\ubb34 \ub9ce\uc544 \ubd88\ub7ec\uc624\uae30\ub97c \ud560 \uc218 \uc5c6\uc5b4\uc694.") : ("\uac80\uc0c9 \uacb0\uacfc\uac00 \uc5c6\uc5b4\uc694."));
             }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.getSearchQuery()
                    viewModelSearchQuery = (viewModel != null) ? viewModel.getSearchQuery() : null;
                    // Slot 2 is registered here. If the query LiveData is missing,
                    // viewModelSearchQueryGetValue stays null and the search box is given null
                    // text.
                    updateLiveDataRegistration(2, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    // read viewModel.getSearchQuery().getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
            }
        }
        // Views are written only after all values are computed, and each group is written only
        // when one of its bits is set.
        if ((dirtyFlags & 0x31L) != 0) {

            this.rcvContact.setVisibility(viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueRcvContactAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilteredUserDataListLiveDataValueIsEmptyRcvContactGONERcvContactVISIBLE);
            this.txtEmptyBody.setVisibility(viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueRcvContactAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilteredUserDataListLiveDataValueIsEmptyRcvContactVISIBLERcvContactGONE);
            this.txtMyContactTitle.setVisibility(viewModelFilteredUserDataListLiveDataInternalGetViewModelFilteredUserDataListLiveDataValueRcvContactAndroidxDatabindingViewDataBindingSafeUnboxViewModelFilteredUserDataListLiveDataValueIsEmptyRcvContactGONERcvContactVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmptyBody, viewModelIsOverloadContactTxtEmptyBodyAndroidStringSearchNoResultAndroidStringTooManyContactViewModelIsOverloadContact);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Typing makes the inverse listener set searchQuery, bit 0x4 returns and this line
            // runs again. TextViewBindingAdapter.setText leaves the view alone when the text is
            // unchanged, so the round trip does not repeat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSearch, viewModelSearchQueryGetValue);
        }
        // Only a full invalidation attaches the watcher: once after construction and again on each
        // invalidateAll, but not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSearchandroidTextAttrChanged);
        }
    }
}
