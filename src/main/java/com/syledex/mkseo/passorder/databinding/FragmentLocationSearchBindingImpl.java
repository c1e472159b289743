/*
 * Connects a LocationSearchViewModel to the search box in both directions and maps the other views
 * by id for the parent binding. executeBindings pushes searchQuery's value into the box and
 * observes that LiveData in field slot 0, while the inverse listener copies typed text back into
 * it. Three dirty bits decide the work: 0x1 for a new query value, 0x2 for a new view model and
 * 0x4 for a full invalidate. setViewModel, LiveData change callbacks and invalidateAll only set
 * bits and request a rebind; executeBindings consumes them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Binds fragment_location_search: the search box text is two-way bound to the view model's
 * searchQuery, which the search reads.
 */
public class FragmentLocationSearchBindingImpl extends FragmentLocationSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices 1 to 13 follow the order in which the private constructor casts
        // bindings[1..13]. Moving an id shifts which view reaches which parent field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_empty, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.layout_search_info, 3);
        sViewsWithIds.put(R.id.rcv_search, 4);
        sViewsWithIds.put(R.id.search_box, 5);
        sViewsWithIds.put(R.id.tip_1, 6);
        sViewsWithIds.put(R.id.tip_2, 7);
        sViewsWithIds.put(R.id.tip3, 8);
        sViewsWithIds.put(R.id.tip4, 9);
        sViewsWithIds.put(R.id.tip5, 10);
        sViewsWithIds.put(R.id.tip6, 11);
        sViewsWithIds.put(R.id.tip7, 12);
        sViewsWithIds.put(R.id.txt_empty, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the typed text back into viewModel.searchQuery
    private androidx.databinding.InverseBindingListener searchBoxtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box first, then the view model. With no view model or a null searchQuery,
            // the typed text is dropped.
            java.lang.String callbackArg_0 = com.ralrarix.designsystem.views.inputfield.PassorderInputField.getText(searchBox);
            com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentLocationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed searchQuery LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ralrarix.designsystem.views.inputfield.PassorderSearchBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. executeBindings treats that bit as covering both the text
                // (mask 0x7) and installing the text listener (mask 0x4).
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
        boolean variableSet = true;
        // Only id 44 is accepted and routed to setViewModel; any other id returns false, so the
        // caller knows nothing was set.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next rebind re-read searchQuery from the new model, but it does
            // not reinstall the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the searchQuery LiveData registered in executeBindings; no other slot
                // exists.
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Only field id 0 marks the query as changed; any other field id is ignored and returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchViewModel viewModel = mViewModel;
        // Any of the three bits refreshes the text. Example: right after construction the flags
        // are 0x4, so 0x4 & 0x7 is nonzero and the box gets the query, and the next check installs
        // the listener. A later query change sets 0x1, and only the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            java.lang.String viewModelSearchQueryGetValue = null;
            if (viewModel != null) {
                // read viewModel.getSearchQuery()
                viewModelSearchQuery = viewModel.getSearchQuery();
            }
            // Called even when viewModelSearchQuery is null, so switching to a null model, or to
            // one without a query, stops observing the old LiveData.
            updateLiveDataRegistration(0, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
                viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
            }
            // A missing model or query writes null to the box.
            com.ralrarix.designsystem.views.inputfield.PassorderInputField.setText(this.searchBox, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidate, which the constructor triggers, so setViewModel
            // keeps the listener already in place.
            com.ralrarix.designsystem.views.inputfield.PassorderInputField.setTextListener(this.searchBox, searchBoxtextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelSearchQuery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
