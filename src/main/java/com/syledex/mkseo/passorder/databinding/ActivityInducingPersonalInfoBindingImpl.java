/*
 * Concrete binding for the personal-info layout. It copies the view model's title, subtitle,
 * content and button text into the views. setViewModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, reads each
 * getter once, and writes all five view properties. Empty-string content hides the content text
 * view, while null content leaves it visible. No observable fields are registered, so changes
 * inside the model appear only after another setViewModel or invalidateAll.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityInducingPersonalInfoBindingImpl extends ActivityInducingPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have no binding expression fixed slots 5 to 8 of the bindings array;
        // slots 0 to 4 hold the root and the views that do have expressions, which mapBindings
        // finds through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.check_box_agree, 7);
        sViewsWithIds.put(R.id.btn_show_detail, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInducingPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9 slots, matching indexes 0 to 8 read
        // by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInducingPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.btnPersonalInfoAgree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first bind, so the views are written even
        // before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole binding; it is assigned rather than OR-ed because a
                // full pass covers every other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 44 is accepted, and it routes to setViewModel; any other ID leaves the
        // binding unchanged and returns false.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 44 changed, then requests a rebind instead
        // of writing the views here.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, because the local field count is 0, so no field change can
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits inside the lock means a set that arrives during the pass
        // raises fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelBtnText = null;
        int viewModelContentIsEmptyViewGONEViewVISIBLE = 0;
        com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelContent = null;
        boolean viewModelContentIsEmpty = false;

        // 0x3 covers the model bit and the full-invalidate bit; with a null model every string
        // stays null and the views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSubTitle()
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.getContent()
                    viewModelContent = viewModel.getContent();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getBtnText()
                    viewModelBtnText = viewModel.getBtnText();
                }


                // read viewModel.content.isEmpty()
                viewModelContentIsEmpty = (viewModelContent != null) ? viewModelContent.isEmpty() : false;
            // Records which branch the content check took: 0x8 for empty content, 0x4 otherwise,
            // matching the flag table below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelContentIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.content.isEmpty() ? View.GONE : View.VISIBLE
                viewModelContentIsEmptyViewGONEViewVISIBLE = ((viewModelContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button's text goes through its own setBtnText; the three text views go through
            // TextViewBindingAdapter.setText.
            this.btnPersonalInfoAgree.setBtnText(viewModelBtnText);
            // Example: content "" gives GONE, and content "Terms" gives VISIBLE; null content
            // counts as not empty, so the view stays VISIBLE with null text.
            this.tvContent.setVisibility(viewModelContentIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    /**
     * Starts with all bits set so the binding reports pending work; the constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.content.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.content.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
