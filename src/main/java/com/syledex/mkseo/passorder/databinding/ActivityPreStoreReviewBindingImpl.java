/*
 * Binds the pre-store review screen to a PreStoreReviewViewModel: a title text, six check boxes
 * whose labels and checked states come from view-model LiveData, and a post button whose enabled
 * state follows another LiveData. Each observed LiveData owns one bit in mDirtyFlags.
 * onFieldChange sets that bit when the LiveData changes, setViewModel sets the view-model bit, and
 * invalidateAll sets the full-bind bit. executeBindings takes and clears those bits under the
 * object lock, re-reads only the affected LiveData, moves observers to them and pushes the values
 * into the views. In the other direction, six inverse listeners copy each check box's state back
 * into its MutableLiveData, which makes the checked states two-way.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityPreStoreReviewBindingImpl extends ActivityPreStoreReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given no include table.
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, slots 9 through 21. Slots 0 through 8 hold the root and the views with
        // expressions, and the constructor clears the tags on those.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.txt_photo_title, 10);
        sViewsWithIds.put(R.id.txt_photo_body, 11);
        sViewsWithIds.put(R.id.rcv_photo, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
        sViewsWithIds.put(R.id.txt_review_question_title, 14);
        sViewsWithIds.put(R.id.txt_review_question_sub_title, 15);
        sViewsWithIds.put(R.id.layout_check_box, 16);
        sViewsWithIds.put(R.id.card_view_pre_store_review_guide, 17);
        sViewsWithIds.put(R.id.layout_caution, 18);
        sViewsWithIds.put(R.id.txt_caution_title, 19);
        sViewsWithIds.put(R.id.guideline_start, 20);
        sViewsWithIds.put(R.id.guideline_end, 21);
    }
    /**
     * This is the root ConstraintLayout from slot 0. It has no expressions of its own, and here it
     * is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkbox1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when checkbox1's checked state changes. It reads the box's current state and writes
        // it into viewModel.group1Check. If the view model or that LiveData is null, the change is
        // dropped silently and the view and model drift apart until the next bind.
        @Override
        public void onChange() {
            // Inverse of viewModel.group1Check
            //         is viewModel.group1Check.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox1.isChecked();
            // localize variables for thread safety
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel viewModel = mViewModel;
            // viewModel.group1Check
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup1Check = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.group1Check != null
            boolean viewModelGroup1CheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched from the current view model on every event rather than
                // cached from the last bind, so after setViewModel the write reaches the new view
                // model.
                viewModelGroup1Check = viewModel.getGroup1Check();

                viewModelGroup1CheckJavaLangObjectNull = (viewModelGroup1Check) != (null);
                if (viewModelGroup1CheckJavaLangObjectNull) {




                    // The value comes from a primitive boolean, so this path never stores null
                    // into group1Check. Once the binding observes group1Check, the write sets bit
                    // 0x800 and a rebind follows.
                    viewModelGroup1Check.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the same round trip as checkbox1's listener, for checkbox2 and
     * viewModel.group2Check. A write here comes back through local slot 4 as bit 0x10.
     */
    private InverseBindingListener checkbox2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.group2Check
            //         is viewModel.group2Check.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox2.isChecked();
            // localize variables for thread safety
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.group2Check != null
            boolean viewModelGroup2CheckJavaLangObjectNull = false;
            // viewModel.group2Check
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup2Check = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGroup2Check = viewModel.getGroup2Check();

                viewModelGroup2CheckJavaLangObjectNull = (viewModelGroup2Check) != (null);
                if (viewModelGroup2CheckJavaLangObjectNull) {




                    viewModelGroup2Check.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies checkbox3's state into viewModel.group3Check. That LiveData is observed in local slot
     * 2, so a write marks bit 0x4 and, through mask 0xc004, refreshes only checkbox3's checked
     * state.
     */
    private InverseBindingListener checkbox3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.group3Check
            //         is viewModel.group3Check.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox3.isChecked();
            // localize variables for thread safety
            // viewModel.group3Check != null
            boolean viewModelGroup3CheckJavaLangObjectNull = false;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel viewModel = mViewModel;
            // viewModel.group3Check
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup3Check = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGroup3Check = viewModel.getGroup3Check();

                viewModelGroup3CheckJavaLangObjectNull = (viewModelGroup3Check) != (null);
                if (viewModelGroup3CheckJavaLangObjectNull) {




                    viewModelGroup3Check.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies checkbox4's state into viewModel.group4Check, observed in slot 1 with bit 0x2. Slot
     * numbers do not follow the group numbers.
     */
    private InverseBindingListener checkbox4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.group4Check
            //         is viewModel.group4Check.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox4.isChecked();
            // localize variables for thread safety
            // viewModel.group4Check != null
            boolean viewModelGroup4CheckJavaLangObjectNull = false;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel viewModel = mViewModel;
            // viewModel.group4Check
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup4Check = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGroup4Check = viewModel.getGroup4Check();

                viewModelGroup4CheckJavaLangObjectNull = (viewModelGroup4Check) != (null);
                if (viewModelGroup4CheckJavaLangObjectNull) {




                    viewModelGroup4Check.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies checkbox5's state into viewModel.group5Check, observed in slot 3 with bit 0x8. A null
     * view model makes this a no-op.
     */
    private InverseBindingListener checkbox5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.group5Check
            //         is viewModel.group5Check.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox5.isChecked();
            // localize variables for thread safety
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel viewModel = mViewModel;
            // viewModel.group5Check != null
            boolean viewModelGroup5CheckJavaLangObjectNull = false;
            // viewModel.group5Check
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup5Check = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGroup5Check = viewModel.getGroup5Check();

                viewModelGroup5CheckJavaLangObjectNull = (viewModelGroup5Check) != (null);
                if (viewModelGroup5CheckJavaLangObjectNull) {




                    viewModelGroup5Check.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies checkbox6's state into viewModel.group6Check, which sits in slot 0 and owns the
     * lowest bit, 0x1, even though this is the last check box.
     */
    private InverseBindingListener checkbox6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.group6Check
            //         is viewModel.group6Check.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox6.isChecked();
            // localize variables for thread safety
            // viewModel.group6Check
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup6Check = null;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.group6Check != null
            boolean viewModelGroup6CheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGroup6Check = viewModel.getGroup6Check();

                viewModelGroup6CheckJavaLangObjectNull = (viewModelGroup6Check) != (null);
                if (viewModelGroup6CheckJavaLangObjectNull) {




                    viewModelGroup6Check.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree into a 22-slot array (indexes 0 to 21). It finds
     * tagged views by tag and untagged ones through sViewsWithIds, and the private constructor
     * then casts each slot to its field.
     */
    public ActivityPreStoreReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPreStoreReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed local fields, which matches slots 0 to 13 used by
        // updateLiveDataRegistration and onFieldChange; these three must stay in step. The casts
        // below assume each slot holds a view of that exact type and throw ClassCastException
        // otherwise.
        super(bindingComponent, root, 14
            , (TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags on the bound views in slots 0 to 8 removes the layout tags by which
        // these views were located.
        this.btnPostReview.setTag(null);
        this.checkbox1.setTag(null);
        this.checkbox2.setTag(null);
        this.checkbox3.setTag(null);
        this.checkbox4.setTag(null);
        this.checkbox5.setTag(null);
        this.checkbox6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPreStoreReviewTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. This replaces the all-ones starting value of mDirtyFlags
        // with just 0x8000, so the first executeBindings sees the full-bind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending per-field bits. That is harmless
                // because 0x8000 is part of every mask tested in executeBindings, so every view is
                // refreshed and the check-box listeners are attached.
                mDirtyFlags = 0x8000L;
        }
        // Asks for executeBindings to run later rather than calling it directly, so several
        // invalidations in a row can collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, whether it is a field
            // change, a view-model change or the full-bind request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id this binding accepts, and it stands for viewModel. Any other id
        // leaves the state untouched and returns false so the caller can tell the variable is not
        // used here. A non-null object of the wrong type for id 44 fails the cast with
        // ClassCastException.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel ViewModel) {
        // A null view model is accepted. The next bind then unregisters every LiveData, clears the
        // texts, unchecks all boxes and disables the post button, since each read falls back to
        // null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 appears in every per-field mask. The next executeBindings therefore
            // re-reads all 14 LiveData from the new view model and moves the observers to them.
            // Because 0x8000 is not set, the listeners are not reattached, and they do not need to
            // be.
            mDirtyFlags |= 0x4000L;
        }
        // Tells property-change callbacks registered on this binding that the viewModel variable
        // changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and slots do not follow group order: slot 0 is group6Check and slot 11 is group1Check.
        // An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroup6Check((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGroup4Check((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGroup3Check((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGroup5Check((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGroup2Check((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelReviewGroup2LiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReviewGroup5LiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelReviewGroup1LiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelReviewGroup4LiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPostBtnEnabledLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelReviewGroup3LiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelGroup1Check((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelReviewGroup6LiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPreStoreReviewTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroup6Check(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGroup6Check, int fieldId) {
        // LiveData changes arrive with fieldId 0. In that case bit 0x1 is set for slot 0 and true
        // is returned to report that the binding is now dirty. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup4Check(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGroup4Check, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to slot 1. executeBindings tests it with mask 0xc002 and
                    // then updates only checkbox4's checked state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup3Check(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGroup3Check, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 belongs to slot 2 and leads to checkbox3's setChecked through mask
                    // 0xc004.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup5Check(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGroup5Check, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 belongs to slot 3 and refreshes checkbox5's checked state through
                    // mask 0xc008.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup2Check(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGroup2Check, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 belongs to slot 4 and refreshes checkbox2's checked state through
                    // mask 0xc010.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewGroup2LiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelReviewGroup2LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 marks a new label for checkbox2. It is separate from the check bit
                    // 0x10, so a label change leaves the checked state alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewGroup5LiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelReviewGroup5LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 marks a new label for checkbox5, applied through mask 0xc040.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewGroup1LiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelReviewGroup1LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 marks a new label for checkbox1, applied through mask 0xc080.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewGroup4LiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelReviewGroup4LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 marks a new label for checkbox4, applied through mask 0xc100.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostBtnEnabledLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPostBtnEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 drives the post button's enabled state through mask 0xc200.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewGroup3LiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelReviewGroup3LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 marks a new label for checkbox3, applied through mask 0xc400.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup1Check(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGroup1Check, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 belongs to slot 11, group1Check. It is also set when checkbox1's
                    // own inverse listener writes the value back.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewGroup6LiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelReviewGroup6LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 marks a new label for checkbox6. Its mask, 0xd000, falls in the
                    // upper digit because slot 12 is past bit 11.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreStoreReviewTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPreStoreReviewTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000, for slot 13, marks a new screen title, applied through mask
                    // 0xe000.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing mDirtyFlags inside the lock keeps changes from being lost.
        // A LiveData change that lands while the views are being updated sets a fresh bit and is
        // handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReviewGroup2LiveDataGetValue = null;
        boolean viewModelGroup2CheckGetValue = false;
        java.lang.String viewModelReviewGroup5LiveDataGetValue = null;
        java.lang.String viewModelReviewGroup6LiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup4Check = null;
        java.lang.String viewModelReviewGroup1LiveDataGetValue = null;
        // The view model is read once, so every block below uses the same instance even if
        // setViewModel runs during this pass. That call would set 0x4000 again and bring on
        // another pass.
        com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReviewGroup2LiveData = null;
        java.lang.String viewModelPreStoreReviewTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup6Check = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReviewGroup5LiveData = null;
        java.lang.String viewModelReviewGroup4LiveDataGetValue = null;
        boolean viewModelPostBtnEnabledLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup2Check = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReviewGroup1LiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReviewGroup4LiveData = null;
        boolean viewModelGroup3CheckGetValue = false;
        java.lang.String viewModelReviewGroup3LiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPostBtnEnabledLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup1Check = null;
        boolean viewModelGroup6CheckGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReviewGroup3LiveData = null;
        boolean viewModelGroup4CheckGetValue = false;
        boolean viewModelGroup5CheckGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup5Check = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReviewGroup6LiveData = null;
        boolean viewModelGroup1CheckGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGroup3Check = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPreStoreReviewTitleLiveData = null;


        // 0xffff covers all 16 bits in use, so this passes for any pending field change, a
        // view-model change or the full-bind bit.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xc001 is bit 0 (group6Check) plus bit 14 (viewModel) plus bit 15 (full bind).
            // For example, after onFieldChange(2, ...) only 0x4 is set, so this block is skipped
            // and only the 0xc004 block and checkbox3's setChecked run.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.group6Check
                        viewModelGroup6Check = viewModel.getGroup6Check();
                    }
                    // Re-registering slot 0 moves its observer onto the LiveData just read and off
                    // any earlier one. With a null view model it passes null and leaves slot 0
                    // unobserved.
                    updateLiveDataRegistration(0, viewModelGroup6Check);


                    // read viewModel.group6Check.getValue()
                    viewModelGroup6CheckGetValue = ViewDataBinding.safeUnbox(viewModelGroup6Check != null ? viewModelGroup6Check.getValue() : null);
            }
            // Each of the blocks that follow uses the same three steps: fetch the LiveData,
            // re-register its slot and read its value.
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.group4Check
                        viewModelGroup4Check = viewModel.getGroup4Check();
                    }
                    updateLiveDataRegistration(1, viewModelGroup4Check);


                    // read viewModel.group4Check.getValue()
                    viewModelGroup4CheckGetValue = ViewDataBinding.safeUnbox(viewModelGroup4Check != null ? viewModelGroup4Check.getValue() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.group3Check
                        viewModelGroup3Check = viewModel.getGroup3Check();
                    }
                    updateLiveDataRegistration(2, viewModelGroup3Check);


                    // read viewModel.group3Check.getValue()
                    viewModelGroup3CheckGetValue = ViewDataBinding.safeUnbox(viewModelGroup3Check != null ? viewModelGroup3Check.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.group5Check
                        viewModelGroup5Check = viewModel.getGroup5Check();
                    }
                    updateLiveDataRegistration(3, viewModelGroup5Check);


                    // read viewModel.group5Check.getValue()
                    viewModelGroup5CheckGetValue = ViewDataBinding.safeUnbox(viewModelGroup5Check != null ? viewModelGroup5Check.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.group2Check
                        viewModelGroup2Check = viewModel.getGroup2Check();
                    }
                    updateLiveDataRegistration(4, viewModelGroup2Check);


                    // read viewModel.group2Check.getValue()
                    viewModelGroup2CheckGetValue = ViewDataBinding.safeUnbox(viewModelGroup2Check != null ? viewModelGroup2Check.getValue() : null);
            }
            // String LiveData are read without unboxing. A null view model, a null LiveData or an
            // unset value leaves the label null, and setText then shows empty text.
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewGroup2LiveData
                        viewModelReviewGroup2LiveData = viewModel.getReviewGroup2LiveData();
                    }
                    updateLiveDataRegistration(5, viewModelReviewGroup2LiveData);


                    if (viewModelReviewGroup2LiveData != null) {
                        // read viewModel.reviewGroup2LiveData.getValue()
                        viewModelReviewGroup2LiveDataGetValue = viewModelReviewGroup2LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewGroup5LiveData
                        viewModelReviewGroup5LiveData = viewModel.getReviewGroup5LiveData();
                    }
                    updateLiveDataRegistration(6, viewModelReviewGroup5LiveData);


                    if (viewModelReviewGroup5LiveData != null) {
                        // read viewModel.reviewGroup5LiveData.getValue()
                        viewModelReviewGroup5LiveDataGetValue = viewModelReviewGroup5LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewGroup1LiveData
                        viewModelReviewGroup1LiveData = viewModel.getReviewGroup1LiveData();
                    }
                    updateLiveDataRegistration(7, viewModelReviewGroup1LiveData);


                    if (viewModelReviewGroup1LiveData != null) {
                        // read viewModel.reviewGroup1LiveData.getValue()
                        viewModelReviewGroup1LiveDataGetValue = viewModelReviewGroup1LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewGroup4LiveData
                        viewModelReviewGroup4LiveData = viewModel.getReviewGroup4LiveData();
                    }
                    updateLiveDataRegistration(8, viewModelReviewGroup4LiveData);


                    if (viewModelReviewGroup4LiveData != null) {
                        // read viewModel.reviewGroup4LiveData.getValue()
                        viewModelReviewGroup4LiveDataGetValue = viewModelReviewGroup4LiveData.getValue();
                    }
            }
            // A missing view model, a null LiveData or an unset value unboxes to false. The post
            // button therefore stays disabled until postBtnEnabledLiveData holds true.
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.postBtnEnabledLiveData
                        viewModelPostBtnEnabledLiveData = viewModel.getPostBtnEnabledLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelPostBtnEnabledLiveData);


                    // read viewModel.postBtnEnabledLiveData.getValue()
                    viewModelPostBtnEnabledLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelPostBtnEnabledLiveData != null ? viewModelPostBtnEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewGroup3LiveData
                        viewModelReviewGroup3LiveData = viewModel.getReviewGroup3LiveData();
                    }
                    updateLiveDataRegistration(10, viewModelReviewGroup3LiveData);


                    if (viewModelReviewGroup3LiveData != null) {
                        // read viewModel.reviewGroup3LiveData.getValue()
                        viewModelReviewGroup3LiveDataGetValue = viewModelReviewGroup3LiveData.getValue();
                    }
            }
            // group1Check uses slot 11 and bit 0x800, far from the other check states in slots 0
            // to 4, so its mask is 0xc800.
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.group1Check
                        viewModelGroup1Check = viewModel.getGroup1Check();
                    }
                    updateLiveDataRegistration(11, viewModelGroup1Check);


                    // read viewModel.group1Check.getValue()
                    viewModelGroup1CheckGetValue = ViewDataBinding.safeUnbox(viewModelGroup1Check != null ? viewModelGroup1Check.getValue() : null);
            }
            // 0xd000 is bit 12 for reviewGroup6LiveData plus bits 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewGroup6LiveData
                        viewModelReviewGroup6LiveData = viewModel.getReviewGroup6LiveData();
                    }
                    updateLiveDataRegistration(12, viewModelReviewGroup6LiveData);


                    if (viewModelReviewGroup6LiveData != null) {
                        // read viewModel.reviewGroup6LiveData.getValue()
                        viewModelReviewGroup6LiveDataGetValue = viewModelReviewGroup6LiveData.getValue();
                    }
            }
            // 0xe000 is bit 13 for the title plus bits 14 and 15.
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.preStoreReviewTitleLiveData
                        viewModelPreStoreReviewTitleLiveData = viewModel.getPreStoreReviewTitleLiveData();
                    }
                    updateLiveDataRegistration(13, viewModelPreStoreReviewTitleLiveData);


                    if (viewModelPreStoreReviewTitleLiveData != null) {
                        // read viewModel.preStoreReviewTitleLiveData.getValue()
                        viewModelPreStoreReviewTitleLiveDataGetValue = viewModelPreStoreReviewTitleLiveData.getValue();
                    }
            }
        }
        // The view updates reuse the masks of the read blocks above. A view is touched only when
        // its value was read in this pass; otherwise the local still holds its default of null or
        // false, which must not be applied.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.btnPostReview.setEnabled(viewModelPostBtnEnabledLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // safeUnbox turned a null group1Check value into false, so an unset check state shows
            // as unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox1, viewModelGroup1CheckGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The check box's label comes from reviewGroup1LiveData, while its checked state comes
            // from group1Check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox1, viewModelReviewGroup1LiveDataGetValue);
        }
        // Only the full-bind bit attaches the listeners, so this runs on the first bind and after
        // invalidateAll but not after setViewModel. The listeners look up mViewModel when each
        // event fires, so they still reach a replaced view model. The null argument installs no
        // plain OnCheckedChangeListener alongside the inverse one.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox1, (null), checkbox1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox2, (null), checkbox2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox3, (null), checkbox3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox4, (null), checkbox4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox5, (null), checkbox5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox6, (null), checkbox6androidCheckedAttrChanged);
        }
        // checkbox2's checked state is driven by slot 4 (bit 0x10).
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox2, viewModelGroup2CheckGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox2, viewModelReviewGroup2LiveDataGetValue);
        }
        // checkbox3's checked state is driven by slot 2 (bit 0x4).
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox3, viewModelGroup3CheckGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox3, viewModelReviewGroup3LiveDataGetValue);
        }
        // checkbox4's checked state is driven by slot 1 (bit 0x2).
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox4, viewModelGroup4CheckGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox4, viewModelReviewGroup4LiveDataGetValue);
        }
        // checkbox5's checked state is driven by slot 3 (bit 0x8).
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox5, viewModelGroup5CheckGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox5, viewModelReviewGroup5LiveDataGetValue);
        }
        // checkbox6's checked state is driven by slot 0 (bit 0x1), the first flag even though it
        // is the last box.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox6, viewModelGroup6CheckGetValue);
        }
        // checkbox6's label uses mask 0xd000, the only label mask whose field bit sits in the
        // upper digit.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox6, viewModelReviewGroup6LiveDataGetValue);
        }
        // The title is set last. Its order does not matter, because each view update depends only
        // on its own mask and value.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPreStoreReviewTitle, viewModelPreStoreReviewTitleLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.group6Check
        flag 1 (0x2L): viewModel.group4Check
        flag 2 (0x4L): viewModel.group3Check
        flag 3 (0x8L): viewModel.group5Check
        flag 4 (0x10L): viewModel.group2Check
        flag 5 (0x20L): viewModel.reviewGroup2LiveData
        flag 6 (0x40L): viewModel.reviewGroup5LiveData
        flag 7 (0x80L): viewModel.reviewGroup1LiveData
        flag 8 (0x100L): viewModel.reviewGroup4LiveData
        flag 9 (0x200L): viewModel.postBtnEnabledLiveData
        flag 10 (0x400L): viewModel.reviewGroup3LiveData
        flag 11 (0x800L): viewModel.group1Check
        flag 12 (0x1000L): viewModel.reviewGroup6LiveData
        flag 13 (0x2000L): viewModel.preStoreReviewTitleLiveData
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
