/*
 * Connects one inflated layout to three view-model variables and keeps its text, visibility and
 * image views in step with eight observable values. The constructor finds 92 views once, hands
 * them to the superclass, and then calls invalidateAll. Setters for two of the view models, and
 * change callbacks from the registered LiveData and StateFlow observers, set bits in mDirtyFlags
 * and request a rebind. executeBindings takes the mask, reads only the values whose bits are set,
 * re-registers observers on the current observables, and then writes the results to the views. The
 * gift-card view model is stored without touching the mask.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.domain.model.user.AccountInfo;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel;
import com.syledex.mkseo.passorder.presentation.ui.main.ImPasserViewModel;
import com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Each input has one bit in mDirtyFlags: 0x1–0x80 for observable slots 0–7, 0x200 for the ImPasser
 * view model, 0x400 for the main view model, and 0x800 for full invalidation. A view is updated
 * only when its bit, or a bit for its owning view model, or 0x800 is set.
 */
public class FragmentImpasserKtBindingImpl extends FragmentImpasserKtBinding  {

    /**
     * No layouts are included through include tags, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 19–91 in the bindings array.
     * Slots 0–18 are found through their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the indexes that the private constructor casts. If a slot is
        // changed here but not there, the wrong view or a ClassCastException is handed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_impasser_title, 19);
        sViewsWithIds.put(R.id.txt_impasser_small_title, 20);
        sViewsWithIds.put(R.id.layout_contents, 21);
        sViewsWithIds.put(R.id.scroll_container, 22);
        sViewsWithIds.put(R.id.img_pass_money_member, 23);
        sViewsWithIds.put(R.id.txt_use_auto_prepayment, 24);
        sViewsWithIds.put(R.id.btn_profile_edit, 25);
        sViewsWithIds.put(R.id.btn_passmoney, 26);
        sViewsWithIds.put(R.id.btn_pass_bankbook, 27);
        sViewsWithIds.put(R.id.btn_present, 28);
        sViewsWithIds.put(R.id.img_passmoney_benefit_tooltip, 29);
        sViewsWithIds.put(R.id.card_view_passmoney_card_recommend, 30);
        sViewsWithIds.put(R.id.layout_passmoney_card_recommend_big, 31);
        sViewsWithIds.put(R.id.txt_passmoney_card_recommend_big_nickname_postfix, 32);
        sViewsWithIds.put(R.id.txt_passmoney_card_recommend_big_desc, 33);
        sViewsWithIds.put(R.id.btn_passmoney_card_recommend_big, 34);
        sViewsWithIds.put(R.id.lottie_passmoney_card_recommend_big, 35);
        sViewsWithIds.put(R.id.btn_passmoney_card_recommend_shrink, 36);
        sViewsWithIds.put(R.id.layout_passmoney_card_recommend_small, 37);
        sViewsWithIds.put(R.id.lottie_passmoney_card_recommend_small, 38);
        sViewsWithIds.put(R.id.txt_passmoney_card_transition_small_desc, 39);
        sViewsWithIds.put(R.id.txt_my_page_title, 40);
        sViewsWithIds.put(R.id.layout_my_page, 41);
        sViewsWithIds.put(R.id.img_my_page, 42);
        sViewsWithIds.put(R.id.txt_my_page, 43);
        sViewsWithIds.put(R.id.layout_my_point_stamp, 44);
        sViewsWithIds.put(R.id.img_my_stamp_point, 45);
        sViewsWithIds.put(R.id.txt_my_stamp_point, 46);
        sViewsWithIds.put(R.id.layout_my_coupon, 47);
        sViewsWithIds.put(R.id.img_my_coupon, 48);
        sViewsWithIds.put(R.id.txt_my_coupon, 49);
        sViewsWithIds.put(R.id.layout_my_card, 50);
        sViewsWithIds.put(R.id.img_my_card, 51);
        sViewsWithIds.put(R.id.txt_my_card, 52);
        sViewsWithIds.put(R.id.txt_all_tab_title, 53);
        sViewsWithIds.put(R.id.layout_present, 54);
        sViewsWithIds.put(R.id.img_present, 55);
        sViewsWithIds.put(R.id.txt_present, 56);
        sViewsWithIds.put(R.id.layout_mileage_market, 57);
        sViewsWithIds.put(R.id.img_mileage_market, 58);
        sViewsWithIds.put(R.id.txt_mileage_market, 59);
        sViewsWithIds.put(R.id.layout_together_mileage, 60);
        sViewsWithIds.put(R.id.img_together_mileage, 61);
        sViewsWithIds.put(R.id.txt_together_mileage, 62);
        sViewsWithIds.put(R.id.txt_event_title, 63);
        sViewsWithIds.put(R.id.layout_send_coffee_gift_event, 64);
        sViewsWithIds.put(R.id.img_send_coffee_gift_event, 65);
        sViewsWithIds.put(R.id.txt_send_coffee_gift_event, 66);
        sViewsWithIds.put(R.id.img_together_mileage_promotion, 67);
        sViewsWithIds.put(R.id.txt_together_mileage_promotion, 68);
        sViewsWithIds.put(R.id.layout_call_order, 69);
        sViewsWithIds.put(R.id.img_call_order, 70);
        sViewsWithIds.put(R.id.txt_call_order, 71);
        sViewsWithIds.put(R.id.layout_karrot_promotion, 72);
        sViewsWithIds.put(R.id.img_karrot_promotion, 73);
        sViewsWithIds.put(R.id.txt_karrot_promotion, 74);
        sViewsWithIds.put(R.id.txt_etc_title, 75);
        sViewsWithIds.put(R.id.layout_notice_event, 76);
        sViewsWithIds.put(R.id.img_notice_event, 77);
        sViewsWithIds.put(R.id.txt_notice_event, 78);
        sViewsWithIds.put(R.id.layout_setting_push, 79);
        sViewsWithIds.put(R.id.img_setting_push, 80);
        sViewsWithIds.put(R.id.txt_setting_push, 81);
        sViewsWithIds.put(R.id.layout_faq, 82);
        sViewsWithIds.put(R.id.img_faq, 83);
        sViewsWithIds.put(R.id.txt_faq, 84);
        sViewsWithIds.put(R.id.img_user_research, 85);
        sViewsWithIds.put(R.id.layout_setting_version, 86);
        sViewsWithIds.put(R.id.img_setting_version, 87);
        sViewsWithIds.put(R.id.txt_setting_version, 88);
        sViewsWithIds.put(R.id.layout_log_out, 89);
        sViewsWithIds.put(R.id.img_log_out, 90);
        sViewsWithIds.put(R.id.txt_log_out, 91);
    }
    /**
     * Starts with every bit set, so the state counts as dirty even before invalidateAll narrows it
     * to 0x800. It is always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * 92 is the size of the bindings array, one slot more than the highest index (91) used in
     * sViewsWithIds.
     */
    public FragmentImpasserKtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and passes each slot, cast to its widget type, to
     * the superclass fields in the order that constructor declares.
     */
    private FragmentImpasserKtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, which matches cases 0–7 in onFieldChange and the
        // registration indexes used in executeBindings.
        super(bindingComponent, root, 8
            , (Button) bindings[27]
            , (Button) bindings[26]
            , (FillTextButton) bindings[34]
            , (GhostIconButton) bindings[36]
            , (Button) bindings[28]
            , (Button) bindings[25]
            , (MaterialCardView) bindings[30]
            , (ImageView) bindings[70]
            , (ImageView) bindings[1]
            , (ImageView) bindings[83]
            , (ImageView) bindings[73]
            , (ImageView) bindings[90]
            , (ImageView) bindings[58]
            , (ImageView) bindings[51]
            , (ImageView) bindings[48]
            , (ImageView) bindings[42]
            , (ImageView) bindings[45]
            , (ImageView) bindings[77]
            , (ImageView) bindings[23]
            , (ImageView) bindings[29]
            , (ImageView) bindings[55]
            , (ImageView) bindings[65]
            , (ImageView) bindings[80]
            , (ImageView) bindings[87]
            , (ImageView) bindings[61]
            , (ImageView) bindings[67]
            , (ImageView) bindings[7]
            , (ImageView) bindings[85]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[69]
            , (MotionLayout) bindings[0]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[82]
            , (ConstraintLayout) bindings[72]
            , (ConstraintLayout) bindings[89]
            , (ConstraintLayout) bindings[57]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[47]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[44]
            , (ConstraintLayout) bindings[76]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[54]
            , (ConstraintLayout) bindings[64]
            , (ConstraintLayout) bindings[79]
            , (ConstraintLayout) bindings[86]
            , (ConstraintLayout) bindings[60]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[15]
            , (LottieAnimationView) bindings[35]
            , (LottieAnimationView) bindings[38]
            , (NestedScrollView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[53]
            , (TextView) bindings[5]
            , (TextView) bindings[71]
            , (TextView) bindings[75]
            , (TextView) bindings[63]
            , (TextView) bindings[84]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[74]
            , (TextView) bindings[13]
            , (TextView) bindings[91]
            , (TextView) bindings[59]
            , (TextView) bindings[52]
            , (TextView) bindings[49]
            , (TextView) bindings[43]
            , (TextView) bindings[40]
            , (TextView) bindings[46]
            , (TextView) bindings[8]
            , (TextView) bindings[78]
            , (TextView) bindings[2]
            , (TextView) bindings[33]
            , (TextView) bindings[3]
            , (TextView) bindings[32]
            , (TextView) bindings[39]
            , (TextView) bindings[56]
            , (TextView) bindings[12]
            , (TextView) bindings[66]
            , (TextView) bindings[9]
            , (TextView) bindings[81]
            , (TextView) bindings[88]
            , (TextView) bindings[62]
            , (TextView) bindings[68]
            , (TextView) bindings[11]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find these tagged views, so they no longer hold
        // binding markers once they are mapped.
        this.imgCircleProfile.setTag(null);
        this.imgTogetherMileageRedDot.setTag(null);
        this.imgUserResearchRedDot.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutTogetherMileagePromotion.setTag(null);
        this.layoutUserResearch.setTag(null);
        this.txtAdditional.setTag(null);
        this.txtBirthFriendCount.setTag(null);
        this.txtFaqAdditional.setTag(null);
        this.txtFreeSaleMileageCount.setTag(null);
        this.txtKarrotPromotionAdditional.setTag(null);
        this.txtNotReadMileage.setTag(null);
        this.txtPasserNickname.setTag(null);
        this.txtPassmoneyCardRecommendBigNickname.setTag(null);
        this.txtReceiptReviewEventAdditional.setTag(null);
        this.txtSendCoffeeGiftEventBadge.setTag(null);
        this.txtTogetherMileagePromotionBadge.setTag(null);
        this.txtUserResearch.setTag(null);
        this.txtVersionName.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. This pass also applies the constant
        // backgrounds guarded by 0x800.
        invalidateAll();
    }

    /**
     * Replaces the mask with only 0x800 rather than OR-ing into it. Every block in executeBindings
     * includes 0x800 in its mask, so this one bit is enough to recompute all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Runs outside the lock. Only the flag write needs to be atomic with respect to other
        // threads.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including bits for views this class does not
     * visibly change, such as the 0x200 bit alone with a null view model.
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
     * Sets a variable from its numeric id. Returns false for any id that is not one of the three
     * handled ids, so the caller can tell that the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 44 are the same ids the matching setters pass to notifyPropertyChanged. 13
        // selects the gift-card view model.
        if (13 == variableId) {
            setGiftCardFriendViewModel((GiftCardFriendViewModel) variable);
        }
        else if (16 == variableId) {
            setImPasserViewModel((ImPasserViewModel) variable);
        }
        else if (44 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            // An unknown id leaves every field and the dirty mask untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No bit is set and no rebind is requested, so nothing in
     * executeBindings depends on it.
     */
    @Override
    public void setGiftCardFriendViewModel(@Nullable GiftCardFriendViewModel GiftCardFriendViewModel) {
        this.mGiftCardFriendViewModel = GiftCardFriendViewModel;
    }
    @Override
    public void setImPasserViewModel(@Nullable ImPasserViewModel ImPasserViewModel) {
        this.mImPasserViewModel = ImPasserViewModel;
        synchronized(this) {
            // 0x200 is part of the masks 0xa10, 0xa20 and 0xa40. Setting a new ImPasser view model
            // therefore re-reads all three of its StateFlows and moves the observers in slots 4–6
            // to the new flows.
            mDirtyFlags |= 0x200L;
        }
        // Tells property-change listeners on this binding that variable 16 changed. Listeners
        // registered for the whole object are told as well.
        notifyPropertyChanged(16);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // are handled in one pass.
        super.requestRebind();
    }
    /**
     * Same pattern as the ImPasser setter. Bit 0x400 is part of every mask from 0xc01 to 0xc80, so
     * all five main-view-model observables are re-read and re-registered.
     */
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given at registration
     * (0–7), and the handler for that slot decides whether the change marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot always being registered with the type used here. The slot
        // numbers passed to updateLiveDataRegistration and updateStateFlowRegistration must keep
        // matching these cases.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountInfoLiveData((MutableLiveData<AccountInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionInfoLiveData((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTogetherMileagePromotionEnableLiveData((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUserNickName((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeImPasserViewModelIsUserResearchUpdatedUIVisible((StateFlow<Boolean>) object, fieldId);
            case 5 :
                return onChangeImPasserViewModelIsUserResearchVisible((StateFlow<Boolean>) object, fieldId);
            case 6 :
                return onChangeImPasserViewModelUserResearchTitle((StateFlow<String>) object, fieldId);
            case 7 :
                return onChangeViewModelNotReadMileageCountLiveData((LiveData<Integer>) object, fieldId);
        }
        // Any slot outside 0–7 is ignored and does not lead to a rebind.
        return false;
    }
    /**
     * Each handler below follows the same rule. Only fieldId 0, the whole-value change that
     * LiveData and StateFlow observers report, sets the slot's bit (here 0x1) and returns true so
     * a rebind follows. Any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewModelAccountInfoLiveData(MutableLiveData<AccountInfo> ViewModelAccountInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It drives only the version text.
     */
    private boolean onChangeViewModelVersionInfoLiveData(LiveData<String> ViewModelVersionInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It drives the visibility of the promotion layout.
     */
    private boolean onChangeViewModelTogetherMileagePromotionEnableLiveData(LiveData<Boolean> ViewModelTogetherMileagePromotionEnableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. It drives both nickname text views.
     */
    private boolean onChangeViewModelUserNickName(LiveData<String> ViewModelUserNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. It drives the user-research red-dot visibility.
     */
    private boolean onChangeImPasserViewModelIsUserResearchUpdatedUIVisible(StateFlow<Boolean> ImPasserViewModelIsUserResearchUpdatedUIVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. It drives the user-research layout visibility.
     */
    private boolean onChangeImPasserViewModelIsUserResearchVisible(StateFlow<Boolean> ImPasserViewModelIsUserResearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. It drives the user-research title text.
     */
    private boolean onChangeImPasserViewModelUserResearchTitle(StateFlow<String> ImPasserViewModelUserResearchTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. It drives the unread-count label and the visibility of two views.
     */
    private boolean onChangeViewModelNotReadMileageCountLiveData(LiveData<Integer> ViewModelNotReadMileageCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each pass in two phases. First it computes values only for groups whose mask overlaps
     * the dirty bits, registering observers along the way. Then it writes to views under the same
     * masks, so views whose inputs did not change are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and resets it under the lock. Changes that arrive during
        // this pass set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every default stands for a missing source. A null view model, a null observable or a
        // null value leaves these at false, 0 or null, which below turns into GONE visibility or
        // null text.
        boolean imPasserViewModelIsUserResearchUpdatedUIVisibleValue = false;
        ImPasserViewModel imPasserViewModel = mImPasserViewModel;
        String viewModelVersionInfoLiveData = null;
        LiveData<String> viewModelVersionInfoLiveData1 = null;
        Boolean imPasserViewModelIsUserResearchVisibleValue = null;
        MainViewModel viewModel = mViewModel;
        String imPasserViewModelUserResearchTitleGet = null;
        LiveData<Boolean> viewModelTogetherMileagePromotionEnableLiveData = null;
        boolean viewModelNotReadMileageCountLiveDataNumInt0 = false;
        String viewModelUserNickName = null;
        AccountInfo viewModelAccountInfoLiveDataValue = null;
        LiveData<String> viewModelUserNickName1 = null;
        int viewModelNotReadMileageCountLiveDataNumInt0TxtNotReadMileageAndroidIntVISIBLEGONE = 0;
        int imPasserViewModelIsUserResearchUpdatedUIVisibleImgUserResearchRedDotAndroidIntVISIBLEGONE = 0;
        Boolean viewModelTogetherMileagePromotionEnableLiveData1 = null;
        int viewModelTogetherMileagePromotionEnableLiveDataLayoutTogetherMileagePromotionAndroidIntVISIBLEGONE = 0;
        StateFlow<String> imPasserViewModelUserResearchTitle = null;
        Integer viewModelNotReadMileageCountLiveDataNumber = null;
        LiveData<Integer> viewModelNotReadMileageCountLiveData = null;
        String viewModelNotReadMileageCountLiveDataNumber0ExpressionLabelLabel = null;
        MutableLiveData<AccountInfo> viewModelAccountInfoLiveData = null;
        StateFlow<Boolean> imPasserViewModelIsUserResearchUpdatedUIVisible = null;
        StateFlow<Boolean> imPasserViewModelIsUserResearchVisible = null;
        String viewModelAccountInfoLiveDataValueGetProfileMedia = null;
        int imPasserViewModelIsUserResearchVisibleLayoutUserResearchAndroidIntVISIBLEGONE = 0;

        // 0xa70 is the union of the three ImPasser masks, so the block is skipped when nothing
        // tied to that view model is dirty.
        if ((dirtyFlags & 0xa70L) != 0) {


            // 0xa10 means invalidation (0x800), a new ImPasser view model (0x200), or slot 4 fired
            // (0x10).
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (imPasserViewModel != null) {
                        // read imPasserViewModel.isUserResearchUpdatedUIVisible
                        imPasserViewModelIsUserResearchUpdatedUIVisible = imPasserViewModel.isUserResearchUpdatedUIVisible();
                    }
                    // Registers this binding on the current flow in slot 4, replacing any earlier
                    // flow there. When the view model is null, the null flow passed here means
                    // nothing is observed in that slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, imPasserViewModelIsUserResearchUpdatedUIVisible);

                    // safeUnbox turns a null Boolean into false. A flow holding null therefore
                    // hides the red dot, just as a missing flow does.
                    if (imPasserViewModelIsUserResearchUpdatedUIVisible != null) {
                        // read imPasserViewModel.isUserResearchUpdatedUIVisible.getValue()
                        imPasserViewModelIsUserResearchUpdatedUIVisibleValue = ViewDataBinding.safeUnbox(imPasserViewModelIsUserResearchUpdatedUIVisible.getValue());
                    }
                // Records which branch was taken in the local copy of the mask only. mDirtyFlags
                // is not changed.
                if((dirtyFlags & 0xa10L) != 0) {
                    if(imPasserViewModelIsUserResearchUpdatedUIVisibleValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read imPasserViewModel.isUserResearchUpdatedUIVisible.getValue() ? View.VISIBLE : View.GONE
                    imPasserViewModelIsUserResearchUpdatedUIVisibleImgUserResearchRedDotAndroidIntVISIBLEGONE = ((imPasserViewModelIsUserResearchUpdatedUIVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xa20 is the same pattern for slot 5 (0x20): invalidation, a new view model, or the
            // visibility flow fired.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (imPasserViewModel != null) {
                        // read imPasserViewModel.isUserResearchVisible
                        imPasserViewModelIsUserResearchVisible = imPasserViewModel.isUserResearchVisible();
                    }
                    // Slot 5 must match case 5 in onFieldChange, which casts the observable to
                    // StateFlow<Boolean>.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, imPasserViewModelIsUserResearchVisible);

                    if (imPasserViewModelIsUserResearchVisible != null) {
                        // read imPasserViewModel.isUserResearchVisible.getValue()
                        imPasserViewModelIsUserResearchVisibleValue = imPasserViewModelIsUserResearchVisible.getValue();
                    }

                    // Example: a flow value of true gives VISIBLE, while false or null gives GONE
                    // for the user-research layout.
                    boolean VIEWVISIBLEGONE = ViewDataBinding.safeUnbox(imPasserViewModelIsUserResearchVisibleValue);
                if((dirtyFlags & 0xa20L) != 0) {
                    if(VIEWVISIBLEGONE) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read imPasserViewModel.isUserResearchVisible.getValue() ? View.VISIBLE : View.GONE
                    imPasserViewModelIsUserResearchVisibleLayoutUserResearchAndroidIntVISIBLEGONE = ((VIEWVISIBLEGONE) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xa40 covers slot 6 (0x40). The title is read as a nullable String and passed on
            // without any change.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (imPasserViewModel != null) {
                        // read imPasserViewModel.userResearchTitle
                        imPasserViewModelUserResearchTitle = imPasserViewModel.getUserResearchTitle();
                    }
                    // Re-registering on every pass where this mask is dirty moves the observer
                    // when the view model returns a different flow instance.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, imPasserViewModelUserResearchTitle);


                    // When the flow or its value is null, the title text is set to null.
                    if (imPasserViewModelUserResearchTitle != null) {
                        // read imPasserViewModel.userResearchTitle.getValue()
                        imPasserViewModelUserResearchTitleGet = imPasserViewModelUserResearchTitle.getValue();
                    }
            }
        }
        // 0xc8f is the union of the five main-view-model masks (0xc01, 0xc02, 0xc04, 0xc08,
        // 0xc80).
        if ((dirtyFlags & 0xc8fL) != 0) {


            // 0xc01 means invalidation, a new main view model, or the account LiveData fired.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountInfoLiveData
                        viewModelAccountInfoLiveData = viewModel.getAccountInfoLiveData();
                    }
                    // Slot 0 must match case 0 in onFieldChange, which expects
                    // MutableLiveData<AccountInfo>.
                    updateLiveDataRegistration(0, viewModelAccountInfoLiveData);


                    if (viewModelAccountInfoLiveData != null) {
                        // read viewModel.accountInfoLiveData.getValue()
                        viewModelAccountInfoLiveDataValue = viewModelAccountInfoLiveData.getValue();
                    }


                    // The profile media stays null when the view model, the LiveData or its
                    // current value is null. That null is still handed to the image adapter below.
                    if (viewModelAccountInfoLiveDataValue != null) {
                        // read viewModel.accountInfoLiveData.getValue().getProfileMedia()
                        viewModelAccountInfoLiveDataValueGetProfileMedia = viewModelAccountInfoLiveDataValue.getProfileMedia();
                    }
            }
            // 0xc04 covers slot 2. A null or false value hides the promotion layout.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.togetherMileagePromotionEnableLiveData
                        viewModelTogetherMileagePromotionEnableLiveData = viewModel.getTogetherMileagePromotionEnableLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelTogetherMileagePromotionEnableLiveData);


                    if (viewModelTogetherMileagePromotionEnableLiveData != null) {
                        // read viewModel.togetherMileagePromotionEnableLiveData.getValue()
                        viewModelTogetherMileagePromotionEnableLiveData1 = viewModelTogetherMileagePromotionEnableLiveData.getValue();
                    }

                    // Example: a LiveData holding true gives VISIBLE, while false, an unset
                    // LiveData or a null view model gives GONE.
                    boolean viewModelTogetherMileagePromotionEnableLiveDataGoneViewVISIBLEGONE = ViewDataBinding.safeUnbox(viewModelTogetherMileagePromotionEnableLiveData1);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelTogetherMileagePromotionEnableLiveDataGoneViewVISIBLEGONE) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModelTogetherMileagePromotionEnableLiveDataGoneViewVISIBLEGONE ? View.VISIBLE : View.GONE
                    viewModelTogetherMileagePromotionEnableLiveDataLayoutTogetherMileagePromotionAndroidIntVISIBLEGONE = ((viewModelTogetherMileagePromotionEnableLiveDataGoneViewVISIBLEGONE) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xc02 covers slot 1, the version text. No transformation is applied before the value
            // is shown.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionInfoLiveData
                        viewModelVersionInfoLiveData1 = viewModel.getVersionInfoLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelVersionInfoLiveData1);


                    if (viewModelVersionInfoLiveData1 != null) {
                        // read viewModel.versionInfoLiveData.getValue()
                        viewModelVersionInfoLiveData = viewModelVersionInfoLiveData1.getValue();
                    }
            }
            // 0xc08 covers slot 3. One nickname value feeds two text views in the apply phase.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNickName
                        viewModelUserNickName1 = viewModel.getUserNickName();
                    }
                    updateLiveDataRegistration(3, viewModelUserNickName1);


                    if (viewModelUserNickName1 != null) {
                        // read viewModel.userNickName.getValue()
                        viewModelUserNickName = viewModelUserNickName1.getValue();
                    }
            }
            // 0xc80 covers slot 7. The count builds both a label string and a visibility value.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notReadMileageCountLiveData
                        viewModelNotReadMileageCountLiveData = viewModel.getNotReadMileageCountLiveData();
                    }
                    // Slot 7 must match case 7 in onFieldChange, which expects LiveData<Integer>.
                    updateLiveDataRegistration(7, viewModelNotReadMileageCountLiveData);


                    if (viewModelNotReadMileageCountLiveData != null) {
                        // read viewModel.notReadMileageCountLiveData.getValue()
                        viewModelNotReadMileageCountLiveDataNumber = viewModelNotReadMileageCountLiveData.getValue();
                    }


                    // read ("받은 적립 "+viewModel.notReadMileageCountLiveData.getValue())+"개"
                    viewModelNotReadMileageCountLiveDataNumber0ExpressionLabelLabel = (("받은 적립 "+viewModelNotReadMileageCountLiveDataNumber)+"개");

                    // read viewModel.notReadMileageCountLiveData.getValue() > 0
                    viewModelNotReadMileageCountLiveDataNumInt0 = (ViewDataBinding.safeUnbox(viewModelNotReadMileageCountLiveDataNumber)) > (0);
                // The label joins the raw Integer between a fixed prefix and suffix with string
                // concatenation, so a count of 3 shows "3", and a null count shows "null". The > 0
                // test uses safeUnbox, so null counts as 0. Example: 3 gives VISIBLE, while 0, a
                // negative number or null gives GONE.
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelNotReadMileageCountLiveDataNumInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.notReadMileageCountLiveData.getValue() > 0 ? View.VISIBLE : View.GONE
                    viewModelNotReadMileageCountLiveDataNumInt0TxtNotReadMileageAndroidIntVISIBLEGONE = ((viewModelNotReadMileageCountLiveDataNumInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs the image adapter with the profile media, possibly null, whenever account data or
        // the main view model changes, or on full invalidation.
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingAdapterKt.circleGlide(this.imgCircleProfile, viewModelAccountInfoLiveDataValueGetProfileMedia);
        }
        // The unread-count result controls two views: the red dot on the mileage entry and the
        // label. Both share one computed visibility value.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.imgTogetherMileageRedDot.setVisibility(viewModelNotReadMileageCountLiveDataNumInt0TxtNotReadMileageAndroidIntVISIBLEGONE);
            TextViewBindingAdapter.setText(this.txtNotReadMileage, viewModelNotReadMileageCountLiveDataNumber0ExpressionLabelLabel);
            this.txtNotReadMileage.setVisibility(viewModelNotReadMileageCountLiveDataNumInt0TxtNotReadMileageAndroidIntVISIBLEGONE);
        }
        // Applies only the visibility value computed under 0xa10, so the red dot does not change
        // when only the title or the layout flow fires.
        if ((dirtyFlags & 0xa10L) != 0) {

            this.imgUserResearchRedDot.setVisibility(imPasserViewModelIsUserResearchUpdatedUIVisibleImgUserResearchRedDotAndroidIntVISIBLEGONE);
        }
        // Shows or hides the promotion layout with the value derived from slot 2.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.layoutTogetherMileagePromotion.setVisibility(viewModelTogetherMileagePromotionEnableLiveDataLayoutTogetherMileagePromotionAndroidIntVISIBLEGONE);
        }
        // Shows or hides the user-research layout with the value derived from slot 5.
        if ((dirtyFlags & 0xa20L) != 0) {

            this.layoutUserResearch.setVisibility(imPasserViewModelIsUserResearchVisibleLayoutUserResearchAndroidIntVISIBLEGONE);
        }
        // These backgrounds do not depend on any variable, so they are applied only when 0x800 is
        // set. That happens in the first pass after construction and after each later
        // invalidateAll call.
        if ((dirtyFlags & 0x800L) != 0) {

            // Each of the nine badges gets the same resource color and an 11.0f radius. The two
            // nulls leave the adapter's remaining parameters unset.
            ViewBindingAdapterKt.setRoundedBackground(this.txtAdditional, getColorFromResource(this.txtAdditional, R.color.orange200) , 11.0f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.txtBirthFriendCount, getColorFromResource(this.txtBirthFriendCount, R.color.orange200) , 11.0f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.txtFaqAdditional, getColorFromResource(this.txtFaqAdditional, R.color.orange200) , 11.0f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.txtFreeSaleMileageCount, getColorFromResource(this.txtFreeSaleMileageCount, R.color.orange200) , 11.0f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.txtKarrotPromotionAdditional, getColorFromResource(this.txtKarrotPromotionAdditional, R.color.orange200) , 11.0f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.txtNotReadMileage, getColorFromResource(this.txtNotReadMileage, R.color.orange200) , 11.0f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.txtReceiptReviewEventAdditional, getColorFromResource(this.txtReceiptReviewEventAdditional, R.color.orange200) , 11.0f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.txtSendCoffeeGiftEventBadge, getColorFromResource(this.txtSendCoffeeGiftEventBadge, R.color.orange200) , 11.0f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.txtTogetherMileagePromotionBadge, getColorFromResource(this.txtTogetherMileagePromotionBadge, R.color.orange200) , 11.0f, null, null);
        }
        // Both nickname views get the same value. A null value passes null to the text adapter for
        // both.
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.txtPasserNickname, viewModelUserNickName);
            TextViewBindingAdapter.setText(this.txtPassmoneyCardRecommendBigNickname, viewModelUserNickName);
        }
        // Sets the user-research title from slot 6 whenever that flow, the ImPasser view model or
        // invalidation is dirty.
        if ((dirtyFlags & 0xa40L) != 0) {

            TextViewBindingAdapter.setText(this.txtUserResearch, imPasserViewModelUserResearchTitleGet);
        }
        // Shows the version string read from slot 1, or null when the view model or LiveData
        // supplies none.
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.txtVersionName, viewModelVersionInfoLiveData);
        }
    }
}
