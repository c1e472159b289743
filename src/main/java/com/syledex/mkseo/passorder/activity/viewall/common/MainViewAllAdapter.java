/*
 * Shows a list of store summaries in a RecyclerView, with a single placeholder row when the list
 * is empty. getItemCount and getItemViewType both depend only on the list size, so there is either
 * one EMPTY row or one FULL row per store. onCreateViewHolder inflates the layout for the view
 * type and keeps the parent's context. FullViewHolder.bind later reads that context for the click
 * handler and for the rounded image background. After each bind, onBindViewHolder passes the row
 * to Utils.setViewHolderAnimation and keeps the position that call returns.
 */
package com.syledex.mkseo.passorder.activity.viewall.common;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ralrarix.core.common.util.GlideImageLoader;
import com.ralrarix.domain.serialized.store.StoreSummary;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.network.common.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainViewAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = this.getClass().getSimpleName();

    /**
     * View type codes returned by getItemViewType; EMPTY is used only when the list has no stores,
     * and getItemCount then reports exactly one row.
     */
    final int VIEWTYPE_EMPTY = 0;
    final int VIEWTYPE_FULL = 1;

    /**
     * Captured from the parent in onCreateViewHolder; bind depends on it, which works because
     * RecyclerView always creates a holder before binding it.
     */
    private Context context;

    /**
     * Stored as passed; the adapter reads the list but never modifies it.
     */
    private List<StoreSummary> stores;

    public MainViewAllAdapter(List<StoreSummary> stores) {
        this.stores = stores;
    }


    /**
     * Starts at -1, below every valid position, and is replaced by the value
     * Utils.setViewHolderAnimation returns after each bind.
     */
    private int lastPosition = -1;

    @Override
    public int getItemViewType(int position) {
        // The type ignores position, so with zero stores the single row reported by getItemCount
        // is the empty placeholder.
        if (stores.size() == 0) {  //데이터가 아무것도 없을때
            return VIEWTYPE_EMPTY;   //empty_viewholder 를 보여줍니다.
        } else {
            return VIEWTYPE_FULL;  //storde_viewholder 보여줍니다.
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        switch (viewType) { //뷰타입에 따라 다른 뷰를 inflat 한 viewholder 구현
            case VIEWTYPE_EMPTY:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_empty, parent, false);
                return new EmptyViewHolder(view);
            case VIEWTYPE_FULL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_viewall, parent, false);
                return new FullViewHolder(view);
        }
        return null;
    }

    @Override  //holder 가 만들어지고 재활용 될때 값들이 정해지는 곳. holder 가 show 될때 동작
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case VIEWTYPE_FULL:
                //데이터가 있을때
                FullViewHolder fullViewHolder = (FullViewHolder) holder;
                fullViewHolder.bind(position);
                break;
            case VIEWTYPE_EMPTY:
                //데이터가 하나도 없을때
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                emptyViewHolder.bind();
                break;
        }

        // Runs for both holder types after binding, so the placeholder row is passed along too;
        // the returned position is kept for the next call.
        lastPosition = Utils.setViewHolderAnimation(holder.itemView, position, lastPosition);
    }


    @Override
    public int getItemCount() {
        //RecyclerView 에서 차지하는 전체 아이템의 갯수를 뜻한다.
        //데이터가 없을때는 빈 화면 하나를 보여준다.
        if (stores.size() == 0) return 1;
        return stores.size();
    }

    public class FullViewHolder extends RecyclerView.ViewHolder {
        LinearLayout board;
        ImageView imageView;
        TextView nameText, distanceText, likeCountText, storyCountText, descriptionText, txtClock;
        ProgressBar progressBar;
        View view;

        FullViewHolder(View v) { //생성자
            super(v);
            view = v;
            board = v.findViewById(R.id.board);
            imageView = v.findViewById(R.id.image);
            progressBar = v.findViewById(R.id.progress_bar);
            nameText = v.findViewById(R.id.name);
            likeCountText = v.findViewById(R.id.likes);
            storyCountText = v.findViewById(R.id.stories);
            distanceText = v.findViewById(R.id.distance);
            descriptionText = v.findViewById(R.id.description);
            txtClock = v.findViewById(R.id.txt_clock);
        }

        public void bind(final int position) {
            // position indexes stores directly; this holds because FULL rows exist only when
            // stores is non-empty and getItemCount equals its size.
            final StoreSummary store = stores.get(position);

            String store_image = store.getImage();
            final String name = store.getName();
            final Integer liked = store.getStory_liked_count();
            final Integer storyCount = store.getStory_count();
            final Float distance = store.getDistance();
            final String description = store.getDescription();
            String identifier = store.getIdentifier();

            txtClock.setText(store.getMinimum_pickup_time_string());

            String distString;


            // Distances of 1000 or more are shown in km, others in m, rounded to one decimal with
            // Locale.US so the dot parses back; 1534 gives 1.534, "1.5", "1.5km", while 850 gives
            // "850.0m" because float concatenation keeps the trailing .0.
            if (distance >= 1000) {
                float km = distance / 1000;
                float disPlaying = Float.parseFloat(String.format(Locale.US, "%.1f", km));
                distString = disPlaying + "km";
            } else {
                float disPlaying = Float.parseFloat(String.format(Locale.US, "%.1f", distance));
                distString = disPlaying + "m";
            }
            distanceText.setText(distString);

            ArrayList<String> appliedImages = new ArrayList<>();
            for (String appliedImage : appliedImages) {
                if (appliedImage.contains(".video")) break;
            }
            store_image = store.getImage();
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.NORMAL);
            // The store's image path is appended to the API image server base URL, and the loader
            // receives the progress bar together with the image view.
            new GlideImageLoader(imageView, progressBar).load(Api.IMAGE_SERVER_URL + store_image, requestOptions);
            nameText.setText(name);
            likeCountText.setText(Utils.commaAdder(liked));
            storyCountText.setText(Utils.commaAdder(storyCount));
            descriptionText.setText(description);
            // The lambda captures this bind's store, so a recycled holder gets a new listener each
            // time and opens the store it currently shows.
            view.setOnClickListener(v -> {
                Utils.openStoreActivity(context, store.getIdentifier());
            });

            // 파라미터가 GradientDrawable이 아니면 예외처리 해주어야 함
            GradientDrawable drawable = (GradientDrawable) context.getDrawable(R.drawable.round);
            // With the rounded drawable as background, enabling outline clipping makes the image
            // corners follow that shape.
            imageView.setBackground(drawable);
            imageView.setClipToOutline(true);

            setMainMargin(position);
        }

        private void setMainMargin(int position) {
            // Layouts without R.id.board skip the margin adjustment.
            if (board == null) return;

            // The cast requires board's parent to be a LinearLayout; even positions get 16dp left
            // and 8dp right, odd ones the reverse, so position 4 gets (16,0,8,0) and position 5
            // gets (8,0,16,0).
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) board.getLayoutParams();
            // 왼쪽
            if (position % 2 == 0) {
                param.setMargins(Utils.dpToPx(16), 0, Utils.dpToPx(8), 0);
            }
            // 오른쪽
            else {
                param.setMargins(Utils.dpToPx(8), 0, Utils.dpToPx(16), 0);
            }
            // Reassigning the params makes the view lay itself out again with the new margins.
            board.setLayoutParams(param);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        /*
         * 표시할 데이터가 하나도 없을때 R.layout.holder_empty 를 보여주는 viewholder.
         * */
        EmptyViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.viewholder_textview);
        }

        public void bind() {
            textView.setText("검색된 결과가 없습니다");
        }
    }
}
