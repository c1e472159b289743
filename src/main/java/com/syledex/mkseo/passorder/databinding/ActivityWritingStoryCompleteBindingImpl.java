/*
 * Binds the writing-story completion screen to WritingStoryResultViewModel by observing two
 * LiveData values on it and pushing them into the views. Each change is recorded as a bit in
 * mDirtyFlags, from setViewModel, from invalidateAll, or from a LiveData callback routed through
 * onFieldChange, and each of these paths asks for a rebind. executeBindings then takes and clears
 * the bits and updates only the views those bits cover. The Integer value chooses which of two
 * panels is visible, and the String value becomes the text of txtStoryPoint3. Every read and write
 * of mDirtyFlags happens under the instance lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityWritingStoryCompleteBindingImpl extends ActivityWritingStoryCompleteBinding  {

    /**
     * The layout has no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id: slots 4 to 16 are filled
     * this way. Slots 0 to 3 hold the root and the three views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.img_story_point, 6);
        sViewsWithIds.put(R.id.txt_story_point1, 7);
        sViewsWithIds.put(R.id.txt_story_point2, 8);
        sViewsWithIds.put(R.id.txt_story_point4, 9);
        sViewsWithIds.put(R.id.txt_story_point5, 10);
        sViewsWithIds.put(R.id.img_no_story_point, 11);
        sViewsWithIds.put(R.id.txt_no_story_point1, 12);
        sViewsWithIds.put(R.id.txt_no_story_point2, 13);
        sViewsWithIds.put(R.id.txt_no_story_point3, 14);
        sViewsWithIds.put(R.id.btn_go_to_store, 15);
        sViewsWithIds.put(R.id.btn_ok, 16);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 17 is the size of the bindings array, slots 0 through 16 as read by the private constructor.
     */
    public ActivityWritingStoryCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWritingStoryCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData values, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the views that were located by tag (slots 0 to 3) once they have been
        // placed in the array.
        this.layoutHaveStoryPoint.setTag(null);
        this.layoutNoStoryPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStoryPoint3.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x8 alone already satisfies every mask tested
                // in executeBindings (0xd, 0xe and 0xf), so no other bit would add work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model re-reads both LiveData values
            // and re-registers the observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings; any
        // id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtExpectedPassorderPoint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpectedPassorderPoint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtExpectedPassorderPoint(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtExpectedPassorderPoint, int fieldId) {
        // Only fieldId 0 marks the text value dirty; any other fieldId returns false without
        // touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelExpectedPassorderPoint(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelExpectedPassorderPoint, int fieldId) {
        // Same rule as for the text value, but this sets bit 0x2, which executeBindings tests
        // through 0xe.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryResultViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtExpectedPassorderPointGetValue = null;
        boolean viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULL = false;
        int viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULLViewVISIBLEViewGON = 0;
        int viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULLViewGONViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtExpectedPassorderPoint = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelExpectedPassorderPoint = null;
        java.lang.Integer viewModelExpectedPassorderPointGetValue = null;

        // 0xf covers the view model, either LiveData value or a full rebind; with none of these
        // set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8: the text LiveData changed, the view model was replaced,
                // or a full rebind was requested.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.txtExpectedPassorderPoint
                            viewModelTxtExpectedPassorderPoint = viewModel.getTxtExpectedPassorderPoint();
                        }
                        // Called even with null, so a LiveData that was replaced or removed stops
                        // being observed, and the current one, if any, is observed under local id
                        // 0.
                        updateLiveDataRegistration(0, viewModelTxtExpectedPassorderPoint);

                        if (viewModelTxtExpectedPassorderPoint != null) {
                            // read viewModel.txtExpectedPassorderPoint.getValue()
                            viewModelTxtExpectedPassorderPointGetValue = viewModelTxtExpectedPassorderPoint.getValue();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8: the Integer LiveData changed, the view model was
                // replaced, or a full rebind was requested.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.expectedPassorderPoint
                            viewModelExpectedPassorderPoint = viewModel.getExpectedPassorderPoint();
                        }
                        updateLiveDataRegistration(1, viewModelExpectedPassorderPoint);

                        // safeUnbox turns a null Integer into 0, so a missing view model, LiveData
                        // or value counts as zero. For example, null or 0 shows layoutNoStoryPoint
                        // and hides layoutHaveStoryPoint, while 120 does the reverse.
                        if (viewModelExpectedPassorderPoint != null) {
                            // read viewModel.expectedPassorderPoint.getValue()
                            viewModelExpectedPassorderPointGetValue = viewModelExpectedPassorderPoint.getValue();
                        }


                        // read viewModel.expectedPassorderPoint.getValue() == 0
                        viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULL = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpectedPassorderPointGetValue) == 0);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULL) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULL) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read viewModel.expectedPassorderPoint.getValue() == 0 ? View.VISIBLE : View.GONE
                        viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULLViewVISIBLEViewGON = ((viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.expectedPassorderPoint.getValue() == 0 ? View.GONE : View.VISIBLE
                        viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULLViewGONViewVISIBLE = ((viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULL) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Both visibilities come from the same boolean, so exactly one panel is VISIBLE and the
        // other is GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            this.layoutHaveStoryPoint.setVisibility(viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULLViewGONViewVISIBLE);
            this.layoutNoStoryPoint.setVisibility(viewModelExpectedPassorderPointEqualsVALCONSTANTEXPECTEDPASSORDERISNULLViewVISIBLEViewGON);
        }
        // When the view model, the LiveData or its value is missing, null is passed on as the
        // text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoryPoint3, viewModelTxtExpectedPassorderPointGetValue);
        }
    }
    // 0x1: viewModel.txtExpectedPassorderPoint, 0x2: viewModel.expectedPassorderPoint,
    // 0x4: viewModel, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
