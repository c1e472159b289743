/*
 * Binds one StoreSummary into a recycled list card showing name, image, distance, badges, counts
 * and open or closed state, with a separate layout branch for pre-stores. bind stores the summary
 * in the shared store field first, and the private helpers and the click handler all read that
 * field. bind must therefore run before a click is handled. A card tap is passed to an optional
 * listener; without one, the holder starts a pre-store or store screen itself.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.holder;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.geometry.LatLng;
import com.ralrarix.core_ui.util.LocationUtilsKt;
import com.ralrarix.core_ui.util.ext.ViewHolderExtensionKt;
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState;
import com.ralrarix.domain.serialized.store.StoreSummary;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreMapAdapter;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.HolderHelper;
import com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt;
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Child views are looked up once at construction. The store field is replaced on every bind
 * because the same holder is reused for different rows.
 */
public class StoreMapHolder extends HolderHelper {
    private ImageView imgMain, imgClock, imgBadgeOff, imgBadgeEatin, imgBadgeNew, imgClosed, imgMileage, imgHeart, imgComment, imgCart, imgDimmed, imgPreStoreLogo, imgBadgeCall;
    private LinearLayout ctnBadge;
    private TextView txtName, txtClock, txtDistance, txtHearCount, txtCommentCount, txtSaledCount, txtPreStoreExplain;
    /**
     * Null when the single-argument constructor is used; onSingleClick then opens screens directly
     * instead of delegating.
     */
    private StoreMapAdapter.MapStoreClickListener listener;
    private View viewClosed;
    private CardView cardContainer;
    /**
     * Null until the first bind; onSingleClick, setBadge and setDistance check it, while
     * setOpenClosedUi and setImage assume it is set.
     */
    private StoreSummary store;

    public StoreMapHolder(View v, StoreMapAdapter.MapStoreClickListener listener) {
        super(v);
        this.listener = listener;
        findObjects();
    }

    public StoreMapHolder(View v) {
        super(v);
        findObjects();
    }

    private void findObjects() {
        imgMain = (ImageView) set(R.id.img_main);
        imgClock = (ImageView) set(R.id.img_clock);
        imgBadgeOff = (ImageView) set(R.id.img_badge_off);
        imgBadgeEatin = (ImageView) set(R.id.img_badge_eatin);
        imgBadgeNew = (ImageView) set(R.id.img_badge_new);
        imgClosed = (ImageView) set(R.id.img_closed);
        imgMileage = (ImageView) set(R.id.img_store_mileage);

        imgHeart = (ImageView) set(R.id.img_heart);
        imgComment = (ImageView) set(R.id.img_comment);
        imgCart = (ImageView) set(R.id.img_cart);

        imgDimmed = (ImageView) set(R.id.img_pre_store_dimmed);
        imgPreStoreLogo = (ImageView) set(R.id.img_pre_store_logo);
        imgBadgeCall = (ImageView) set(R.id.img_badge_call_order);

        txtName = (TextView) set(R.id.txt_name);
        txtClock = (TextView) set(R.id.txt_clock);
        txtDistance = (TextView) set(R.id.txt_distance);
        txtHearCount = (TextView) set(R.id.txt_heart_count);
        txtCommentCount = (TextView) set(R.id.txt_comment_count);
        txtSaledCount = (TextView) set(R.id.txt_saled_count);


        ConstraintLayout container = (ConstraintLayout) set(R.id.container);

        viewClosed = set(R.id.view_closed);

        txtPreStoreExplain = (TextView) set(R.id.txt_pre_store_explain);

        ctnBadge = (LinearLayout) set(R.id.ctn_badge);
        cardContainer = (CardView) set(R.id.card_container);
    }

    @Override
    public void onSingleClick(View v) {
        // Only taps whose view id matches the card container act; any other id is ignored.
        if (v.getId() == cardContainer.getId()) {
            // A tap before bind has nothing to open, so it is logged and dropped.
            if (store == null){
                SentryLogcatAdapter.e(getClass().getSimpleName(), "Open CompanyActivity Failed: Store is null");
                return;
            }

            // The listener receives identifier, name and pre-store flag and decides navigation
            // itself.
            if (listener != null){
                listener.onClickStore(store.getIdentifier(), store.getName(), store.isPreStore());
            } else {
                if (store.isPreStore()){
                    Intent intent = new Intent(itemView.getContext(), PreStoreActivity.class);
                    intent.putExtra("company_id", store.getIdentifier());
                    itemView.getContext().startActivity(intent);
                    // overridePendingTransition exists only on Activity, so the slide animation is
                    // skipped when context is not an Activity.
                    if (context != null && context instanceof Activity){
                        ((Activity)context).overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing);
                    }
                } else{
                    Utils.openStoreActivity(context, store.getIdentifier());
                }
            }
        }

    }

    /**
     * Gives the first card a wide start edge and the last card a wide end edge. For a size of 3:
     * pos 0 gets 24/5 dp, pos 1 gets 5/5, pos 2 gets 5/24. With a size of 1, pos 0 takes the first
     * branch. A position of -1 (RecyclerView.NO_POSITION) falls to 5/5.
     */
    private void setMargins(int stResultSize, int pos) {

        if (pos == 0) {
            // The existing layout params object is mutated in place; the cast requires the item
            // view to sit in a RecyclerView.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.setMarginStart(Utils.dpToPx(24));
            params.setMarginEnd(Utils.dpToPx(5));
        } else if (stResultSize > 1 && pos == stResultSize - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.setMarginStart(Utils.dpToPx(5));
            params.setMarginEnd(Utils.dpToPx(24));
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.setMarginStart(Utils.dpToPx(5));
            params.setMarginEnd(Utils.dpToPx(5));
        }

    }

    /**
     * Every view touched in one branch is also set in the other, so a holder recycled from a
     * pre-store row to a regular row, or back, leaves no stale visibility or color.
     */
    private void setOpenClosedUi() {
        if (store.isPreStore()){
            imgClosed.setVisibility(View.GONE);
            viewClosed.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the badge row's space, so the layout does not shift
            // for pre-stores.
            ctnBadge.setVisibility(View.INVISIBLE);
            imgBadgeCall.setVisibility(View.VISIBLE);
            txtClock.setVisibility(View.GONE);
            imgClock.setVisibility(View.GONE);
            txtName.setTextColor(ContextCompat.getColor(txtName.getContext(), R.color.black));
        } else {
            // For a closed store the grey clock, fixed text and closed overlay are used; the later
            // font03 call is the color that remains on the clock text.
            if (!store.getIs_open()) {
                //가게 열지 않음 UI

                imgClock.setImageDrawable(ContextCompat.getDrawable(imgClock.getContext(), R.drawable.ic_time_line_grey_16));
                txtClock.setText("준비중");
                txtClock.setTextColor(ContextCompat.getColor(txtClock.getContext(), R.color.font01));
                txtName.setTextColor(ContextCompat.getColor(txtName.getContext(), R.color.font03));
                txtClock.setTextColor(ContextCompat.getColor(txtClock.getContext(), R.color.font03));
                imgClosed.setVisibility(View.VISIBLE);
                viewClosed.setVisibility(View.VISIBLE);
            } else {
                //가게 오픈 UI
                imgClock.setImageDrawable(ContextCompat.getDrawable(imgClock.getContext(), R.drawable.vector_ic_clock_stroke_orange));

                // For an open store the clock text shows the summary's minimum pickup time string.
                txtClock.setText(store.getMinimum_pickup_time_string());
                txtClock.setTextColor(ContextCompat.getColor(txtClock.getContext(), R.color.colorSubPrimary));
                txtName.setTextColor(ContextCompat.getColor(txtName.getContext(), R.color.black)); // 상점 명 색상
                txtClock.setTextColor(ContextCompat.getColor(txtClock.getContext(), R.color.colorSubPrimary));
                imgClosed.setVisibility(View.GONE);
                viewClosed.setVisibility(View.GONE);
            }
            // These run for both open and closed stores, which restores views that a previous
            // pre-store bind had hidden.
            ctnBadge.setVisibility(View.VISIBLE);
            imgBadgeCall.setVisibility(View.GONE);
            txtClock.setVisibility(View.VISIBLE);
            imgClock.setVisibility(View.VISIBLE);
        }
    }

    private void setImage() {
        // The main image loads for every store; the dim layer and logo appear only for pre-stores.
        BindingAdapterKt.bindingApiLoadingGlide(imgMain, store.getImage());
        if (store.isPreStore()){
            imgDimmed.setVisibility(View.VISIBLE);
            imgPreStoreLogo.setVisibility(View.VISIBLE);
        } else{
            imgDimmed.setVisibility(View.GONE);
            imgPreStoreLogo.setVisibility(View.GONE);
        }
    }

    private void setBadge() {
        if (store == null){
            SentryLogcatAdapter.e(getClass().getSimpleName(), "Set Badge Failed: Store is null");
            return;
        }
        // The Boolean and Integer getters are null-checked before unboxing in the ternaries, and a
        // null value is treated as hiding the badge.
        if (store.getIs_discount() != null) {
            imgBadgeOff.setVisibility(store.getIs_discount() ? View.VISIBLE : View.GONE);
        } else {
            imgBadgeOff.setVisibility(View.GONE);
        }
        if (store.getFeature() != null) {
            // bit 1 of the feature flags marks eat-in
            imgBadgeEatin.setVisibility((store.getFeature() & 1) > 0 ? View.VISIBLE : View.GONE);
        } else {
            imgBadgeEatin.setVisibility(View.GONE);
        }
        if (store.getIs_new() != null) {
            imgBadgeNew.setVisibility(store.getIs_new() ? View.VISIBLE : View.GONE);
        } else {
            imgBadgeNew.setVisibility(View.GONE);
        }

        // The mileage badge shows when the collecting status is true, and its image is reset on
        // every bind.
        imgMileage.setVisibility(!store.getCollecting_status() ? View.GONE : View.VISIBLE);
        imgMileage.setImageResource(R.drawable.vector_badge_mileage);
    }

    private void setDistance() {
        if (store == null) {
            loge("setDistance Failed: store is null");
            return;
        }

        // Both points come from the same summary, with getbLatitude and getbLongitude used as the
        // second point. LocationUtilsKt formats the distance between them as the displayed string.
        LatLng storeLatLng = new LatLng(store.getLatitude(), store.getLongitude());
        LatLng currentLocation = new LatLng(store.getbLatitude(), store.getbLongitude());
        txtDistance.setText(LocationUtilsKt.getDistanceMeterString(storeLatLng, currentLocation));
    }

    /**
     * Returns 0 after logging when either location is null; otherwise returns Location.distanceTo,
     * which is in meters.
     */
    private float getDistance(Location loc1, Location loc2) {
        if (loc1 == null) {
            loge("getDistance Failed: loc1 is null");
            return 0;
        }

        if (loc2 == null) {
            loge("getDistance Failed: loc2 is null");
            return 0;
        }

        return loc1.distanceTo(loc2);
    }


    public void bind(StoreSummary st, int stResultSize) {
        // The field is assigned first because the helpers called below read store, not the st
        // parameter.
        store = st;
        txtName.setText(st.getName());

        // The current adapter position decides whether this card is first, last or middle for
        // margins.
        setMargins(stResultSize, getBindingAdapterPosition());
        setImage();
        setDistance();

        // Pre-stores hide the like, comment and sales rows and show the reward text instead;
        // regular stores do the reverse. Both branches set all six views so recycled holders stay
        // consistent.
        if (store.isPreStore()){
            displayPreStoreRewardText(store.getStoreReceiptReviewRewardState());

            imgHeart.setVisibility(View.GONE);
            imgComment.setVisibility(View.GONE);
            imgCart.setVisibility(View.GONE);

            txtHearCount.setVisibility(View.GONE);
            txtCommentCount.setVisibility(View.GONE);
            txtSaledCount.setVisibility(View.GONE);
        } else{
            txtPreStoreExplain.setVisibility(View.GONE);

            imgHeart.setVisibility(View.VISIBLE);
            imgComment.setVisibility(View.VISIBLE);
            imgCart.setVisibility(View.VISIBLE);

            txtHearCount.setText(store.getStory_liked_count().toString());
            txtCommentCount.setText(store.getStory_count().toString());
            // The sales count is formatted by formatMoney and placed after a fixed label.
            txtSaledCount.setText("주문수 " + ExtensionKt.formatMoney(store.getSales_menu_count()));

            txtHearCount.setVisibility(View.VISIBLE);
            txtCommentCount.setVisibility(View.VISIBLE);
            txtSaledCount.setVisibility(View.VISIBLE);

            // Badges are only computed for regular stores; for pre-stores setOpenClosedUi makes
            // the badge container invisible, so stale badge values are not seen.
            setBadge();
        }
        // Runs last so its visibility settings for the clock, badge container and call badge take
        // final effect.
        setOpenClosedUi();
    }

    /**
     * A null state hides the text. Otherwise the check icon is used only for PARTICIPATED_REWARD,
     * and grey600 only for IRON, with orange500 for every other state.
     */
    private void displayPreStoreRewardText(EnumStoreReceiptReviewRewardState rewardState) {
        if (rewardState == null){
            txtPreStoreExplain.setVisibility(View.GONE);
            return;
        }

        txtPreStoreExplain.setVisibility(View.VISIBLE);

        txtPreStoreExplain.setCompoundDrawablesWithIntrinsicBounds(rewardState == EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD ? ViewHolderExtensionKt.getDrawable(this, R.drawable.ic_check_filled_small_orange) : null, null, null, null);
        txtPreStoreExplain.setTextColor(ViewHolderExtensionKt.getColor(this, rewardState == EnumStoreReceiptReviewRewardState.IRON ? R.color.grey600 : R.color.orange500));

        // GOLD, SILVER and BRONZE share one label. A state not listed here leaves the text the
        // view already had while still applying the icon and color above.
        switch (rewardState){
            case GOLD:
            case SILVER:
            case BRONZE:
                txtPreStoreExplain.setText("영수증 리뷰 이벤트 매장");
                break;
            case PARTICIPATED_REWARD:
                txtPreStoreExplain.setText("영수증 리뷰 이벤트 참여 완료");
                break;
            case IRON:
                txtPreStoreExplain.setText("이벤트 혜택 준비 중");
                break;
        }
    }
}
