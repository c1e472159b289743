/*
 * Binds the mileage post detail screen to a MileagePostInfoActivity and a
 * MileagePostInfoViewModel. It maps the layout's views into typed fields, observes ten LiveData or
 * StateFlow values of the view model, and writes the derived texts, colors and visibilities into
 * those views. Setters and observed values record what changed as bits in mDirtyFlags.
 * executeBindings later copies and clears those bits and updates only the views whose inputs
 * changed. Bits 0 to 12 name inputs, while higher bits live only inside one executeBindings pass
 * and mark which branch of a conditional must be read. Five click listeners route taps through
 * _internalCallbackOnClick to whichever activity is held when the tap happens.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralrarix.domain.model.mileagemarket.MileagePostItem;
import com.ralrarix.domain.serialized.store.ResponseStore;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.generated.callback.OnClickListener;
import com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnClickListener.Listener so the five listeners built in the constructor can all
 * forward to the single _internalCallbackOnClick, which tells them apart by a source id from 1 to
 * 5.
 */
public class ActivityMileagePostInfoBindingImpl extends ActivityMileagePostInfoBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the views that the binding never writes to or listens on fixed indices, 30 through 59,
     * in the 60-slot bindings array that mapBindings fills. The views at indices 0 to 29 are those
     * the binding updates or attaches listeners to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 30);
        sViewsWithIds.put(R.id.layout_appbar, 31);
        sViewsWithIds.put(R.id.toolbar_collapsing, 32);
        sViewsWithIds.put(R.id.viewpager_store_image, 33);
        sViewsWithIds.put(R.id.dot_indicator, 34);
        sViewsWithIds.put(R.id.layout_toolbar, 35);
        sViewsWithIds.put(R.id.scroll_container, 36);
        sViewsWithIds.put(R.id.layout_scroll_container, 37);
        sViewsWithIds.put(R.id.stateChipContainer, 38);
        sViewsWithIds.put(R.id.img_info_karrot_share_guide, 39);
        sViewsWithIds.put(R.id.tooltip_karrot_share_guide, 40);
        sViewsWithIds.put(R.id.layout_title, 41);
        sViewsWithIds.put(R.id.txt_remain_date_to_sale, 42);
        sViewsWithIds.put(R.id.card_mileage, 43);
        sViewsWithIds.put(R.id.progress_mileage, 44);
        sViewsWithIds.put(R.id.txt_mileage_point, 45);
        sViewsWithIds.put(R.id.img_mileage_point, 46);
        sViewsWithIds.put(R.id.divider_2, 47);
        sViewsWithIds.put(R.id.txt_karrot_share_caution_title, 48);
        sViewsWithIds.put(R.id.karrot_share_guide_divider, 49);
        sViewsWithIds.put(R.id.txt_karrot_share_caution, 50);
        sViewsWithIds.put(R.id.txt_caution_title, 51);
        sViewsWithIds.put(R.id.divider_3, 52);
        sViewsWithIds.put(R.id.layout_caution, 53);
        sViewsWithIds.put(R.id.layout_mileage_buy_tooltip, 54);
        sViewsWithIds.put(R.id.img_triangle, 55);
        sViewsWithIds.put(R.id.txt_mileage_buy_tooltip, 56);
        sViewsWithIds.put(R.id.card_tool_tip, 57);
        sViewsWithIds.put(R.id.tooltip_karrot_share_inducing, 58);
        sViewsWithIds.put(R.id.layout_btn, 59);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * mboundView12 and mboundView13 are not passed to the superclass constructor, so this class
     * keeps them itself. The image view receives the seller's profile picture and the text view
     * receives the seller's name.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each listener is built with a source id: mCallback100 is 1, 101 is 2, 102 is 3, 103 is 4 and
     * 104 is 5. The number in a field name is not its id, so read _internalCallbackOnClick against
     * the constructor, not against the names.
     */
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and fills a 60-slot array, placing the
     * views listed in sViewsWithIds at their given indices. The private constructor then casts
     * each slot to its typed field.
     */
    public ActivityMileagePostInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityMileagePostInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable slots to reserve. These are the
        // localFieldId values 0 to 9 that onFieldChange switches over and that executeBindings
        // registers with updateLiveDataRegistration or updateStateFlowRegistration.
        super(bindingComponent, root, 10
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[52]
            , (me.relex.circleindicator.CircleIndicator3) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[55]
            , (android.view.View) bindings[49]
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[44]
            , (android.widget.ScrollView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[32]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[40]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[58]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            );
        // mapBindings has already located these views, so their layout tags are cleared and no
        // longer carry binding markers.
        this.btnBuy.setTag(null);
        this.btnDelete.setTag(null);
        this.btnDetail.setTag(null);
        this.btnSub.setTag(null);
        this.cardItemPeriod.setTag(null);
        this.cardSalesUser.setTag(null);
        this.divider.setTag(null);
        this.imgCautionArrow.setTag(null);
        this.imgInfo.setTag(null);
        this.imgKarrotShareCautionArrow.setTag(null);
        this.layoutBottoms.setTag(null);
        this.layoutKarrot.setTag(null);
        this.layoutKarrotShareCaution.setTag(null);
        // Only these two views are cast here, because the superclass constructor does not take
        // them.
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.swpContainer.setTag(null);
        this.txtDiscountPercentage.setTag(null);
        this.txtExpiryTitle.setTag(null);
        this.txtMileageContents.setTag(null);
        this.txtMileageInfoTitle.setTag(null);
        this.txtMileagePercentageBadge.setTag(null);
        this.txtOriginalPrice.setTag(null);
        this.txtPeriodItemContents.setTag(null);
        this.txtPeriodItemTitle.setTag(null);
        this.txtPostTitle.setTag(null);
        this.txtPrice.setTag(null);
        this.txtReservePostBadge.setTag(null);
        this.txtSoldOut.setTag(null);
        this.txtStoreName.setTag(null);
        this.txtWaitPostBadge.setTag(null);
        // setRootTag marks the root view, the SwipeRefreshLayout at bindings[0], as belonging to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 2);
        mCallback104 = new OnClickListener(this, 5);
        mCallback102 = new OnClickListener(this, 3);
        mCallback103 = new OnClickListener(this, 4);
        // mDirtyFlags starts at -1, with every bit set. invalidateAll replaces that with 0x1000
        // alone before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Sets only bit 12 (0x1000), not each input bit. This is enough because every mask that guards
     * a view update in executeBindings includes 0x1000. One pass therefore recomputes every view
     * and also attaches the click listeners, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any bits already pending; 0x1000 alone already
                // forces every section to run.
                mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own pending bits. Any nonzero value counts as pending, including
     * a lone 0x400 left by setActivity.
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
     * Dispatches a variable by its id: 1 selects the activity and 44 the view model. Any other id
     * leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts throw ClassCastException if a caller passes an object of the wrong type for
        // either id.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks bit 0x400. No mask in executeBindings that updates a view
     * contains 0x400, so the rebind requested here changes no view by itself. The activity is read
     * only when a click arrives.
     */
    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own properties under id 1, the same id setVariable
        // maps to the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks 0x800, which every input mask includes. The next pass re-reads each value from the new
     * view model and points every observation slot at the new LiveData or StateFlow. With a null
     * view model, every read stays null and the views take their null-text, false and zero
     * branches.
     */
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * The base class calls this when the value observed in slot localFieldId changes. Each case
     * casts to the type that slot was registered with in executeBindings, and a true return makes
     * the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMyPostAndKarrot((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveMileagePercentageLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                // Slots 2 and 6 both watch viewModel.isMyPost. Slot 2 feeds the delete button and
                // is registered whenever 0x180c is dirty. Slot 6 feeds the buy button label and is
                // registered only when isMyPostAndKarrot is false.
                return onChangeViewModelIsMyPost((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMileagePostItemLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.model.mileagemarket.MileagePostItem>) object, fieldId);
            case 4 :
                return onChangeViewModelStoreLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.store.ResponseStore>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCouponSalePost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMyPost1((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMileageFastestExpiryText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMileageCardMinimumUseTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMileageCardTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0, the id the library uses for a whole-value change. It then ORs its
     * slot's bit, here 0x1, into mDirtyFlags under the same lock that executeBindings uses to take
     * and clear the flags. The nine handlers below follow this pattern with bits 0x2 through
     * 0x200.
     */
    private boolean onChangeViewModelIsMyPostAndKarrot(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsMyPostAndKarrot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveMileagePercentageLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSaveMileagePercentageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyPost(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsMyPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileagePostItemLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.model.mileagemarket.MileagePostItem> ViewModelMileagePostItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.store.ResponseStore> ViewModelStoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCouponSalePost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCouponSalePost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeViewModelIsMyPost, but for slot 6 and bit 0x40. When both slots are
     * registered, one isMyPost emission sets both 0x4 and 0x40.
     */
    private boolean onChangeViewModelIsMyPost1(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsMyPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileageFastestExpiryText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMileageFastestExpiryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileageCardMinimumUseTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelMileageCardMinimumUseTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileageCardTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelMileageCardTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The base class calls this when a requested rebind runs. It reads each input only when a mask
     * shows that the input or the view model changed, then writes results into views in a final
     * series of guarded blocks. A value computed under a mask is written under that same mask, so
     * views whose inputs did not change are left untouched.
     */
    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means a change that onFieldChange reports
        // during this pass sets a fresh bit. That change gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity activity = mActivity;
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoViewModel viewModel = mViewModel;
        StateFlow<Boolean> viewModelIsMyPostAndKarrot = null;
        Boolean viewModelIsMyPostAndKarrotGetValue = null;
        boolean viewModelIsMyPostAndKarrotValue = false;
        int viewModelIsMyPostAndKarrotViewVISIBLEViewGONE = 0;
        LiveData<Integer> viewModelSaveMileagePercentageLiveData = null;
        Integer viewModelSaveMileagePercentageLiveDataGetValue = null;
        boolean viewModelSaveMileagePercentageLiveDataInt80 = false;
        int viewModelSaveMileagePercentageLiveDataViewVISIBLEViewINVISIBLE = 0;
        StateFlow<Boolean> viewModelIsMyPost = null;
        Boolean viewModelIsMyPostGetValue = null;
        boolean viewModelIsMyPostValue = false;
        LiveData<MileagePostItem> viewModelMileagePostItemLiveData = null;
        MileagePostItem viewModelMileagePostItemLiveDataGetValue = null;
        MileagePostItem.SalesUserItem viewModelMileagePostItemLiveDataGetValueSalesUser = null;
        String viewModelMileagePostItemLiveDataGetValuePostingTitle = null;
        boolean viewModelMileagePostItemLiveDataGetValueIsPostWait = false;
        boolean viewModelMileagePostItemLiveDataGetValueIsReserveState = false;
        int viewModelMileagePostItemLiveDataGetValueOriginalPrice = 0;
        int viewModelMileagePostItemLiveDataGetValueSalesPrice = 0;
        int viewModelMileagePostItemLiveDataGetValueDiscountPercent = 0;
        boolean viewModelMileagePostItemLiveDataGetValueSalesPriceInt0 = false;
        int viewModelMileagePostItemLiveDataGetValueIsPostWaitViewVISIBLEViewGONE = 0;
        int viewModelMileagePostItemLiveDataGetValueIsReserveStateViewVISIBLEViewGONE = 0;
        String viewStringFormatViewModelMileagePostItemLiveDataGetValueOriginalPrice = null;
        String viewStringFormatViewModelMileagePostItemLiveDataGetValueDiscountPercent = null;
        String viewModelMileagePostItemLiveDataGetValueSalesUserGetName = null;
        String viewModelMileagePostItemLiveDataGetValueSalesUserGetProfileUrl = null;
        int viewModelMileagePostItemLiveDataGetValueSalesPriceInt0GREY800ORANGE500 = 0;
        int viewModelMileagePostItemLiveDataGetValueSalesPriceInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelMileagePostItemLiveDataGetValueIsSoldOut = false;
        int viewModelMileagePostItemLiveDataGetValueIsSoldOutViewGONEViewVISIBLE = 0;
        int viewModelMileagePostItemLiveDataGetValueIsSoldOutViewVISIBLEViewGONE = 0;
        LiveData<ResponseStore> viewModelStoreLiveData = null;
        ResponseStore viewModelStoreLiveDataGetValue = null;
        String viewModelStoreLiveDataGetValueGetName = null;
        LiveData<Boolean> viewModelIsCouponSalePost = null;
        Boolean viewModelIsCouponSalePostGetValue = null;
        boolean viewModelIsCouponSalePostValue = false;
        int viewModelIsCouponSalePostViewINVISIBLEViewVISIBLE = 0;
        LiveData<String> viewModelMileageFastestExpiryText = null;
        String viewModelMileageFastestExpiryTextGetValue = null;
        LiveData<String> viewModelMileageCardMinimumUseTextLiveData = null;
        String viewModelMileageCardMinimumUseTextLiveDataGetValue = null;
        LiveData<String> viewModelMileageCardTitleLiveData = null;
        String viewModelMileageCardTitleLiveDataGetValue = null;
        String viewStringFormatViewModelMileagePostItemLiveDataGetValueSalesPrice = null;
        boolean viewModelMileagePostItemLiveDataGetValueIsSoldOutNot = false;
        boolean viewModelMileagePostItemLiveDataGetValueIsDeletable = false;
        StateFlow<Boolean> viewModelIsMyPost1 = null;
        Boolean viewModelIsMyPost1GetValue = null;
        boolean viewModelIsMyPost1Value = false;
        String btnBuyText = null;
        boolean viewModelIsMyPostDeletable = false;
        int viewModelIsMyPostDeletableViewVISIBLEViewGONE = 0;
        boolean viewModelIsMyPostAndKarrotNotSoldOut = false;
        int viewModelIsMyPostAndKarrotNotSoldOutViewVISIBLEViewGONE = 0;
        String txtPriceText = null;
        boolean viewModelMileagePostItemLiveDataGetValueIsReserveState1 = false;
        int soldOutOrReserveStateViewGONEViewVISIBLE = 0;
        int soldOutOrCouponSalePostViewINVISIBLEViewVISIBLE = 0;

        // 0x1bff covers input bits 0 to 9, the view model bit 0x800 and the invalidateAll bit
        // 0x1000, but not the activity bit 0x400. A change of activity alone therefore skips every
        // input read.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1849 is the union of the three masks below that need isMyPostAndKarrot: 0x1841 for
            // the buy button label, 0x1809 for the karrot layout (which also depends on the post
            // item), and 0x1801 for the sub button and share-caution visibility.
            if ((dirtyFlags & 0x1849L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyPostAndKarrot
                        viewModelIsMyPostAndKarrot = viewModel.isMyPostAndKarrot();
                    }
                    // Pointing slot 0 at the current StateFlow makes its later emissions reach
                    // onChangeViewModelIsMyPostAndKarrot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsMyPostAndKarrot);


                    if (viewModelIsMyPostAndKarrot != null) {
                        // read viewModel.isMyPostAndKarrot.getValue()
                        viewModelIsMyPostAndKarrotGetValue = viewModelIsMyPostAndKarrot.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyPostAndKarrot.getValue())
                    viewModelIsMyPostAndKarrotValue = ViewDataBinding.safeUnbox(viewModelIsMyPostAndKarrotGetValue);
                // safeUnbox above turns a null value into false. When the label is being rebuilt,
                // a false value sets 0x200000000, which later makes the pass read isMyPost to
                // choose between the two remaining buy labels. A true value sets 0x400000000
                // instead, and no second read is needed.
                if((dirtyFlags & 0x1841L) != 0) {
                    if(viewModelIsMyPostAndKarrotValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // A true value sets 0x4000000000, which asks the pass to read the post's isSoldOut
                // for layoutKarrot. A false value skips that read, because the combined condition
                // is false anyway.
                if((dirtyFlags & 0x1809L) != 0) {
                    if(viewModelIsMyPostAndKarrotValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsMyPostAndKarrotValue) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // Applied to both btnSub and layoutKarrotShareCaution: VISIBLE when
                // isMyPostAndKarrot is true, GONE otherwise.
                if((dirtyFlags & 0x1801L) != 0) {
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyPostAndKarrot.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsMyPostAndKarrotViewVISIBLEViewGONE = ((viewModelIsMyPostAndKarrotValue) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // Drives the mileage percentage badge through slot 1, with a null value unboxed to 0.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSaveMileagePercentageLiveData()
                        viewModelSaveMileagePercentageLiveData = viewModel.getSaveMileagePercentageLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelSaveMileagePercentageLiveData);


                    if (viewModelSaveMileagePercentageLiveData != null) {
                        // read viewModel.getSaveMileagePercentageLiveData().getValue()
                        viewModelSaveMileagePercentageLiveDataGetValue = viewModelSaveMileagePercentageLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSaveMileagePercentageLiveData().getValue()) >= 80
                    viewModelSaveMileagePercentageLiveDataInt80 = (ViewDataBinding.safeUnbox(viewModelSaveMileagePercentageLiveDataGetValue) >= 80);
                // The threshold is inclusive. For example, 80 or 85 makes the badge VISIBLE, while
                // 79 or a null value makes it INVISIBLE, which keeps its layout space instead of
                // collapsing as GONE would.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelSaveMileagePercentageLiveDataInt80) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSaveMileagePercentageLiveData().getValue()) >= 80) ? (View.VISIBLE) : (View.INVISIBLE)
                    viewModelSaveMileagePercentageLiveDataViewVISIBLEViewINVISIBLE = ((viewModelSaveMileagePercentageLiveDataInt80) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            // Reads isMyPost through slot 2 for the delete button. The mask 0x180c fires on either
            // isMyPost (0x4) or the post item (0x8), since the button depends on both.
            if ((dirtyFlags & 0x180cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyPost
                        viewModelIsMyPost = viewModel.isMyPost();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsMyPost);


                    if (viewModelIsMyPost != null) {
                        // read viewModel.isMyPost.getValue()
                        viewModelIsMyPostGetValue = viewModelIsMyPost.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyPost.getValue())
                    viewModelIsMyPostValue = ViewDataBinding.safeUnbox(viewModelIsMyPostGetValue);
                // A true isMyPost sets 0x4000, which later gates reading the post's isDeletable. A
                // false one leaves isDeletable unread, because the button stays GONE.
                if((dirtyFlags & 0x180cL) != 0) {
                    if(viewModelIsMyPostValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // 0x1828 fires on the post item (0x8) or on isCouponSalePost (0x20), because imgInfo
            // combines the post's sold-out state with the coupon flag. The nested 0x1808 block
            // reads the fields that depend on the post alone.
            if ((dirtyFlags & 0x1828L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getMileagePostItemLiveData()
                        viewModelMileagePostItemLiveData = viewModel.getMileagePostItemLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelMileagePostItemLiveData);


                    if (viewModelMileagePostItemLiveData != null) {
                        // read viewModel.getMileagePostItemLiveData().getValue()
                        viewModelMileagePostItemLiveDataGetValue = viewModelMileagePostItemLiveData.getValue();
                    }
                if((dirtyFlags & 0x1808L) != 0) {


                        // With a null post item, every field keeps its default: a null title and
                        // seller, false flags and zero prices. These then select the hidden-badge,
                        // zero-price and unsold branches below.
                        if (viewModelMileagePostItemLiveDataGetValue != null) {
                            // read viewModel.getMileagePostItemLiveData().getValue().getPostingTitle()
                            viewModelMileagePostItemLiveDataGetValuePostingTitle = viewModelMileagePostItemLiveDataGetValue.getPostingTitle();
                            // read viewModel.getMileagePostItemLiveData().getValue().isPostWait
                            viewModelMileagePostItemLiveDataGetValueIsPostWait = viewModelMileagePostItemLiveDataGetValue.isPostWait();
                            // read viewModel.getMileagePostItemLiveData().getValue().getSalesUser()
                            viewModelMileagePostItemLiveDataGetValueSalesUser = viewModelMileagePostItemLiveDataGetValue.getSalesUser();
                            // read viewModel.getMileagePostItemLiveData().getValue().isReserveState
                            viewModelMileagePostItemLiveDataGetValueIsReserveState = viewModelMileagePostItemLiveDataGetValue.isReserveState();
                            // read viewModel.getMileagePostItemLiveData().getValue().getOriginalPrice()
                            viewModelMileagePostItemLiveDataGetValueOriginalPrice = viewModelMileagePostItemLiveDataGetValue.getOriginalPrice();
                            // read viewModel.getMileagePostItemLiveData().getValue().getSalesPrice()
                            viewModelMileagePostItemLiveDataGetValueSalesPrice = viewModelMileagePostItemLiveDataGetValue.getSalesPrice();
                            // read viewModel.getMileagePostItemLiveData().getValue().getDiscountPercent()
                            viewModelMileagePostItemLiveDataGetValueDiscountPercent = viewModelMileagePostItemLiveDataGetValue.getDiscountPercent();
                        }
                    // isPostWait and isReserveState each set one of a pair of branch bits. The
                    // wait and reserve badges are VISIBLE exactly when their flag is true, and
                    // GONE otherwise.
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelMileagePostItemLiveDataGetValueIsPostWait) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelMileagePostItemLiveDataGetValueIsReserveState) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                        // read (viewModel.getMileagePostItemLiveData().getValue().isPostWait) ? (View.VISIBLE) : (View.GONE)
                        viewModelMileagePostItemLiveDataGetValueIsPostWaitViewVISIBLEViewGONE = ((viewModelMileagePostItemLiveDataGetValueIsPostWait) ? (View.VISIBLE) : (View.GONE));
                        // read (viewModel.getMileagePostItemLiveData().getValue().isReserveState) ? (View.VISIBLE) : (View.GONE)
                        viewModelMileagePostItemLiveDataGetValueIsReserveStateViewVISIBLEViewGONE = ((viewModelMileagePostItemLiveDataGetValueIsReserveState) ? (View.VISIBLE) : (View.GONE));
                        // read ExtensionKt.formatMoney(viewModel.getMileagePostItemLiveData().getValue().getOriginalPrice())
                        viewStringFormatViewModelMileagePostItemLiveDataGetValueOriginalPrice = ExtensionKt.formatMoney(Integer.valueOf(viewModelMileagePostItemLiveDataGetValueOriginalPrice));
                        // read (viewModel.getMileagePostItemLiveData().getValue().getSalesPrice() > 0)
                        viewModelMileagePostItemLiveDataGetValueSalesPriceInt0 = (viewModelMileagePostItemLiveDataGetValueSalesPrice > 0);
                        // read Integer.toString(viewModel.getMileagePostItemLiveData().getValue().getDiscountPercent())
                        viewStringFormatViewModelMileagePostItemLiveDataGetValueDiscountPercent = java.lang.Integer.toString(viewModelMileagePostItemLiveDataGetValueDiscountPercent);
                    // A sales price above zero sets 0x100000000000, so the formatted sale price is
                    // built only when it will be shown. For a price of 0 or less, the price text
                    // becomes the fixed "무료나눔" literal and the discount badge is GONE.
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelMileagePostItemLiveDataGetValueSalesPriceInt0) {
                                dirtyFlags |= 0x10100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8080000000000L;
                        }
                    }

                        // The seller name and profile url are read only when the seller object
                        // exists; otherwise both reach the views as null. Below, the original
                        // price gets "원" appended after formatMoney, and the discount gets "%", so
                        // a discount of 15 shows as "15%". The price color resolves to grey800 for
                        // a positive price and to orange500 otherwise.
                        if (viewModelMileagePostItemLiveDataGetValueSalesUser != null) {
                            // read viewModel.getMileagePostItemLiveData().getValue().getSalesUser().getName()
                            viewModelMileagePostItemLiveDataGetValueSalesUserGetName = viewModelMileagePostItemLiveDataGetValueSalesUser.getName();
                            // read viewModel.getMileagePostItemLiveData().getValue().getSalesUser().getProfileUrl()
                            viewModelMileagePostItemLiveDataGetValueSalesUserGetProfileUrl = viewModelMileagePostItemLiveDataGetValueSalesUser.getProfileUrl();
                        }
                        // read ExtensionKt.formatMoney(viewModel.getMileagePostItemLiveData().getValue().getOriginalPrice()) + '원'
                        viewStringFormatViewModelMileagePostItemLiveDataGetValueOriginalPrice = viewStringFormatViewModelMileagePostItemLiveDataGetValueOriginalPrice + "원";
                        // read (viewModel.getMileagePostItemLiveData().getValue().getSalesPrice() > 0) ? (R.color.grey800) : (R.color.orange500)
                        viewModelMileagePostItemLiveDataGetValueSalesPriceInt0GREY800ORANGE500 = getColorFromResource(txtPrice, ((viewModelMileagePostItemLiveDataGetValueSalesPriceInt0) ? (R.color.grey800) : (R.color.orange500)));
                        // read (viewModel.getMileagePostItemLiveData().getValue().getSalesPrice() > 0) ? (View.VISIBLE) : (View.GONE)
                        viewModelMileagePostItemLiveDataGetValueSalesPriceInt0ViewVISIBLEViewGONE = ((viewModelMileagePostItemLiveDataGetValueSalesPriceInt0) ? (View.VISIBLE) : (View.GONE));
                        // read Integer.toString(viewModel.getMileagePostItemLiveData().getValue().getDiscountPercent()) + '%'
                        viewStringFormatViewModelMileagePostItemLiveDataGetValueDiscountPercent = viewStringFormatViewModelMileagePostItemLiveDataGetValueDiscountPercent + "%";
                }

                    // isSoldOut is read whenever the 0x1828 block runs, not only under 0x1808,
                    // because imgInfo's 0x1828 update also needs it.
                    if (viewModelMileagePostItemLiveDataGetValue != null) {
                        // read viewModel.getMileagePostItemLiveData().getValue().isSoldOut
                        viewModelMileagePostItemLiveDataGetValueIsSoldOut = viewModelMileagePostItemLiveDataGetValue.isSoldOut();
                    }
                // For an unsold post, the bits set here include 0x80000, which later triggers
                // reading isReserveState for layoutBottoms. A sold-out post skips that read,
                // because the layout is hidden either way.
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelMileagePostItemLiveDataGetValueIsSoldOut) {
                            dirtyFlags |= 0x1000010100000L;
                    }
                    else {
                            dirtyFlags |= 0x800008080000L;
                    }
                }
                // For an unsold post with 0x1828 dirty, 0x8000000000 is set, so isCouponSalePost
                // is read later for imgInfo.
                if((dirtyFlags & 0x1828L) != 0) {
                    if(viewModelMileagePostItemLiveDataGetValueIsSoldOut) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // A sold-out post hides cardItemPeriod, divider and txtExpiryTitle (GONE) and
                // shows txtSoldOut. An unsold post does the reverse.
                if((dirtyFlags & 0x1808L) != 0) {
                    // read (viewModel.getMileagePostItemLiveData().getValue().isSoldOut) ? (View.GONE) : (View.VISIBLE)
                    viewModelMileagePostItemLiveDataGetValueIsSoldOutViewGONEViewVISIBLE = ((viewModelMileagePostItemLiveDataGetValueIsSoldOut) ? (View.GONE) : (View.VISIBLE));
                    // read (viewModel.getMileagePostItemLiveData().getValue().isSoldOut) ? (View.VISIBLE) : (View.GONE)
                    viewModelMileagePostItemLiveDataGetValueIsSoldOutViewVISIBLEViewGONE = ((viewModelMileagePostItemLiveDataGetValueIsSoldOut) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // The store name is read through slot 4. A null LiveData, a null store or a null view
            // model all leave the name null.
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getStoreLiveData()
                        viewModelStoreLiveData = viewModel.getStoreLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelStoreLiveData);


                    if (viewModelStoreLiveData != null) {
                        // read viewModel.getStoreLiveData().getValue()
                        viewModelStoreLiveDataGetValue = viewModelStoreLiveData.getValue();
                    }


                    if (viewModelStoreLiveDataGetValue != null) {
                        // read viewModel.getStoreLiveData().getValue().getName()
                        viewModelStoreLiveDataGetValueGetName = viewModelStoreLiveDataGetValue.getName();
                    }
            }

            // btnDetail becomes INVISIBLE for a coupon sale post and VISIBLE otherwise, with a
            // null value counted as false.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCouponSalePost()
                        viewModelIsCouponSalePost = viewModel.isCouponSalePost();
                    }
                    updateLiveDataRegistration(5, viewModelIsCouponSalePost);


                    if (viewModelIsCouponSalePost != null) {
                        // read viewModel.isCouponSalePost().getValue()
                        viewModelIsCouponSalePostGetValue = viewModelIsCouponSalePost.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCouponSalePost().getValue())
                    viewModelIsCouponSalePostValue = ViewDataBinding.safeUnbox(viewModelIsCouponSalePostGetValue);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelIsCouponSalePostValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCouponSalePost().getValue())) ? (View.INVISIBLE) : (View.VISIBLE)
                    viewModelIsCouponSalePostViewINVISIBLEViewVISIBLE = ((viewModelIsCouponSalePostValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // The expiry text here, and the minimum-use text and card title that follow, are
            // passed to their TextViews unchanged, each observed through its own slot (7, 8 and
            // 9).
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMileageFastestExpiryText()
                        viewModelMileageFastestExpiryText = viewModel.getMileageFastestExpiryText();
                    }
                    updateLiveDataRegistration(7, viewModelMileageFastestExpiryText);


                    if (viewModelMileageFastestExpiryText != null) {
                        // read viewModel.getMileageFastestExpiryText().getValue()
                        viewModelMileageFastestExpiryTextGetValue = viewModelMileageFastestExpiryText.getValue();
                    }
            }

            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMileageCardMinimumUseTextLiveData()
                        viewModelMileageCardMinimumUseTextLiveData = viewModel.getMileageCardMinimumUseTextLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelMileageCardMinimumUseTextLiveData);


                    if (viewModelMileageCardMinimumUseTextLiveData != null) {
                        // read viewModel.getMileageCardMinimumUseTextLiveData().getValue()
                        viewModelMileageCardMinimumUseTextLiveDataGetValue = viewModelMileageCardMinimumUseTextLiveData.getValue();
                    }
            }

            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMileageCardTitleLiveData()
                        viewModelMileageCardTitleLiveData = viewModel.getMileageCardTitleLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelMileageCardTitleLiveData);


                    if (viewModelMileageCardTitleLiveData != null) {
                        // read viewModel.getMileageCardTitleLiveData().getValue()
                        viewModelMileageCardTitleLiveDataGetValue = viewModelMileageCardTitleLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000000000L) != 0) {

                // read ExtensionKt.formatMoney(viewModel.getMileagePostItemLiveData().getValue().getSalesPrice()) + '원'
                viewStringFormatViewModelMileagePostItemLiveDataGetValueSalesPrice = ExtensionKt.formatMoney(Integer.valueOf(viewModelMileagePostItemLiveDataGetValueSalesPrice)) + "원";
        }
        // Second-stage read of the post item, run when either branch bit asks for one of its
        // fields: 0x4000000000 for isSoldOut, used by layoutKarrot, or 0x4000 for isDeletable,
        // used by btnDelete. Slot 3 is registered again with whatever LiveData the view model
        // returns.
        if ((dirtyFlags & 0x4000004000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getMileagePostItemLiveData()
                    viewModelMileagePostItemLiveData = viewModel.getMileagePostItemLiveData();
                }
                updateLiveDataRegistration(3, viewModelMileagePostItemLiveData);


                if (viewModelMileagePostItemLiveData != null) {
                    // read viewModel.getMileagePostItemLiveData().getValue()
                    viewModelMileagePostItemLiveDataGetValue = viewModelMileagePostItemLiveData.getValue();
                }
            // The sold-out branch bits repeat those of the main post block, and the negated value
            // becomes the condition for layoutKarrot.
            if((dirtyFlags & 0x4000000000L) != 0) {


                    if (viewModelMileagePostItemLiveDataGetValue != null) {
                        // read viewModel.getMileagePostItemLiveData().getValue().isSoldOut
                        viewModelMileagePostItemLiveDataGetValueIsSoldOut = viewModelMileagePostItemLiveDataGetValue.isSoldOut();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelMileagePostItemLiveDataGetValueIsSoldOut) {
                            dirtyFlags |= 0x1000010100000L;
                    }
                    else {
                            dirtyFlags |= 0x800008080000L;
                    }
                }
                if((dirtyFlags & 0x1828L) != 0) {
                    if(viewModelMileagePostItemLiveDataGetValueIsSoldOut) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // read !viewModel.getMileagePostItemLiveData().getValue().isSoldOut
                    viewModelMileagePostItemLiveDataGetValueIsSoldOutNot = !viewModelMileagePostItemLiveDataGetValueIsSoldOut;
            }
            // isDeletable is read only when isMyPost is true (0x4000); for anyone else's post it
            // stays false.
            if((dirtyFlags & 0x4000L) != 0) {

                if(viewModelMileagePostItemLiveDataGetValue != null) {
                        // read viewModel.getMileagePostItemLiveData().getValue().isDeletable
                        viewModelMileagePostItemLiveDataGetValueIsDeletable = viewModelMileagePostItemLiveDataGetValue.isDeletable();
                }
            }
        }
        // Runs only while the buy label is being rebuilt and isMyPostAndKarrot is false. isMyPost,
        // observed through slot 6, picks "공유하기" when true and "구매하기" when false.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMyPost
                    viewModelIsMyPost1 = viewModel.isMyPost();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsMyPost1);


                if (viewModelIsMyPost1 != null) {
                    // read viewModel.isMyPost.getValue()
                    viewModelIsMyPost1GetValue = viewModelIsMyPost1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyPost.getValue())
                viewModelIsMyPost1Value = ViewDataBinding.safeUnbox(viewModelIsMyPost1GetValue);
            if((dirtyFlags & 0x200000000L) != 0) {
                if(viewModelIsMyPost1Value) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyPost.getValue())) ? ("공유하기") : ("구매하기")
                btnBuyText = ((viewModelIsMyPost1Value) ? ("공유하기") : ("구매하기"));
        }
        // The delete button is VISIBLE only when the post is the user's own and deletable. With
        // isMyPost false, the result is false without isDeletable being read.
        if ((dirtyFlags & 0x180cL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyPost.getValue())) ? (viewModel.getMileagePostItemLiveData().getValue().isDeletable) : (false)
                viewModelIsMyPostDeletable = ((viewModelIsMyPostValue) ? (viewModelMileagePostItemLiveDataGetValueIsDeletable) : (false));
            if((dirtyFlags & 0x180cL) != 0) {
                if(viewModelIsMyPostDeletable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                viewModelIsMyPostDeletableViewVISIBLEViewGONE = ((viewModelIsMyPostDeletable) ? (View.VISIBLE) : (View.GONE));
        }
        // Final label choice. For example, isMyPostAndKarrot true gives "적립 전달하기" whatever
        // isMyPost is; false with isMyPost true gives "공유하기"; both false gives "구매하기". Outside
        // this mask the label is set to null, but btnBuy's text is written only under the same
        // mask, so that null never reaches the button.
        if ((dirtyFlags & 0x1841L) != 0) {

            // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyPostAndKarrot.getValue())) ? ("적립 전달하기") : (btnBuyText)
            btnBuyText = ((viewModelIsMyPostAndKarrotValue) ? ("적립 전달하기") : (btnBuyText));
        }
        else {
            btnBuyText = null;
        }
        // layoutKarrot is VISIBLE only when isMyPostAndKarrot is true and the post is not sold
        // out. A sold-out post therefore hides it, even though the share caution driven by
        // isMyPostAndKarrot alone stays visible.
        if ((dirtyFlags & 0x1809L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyPostAndKarrot.getValue())) ? (!viewModel.getMileagePostItemLiveData().getValue().isSoldOut) : (false)
                viewModelIsMyPostAndKarrotNotSoldOut = ((viewModelIsMyPostAndKarrotValue) ? (viewModelMileagePostItemLiveDataGetValueIsSoldOutNot) : (false));
            if((dirtyFlags & 0x1809L) != 0) {
                if(viewModelIsMyPostAndKarrotNotSoldOut) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                viewModelIsMyPostAndKarrotNotSoldOutViewVISIBLEViewGONE = ((viewModelIsMyPostAndKarrotNotSoldOut) ? (View.VISIBLE) : (View.GONE));
        }
        // The price text uses the formatted sale price for a positive price and the "무료나눔" literal
        // otherwise. The formatted string is only built in the positive case.
        if ((dirtyFlags & 0x1808L) != 0) {

                // read (viewModel.getMileagePostItemLiveData().getValue().getSalesPrice() > 0) ? (ExtensionKt.formatMoney(viewModel.getMileagePostItemLiveData().getValue().getSalesPrice()) + '원') : ("무료나눔")
                txtPriceText = ((viewModelMileagePostItemLiveDataGetValueSalesPriceInt0) ? (viewStringFormatViewModelMileagePostItemLiveDataGetValueSalesPrice) : ("무료나눔"));
        }
        // Reached only for unsold posts (0x80000). It reads isReserveState into a separate local,
        // which the next step combines with the sold-out state.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModelMileagePostItemLiveDataGetValue != null) {
                    // read viewModel.getMileagePostItemLiveData().getValue().isReserveState
                    viewModelMileagePostItemLiveDataGetValueIsReserveState1 = viewModelMileagePostItemLiveDataGetValue.isReserveState();
                }
        }
        // Reached only for unsold posts when imgInfo needs updating. isCouponSalePost is read
        // again through slot 5, because the earlier read ran only under 0x1820 and may not have
        // happened on this pass.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCouponSalePost()
                    viewModelIsCouponSalePost = viewModel.isCouponSalePost();
                }
                updateLiveDataRegistration(5, viewModelIsCouponSalePost);


                if (viewModelIsCouponSalePost != null) {
                    // read viewModel.isCouponSalePost().getValue()
                    viewModelIsCouponSalePostGetValue = viewModelIsCouponSalePost.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCouponSalePost().getValue())
                viewModelIsCouponSalePostValue = ViewDataBinding.safeUnbox(viewModelIsCouponSalePostGetValue);
            if((dirtyFlags & 0x1820L) != 0) {
                if(viewModelIsCouponSalePostValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // layoutBottoms is GONE when the post is sold out or reserved, and VISIBLE otherwise. For
        // example, an unsold reserved post hides it, and an unsold unreserved one shows it.
        if ((dirtyFlags & 0x1808L) != 0) {

                // read viewModel.getMileagePostItemLiveData().getValue().isSoldOut() ? true : viewModel.getMileagePostItemLiveData().getValue().isReserveState()
                viewModelMileagePostItemLiveDataGetValueIsReserveState1 = ((viewModelMileagePostItemLiveDataGetValueIsSoldOut) ? (true) : (viewModelMileagePostItemLiveDataGetValueIsReserveState1));
            if((dirtyFlags & 0x1808L) != 0) {
                if(viewModelMileagePostItemLiveDataGetValueIsReserveState1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                soldOutOrReserveStateViewGONEViewVISIBLE = ((viewModelMileagePostItemLiveDataGetValueIsReserveState1) ? (View.GONE) : (View.VISIBLE));
        }
        // Overwrites viewModelIsCouponSalePostValue with "sold out or coupon sale". This step must
        // stay after btnDetail's visibility was taken from the raw coupon flag. imgInfo becomes
        // INVISIBLE when either condition is true.
        if ((dirtyFlags & 0x1828L) != 0) {

                // read viewModel.getMileagePostItemLiveData().getValue().isSoldOut() ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCouponSalePost().getValue())
                viewModelIsCouponSalePostValue = ((viewModelMileagePostItemLiveDataGetValueIsSoldOut) ? (true) : (viewModelIsCouponSalePostValue));
            if((dirtyFlags & 0x1828L) != 0) {
                if(viewModelIsCouponSalePostValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                soldOutOrCouponSalePostViewINVISIBLEViewVISIBLE = ((viewModelIsCouponSalePostValue) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // Listeners are attached only on passes carrying 0x1000, which invalidateAll sets.
            // That happens once at construction and again after any later invalidateAll.
            this.btnBuy.setOnClickListener(mCallback104);
            this.btnDetail.setOnClickListener(mCallback101);
            this.cardSalesUser.setOnClickListener(mCallback100);
            this.imgCautionArrow.setOnClickListener(mCallback103);
            this.imgKarrotShareCautionArrow.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x1841L) != 0) {

            this.btnBuy.setBtnText(btnBuyText);
        }
        if ((dirtyFlags & 0x180cL) != 0) {

            this.btnDelete.setVisibility(viewModelIsMyPostDeletableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.btnDetail.setVisibility(viewModelIsCouponSalePostViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.btnSub.setVisibility(viewModelIsMyPostAndKarrotViewVISIBLEViewGONE);
            this.layoutKarrotShareCaution.setVisibility(viewModelIsMyPostAndKarrotViewVISIBLEViewGONE);
        }
        // Every view that depends on the post item is written together under 0x1808, so a new post
        // item refreshes its texts, price color, badges and sold-out visibilities in one pass.
        // txtPeriodItemTitle and txtPostTitle both show the posting title.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.cardItemPeriod.setVisibility(viewModelMileagePostItemLiveDataGetValueIsSoldOutViewGONEViewVISIBLE);
            this.divider.setVisibility(viewModelMileagePostItemLiveDataGetValueIsSoldOutViewGONEViewVISIBLE);
            this.layoutBottoms.setVisibility(soldOutOrReserveStateViewGONEViewVISIBLE);
            // circleGlide receives a null url when the post or its seller is missing.
            BindingAdapterKt.circleGlide(this.mboundView12, viewModelMileagePostItemLiveDataGetValueSalesUserGetProfileUrl);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelMileagePostItemLiveDataGetValueSalesUserGetName);
            TextViewBindingAdapter.setText(this.txtDiscountPercentage, viewStringFormatViewModelMileagePostItemLiveDataGetValueDiscountPercent);
            this.txtDiscountPercentage.setVisibility(viewModelMileagePostItemLiveDataGetValueSalesPriceInt0ViewVISIBLEViewGONE);
            this.txtExpiryTitle.setVisibility(viewModelMileagePostItemLiveDataGetValueIsSoldOutViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtOriginalPrice, viewStringFormatViewModelMileagePostItemLiveDataGetValueOriginalPrice);
            TextViewBindingAdapter.setText(this.txtPeriodItemTitle, viewModelMileagePostItemLiveDataGetValuePostingTitle);
            TextViewBindingAdapter.setText(this.txtPostTitle, viewModelMileagePostItemLiveDataGetValuePostingTitle);
            TextViewBindingAdapter.setText(this.txtPrice, txtPriceText);
            this.txtPrice.setTextColor(viewModelMileagePostItemLiveDataGetValueSalesPriceInt0GREY800ORANGE500);
            this.txtReservePostBadge.setVisibility(viewModelMileagePostItemLiveDataGetValueIsReserveStateViewVISIBLEViewGONE);
            this.txtSoldOut.setVisibility(viewModelMileagePostItemLiveDataGetValueIsSoldOutViewVISIBLEViewGONE);
            this.txtWaitPostBadge.setVisibility(viewModelMileagePostItemLiveDataGetValueIsPostWaitViewVISIBLEViewGONE);
        }
        // imgInfo uses 0x1828 rather than 0x1808, because its visibility also depends on
        // isCouponSalePost.
        if ((dirtyFlags & 0x1828L) != 0) {

            this.imgInfo.setVisibility(soldOutOrCouponSalePostViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1809L) != 0) {

            this.layoutKarrot.setVisibility(viewModelIsMyPostAndKarrotNotSoldOutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.txtMileageContents, viewModelMileageCardMinimumUseTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.txtMileageInfoTitle, viewModelMileageCardTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.txtMileagePercentageBadge.setVisibility(viewModelSaveMileagePercentageLiveDataViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.txtPeriodItemContents, viewModelMileageFastestExpiryTextGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.txtStoreName, viewModelStoreLiveDataGetValueGetName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read when the click happens, not when the listeners were attached, so a
        // new setActivity applies to later clicks without any rebind.
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // With no activity set, every click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // Source ids match the constructor: 1 is the seller card, 2 the detail button, 3 the
            // share-caution arrow, 4 the caution arrow and 5 the buy button.
            switch(sourceId) {
                case 5: {
                    activity.onTouchBuyButton();
                    break;
                }
                case 2: {
                    activity.openMileageValidityActivity();
                    break;
                }
                case 4: {
                    activity.startCautionContentsAnimation();
                    break;
                }
                case 1: {
                    activity.openSalesUserAnotherPost();
                    break;
                }
                case 3: {
                    activity.startKarrotShareCautionContentsAnimation();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isMyPostAndKarrot
        flag 1 (0x2L): viewModel.saveMileagePercentageLiveData
        flag 2 (0x4L): viewModel.isMyPost
        flag 3 (0x8L): viewModel.mileagePostItemLiveData
        flag 4 (0x10L): viewModel.storeLiveData
        flag 5 (0x20L): viewModel.isCouponSalePost
        flag 6 (0x40L): viewModel.isMyPost
        flag 7 (0x80L): viewModel.mileageFastestExpiryText
        flag 8 (0x100L): viewModel.mileageCardMinimumUseTextLiveData
        flag 9 (0x200L): viewModel.mileageCardTitleLiveData
        flag 10 (0x400L): activity
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
