/*
 * Binds the main screen's layout to a MainFragmentKt and a MainViewModel. It locates 123 views
 * once, then keeps ten of them in step with view-model LiveData values and fixed styling. Setters
 * and change callbacks only set bits in the shared mDirtyFlags mask under a lock and ask for a
 * rebind. executeBindings later takes a snapshot of that mask, clears it, and recomputes only the
 * views whose bits are set. Two included snackbar bindings are carried along: invalidation,
 * pending checks, the lifecycle owner and each binding pass are all passed on to them, while
 * clicks return through _internalCallbackOnClick to the fragment current at click time.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Implements the click-listener callback interface so that one listener object, mCallback21, can
 * hand clicks back to this binding with a source id. The root it is built on must come from the
 * matching layout, because every slot position and cast below assumes that layout's structure.
 */
public class FragmentMainKtBindingImpl extends FragmentMainKtBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside slot 0, the root: their names, the slots their
     * bindings occupy and their layout resources. mapBindings reads it to build the nested
     * snackbar bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that are found by id alone. None of these views is touched
     * by executeBindings; they are reached only through the fields the super constructor stores.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 123 equals the slot count passed to mapBindings, so every index used below,
        // from 0 to 122, fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(123);
        // Both includes use the same snackbar layout and sit directly under slot 0. Their bindings
        // land in slots 11 and 12, which the constructor casts to BlackDefaultSnackbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"black_default_snackbar", "black_default_snackbar"},
            new int[] {11, 12},
            new int[] {R.layout.black_default_snackbar,
                R.layout.black_default_snackbar});
        // Slots 13 to 122 come from this table. Slot 0 is the root, slots 11 and 12 are the
        // includes, and slots 1 to 10 are filled by mapBindings from view tags rather than from
        // this table, so each slot holds exactly one view.
        sViewsWithIds = new SparseIntArray();
        // A repeated id here would overwrite its earlier entry in the SparseIntArray, leaving one
        // slot empty and the field cast from it null.
        sViewsWithIds.put(R.id.txtSearchHint, 13);
        sViewsWithIds.put(R.id.btnSearchLocation, 14);
        sViewsWithIds.put(R.id.btn_list, 15);
        sViewsWithIds.put(R.id.txt_list, 16);
        sViewsWithIds.put(R.id.btn_map, 17);
        sViewsWithIds.put(R.id.containerStoreMap, 18);
        sViewsWithIds.put(R.id.txt_map, 19);
        sViewsWithIds.put(R.id.tooltip_search_guide, 20);
        sViewsWithIds.put(R.id.tooltip_map_order, 21);
        sViewsWithIds.put(R.id.swp_main, 22);
        sViewsWithIds.put(R.id.scroll_main, 23);
        sViewsWithIds.put(R.id.layout_scroll_container, 24);
        sViewsWithIds.put(R.id.privateBanner, 25);
        sViewsWithIds.put(R.id.containerBirthdayFriends, 26);
        sViewsWithIds.put(R.id.img_birthday_friend, 27);
        sViewsWithIds.put(R.id.txt_birthday_friend_title, 28);
        sViewsWithIds.put(R.id.txt_birthday_friend_count, 29);
        sViewsWithIds.put(R.id.img_birthday_friend_toggle, 30);
        sViewsWithIds.put(R.id.rcv_birthday_friends, 31);
        sViewsWithIds.put(R.id.groupGradient, 32);
        sViewsWithIds.put(R.id.startGradient, 33);
        sViewsWithIds.put(R.id.endGradient, 34);
        sViewsWithIds.put(R.id.containerShortcut, 35);
        sViewsWithIds.put(R.id.btnCoupon, 36);
        sViewsWithIds.put(R.id.couponShortcup, 37);
        sViewsWithIds.put(R.id.txtCouponCount, 38);
        sViewsWithIds.put(R.id.btnPoint, 39);
        sViewsWithIds.put(R.id.rewardShortcut, 40);
        sViewsWithIds.put(R.id.btnAlarm, 41);
        sViewsWithIds.put(R.id.alarmShortcut, 42);
        sViewsWithIds.put(R.id.txtAlarmCount, 43);
        sViewsWithIds.put(R.id.btnMileageMarket, 44);
        sViewsWithIds.put(R.id.mileageShortcut, 45);
        sViewsWithIds.put(R.id.txt_free_sale_mileage_count, 46);
        sViewsWithIds.put(R.id.btnPresent, 47);
        sViewsWithIds.put(R.id.presentShortcut, 48);
        sViewsWithIds.put(R.id.divider_top, 49);
        sViewsWithIds.put(R.id.card_view_home_banner, 50);
        sViewsWithIds.put(R.id.home_banner_view_pager, 51);
        sViewsWithIds.put(R.id.layout_main_banner_indicator, 52);
        sViewsWithIds.put(R.id.txt_banner_position, 53);
        sViewsWithIds.put(R.id.layout_near_store, 54);
        sViewsWithIds.put(R.id.txtNearStoreTitle, 55);
        sViewsWithIds.put(R.id.btnAllNearStore, 56);
        sViewsWithIds.put(R.id.check_box_main_near_filter_pre_store, 57);
        sViewsWithIds.put(R.id.txtNoneNearStore, 58);
        sViewsWithIds.put(R.id.rcv_near_store, 59);
        sViewsWithIds.put(R.id.dividerNearStore, 60);
        sViewsWithIds.put(R.id.txtMileageStoreTitle, 61);
        sViewsWithIds.put(R.id.btnAllMileageStore, 62);
        sViewsWithIds.put(R.id.rcv_sale_mileage_store, 63);
        sViewsWithIds.put(R.id.dividerMileageStore, 64);
        sViewsWithIds.put(R.id.containerBrandBannder, 65);
        sViewsWithIds.put(R.id.layout_main_branding, 66);
        sViewsWithIds.put(R.id.txt_main_branding_top_text, 67);
        sViewsWithIds.put(R.id.txt_main_branding_title, 68);
        sViewsWithIds.put(R.id.txt_main_branding_bottom_text, 69);
        sViewsWithIds.put(R.id.img_hand, 70);
        sViewsWithIds.put(R.id.txt_main_branding_click, 71);
        sViewsWithIds.put(R.id.barrier_main_branding, 72);
        sViewsWithIds.put(R.id.lottie_main_branding, 73);
        sViewsWithIds.put(R.id.layout_main_branding_2, 74);
        sViewsWithIds.put(R.id.txt_main_branding_2_top_text, 75);
        sViewsWithIds.put(R.id.imageView2, 76);
        sViewsWithIds.put(R.id.txt_main_branding_2_title, 77);
        sViewsWithIds.put(R.id.txt_main_branding_2_bottom_text, 78);
        sViewsWithIds.put(R.id.img_hand_2, 79);
        sViewsWithIds.put(R.id.txt_main_branding_2_click, 80);
        sViewsWithIds.put(R.id.barrier_main_branding_2, 81);
        sViewsWithIds.put(R.id.lottie_main_branding_2, 82);
        sViewsWithIds.put(R.id.dividerBrandBanner, 83);
        sViewsWithIds.put(R.id.layout_popular_store, 84);
        sViewsWithIds.put(R.id.txtPopularStoreTitle, 85);
        sViewsWithIds.put(R.id.btnAllPopularStore, 86);
        sViewsWithIds.put(R.id.rcv_popular_store, 87);
        sViewsWithIds.put(R.id.dividerPopularStore, 88);
        sViewsWithIds.put(R.id.layout_eating_store, 89);
        sViewsWithIds.put(R.id.txtEatingStoreTitle, 90);
        sViewsWithIds.put(R.id.btnAllEatingStore, 91);
        sViewsWithIds.put(R.id.rcv_eating_store, 92);
        sViewsWithIds.put(R.id.dividerEatingStore, 93);
        sViewsWithIds.put(R.id.layout_new_store, 94);
        sViewsWithIds.put(R.id.txtNewStoreTitle, 95);
        sViewsWithIds.put(R.id.btnAllNewStore, 96);
        sViewsWithIds.put(R.id.rcv_new_store, 97);
        sViewsWithIds.put(R.id.dividerNewStore, 98);
        sViewsWithIds.put(R.id.containerGuide, 99);
        sViewsWithIds.put(R.id.imgMainFaq, 100);
        sViewsWithIds.put(R.id.txtMainFaq, 101);
        sViewsWithIds.put(R.id.txtDescMainFaq, 102);
        sViewsWithIds.put(R.id.btnMainFqa, 103);
        sViewsWithIds.put(R.id.imgFriendInvite, 104);
        sViewsWithIds.put(R.id.txtFriendInvite, 105);
        sViewsWithIds.put(R.id.txtDescFriendInvite, 106);
        sViewsWithIds.put(R.id.btnFriendInvite, 107);
        sViewsWithIds.put(R.id.footerCompanyInfo, 108);
        sViewsWithIds.put(R.id.ctn_clock, 109);
        sViewsWithIds.put(R.id.txt_time, 110);
        sViewsWithIds.put(R.id.txt_tail, 111);
        sViewsWithIds.put(R.id.txt_left, 112);
        sViewsWithIds.put(R.id.cardOrderTogether, 113);
        sViewsWithIds.put(R.id.imgOrderTogether, 114);
        sViewsWithIds.put(R.id.txtOrderTogetherTitle, 115);
        sViewsWithIds.put(R.id.btnOrderTogether, 116);
        sViewsWithIds.put(R.id.card_coupon_point_reward, 117);
        sViewsWithIds.put(R.id.iv_reward, 118);
        sViewsWithIds.put(R.id.iv_firecracker, 119);
        sViewsWithIds.put(R.id.tv_reward_title, 120);
        sViewsWithIds.put(R.id.tv_reward_subtitle, 121);
        // Slot 122 is the highest index that the 123-slot array allows; one more entry would need
        // a larger count in both sIncludes and mapBindings.
        sViewsWithIds.put(R.id.tv_reward_move, 122);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener shared by every view that calls back into _internalCallbackOnClick. Only
     * layoutBirthdayFriends receives it, in the full-pass block of executeBindings, and it is
     * created with source id 1.
     */
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Entry point used when inflating. mapBindings walks the view tree under root once and returns
     * the 123-slot array that the private constructor consumes.
     */
    public FragmentMainKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Delegates so that the slot array is built once, before any field is assigned in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The casts assume the layout matches, so a layout with a
     * different view type at some slot fails here with a ClassCastException.
     */
    private FragmentMainKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching local field ids 0 to 6 handled in
        // onFieldChange. The casts must follow the super constructor's parameter order, because it
        // stores each view in its own field.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[72]
            , (androidx.constraintlayout.widget.Barrier) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[91]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[62]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[56]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[96]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[117]
            , (androidx.cardview.widget.CardView) bindings[113]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[83]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[93]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[64]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[60]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[98]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[88]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[34]
            , (androidx.compose.ui.platform.ComposeView) bindings[108]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.viewpager2.widget.ViewPager2) bindings[51]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[66]
            , (com.google.android.material.card.MaterialCardView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[73]
            , (com.airbnb.lottie.LottieAnimationView) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.syledex.mkseo.passorder.presentation.custom.DepthDetectionScrollView) bindings[23]
            , (com.ralrarix.core_ui.databinding.BlackDefaultSnackbarBinding) bindings[12]
            , (com.ralrarix.core_ui.databinding.BlackDefaultSnackbarBinding) bindings[11]
            , (android.view.View) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[21]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[20]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[95]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[110]
            );
        // Clears the tag that mapBindings used to locate each expression-bound view, which leaves
        // the view's tag free for other code. The ten calls cover exactly the ten views that
        // executeBindings updates.
        this.btnSearchQuery.setTag(null);
        this.dotPoint.setTag(null);
        this.imgNewMileage.setTag(null);
        this.imgNewPresent.setTag(null);
        this.layoutBirthdayFriends.setTag(null);
        this.layoutFriendInvite.setTag(null);
        this.layoutMainFaq.setTag(null);
        this.layoutSaleMileageStore.setTag(null);
        // The root view in slot 0 is kept privately and, like the other bound views, has its
        // binding tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking each snackbar binding as contained makes its own rebind requests go through this
        // binding, so both are executed from this binding's executeBindings.
        setContainedBinding(this.snackbarCardGiftPointStamp);
        setContainedBinding(this.snackbarCoffeeGiftEvent);
        this.txtBannerSize.setTag(null);
        this.txtNoticeSelectLocation.setTag(null);
        // Stores this binding on root, so the binding can later be retrieved from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback21 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass. invalidateAll replaces the all-ones starting mask with bit 9
        // and schedules the first executeBindings, which also attaches the click listener.
        invalidateAll();
    }

    /**
     * Requests a complete rebind of this binding and both nested snackbars, which are invalidated
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x200 (512) rather than ORing it, which drops any finer bits. That
                // is enough, because every mask tested in executeBindings (0x200, 0x301, 0x302,
                // 0x304, 0x308, 0x320) includes 0x200, so every block runs.
                mDirtyFlags = 512L;
        }
        snackbarCoffeeGiftEvent.invalidateAll();
        snackbarCardGiftPointStamp.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has bits waiting or while either included snackbar has work
     * pending. The binding's own mask is read under the lock; the nested checks happen outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (snackbarCoffeeGiftEvent.hasPendingBindings()) {
            return true;
        }
        if (snackbarCardGiftPointStamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. The ids 9 and 44 are the same ones that setFragment and
     * setViewModel notify, so callers passing them reach those typed setters. Any other id returns
     * false and changes nothing, and an object of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setFragment((com.syledex.mkseo.passorder.presentation.ui.main.MainFragmentKt) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 7. No block in executeBindings tests 0x80, because the
     * fragment is read only when a click arrives, so swapping the fragment takes effect on the
     * next click.
     */
    @Override
    public void setFragment(com.syledex.mkseo.passorder.presentation.ui.main.MainFragmentKt Fragment) {
        this.mFragment = Fragment;
        // The lock guards mDirtyFlags only; mFragment itself is written outside it.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the fragment variable changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 8 (0x100), which every LiveData mask in executeBindings
     * includes. The next pass therefore re-reads and re-subscribes all five LiveData. Passing null
     * makes each of them read as null, giving GONE for dotPoint and both icons, the text "0" and a
     * visible sale-store section.
     */
    @Override
    public void setViewModel(com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * LiveData is observed only when a lifecycle owner is set, so the owner is passed to both
     * included snackbar bindings as well as to this one. Without an owner, view-model changes do
     * not reach onFieldChange.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        snackbarCoffeeGiftEvent.setLifecycleOwner(lifecycleOwner);
        snackbarCardGiftPointStamp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from an observed object to the handler for its local field id. Ids 0 to 3 and
     * 5 are the view-model LiveData registered in executeBindings; ids 4 and 6 are the snackbars.
     * An unknown id returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleMileagMarketNewIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNewUserHasMileageLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSaleMileageStoreListLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem>>) object, fieldId);
            case 4 :
                return onChangeSnackbarCoffeeGiftEvent((com.ralrarix.core_ui.databinding.BlackDefaultSnackbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelVisiblePresentGiftProductNewIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSnackbarCardGiftPointStamp((com.ralrarix.core_ui.databinding.BlackDefaultSnackbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change that LiveData observation reports. It marks bit 0 so
     * the mileage new-icon block reruns, and returning true makes the caller request a rebind. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsVisibleMileagMarketNewIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleMileagMarketNewIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1, so only the banner-size text is recomputed on the next pass.
     */
    private boolean onChangeViewModelBannerSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBannerSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2, which selects the block that sets dotPoint's visibility.
     */
    private boolean onChangeViewModelNewUserHasMileageLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNewUserHasMileageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3, which drives layoutSaleMileageStore's visibility from whether the list is
     * empty.
     */
    private boolean onChangeViewModelSaleMileageStoreListLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem>> ViewModelSaleMileageStoreListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4 and asks for a rebind. The coffee-gift snackbar itself is refreshed by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeSnackbarCoffeeGiftEvent(com.ralrarix.core_ui.databinding.BlackDefaultSnackbarBinding SnackbarCoffeeGiftEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5 (0x20), which selects the block that shows or hides imgNewPresent.
     */
    private boolean onChangeViewModelVisiblePresentGiftProductNewIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisiblePresentGiftProductNewIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6 (0x40) for the card-gift snackbar. As with bit 4, that binding's own work runs
     * through executeBindingsOn.
     */
    private boolean onChangeSnackbarCardGiftPointStamp(com.ralrarix.core_ui.databinding.BlackDefaultSnackbarBinding SnackbarCardGiftPointStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values that the snapshot of dirty bits marks as changed, then applies
     * them to views in a second group of checks. Both groups test the same masks, so a value is
     * applied only when it was computed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a missing view model or LiveData: a boolean false leads to
        // GONE, and a null banner size becomes the text "0".
        java.lang.String ViewModelBannerSizeGetValueToString = null;
        com.syledex.mkseo.passorder.presentation.ui.main.MainFragmentKt Fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBannerSize = null;
        java.lang.Integer ViewModelBannerSizeGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleMileagMarketNewIcon = null;
        java.lang.Boolean ViewModelIsVisibleMileagMarketNewIconGetValue = null;
        boolean ViewModelIsVisibleMileagMarketNewIconUnboxed = false;
        int ViewModelIsVisibleMileagMarketNewIconViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNewUserHasMileageLiveData = null;
        java.lang.Boolean ViewModelNewUserHasMileageLiveDataGetValue = null;
        boolean ViewModelNewUserHasMileageLiveDataUnboxed = false;
        int ViewModelNewUserHasMileageLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisiblePresentGiftProductNewIcon = null;
        java.lang.Boolean ViewModelVisiblePresentGiftProductNewIconGetValue = null;
        boolean ViewModelVisiblePresentGiftProductNewIconUnboxed = false;
        int ViewModelVisiblePresentGiftProductNewIconViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem>> ViewModelSaleMileageStoreListLiveData = null;
        java.util.List<com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem> ViewModelSaleMileageStoreListLiveDataGetValue = null;
        boolean ViewModelSaleMileageStoreListLiveDataIsEmpty = false;
        int ViewModelSaleMileageStoreListLiveDataIsEmptyViewGONEViewVISIBLE = 0;

        // Bits 0, 8 and 9 mean the mileage new-icon LiveData changed, the view model was replaced,
        // or a full pass was requested.
        if ((dirtyFlags & 0x301L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isVisibleMileagMarketNewIcon
                    ViewModelIsVisibleMileagMarketNewIcon = ViewModel.isVisibleMileagMarketNewIcon();
                }
            // Re-registers local field 0 on the current LiveData instance, replacing any earlier
            // one. A null argument, which happens when the view model is null, drops the
            // observation, so the old LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, ViewModelIsVisibleMileagMarketNewIcon);


                // A null LiveData leaves the value null, which unboxes to false below.
                if (ViewModelIsVisibleMileagMarketNewIcon != null) {
                    // read ViewModel.isVisibleMileagMarketNewIcon.getValue()
                    ViewModelIsVisibleMileagMarketNewIconGetValue = ViewModelIsVisibleMileagMarketNewIcon.getValue();
                }
            // safeUnbox turns a null value into false, so an unset LiveData hides the icon instead
            // of throwing.
            ViewModelIsVisibleMileagMarketNewIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsVisibleMileagMarketNewIconGetValue);
            if((dirtyFlags & 0x301L) != 0) {
                if(ViewModelIsVisibleMileagMarketNewIconUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ViewModel.isVisibleMileagMarketNewIcon.getValue() ? View.VISIBLE : View.GONE
                ViewModelIsVisibleMileagMarketNewIconViewVISIBLEViewGONE = (ViewModelIsVisibleMileagMarketNewIconUnboxed) ? View.VISIBLE : View.GONE;
        }
        // Bits 1, 8 and 9 cover the banner size. For example, a value of 3 becomes the text "3",
        // while a null value unboxes to 0 and shows "0".
        if ((dirtyFlags & 0x302L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.getBannerSize
                    ViewModelBannerSize = ViewModel.getBannerSize();
                }
            // Local field 1 follows whichever LiveData instance getBannerSize returns now.
            updateLiveDataRegistration(1, ViewModelBannerSize);


                if (ViewModelBannerSize != null) {
                    // read ViewModel.getBannerSize.getValue()
                    ViewModelBannerSizeGetValue = ViewModelBannerSize.getValue();
                }
                // read Integer.toString(ViewModel.getBannerSize.getValue())
                ViewModelBannerSizeGetValueToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBannerSizeGetValue));
        }
        // Bits 2, 8 and 9 cover the new-user mileage flag that controls dotPoint.
        if ((dirtyFlags & 0x304L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.getNewUserHasMileageLiveData
                    ViewModelNewUserHasMileageLiveData = ViewModel.getNewUserHasMileageLiveData();
                }
            // Registered under local id 2, matching case 2 in onFieldChange.
            updateLiveDataRegistration(2, ViewModelNewUserHasMileageLiveData);


                if (ViewModelNewUserHasMileageLiveData != null) {
                    // read ViewModel.getNewUserHasMileageLiveData.getValue()
                    ViewModelNewUserHasMileageLiveDataGetValue = ViewModelNewUserHasMileageLiveData.getValue();
                }
            // True gives VISIBLE; false or null gives GONE.
            ViewModelNewUserHasMileageLiveDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNewUserHasMileageLiveDataGetValue);
            if((dirtyFlags & 0x304L) != 0) {
                if(ViewModelNewUserHasMileageLiveDataUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ViewModel.getNewUserHasMileageLiveData.getValue() ? View.VISIBLE : View.GONE
                ViewModelNewUserHasMileageLiveDataViewVISIBLEViewGONE = ViewModelNewUserHasMileageLiveDataUnboxed ? View.VISIBLE : View.GONE;
        }
        // Bits 5, 8 and 9 (0x320) cover the gift-product new-icon flag for imgNewPresent.
        if ((dirtyFlags & 0x320L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.getVisiblePresentGiftProductNewIcon
                    ViewModelVisiblePresentGiftProductNewIcon = ViewModel.getVisiblePresentGiftProductNewIcon();
                }
            // Registered under local id 5, matching case 5 in onFieldChange, which sets bit 0x20.
            updateLiveDataRegistration(5, ViewModelVisiblePresentGiftProductNewIcon);


                if (ViewModelVisiblePresentGiftProductNewIcon != null) {
                    // read ViewModel.getVisiblePresentGiftProductNewIcon.getValue()
                    ViewModelVisiblePresentGiftProductNewIconGetValue = ViewModelVisiblePresentGiftProductNewIcon.getValue();
                }
            ViewModelVisiblePresentGiftProductNewIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVisiblePresentGiftProductNewIconGetValue);
            if((dirtyFlags & 0x320L) != 0) {
                if(ViewModelVisiblePresentGiftProductNewIconUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewModel.getVisiblePresentGiftProductNewIcon.getValue() ? View.VISIBLE : View.GONE
                ViewModelVisiblePresentGiftProductNewIconViewVISIBLEViewGONE = ViewModelVisiblePresentGiftProductNewIconUnboxed ? View.VISIBLE : View.GONE;
        }
        // Bits 3, 8 and 9 cover the sale mileage store list.
        if ((dirtyFlags & 0x308L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.getSaleMileageStoreListLiveData
                    ViewModelSaleMileageStoreListLiveData = ViewModel.getSaleMileageStoreListLiveData();
                }
            // Local id 3 matches case 3 in onFieldChange.
            updateLiveDataRegistration(3, ViewModelSaleMileageStoreListLiveData);


                if (ViewModelSaleMileageStoreListLiveData != null) {
                    // read ViewModel.getSaleMileageStoreListLiveData.getValue()
                    ViewModelSaleMileageStoreListLiveDataGetValue = ViewModelSaleMileageStoreListLiveData.getValue();
                }


                // A null list leaves isEmpty false, so the section stays VISIBLE; only a non-null
                // empty list hides it. For example, an empty list gives GONE, and a list of two
                // items gives VISIBLE.
                if (ViewModelSaleMileageStoreListLiveDataGetValue != null) {
                    // read ViewModel.getSaleMileageStoreListLiveData.getValue().isEmpty()
                    ViewModelSaleMileageStoreListLiveDataIsEmpty = ViewModelSaleMileageStoreListLiveDataGetValue.isEmpty();
                }
            if((dirtyFlags & 0x308L) != 0) {
                if(ViewModelSaleMileageStoreListLiveDataIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read ViewModel.getSaleMileageStoreListLiveData.getValue().isEmpty() ? View.GONE : View.VISIBLE
                ViewModelSaleMileageStoreListLiveDataIsEmptyViewGONEViewVISIBLE = ViewModelSaleMileageStoreListLiveDataIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Bit 9 alone (0x200) selects setup that depends on no variable and runs only on the full
        // pass started by invalidateAll. Each setRoundedBackground call gets a colour looked up
        // from resources, a float (12, 20, 20, 16) and two nulls.
        if ((dirtyFlags & 0x200L) != 0) {

            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.btnSearchQuery, getColorFromResource(this.btnSearchQuery, R.color.grey300), 12F, null, null);
            // Attaching the listener here ties the birthday-friends tap to
            // _internalCallbackOnClick through mCallback21. Until the first pass runs, the layout
            // has no listener.
            this.layoutBirthdayFriends.setOnClickListener(mCallback21);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutFriendInvite, getColorFromResource(this.layoutFriendInvite, R.color.grey300), 20F, null, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutMainFaq, getColorFromResource(this.layoutMainFaq, R.color.grey300), 20F, null, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.txtNoticeSelectLocation, getColorFromResource(this.txtNoticeSelectLocation, R.color.white), 16F, null, null);
        }
        // Results are applied under the same masks used to compute them, so each setter runs only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            // For example, when the LiveData holds true, dotPoint becomes VISIBLE; false, or a
            // missing view model, gives GONE.
            this.dotPoint.setVisibility(ViewModelNewUserHasMileageLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.imgNewMileage.setVisibility(ViewModelIsVisibleMileagMarketNewIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.imgNewPresent.setVisibility(ViewModelVisiblePresentGiftProductNewIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // For example, an empty list hides layoutSaleMileageStore with GONE, and a list of two
            // items leaves it VISIBLE.
            this.layoutSaleMileageStore.setVisibility(ViewModelSaleMileageStoreListLiveDataIsEmptyViewGONEViewVISIBLE);
        }
        // The banner-size text goes through TextViewBindingAdapter.setText, which skips the update
        // when the text has not changed.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBannerSize, ViewModelBannerSizeGetValueToString);
        }
        // The nested snackbar bindings run last, inside this pass, so they are up to date whenever
        // this binding is.
        executeBindingsOn(snackbarCoffeeGiftEvent);
        executeBindingsOn(snackbarCardGiftPointStamp);
    }
    /**
     * Called by mCallback21 with source id 1, the only callback here, so neither sourceId nor the
     * clicked view is consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledex.mkseo.passorder.presentation.ui.main.MainFragmentKt Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;



        // With no fragment set, the click is ignored. Otherwise the fragment current at click
        // time, not the one at bind time, receives it.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {


            Fragment.displayBirthdayFriends();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisibleMileagMarketNewIcon
        flag 1 (0x2L): viewModel.bannerSize
        flag 2 (0x4L): viewModel.newUserHasMileageLiveData
        flag 3 (0x8L): viewModel.saleMileageStoreListLiveData
        flag 4 (0x10L): snackbarCoffeeGiftEvent
        flag 5 (0x20L): viewModel.visiblePresentGiftProductNewIcon
        flag 6 (0x40L): snackbarCardGiftPointStamp
        flag 7 (0x80L): Fragment
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.visiblePresentGiftProductNewIcon.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.visiblePresentGiftProductNewIcon.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.newUserHasMileageLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.newUserHasMileageLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isVisibleMileagMarketNewIcon.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isVisibleMileagMarketNewIcon.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.saleMileageStoreListLiveData.isEmpty() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.saleMileageStoreListLiveData.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
