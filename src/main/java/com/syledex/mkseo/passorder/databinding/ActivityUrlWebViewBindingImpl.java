/*
 * Binds a layout holding a toolbar and a WebView to a GeneralWebViewModel, so the model's URL
 * LiveData is loaded into the WebView. Setting the model, or a change in that LiveData, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the current URL and hands it to bindingLoadUrl. The LiveData is watched as local
 * field 0, so its changes come back through onFieldChange.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.web.general.GeneralWebViewModel;

public class ActivityUrlWebViewBindingImpl extends ActivityUrlWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by id, into slot 2. As the casts in the private
        // constructor show, slots 0 and 1 hold the root and the WebView, giving the 3 slots asked
        // of mapBindings.
        sViewsWithIds.put(R.id.layout_toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUrlWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUrlWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: one slot, index 0, used for the URL
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webMain.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs bindingLoadUrl even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything; since executeBindings tests the mask 0x7, this
                // bit alone forces a full pass.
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
        // Only id 44 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout, and a value of the wrong type throws ClassCastException.
        if (44 == variableId) {
            setViewModel((GeneralWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GeneralWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the model itself changed, and notifyPropertyChanged(44) tells
            // anyone observing this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWebViewUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWebViewUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelWebViewUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the change of the LiveData's value; returning true tells
                        // the caller a rebind is needed.
                        mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags under the lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWebViewUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWebViewUrlGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.web.general.GeneralWebViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.webViewUrl
                viewModelWebViewUrlGetValue = viewModel.getWebViewUrl();
            }
            // Registering slot 0 again on each pass moves the observer to the current model's
            // LiveData, or drops it when the model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelWebViewUrlGetValue);


            if (viewModelWebViewUrlGetValue != null) {
                // read viewModel.webViewUrl.getValue()
                viewModelWebViewUrl = viewModelWebViewUrlGetValue.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, or a LiveData holding no value, a null URL is still passed on.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingLoadUrl(this.webMain, viewModelWebViewUrl, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.webViewUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
