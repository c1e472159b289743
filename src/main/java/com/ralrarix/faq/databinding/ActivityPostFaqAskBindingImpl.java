/*
 * Concrete binding for the post-FAQ-ask layout with no variables and no observed fields, so
 * binding work reduces to tracking a dirty flag. The public constructor maps the root's views into
 * an array, and the private one hands them to the base class and schedules a rebind.
 * executeBindings only clears the flag.
 */
package com.ralrarix.faq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.imageattach.ImageAttachmentView;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.faq.R;

public class ActivityPostFaqAskBindingImpl extends ActivityPostFaqAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id'd view its slot, 1 to 6, in the bindings array; slot 0 holds the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.editFaqAskContent, 3);
        sViewsWithIds.put(R.id.rcvFaqAskImages, 4);
        sViewsWithIds.put(R.id.containerForSuccess, 5);
        sViewsWithIds.put(R.id.btnPostFaqAsk, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPostFaqAskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPostFaqAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local-field count is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (FillTextButton) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[3]
            , (ImageAttachmentView) bindings[4]
            , (PassorderToolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then tagging it with this binding lets later lookups
        // from the root view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind; hasPendingBindings reports true until
                // executeBindings sets the flags back to zero.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
