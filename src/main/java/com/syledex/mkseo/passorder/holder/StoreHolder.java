/*
 * Fills a reused card from one StoreSummary on each bind call. The open branch explicitly hides
 * what the closed branch shows (sleep clock, curtain, alarm button), because the holder and its
 * views are reused for other stores as the list scrolls. Click handlers are replaced on every bind
 * and capture that bind's store and position. The reopen requests passed in decide the alarm
 * button's state, and the column decides the side margins.
 */
package com.syledex.mkseo.passorder.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ralrarix.core.common.util.GlideImageLoader;
import com.ralrarix.domain.room.RoomReopen;
import com.ralrarix.domain.serialized.store.StoreSummary;
import com.syledex.mkseo.passorder.common.StoresAdapter;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.databinding.HolderStoreViewallBinding;
import com.syledex.mkseo.passorder.network.common.Api;

import java.util.List;
import java.util.Locale;

/**
 * One store card of a two-column store list (holder_store_viewall): image, name, pickup time,
 * distance, story likes and count. A closed store is curtained and offers a reopen alarm; in the
 * favorite list the heart badge goes to the listener. Tapping the card opens the store.
 */
public class StoreHolder extends RecyclerView.ViewHolder {
    /**
     * Used to open the store only when no Activity was given.
     */
    private final Context context;
    /**
     * Preferred over context when opening the store; may be null.
     */
    private final Activity activity;
    private final HolderStoreViewallBinding binding;

    public StoreHolder(View view, Context context, Activity activity) {
        super(view);
        this.context = context;
        this.activity = activity;
        // Bound to the view handed to this holder, so that view must be inflated from
        // holder_store_viewall.
        this.binding = HolderStoreViewallBinding.bind(view);
    }

    /**
     * @param column 2 for the left card of a row, 1 for the right one
     */
    public void bind(StoreSummary store, int position, Config.Sort sort, int column, List<RoomReopen> reopens,
                     StoresAdapter.StoreAdapterClickListener listener, boolean isFavoriteStoreList) {
        // A null is_open counts as closed, since only Boolean.TRUE passes.
        boolean isOpen = Boolean.TRUE.equals(store.getIs_open());

        binding.txtName.setText(store.getName());
        // A closed store shows the same closed text as the curtain in place of its pickup time.
        binding.txtClock.setText(isOpen ? store.getMinimum_pickup_time_string() : "준비중");
        // Exactly one of the two clock icons is visible at a time.
        binding.imgClock.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        binding.imgClockSleep.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        binding.txtLikeCount.setText(Utils.commaAdder(store.getStory_liked_count()));
        binding.txtStoryCount.setText(Utils.commaAdder(store.getStory_count()));

        // the distance is shown for the nearby sort only
        if (sort == Config.Sort.near && store.getDistance() != null) {
            // Reached only after the null check above, so the unboxing cannot fail.
            float distance = store.getDistance();
            // Values of 1000 and more are shown in kilometres with one decimal, smaller ones as
            // whole metres: 1234 gives 1.2km, and 850 gives 850m. Locale.KOREA fixes the decimal
            // point regardless of the device locale.
            binding.txtDistance.setText(distance >= 1000
                    ? String.format(Locale.KOREA, "%.1fkm", distance / 1000)
                    : String.format(Locale.KOREA, "%.0fm", distance));
            binding.txtDistance.setVisibility(View.VISIBLE);
        } else {
            // Hidden for every other sort and when the distance is null, so a reused card never
            // keeps an old distance.
            binding.txtDistance.setVisibility(View.GONE);
        }

        RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.NORMAL);
        // The image path is appended to Api.IMAGE_SERVER_URL; the loader also drives the card's
        // progress bar.
        new GlideImageLoader(binding.imgStore, binding.progressBar).load(Api.IMAGE_SERVER_URL + store.getImage(), requestOptions);

        // The activity is used when present, else the holder's context.
        itemView.setOnClickListener(v -> Utils.openStoreActivity(activity != null ? activity : context, store.getIdentifier()));

        binding.imgFavoriteBadge.setVisibility(isFavoriteStoreList ? View.VISIBLE : View.GONE);
        // With no listener the badge tap does nothing; the position passed on is the one given to
        // this bind.
        binding.imgFavoriteBadge.setOnClickListener(v -> {
            if (listener != null) listener.clickFavoriteBadge(binding.imgFavoriteBadge, store.getIdentifier(), position);
        });

        // a closed store is curtained and offers the reopen alarm, unless it was already asked for
        binding.ctnCurtain.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        if (isOpen) {
            // Hidden explicitly so that a card reused from a closed store loses its alarm button.
            binding.btnPushReopen.setVisibility(View.GONE);
        } else {
            // A store counts as requested if any entry in reopens carries its identifier; a null
            // list means none, and the loop does not stop at the first match.
            boolean requested = false;
            if (reopens != null) {
                for (RoomReopen reopen : reopens) {
                    if (reopen.getStoreIdentifier().equals(store.getIdentifier())) requested = true;
                }
            }
            binding.txtCurtain.setText("준비중");
            binding.btnPushReopen.setVisibility(View.VISIBLE);
            binding.btnPushReopen.setText(requested ? "오픈 알림 신청 완료" : "오픈 알림 받기");
            // Disabled once requested, so the listener is reached only for a store not yet asked
            // for.
            binding.btnPushReopen.setEnabled(!requested);
            binding.btnPushReopen.setOnClickListener(v -> {
                if (listener != null) listener.clickPostReopen(binding.btnPushReopen, store.getIdentifier());
            });
        }

        // Assumes the item view's layout params are RecyclerView.LayoutParams; any other type
        // throws ClassCastException.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The outer edge gets 16dp and the inner edge 8dp, so two neighbouring cards sit 16dp
        // apart, the same as their distance from the screen edge; any column other than 2 takes
        // the right-hand margins.
        if (column == 2) params.setMargins(Utils.dpToPx(16), 0, Utils.dpToPx(8), 0);
        else params.setMargins(Utils.dpToPx(8), 0, Utils.dpToPx(16), 0);
        itemView.setLayoutParams(params);
    }
}
