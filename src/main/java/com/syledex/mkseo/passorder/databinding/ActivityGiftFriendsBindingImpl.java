/*
 * Implements the gift friends binding, showing the view model's store name in a TextView. The
 * private constructor takes views from an array of eight mapped slots, with slot 0 for the root
 * and slot 1 for the store-name TextView. Setting the view model raises dirty bit 0x4 and requests
 * a rebind. executeBindings then reads storeNameLiveData, registers it as observed field 0 so
 * later emissions set bit 0x1 through onFieldChange, and writes the current value to the TextView.
 * setActivity only stores its reference, so it never starts a rebind on its own.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityGiftFriendsBindingImpl extends ActivityGiftFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slots 0 and 1 hold the root and the store-name TextView, and
        // neither appears in this id map.
        sViewsWithIds.put(R.id.layout_toolbar, 2);
        sViewsWithIds.put(R.id.btn_make_link_floating, 3);
        sViewsWithIds.put(R.id.img_kakao, 4);
        sViewsWithIds.put(R.id.txt_floating_sub_title, 5);
        sViewsWithIds.put(R.id.txt_floating_title, 6);
        sViewsWithIds.put(R.id.btn_floating_collapse, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGiftFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 and 1 for views used by expressions, and 2 to 7 for the views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGiftFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration, the storeNameLiveData slot used as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so that the first pass computes the store-name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x8 replaces the current flags rather than OR-ing into them.
                // It lies inside the 0xd mask, so it forces the text expression to run.
                mDirtyFlags = 0x8L;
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
        // Routes the two known variable ids to their setters. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsActivity) variable);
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
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsActivity Activity) {
        // Only stores the activity. It sets no dirty bit and requests no rebind, since
        // executeBindings never tests bit 0x2.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so the next pass re-reads storeNameLiveData from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding that the viewModel property changed, and
        // then schedules the rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the storeNameLiveData registration made in executeBindings,
                // which is why this cast to LiveData holds.
                return onChangeViewModelStoreNameLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreNameLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelStoreNameLiveData, int fieldId) {
        // A LiveData emission reports fieldId 0 for a whole-value change, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library this binding is dirty, so it schedules
            // executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreNameLiveDataGetValue = null;

        // The mask 0xd is 0x1, 0x4 and 0x8 combined: a new LiveData value, a new view model, or
        // invalidateAll. For example, setViewModel alone leaves flags at 0x4, and 0x4 & 0xd = 0x4,
        // so this block runs. A bare 0x2 gives 0x2 & 0xd = 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelStoreNameLiveData = null;

                if (viewModel != null) {
                    // read viewModel.storeNameLiveData
                    viewModelStoreNameLiveData = viewModel.getStoreNameLiveData();
                }

                // This runs even when the LiveData is null, which drops the registration left by
                // an earlier view model. Emissions from a replaced LiveData then stop marking this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelStoreNameLiveData);

                // With no view model or no LiveData, the value stays null and the TextView
                // receives null text.
                if (viewModelStoreNameLiveData != null) {
                    // read viewModel.storeNameLiveData.getValue()
                    viewModelStoreNameLiveDataGetValue = viewModelStoreNameLiveData.getValue();
                }
        }
        // Uses the same mask as above, so the text is written exactly when the value was
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStoreNameLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeNameLiveData
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
