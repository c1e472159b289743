/*
 * Keeps the search EditText in step with the view model's keyword LiveData. setViewModel and the
 * LiveData change callback each set a dirty bit and request a rebind. executeBindings then takes
 * the bits, moves the observer to the current LiveData and writes its value into the field. Of the
 * nine views found by id, only the EditText is bound; the rest go to the parent unchanged. All
 * three bits share mDirtyFlags and are read and written under this object's lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Binds activity_friend_search: the search field shows the view model's search keyword; the screen
 * writes the keyword back through its own text watcher.
 */
public class ActivityFriendSearchBindingImpl extends ActivityFriendSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.nav_host_friend, 6);
        sViewsWithIds.put(R.id.rv_friend_select, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFriendSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFriendSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot: local field 0, which holds the keyword LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x4L is set, but executeBindings tests all three bits with
                // 0x7L, so this still forces the field to be rewritten.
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
        // 44 is the id that setViewModel also passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not applied.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This sets only the view-model bit. The new LiveData is not observed until
            // executeBindings calls updateLiveDataRegistration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtSearchKeyword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtSearchKeyword(androidx.lifecycle.LiveData<java.lang.String> ViewModelEtSearchKeyword, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Returning true makes the base class
        // request a rebind, and other field ids are ignored.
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
        com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSearchViewModel viewModel = mViewModel;
        // The block runs if any of the three bits is set. For example, right after setViewModel
        // the flags are 0x2, and 0x2 & 0x7 is not 0, so the keyword is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.lifecycle.LiveData<java.lang.String> viewModelEtSearchKeyword = null;
            java.lang.String viewModelEtSearchKeywordGetValue = null;
            if (viewModel != null) {
                // read viewModel.getEtSearchKeyword()
                viewModelEtSearchKeyword = viewModel.getEtSearchKeyword();
            }
            // This moves the slot 0 observer from the old LiveData to the current one, or clears
            // it when the view model or its LiveData is null. LiveData updates only arrive once a
            // lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, viewModelEtSearchKeyword);
            if (viewModelEtSearchKeyword != null) {
                viewModelEtSearchKeywordGetValue = viewModelEtSearchKeyword.getValue();
            }
            // A null view model or LiveData leaves the value null, which is written as empty text.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // keyword that already matches the field keeps the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelEtSearchKeywordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelEtSearchKeyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
