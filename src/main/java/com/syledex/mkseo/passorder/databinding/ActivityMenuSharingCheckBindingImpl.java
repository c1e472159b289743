/*
 * Changes reach the view by two paths. setViewModel sets bit 0x2. The LiveData observer,
 * registered in executeBindings under local field 0, sets bit 0x1 through onFieldChange. Each path
 * asks for a rebind. executeBindings then swaps the flags out under the lock, registers the
 * observer on the current LiveData and copies its value into mboundView1. The three views with ids
 * are only handed to the superclass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Binds activity_menu_sharing_check: the title line (a view without id) shows the view model's
 * txtTitle, the number of friends ordering together.
 */
public class ActivityMenuSharingCheckBindingImpl extends ActivityMenuSharingCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 1 holds the title TextView; that view has no id and is
        // found through the tag data binding puts on it.
        sViewsWithIds.put(R.id.btn_start, 2);
        sViewsWithIds.put(R.id.rcv_member, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMenuSharingCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the title at 1 and the three ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMenuSharingCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the txtTitle LiveData at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags on both bound views removes the markers used to find them; setRootTag
        // then records this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4 set and writes the title, or null if no model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because it alone passes the 0x7 test in executeBindings.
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
        // Only variable id 44 is accepted; a model of another class throws ClassCastException at
        // the cast, and any other id returns false.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set under the lock before the rebind request, so the next pass re-reads
            // txtTitle from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is where executeBindings registers the LiveData, which is why the
                // cast holds.
                return onChangeViewModelTxtTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtTitle, int fieldId) {
        // fieldId 0 reports a new LiveData value; returning true lets the base class schedule a
        // rebind, and other ids are ignored.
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
            // Reading and zeroing in one locked step means a value that arrives during this pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingCheckViewModel viewModel = mViewModel;
        // All three bits lead here. For example, a new title value sets 0x1, and 0x1 & 0x7 = 1, so
        // the LiveData is read again; 0x2 from setViewModel or 0x4 from invalidateAll do the same.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.lifecycle.LiveData<java.lang.String> viewModelTxtTitle = null;
            java.lang.String viewModelTxtTitleGetValue = null;
            if (viewModel != null) {
                // read viewModel.getTxtTitle()
                viewModelTxtTitle = viewModel.getTxtTitle();
            }
            // Registering on each pass moves the observer to the current model's LiveData, and
            // null drops the old one. LiveData values reach onFieldChange only once the binding
            // has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelTxtTitle);
            if (viewModelTxtTitle != null) {
                viewModelTxtTitleGetValue = viewModelTxtTitle.getValue();
            }
            // A missing model or LiveData leaves the value null and the adapter empties the text;
            // an unchanged value leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTxtTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTxtTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
