/*
 * Binds the store screen layout to two view models. It caches the layout's views and observes four
 * LiveData sources: the birthday friend count, its badge text, the gift tooltip flag and the store
 * info. Their values go into the store title, the mileage button, an unnamed image view and the
 * birthday-count text. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and recomputes only the
 * expressions whose mask overlaps them. A click on the unnamed image goes through the generated
 * callback to dismissGiftProductTooltip on the current view model.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityStoreKtBindingImpl extends ActivityStoreKtBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to a fixed slot in the bindings array,
     * slots 5 to 34. Slots 0 to 4 hold the views that do carry expressions, found by tag. That
     * makes 35 slots, matching the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.appbar_store, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.viewpager_store_image, 8);
        sViewsWithIds.put(R.id.indicator_store_img, 9);
        sViewsWithIds.put(R.id.ctn_addon, 10);
        sViewsWithIds.put(R.id.badgeStoreHostedEvent, 11);
        sViewsWithIds.put(R.id.img_badge_mileage, 12);
        sViewsWithIds.put(R.id.img_badge_eatin, 13);
        sViewsWithIds.put(R.id.img_badge_new, 14);
        sViewsWithIds.put(R.id.card_view_menu_count, 15);
        sViewsWithIds.put(R.id.txt_menu_count, 16);
        sViewsWithIds.put(R.id.card_view_receive_time, 17);
        sViewsWithIds.put(R.id.img_clock, 18);
        sViewsWithIds.put(R.id.txt_clock, 19);
        sViewsWithIds.put(R.id.txt_clock_sub, 20);
        sViewsWithIds.put(R.id.toolbar_store, 21);
        sViewsWithIds.put(R.id.btn_present, 22);
        sViewsWithIds.put(R.id.img_favorite_badge, 23);
        sViewsWithIds.put(R.id.rcv_container, 24);
        sViewsWithIds.put(R.id.lottie_coin_animation, 25);
        sViewsWithIds.put(R.id.tooltipStoreHostedEventDiscount, 26);
        sViewsWithIds.put(R.id.txtStoreHostedEventDiscountNameInGuideTooltip, 27);
        sViewsWithIds.put(R.id.txtStoreHostedEventDiscountPriceInGuideTooltip, 28);
        sViewsWithIds.put(R.id.layout_store_is_open, 29);
        sViewsWithIds.put(R.id.btn_eat_store, 30);
        sViewsWithIds.put(R.id.btn_take_out, 31);
        sViewsWithIds.put(R.id.layout_floating, 32);
        sViewsWithIds.put(R.id.card_bookmark_toast, 33);
        sViewsWithIds.put(R.id.txt_bookmark_toast, 34);
    }
    // views
    @Nullable
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Bits: 0x1 birthday count value, 0x2 tooltip flag value, 0x4 badge text value, 0x8 store info
     * value, 0x10 gift card friend view model replaced, 0x40 view model replaced, 0x80 everything.
     * Starting at -1 sets every bit, so the binding reports pending work before its first pass.
     * Every read and write is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 35-slot array, using sViewsWithIds for the
     * id-only views.
     */
    public ActivityStoreKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityStoreKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, ids 0 to 3, shared by
        // updateLiveDataRegistration and onFieldChange. Each cast index must match the slot
        // numbering above; a wrong index would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (com.ralrarix.designsystem.views.indicator.PassorderIndicator) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // The tags on the expression views were only used by mapBindings to locate them, so they
        // are cleared here. setRootTag then records this binding on the root so a later bind() on
        // it can find it.
        this.btnSaleMileage.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.swpContainer.setTag(null);
        this.txtBirthdayFriendCount.setTag(null);
        this.txtStoreTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Sets 0x80 so the first pass computes every expression and attaches the click listener.
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing, because 0x80 is part of every mask in executeBindings and
     * already covers all other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings.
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
     * Ids 13, 1 and 44 select the three declared variables. For any other id it returns false so
     * the caller knows this layout does not declare it. A value of the wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setGiftCardFriendViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.store.StoreKtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 belongs to masks 0x91 and 0x94. The next pass therefore re-reads both birthday
     * LiveData from the new model and moves observer slots 0 and 2 onto them.
     */
    @Override
    public void setGiftCardFriendViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel GiftCardFriendViewModel) {
        this.mGiftCardFriendViewModel = GiftCardFriendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, since executeBindings never reads mActivity.
     */
    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt Activity) {
        this.mActivity = Activity;
    }
    /**
     * Bit 0x40 belongs to masks 0xc2 and 0xc8. The tooltip flag and store info are re-read from
     * the new model, while the birthday expressions are skipped.
     */
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.store.StoreKtViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 count, 1 tooltip flag, 2
     * badge text, 3 store info. Returning true makes the base class request a rebind; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftCardFriendViewModelBirthdayFriendCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleGiftProductTooltip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGiftCardFriendViewModelBirthdayFriendCountBadgeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStoreInfo((androidx.lifecycle.MutableLiveData<com.ralrarix.domain.serialized.store.ResponseStore>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a value change. It sets 0x1, which of all masks only 0x91 and 0x95
     * match, so only the count's visibility is redone.
     */
    private boolean onChangeGiftCardFriendViewModelBirthdayFriendCount(androidx.lifecycle.LiveData<java.lang.Integer> GiftCardFriendViewModelBirthdayFriendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, matched by mask 0xc2, so only the unnamed image's visibility is redone.
     */
    private boolean onChangeViewModelVisibleGiftProductTooltip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleGiftProductTooltip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, matched by mask 0x94, so only the birthday text is redone.
     */
    private boolean onChangeGiftCardFriendViewModelBirthdayFriendCountBadgeText(androidx.lifecycle.LiveData<java.lang.String> GiftCardFriendViewModelBirthdayFriendCountBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, matched by mask 0xc8, so the title and mileage button are redone.
     */
    private boolean onChangeViewModelStoreInfo(androidx.lifecycle.MutableLiveData<com.ralrarix.domain.serialized.store.ResponseStore> ViewModelStoreInfo, int fieldId) {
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
        // Takes the flags and zeroes them in one locked step. A change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a model or LiveData is null: count 0,
        // text null, tooltip false.
        int androidxDatabindingViewDataBindingSafeUnboxGiftCardFriendViewModelBirthdayFriendCountGetValue = 0;
        java.lang.String giftCardFriendViewModelBirthdayFriendCountBadgeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> giftCardFriendViewModelBirthdayFriendCount = null;
        androidx.lifecycle.LiveData<java.lang.String> giftCardFriendViewModelBirthdayFriendCountBadgeText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleGiftProductTooltip = null;
        int viewModelVisibleGiftProductTooltipVisibility = 0;
        java.lang.Boolean viewModelVisibleGiftProductTooltipGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel giftCardFriendViewModel = mGiftCardFriendViewModel;
        java.lang.Integer integerValueOfAndroidxDatabindingViewDataBindingSafeUnboxGiftCardFriendViewModelBirthdayFriendCountGetValue = null;
        int txtBirthdayFriendCountAndroidInt4txtBirthdayFriendCountAndroidInt0 = 0;
        androidx.lifecycle.MutableLiveData<com.ralrarix.domain.serialized.store.ResponseStore> viewModelStoreInfo = null;
        com.syledex.mkseo.passorder.presentation.ui.store.StoreKtViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreInfoValueName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGiftProductTooltipGetValue = false;
        com.ralrarix.domain.serialized.store.ResponseStore ViewModelStoreInfoValue = null;
        java.lang.Object viewModelStoreInfoValueMileageData = null;
        boolean booleanValueOfViewModelStoreInfoValueMileageData = false;
        int viewModelStoreInfoValueMileageData_btnSaleMileageAndroidVisibleBtnSaleMileageAndroidGone = 0;

        // 0x95 = 0x80 | 0x10 | 0x4 | 0x1: any change that touches the gift card friend model or
        // its two LiveData.
        if ((dirtyFlags & 0x95L) != 0) {


            // Example: a null count value unboxes to 0, which is not > 0, so the text is INVISIBLE
            // and keeps its space; a value of 3 gives VISIBLE.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (giftCardFriendViewModel != null) {
                        // read GiftCardFriendViewModel.birthdayFriendCount
                        giftCardFriendViewModelBirthdayFriendCount = giftCardFriendViewModel.getBirthdayFriendCount();
                    }
                    // Runs even when the model is null, so the old observer on slot 0 is dropped
                    // rather than left on a stale LiveData.
                    updateLiveDataRegistration(0, giftCardFriendViewModelBirthdayFriendCount);


                    if (giftCardFriendViewModelBirthdayFriendCount != null) {
                        // read GiftCardFriendViewModel.birthdayFriendCount.getValue()
                        integerValueOfAndroidxDatabindingViewDataBindingSafeUnboxGiftCardFriendViewModelBirthdayFriendCountGetValue = giftCardFriendViewModelBirthdayFriendCount.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(GiftCardFriendViewModel.birthdayFriendCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxGiftCardFriendViewModelBirthdayFriendCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(integerValueOfAndroidxDatabindingViewDataBindingSafeUnboxGiftCardFriendViewModelBirthdayFriendCountGetValue);
                if((dirtyFlags & 0x91L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxGiftCardFriendViewModelBirthdayFriendCountGetValue > 0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(GiftCardFriendViewModel.birthdayFriendCount.getValue()) > 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    txtBirthdayFriendCountAndroidInt4txtBirthdayFriendCountAndroidInt0 = androidxDatabindingViewDataBindingSafeUnboxGiftCardFriendViewModelBirthdayFriendCountGetValue > 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }

            // The badge text stays null when the model, its LiveData or the current value is null.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (giftCardFriendViewModel != null) {
                        // read GiftCardFriendViewModel.birthdayFriendCountBadgeText
                        giftCardFriendViewModelBirthdayFriendCountBadgeText = giftCardFriendViewModel.getBirthdayFriendCountBadgeText();
                    }
                    updateLiveDataRegistration(2, giftCardFriendViewModelBirthdayFriendCountBadgeText);


                    if (giftCardFriendViewModelBirthdayFriendCountBadgeText != null) {
                        // read GiftCardFriendViewModel.birthdayFriendCountBadgeText.getValue()
                        giftCardFriendViewModelBirthdayFriendCountBadgeTextGetValue = giftCardFriendViewModelBirthdayFriendCountBadgeText.getValue();
                    }
                }
        }
        // 0xc2 = 0x80 | 0x40 | 0x2. A null or false flag gives GONE, so the image takes no space,
        // unlike the INVISIBLE used for the count.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.visibleGiftProductTooltip
                    viewModelVisibleGiftProductTooltip = viewModel.getVisibleGiftProductTooltip();
                }
                updateLiveDataRegistration(1, viewModelVisibleGiftProductTooltip);


                if (viewModelVisibleGiftProductTooltip != null) {
                    // read ViewModel.visibleGiftProductTooltip.getValue()
                    viewModelVisibleGiftProductTooltipGetValue = viewModelVisibleGiftProductTooltip.getValue();
                }


                // read ViewDataBinding.safeUnbox(ViewModel.visibleGiftProductTooltip.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGiftProductTooltipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGiftProductTooltipGetValue);
            if((dirtyFlags & 0xc2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGiftProductTooltipGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(ViewModel.visibleGiftProductTooltip.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelVisibleGiftProductTooltipVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGiftProductTooltipGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // 0xc8 = 0x80 | 0x40 | 0x8. The name and mileage data come from the same store info value,
        // so they share one mask.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.storeInfo
                    viewModelStoreInfo = viewModel.getStoreInfo();
                }
                updateLiveDataRegistration(3, viewModelStoreInfo);


                if (viewModelStoreInfo != null) {
                    // read ViewModel.storeInfo.getValue()
                    ViewModelStoreInfoValue = viewModelStoreInfo.getValue();
                }


                // With no store info value yet, name and mileage stay null: the title is set to
                // null and the mileage button becomes GONE.
                if (ViewModelStoreInfoValue != null) {
                    // read ViewModel.storeInfo.getValue().mileageData
                    viewModelStoreInfoValueMileageData = ViewModelStoreInfoValue.getMileageData();
                    // read ViewModel.storeInfo.getValue().name
                    viewModelStoreInfoValueName = ViewModelStoreInfoValue.getName();
                }


                // read ViewModel.storeInfo.getValue().mileageData != null
                booleanValueOfViewModelStoreInfoValueMileageData = viewModelStoreInfoValueMileageData != null;
            if((dirtyFlags & 0xc8L) != 0) {
                if(booleanValueOfViewModelStoreInfoValueMileageData) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ViewModel.storeInfo.getValue().mileageData != null ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelStoreInfoValueMileageData_btnSaleMileageAndroidVisibleBtnSaleMileageAndroidGone = (booleanValueOfViewModelStoreInfoValueMileageData) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Uses values computed in the 0xc8 block above, so this mask must stay identical to
            // that block's mask.
            this.btnSaleMileage.setVisibility(viewModelStoreInfoValueMileageData_btnSaleMileageAndroidVisibleBtnSaleMileageAndroidGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreTitle, viewModelStoreInfoValueName);
        }
        // Attached only on a full invalidation because mCallback14 is final and never needs
        // rebinding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback14);
        }
        // Visibility follows the tooltip flag, while clicks on the same view dismiss the tooltip
        // through the view model.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView4.setVisibility(viewModelVisibleGiftProductTooltipVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Setting the text does not change visibility; that is governed separately by the
            // count under mask 0x91.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBirthdayFriendCount, giftCardFriendViewModelBirthdayFriendCountBadgeTextGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Driven by the count, not the badge text, so a non-empty text can still be hidden
            // when the count is 0.
            this.txtBirthdayFriendCount.setVisibility(txtBirthdayFriendCountAndroidInt4txtBirthdayFriendCountAndroidInt0);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syledex.mkseo.passorder.presentation.ui.store.StoreKtViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback14, with id 1, is the only callback routed
        // here. A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dismissGiftProductTooltip();
        }
    }
}
