/*
 * Concrete binding for the launch-request layout that switches the screen depending on whether the
 * view model's store name is empty. It keeps a listener on the model's advanceStoreName StateFlow
 * in local field slot 0. A change reported there sets a dirty bit and requests a rebind, as a new
 * view model or invalidateAll does. executeBindings reads the flow's current value once and
 * derives two opposite visibilities and an icon from it. An empty value hides the specific-store
 * layout and shows the empty-name text and its icon; any other value, null included, does the
 * reverse and shows the name.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityLaunchRequestBindingImpl extends ActivityLaunchRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives views without binding expressions slots 5 to 11 of the bindings array; slots 0 to
        // 4 hold the root, the icon, the specific layout, the name text and the empty-name text,
        // which mapBindings finds through their tags.
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.layout_launch_request_main_guide, 6);
        sViewsWithIds.put(R.id.txt_launch_request1_title_specific1, 7);
        sViewsWithIds.put(R.id.txt_launch_request1_title_specific3, 8);
        sViewsWithIds.put(R.id.divider_launch_request1, 9);
        sViewsWithIds.put(R.id.txt_launch_request2_title, 10);
        sViewsWithIds.put(R.id.txt_launch_request2_content, 11);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityLaunchRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots match indexes 0 to 11 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot in the base class, which executeBindings uses for the
        // store-name flow.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutLaunchRequestSpecific.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The icon view has no field in the base class, so it is kept here for executeBindings to
        // set its drawable.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtLaunchRequest1TitleSpecific2.setTag(null);
        this.txtLaunchRequestEmptyName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first bind, so the views match the
        // empty-name case even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; 0x1 is the store-name flow and 0x2 is the model.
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
        // Only variable ID 44 reaches setViewModel; any other ID changes nothing and returns
        // false.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.launchrequest.LaunchRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.launchrequest.LaunchRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; the next pass re-reads its flow and moves the listener to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, and it holds the store-name flow; changes in any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdvanceStoreName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceStoreName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAdvanceStoreName, int fieldId) {
        // fieldId 0 means the whole value changed; setting 0x1 and returning true makes the base
        // class request a rebind.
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
            // Copying and clearing the bits inside the lock means changes that arrive during the
            // pass raise bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAdvanceStoreNameIsEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelAdvanceStoreNameIsEmptyStoreDrawable = null;
        com.syledex.mkseo.passorder.presentation.ui.launchrequest.LaunchRequestViewModel viewModel = mViewModel;
        int viewModelAdvanceStoreNameIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAdvanceStoreNameGetValue = null;
        boolean viewModelAdvanceStoreNameIsEmpty = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAdvanceStoreName = null;

        // 0x7 covers the flow, model and full-invalidate bits, so any one of them re-reads the
        // value and refreshes all four view properties.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.advanceStoreName
                    viewModelAdvanceStoreName = viewModel.getAdvanceStoreName();
                }
                // Points slot 0 at the current model's flow, or clears it when the model or its
                // flow is null, so an old model's flow no longer triggers rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAdvanceStoreName);


                if (viewModelAdvanceStoreName != null) {
                    // read viewModel.advanceStoreName.getValue()
                    viewModelAdvanceStoreNameGetValue = viewModelAdvanceStoreName.getValue();
                }


                // read viewModel.advanceStoreName.getValue().isEmpty()
                viewModelAdvanceStoreNameIsEmpty = (viewModelAdvanceStoreNameGetValue != null) ? viewModelAdvanceStoreNameGetValue.isEmpty() : false;
            // Each mask sets one bit for each of the three derived values: 0x150 sets 0x10, 0x40
            // and 0x100 for the empty branch, and 0xa8 sets 0x8, 0x20 and 0x80 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAdvanceStoreNameIsEmpty) {
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }


                // read viewModel.advanceStoreName.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelAdvanceStoreNameIsEmptyViewGONEViewVISIBLE = ((viewModelAdvanceStoreNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.advanceStoreName.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelAdvanceStoreNameIsEmptyViewVISIBLEViewGONE = ((viewModelAdvanceStoreNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.advanceStoreName.getValue().isEmpty() ? R.drawable.ic_launch_request_empty_store_name : R.drawable.ic_launch_request_specific_store
                viewModelAdvanceStoreNameIsEmptyStoreDrawable = AppCompatResources.getDrawable(this.mboundView1.getContext(), (viewModelAdvanceStoreNameIsEmpty) ? R.drawable.ic_launch_request_empty_store_name : R.drawable.ic_launch_request_specific_store);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: value "" gives the specific layout GONE, the empty-name text VISIBLE and
            // the empty-store icon; value "Cafe" gives VISIBLE, GONE, the specific-store icon and
            // the name as text; null counts as not empty, so it takes the "Cafe" branch with null
            // text.
            this.layoutLaunchRequestSpecific.setVisibility(viewModelAdvanceStoreNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelAdvanceStoreNameIsEmptyStoreDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLaunchRequest1TitleSpecific2, viewModelAdvanceStoreNameGetValue);
            this.txtLaunchRequestEmptyName.setVisibility(viewModelAdvanceStoreNameIsEmptyViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set so the binding reports pending work until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
