/*
 * Binds the mileage market search screen's views to a MileageMarketSearchViewModel and a
 * MileageMarketSearchActivity. Setters and LiveData observers set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later copies and clears those bits, then
 * updates only the views whose bits are set. The search EditText is two-way: the query LiveData
 * fills it, and each edit is written back through an inverse listener. The list LiveData decides
 * whether the RecyclerView or the empty text shows, and two click callbacks forward taps on the
 * root and the back button to the activity.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityMileageMarketSearchBindingImpl extends ActivityMileageMarketSearchBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5 of the bindings array is the toolbar, found by its id. The constructor casts
        // bindings[5] to Toolbar, so this index and that cast must stay in step.
        sViewsWithIds.put(R.id.layout_toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private androidx.databinding.InverseBindingListener edtStoreQueryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of edtStoreQuery once setTextWatcher has attached this
        // listener, and pushes the current text into the query LiveData so the view model sees
        // every edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQueryLiveData.getValue()
            //         is viewModel.getSearchQueryLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStoreQuery);
            // localize variables for thread safety
            com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQueryLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQueryLiveData = null;
            // viewModel.getSearchQueryLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQueryLiveDataGetValue1 = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound yet, the edit is dropped and nothing is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelSearchQueryLiveData = viewModel.getSearchQueryLiveData();

                viewModelSearchQueryLiveDataGetValue1 = viewModelSearchQueryLiveData;
                // LiveData.setValue must be called on the main thread, which holds because
                // TextView text-change callbacks arrive on the UI thread.
                if (viewModelSearchQueryLiveDataGetValue1 != null) {
                    // write the edited text back to viewModel.searchQueryLiveData
                    viewModelSearchQueryLiveDataGetValue1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // state
    private long mDirtyFlags = -1L;
    // OnClickListeners for single methods
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 carries source id 1 and mCallback17 source id 2. _internalCallbackOnClick
     * switches on these ids, so they must match its cases.
     */
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks the root for 6 views (indices 0 to 5) and hands the array to the private
     * constructor.
     */
    public ActivityMileageMarketSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMileageMarketSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for the query LiveData and slot 1 for the
        // list LiveData, matching the switch in onFieldChange. Array indices 1 to 5 become the
        // back button, query field, toolbar, list and empty text, and index 0 is the root layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views' tags are cleared after mapping, so the tags used to find them do not
        // stay on the views.
        this.btnBack.setTag(null);
        this.edtStoreQuery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvStore.setTag(null);
        this.txtEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // both LiveData values.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. Every mask tested in executeBindings (0x1b, 0x19,
     * 0x1a, 0x10) includes 0x10, so this single bit forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings, and reads it under the same
     * lock that guards writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 selects the activity and 44 the view model. Any other id returns false,
     * telling the caller this layout has no such variable. A value of the wrong class throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the activity marks bit 0x4, but no block in executeBindings tests that bit, so no
     * view is updated. The activity is read only when a click arrives through
     * _internalCallbackOnClick.
     */
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside masks 0x19 and 0x1a, so a new view model makes executeBindings reread
     * both LiveData objects and move the observers to them.
     */
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes, where localFieldId is the slot given to
     * updateLiveDataRegistration. Returning true asks for a rebind, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQueryLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchMileageMarketListLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value itself changed. It sets bit 0x1, which mask 0x19 picks
     * up to refresh the EditText text.
     */
    private boolean onChangeViewModelSearchQueryLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQueryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a new list value. Mask 0x1a then recomputes the two visibilities without
     * touching the query text.
     */
    private boolean onChangeViewModelSearchMileageMarketListLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem>> ViewModelSearchMileageMarketListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after a list update mDirtyFlags is 0x2. Both 0x2 & 0x1b and 0x2 & 0x1a are nonzero,
     * while 0x2 & 0x19 and 0x2 & 0x10 are zero. So only the two visibilities are set, and the
     * EditText text and listeners are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchActivity activity = mActivity;
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchViewModel viewModel = mViewModel;

        // These locals keep their defaults when a source is null, so a missing view model or
        // LiveData binds as a null query and a non-empty list.
        int viewModelSearchMileageMarketListLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQueryLiveData = null;
        boolean viewModelSearchMileageMarketListLiveDataGetValueIsEmpty = false;
        java.lang.String viewModelSearchQueryLiveDataGetValue = null;
        int viewModelSearchMileageMarketListLiveDataViewVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem>> viewModelSearchMileageMarketListLiveData = null;
        java.util.List<com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem> viewModelSearchMileageMarketListLiveDataGetValue = null;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQueryLiveData
                    viewModelSearchQueryLiveData = viewModel.getSearchQueryLiveData();
                }
                // Registering slot 0 with the current LiveData, even when it is null, moves the
                // observer to the new object and drops the old one. This is why the call runs
                // outside the null check.
                updateLiveDataRegistration(0, viewModelSearchQueryLiveData);

                if (viewModelSearchQueryLiveData != null) {
                    // read viewModel.searchQueryLiveData.getValue()
                    viewModelSearchQueryLiveDataGetValue = viewModelSearchQueryLiveData.getValue();
                }
            }
            // Runs for bits 0x10, 0x8 or 0x2. Example: an empty list gives isEmpty true, so
            // txtEmpty gets VISIBLE and rcvStore GONE, and a list with items does the reverse.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchMileageMarketListLiveData
                    viewModelSearchMileageMarketListLiveData = viewModel.getSearchMileageMarketListLiveData();
                }
                updateLiveDataRegistration(1, viewModelSearchMileageMarketListLiveData);

                if (viewModelSearchMileageMarketListLiveData != null) {
                    // read viewModel.searchMileageMarketListLiveData.getValue()
                    viewModelSearchMileageMarketListLiveDataGetValue = viewModelSearchMileageMarketListLiveData.getValue();
                }
                // A null list leaves isEmpty false, so a missing list shows the RecyclerView and
                // hides the empty text.
                if (viewModelSearchMileageMarketListLiveDataGetValue != null) {
                    // read viewModel.searchMileageMarketListLiveData.getValue().isEmpty()
                    viewModelSearchMileageMarketListLiveDataGetValueIsEmpty = viewModelSearchMileageMarketListLiveDataGetValue.isEmpty();
                }
                if(viewModelSearchMileageMarketListLiveDataGetValueIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }


                // read viewModel.searchMileageMarketListLiveData.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelSearchMileageMarketListLiveDataViewVISIBLEViewGONE = ((viewModelSearchMileageMarketListLiveDataGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.searchMileageMarketListLiveData.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelSearchMileageMarketListLiveDataViewVISIBLEViewVISIBLE = ((viewModelSearchMileageMarketListLiveDataGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only a full invalidation reaches this block, so the click listeners and the text watcher
        // are attached once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The back button gets source id 2 and the root layout source id 1. The watcher
            // receives only the inverse listener, so every edit reaches
            // edtStoreQueryandroidTextAttrChanged.
            this.btnBack.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStoreQuery, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStoreQueryandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Fills the EditText from the query LiveData. User edits flow back through the inverse
            // listener, so the field and the LiveData carry the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStoreQuery, viewModelSearchQueryLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // rcvStore and txtEmpty always get opposite visibilities, both computed from the same
            // isEmpty value.
            this.rcvStore.setVisibility(viewModelSearchMileageMarketListLiveDataViewVISIBLEViewVISIBLE);
            this.txtEmpty.setVisibility(viewModelSearchMileageMarketListLiveDataViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for the root layout and 2 for
        // the back button.
        switch(sourceId) {
            // A tap anywhere on the root layout hides the soft keyboard through the activity.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                // A tap that arrives while no activity is set does nothing.
                if (activityJavaLangObjectNull) {


                    // read activity.hideSoftKeyBoard()
                    activity.hideSoftKeyBoard();
                }
                break;
            }
            // Back button: finishes the bound activity, again only when one is set.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // read activity.finish()
                    activity.finish();
                }
                break;
            }
        }
    }
}
