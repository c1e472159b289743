/*
 * Binds the menu option selection layout to a MenuOptionSelectViewModel. It maps 46 view slots
 * from the inflated root and observes five view-model sources: menu count, food name, food
 * visibility, food image and whether all required options are selected. Their values are pushed
 * into text, visibility, image and button-activation state. Pending changes are kept as bits in
 * mDirtyFlags, guarded by the instance lock; setViewModel, invalidateAll and the per-source change
 * callbacks set bits and request a rebind. executeBindings later copies and clears those bits,
 * re-reads only the dirty sources and updates only the views that depend on them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Each observed source owns one bit in mDirtyFlags, equal to 1 shifted by its local field id. Bit
 * 0x20 marks a new view model, and 0x40 marks a full rebind.
 */
public class FragmentMenuOptionSelectBindingImpl extends FragmentMenuOptionSelectBinding  {

    /**
     * No included layouts take part in binding, so this stays null and mapBindings receives null
     * for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slots 8 to 45 are views reached
        // only by id. Slots 0 to 7 are the root and the views driven by binding expressions, which
        // the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 8);
        sViewsWithIds.put(R.id.layout_scroll_container, 9);
        sViewsWithIds.put(R.id.layout_badge, 10);
        sViewsWithIds.put(R.id.img_badge_mileage, 11);
        sViewsWithIds.put(R.id.layout_discount_badge_container, 12);
        sViewsWithIds.put(R.id.txt_discount_takeout_badge, 13);
        sViewsWithIds.put(R.id.txt_discount_passorder_badge, 14);
        sViewsWithIds.put(R.id.badgeStoreHostedDiscountEvent, 15);
        sViewsWithIds.put(R.id.compose_view_store100_price_discount_badge, 16);
        sViewsWithIds.put(R.id.txt_menu_money, 17);
        sViewsWithIds.put(R.id.txt_menu_original_price, 18);
        sViewsWithIds.put(R.id.txt_menu_left_count, 19);
        sViewsWithIds.put(R.id.card_view_left_count_warning, 20);
        sViewsWithIds.put(R.id.txt_left_count_warning, 21);
        sViewsWithIds.put(R.id.img_expansion, 22);
        sViewsWithIds.put(R.id.txt_menu_description, 23);
        sViewsWithIds.put(R.id.txt_more_description, 24);
        sViewsWithIds.put(R.id.bottomContainerDiscountBadge, 25);
        sViewsWithIds.put(R.id.bottomStore100PriceDiscountBadge, 26);
        sViewsWithIds.put(R.id.bottomStoreHostedDiscountEventBadge, 27);
        sViewsWithIds.put(R.id.bottomPassorderDiscountBadge, 28);
        sViewsWithIds.put(R.id.divider_menu_count, 29);
        sViewsWithIds.put(R.id.layout_count_container, 30);
        sViewsWithIds.put(R.id.btn_count_minus, 31);
        sViewsWithIds.put(R.id.btn_count_add, 32);
        sViewsWithIds.put(R.id.btnPriceReported, 33);
        sViewsWithIds.put(R.id.divider_category, 34);
        sViewsWithIds.put(R.id.rcv_option, 35);
        sViewsWithIds.put(R.id.containerPriceNonReported, 36);
        sViewsWithIds.put(R.id.btnPriceUnReported, 37);
        sViewsWithIds.put(R.id.layout_menu_sharing_marketing, 38);
        sViewsWithIds.put(R.id.appbar_menu_option, 39);
        sViewsWithIds.put(R.id.toolbar_menu_option, 40);
        sViewsWithIds.put(R.id.btnOrderTogether, 41);
        sViewsWithIds.put(R.id.imgOrderTogether, 42);
        sViewsWithIds.put(R.id.txtOrderTogether, 43);
        sViewsWithIds.put(R.id.layout_bottom_btns, 44);
        // The highest slot here is 45, so the array size of 46 passed to mapBindings covers every
        // index.
        sViewsWithIds.put(R.id.compose_view_loading, 45);
    }

    /**
     * mapBindings walks the root view tree and fills a 46-entry array, using sViewsWithIds for id
     * lookups. The private constructor then takes the views from that array.
     */
    public FragmentMenuOptionSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observed sources, ids 0 to 4 in onFieldChange. Each array slot is
     * cast to its view type in the order the superclass constructor declares its parameters. A
     * mismatch in that order would assign the wrong view or throw ClassCastException.
     */
    private FragmentMenuOptionSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[39]
            , (com.ralrarix.core_ui.views.menu.StoreHostedDiscountEventBadge) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.ralrarix.core_ui.views.menu.PassorderDiscountBadge) bindings[28]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (com.ralrarix.core_ui.views.menu.StoreHostedDiscountEventBadge) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[6]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[7]
            , (android.widget.LinearLayout) bindings[41]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[33]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[45]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[34]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[40]
            , (com.ralrarix.core_ui.views.menu.PassorderDiscountBadge) bindings[14]
            , (com.ralrarix.core_ui.views.menu.TakeoutDiscountBadge) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[24]
            , (android.widget.TextView) bindings[43]
            );
        // Clears the tags on the eight expression-bound views, slots 0 to 7, once mapBindings has
        // located them.
        this.btnImmediateOrder.setTag(null);
        this.btnMenuCart.setTag(null);
        this.containerPriceReported.setTag(null);
        this.imgMenu.setTag(null);
        this.layoutMenuBackground.setTag(null);
        this.layoutOuter.setTag(null);
        this.txtMenuCount.setTag(null);
        this.txtMenuTitle.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules a first full binding, so the views receive default values even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x40, and every mask
                // checked in executeBindings includes 0x40, so every update section runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set. It returns false right after executeBindings
            // clears the flags, until a change or setter marks something again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id this class uses for the viewModel variable, the same id it passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectViewModel ViewModel) {
        // A null model is accepted. Every read then yields null, so the count shows "0", the menu
        // background becomes GONE, the title and image get null, and the buttons get a null
        // activation value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in each source's mask (0x61, 0x62, 0x64, 0x68, 0x70). A new model
            // therefore re-reads all five sources and moves their observers to the new model's
            // streams. The background section keyed only on 0x40 is left alone.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 44, the view model, has changed. The next
        // line then schedules the rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings, 0 to 4. A true result tells the caller a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFoodName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFoodVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFoodImg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAllRequiredOptionSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMenuCount, int fieldId) {
        // Only a whole-value change, fieldId 0, marks bit 0x1. Other field ids are ignored and
        // return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFoodName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFoodName, int fieldId) {
        // Same pattern for foodName: a whole-value change sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFoodVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFoodVisible, int fieldId) {
        // Same pattern for isFoodVisible, which sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFoodImg(androidx.lifecycle.LiveData<java.lang.String> ViewModelFoodImg, int fieldId) {
        // Same pattern for foodImg, which sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllRequiredOptionSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAllRequiredOptionSelected, int fieldId) {
        // Same pattern for the StateFlow in slot 4, which sets bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMenuCount = null;
        java.lang.String viewModelMenuCountToString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFoodName = null;
        int viewModelFoodNameFoodVisibleBooleanPrimitiveFalseViewGONEInteger08 = 0;
        java.lang.String viewModelFoodNameGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsAllRequiredOptionSelectedValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFoodVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFoodImg = null;
        java.lang.Integer viewModelMenuCountGetValue = null;
        java.lang.Boolean viewModelIsFoodVisibleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAllRequiredOptionSelected = null;
        java.lang.String viewModelFoodImgGetValue = null;
        boolean viewModelFoodNameFoodVisibleBooleanPrimitiveFalseViewGONEInteger = false;

        // 0x7f covers bits 0 to 6, every bit the setters and callbacks can set. Bits 0x80 and
        // 0x100 are only ever set on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the menuCount bit 0x1, the new-model bit 0x20 and the full-rebind bit
            // 0x40. The same pattern holds for each section below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuCount
                        viewModelMenuCount = viewModel.getMenuCount();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or removes it when
                    // null. Later value changes then return through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelMenuCount);


                    // A missing model or a null value unboxes to 0, so txtMenuCount shows "0". A
                    // value of 3 becomes "3".
                    if (viewModelMenuCount != null) {
                        // read viewModel.menuCount.getValue()
                        viewModelMenuCountGetValue = viewModelMenuCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.menuCount.getValue())
                    viewModelMenuCountToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenuCountGetValue));
            }
            // 0x62 covers foodName, a new model or a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.foodName
                        viewModelFoodName = viewModel.getFoodName();
                    }
                    // Keeps slot 1 observing the current foodName LiveData. The value read next
                    // may be null, and null is passed as the title text.
                    updateLiveDataRegistration(1, viewModelFoodName);


                    if (viewModelFoodName != null) {
                        // read viewModel.foodName.getValue()
                        viewModelFoodNameGetValue = viewModelFoodName.getValue();
                    }
            }
            // 0x64 covers isFoodVisible. safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFoodVisible
                        viewModelIsFoodVisible = viewModel.isFoodVisible();
                    }
                    // Keeps slot 2 observing the current isFoodVisible LiveData.
                    updateLiveDataRegistration(2, viewModelIsFoodVisible);


                    if (viewModelIsFoodVisible != null) {
                        // read viewModel.isFoodVisible.getValue()
                        viewModelIsFoodVisibleGetValue = viewModelIsFoodVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFoodVisible.getValue())
                    viewModelFoodNameFoodVisibleBooleanPrimitiveFalseViewGONEInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFoodVisibleGetValue);
                // Records the chosen branch in the local copy only: 0x100 for true and 0x80 for
                // false. These bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelFoodNameFoodVisibleBooleanPrimitiveFalseViewGONEInteger) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFoodVisible.getValue()) ? 0 : View.GONE
                        viewModelFoodNameFoodVisibleBooleanPrimitiveFalseViewGONEInteger08 = ((viewModelFoodNameFoodVisibleBooleanPrimitiveFalseViewGONEInteger) ? (0) : (android.view.View.GONE));
            }
            // 0x68 covers foodImg. The string read here is null if the model or value is missing.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.foodImg
                        viewModelFoodImg = viewModel.getFoodImg();
                    }
                    // Keeps slot 3 observing the current foodImg LiveData.
                    updateLiveDataRegistration(3, viewModelFoodImg);


                    if (viewModelFoodImg != null) {
                        // read viewModel.foodImg.getValue()
                        viewModelFoodImgGetValue = viewModelFoodImg.getValue();
                    }
            }
            // 0x70 covers the required-option StateFlow. It is registered through
            // ViewDataBindingKtx rather than as LiveData, under slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAllRequiredOptionSelected
                        viewModelIsAllRequiredOptionSelected = viewModel.isAllRequiredOptionSelected();
                    }
                    // Passing null when the model is absent drops any earlier slot 4 registration,
                    // so an old model's flow no longer marks bit 0x10.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsAllRequiredOptionSelected);


                    if (viewModelIsAllRequiredOptionSelected != null) {
                        // read viewModel.isAllRequiredOptionSelected.getValue()
                        viewModelIsAllRequiredOptionSelectedValue = viewModelIsAllRequiredOptionSelected.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The immediate-order button and the cart button receive the same activation value,
            // which may be null.
            com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton.setActivated(this.btnImmediateOrder, viewModelIsAllRequiredOptionSelectedValue);
            com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton.setActivated(this.btnMenuCart, viewModelIsAllRequiredOptionSelectedValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This background uses only fixed color resources and constants, with no model input.
            // It is applied only on a full rebind.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.containerPriceReported, getColorFromResource(this.containerPriceReported, R.color.grey300), 12.0F, getColorFromResource(this.containerPriceReported, R.color.grey450), 1.0F);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Hands the current foodImg string, possibly null, and a null third argument to the
            // image-loading adapter.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgMenu, viewModelFoodImgGetValue, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // 0 is View.VISIBLE. The background shows when isFoodVisible is true and is GONE when
            // it is false or null.
            this.layoutMenuBackground.setVisibility(viewModelFoodNameFoodVisibleBooleanPrimitiveFalseViewGONEInteger08);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs when bit 0x1, 0x20 or 0x40 was set, reusing the string built in the 0x61
            // section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuCount, viewModelMenuCountToString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Sets the title to the foodName value read above, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuTitle, viewModelFoodNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.menuCount
        flag 1 (0x2L): viewModel.foodName
        flag 2 (0x4L): viewModel.isFoodVisible
        flag 3 (0x8L): viewModel.foodImg
        flag 4 (0x10L): viewModel.isAllRequiredOptionSelected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): viewModel.isFoodVisible.getValue() ? 0 : View.GONE (false)
        flag 8 (0x100L): viewModel.isFoodVisible.getValue() ? 0 : View.GONE (true)
    flag mapping end*/
}
