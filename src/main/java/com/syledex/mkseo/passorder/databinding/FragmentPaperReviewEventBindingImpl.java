/*
 * Connects the paper review event screen to a PaperReviewEventViewModel through four StateFlows:
 * the year-month label, the month's collected points, the maximum receivable points and the review
 * history list. These flows are registered as local fields 0 to 3, and each emission sets one
 * dirty bit and requests a rebind. executeBindings snapshots those bits and reruns only the update
 * groups whose mask overlaps them; for example, a new history list touches only the list and
 * empty-state visibility. A new model, or invalidateAll, sets a bit that every mask contains, so
 * every flow is re-registered and every bound view is refreshed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.domain.model.review.PaperReviewHistoryItem;
import com.syledex.mkseo.passorder.R;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentPaperReviewEventBindingImpl extends FragmentPaperReviewEventBinding {

    /**
     * No included layouts are described here, so the inquiry guide at slot 10 is bound directly in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 21 of the bindings array, for views found by id. Slots 0 to
        // 9 hold the views that expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_call_order_inquiry_guide, 10);
        sViewsWithIds.put(R.id.scroll_container, 11);
        sViewsWithIds.put(R.id.txt_paper_review_event_title, 12);
        sViewsWithIds.put(R.id.img_paper_review_event_guide, 13);
        sViewsWithIds.put(R.id.txt_event_point_body_1, 14);
        sViewsWithIds.put(R.id.txt_event_point_body_3, 15);
        sViewsWithIds.put(R.id.txt_min_point, 16);
        sViewsWithIds.put(R.id.divider_paper_review_event, 17);
        sViewsWithIds.put(R.id.txt_paper_review_event_history_title, 18);
        sViewsWithIds.put(R.id.img_paper_review_event_prev, 19);
        sViewsWithIds.put(R.id.img_paper_review_event_next, 20);
        sViewsWithIds.put(R.id.layout_paper_review_event_participation_content, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPaperReviewEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array in which index i holds the view
        // assigned to slot i. The private constructor then hands those slots out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPaperReviewEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4 because four StateFlows are observed, as ids 0 to 3 in
        // onFieldChange. Slot 10 is wrapped in its own binding when the view exists, and null is
        // passed otherwise.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , bindings[10] != null ? com.syledex.mkseo.passorder.databinding.LayoutCallOrderInquiryGuideBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the marker tags on the ten views that mapBindings located by tag, slots 0 to 9,
        // including the private ConstraintLayout at slot 1.
        this.layoutEventPointBody.setTag(null);
        this.layoutPaperReviewHistoryEmpty.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressEventPoint.setTag(null);
        this.rcvPaperReviewEventHistory.setTag(null);
        this.srlPaperReviewEvent.setTag(null);
        this.txtEventPointBody2.setTag(null);
        this.txtMaxPoint.setTag(null);
        this.txtPaperReviewEventFullPoint.setTag(null);
        this.txtPaperReviewEventSelectedYearMonth.setTag(null);
        // Tags the root with this binding so that a later binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with 0x20, so the first pass
        // is a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of OR-ing it in because that bit alone already matches
                // every update mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment a change notification sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            // Any value other than a PaperReviewEventViewModel or null fails this cast with
            // ClassCastException.
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.event.callorder.PaperReviewEventViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller setting a variable this layout does not
            // declare can see that it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.callorder.PaperReviewEventViewModel ViewModel) {
        // The field is written before the flag. Bit 0x10 appears in every mask, so the next pass
        // re-reads and re-registers all four flows from this model. With null, it registers null
        // flows, and both point values fall back to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id that was given to updateStateFlowRegistration in
        // executeBindings. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedYearMonthForShow((StateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthCollectedPoint((StateFlow<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelReviewItems((StateFlow<List<PaperReviewHistoryItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelMaxReceivablePoint((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedYearMonthForShow(StateFlow<String> ViewModelSelectedYearMonthForShow, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which is what makes the base class request
        // a rebind. Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthCollectedPoint(StateFlow<Integer> ViewModelMonthCollectedPoint, int fieldId) {
        // Bit 0x2 is matched by masks 0x3a and 0x32, so it refreshes the difference text, both
        // point-dependent visibilities and the progress value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewItems(StateFlow<List<PaperReviewHistoryItem>> ViewModelReviewItems, int fieldId) {
        // Bit 0x4 is matched only by mask 0x34, which covers the list's visibility and the
        // empty-state visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxReceivablePoint(StateFlow<Integer> ViewModelMaxReceivablePoint, int fieldId) {
        // Bit 0x8 is matched by masks 0x3a and 0x38, so the max label and the progress maximum
        // update along with the difference text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelActiveViewVISIBLEViewGONE = 0;
        int viewModelActiveViewINVISIBLEViewVISIBLE = 0;
        int viewModelReviewItemsIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelReviewItemsIsEmptyViewVISIBLEViewGONE = 0;
        StateFlow<String> viewModelSelectedYearMonthForShow = null;
        StateFlow<Integer> viewModelMonthCollectedPoint = null;
        java.lang.Integer viewModelMonthCollectedPointGet = null;
        int viewModelMonthCollectedPointUnboxed = 0;
        StateFlow<List<PaperReviewHistoryItem>> viewModelReviewItems = null;
        List<PaperReviewHistoryItem> viewModelReviewItemsGet = null;
        java.lang.String viewModelSelectedYearMonthForShowGet = null;
        StateFlow<Integer> viewModelMaxReceivablePoint = null;
        java.lang.Integer viewModelMaxReceivablePointGet = null;
        int viewModelMaxReceivablePointUnboxed = 0;
        boolean viewModelActive = false;
        boolean viewModelReviewItemsIsEmpty = false;
        java.lang.String viewModelDiffPointText = null;
        java.lang.String viewModelMaxReceivablePointText = null;
        // The field is read once, so the whole pass works from one model even if setViewModel runs
        // at the same time.
        com.syledex.mkseo.passorder.presentation.ui.event.callorder.PaperReviewEventViewModel viewModel = mViewModel;

        // Mask 0x3f covers all six flag bits. Each inner block fetches its flow from the current
        // model and registers it before reading the value, so the observed flows always belong to
        // that model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 covers the year-month flow, a model change and a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedYearMonthForShow
                        viewModelSelectedYearMonthForShow = viewModel.getSelectedYearMonthForShow();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedYearMonthForShow);


                    if (viewModelSelectedYearMonthForShow != null) {
                        // read viewModel.selectedYearMonthForShow.getValue()
                        viewModelSelectedYearMonthForShowGet = viewModelSelectedYearMonthForShow.getValue();
                    }
            }
            // Both point flows are read together because every value derived here compares or
            // subtracts them.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthCollectedPoint
                        viewModelMonthCollectedPoint = viewModel.getMonthCollectedPoint();
                        // read viewModel.maxReceivablePoint
                        viewModelMaxReceivablePoint = viewModel.getMaxReceivablePoint();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMonthCollectedPoint);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelMaxReceivablePoint);


                    if (viewModelMonthCollectedPoint != null) {
                        // read viewModel.monthCollectedPoint.getValue()
                        viewModelMonthCollectedPointGet = viewModelMonthCollectedPoint.getValue();
                    }
                    if (viewModelMaxReceivablePoint != null) {
                        // read viewModel.maxReceivablePoint.getValue()
                        viewModelMaxReceivablePointGet = viewModelMaxReceivablePoint.getValue();
                    }

                    // A missing flow or a null value unboxes to 0. With no model both values are
                    // 0, and 0 >= 0 makes viewModelActive true.
                    viewModelMonthCollectedPointUnboxed = ViewDataBinding.safeUnbox(viewModelMonthCollectedPointGet);
                    viewModelMaxReceivablePointUnboxed = ViewDataBinding.safeUnbox(viewModelMaxReceivablePointGet);

                    // read viewModel.monthCollectedPoint.getValue() >= viewModel.maxReceivablePoint.getValue()
                    viewModelActive = viewModelMonthCollectedPointUnboxed >= viewModelMaxReceivablePointUnboxed;
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelActive) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }

                    // points still missing until the monthly maximum
                    viewModelDiffPointText = String.format("%,d", Integer.valueOf(viewModelMaxReceivablePointUnboxed - viewModelMonthCollectedPointUnboxed)) + "P";
                    // Example: 3,000 collected against a maximum of 5,000 gives active false and
                    // the text "2,000P", with grouping from the default locale. The body stays
                    // VISIBLE and the full-point label is GONE. At 5,000 of 5,000, the body turns
                    // INVISIBLE but keeps its space, and the label becomes VISIBLE.
                    viewModelActiveViewVISIBLEViewGONE = ((viewModelActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelActiveViewINVISIBLEViewVISIBLE = ((viewModelActive) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // The max label is only formatted under mask 0x38, so a change to collected
                    // points alone leaves txtMaxPoint as it was.
                    if ((dirtyFlags & 0x38L) != 0) {
                        viewModelMaxReceivablePointText = String.format("%,d", viewModelMaxReceivablePointGet);
                    }
            }
            // Mask 0x34 covers the review list flow, a model change and a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewItems
                        viewModelReviewItems = viewModel.getReviewItems();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelReviewItems);


                    if (viewModelReviewItems != null) {
                        // read viewModel.reviewItems.getValue()
                        viewModelReviewItemsGet = viewModelReviewItems.getValue();
                    }


                    // read viewModel.reviewItems.getValue().isEmpty()
                    if (viewModelReviewItemsGet != null) {
                        // A null list leaves isEmpty false, so the RecyclerView shows and the
                        // empty-state layout hides. An empty list gives the opposite result.
                        viewModelReviewItemsIsEmpty = viewModelReviewItemsGet.isEmpty();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelReviewItemsIsEmpty) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                    // read viewModel.reviewItems.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelReviewItemsIsEmptyViewGONEViewVISIBLE = ((viewModelReviewItemsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.reviewItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelReviewItemsIsEmptyViewVISIBLEViewGONE = ((viewModelReviewItemsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply group reads only locals computed under a mask that contains its own; 0x38 and
        // 0x32 are both subsets of 0x3a.
        if ((dirtyFlags & 0x3aL) != 0) {

            this.layoutEventPointBody.setVisibility(viewModelActiveViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtEventPointBody2, viewModelDiffPointText);
            this.txtPaperReviewEventFullPoint.setVisibility(viewModelActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutPaperReviewHistoryEmpty.setVisibility(viewModelReviewItemsIsEmptyViewVISIBLEViewGONE);
            this.rcvPaperReviewEventHistory.setVisibility(viewModelReviewItemsIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This runs before the progress update below, so when both points change in one pass,
            // the new progress is applied against the maximum that has already been updated.
            this.progressEventPoint.setMax(viewModelMaxReceivablePointUnboxed);
            TextViewBindingAdapter.setText(this.txtMaxPoint, viewModelMaxReceivablePointText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The value is 0 when no collected-points value is present.
            com.ralrarix.core_ui.bindingadapter.LinearProgressIndicatorBindingAdapterKt.setProgressCompatBinding(this.progressEventPoint, viewModelMonthCollectedPointUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text may be null when there is no model or the flow holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaperReviewEventSelectedYearMonth, viewModelSelectedYearMonthForShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedYearMonthForShow
        flag 1 (0x2L): viewModel.monthCollectedPoint
        flag 2 (0x4L): viewModel.reviewItems
        flag 3 (0x8L): viewModel.maxReceivablePoint
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
