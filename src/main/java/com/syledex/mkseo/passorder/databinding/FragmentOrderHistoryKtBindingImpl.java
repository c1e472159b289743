/*
 * Binds the order-history screen's views to three variables: a fragment, a main view model and a
 * side-floating view model. Each setter and each observed LiveData or StateFlow sets one bit in
 * mDirtyFlags, and executeBindings later reads those bits to decide which view groups to recompute
 * and write. Six observable sources are tracked under local ids 0 to 5, and the same ids link the
 * registrations in executeBindings to the cases in onFieldChange. User input goes the other way:
 * the click and checked-change callbacks are installed once and forward to the fragment that is
 * current when they fire. Bits 0x40, 0x80 and 0x100 mark the fragment, side-floating view model
 * and view model, and 0x200 marks a full rebind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class FragmentOrderHistoryKtBindingImpl extends FragmentOrderHistoryKtBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener, com.syledex.mkseo.passorder.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Stays null because the layout includes no other layouts for the binding to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so views without a binding expression can
     * still be found by id during mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 32 are filled by id lookup; slots 0 to 16 hold the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_main, 17);
        sViewsWithIds.put(R.id.txt_title, 18);
        sViewsWithIds.put(R.id.vp_banner, 19);
        sViewsWithIds.put(R.id.dot_indicator, 20);
        sViewsWithIds.put(R.id.layout_mileage_info, 21);
        sViewsWithIds.put(R.id.radio_mileage, 22);
        sViewsWithIds.put(R.id.radio_recent, 23);
        sViewsWithIds.put(R.id.card_mileage_history, 24);
        sViewsWithIds.put(R.id.txt_available_title, 25);
        sViewsWithIds.put(R.id.txt_available_point_title, 26);
        sViewsWithIds.put(R.id.txt_available_coupon_title, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.ctn_date_dummy, 29);
        sViewsWithIds.put(R.id.layout_order_history_filter, 30);
        sViewsWithIds.put(R.id.divider_filter_layout, 31);
        sViewsWithIds.put(R.id.layout_empty, 32);
    }
    // views
    @NonNull
    private final android.widget.TextView txtMileageSummaryUnit;
    /**
     * These four views are bound through expressions but are not exposed by the base class, so
     * they are kept here for executeBindings to write to.
     */
    @NonNull
    private final android.widget.ImageView imgMileageSummaryIcon;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollMileageHistory;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutMileageSummary;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor and attached only in a full rebind, so each view keeps one
     * listener instance for the life of this binding.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback2;

    /**
     * The 33 passed to mapBindings is the size of the bindings array, one slot for each index 0 to
     * 32 used below.
     */
    public FragmentOrderHistoryKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same id table, because every cast
     * below relies on each slot index holding that exact view type.
     */
    private FragmentOrderHistoryKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable field ids, 0 to 5, that onFieldChange and the
        // registration calls in executeBindings use.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[31]
            , (me.relex.circleindicator.CircleIndicator3) bindings[20]
            , (com.ralrarix.feature.mileagemarket.custom.sidefloating.MileageMarketSideFloatingButton) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        // Tags on the expression-bound views are cleared once mapping has used them, so that the
        // views hold no binding tags afterwards.
        this.btnMileageHistorySummary.setTag(null);
        this.cardViewRecent.setTag(null);
        this.cardViewSelectPeriod.setTag(null);
        this.floatingMileageMarket.setTag(null);
        this.imgMileageBadge.setTag(null);
        // Slots 10, 13, 15 and 6 go into this class's own fields and not the base class's, so they
        // are read from the array here.
        this.txtMileageSummaryUnit = (android.widget.TextView) bindings[10];
        this.txtMileageSummaryUnit.setTag(null);
        this.imgMileageSummaryIcon = (android.widget.ImageView) bindings[13];
        this.imgMileageSummaryIcon.setTag(null);
        this.scrollMileageHistory = (androidx.core.widget.NestedScrollView) bindings[15];
        this.scrollMileageHistory.setTag(null);
        this.layoutMileageSummary = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.layoutMileageSummary.setTag(null);
        this.radioGroupFilter.setTag(null);
        this.rcvMileageStores.setTag(null);
        this.rcvOrder.setTag(null);
        this.swpMain.setTag(null);
        this.txtAvailableCoupon.setTag(null);
        this.txtAvailablePoint.setTag(null);
        this.txtMileageHistoryEmptyContents.setTag(null);
        this.txtPeriod.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledex.mkseo.passorder.generated.callback.OnCheckedChangeListener(this, 2);
        // Queues the first full bind, so listeners and every view group are set on the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in, which replaces the all-ones starting value of
     * mDirtyFlags; every executeBindings mask includes 0x200, so each group is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings; the lock matches the one
     * the setters and change handlers use to write mDirtyFlags.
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
     * The numeric ids are the same ones the setters pass to notifyPropertyChanged, so setting by
     * id and by setter behave the same.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type makes the cast throw ClassCastException instead of returning
        // false.
        if (9 == variableId) {
            setFragment((com.syledex.mkseo.passorder.presentation.ui.main.OrderHistoryFragmentKt) variable);
        }
        else if (38 == variableId) {
            setSideFloatingViewModel((com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel) variable);
        }
        else {
            // An unknown id is rejected by returning false so the caller can see that this layout
            // declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the fragment marks bit 0x40, but no view group in executeBindings depends on that
     * bit; the fragment is read only when a callback fires.
     */
    public void setFragment(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.OrderHistoryFragmentKt Fragment) {
        this.mFragment = Fragment;
        // The flag is set under the lock because executeBindings reads and clears mDirtyFlags
        // under the same lock, possibly from another thread.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it at once, so several setters in a row
        // lead to a single rebind.
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of mask 0x290, so a new side-floating view model makes the floating
     * button's visibility be read again.
     */
    public void setSideFloatingViewModel(@Nullable com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel SideFloatingViewModel) {
        this.mSideFloatingViewModel = SideFloatingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every mask from 0x301 to 0x320, so a new view model makes all of its five
     * observables be re-registered and read again.
     */
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called by the binding's observers with the local id given at registration; the returned true
     * is what asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the first argument of the registration calls in executeBindings,
        // for example 2 for isRecentMode and 5 for PeriodText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsableMileageInfo((androidx.lifecycle.LiveData<com.ralrarix.domain.model.user.TotalMileage>) object, fieldId);
            case 1 :
                return onChangeViewModelAllOrders((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.order.Order>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecentMode((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMileageSummaryEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSideFloatingViewModelOrderHistorySideFloatingVisibleState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPeriodText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 5 is not one of this binding's sources, so nothing is marked.
        return false;
    }
    /**
     * A LiveData change arrives as BR._all, which marks bit 0x1 so only the mileage summary group
     * is recomputed; any other field id is ignored.
     */
    private boolean onChangeViewModelUsableMileageInfo(androidx.lifecycle.LiveData<com.ralrarix.domain.model.user.TotalMileage> ViewModelUsableMileageInfo, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the block that toggles between the order list and the mileage-history scroll
     * view.
     */
    private boolean onChangeViewModelAllOrders(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.order.Order>> ViewModelAllOrders, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the block that recolors both filter cards, the period text and the summary
     * icon and unit.
     */
    private boolean onChangeViewModelIsRecentMode(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRecentMode, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the block that swaps between the mileage store list and the empty-state
     * views.
     */
    private boolean onChangeViewModelMileageSummaryEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMileageSummaryEmptyState, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is matched only by mask 0x290, so it affects the floating button's visibility and
     * nothing else.
     */
    private boolean onChangeSideFloatingViewModelOrderHistorySideFloatingVisibleState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> SideFloatingViewModelOrderHistorySideFloatingVisibleState, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is matched only by mask 0x320, so a new period string rewrites just txtPeriod.
     */
    private boolean onChangeViewModelPeriodText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPeriodText, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the view groups whose bits are set, computing every value first and writing
     * views afterwards. Each local starts at a default (null, false or 0), and a null view model
     * or null observable value leaves it at that default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one step, so a change that arrives during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass uses one consistent set even if a
        // setter runs at the same time.
        com.syledex.mkseo.passorder.presentation.ui.main.OrderHistoryFragmentKt fragment = mFragment;
        com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel sideFloatingViewModel = mSideFloatingViewModel;
        com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel viewModel = mViewModel;
        boolean usableMileageInfoCheckUsable = false;
        com.ralrarix.domain.model.user.TotalMileage usableMileageInfoValue = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.user.TotalMileage> viewModelUsableMileageInfo = null;
        int usableMileageInfoUsableMileageCoupon = 0;
        int usableMileageInfoUsablePoints = 0;
        java.lang.String usableMileageInfoUsableMileageCouponFormatMoney = null;
        java.lang.String usableMileageInfoUsablePointsFormatMoney = null;
        java.lang.String usableMileageInfoUsableMileageCouponFormatMoneyCount = null;
        java.lang.String usableMileageInfoUsablePointsFormatMoneyPoint = null;
        int usableMileageInfoCheckUsableViewConstantsVisibleViewConstantsGone = 0;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.order.Order>> viewModelAllOrders = null;
        java.util.List<com.ralrarix.domain.model.order.Order> viewModelAllOrdersValue = null;
        boolean viewModelAllOrdersSizeInt0 = false;
        int viewModelAllOrdersSizeInt0ViewConstantsVisibleViewConstantsGone = 0;
        int viewModelAllOrdersSizeInt0ViewConstantsGoneViewConstantsVisible = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRecentMode = null;
        java.lang.Boolean viewModelIsRecentModeGetValue = null;
        boolean viewModelIsRecentModeBoolean = false;
        int viewModelIsRecentModeBooleanCardViewRecentStrokeColor = 0;
        int viewModelIsRecentModeBooleanCardViewRecentBackgroundColor = 0;
        int viewModelIsRecentModeBooleanCardViewSelectPeriodStrokeColor = 0;
        int viewModelIsRecentModeBooleanCardViewSelectPeriodBackgroundColor = 0;
        int viewModelIsRecentModeBooleanTxtMileageSummaryUnitTextColor = 0;
        int viewModelIsRecentModeBooleanImgMileageSummaryIconTintColor = 0;
        int viewModelIsRecentModeBooleanTxtPeriodTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMileageSummaryEmptyState = null;
        java.lang.Boolean viewModelMileageSummaryEmptyStateGetValue = null;
        int viewModelMileageSummaryEmptyStateViewConstantsGone = 0;
        int viewModelMileageSummaryEmptyStateViewConstantsVisible = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPeriodText = null;
        java.lang.String viewModelPeriodTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> sideFloatingViewModelOrderHistorySideFloatingVisibleState = null;
        java.lang.Boolean sideFloatingViewModelOrderHistorySideFloatingVisibleStateGetValue = null;
        int floatingMileageMarketSideFloatingVisibleStateViewConstantsVisibleViewConstantsGone = 0;

        // 0x32f combines every bit that depends on the view model, so all view-model reads are
        // skipped when none of them changed.
        if ((dirtyFlags & 0x32fL) != 0) {


            // Example: a view model with a usable coupon count of 3 makes the coupon text
            // formatMoney(3) plus a unit suffix, and the points text formatMoney of the points
            // plus "P".
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.UsableMileageInfo
                        viewModelUsableMileageInfo = viewModel.getUsableMileageInfo();
                    }
                    // Registering under id 0 moves the observer to the current LiveData; with a
                    // null view model the null argument drops the old observer, so a replaced
                    // model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelUsableMileageInfo);


                    if (viewModelUsableMileageInfo != null) {
                        // read viewModel.UsableMileageInfo.getValue()
                        usableMileageInfoValue = viewModelUsableMileageInfo.getValue();
                    }


                    // If the LiveData holds no value, checkUsable stays false and both counts stay
                    // 0, so the summary layout is hidden and the texts show formatted zeros.
                    if (usableMileageInfoValue != null) {
                        // read viewModel.UsableMileageInfo.getValue().checkUsable()
                        usableMileageInfoCheckUsable = usableMileageInfoValue.checkUsable();
                        // read viewModel.UsableMileageInfo.getValue().UsableMileageCoupon
                        usableMileageInfoUsableMileageCoupon = usableMileageInfoValue.getUsableMileageCoupon();
                        // read viewModel.UsableMileageInfo.getValue().UsablePoints
                        usableMileageInfoUsablePoints = usableMileageInfoValue.getUsablePoints();
                    }
                // The extra bits recorded here go only into the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x301L) != 0) {
                    if(usableMileageInfoCheckUsable) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.UsableMileageInfo.getValue().checkUsable() ? View.VISIBLE : View.GONE
                    usableMileageInfoCheckUsableViewConstantsVisibleViewConstantsGone = (usableMileageInfoCheckUsable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                    // read viewModel.UsableMileageInfo.getValue().UsableMileageCoupon.formatMoney()
                    usableMileageInfoUsableMileageCouponFormatMoney = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(usableMileageInfoUsableMileageCoupon));
                    // read viewModel.UsableMileageInfo.getValue().UsablePoints.formatMoney()
                    usableMileageInfoUsablePointsFormatMoney = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(usableMileageInfoUsablePoints));

                    // read viewModel.UsableMileageInfo.getValue().UsableMileageCoupon.formatMoney() + "개"
                    usableMileageInfoUsableMileageCouponFormatMoneyCount = usableMileageInfoUsableMileageCouponFormatMoney + "\uac1c";
                    // read viewModel.UsableMileageInfo.getValue().UsablePoints.formatMoney() + "P"
                    usableMileageInfoUsablePointsFormatMoneyPoint = usableMileageInfoUsablePointsFormatMoney + "P";
            }

                // Example: a list of 3 orders gives size() > 0, so rcvOrder is VISIBLE and
                // scrollMileageHistory GONE; an empty list or a null value gives the opposite.
                if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allOrders
                        viewModelAllOrders = viewModel.getAllOrders();
                    }
                    // Re-registering on every pass through this block keeps the observer on
                    // whichever LiveData the current view model returns.
                    updateLiveDataRegistration(1, viewModelAllOrders);


                    if (viewModelAllOrders != null) {
                        // read viewModel.allOrders.getValue()
                        viewModelAllOrdersValue = viewModelAllOrders.getValue();
                    }


                    if (viewModelAllOrdersValue != null) {
                        // read viewModel.allOrders.getValue().size() > 0
                        viewModelAllOrdersSizeInt0 = viewModelAllOrdersValue.size() > 0;
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelAllOrdersSizeInt0) {
                            dirtyFlags |= 0xA0000000L;
                    }
                    else {
                            dirtyFlags |= 0x50000000L;
                    }
                }


                    // read viewModel.allOrders.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelAllOrdersSizeInt0ViewConstantsVisibleViewConstantsGone = (viewModelAllOrdersSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.allOrders.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    viewModelAllOrdersSizeInt0ViewConstantsGoneViewConstantsVisible = (viewModelAllOrdersSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }

                // StateFlow sources go through updateStateFlowRegistration and not
                // updateLiveDataRegistration, but they use the same local id scheme, here id 2.
                if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecentMode
                        viewModelIsRecentMode = viewModel.isRecentMode();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsRecentMode);


                    if (viewModelIsRecentMode != null) {
                        // read viewModel.isRecentMode.getValue()
                        viewModelIsRecentModeGetValue = viewModelIsRecentMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecentMode.getValue())
                    viewModelIsRecentModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecentModeGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // shows the non-recent styling.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelIsRecentModeBoolean) {
                            dirtyFlags |= 0xA0A802800L;
                    }
                    else {
                            dirtyFlags |= 0x505401400L;
                    }
                }

                    // The two cards are styled as opposites: in recent mode the recent card gets a
                    // grey800 fill with a transparent stroke, and the period card gets a white
                    // fill with a grey500 stroke; outside recent mode the fills and strokes swap.
                    if (viewModelIsRecentModeBoolean) {
                        // read isRecentMode ? @color/grey500 : @color/transparent
                        viewModelIsRecentModeBooleanCardViewSelectPeriodStrokeColor = getColorFromResource(cardViewSelectPeriod, R.color.grey500);
                    } else {
                        // read isRecentMode ? @color/grey500 : @color/transparent
                        viewModelIsRecentModeBooleanCardViewSelectPeriodStrokeColor = getColorFromResource(cardViewSelectPeriod, R.color.transparent);
                    }
                    if (viewModelIsRecentModeBoolean) {
                        // read isRecentMode ? @color/grey800 : @color/white
                        viewModelIsRecentModeBooleanImgMileageSummaryIconTintColor = getColorFromResource(imgMileageSummaryIcon, R.color.grey800);
                    } else {
                        // read isRecentMode ? @color/grey800 : @color/white
                        viewModelIsRecentModeBooleanImgMileageSummaryIconTintColor = getColorFromResource(imgMileageSummaryIcon, R.color.white);
                    }
                    if (viewModelIsRecentModeBoolean) {
                        // read isRecentMode ? @color/grey800 : @color/white
                        viewModelIsRecentModeBooleanCardViewRecentBackgroundColor = getColorFromResource(cardViewRecent, R.color.grey800);
                    } else {
                        // read isRecentMode ? @color/grey800 : @color/white
                        viewModelIsRecentModeBooleanCardViewRecentBackgroundColor = getColorFromResource(cardViewRecent, R.color.white);
                    }
                    if (viewModelIsRecentModeBoolean) {
                        // read isRecentMode ? @color/white : @color/grey800
                        viewModelIsRecentModeBooleanCardViewSelectPeriodBackgroundColor = getColorFromResource(cardViewSelectPeriod, R.color.white);
                    } else {
                        // read isRecentMode ? @color/white : @color/grey800
                        viewModelIsRecentModeBooleanCardViewSelectPeriodBackgroundColor = getColorFromResource(cardViewSelectPeriod, R.color.grey800);
                    }
                    if (viewModelIsRecentModeBoolean) {
                        // read isRecentMode ? @color/white : @color/grey800
                        viewModelIsRecentModeBooleanTxtMileageSummaryUnitTextColor = getColorFromResource(txtMileageSummaryUnit, R.color.white);
                    } else {
                        // read isRecentMode ? @color/white : @color/grey800
                        viewModelIsRecentModeBooleanTxtMileageSummaryUnitTextColor = getColorFromResource(txtMileageSummaryUnit, R.color.grey800);
                    }
                    if (viewModelIsRecentModeBoolean) {
                        // read isRecentMode ? @color/grey800 : @color/white
                        viewModelIsRecentModeBooleanTxtPeriodTextColor = getColorFromResource(txtPeriod, R.color.grey800);
                    } else {
                        // read isRecentMode ? @color/grey800 : @color/white
                        viewModelIsRecentModeBooleanTxtPeriodTextColor = getColorFromResource(txtPeriod, R.color.white);
                    }
                    // Colors are resolved from each target view's own context, so they follow that
                    // view's theme and configuration.
                    if (viewModelIsRecentModeBoolean) {
                        // read isRecentMode ? @color/transparent : @color/grey500
                        viewModelIsRecentModeBooleanCardViewRecentStrokeColor = getColorFromResource(cardViewRecent, R.color.transparent);
                    } else {
                        // read isRecentMode ? @color/transparent : @color/grey500
                        viewModelIsRecentModeBooleanCardViewRecentStrokeColor = getColorFromResource(cardViewRecent, R.color.grey500);
                    }
                }

                // A null state unboxes to false, which shows the filter and store list and hides
                // the badge and empty-contents text.
                if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MileageSummaryEmptyState
                        viewModelMileageSummaryEmptyState = viewModel.getMileageSummaryEmptyState();
                    }
                    updateLiveDataRegistration(3, viewModelMileageSummaryEmptyState);


                    if (viewModelMileageSummaryEmptyState != null) {
                        // read viewModel.MileageSummaryEmptyState.getValue()
                        viewModelMileageSummaryEmptyStateGetValue = viewModelMileageSummaryEmptyState.getValue();
                    }

                if((dirtyFlags & 0x308L) != 0) {
                    // The unboxed value is computed again for each ternary below, so all three use
                    // the same LiveData value read in this pass.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMileageSummaryEmptyStateGetValue)) {
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.MileageSummaryEmptyState.getValue()) ? View.GONE : View.VISIBLE
                    viewModelMileageSummaryEmptyStateViewConstantsGone = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMileageSummaryEmptyStateGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.MileageSummaryEmptyState.getValue()) ? View.VISIBLE : View.GONE
                    viewModelMileageSummaryEmptyStateViewConstantsVisible = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMileageSummaryEmptyStateGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                // Registered under id 5; if the view model or the flow is null, txtPeriod is set
                // to null text.
                if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PeriodText
                        viewModelPeriodText = viewModel.getPeriodText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelPeriodText);


                    if (viewModelPeriodText != null) {
                        // read viewModel.PeriodText.getValue()
                        viewModelPeriodTextGetValue = viewModelPeriodText.getValue();
                    }
                }
        }
        // 0x290 lies outside the view-model mask, so the floating button depends only on the
        // side-floating view model and its own flow.
        if ((dirtyFlags & 0x290L) != 0) {

                if (sideFloatingViewModel != null) {
                    // read sideFloatingViewModel.OrderHistorySideFloatingVisibleState
                    sideFloatingViewModelOrderHistorySideFloatingVisibleState = sideFloatingViewModel.getOrderHistorySideFloatingVisibleState();
                }
                // Passing null when the side-floating view model is absent removes the previous
                // flow's observer.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, sideFloatingViewModelOrderHistorySideFloatingVisibleState);


                if (sideFloatingViewModelOrderHistorySideFloatingVisibleState != null) {
                    // read sideFloatingViewModel.OrderHistorySideFloatingVisibleState.getValue()
                    sideFloatingViewModelOrderHistorySideFloatingVisibleStateGetValue = sideFloatingViewModelOrderHistorySideFloatingVisibleState.getValue();
                }

            if((dirtyFlags & 0x290L) != 0) {
                // A null or false state hides the floating button with GONE; only a true value
                // shows it.
                if(androidx.databinding.ViewDataBinding.safeUnbox(sideFloatingViewModelOrderHistorySideFloatingVisibleStateGetValue)) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(sideFloatingViewModel.OrderHistorySideFloatingVisibleState.getValue()) ? View.VISIBLE : View.GONE
                floatingMileageMarketSideFloatingVisibleStateViewConstantsVisibleViewConstantsGone = (androidx.databinding.ViewDataBinding.safeUnbox(sideFloatingViewModelOrderHistorySideFloatingVisibleStateGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // All seven color writes happen together because they come from the same isRecentMode
        // value; setDrawableColorTint is used for the icon tint instead of a direct view setter.
        if ((dirtyFlags & 0x304L) != 0) {

            this.cardViewRecent.setCardBackgroundColor(viewModelIsRecentModeBooleanCardViewRecentBackgroundColor);
            this.cardViewRecent.setStrokeColor(viewModelIsRecentModeBooleanCardViewRecentStrokeColor);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.setDrawableColorTint(this.imgMileageSummaryIcon, viewModelIsRecentModeBooleanImgMileageSummaryIconTintColor);
            this.cardViewSelectPeriod.setCardBackgroundColor(viewModelIsRecentModeBooleanCardViewSelectPeriodBackgroundColor);
            this.cardViewSelectPeriod.setStrokeColor(viewModelIsRecentModeBooleanCardViewSelectPeriodStrokeColor);
            this.txtMileageSummaryUnit.setTextColor(viewModelIsRecentModeBooleanTxtMileageSummaryUnitTextColor);
            this.txtPeriod.setTextColor(viewModelIsRecentModeBooleanTxtPeriodTextColor);
        }
        // Visibility and both texts are written together from the same TotalMileage snapshot, so
        // they cannot disagree within a pass.
        if ((dirtyFlags & 0x301L) != 0) {

            this.layoutMileageSummary.setVisibility(usableMileageInfoCheckUsableViewConstantsVisibleViewConstantsGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvailableCoupon, usableMileageInfoUsableMileageCouponFormatMoneyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvailablePoint, usableMileageInfoUsablePointsFormatMoneyPoint);
        }
        // Listeners are attached only when bit 0x200 is set, which happens when invalidateAll
        // runs, as it does once in the constructor.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnMileageHistorySummary.setOnClickListener(mCallback1);
            // Only the checked-change callback is attached; the null InverseBindingListener means
            // the checked button is not written back to any variable.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupFilter, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeriod, viewModelPeriodTextGetValue);
        }
        // Writes the visibility computed above from the side-floating state; GONE means the button
        // takes up no layout space.
        if ((dirtyFlags & 0x290L) != 0) {

            this.floatingMileageMarket.setVisibility(floatingMileageMarketSideFloatingVisibleStateViewConstantsVisibleViewConstantsGone);
        }
        // The badge and empty text take one visibility and the filter and store list take the
        // opposite, so exactly one of the two groups is shown.
        if ((dirtyFlags & 0x308L) != 0) {

            this.imgMileageBadge.setVisibility(viewModelMileageSummaryEmptyStateViewConstantsVisible);
            this.radioGroupFilter.setVisibility(viewModelMileageSummaryEmptyStateViewConstantsGone);
            this.rcvMileageStores.setVisibility(viewModelMileageSummaryEmptyStateViewConstantsGone);
            this.txtMileageHistoryEmptyContents.setVisibility(viewModelMileageSummaryEmptyStateViewConstantsVisible);
        }
        // rcvOrder and scrollMileageHistory always get opposite visibilities, so exactly one of
        // them is shown.
        if ((dirtyFlags & 0x302L) != 0) {

            this.rcvOrder.setVisibility(viewModelAllOrdersSizeInt0ViewConstantsVisibleViewConstantsGone);
            this.scrollMileageHistory.setVisibility(viewModelAllOrdersSizeInt0ViewConstantsGoneViewConstantsVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.syledex.mkseo.passorder.presentation.ui.main.OrderHistoryFragmentKt fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A null fragment, for example before setFragment is called, makes the click do nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // sourceId is not checked because mCallback1 is the only click callback created with
            // this binding as its listener.
            fragment.openMyPointActivity();
        }
    }
    /**
     * Receives the group and the newly checked button id from the OnCheckedChangeListener created
     * with source id 2.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // fragment
        com.syledex.mkseo.passorder.presentation.ui.main.OrderHistoryFragmentKt fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // Both listener arguments are passed on unchanged, so the fragment decides the filter
            // from the checked button id; with a null fragment the change is ignored.
            fragment.observeStoreMileageSummaryFilter(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
