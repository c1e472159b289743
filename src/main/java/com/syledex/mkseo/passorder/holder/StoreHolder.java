package com.syledex.mkseo.passorder.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ralrarix.core.common.util.GlideImageLoader;
import com.ralrarix.domain.room.RoomReopen;
import com.ralrarix.domain.serialized.store.StoreSummary;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.StoresAdapter;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.network.common.Api;

import java.util.List;
import java.util.Locale;

/**
 * One store card of a two-column store list (holder_store_viewall): image, name, pickup time,
 * distance, story likes and count. A closed store offers a reopen alarm; in the favorite list the
 * heart badge removes the store. Tapping the card opens the store.
 */
public class StoreHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final Activity activity;

    private final LinearLayout board;
    private final ImageView imageView;
    private final ProgressBar progressBar;
    private final TextView nameText, clockText, distanceText, likeCountText, storyCountText;
    private final ImageView favoriteBadge;
    private final TextView reopenText;

    public StoreHolder(View view, Context context, Activity activity) {
        super(view);
        this.context = context;
        this.activity = activity;
        board = view.findViewById(R.id.board);
        imageView = view.findViewById(R.id.image);
        progressBar = view.findViewById(R.id.progress_bar);
        nameText = view.findViewById(R.id.name);
        clockText = view.findViewById(R.id.txt_clock);
        distanceText = view.findViewById(R.id.distance);
        likeCountText = view.findViewById(R.id.likes);
        storyCountText = view.findViewById(R.id.stories);
        favoriteBadge = view.findViewById(R.id.img_favorite_badge);
        reopenText = view.findViewById(R.id.btn_push_reopen);
    }

    /**
     * @param column 2 for the left card of a row, 1 for the right one
     */
    public void bind(StoreSummary store, int position, Config.Sort sort, int column, List<RoomReopen> reopens,
                     StoresAdapter.StoreAdapterClickListener listener, boolean isFavoriteStoreList) {
        nameText.setText(store.getName());
        clockText.setText(Boolean.TRUE.equals(store.getIs_open()) ? store.getMinimum_pickup_time_string() : "준비중");
        likeCountText.setText(Utils.commaAdder(store.getStory_liked_count()));
        storyCountText.setText(Utils.commaAdder(store.getStory_count()));

        // the distance is shown for the nearby sort only
        if (sort == Config.Sort.near && store.getDistance() != null) {
            float distance = store.getDistance();
            distanceText.setText(distance >= 1000
                    ? String.format(Locale.KOREA, "%.1fkm", distance / 1000)
                    : String.format(Locale.KOREA, "%.0fm", distance));
            distanceText.setVisibility(View.VISIBLE);
        } else {
            distanceText.setVisibility(View.GONE);
        }

        RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.NORMAL);
        new GlideImageLoader(imageView, progressBar).load(Api.IMAGE_SERVER_URL + store.getImage(), requestOptions);

        itemView.setOnClickListener(v -> Utils.openStoreActivity(activity != null ? activity : context, store.getIdentifier()));

        favoriteBadge.setVisibility(isFavoriteStoreList ? View.VISIBLE : View.GONE);
        favoriteBadge.setOnClickListener(v -> {
            if (listener != null) listener.clickFavoriteBadge(favoriteBadge, store.getIdentifier(), position);
        });

        // a closed store offers the reopen alarm, unless it was already asked for
        if (Boolean.TRUE.equals(store.getIs_open())) {
            reopenText.setVisibility(View.GONE);
        } else {
            boolean requested = false;
            if (reopens != null) {
                for (RoomReopen reopen : reopens) {
                    if (reopen.getStoreIdentifier().equals(store.getIdentifier())) requested = true;
                }
            }
            reopenText.setVisibility(View.VISIBLE);
            reopenText.setText(requested ? "오픈 알림 신청 완료" : "오픈 알림 받기");
            reopenText.setEnabled(!requested);
            reopenText.setOnClickListener(v -> {
                if (listener != null) listener.clickPostReopen(reopenText, store.getIdentifier());
            });
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) board.getLayoutParams();
        if (column == 2) params.setMargins(Utils.dpToPx(16), 0, Utils.dpToPx(8), 0);
        else params.setMargins(Utils.dpToPx(8), 0, Utils.dpToPx(16), 0);
        board.setLayoutParams(params);
    }
}
