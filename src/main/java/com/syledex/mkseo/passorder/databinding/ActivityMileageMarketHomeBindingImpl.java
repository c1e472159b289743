/*
 * Resolves the mileage-market home layout into typed fields and sends clicks on the location
 * button and the search card to the bound activity. Both controls share one callback method: each
 * listener carries a source id, and _internalCallbackOnClick switches on it. mDirtyFlags, guarded
 * by a lock on this object, records pending work. Only the invalidate-all bit makes
 * executeBindings attach the listeners. The activity is read at click time, so changing it needs
 * no view update.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityMileageMarketHomeBindingImpl extends ActivityMileageMarketHomeBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnLocationSelect (slot 2), btnSearch (slot 1) and the root (slot 0) are not in this
        // table, because they are found through their tags.
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tab_layout_category, 4);
        sViewsWithIds.put(R.id.tab_home, 5);
        sViewsWithIds.put(R.id.tab_map, 6);
        sViewsWithIds.put(R.id.vp_main, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with source id 2, which _internalCallbackOnClick routes to
     * showUpdateLocationBottomSheet.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Built with source id 1, which _internalCallbackOnClick routes to openSearchActivity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ActivityMileageMarketHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 through 7, match the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMileageMarketHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds or the tag lookup assigned. For example,
        // vpMain comes from bindings[7] because R.id.vp_main maps to 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tags that located these views and the root during mapBindings.
        this.btnLocationSelect.setTag(null);
        this.btnSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidate-all bit, so the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate-all bit is 0x4 because 0x1 and 0x2 belong to activity and
                // viewModel. It is assigned rather than ORed, since it covers all the work
                // executeBindings does.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 44 to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the activity bit. executeBindings does not test it, because both click handlers
            // read mActivity at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no property change is announced and no
        // rebind is requested, and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the setters' lock, so a bit set meanwhile carries over
        // to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity activity = mActivity;
        // True only after invalidateAll. Rebinds from setActivity (0x1) alone do not touch the
        // listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLocationSelect.setOnClickListener(mCallback45);
            this.btnSearch.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 2 for btnLocationSelect and 1 for
        // btnSearch. Any other value does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity activity = mActivity;



                // The check runs on the local copy, so a concurrent setActivity(null) cannot null
                // it before the call. A location click before any activity is set is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showUpdateLocationBottomSheet();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity activity = mActivity;



                // Same guard as above: a search click with no activity set is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openSearchActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
