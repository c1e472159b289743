/*
 * Connects the search-store screen layout to a SearchEventAvailableStoreViewModel, with two-way
 * binding on the search box. setViewModel marks the binding dirty and schedules a rebind.
 * executeBindings then reads viewModel.searchKeyword, subscribes to that StateFlow as local field
 * 0, puts its value into edtSearchBox and shows the erase icon only while the keyword is
 * non-empty. When the flow emits, onFieldChange sets a dirty bit so the next rebind repeats this
 * path, and typing in the box goes back through searchBoxTextListener into the same StateFlow.
 * After construction, mDirtyFlags is read and written only under the instance lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.syledex.mkseo.passorder.R;

public class ActivitySearchEventAvailableStoreBindingImpl extends ActivitySearchEventAvailableStoreBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 3 to 6 of the bindings array that the private constructor
        // unpacks; slots 0 to 2 are filled without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_search_event_available_store, 3);
        sViewsWithIds.put(R.id.card_view_search, 4);
        sViewsWithIds.put(R.id.rcv_search_stores, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener searchBoxTextListener = new InverseBindingListener() {
        // Runs after each edit of edtSearchBox once the first rebind has attached this listener to
        // the watcher, and reads the current text as a String.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.searchKeyword
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearchBox);
            // localize variables for thread safety
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreViewModel viewModel = mViewModel;
            // viewModel.getSearchKeyword()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchKeyword() != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;

            // If either the view model or its searchKeyword flow is null, the typed text is
            // dropped and nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchKeyword = viewModel.getSearchKeyword();

                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {

                    // A new value makes the observed flow emit, which reaches onFieldChange for
                    // local field 0 and sets flag 0x1 for the next rebind.
                    viewModelSearchKeyword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivitySearchEventAvailableStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts and the root lookup in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchEventAvailableStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, viewModel.searchKeyword,
        // exists.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ralrarix.designsystem.views.empty.EmptyView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[3]
            );
        this.edtSearchBox.setTag(null);
        this.imgSearchEventAvailableStoreErase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also attaches the text watcher through flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so it replaces the all-ones initial value; 0x4 falls
                // inside the 0x7 mask, so the next executeBindings rereads everything and
                // reattaches the watcher.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 44 so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 44: viewModel variable id
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed; the rebind then moves the flow
            // subscription to the new view model, or drops it when the view model is null.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 44 changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids return false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchKeyword, int fieldId) {
        // 0: the "all fields" id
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
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives while the views update sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchKeyword = null;
        java.lang.String viewModelSearchKeywordGetValue = null;
        int javaLangStringEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelSearchKeywordGetValueEmpty = false;

        // Any of the three real flags (0x1, 0x2 or 0x4) causes a full read of the keyword.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchKeyword
                    viewModelSearchKeyword = viewModel.getSearchKeyword();
                }
                // Runs even when the flow is null, so the subscription for local field 0 always
                // follows the current view model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSearchKeyword);

                if (viewModelSearchKeyword != null) {
                    // read viewModel.searchKeyword.getValue()
                    viewModelSearchKeywordGetValue = viewModelSearchKeyword.getValue();
                }

                // A null keyword counts as not empty, so the erase icon stays visible: "" gives
                // GONE, while "ab" or null gives VISIBLE.
                if (viewModelSearchKeywordGetValue != null) {
                    // read viewModel.searchKeyword.getValue().isEmpty()
                    viewModelSearchKeywordGetValueEmpty = viewModelSearchKeywordGetValue.isEmpty();
                }
                // Bits 0x8 and 0x10 record which visibility branch was taken, and they are set
                // only on the local copy of the flags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSearchKeywordGetValueEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // hide the erase button while the keyword is empty
                javaLangStringEmptyViewGONEViewVISIBLE = ((viewModelSearchKeywordGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Also runs when the keyword is null, passing null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearchBox, viewModelSearchKeywordGetValue);
            this.imgSearchEventAvailableStoreErase.setVisibility(javaLangStringEmptyViewGONEViewVISIBLE);
        }
        // The watcher is attached only when 0x4 is set, on the first bind or after invalidateAll,
        // not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchBoxTextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.searchKeyword.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.searchKeyword.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
