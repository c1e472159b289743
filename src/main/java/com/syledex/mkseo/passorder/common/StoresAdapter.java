/*
 * Shows a paged list of store summaries, or a placeholder row when the list is null or empty. Each
 * view type is a Type ordinal: getItemViewType returns it, onCreateViewHolder decodes it, and
 * ERROR shares the EMPTY placeholder. addStores replaces the whole list with one that already
 * holds every loaded page. It then either announces only the new rows or refreshes everything,
 * depending on how the page number compares with the current one. The sort, reopen list, listener
 * and favourite flag are passed unchanged to each StoreHolder.
 */
package com.syledex.mkseo.passorder.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.domain.room.RoomReopen;
import com.ralrarix.domain.serialized.store.StoreSummary;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.fragment.favorite.holder.FavoriteEmptyHolder;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.holder.StoreHolder;
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt;

import java.util.List;

public class StoresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * True once a batch shorter than a full page has been seen; it is set in the constructors and
     * in addStores.
     */
    private boolean isLast;
    private boolean isFavoriteStoreList;
    private StoreAdapterClickListener listener;

    /**
     * Passed unchanged to each StoreHolder in onBindViewHolder.
     */
    public interface StoreAdapterClickListener {
        void clickFavoriteBadge(ImageView imageView, String identifier, int position);

        void clickPostReopen(TextView textView, String identifier);
    }
    /**
     * Ordinals serve as RecyclerView view type ints, so reordering the constants changes the
     * numbers that getItemViewType returns and onCreateViewHolder decodes.
     */
    private enum Type {
        EMPTY, FILLED, ERROR
    }

    private List<StoreSummary> stores;
    private List<RoomReopen> reopens;
    private Config.Sort sort;
    /**
     * Highest page applied so far, starting at 1; addStores compares it with the incoming page to
     * choose between a range insert and a full refresh.
     */
    private int page;

    public StoresAdapter(List<StoreSummary> stores, Config.Sort sort, List<RoomReopen> reopens, Activity activity, boolean isFavoriteStoreList, StoreAdapterClickListener listener) {
        this.sort = sort;
        this.stores = stores;
        this.reopens = reopens;
        this.listener = listener;
        this.activity = activity;
        this.isFavoriteStoreList = isFavoriteStoreList;
        page = 1;

        // A first batch shorter than STORE_LOAD_LIMIT marks the list complete; a null list leaves
        // isLast false.
        if (stores != null && stores.size() < Config.STORE_LOAD_LIMIT) {
            isLast = true;
        }
    }

    /**
     * Same as the full constructor, with isFavoriteStoreList set to false.
     */
    public StoresAdapter(List<StoreSummary> stores, Config.Sort sort, List<RoomReopen> reopens, Activity activity, StoreAdapterClickListener listener) {
        this.isFavoriteStoreList = false;
        this.sort = sort;
        this.stores = stores;
        this.reopens = reopens;
        this.listener = listener;
        this.activity = activity;

        page = 1;

        if (stores != null && stores.size() < Config.STORE_LOAD_LIMIT) {
            isLast = true;
        }
    }

    /**
     * Leaves activity and listener null, and those nulls reach StoreHolder.
     */
    public StoresAdapter(List<StoreSummary> stores, Config.Sort sort, List<RoomReopen> reopens) {
        this.isFavoriteStoreList = false;
        this.sort = sort;
        this.stores = stores;
        this.reopens = reopens;
        page = 1;
        if (stores != null && stores.size() < Config.STORE_LOAD_LIMIT) {
            isLast = true;
        }
    }

    public StoresAdapter(List<StoreSummary> stores, Config.Sort sort) {
        this.isFavoriteStoreList = false;
        this.sort = sort;
        this.stores = stores;
        page = 1;
        if (stores != null && stores.size() < Config.STORE_LOAD_LIMIT) {
            isLast = true;
        }
    }

    public StoresAdapter(List<StoreSummary> stores) {
        this.isFavoriteStoreList = false;
        this.stores = stores;
        page = 1;
        if (stores != null && stores.size() < Config.STORE_LOAD_LIMIT) {
            isLast = true;
        }
    }

    public void addStores(List<StoreSummary> newStores, int newPage, int addedStoresSize, List<RoomReopen> reopens) {
        // A null batch only refreshes the views; stores, reopens, page and isLast keep their
        // previous values.
        if (newStores == null) {
            notifyDataSetChanged();
            return;
        }

        // A size that is not a multiple of the limit means a partial page; a size of 0 leaves
        // isLast unchanged because 0 % limit is 0.
        if (addedStoresSize % Config.STORE_LOAD_LIMIT != 0) {
            isLast = true;
        }

        // The list is replaced, not appended to, so newStores must already contain every earlier
        // page.
        this.stores = newStores;
        this.reopens = reopens;

        // For a higher page only the new rows are announced, starting at (newPage - 1) *
        // STORE_LOAD_LIMIT; for newPage 3 the insert starts at twice the limit, which matches only
        // if every earlier page was full.
        if (page < newPage) {
            Log.d(getClass().getSimpleName(), "Range Inserted");
            notifyItemRangeInserted((newPage - 1) * Config.STORE_LOAD_LIMIT, addedStoresSize);
        } else {
            // A same or lower page, such as reloading page 1, redraws everything and clears isLast
            // even if the size check above had just set it.
            Log.d(getClass().getSimpleName(), "DataSetChanged");
            notifyDataSetChanged();
            isLast = false;
        }
        page = newPage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        RecyclerView.ViewHolder viewHolder;

        // viewType is an ordinal from getItemViewType, mapped back through Type.values().
        switch (Type.values()[viewType]) {
            case FILLED:
                View storeView = LayoutInflater.from(context).inflate(R.layout.holder_store_viewall, parent, false);
                viewHolder = new StoreHolder(storeView, context, activity);
                break;
            // ERROR has no statements and falls through to EMPTY, so a null list shows the same
            // placeholder.
            case ERROR:

            case EMPTY:
                // Inside MainActivityKt the favourite empty layout is used, elsewhere the stores
                // empty layout; both are wrapped in FavoriteEmptyHolder.
                int layout = (context instanceof MainActivityKt)
                        ?
                        R.layout.holder_favorite_empty
                        :
                        R.layout.holder_stores_empty;
                View emptyView = LayoutInflater.from(context).inflate(layout, parent, false);
                viewHolder = new FavoriteEmptyHolder(emptyView);
                break;
            default:
                viewHolder = null;
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (Type.values()[holder.getItemViewType()]) {
            case FILLED:
                StoreHolder storeHolder = (StoreHolder) holder;

                int elementPosition = position;

                // Even positions pass 2 and odd positions pass 1; the element position is the
                // adapter position itself.
                storeHolder.bind(
                        stores.get(position),
                        elementPosition, this.sort,
                        position % 2 == 0 ? 2 : 1,
                        reopens, listener, isFavoriteStoreList);
                break;
            case ERROR:
            case EMPTY:
                FavoriteEmptyHolder emptyHolder = (FavoriteEmptyHolder) holder;
                emptyHolder.bind();
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, so the placeholder chosen by getItemViewType
        // has a slot.
        return stores == null || stores.size() == 0 ? 1 : stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state, so all positions share it; null is checked
        // first because size() cannot be called on it.
        if (stores == null) {
            return Type.ERROR.ordinal();
        } else if (stores.size() == 0) {
            return Type.EMPTY.ordinal();
        } else {
            return Type.FILLED.ordinal();
        }
    }
}
