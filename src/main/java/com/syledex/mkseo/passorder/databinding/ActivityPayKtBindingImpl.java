/*
 * Connects the pay screen's inflated views to a PayViewModel and a PayActivityKt. The constructors
 * collect 204 view slots, hand them to the base binding, clear the binding tags and call
 * invalidateAll, which schedules the first full pass. Each observed LiveData or StateFlow is
 * registered under a local id from 0 to 33. A change in one of them sets the matching bit in
 * mDirtyFlags through onFieldChange, and the next executeBindings re-reads only the dirty sources,
 * derives visibilities and texts, and writes them to the views. Three checkboxes are two-way:
 * their inverse listeners write back into the view model's MutableStateFlows. Two click callbacks
 * reach the activity through _internalCallbackOnClick.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click Listener so that both OnClickListener callbacks built in the
 * constructor can call _internalCallbackOnClick on this instance with their source id.
 */
public class ActivityPayKtBindingImpl extends ActivityPayKtBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two nested layouts that mapBindings must turn into child bindings rather than
     * plain views. It is built once in the static block and shared by every instance of this
     * binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id resources to slot indices for views that mapBindings finds by id rather than by
     * binding tag. The constructor casts each slot to a fixed view class, so an index here must
     * match the cast used for the same index in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 204 must equal the slot count passed to mapBindings in the public constructor.
        // Valid indices therefore run from 0 to 203, and the highest index used below is 203.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(204);
        // Declares that the view in slot 1 contains the two included layouts: layout_expect_time
        // goes into slot 55 and layout_order_card_info into slot 56. The constructor later casts
        // these slots to LayoutExpectTimeBinding and LayoutOrderCardInfoBinding and registers them
        // with setContainedBinding.
        sIncludes.setIncludes(
                1, new String[]{"layout_expect_time", "layout_order_card_info"}, new int[]{55, 56},
                new int[]{com.syledex.mkseo.passorder.R.layout.layout_expect_time, com.syledex.mkseo.passorder.R.layout.layout_order_card_info});
        // Slots 54 and 57 through 203 come from this id map. The remaining low slots up to 53 are
        // filled from views that carry binding tags, and the constructor clears those tags with
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 54 is not cast to a view class. The constructor wraps it with
        // LayoutDiscountInfoBottomBinding.bind, and only when mapBindings found a view for it;
        // otherwise null is passed on.
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_discount_info, 54);
        // Every entry from here to the end of the block is a view that takes no part in
        // expressions. These views are only cast and handed to the base binding, so this class
        // never reads or writes them after construction.
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.appbar_pay, 57);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.toolbar_pay, 58);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.scroll_container, 59);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_disturb_contents, 60);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_more_explain, 61);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_how_to_receive, 62);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.divider_how_to_receive, 63);
        // The map container and the three location and enlarge cards with their buttons occupy
        // consecutive slots 64 to 71. Each card and its button sit in adjacent slots, which the
        // constructor casts to MaterialCardView and ImageView.
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_map_parent, 64);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.container_map, 65);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_pay_cur_location, 66);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_current_location, 67);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_pay_store_location, 68);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_store_location, 69);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_pay_enlarge, 70);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_enlarge, 71);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_store_name, 72);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tooltip_distance_caution, 73);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_distance, 74);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_address, 75);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.line_divider_0, 76);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_select_menu_title, 77);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_event_menu, 78);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_menu, 79);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rcv_select_menu, 80);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_plus_menu, 81);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.line_divider_1, 82);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_receive_time_title, 83);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_receive_time_desc, 84);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.line_divider_2, 85);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_request_title, 86);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_request, 87);
        // txt_receive_time_title goes in slot 83 and txt_receive_time_desc in slot 84. The
        // expected-time content itself is drawn by the nested binding in slot 55.
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_user_request, 88);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_user_request, 89);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_request_sub_title, 90);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_request_select, 91);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_passtto_request, 92);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_passtto_request_background, 93);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_passtto_request_content, 94);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.check_box_text_passtto_request, 95);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_passtto_guide, 96);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_passtto_description, 97);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.line_divider_3, 98);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_coupon, 99);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_coupon, 100);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_usable_coupon_title, 101);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_can_use_coupon_count, 102);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_pay_coupon_title, 103);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_coupon_guide, 104);
        // From this point several ids use camelCase instead of underscores. mapBindings looks them
        // up by resource id, so the spelling here only has to match the id resource, whatever the
        // naming style.
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btnOpenStoreHostedEventCouponPack, 105);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.imgStoreHostedEventCoupon, 106);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txtMaxLabel, 107);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txtStoreHostedCouponEventMaxPrice, 108);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txtWon, 109);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txtCouponLabel, 110);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.imgDownload, 111);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.divider_coupon, 112);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_point, 113);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_point_title, 114);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_point_guide, 115);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_mileage, 116);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_mileage, 117);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.edt_mileage_point, 118);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_clear_use_mileage_point, 119);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_mileage_subtitle, 120);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_have_mileage_point, 121);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_mileage_unit, 122);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_use_all_mileage_point, 123);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_pass_point, 124);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_pass_point, 125);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.edt_pass_order_point, 126);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_clear_use_pass_point, 127);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_have_pass_order_point_title, 128);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_have_pass_order_point, 129);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_pass_point_unit, 130);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_use_all_pass_order_point, 131);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_gift_product, 132);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_gift_product_title, 133);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_gift_product, 134);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.line_divider_4, 135);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_final_price_title, 136);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_order_price_title, 137);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_order_price, 138);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_discount_contents, 139);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_store100_price_discount_indent, 140);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_store100_price_discount, 141);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_store100_price_discount_title, 142);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_store100won_event_indent, 143);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_store100won_event_discount, 144);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_store100won_event_discount_title, 145);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_brand100won_event_indent, 146);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_brand100won_event_discount, 147);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_brand100won_event_discount_title, 148);
        // The store-hosted discount event container and its parts take slots 149 to 153. Like the
        // rest of this map, they have no expression in executeBindings.
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.containerStoreHostedDiscountEvent, 149);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.imgStoreHostedDiscountEventIndent, 150);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.imgStoreHostedDiscountEventIcon, 151);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txtStoreHostedDiscountEventTitle, 152);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txtStoreHostedDiscountEventPrice, 153);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_takeout_discount_indent, 154);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_takeout_discount_title, 155);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_passorder_discount_indent, 156);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_passorder_discount_title, 157);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.line_price, 158);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_result_price_title, 159);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_result_price, 160);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_save_mileage_stamp_title, 161);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_save_mileage_stamp, 162);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_save_mileage_point_title, 163);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_save_mileage_point, 164);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.divider_pay_method, 165);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rv_pass_money, 166);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.indicator_passmoney_pay_method, 167);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.barrier_line_1, 168);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_event, 169);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.iv_event_badge, 170);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_event_title, 171);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_event_description, 172);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.spinner_credit_select, 173);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.barrier_line_receipt, 174);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_cash_receipt_title, 175);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_cash_receipt_type, 176);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_cash_receipt_number, 177);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.divider_cash_receipt_bottom, 178);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.barrier_line_2, 179);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_pass_money_transition, 180);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_pass_money_transition, 181);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_pass_money_transition, 182);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_passorder_agreement, 183);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_pass_money_card_transition, 184);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_caution, 185);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.dot_caution_for_here, 186);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_caution_qr, 187);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.dot_caution_remote, 188);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_caution_remote, 189);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.dot_caution_card, 190);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_caution_card, 191);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_disturb_drop_box, 192);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.guideline, 193);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.divider_bottom, 194);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.containerReqStoreHostedDiscountAlarm, 195);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_pay, 196);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txtOriginalPrice, 197);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txtTotalPrice, 198);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_payment_terms_agreement, 199);
        // Slot 200 holds layout_empty, and slots 201 to 203 hold its image, text and button. Slot
        // 203 is the last index, one below the array size of 204.
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_empty, 200);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_empty, 201);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_empty, 202);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_empty, 203);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextViews in slots 22, 24, 26, 28, 3 and 30 have no id of their own, so they are kept in
     * private fields. executeBindings sets their text from the matching view model text flows:
     * slot 22 from store100PriceDiscountPriceText, 24 from store100OneHundredWonDiscountPriceText,
     * 26 from brand100OneDiscountPriceText, 28 from takeOutDiscountPriceText, 3 from
     * forHereOrToGoText and 30 from passorderDiscountPriceText.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxPassttoRequestandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when checkBoxPassttoRequest changes its checked state, because executeBindings
        // registers it through CompoundButtonBindingAdapter.setListeners. It copies the new state
        // into viewModel.isPassttoRequested. If the view model or its flow is null, the user's
        // change is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.isPassttoRequested
            boolean callbackArg_0 = checkBoxPassttoRequest.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.order.PayViewModel viewModel = mViewModel;
            // viewModel.isPassttoRequested() != null
            boolean viewModelIsPassttoRequestedJavaLangObjectNull = false;
            // viewModel.isPassttoRequested()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsPassttoRequested = null;



            // The field mViewModel is read once into a local before testing it, so the null check
            // and the use below both see the same reference even if setViewModel runs in the
            // meantime.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsPassttoRequested = viewModel.isPassttoRequested();

                viewModelIsPassttoRequestedJavaLangObjectNull = (viewModelIsPassttoRequested) != (null);
                if (viewModelIsPassttoRequestedJavaLangObjectNull) {




                    // Writing to the MutableStateFlow makes the registration under local id 27
                    // report a change, and that sets bit 0x8000000. The following pass sets the
                    // checkbox back to the same value, and CompoundButtonBindingAdapter.setChecked
                    // does nothing when the state already matches, so the loop ends there.
                    viewModelIsPassttoRequested.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for the "not request" checkbox, which shares its single Boolean,
     * viewModel.isCashReceiptRequestChecked, with the request checkbox. This listener writes the
     * negated state. For example, checking this box stores false, and the next pass then unchecks
     * checkboxRequestCashReceipt and hides cardViewCashReceiptInfo.
     */
    private androidx.databinding.InverseBindingListener checkboxNotRequestCashReceiptandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCashReceiptRequestChecked
            boolean callbackArg_0 = checkboxNotRequestCashReceipt.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.order.PayViewModel viewModel = mViewModel;
            // viewModel.isCashReceiptRequestChecked() != null
            boolean viewModelIsCashReceiptRequestCheckedJavaLangObjectNull = false;
            // viewModel.isCashReceiptRequestChecked()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsCashReceiptRequestChecked = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsCashReceiptRequestChecked = viewModel.isCashReceiptRequestChecked();

                viewModelIsCashReceiptRequestCheckedJavaLangObjectNull = (viewModelIsCashReceiptRequestChecked) != (null);
                if (viewModelIsCashReceiptRequestCheckedJavaLangObjectNull) {




                    // The negation is what keeps the pair mutually exclusive. Unchecking this box
                    // stores true, which checks the request box on the next pass, so one of the
                    // two is always shown as checked once the flow holds a value.
                    viewModelIsCashReceiptRequestChecked.setValue(((boolean) (!(callbackArg_0))));
                }
            }
        }
    };
    /**
     * Listener for the request checkbox. It stores the checked state unchanged into
     * isCashReceiptRequestChecked, which is the same flow the previous listener writes negated.
     */
    private androidx.databinding.InverseBindingListener checkboxRequestCashReceiptandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCashReceiptRequestChecked
            boolean callbackArg_0 = checkboxRequestCashReceipt.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.order.PayViewModel viewModel = mViewModel;
            // viewModel.isCashReceiptRequestChecked() != null
            boolean viewModelIsCashReceiptRequestCheckedJavaLangObjectNull = false;
            // viewModel.isCashReceiptRequestChecked()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsCashReceiptRequestChecked = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The flow is fetched anew on every change rather than cached, so after
                // setViewModel the listener writes into the new view model's flow.
                viewModelIsCashReceiptRequestChecked = viewModel.isCashReceiptRequestChecked();

                viewModelIsCashReceiptRequestCheckedJavaLangObjectNull = (viewModelIsCashReceiptRequestChecked) != (null);
                if (viewModelIsCashReceiptRequestCheckedJavaLangObjectNull) {




                    viewModelIsCashReceiptRequestChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Together the two longs form the dirty bit set. In mDirtyFlags, bits 0 to 33 stand for the
     * observed sources, bit 34 for the activity, bit 35 for the view model and bit 36 for a full
     * rebind. The initial value -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with the single bit 36.
     */
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags_1 is only ever reset here and in invalidateAll and executeBindings. The bits
     * that executeBindings sets in its local copy, dirtyFlags_1, record which branch each derived
     * value took during the current pass.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Click callback with source id 1, attached to imgDisposableCupExplain during a full rebind.
     * Its click arrives in _internalCallbackOnClick as case 1.
     */
    private final android.view.View.OnClickListener mCallbackDisposableCupExplain;
    /**
     * Click callback with source id 2, attached to cardDisposableCupMore during a full rebind. Its
     * click arrives in _internalCallbackOnClick as case 2.
     */
    private final android.view.View.OnClickListener mCallbackDisposableCupMore;

    /**
     * mapBindings walks the view tree under root once. It fills a 204-slot array from the views
     * with binding tags, from the id map and from the included layouts, and leaves null in any
     * slot it cannot find.
     */
    public ActivityPayKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 204, sIncludes, sViewsWithIds));
    }
    /**
     * The 34 passed to the base constructor is the number of local observable ids, and it matches
     * cases 0 to 33 in onFieldChange. Each cast below must match the real view class in the
     * layout; a mismatch throws ClassCastException while the screen is being created.
     */
    private ActivityPayKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 34
            , (com.google.android.material.appbar.AppBarLayout) bindings[57]
            , (com.ralrarix.feature.passmoney.ui.views.PassmoneyPayBadge) bindings[43]
            , (androidx.constraintlayout.widget.Barrier) bindings[168]
            , (androidx.constraintlayout.widget.Barrier) bindings[179]
            , (androidx.constraintlayout.widget.Barrier) bindings[174]
            , (android.widget.TextView) bindings[104]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[203]
            , (android.widget.ImageView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[184]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[44]
            , (com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton) bindings[96]
            , (android.widget.LinearLayout) bindings[196]
            , (com.google.android.material.button.MaterialButton) bindings[81]
            , (android.widget.TextView) bindings[115]
            , (android.widget.ImageView) bindings[69]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[123]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[131]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[8]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[185]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[169]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[100]
            , (com.google.android.material.card.MaterialCardView) bindings[134]
            , (com.google.android.material.card.MaterialCardView) bindings[79]
            , (com.google.android.material.card.MaterialCardView) bindings[117]
            , (com.google.android.material.card.MaterialCardView) bindings[180]
            , (com.google.android.material.card.MaterialCardView) bindings[125]
            , (com.google.android.material.card.MaterialCardView) bindings[66]
            , (com.google.android.material.card.MaterialCardView) bindings[70]
            , (com.google.android.material.card.MaterialCardView) bindings[68]
            , (com.google.android.material.card.MaterialCardView) bindings[88]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[95]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[195]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[149]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[194]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[178]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[49]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[112]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[63]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[165]
            , (android.widget.TextView) bindings[190]
            , (android.widget.TextView) bindings[186]
            , (android.widget.TextView) bindings[188]
            , (android.widget.EditText) bindings[118]
            , (android.widget.EditText) bindings[126]
            , (androidx.constraintlayout.widget.Guideline) bindings[193]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[146]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[201]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[181]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[141]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.ImageView) bindings[144]
            , (android.widget.ImageView) bindings[143]
            , (android.widget.ImageView) bindings[151]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[154]
            , (com.ralrarix.designsystem.views.indicator.PassorderIndicator) bindings[167]
            , (android.widget.ImageView) bindings[170]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.syledex.mkseo.passorder.databinding.LayoutOrderCardInfoBinding) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[139]
            , bindings[54] != null ? com.ralrarix.feature.onehundredevent.databinding.LayoutDiscountInfoBottomBinding.bind((android.view.View) bindings[54]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[200]
            , (android.widget.LinearLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (com.google.android.material.card.MaterialCardView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (android.view.View) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (com.syledex.mkseo.passorder.databinding.LayoutExpectTimeBinding) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[135]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[158]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[166]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[59]
            , (android.widget.Spinner) bindings[173]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[58]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[73]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[199]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[191]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[189]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[60]
            , (com.ralrarix.designsystem.views.tooltip.DescriptionTooltip) bindings[192]
            , (android.widget.TextView) bindings[202]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[197]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[183]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[198]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[109]
            );
        // Clears the binding tags that mapBindings used to locate these views, so that the tag
        // field is free for other uses and the views are not mapped a second time.
        this.badgePassmoneyPayMethod.setTag(null);
        this.btnPassmoneyCardManage.setTag(null);
        this.btnUseCoupon.setTag(null);
        this.btnUseGiftProduct.setTag(null);
        this.cardDisposableCupMore.setTag(null);
        this.cardViewCashReceiptInfo.setTag(null);
        this.checkBoxPassttoRequest.setTag(null);
        this.checkboxNotRequestCashReceipt.setTag(null);
        this.checkboxRequestCashReceipt.setTag(null);
        this.containerPayButton.setTag(null);
        this.dividerCashReceiptTop.setTag(null);
        this.imgDisposableCupExplain.setTag(null);
        this.layoutBrand100wonEventDiscount.setTag(null);
        // Links the nested card-info binding to this one. A change in it reaches onFieldChange as
        // local id 15, and its pending state is checked in hasPendingBindings.
        setContainedBinding(this.layoutCardInfo);
        this.layoutCashReceipt.setTag(null);
        this.layoutContentsContainer.setTag(null);
        this.layoutDisturb.setTag(null);
        this.layoutPassmoney.setTag(null);
        this.layoutPassorderDiscount.setTag(null);
        // Links the nested expected-time binding in the same way. Its changes reach onFieldChange
        // as local id 21.
        setContainedBinding(this.layoutReceiveTime);
        this.layoutSaveMileagePoint.setTag(null);
        this.layoutSaveMileageStamp.setTag(null);
        this.layoutStore100PriceDiscount.setTag(null);
        this.layoutStore100wonEventDiscount.setTag(null);
        this.layoutTakeoutDiscount.setTag(null);
        // The root ConstraintLayout sits in slot 0. It needs its tag cleared like the other tagged
        // views, but it has no binding expression of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.rcvUseCouponInCart.setTag(null);
        this.rvPayList.setTag(null);
        this.txtCardListTitle.setTag(null);
        this.txtCouponPlaceholder.setTag(null);
        this.txtCouponPrice.setTag(null);
        this.txtCouponPriceTitle.setTag(null);
        this.txtDiscountPrice.setTag(null);
        this.txtDiscountPriceTitle.setTag(null);
        this.txtDisposableCupDepositPrice.setTag(null);
        this.txtDisposableCupDepositTitle.setTag(null);
        this.txtGiftProductPlaceholder.setTag(null);
        this.txtNormalPayMethodTitle.setTag(null);
        this.txtPassOrderPointPriceTitle.setTag(null);
        this.txtPassmoneyPayMethodTitle.setTag(null);
        this.txtPointPrice.setTag(null);
        this.txtRequest.setTag(null);
        this.txtUsableGiftProduct.setTag(null);
        this.txtUsableGiftProductCount.setTag(null);
        this.txtUseCouponPrice.setTag(null);
        this.txtUsedGiftProduct.setTag(null);
        this.txtUsedGiftProductPrice.setTag(null);
        this.txtUsedGiftProductPriceTitle.setTag(null);
        this.txtUsedMileagePoint.setTag(null);
        this.txtUsedMileagePointPriceTitle.setTag(null);
        // Stores this binding on the root view, so the data binding utilities can later find it
        // again from that view.
        setRootTag(root);
        // Listeners
        mCallbackDisposableCupExplain = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallbackDisposableCupMore = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        // Calling invalidateAll at the end means the first executeBindings treats every expression
        // as dirty, registers every observer and installs the listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 36. Every branch mask in executeBindings includes 0x1000000000, so this forces
     * each value to be recomputed and each view to be written, and it also runs the one-time
     * listener setup gated by that bit alone. The nested bindings are invalidated too, before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock because onFieldChange can set bits from
        // observer callbacks while a pass or another setter is running.
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        layoutReceiveTime.invalidateAll();
        layoutCardInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set in either flag word, or when one of the two nested
     * bindings has pending work of its own. The nested checks run outside the lock, so they do not
     * hold this object's lock while the child takes its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (layoutReceiveTime.hasPendingBindings()) {
            return true;
        }
        if (layoutCardInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable set by numeric id: 1 goes to setActivity and 44 to
     * setViewModel. It returns false for any other id, which tells the caller that this layout
     * does not declare that variable. The value is cast without a check, so a wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.order.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 34. No branch mask in executeBindings includes that bit, so a new activity causes
     * no recomputation. It still takes effect, because _internalCallbackOnClick reads mActivity at
     * the moment of each click.
     */
    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 35, which is part of every branch mask. The next pass therefore reads every source
     * from the new view model, and the update*Registration calls move each local id from the old
     * flow or LiveData onto the new one.
     */
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * A LiveData source is only observed when the binding has a lifecycle owner. The owner is
     * passed to both nested bindings as well, so their own LiveData expressions are also observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutReceiveTime.setLifecycleOwner(lifecycleOwner);
        layoutCardInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification from a registered source to its handler by the local id given
     * at registration. Each handler sets bit 1 << localFieldId in mDirtyFlags. For example, id 13
     * is couponPrice and sets 0x2000. Returning true tells the base binding to schedule a rebind,
     * and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTakeOutDiscountPriceText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassorderDiscountPriceText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsedPassOrderPoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelStore100PriceDiscountPrice((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSaveMileagePoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelForHereOrToGoText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUsedMileagePoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPasserRequest((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUseGiftProductAmount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelBrand100OneDiscountPrice((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelDiscountPrice((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelFinalPayPriceFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelUsableGiftProductCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCouponPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelIsLayoutDisturbVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeLayoutCardInfo((com.syledex.mkseo.passorder.databinding.LayoutOrderCardInfoBinding) object, fieldId);
            case 16 :
                return onChangeViewModelStore100OneHundredWonDiscountPrice((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelIsCashReceiptRequestChecked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelPasserUsedCouponList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>>) object, fieldId);
            case 19 :
                return onChangeViewModelUsedGiftProductList((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard>>) object, fieldId);
            case 20 :
                return onChangeViewModelDiscountPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeLayoutReceiveTime((com.syledex.mkseo.passorder.databinding.LayoutExpectTimeBinding) object, fieldId);
            case 22 :
                return onChangeViewModelDisposableCupDeposit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelUsedMileagePointText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelIsPrepaymentMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelPassorderDiscountPrice((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelBrand100OneDiscountPriceText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelIsPassttoRequested((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelStore100PriceDiscountPriceText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelUsedPassOrderPointText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelDisposableCupDepositText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelSaveMileageStamp((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeViewModelStore100OneHundredWonDiscountPriceText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelTakeOutDiscountPrice((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern. Only fieldId 0, which stands for a change of the
     * whole observed value, marks the bit and returns true. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeViewModelTakeOutDiscountPriceText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTakeOutDiscountPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassorderDiscountPriceText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPassorderDiscountPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedPassOrderPoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUsedPassOrderPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStore100PriceDiscountPrice(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelStore100PriceDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveMileagePoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSaveMileagePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForHereOrToGoText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelForHereOrToGoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedMileagePoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUsedMileagePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasserRequest(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasserRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseGiftProductAmount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUseGiftProductAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrand100OneDiscountPrice(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelBrand100OneDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPrice(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * finalPayPriceFlow's bit 11 feeds two things: the visibility of the passmoney views and,
     * through mask 0x1801000900, the cash receipt layout, which in prepayment mode reads this flow
     * again.
     */
    private boolean onChangeViewModelFinalPayPriceFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelFinalPayPriceFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsableGiftProductCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUsableGiftProductCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLayoutDisturbVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLayoutDisturbVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 is left out of executeBindings' main mask, 0x1bffdf7fff. A change inside the
     * card-info binding therefore recomputes nothing here; the nested binding is run through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLayoutCardInfo(com.syledex.mkseo.passorder.databinding.LayoutOrderCardInfoBinding LayoutCardInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStore100OneHundredWonDiscountPrice(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelStore100OneHundredWonDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCashReceiptRequestChecked(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsCashReceiptRequestChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasserUsedCouponList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> ViewModelPasserUsedCouponList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedGiftProductList(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard>> ViewModelUsedGiftProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 is also left out of the main mask, so a change inside the expected-time binding
     * likewise only leads to executeBindingsOn for that child.
     */
    private boolean onChangeLayoutReceiveTime(com.syledex.mkseo.passorder.databinding.LayoutExpectTimeBinding LayoutReceiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisposableCupDeposit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDisposableCupDeposit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedMileagePointText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsedMileagePointText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 belongs to mask 0x1801000900 together with bits 8 and 11. A change in prepayment mode
     * therefore re-evaluates the cash receipt visibility without touching any other section.
     */
    private boolean onChangeViewModelIsPrepaymentMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrepaymentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassorderDiscountPrice(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelPassorderDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrand100OneDiscountPriceText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBrand100OneDiscountPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPassttoRequested(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsPassttoRequested, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStore100PriceDiscountPriceText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelStore100PriceDiscountPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedPassOrderPointText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsedPassOrderPointText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisposableCupDepositText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisposableCupDepositText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveMileageStamp(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSaveMileageStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStore100OneHundredWonDiscountPriceText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelStore100OneHundredWonDiscountPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 is the last of the observed fields and is the highest bit that onFieldChange sets.
     * Bits 34 to 36 are set only by the setters and by invalidateAll.
     */
    private boolean onChangeViewModelTakeOutDiscountPrice(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTakeOutDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. It first recomputes the values whose source bits are dirty,
     * registering observers as it reads. It then combines the gift amount, the final price and
     * prepayment mode for the cash receipt visibility and the divider. Last, it writes each group
     * of views whose mask is dirty, and it ends by running the nested bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost or wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once so the whole pass works against a single instance. When it
        // is null, every source below stays null and counts as zero, false or an empty text.
        com.syledex.mkseo.passorder.presentation.ui.order.PayViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelFinalPayPriceFlow = null;
        java.lang.Integer viewModelFinalPayPriceFlowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUseGiftProductAmount = null;
        java.lang.Integer viewModelUseGiftProductAmountGetValue = null;
        boolean useGiftProductAmountPositive = false;
        boolean finalPayPriceZero = false;
        java.lang.String takeOutDiscountPriceTextValue = null;
        java.lang.String passorderDiscountPriceTextValue = null;
        java.lang.String forHereOrToGoTextValue = null;
        java.lang.String passerRequestValue = null;
        java.lang.String usedGiftProductText = null;
        java.lang.String usedGiftProductPriceText = null;
        java.lang.String usableGiftProductCountText = null;
        java.lang.String couponPriceText = null;
        java.lang.String useCouponBtnText = null;
        java.lang.String useGiftProductBtnText = null;
        java.lang.String discountPriceTextValue = null;
        java.lang.String usedMileagePointTextValue = null;
        java.lang.String brand100OneDiscountPriceTextValue = null;
        java.lang.String store100PriceDiscountPriceTextValue = null;
        java.lang.String usedPassOrderPointTextValue = null;
        java.lang.String disposableCupDepositTextValue = null;
        java.lang.String store100OneHundredWonDiscountPriceTextValue = null;
        int usedPassOrderPointVisibility = 0;
        int store100PriceDiscountVisibility = 0;
        int saveMileagePointVisibility = 0;
        int usedMileagePointVisibility = 0;
        int usedGiftProductPriceVisibility = 0;
        int brand100wonEventDiscountVisibility = 0;
        int discountPriceVisibility = 0;
        int passmoneyVisibility = 0;
        int couponPlaceholderVisibility = 0;
        int couponPriceVisibility = 0;
        int useCouponPriceVisibility = 0;
        int layoutDisturbVisibility = 0;
        int store100wonEventDiscountVisibility = 0;
        int cashReceiptInfoVisibility = 0;
        int usedCouponListVisibility = 0;
        int usedGiftProductVisibility = 0;
        int giftProductPlaceholderVisibility = 0;
        int disposableCupDepositVisibility = 0;
        int passorderDiscountVisibility = 0;
        int saveMileageStampVisibility = 0;
        int takeoutDiscountVisibility = 0;
        boolean cashReceiptRequestChecked = false;
        boolean cashReceiptNotRequestChecked = false;
        boolean prepaymentMode = false;
        boolean passttoRequested = false;

        // 0x1bffdf7fff covers bits 0 to 33 except 15 and 21, plus bits 35 and 36. It skips every
        // read when only the activity or a nested binding changed.
        if ((dirtyFlags & 0x1bffdf7fffL) != 0) {
            // Each branch mask has the form 0x1800000000 plus one source bit, so the branch runs
            // on a full rebind, after a new view model, or when its own source changed. Here the
            // source bit is 0x1 for takeOutDiscountPriceText.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTakeOutDiscountPriceText = null;
                if (viewModel != null) {
                    // read viewModel.getTakeOutDiscountPriceText()
                    viewModelTakeOutDiscountPriceText = viewModel.getTakeOutDiscountPriceText();
                }
                // Registers the flow under local id 0, or replaces an earlier registration for
                // that id. A null flow clears the registration, so a missing view model leaves
                // nothing observed under this id.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTakeOutDiscountPriceText);
                if (viewModelTakeOutDiscountPriceText != null) {
                    takeOutDiscountPriceTextValue = viewModelTakeOutDiscountPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000002L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPassorderDiscountPriceText = null;
                if (viewModel != null) {
                    // read viewModel.getPassorderDiscountPriceText()
                    viewModelPassorderDiscountPriceText = viewModel.getPassorderDiscountPriceText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPassorderDiscountPriceText);
                if (viewModelPassorderDiscountPriceText != null) {
                    passorderDiscountPriceTextValue = viewModelPassorderDiscountPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUsedPassOrderPoint = null;
                if (viewModel != null) {
                    // read viewModel.getUsedPassOrderPoint()
                    viewModelUsedPassOrderPoint = viewModel.getUsedPassOrderPoint();
                }
                updateLiveDataRegistration(2, viewModelUsedPassOrderPoint);
                // safeUnbox turns a null LiveData or a null value into 0, so the point line counts
                // as unused and is hidden. For example, 500 used points give VISIBLE, while 0 or
                // null give GONE.
                boolean usedPassOrderPointNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsedPassOrderPoint != null ? viewModelUsedPassOrderPoint.getValue() : null) != 0;
                if ((dirtyFlags & 0x1800000004L) != 0) {
                    if (usedPassOrderPointNotZero) {
                        // The chosen branch is recorded in a high bit of the local dirty word.
                        // That bit lies above bit 36 and goes no further than this pass.
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                usedPassOrderPointVisibility = usedPassOrderPointNotZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800000008L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelStore100PriceDiscountPrice = null;
                if (viewModel != null) {
                    // read viewModel.getStore100PriceDiscountPrice()
                    viewModelStore100PriceDiscountPrice = viewModel.getStore100PriceDiscountPrice();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelStore100PriceDiscountPrice);
                // This test runs the opposite way to the one above: a value of zero hides the row.
                // A store100 price discount of 1000 shows layoutStore100PriceDiscount, while 0 or
                // null hide it.
                boolean store100PriceDiscountPriceZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStore100PriceDiscountPrice != null ? viewModelStore100PriceDiscountPrice.getValue() : null) == 0;
                if ((dirtyFlags & 0x1800000008L) != 0) {
                    if (store100PriceDiscountPriceZero) {
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                store100PriceDiscountVisibility = store100PriceDiscountPriceZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800000010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSaveMileagePoint = null;
                if (viewModel != null) {
                    // read viewModel.getSaveMileagePoint()
                    viewModelSaveMileagePoint = viewModel.getSaveMileagePoint();
                }
                updateLiveDataRegistration(4, viewModelSaveMileagePoint);
                boolean saveMileagePointNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveMileagePoint != null ? viewModelSaveMileagePoint.getValue() : null) != 0;
                if ((dirtyFlags & 0x1800000010L) != 0) {
                    // Stamp and point rows are switched by separate sources. saveMileagePoint
                    // decides layoutSaveMileagePoint here, and saveMileageStamp decides
                    // layoutSaveMileageStamp further down.
                    dirtyFlags_1 |= saveMileagePointNotZero ? 0x40L : 0x20L;
                }
                saveMileagePointVisibility = saveMileagePointNotZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800000020L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelForHereOrToGoText = null;
                if (viewModel != null) {
                    // read viewModel.getForHereOrToGoText()
                    viewModelForHereOrToGoText = viewModel.getForHereOrToGoText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelForHereOrToGoText);
                if (viewModelForHereOrToGoText != null) {
                    forHereOrToGoTextValue = viewModelForHereOrToGoText.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUsedMileagePoint = null;
                if (viewModel != null) {
                    // read viewModel.getUsedMileagePoint()
                    viewModelUsedMileagePoint = viewModel.getUsedMileagePoint();
                }
                updateLiveDataRegistration(6, viewModelUsedMileagePoint);
                // The test is != 0, so negative used mileage also shows txtUsedMileagePoint and
                // its title; only exactly zero or null hides them.
                boolean usedMileagePointNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsedMileagePoint != null ? viewModelUsedMileagePoint.getValue() : null) != 0;
                if ((dirtyFlags & 0x1800000040L) != 0) {
                    dirtyFlags |= usedMileagePointNotZero ? 0x40000000000000L : 0x20000000000000L;
                }
                usedMileagePointVisibility = usedMileagePointNotZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800000080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasserRequest = null;
                if (viewModel != null) {
                    // read viewModel.getPasserRequest()
                    viewModelPasserRequest = viewModel.getPasserRequest();
                }
                updateLiveDataRegistration(7, viewModelPasserRequest);
                // A null LiveData or value leaves passerRequestValue as null, and
                // TextViewBindingAdapter.setText then leaves txtRequest empty.
                if (viewModelPasserRequest != null) {
                    passerRequestValue = viewModelPasserRequest.getValue();
                }
            }
            // This branch is keyed to bit 8, useGiftProductAmount, but it also reads
            // getFinalPayPrice(), a plain int getter that is not observed. finalPayPriceZero is
            // therefore refreshed only when bit 8, 35 or 36 is dirty, not when the final price
            // changes by itself.
            if ((dirtyFlags & 0x1800000100L) != 0) {
                int viewModelFinalPayPrice = 0;
                if (viewModel != null) {
                    // read viewModel.getUseGiftProductAmount()
                    viewModelUseGiftProductAmount = viewModel.getUseGiftProductAmount();
                    // read viewModel.getFinalPayPrice()
                    viewModelFinalPayPrice = viewModel.getFinalPayPrice();
                }
                // The registration for id 8 is taken in the view model branch and also outside it,
                // so a null view model clears it too.
                updateLiveDataRegistration(8, viewModelUseGiftProductAmount);
                if (viewModelUseGiftProductAmount != null) {
                    viewModelUseGiftProductAmountGetValue = viewModelUseGiftProductAmount.getValue();
                }
                finalPayPriceZero = viewModelFinalPayPrice == 0;
                if ((dirtyFlags & 0x1800000100L) != 0) {
                    if (finalPayPriceZero) {
                        // Bit 0x4000000000000L is set only when the final price is zero. The block
                        // below reads it to re-check the gift amount for the divider above the
                        // cash receipt section.
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // formatMoney receives the boxed amount, which may be null. The text becomes "-"
                // followed by whatever formatMoney returns, so an amount of 3000 shows as "-" plus
                // the formatted 3000.
                java.lang.String formattedUseGiftProductAmount = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelUseGiftProductAmountGetValue);
                int useGiftProductAmountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseGiftProductAmountGetValue);
                usedGiftProductText = "-" + formattedUseGiftProductAmount;
                // Only a strictly positive amount shows the gift price row, so 0, a negative value
                // or null all hide txtUsedGiftProductPrice and its title.
                useGiftProductAmountPositive = useGiftProductAmountUnboxed > 0;
                if ((dirtyFlags & 0x1800000100L) != 0) {
                    dirtyFlags_1 |= useGiftProductAmountPositive ? 0x400L : 0x200L;
                }
                // The price text adds one fixed character to the signed amount. txtUsedGiftProduct
                // gets the text without that suffix.
                usedGiftProductPriceText = usedGiftProductText + "\uc6d0";
                usedGiftProductPriceVisibility = useGiftProductAmountPositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800000200L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelBrand100OneDiscountPrice = null;
                if (viewModel != null) {
                    // read viewModel.getBrand100OneDiscountPrice()
                    viewModelBrand100OneDiscountPrice = viewModel.getBrand100OneDiscountPrice();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelBrand100OneDiscountPrice);
                // A zero or null brand100 discount hides layoutBrand100wonEventDiscount, and any
                // other value, negative ones included, shows it.
                boolean brand100OneDiscountPriceZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBrand100OneDiscountPrice != null ? viewModelBrand100OneDiscountPrice.getValue() : null) == 0;
                if ((dirtyFlags & 0x1800000200L) != 0) {
                    dirtyFlags |= brand100OneDiscountPriceZero ? 0x10000000000000L : 0x8000000000000L;
                }
                brand100wonEventDiscountVisibility = brand100OneDiscountPriceZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800000400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelDiscountPrice = null;
                if (viewModel != null) {
                    // read viewModel.getDiscountPrice()
                    viewModelDiscountPrice = viewModel.getDiscountPrice();
                }
                updateLiveDataRegistration(10, viewModelDiscountPrice);
                // discountPrice only controls visibility here. The text shown in txtDiscountPrice
                // comes from the separate discountPriceText source, which has its own bit, 20.
                boolean discountPriceNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountPrice != null ? viewModelDiscountPrice.getValue() : null) != 0;
                if ((dirtyFlags & 0x1800000400L) != 0) {
                    dirtyFlags_1 |= discountPriceNotZero ? 0x4000000L : 0x2000000L;
                }
                discountPriceVisibility = discountPriceNotZero ? View.VISIBLE : View.GONE;
            }
            // The flow and its value are kept in variables declared for the whole method, so the
            // prepayment block further down can fall back on them when it reads the final price
            // again.
            if ((dirtyFlags & 0x1800000800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFinalPayPriceFlow()
                    viewModelFinalPayPriceFlow = viewModel.getFinalPayPriceFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelFinalPayPriceFlow);
                if (viewModelFinalPayPriceFlow != null) {
                    viewModelFinalPayPriceFlowGetValue = viewModelFinalPayPriceFlow.getValue();
                }
                // A final price of 0 or null hides all seven passmoney and pay list views written
                // under mask 0x1800000800; any other value shows them.
                boolean finalPayPriceFlowZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinalPayPriceFlowGetValue) == 0;
                if ((dirtyFlags & 0x1800000800L) != 0) {
                    dirtyFlags_1 |= finalPayPriceFlowZero ? 0x1000L : 0x800L;
                }
                passmoneyVisibility = finalPayPriceFlowZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800001000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelUsableGiftProductCount = null;
                if (viewModel != null) {
                    // read viewModel.getUsableGiftProductCount()
                    viewModelUsableGiftProductCount = viewModel.getUsableGiftProductCount();
                }
                updateLiveDataRegistration(12, viewModelUsableGiftProductCount);
                // The count is unboxed before formatting, so a null count is shown as "0" rather
                // than "null".
                usableGiftProductCountText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsableGiftProductCount != null ? viewModelUsableGiftProductCount.getValue() : null));
            }
            if ((dirtyFlags & 0x1800002000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCouponPrice = null;
                if (viewModel != null) {
                    // read viewModel.getCouponPrice()
                    viewModelCouponPrice = viewModel.getCouponPrice();
                }
                updateLiveDataRegistration(13, viewModelCouponPrice);
                java.lang.Integer viewModelCouponPriceGetValue = null;
                if (viewModelCouponPrice != null) {
                    viewModelCouponPriceGetValue = viewModelCouponPrice.getValue();
                }
                // The coupon amount gets the same "-" prefix as the gift amount. For example, 2000
                // becomes "-" plus formatMoney(2000), written into txtUseCouponPrice.
                java.lang.String formattedCouponPrice = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelCouponPriceGetValue);
                int couponPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponPriceGetValue);
                couponPriceText = "-" + formattedCouponPrice;
                boolean couponPriceZero = couponPriceUnboxed == 0;
                boolean couponPriceNotZero = couponPriceUnboxed != 0;
                if ((dirtyFlags & 0x1800002000L) != 0) {
                    dirtyFlags |= couponPriceZero ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x1800002000L) != 0) {
                    dirtyFlags_1 |= couponPriceNotZero ? 0x10100L : 0x8080L;
                }
                // Three visibilities come from one amount. With 0, the placeholder is VISIBLE,
                // txtCouponPrice and its title are GONE, and txtUseCouponPrice is INVISIBLE. With
                // 2000, the placeholder is INVISIBLE and the other three are VISIBLE. Using
                // INVISIBLE keeps those two views' space in the layout.
                couponPlaceholderVisibility = couponPriceZero ? View.VISIBLE : View.INVISIBLE;
                couponPriceVisibility = couponPriceNotZero ? View.VISIBLE : View.GONE;
                useCouponPriceVisibility = couponPriceNotZero ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1800004000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLayoutDisturbVisible = null;
                if (viewModel != null) {
                    // read viewModel.isLayoutDisturbVisible()
                    viewModelIsLayoutDisturbVisible = viewModel.isLayoutDisturbVisible();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelIsLayoutDisturbVisible);
                // A null flow or null value unboxes to false, so layoutDisturb stays GONE until
                // the flow emits true.
                boolean layoutDisturbVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLayoutDisturbVisible != null ? viewModelIsLayoutDisturbVisible.getValue() : null);
                if ((dirtyFlags & 0x1800004000L) != 0) {
                    dirtyFlags_1 |= layoutDisturbVisible ? 0x10L : 0x8L;
                }
                layoutDisturbVisibility = layoutDisturbVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800010000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelStore100OneHundredWonDiscountPrice = null;
                if (viewModel != null) {
                    // read viewModel.getStore100OneHundredWonDiscountPrice()
                    viewModelStore100OneHundredWonDiscountPrice = viewModel.getStore100OneHundredWonDiscountPrice();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelStore100OneHundredWonDiscountPrice);
                boolean store100OneHundredWonDiscountPriceZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStore100OneHundredWonDiscountPrice != null ? viewModelStore100OneHundredWonDiscountPrice.getValue() : null) == 0;
                if ((dirtyFlags & 0x1800010000L) != 0) {
                    dirtyFlags |= store100OneHundredWonDiscountPriceZero ? 0x4000000000L : 0x2000000000L;
                }
                store100wonEventDiscountVisibility = store100OneHundredWonDiscountPriceZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800020000L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsCashReceiptRequestChecked = null;
                if (viewModel != null) {
                    // read viewModel.isCashReceiptRequestChecked()
                    viewModelIsCashReceiptRequestChecked = viewModel.isCashReceiptRequestChecked();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelIsCashReceiptRequestChecked);
                // One Boolean drives three views: cardViewCashReceiptInfo is VISIBLE only when it
                // is true, the request checkbox mirrors it, and the not-request checkbox gets the
                // negation. A null value counts as false, which checks the not-request box.
                cashReceiptRequestChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCashReceiptRequestChecked != null ? viewModelIsCashReceiptRequestChecked.getValue() : null);
                if ((dirtyFlags & 0x1800020000L) != 0) {
                    dirtyFlags_1 |= cashReceiptRequestChecked ? 0x400000L : 0x200000L;
                }
                cashReceiptInfoVisibility = cashReceiptRequestChecked ? View.VISIBLE : View.GONE;
                cashReceiptNotRequestChecked = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!cashReceiptRequestChecked));
            }
            if ((dirtyFlags & 0x1800040000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> viewModelPasserUsedCouponList = null;
                if (viewModel != null) {
                    // read viewModel.getPasserUsedCouponList()
                    viewModelPasserUsedCouponList = viewModel.getPasserUsedCouponList();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 18, viewModelPasserUsedCouponList);
                java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon> viewModelPasserUsedCouponListGetValue = null;
                if (viewModelPasserUsedCouponList != null) {
                    viewModelPasserUsedCouponListGetValue = viewModelPasserUsedCouponList.getValue();
                }
                // A null list leaves usedCouponListEmpty false, so the list is treated as
                // non-empty: rcvUseCouponInCart is shown and the button gets the second label.
                boolean usedCouponListEmpty = false;
                if (viewModelPasserUsedCouponListGetValue != null) {
                    usedCouponListEmpty = viewModelPasserUsedCouponListGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x1800040000L) != 0) {
                    if (usedCouponListEmpty) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags_1 |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags_1 |= 0x80000L;
                    }
                }
                usedCouponListVisibility = usedCouponListEmpty ? View.GONE : View.VISIBLE;
                // Chooses between two fixed button labels: the first when no coupon is applied and
                // the second otherwise. The chosen label is passed to btnUseCoupon.setBtnText.
                useCouponBtnText = usedCouponListEmpty ? "\ucfe0\ud3f0 \uc120\ud0dd" : "\ucfe0\ud3f0 \ubcc0\uacbd";
            }
            if ((dirtyFlags & 0x1800080000L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard>> viewModelUsedGiftProductList = null;
                if (viewModel != null) {
                    // read viewModel.getUsedGiftProductList()
                    viewModelUsedGiftProductList = viewModel.getUsedGiftProductList();
                }
                updateLiveDataRegistration(19, viewModelUsedGiftProductList);
                java.util.List<com.ralrarix.domain.model.giftcard.UsableGiftCard> viewModelUsedGiftProductListGetValue = null;
                if (viewModelUsedGiftProductList != null) {
                    viewModelUsedGiftProductListGetValue = viewModelUsedGiftProductList.getValue();
                }
                // As with the coupons, a null gift list counts as non-empty. In that case
                // txtUsedGiftProduct is VISIBLE and the three placeholder views are INVISIBLE.
                boolean usedGiftProductListEmpty = false;
                if (viewModelUsedGiftProductListGetValue != null) {
                    usedGiftProductListEmpty = viewModelUsedGiftProductListGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x1800080000L) != 0) {
                    if (usedGiftProductListEmpty) {
                        dirtyFlags |= 0x1040000000000L;
                        dirtyFlags_1 |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x820000000000L;
                        dirtyFlags_1 |= 0x20000L;
                    }
                }
                // Two fixed labels again, chosen by whether any gift product is applied.
                // Placeholder and used views swap between VISIBLE and INVISIBLE, so both keep
                // their space in the layout.
                useGiftProductBtnText = usedGiftProductListEmpty ? "\uc120\ubb3c \uc120\ud0dd" : "\uc120\ubb3c \ubcc0\uacbd";
                usedGiftProductVisibility = usedGiftProductListEmpty ? View.INVISIBLE : View.VISIBLE;
                giftProductPlaceholderVisibility = usedGiftProductListEmpty ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1800100000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountPriceText = null;
                if (viewModel != null) {
                    // read viewModel.getDiscountPriceText()
                    viewModelDiscountPriceText = viewModel.getDiscountPriceText();
                }
                updateLiveDataRegistration(20, viewModelDiscountPriceText);
                if (viewModelDiscountPriceText != null) {
                    discountPriceTextValue = viewModelDiscountPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisposableCupDeposit = null;
                if (viewModel != null) {
                    // read viewModel.getDisposableCupDeposit()
                    viewModelDisposableCupDeposit = viewModel.getDisposableCupDeposit();
                }
                updateLiveDataRegistration(22, viewModelDisposableCupDeposit);
                // Only a strictly positive deposit shows the deposit title, the price and the
                // explain icon; 0 or null hide all three.
                boolean disposableCupDepositPositive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisposableCupDeposit != null ? viewModelDisposableCupDeposit.getValue() : null) > 0;
                if ((dirtyFlags & 0x1800400000L) != 0) {
                    dirtyFlags |= disposableCupDepositPositive ? 0x100000000000000L : 0x80000000000000L;
                }
                disposableCupDepositVisibility = disposableCupDepositPositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUsedMileagePointText = null;
                if (viewModel != null) {
                    // read viewModel.getUsedMileagePointText()
                    viewModelUsedMileagePointText = viewModel.getUsedMileagePointText();
                }
                updateLiveDataRegistration(23, viewModelUsedMileagePointText);
                if (viewModelUsedMileagePointText != null) {
                    usedMileagePointTextValue = viewModelUsedMileagePointText.getValue();
                }
            }
            // Mask 0x1801000900 combines prepayment mode with bits 8 and 11, because the cash
            // receipt visibility depends on the gift amount and the final price as well. This
            // branch only reads the mode; the other two values are combined further down.
            if ((dirtyFlags & 0x1801000900L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrepaymentMode = null;
                if (viewModel != null) {
                    // read viewModel.isPrepaymentMode()
                    viewModelIsPrepaymentMode = viewModel.isPrepaymentMode();
                }
                updateLiveDataRegistration(24, viewModelIsPrepaymentMode);
                prepaymentMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrepaymentMode != null ? viewModelIsPrepaymentMode.getValue() : null);
                if ((dirtyFlags & 0x1801000900L) != 0) {
                    // dirtyFlags_1 bit 0x4 marks prepayment mode, and the block after the main
                    // section checks it to decide whether to read the final price again.
                    dirtyFlags_1 |= prepaymentMode ? 0x4L : 0x2L;
                }
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelPassorderDiscountPrice = null;
                if (viewModel != null) {
                    // read viewModel.getPassorderDiscountPrice()
                    viewModelPassorderDiscountPrice = viewModel.getPassorderDiscountPrice();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 25, viewModelPassorderDiscountPrice);
                boolean passorderDiscountPriceZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassorderDiscountPrice != null ? viewModelPassorderDiscountPrice.getValue() : null) == 0;
                if ((dirtyFlags & 0x1802000000L) != 0) {
                    dirtyFlags |= passorderDiscountPriceZero ? 0x1000000000000000L : 0x800000000000000L;
                }
                passorderDiscountVisibility = passorderDiscountPriceZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1804000000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBrand100OneDiscountPriceText = null;
                if (viewModel != null) {
                    // read viewModel.getBrand100OneDiscountPriceText()
                    viewModelBrand100OneDiscountPriceText = viewModel.getBrand100OneDiscountPriceText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 26, viewModelBrand100OneDiscountPriceText);
                if (viewModelBrand100OneDiscountPriceText != null) {
                    brand100OneDiscountPriceTextValue = viewModelBrand100OneDiscountPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1808000000L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsPassttoRequested = null;
                if (viewModel != null) {
                    // read viewModel.isPassttoRequested()
                    viewModelIsPassttoRequested = viewModel.isPassttoRequested();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 27, viewModelIsPassttoRequested);
                // The unboxed value is used only for the checked state of checkBoxPassttoRequest.
                // A null flow or value leaves the box unchecked.
                passttoRequested = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPassttoRequested != null ? viewModelIsPassttoRequested.getValue() : null);
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelStore100PriceDiscountPriceText = null;
                if (viewModel != null) {
                    // read viewModel.getStore100PriceDiscountPriceText()
                    viewModelStore100PriceDiscountPriceText = viewModel.getStore100PriceDiscountPriceText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 28, viewModelStore100PriceDiscountPriceText);
                if (viewModelStore100PriceDiscountPriceText != null) {
                    store100PriceDiscountPriceTextValue = viewModelStore100PriceDiscountPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUsedPassOrderPointText = null;
                if (viewModel != null) {
                    // read viewModel.getUsedPassOrderPointText()
                    viewModelUsedPassOrderPointText = viewModel.getUsedPassOrderPointText();
                }
                updateLiveDataRegistration(29, viewModelUsedPassOrderPointText);
                if (viewModelUsedPassOrderPointText != null) {
                    usedPassOrderPointTextValue = viewModelUsedPassOrderPointText.getValue();
                }
            }
            if ((dirtyFlags & 0x1840000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelDisposableCupDepositText = null;
                if (viewModel != null) {
                    // read viewModel.getDisposableCupDepositText()
                    viewModelDisposableCupDepositText = viewModel.getDisposableCupDepositText();
                }
                updateLiveDataRegistration(30, viewModelDisposableCupDepositText);
                if (viewModelDisposableCupDepositText != null) {
                    disposableCupDepositTextValue = viewModelDisposableCupDepositText.getValue();
                }
            }
            if ((dirtyFlags & 0x1880000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSaveMileageStamp = null;
                if (viewModel != null) {
                    // read viewModel.getSaveMileageStamp()
                    viewModelSaveMileageStamp = viewModel.getSaveMileageStamp();
                }
                updateLiveDataRegistration(31, viewModelSaveMileageStamp);
                boolean saveMileageStampNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveMileageStamp != null ? viewModelSaveMileageStamp.getValue() : null) != 0;
                if ((dirtyFlags & 0x1880000000L) != 0) {
                    dirtyFlags |= saveMileageStampNotZero ? 0x400000000000L : 0x200000000000L;
                }
                saveMileageStampVisibility = saveMileageStampNotZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1900000000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelStore100OneHundredWonDiscountPriceText = null;
                if (viewModel != null) {
                    // read viewModel.getStore100OneHundredWonDiscountPriceText()
                    viewModelStore100OneHundredWonDiscountPriceText = viewModel.getStore100OneHundredWonDiscountPriceText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 32, viewModelStore100OneHundredWonDiscountPriceText);
                if (viewModelStore100OneHundredWonDiscountPriceText != null) {
                    store100OneHundredWonDiscountPriceTextValue = viewModelStore100OneHundredWonDiscountPriceText.getValue();
                }
            }
            // Keyed to bit 33. A zero or null takeout discount hides layoutTakeoutDiscount, while
            // its text comes from bit 0 through mboundView28.
            if ((dirtyFlags & 0x1a00000000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelTakeOutDiscountPrice = null;
                if (viewModel != null) {
                    // read viewModel.getTakeOutDiscountPrice()
                    viewModelTakeOutDiscountPrice = viewModel.getTakeOutDiscountPrice();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 33, viewModelTakeOutDiscountPrice);
                boolean takeOutDiscountPriceZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTakeOutDiscountPrice != null ? viewModelTakeOutDiscountPrice.getValue() : null) == 0;
                if ((dirtyFlags & 0x1a00000000L) != 0) {
                    dirtyFlags |= takeOutDiscountPriceZero ? 0x400000000000000L : 0x200000000000000L;
                }
                takeoutDiscountVisibility = takeOutDiscountPriceZero ? View.GONE : View.VISIBLE;
            }
        }
        // Runs only in a pass where branch 1184 found a final price of zero. It reads the gift
        // amount again and re-registers id 8 so that the divider decision below has a value from
        // this pass.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getUseGiftProductAmount()
                viewModelUseGiftProductAmount = viewModel.getUseGiftProductAmount();
            }
            updateLiveDataRegistration(8, viewModelUseGiftProductAmount);
            if (viewModelUseGiftProductAmount != null) {
                viewModelUseGiftProductAmountGetValue = viewModelUseGiftProductAmount.getValue();
            }
            useGiftProductAmountPositive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseGiftProductAmountGetValue) > 0;
            if ((dirtyFlags & 0x1800000100L) != 0) {
                dirtyFlags_1 |= useGiftProductAmountPositive ? 0x400L : 0x200L;
            }
        }
        // in prepayment mode, a positive final pay price also shows the cash receipt section
        boolean finalPayPricePositive = false;
        // Reached only when prepayment mode was read as true in this pass. The final price flow is
        // fetched and registered again under id 11; with no view model it falls back to the values
        // read earlier, which are null and unbox to 0. For example, a final price of 4500 makes
        // finalPayPricePositive true.
        if ((dirtyFlags_1 & 0x4L) != 0) {
            kotlinx.coroutines.flow.StateFlow<java.lang.Integer> finalPayPriceFlow = viewModel != null ? viewModel.getFinalPayPriceFlow() : viewModelFinalPayPriceFlow;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, finalPayPriceFlow);
            finalPayPricePositive = androidx.databinding.ViewDataBinding.safeUnbox(finalPayPriceFlow != null ? finalPayPriceFlow.getValue() : viewModelFinalPayPriceFlowGetValue) > 0;
        }
        // dividerCashReceiptTop is hidden only when the final price is zero and a positive gift
        // amount is applied. For example, final 0 with gift 3000 gives GONE, final 0 with gift 0
        // gives VISIBLE, and final 1000 gives VISIBLE whatever the gift amount.
        int dividerCashReceiptTopVisibility = 0;
        if ((dirtyFlags & 0x1800000100L) != 0) {
            boolean hideDividerCashReceiptTop = finalPayPriceZero ? useGiftProductAmountPositive : false;
            if ((dirtyFlags & 0x1800000100L) != 0) {
                dirtyFlags_1 |= hideDividerCashReceiptTop ? 0x4000L : 0x2000L;
            }
            dividerCashReceiptTopVisibility = hideDividerCashReceiptTop ? View.GONE : View.VISIBLE;
        }
        // Outside prepayment mode the final price never counts as positive. When the cash receipt
        // mask is not dirty, the flag is also forced to false, so a value left over from the block
        // above cannot reach the visibility test.
        if ((dirtyFlags & 0x1801000900L) != 0) {
            if (!prepaymentMode) {
                finalPayPricePositive = false;
            }
            if (finalPayPricePositive) {
                // 0x8000000 in dirtyFlags_1 marks the case where the final price did not show the
                // section, and the block after this one then decides from the gift amount instead.
                dirtyFlags_1 |= 0x10000000L;
            } else {
                dirtyFlags_1 |= 0x8000000L;
            }
        } else {
            finalPayPricePositive = false;
        }
        // The cash receipt layout starts as GONE and becomes VISIBLE when its mask is not dirty,
        // when a positive final price is seen in prepayment mode, or when a positive gift amount
        // is applied.
        int layoutCashReceiptVisibility = View.GONE;
        // Reads the gift amount again when the final price alone did not show the section. A pass
        // set off only by bit 11 or 24 skips branch 1184, which leaves
        // useGiftProductAmountPositive at its default false; this read corrects it.
        if ((dirtyFlags_1 & 0x8000000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> useGiftProductAmount = viewModel != null ? viewModel.getUseGiftProductAmount() : viewModelUseGiftProductAmount;
            updateLiveDataRegistration(8, useGiftProductAmount);
            useGiftProductAmountPositive = androidx.databinding.ViewDataBinding.safeUnbox(useGiftProductAmount != null ? useGiftProductAmount.getValue() : viewModelUseGiftProductAmountGetValue) > 0;
        }
        // Worked cases: outside prepayment mode with gift 0, the section is GONE; outside
        // prepayment mode with gift 2000, it is VISIBLE; in prepayment mode with final price 4500,
        // it is VISIBLE. When the mask is not dirty the VISIBLE result is never applied, because
        // the write below uses the same mask.
        if ((dirtyFlags & 0x1801000900L) == 0 || finalPayPricePositive || useGiftProductAmountPositive) {
            layoutCashReceiptVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x1800000800L) != 0) {
            this.badgePassmoneyPayMethod.setVisibility(passmoneyVisibility);
            this.btnPassmoneyCardManage.setVisibility(passmoneyVisibility);
            this.layoutPassmoney.setVisibility(passmoneyVisibility);
            this.rvPayList.setVisibility(passmoneyVisibility);
            this.txtCardListTitle.setVisibility(passmoneyVisibility);
            this.txtNormalPayMethodTitle.setVisibility(passmoneyVisibility);
            this.txtPassmoneyPayMethodTitle.setVisibility(passmoneyVisibility);
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {
            this.btnUseCoupon.setBtnText(useCouponBtnText);
            this.rcvUseCouponInCart.setVisibility(usedCouponListVisibility);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            this.btnUseGiftProduct.setBtnText(useGiftProductBtnText);
            this.txtGiftProductPlaceholder.setVisibility(giftProductPlaceholderVisibility);
            this.txtUsableGiftProduct.setVisibility(giftProductPlaceholderVisibility);
            this.txtUsableGiftProductCount.setVisibility(giftProductPlaceholderVisibility);
            this.txtUsedGiftProduct.setVisibility(usedGiftProductVisibility);
        }
        // Gated by bit 36 alone, so this setup runs on the first pass and after each
        // invalidateAll, but not when the view model or a source changes. It installs the click
        // callbacks, the three inverse checkbox listeners and the rounded orange200 backgrounds.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            this.cardDisposableCupMore.setOnClickListener(mCallbackDisposableCupMore);
            // The OnCheckedChangeListener argument is null and the inverse listener is passed as
            // the attribute-changed listener, so every user toggle writes back into the view model
            // through the anonymous listeners declared in the fields.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxPassttoRequest, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkBoxPassttoRequestandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxNotRequestCashReceipt, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkboxNotRequestCashReceiptandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxRequestCashReceipt, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkboxRequestCashReceiptandroidCheckedAttrChanged);
            this.imgDisposableCupExplain.setOnClickListener(mCallbackDisposableCupExplain);
            // Applies the core_ui rounded background adapter with the orange200 color resource,
            // 6.0F and two null arguments. The stamp row gets the same style on the next line.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutSaveMileagePoint, getColorFromResource(this.layoutSaveMileagePoint, com.syledex.mkseo.passorder.R.color.orange200), 6.0F, null, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutSaveMileageStamp, getColorFromResource(this.layoutSaveMileageStamp, com.syledex.mkseo.passorder.R.color.orange200), 6.0F, null, null);
        }
        if ((dirtyFlags & 0x1800020000L) != 0) {
            this.cardViewCashReceiptInfo.setVisibility(cashReceiptInfoVisibility);
            // Both boxes are set in the same pass from a single value, so they cannot show the
            // same state once a value is present. setChecked leaves a box untouched when its state
            // already matches, which stops the inverse listener from firing again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxNotRequestCashReceipt, cashReceiptNotRequestChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRequestCashReceipt, cashReceiptRequestChecked);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxPassttoRequest, passttoRequested);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            // The divider and the gift amount texts share mask 0x1800000100, because the divider
            // decision is taken in the same pass that reads the gift amount.
            this.dividerCashReceiptTop.setVisibility(dividerCashReceiptTopVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsedGiftProduct, usedGiftProductText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsedGiftProductPrice, usedGiftProductPriceText);
            this.txtUsedGiftProductPrice.setVisibility(usedGiftProductPriceVisibility);
            this.txtUsedGiftProductPriceTitle.setVisibility(usedGiftProductPriceVisibility);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            this.imgDisposableCupExplain.setVisibility(disposableCupDepositVisibility);
            this.txtDisposableCupDepositPrice.setVisibility(disposableCupDepositVisibility);
            this.txtDisposableCupDepositTitle.setVisibility(disposableCupDepositVisibility);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            this.layoutBrand100wonEventDiscount.setVisibility(brand100wonEventDiscountVisibility);
        }
        if ((dirtyFlags & 0x1801000900L) != 0) {
            // The visibility computed from prepayment mode, the final price and the gift amount is
            // written only when one of bits 8, 11 or 24, or a full or view model rebind, is dirty.
            this.layoutCashReceipt.setVisibility(layoutCashReceiptVisibility);
        }
        if ((dirtyFlags & 0x1800004000L) != 0) {
            this.layoutDisturb.setVisibility(layoutDisturbVisibility);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            this.layoutPassorderDiscount.setVisibility(passorderDiscountVisibility);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            this.layoutSaveMileagePoint.setVisibility(saveMileagePointVisibility);
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {
            this.layoutSaveMileageStamp.setVisibility(saveMileageStampVisibility);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            this.layoutStore100PriceDiscount.setVisibility(store100PriceDiscountVisibility);
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            this.layoutStore100wonEventDiscount.setVisibility(store100wonEventDiscountVisibility);
        }
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            this.layoutTakeoutDiscount.setVisibility(takeoutDiscountVisibility);
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {
            // The mboundView text setters each follow the dirty bit of their own text flow, so a
            // change in a discount amount alone updates the row's visibility but not its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, store100PriceDiscountPriceTextValue);
        }
        if ((dirtyFlags & 0x1900000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, store100OneHundredWonDiscountPriceTextValue);
        }
        if ((dirtyFlags & 0x1804000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, brand100OneDiscountPriceTextValue);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, takeOutDiscountPriceTextValue);
        }
        if ((dirtyFlags & 0x1800000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, forHereOrToGoTextValue);
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, passorderDiscountPriceTextValue);
        }
        if ((dirtyFlags & 0x1800002000L) != 0) {
            this.txtCouponPlaceholder.setVisibility(couponPlaceholderVisibility);
            this.txtCouponPrice.setVisibility(couponPriceVisibility);
            this.txtCouponPriceTitle.setVisibility(couponPriceVisibility);
            // The "-" prefixed coupon text is written in the same pass as the coupon visibilities,
            // and both come from the single couponPrice value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUseCouponPrice, couponPriceText);
            this.txtUseCouponPrice.setVisibility(useCouponPriceVisibility);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            // Text and visibility of txtDiscountPrice come from different sources with different
            // bits, so either one can be updated without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscountPrice, discountPriceTextValue);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            this.txtDiscountPrice.setVisibility(discountPriceVisibility);
            this.txtDiscountPriceTitle.setVisibility(discountPriceVisibility);
        }
        if ((dirtyFlags & 0x1840000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDisposableCupDepositPrice, disposableCupDepositTextValue);
        }
        if ((dirtyFlags & 0x1800000004L) != 0) {
            this.txtPassOrderPointPriceTitle.setVisibility(usedPassOrderPointVisibility);
            this.txtPointPrice.setVisibility(usedPassOrderPointVisibility);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            // txtPointPrice gets its text from usedPassOrderPointText (bit 29) and its visibility
            // from usedPassOrderPoint (bit 2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPointPrice, usedPassOrderPointTextValue);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRequest, passerRequestValue);
        }
        if ((dirtyFlags & 0x1800001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsableGiftProductCount, usableGiftProductCountText);
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsedMileagePoint, usedMileagePointTextValue);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            this.txtUsedMileagePoint.setVisibility(usedMileagePointVisibility);
            this.txtUsedMileagePointPriceTitle.setVisibility(usedMileagePointVisibility);
        }
        // The nested bindings run at the end of every pass, whatever the flags say, so that
        // changes inside the expected-time and card-info layouts appear in the same frame as this
        // binding's own updates.
        executeBindingsOn(layoutReceiveTime);
        executeBindingsOn(layoutCardInfo);
    }

    /**
     * Receives the clicks from both generated callbacks. mActivity is read at click time, so the
     * latest setActivity value is used without a rebind. A null activity makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Source id 1 comes from imgDisposableCupExplain. It calls
                    // animateDisposalCupMoreInfo on the activity.
                    activity.animateDisposalCupMoreInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull_1 = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt activity_1 = mActivity;



                activityJavaLangObjectNull_1 = (activity_1) != (null);
                if (activityJavaLangObjectNull_1) {

                    // Source id 2 comes from cardDisposableCupMore and calls the same activity
                    // method as case 1.
                    activity_1.animateDisposalCupMoreInfo();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.takeOutDiscountPriceText
//   flag 1 (0x2L): viewModel.passorderDiscountPriceText
//   flag 2 (0x4L): viewModel.usedPassOrderPoint
//   flag 3 (0x8L): viewModel.store100PriceDiscountPrice
//   flag 4 (0x10L): viewModel.saveMileagePoint
//   flag 5 (0x20L): viewModel.forHereOrToGoText
//   flag 6 (0x40L): viewModel.usedMileagePoint
//   flag 7 (0x80L): viewModel.passerRequest
//   flag 8 (0x100L): viewModel.useGiftProductAmount
//   flag 9 (0x200L): viewModel.brand100OneDiscountPrice
//   flag 10 (0x400L): viewModel.discountPrice
//   flag 11 (0x800L): viewModel.finalPayPriceFlow
//   flag 12 (0x1000L): viewModel.usableGiftProductCount
//   flag 13 (0x2000L): viewModel.couponPrice
//   flag 14 (0x4000L): viewModel.isLayoutDisturbVisible
//   flag 15 (0x8000L): layoutCardInfo
//   flag 16 (0x10000L): viewModel.store100OneHundredWonDiscountPrice
//   flag 17 (0x20000L): viewModel.isCashReceiptRequestChecked
//   flag 18 (0x40000L): viewModel.passerUsedCouponList
//   flag 19 (0x80000L): viewModel.usedGiftProductList
//   flag 20 (0x100000L): viewModel.discountPriceText
//   flag 21 (0x200000L): layoutReceiveTime
//   flag 22 (0x400000L): viewModel.disposableCupDeposit
//   flag 23 (0x800000L): viewModel.usedMileagePointText
//   flag 24 (0x1000000L): viewModel.isPrepaymentMode
//   flag 25 (0x2000000L): viewModel.passorderDiscountPrice
//   flag 26 (0x4000000L): viewModel.brand100OneDiscountPriceText
//   flag 27 (0x8000000L): viewModel.isPassttoRequested
//   flag 28 (0x10000000L): viewModel.store100PriceDiscountPriceText
//   flag 29 (0x20000000L): viewModel.usedPassOrderPointText
//   flag 30 (0x40000000L): viewModel.disposableCupDepositText
//   flag 31 (0x80000000L): viewModel.saveMileageStamp
//   flag 32 (0x100000000L): viewModel.store100OneHundredWonDiscountPriceText
//   flag 33 (0x200000000L): viewModel.takeOutDiscountPrice
//   flag 34 (0x400000000L): activity
//   flag 35 (0x800000000L): viewModel
//   flag 36 (0x1000000000L): null
