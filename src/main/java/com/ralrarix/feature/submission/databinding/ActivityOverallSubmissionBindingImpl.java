/*
 * Binds an OverallSubmissionViewModel to a screen of five submission-type cards, a title and a
 * submit button. The constructor maps the inflated view tree into a 34-slot array, passes the
 * views to the superclass, clears the tags of the views that get bound values and then calls
 * invalidateAll to schedule the first full bind. Replacing the view model, or an emission from one
 * of its three observed StateFlows, ORs a bit into mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then takes and clears those bits and writes only the views
 * that depend on them. Card titles, subtitles and icons come from the SubmissionType singletons
 * and are written only on a full invalidation, while card background colours follow the selected
 * type.
 */
package com.ralrarix.feature.submission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.feature.submission.BR;
import com.ralrarix.feature.submission.R;

/**
 * Concrete binding for the overall submission layout; views are exposed through superclass fields
 * and the view model through mViewModel.
 */
public class ActivityOverallSubmissionBindingImpl extends ActivityOverallSubmissionBinding {

    /**
     * Null because the layout has no included layouts to map; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their fixed slots 23 to 33 in the bindings array, so views that carry an id
     * but no bound value can still be found and handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 23);
        sViewsWithIds.put(R.id.scroll_overall_submission, 24);
        sViewsWithIds.put(R.id.txt_overall_submission_title2, 25);
        sViewsWithIds.put(R.id.txt_overall_submission_title3, 26);
        sViewsWithIds.put(R.id.txt_overall_submission_subtitle, 27);
        sViewsWithIds.put(R.id.layout_overall_submission_caution, 28);
        sViewsWithIds.put(R.id.txt_overall_submission_caution_title, 29);
        sViewsWithIds.put(R.id.txt_overall_submission_caution_number1, 30);
        sViewsWithIds.put(R.id.txt_overall_submission_caution_content1, 31);
        sViewsWithIds.put(R.id.txt_overall_submission_caution_number2, 32);
        sViewsWithIds.put(R.id.txt_overall_submission_caution_content2, 33);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept only here because the superclass constructor
     * takes no root layout argument.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOverallSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array and must exceed the highest slot used, which is 33
        // for the second caution content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityOverallSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, matching the ids 0, 1 and 2 used in
        // onFieldChange and updateStateFlowRegistration. The casts must follow the superclass
        // constructor's parameter order exactly, or views land in the wrong fields or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ScrollView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // The tags of views with bound values are cleared once the views are in place, so later
        // code does not see stale layout tags on them.
        this.btnSubmission.setTag(null);
        this.imgOverallSubmissionType1.setTag(null);
        this.imgOverallSubmissionType2.setTag(null);
        this.imgOverallSubmissionType3.setTag(null);
        this.imgOverallSubmissionType4.setTag(null);
        this.imgOverallSubmissionType5.setTag(null);
        this.layoutOverallSubmissionType1.setTag(null);
        this.layoutOverallSubmissionType2.setTag(null);
        this.layoutOverallSubmissionType3.setTag(null);
        this.layoutOverallSubmissionType4.setTag(null);
        this.layoutOverallSubmissionType5.setTag(null);
        // Slot 0 is the root of the layout, so mapBindings must have filled it before this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOverallSubmissionTitle1.setTag(null);
        this.txtOverallSubmissionType1Subtitle.setTag(null);
        this.txtOverallSubmissionType1Title.setTag(null);
        this.txtOverallSubmissionType2Subtitle.setTag(null);
        this.txtOverallSubmissionType2Title.setTag(null);
        this.txtOverallSubmissionType3Subtitle.setTag(null);
        this.txtOverallSubmissionType3Title.setTag(null);
        this.txtOverallSubmissionType4Subtitle.setTag(null);
        this.txtOverallSubmissionType4Title.setTag(null);
        this.txtOverallSubmissionType5Subtitle.setTag(null);
        this.txtOverallSubmissionType5Title.setTag(null);
        // Associates this binding with the root view, which the static bind helpers rely on to
        // find an existing binding for a view.
        setRootTag(root);
        // Schedules the first full bind so that static texts, icons and colours are written even
        // if no view model is ever set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, which is enough because 0x10 is part of every mask that
     * executeBindings checks (0x10, 0x19, 0x1a, 0x1c and 0x1f), so each branch runs on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Defers the work to executeBindings instead of writing views here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; mDirtyFlags starts with all bits set, so
     * this is true until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of mDirtyFlags, which can come from different
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted and any other id returns false without side effects; a value
     * of the wrong class makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.feature.submission.OverallSubmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which lies in masks 0x19, 0x1a and 0x1c, so all three flows are re-read and
     * re-registered against the new model. It is not in 0x10, so the static card texts and icons
     * are not rewritten.
     */
    @Override
    public void setViewModel(@Nullable com.ralrarix.feature.submission.OverallSubmissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field id used at registration: 0 is the selected type, 1 the
     * validity flag and 2 the store name. An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSubmissionType((kotlinx.coroutines.flow.StateFlow<com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType>) object, fieldId);
            case 1 :
                return onChangeViewModelIsValidate((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAdvanceStoreName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all; any other field id is ignored and false is returned, leaving
     * the dirty state unchanged.
     */
    private boolean onChangeViewModelSelectedSubmissionType(kotlinx.coroutines.flow.StateFlow<com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType> ViewModelSelectedSubmissionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the validity flow, setting bit 0x2.
     */
    private boolean onChangeViewModelIsValidate(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the store name flow, setting bit 0x4.
     */
    private boolean onChangeViewModelAdvanceStoreName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAdvanceStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before doing any work, so a change that arrives
     * mid-bind sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false; these defaults are what gets written when the
        // view model or one of its flows is null.
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAdvanceStoreName = null;
        java.lang.String viewModelAdvanceStoreNameGetValue = null;
        com.ralrarix.feature.submission.OverallSubmissionViewModel viewModel = mViewModel;
        int viewModelSelectedSubmissionTypeCallOrderViewLayoutOverallSubmissionType4Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1 = 0;
        java.lang.String viewModelSelectedSubmissionTypePhoneNumSubtitle = null;
        int viewModelSelectedSubmissionTypeRelocationIconRes = 0;
        java.lang.String viewModelSelectedSubmissionTypeRelocationSubtitle = null;
        kotlinx.coroutines.flow.StateFlow<com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType> viewModelSelectedSubmissionType = null;
        com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType viewModelSelectedSubmissionTypeValue = null;
        java.lang.String viewModelSelectedSubmissionTypeCallOrderSubtitle = null;
        java.lang.String viewModelSelectedSubmissionTypeCallOrderTitle = null;
        int viewModelSelectedSubmissionTypeRelocationViewLayoutOverallSubmissionType3Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1 = 0;
        java.lang.String viewModelSelectedSubmissionTypePhoneNumTitle = null;
        int viewModelSelectedSubmissionTypeEtcViewLayoutOverallSubmissionType5Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1 = 0;
        int viewModelSelectedSubmissionTypeEtcIconRes = 0;
        java.lang.String viewModelSelectedSubmissionTypeEtcSubtitle = null;
        java.lang.String viewModelSelectedSubmissionTypeEtcTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsValidate = null;
        java.lang.Boolean viewModelIsValidateGetValue = null;
        java.lang.String viewModelSelectedSubmissionTypeClosureSubtitle = null;
        int viewModelSelectedSubmissionTypePhoneNumIconRes = 0;
        java.lang.String viewModelSelectedSubmissionTypeClosureTitle = null;
        int viewModelSelectedSubmissionTypeClosureIconRes = 0;
        int viewModelSelectedSubmissionTypeClosureViewLayoutOverallSubmissionType2Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1 = 0;
        int viewModelSelectedSubmissionTypeCallOrderIconRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidateGetValue = false;
        int viewModelSelectedSubmissionTypePhoneNumViewLayoutOverallSubmissionType1Viewandroidx_databindingadapters_ViewBindingAdapter_getColor3 = 0;
        java.lang.String viewModelSelectedSubmissionTypeRelocationTitle = null;

        // Full invalidation only: the type titles, subtitles and icon resources are read from the
        // SubmissionType singletons, not from the view model, so they need no view-model check.
        if ((dirtyFlags & 0x10L) != 0) {
                // static titles, subtitles and icons of every submission type
                viewModelSelectedSubmissionTypeRelocationIconRes = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Relocation.INSTANCE.getIconRes();
                viewModelSelectedSubmissionTypeEtcIconRes = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Etc.INSTANCE.getIconRes();
                viewModelSelectedSubmissionTypeCallOrderTitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.CallOrder.INSTANCE.getTitle();
                viewModelSelectedSubmissionTypePhoneNumSubtitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.PhoneNum.INSTANCE.getSubtitle();
                viewModelSelectedSubmissionTypeEtcTitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Etc.INSTANCE.getTitle();
                viewModelSelectedSubmissionTypeRelocationSubtitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Relocation.INSTANCE.getSubtitle();
                viewModelSelectedSubmissionTypeRelocationTitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Relocation.INSTANCE.getTitle();
                viewModelSelectedSubmissionTypeCallOrderSubtitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.CallOrder.INSTANCE.getSubtitle();
                viewModelSelectedSubmissionTypeClosureSubtitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Closure.INSTANCE.getSubtitle();
                viewModelSelectedSubmissionTypeEtcSubtitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Etc.INSTANCE.getSubtitle();
                viewModelSelectedSubmissionTypeCallOrderIconRes = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.CallOrder.INSTANCE.getIconRes();
                viewModelSelectedSubmissionTypePhoneNumTitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.PhoneNum.INSTANCE.getTitle();
                viewModelSelectedSubmissionTypePhoneNumIconRes = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.PhoneNum.INSTANCE.getIconRes();
                viewModelSelectedSubmissionTypeClosureTitle = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Closure.INSTANCE.getTitle();
                viewModelSelectedSubmissionTypeClosureIconRes = com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Closure.INSTANCE.getIconRes();
        }

        // 0x1f covers every observed bit plus full invalidation; without any of them no flow is
        // read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10 combined, so the selected type is re-read after it emits,
            // after the view model is replaced or after a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedSubmissionType
                        viewModelSelectedSubmissionType = viewModel.getSelectedSubmissionType();
                    }
                    // Registers the current flow under local id 0 so its later emissions reach
                    // onFieldChange case 0; it runs even when viewModel is null, in which case the
                    // flow argument is null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedSubmissionType);


                    if (viewModelSelectedSubmissionType != null) {
                        // read viewModel.selectedSubmissionType.getValue()
                        viewModelSelectedSubmissionTypeValue = viewModelSelectedSubmissionType.getValue();
                    }


                    boolean viewModelSelectedSubmissionTypeCallOrderViewModelSelectedSubmissionTypeGetValueSubmissionTypeCallOrderINSTANCE = false;
                    boolean viewModelSelectedSubmissionTypeEtcViewModelSelectedSubmissionTypeGetValueSubmissionTypeEtcINSTANCE = false;
                    boolean viewModelSelectedSubmissionTypePhoneNumViewModelSelectedSubmissionTypeGetValueSubmissionTypePhoneNumINSTANCE = false;
                    boolean viewModelSelectedSubmissionTypeRelocationViewModelSelectedSubmissionTypeGetValueSubmissionTypeRelocationINSTANCE = false;
                    boolean viewModelSelectedSubmissionTypeClosureViewModelSelectedSubmissionTypeGetValueSubmissionTypeClosureINSTANCE = false;
                    // A null selected value leaves all five flags false, so every card gets the
                    // grey500 background and none looks selected.
                    if (viewModelSelectedSubmissionTypeValue != null) {
                        // read viewModel.selectedSubmissionType.getValue() == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.CallOrder.INSTANCE
                        viewModelSelectedSubmissionTypeCallOrderViewModelSelectedSubmissionTypeGetValueSubmissionTypeCallOrderINSTANCE = (viewModelSelectedSubmissionTypeValue == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.CallOrder.INSTANCE);
                        // read viewModel.selectedSubmissionType.getValue() == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Etc.INSTANCE
                        viewModelSelectedSubmissionTypeEtcViewModelSelectedSubmissionTypeGetValueSubmissionTypeEtcINSTANCE = (viewModelSelectedSubmissionTypeValue == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Etc.INSTANCE);
                        // read viewModel.selectedSubmissionType.getValue() == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.PhoneNum.INSTANCE
                        viewModelSelectedSubmissionTypePhoneNumViewModelSelectedSubmissionTypeGetValueSubmissionTypePhoneNumINSTANCE = (viewModelSelectedSubmissionTypeValue == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.PhoneNum.INSTANCE);
                        // read viewModel.selectedSubmissionType.getValue() == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Relocation.INSTANCE
                        viewModelSelectedSubmissionTypeRelocationViewModelSelectedSubmissionTypeGetValueSubmissionTypeRelocationINSTANCE = (viewModelSelectedSubmissionTypeValue == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Relocation.INSTANCE);
                        // read viewModel.selectedSubmissionType.getValue() == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Closure.INSTANCE
                        viewModelSelectedSubmissionTypeClosureViewModelSelectedSubmissionTypeGetValueSubmissionTypeClosureINSTANCE = (viewModelSelectedSubmissionTypeValue == com.ralrarix.feature.submission.OverallSubmissionViewModel.SubmissionType.Closure.INSTANCE);
                    }
                // Bits 0x20 through 0x4000 set here change only the local dirtyFlags copy and
                // never mDirtyFlags, and at most one of each pair is set per type.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedSubmissionTypeCallOrderViewModelSelectedSubmissionTypeGetValueSubmissionTypeCallOrderINSTANCE) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedSubmissionTypeEtcViewModelSelectedSubmissionTypeGetValueSubmissionTypeEtcINSTANCE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedSubmissionTypePhoneNumViewModelSelectedSubmissionTypeGetValueSubmissionTypePhoneNumINSTANCE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedSubmissionTypeRelocationViewModelSelectedSubmissionTypeGetValueSubmissionTypeRelocationINSTANCE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedSubmissionTypeClosureViewModelSelectedSubmissionTypeGetValueSubmissionTypeClosureINSTANCE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // selected type ? @color/grey800 : @color/grey500
                    viewModelSelectedSubmissionTypeCallOrderViewLayoutOverallSubmissionType4Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1 = (viewModelSelectedSubmissionTypeCallOrderViewModelSelectedSubmissionTypeGetValueSubmissionTypeCallOrderINSTANCE) ? (getColorFromResource(layoutOverallSubmissionType4, R.color.grey800)) : (getColorFromResource(layoutOverallSubmissionType4, R.color.grey500));
                    viewModelSelectedSubmissionTypeEtcViewLayoutOverallSubmissionType5Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1 = (viewModelSelectedSubmissionTypeEtcViewModelSelectedSubmissionTypeGetValueSubmissionTypeEtcINSTANCE) ? (getColorFromResource(layoutOverallSubmissionType5, R.color.grey800)) : (getColorFromResource(layoutOverallSubmissionType5, R.color.grey500));
                    // Cards map to types as 1 PhoneNum, 2 Closure, 3 Relocation, 4 CallOrder and 5
                    // Etc. For example, if PhoneNum is selected, card 1 resolves grey800 and cards
                    // 2 to 5 resolve grey500.
                    viewModelSelectedSubmissionTypePhoneNumViewLayoutOverallSubmissionType1Viewandroidx_databindingadapters_ViewBindingAdapter_getColor3 = (viewModelSelectedSubmissionTypePhoneNumViewModelSelectedSubmissionTypeGetValueSubmissionTypePhoneNumINSTANCE) ? (getColorFromResource(layoutOverallSubmissionType1, R.color.grey800)) : (getColorFromResource(layoutOverallSubmissionType1, R.color.grey500));
                    viewModelSelectedSubmissionTypeRelocationViewLayoutOverallSubmissionType3Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1 = (viewModelSelectedSubmissionTypeRelocationViewModelSelectedSubmissionTypeGetValueSubmissionTypeRelocationINSTANCE) ? (getColorFromResource(layoutOverallSubmissionType3, R.color.grey800)) : (getColorFromResource(layoutOverallSubmissionType3, R.color.grey500));
                    viewModelSelectedSubmissionTypeClosureViewLayoutOverallSubmissionType2Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1 = (viewModelSelectedSubmissionTypeClosureViewModelSelectedSubmissionTypeGetValueSubmissionTypeClosureINSTANCE) ? (getColorFromResource(layoutOverallSubmissionType2, R.color.grey800)) : (getColorFromResource(layoutOverallSubmissionType2, R.color.grey500));
            }
            // 0x1a is 0x2, 0x8 and 0x10 combined: the validity flag is re-read after it emits,
            // after a new view model or after a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isValidate
                        viewModelIsValidate = viewModel.isValidate();
                    }
                    // Registers the validity flow under local id 1, matching onFieldChange case 1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsValidate);


                    // If the flow or its value is null, safeUnbox turns the null Boolean into
                    // false, so the submit button ends up disabled.
                    if (viewModelIsValidate != null) {
                        // read viewModel.isValidate.getValue()
                        viewModelIsValidateGetValue = viewModelIsValidate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidate.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidateGetValue);
            }
            // 0x1c is 0x4, 0x8 and 0x10 combined: the store name is re-read after it emits, after
            // a new view model or after a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.advanceStoreName
                        viewModelAdvanceStoreName = viewModel.getAdvanceStoreName();
                    }
                    // Registers the store name flow under local id 2, matching onFieldChange case
                    // 2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAdvanceStoreName);


                    // With no flow the text stays null and is written as such to the title view.
                    if (viewModelAdvanceStoreName != null) {
                        // read viewModel.advanceStoreName.getValue()
                        viewModelAdvanceStoreNameGetValue = viewModelAdvanceStoreName.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the button state is written only on a pass that
        // recomputed it.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnSubmission.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidateGetValue);
        }
        // The first title line shows the store name value; an emission of only 0x4 updates this
        // view and nothing else.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionTitle1, viewModelAdvanceStoreNameGetValue);
        }
        // Written only on a full invalidation, because these values come from the type singletons
        // and cannot change when the view model or its flows change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setDrawableRes(this.imgOverallSubmissionType1, viewModelSelectedSubmissionTypePhoneNumIconRes);
            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setDrawableRes(this.imgOverallSubmissionType2, viewModelSelectedSubmissionTypeClosureIconRes);
            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setDrawableRes(this.imgOverallSubmissionType3, viewModelSelectedSubmissionTypeRelocationIconRes);
            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setDrawableRes(this.imgOverallSubmissionType4, viewModelSelectedSubmissionTypeCallOrderIconRes);
            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setDrawableRes(this.imgOverallSubmissionType5, viewModelSelectedSubmissionTypeEtcIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType1Subtitle, viewModelSelectedSubmissionTypePhoneNumSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType1Title, viewModelSelectedSubmissionTypePhoneNumTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType2Subtitle, viewModelSelectedSubmissionTypeClosureSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType2Title, viewModelSelectedSubmissionTypeClosureTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType3Subtitle, viewModelSelectedSubmissionTypeRelocationSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType3Title, viewModelSelectedSubmissionTypeRelocationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType4Subtitle, viewModelSelectedSubmissionTypeCallOrderSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType4Title, viewModelSelectedSubmissionTypeCallOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType5Subtitle, viewModelSelectedSubmissionTypeEtcSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverallSubmissionType5Title, viewModelSelectedSubmissionTypeEtcTitle);
        }
        // Each card gets a rounded background with a 12.0F radius and the colour chosen above; the
        // two null arguments are passed unchanged on every call.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutOverallSubmissionType1, null, 12.0F, viewModelSelectedSubmissionTypePhoneNumViewLayoutOverallSubmissionType1Viewandroidx_databindingadapters_ViewBindingAdapter_getColor3, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutOverallSubmissionType2, null, 12.0F, viewModelSelectedSubmissionTypeClosureViewLayoutOverallSubmissionType2Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutOverallSubmissionType3, null, 12.0F, viewModelSelectedSubmissionTypeRelocationViewLayoutOverallSubmissionType3Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutOverallSubmissionType4, null, 12.0F, viewModelSelectedSubmissionTypeCallOrderViewLayoutOverallSubmissionType4Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutOverallSubmissionType5, null, 12.0F, viewModelSelectedSubmissionTypeEtcViewLayoutOverallSubmissionType5Viewandroidx_databindingadapters_ViewBindingAdapter_getColor1, null);
        }
    }
    // dirty flag: 0x1 selectedSubmissionType, 0x2 isValidate, 0x4 advanceStoreName, 0x8 viewModel, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
