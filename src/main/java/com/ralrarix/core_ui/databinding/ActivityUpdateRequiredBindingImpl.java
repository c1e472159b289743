/*
 * Concrete binding for activity_update_required that keeps btnUpdate's click routed to the
 * activity variable. mDirtyFlags records what changed: invalidateAll sets bit 0x2 and setActivity
 * sets bit 0x1, each then requesting a rebind, and executeBindings takes and clears the flags
 * under the lock. The click listener is attached on a full rebind (bit 0x2) and reads mActivity
 * when clicked, so replacing the activity needs no re-attach.
 */
package com.ralrarix.core_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.BR;
import com.ralrarix.core_ui.base.forceupdate.UpdateRequiredActivity;

/**
 * Attaches the click on btnUpdate, which calls activity.onClickUpdate() while an activity is set.
 */
public class ActivityUpdateRequiredBindingImpl extends ActivityUpdateRequiredBinding implements com.ralrarix.core_ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views looked up only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityUpdateRequiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root (0) and btnUpdate (1), both found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateRequiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The tags used to locate the views are cleared once the views are held.
        this.btnUpdate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.core_ui.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: 0x2 alone already means a full rebind, which is all
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means a pass of executeBindings is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows this layout does not declare it.
        if (BR.activity == variableId) {
            // A value that is not an UpdateRequiredActivity throws ClassCastException here.
            setActivity((UpdateRequiredActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable UpdateRequiredActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 by itself changes nothing in executeBindings, since the listener looks up
            // mActivity at click time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the activity property hear about the change before the rebind runs.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change made during binding marks a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateRequiredActivity activity = mActivity;
        // Runs on the first pass and after invalidateAll, not after setActivity alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnUpdate.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        UpdateRequiredActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        // A click while no activity is set does nothing.
        if (activityJavaLangObjectNull) {
            activity.onClickUpdate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
