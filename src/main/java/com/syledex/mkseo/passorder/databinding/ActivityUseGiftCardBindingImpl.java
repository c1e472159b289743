/*
 * Binds the gift-card screen's views to a UseGiftCardViewModel through seven observed LiveData
 * values: the gift-card list, the selected-card list, the remain, order, use and selected-total
 * price texts, and the button-enabled flag. Each LiveData owns one bit of mDirtyFlags (0x1 through
 * 0x40), the view model owns 0x80 and a full invalidation owns 0x100. Setters and LiveData
 * callbacks only set bits under the object's lock and ask for a rebind. executeBindings later
 * takes the bits, re-reads only the sources whose bits are set, re-registers their observers and
 * pushes the results into the views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Keeps one extra view, mboundView4, that the superclass exposes no field for; every other bound
 * view is a superclass field filled by the private constructor.
 */
public class ActivityUseGiftCardBindingImpl extends ActivityUseGiftCardBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag; they take slots 16 and
        // 17, after the tagged views in slots 0 to 15, and no expression ever writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 16);
        sViewsWithIds.put(R.id.card_tool_tip, 17);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Walks the inflated tree once with mapBindings into an 18-slot array (indices 0 to 17, the
     * highest slot being 17 above) and hands the array to the private constructor.
     */
    public ActivityUseGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityUseGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one slot per observed LiveData, matching ids 0 to 6
        // in onFieldChange and updateLiveDataRegistration. Slot 0 is the root layoutContainer, and
        // the order of the casts must match the superclass constructor's parameters.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find each bound view; the two id-only
        // views carried no such tag and are not touched.
        this.btnUse.setTag(null);
        this.imgEmpty.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutFloating.setTag(null);
        // mboundView4 has no superclass field, so it is held here; it later shows the order price
        // text and follows the selected-list visibility.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcvGiftCard.setTag(null);
        this.txtEmpty.setTag(null);
        this.txtRemainOrderPriceTitle.setTag(null);
        this.txtRemainPrice.setTag(null);
        this.txtRemainPriceTitle.setTag(null);
        this.txtUseGiftCardCount.setTag(null);
        this.txtUseGiftCardPrice.setTag(null);
        this.txtUseGiftCardTitle.setTag(null);
        this.txtUsePrice.setTag(null);
        this.txtUsePriceTitle.setTag(null);
        this.viewDivider.setTag(null);
        // Marks root as belonging to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 instead of ORing into them. That bit is inside every mask
     * executeBindings tests (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0), so the next pass
     * recomputes and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones start value; false only after
     * executeBindings has zeroed them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id. Any other id leaves the binding unchanged, and the
     * false result tells the caller nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the "viewModel" variable
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.order.giftcard.UseGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every source mask contains, so the next pass re-fetches all seven
     * LiveData from the new model and moves each observer slot off the old instances.
     * notifyPropertyChanged(44) informs listeners registered on this binding that the model
     * changed.
     */
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.giftcard.UseGiftCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called by the library when a LiveData registered under localFieldId emits. The id is the
     * same index passed to updateLiveDataRegistration in executeBindings, so 0 is the gift-card
     * list, 3 the selected list and 5 the button state. A true result makes the base class request
     * a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftCardListLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard>>) object, fieldId);
            case 1 :
                return onChangeViewModelRemainPriceTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectGiftCardListLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard>>) object, fieldId);
            case 4 :
                return onChangeViewModelUsePriceTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableButtonState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectGiftCardTotalPriceTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the whole-value change a LiveData reports; any other
     * fieldId is ignored and triggers no rebind. The six handlers below repeat this with bits 0x2,
     * 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeViewModelGiftCardListLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard>> ViewModelGiftCardListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainPriceTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainPriceTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectGiftCardListLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard>> ViewModelSelectGiftCardListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsePriceTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsePriceTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableButtonState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectGiftCardTotalPriceTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectGiftCardTotalPriceTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before reading anything. A LiveData that
     * changes during this pass therefore sets fresh bits and causes another pass instead of being
     * lost. Each block runs when its source bit, the model bit 0x80 or the full bit 0x100 is set;
     * a change only to the use-price text leaves 0x10, so only the 0x190 read block and the
     * txtUsePrice write run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null. For example, a null model leaves the empty flags false, so the list views show and
        // the empty image hides.
        java.lang.String viewModelSelectGiftCardCountViewModelSelectGiftCardListLiveDataEmptyStringViewModelSelectGiftCardListLiveDataSizeJavaLangStringViewModelSelectGiftCardTotalPriceTextLiveData = null;
        boolean viewModelGiftCardListLiveDataIsEmpty = false;
        int viewModelSelectGiftCardListLiveDataSize = 0;
        java.lang.String viewModelRemainPriceTextLiveData = null;
        int layoutFloatingAndroidVisibilityGoneViewModelGiftCardListLiveDataIsEmpty = 0;
        int viewModelGiftCardListLiveDataIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE = 0;
        java.lang.String viewModelUsePriceTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableButtonState = null;
        java.lang.Boolean viewModelEnableButtonStateGetValue = null;
        boolean viewModelEnableButtonStateAndroidDatabindingViewDataBindingSafeUnboxViewModelEnableButtonStateGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard>> viewModelGiftCardListLiveData = null;
        java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard> viewModelGiftCardListLiveData1 = null;
        android.graphics.drawable.Drawable layoutFloatingBgViewModelSelectGiftCardListLiveDataEmptyLayoutFloatingAndroidDrawableRectangleFillGrey300TopStrokeGrey450LayoutFloatingAndroidDrawableComponentBtnFillWhiteRectangle = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard>> viewModelSelectGiftCardListLiveData = null;
        java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard> viewModelSelectGiftCardListLiveData1 = null;
        boolean viewModelSelectGiftCardListLiveDataEmpty = false;
        com.syledex.mkseo.passorder.presentation.ui.order.giftcard.UseGiftCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemainPriceTextLiveData1 = null;
        java.lang.String viewModelOrderPriceText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsePriceTextLiveData1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectGiftCardTotalPriceTextLiveData = null;
        java.lang.String viewModelSelectGiftCardTotalPriceTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderPriceText1 = null;

        // 0x1ff covers all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    // A null model leaves the LiveData null; registering null on slot 0 then drops
                    // any observer still held on the previous model's list.
                    if (viewModel != null) {
                        // read viewModel.getGiftCardListLiveData()
                        viewModelGiftCardListLiveData = viewModel.getGiftCardListLiveData();
                    }
                    // Observes this LiveData under local id 0 and replaces an observer held for a
                    // different instance, so later emissions arrive in onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelGiftCardListLiveData);


                    if (viewModelGiftCardListLiveData != null) {
                        // read viewModel.getGiftCardListLiveData().getValue()
                        viewModelGiftCardListLiveData1 = viewModelGiftCardListLiveData.getValue();
                    }


                    // A null list counts as not empty, so the list views stay visible.
                    if (viewModelGiftCardListLiveData1 != null) {
                        // read viewModel.getGiftCardListLiveData().getValue().isEmpty()
                        viewModelGiftCardListLiveDataIsEmpty = viewModelGiftCardListLiveData1.isEmpty();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelGiftCardListLiveDataIsEmpty) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }


                    // read viewModel.getGiftCardListLiveData().isEmpty() ? View.VISIBLE : View.GONE
                    layoutFloatingAndroidVisibilityGoneViewModelGiftCardListLiveDataIsEmpty = ((viewModelGiftCardListLiveDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getGiftCardListLiveData().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelGiftCardListLiveDataIsEmptyViewGONEViewVISIBLE = ((viewModelGiftCardListLiveDataIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Remain price text, observed under slot 1; it stays null if the model, the LiveData
            // or its value is null.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getRemainPriceTextLiveData()
                        viewModelRemainPriceTextLiveData1 = viewModel.getRemainPriceTextLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelRemainPriceTextLiveData1);


                    if (viewModelRemainPriceTextLiveData1 != null) {
                        // read viewModel.getRemainPriceTextLiveData().getValue()
                        viewModelRemainPriceTextLiveData = viewModelRemainPriceTextLiveData1.getValue();
                    }
            }
            // Order price text, observed under slot 2; its value is written to mboundView4.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getOrderPriceText()
                        viewModelOrderPriceText1 = viewModel.getOrderPriceText();
                    }
                    updateLiveDataRegistration(2, viewModelOrderPriceText1);


                    if (viewModelOrderPriceText1 != null) {
                        // read viewModel.getOrderPriceText().getValue()
                        viewModelOrderPriceText = viewModelOrderPriceText1.getValue();
                    }
            }
            // Selected-card list, observed under slot 3. A null list gives empty false and size 0,
            // so the summary views show a count of "0" on the grey-stroked background. An empty
            // list hides them and switches to the white button drawable. A list of 3 cards gives
            // VISIBLE and the text "3".
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSelectGiftCardListLiveData()
                        viewModelSelectGiftCardListLiveData = viewModel.getSelectGiftCardListLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelSelectGiftCardListLiveData);


                    if (viewModelSelectGiftCardListLiveData != null) {
                        // read viewModel.getSelectGiftCardListLiveData().getValue()
                        viewModelSelectGiftCardListLiveData1 = viewModelSelectGiftCardListLiveData.getValue();
                    }


                    // isEmpty and size are read only from a non-null list; otherwise false and 0
                    // stand.
                    if (viewModelSelectGiftCardListLiveData1 != null) {
                        // read viewModel.getSelectGiftCardListLiveData().getValue().isEmpty()
                        viewModelSelectGiftCardListLiveDataEmpty = viewModelSelectGiftCardListLiveData1.isEmpty();
                        // read viewModel.getSelectGiftCardListLiveData().getValue().size()
                        viewModelSelectGiftCardListLiveDataSize = viewModelSelectGiftCardListLiveData1.size();
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelSelectGiftCardListLiveDataEmpty) {
                                dirtyFlags |= 0x10400L;
                        }
                        else {
                                dirtyFlags |= 0x8200L;
                        }
                    }


                    // read viewModel.getSelectGiftCardListLiveData().isEmpty() ? R.drawable.component_btn_fill_white_rectangle : R.drawable.rectangle_fill_grey300_top_stroke_grey450
                    layoutFloatingBgViewModelSelectGiftCardListLiveDataEmptyLayoutFloatingAndroidDrawableRectangleFillGrey300TopStrokeGrey450LayoutFloatingAndroidDrawableComponentBtnFillWhiteRectangle = ((viewModelSelectGiftCardListLiveDataEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutFloating.getContext(), R.drawable.component_btn_fill_white_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutFloating.getContext(), R.drawable.rectangle_fill_grey300_top_stroke_grey450)));
                    // read viewModel.getSelectGiftCardListLiveData().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE = ((viewModelSelectGiftCardListLiveDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read String.valueOf(viewModel.getSelectGiftCardListLiveData().getValue().size())
                    viewModelSelectGiftCardCountViewModelSelectGiftCardListLiveDataEmptyStringViewModelSelectGiftCardListLiveDataSizeJavaLangStringViewModelSelectGiftCardTotalPriceTextLiveData = java.lang.String.valueOf(viewModelSelectGiftCardListLiveDataSize);
            }
            // Use price text, observed under slot 4 and shown in txtUsePrice.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getUsePriceTextLiveData()
                        viewModelUsePriceTextLiveData1 = viewModel.getUsePriceTextLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelUsePriceTextLiveData1);


                    if (viewModelUsePriceTextLiveData1 != null) {
                        // read viewModel.getUsePriceTextLiveData().getValue()
                        viewModelUsePriceTextLiveData = viewModelUsePriceTextLiveData1.getValue();
                    }
            }
            // Button state, observed under slot 5. safeUnbox turns a null Boolean into false, so a
            // missing value disables btnUse instead of failing on unboxing.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getEnableButtonState()
                        viewModelEnableButtonState = viewModel.getEnableButtonState();
                    }
                    updateLiveDataRegistration(5, viewModelEnableButtonState);


                    if (viewModelEnableButtonState != null) {
                        // read viewModel.getEnableButtonState().getValue()
                        viewModelEnableButtonStateGetValue = viewModelEnableButtonState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnableButtonState().getValue())
                    viewModelEnableButtonStateAndroidDatabindingViewDataBindingSafeUnboxViewModelEnableButtonStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableButtonStateGetValue);
            }
            // Selected total price text, observed under slot 6 and shown in txtUseGiftCardPrice.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSelectGiftCardTotalPriceTextLiveData()
                        viewModelSelectGiftCardTotalPriceTextLiveData = viewModel.getSelectGiftCardTotalPriceTextLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelSelectGiftCardTotalPriceTextLiveData);


                    if (viewModelSelectGiftCardTotalPriceTextLiveData != null) {
                        // read viewModel.getSelectGiftCardTotalPriceTextLiveData().getValue()
                        viewModelSelectGiftCardTotalPriceTextLiveDataGetValue = viewModelSelectGiftCardTotalPriceTextLiveData.getValue();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so a view is touched only when a
        // source it depends on, the model or a full invalidation is dirty. Each block sets
        // properties that no other block sets, so the blocks are independent of one another.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.btnUse.setEnabled(viewModelEnableButtonStateAndroidDatabindingViewDataBindingSafeUnboxViewModelEnableButtonStateGetValue);
        }
        // Empty gift-card list: imgEmpty and txtEmpty VISIBLE, layoutFloating and rcvGiftCard
        // GONE. A non-empty or null list gives the reverse.
        if ((dirtyFlags & 0x181L) != 0) {

            this.imgEmpty.setVisibility(layoutFloatingAndroidVisibilityGoneViewModelGiftCardListLiveDataIsEmpty);
            this.layoutFloating.setVisibility(viewModelGiftCardListLiveDataIsEmptyViewGONEViewVISIBLE);
            this.rcvGiftCard.setVisibility(viewModelGiftCardListLiveDataIsEmptyViewGONEViewVISIBLE);
            this.txtEmpty.setVisibility(layoutFloatingAndroidVisibilityGoneViewModelGiftCardListLiveDataIsEmpty);
        }
        // The selected list drives the floating panel's background, the visibility of every
        // summary view including mboundView4, and the count text in txtUseGiftCardCount.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutFloating, layoutFloatingBgViewModelSelectGiftCardListLiveDataEmptyLayoutFloatingAndroidDrawableRectangleFillGrey300TopStrokeGrey450LayoutFloatingAndroidDrawableComponentBtnFillWhiteRectangle);
            this.mboundView4.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
            this.txtRemainOrderPriceTitle.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
            this.txtRemainPrice.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
            this.txtRemainPriceTitle.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUseGiftCardCount, viewModelSelectGiftCardCountViewModelSelectGiftCardListLiveDataEmptyStringViewModelSelectGiftCardListLiveDataSizeJavaLangStringViewModelSelectGiftCardTotalPriceTextLiveData);
            this.txtUseGiftCardCount.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
            this.txtUseGiftCardPrice.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
            this.txtUseGiftCardTitle.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
            this.txtUsePrice.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
            this.txtUsePriceTitle.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
            this.viewDivider.setVisibility(viewModelSelectGiftCardListLiveDataEmptyViewModelSelectGiftCardViewMGONE);
        }
        // Order price text goes to mboundView4, whose visibility the selected-list block controls.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderPriceText);
        }
        // Remain price text goes to txtRemainPrice.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemainPrice, viewModelRemainPriceTextLiveData);
        }
        // Selected total price text goes to txtUseGiftCardPrice.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUseGiftCardPrice, viewModelSelectGiftCardTotalPriceTextLiveDataGetValue);
        }
        // Use price text goes to txtUsePrice.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsePrice, viewModelUsePriceTextLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
