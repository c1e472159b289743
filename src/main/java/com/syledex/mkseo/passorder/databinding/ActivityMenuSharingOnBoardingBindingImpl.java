/*
 * Resolves the onboarding layout's views into the parent's fields, wires the share-link image to a
 * click callback, and forwards those clicks to the bound activity. Pending work is tracked in
 * mDirtyFlags under a lock on this object. setActivity and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the bits before applying them. Only the
 * invalidate-all bit leads to any view change, because the click handler looks up mActivity when
 * the click happens, not at bind time.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityMenuSharingOnBoardingBindingImpl extends ActivityMenuSharingOnBoardingBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root and
        // btnShareLink) are not listed, because those views are located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.lottie_on_boarding, 4);
        sViewsWithIds.put(R.id.img_first, 5);
        sViewsWithIds.put(R.id.txt_first, 6);
        sViewsWithIds.put(R.id.txt_first_sub, 7);
        sViewsWithIds.put(R.id.img_second, 8);
        sViewsWithIds.put(R.id.txt_secod, 9);
        sViewsWithIds.put(R.id.img_third, 10);
        sViewsWithIds.put(R.id.txt_third, 11);
        sViewsWithIds.put(R.id.txt_sub_contents, 12);
        sViewsWithIds.put(R.id.btn_start_menu_sharing, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener built with source id 1, which hands every click back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityMenuSharingOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 14 slots, indexes 0 through 13, which matches the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMenuSharingOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched, which is why onFieldChange returns false.
        // Each cast takes the slot given in sViewsWithIds. For example, toolbarLayout comes from
        // bindings[2] because R.id.toolbar_layout maps to 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that let mapBindings find this view, and does the same below for the
        // root.
        this.btnShareLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Leaves only the invalidate-all bit set, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the invalidate-all bit already covers
                // everything executeBindings does.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the activity variable. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingOnBoardingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingOnBoardingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the activity bit. executeBindings never tests this bit, because the click
            // callback reads the current mActivity at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a setter running
        // meanwhile marks a new bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingOnBoardingActivity activity = mActivity;
        // True only after invalidateAll. A rebind caused by setActivity alone (bit 0x1) leaves the
        // listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnShareLink.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingOnBoardingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // The check runs on the local copy, so a concurrent setActivity(null) cannot null it
        // between the test and the call. A click before any activity is set is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.openMenuSharingBranding();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
