/*
 * Lists store summaries in a RecyclerView, diffing each submitted list with
 * LegacyStoreSummaryItemCallback. Rows are bound through StoreMapHolderKt with the stored current
 * position and first-row and last-row flags. It keeps the RecyclerView it is attached to, so
 * scrollTo can bring a store, matched by name, near the top. After every list change it scrolls
 * again to the store set by setSelectedStore. refreshCurrentPosition only stores the position, so
 * rows show it the next time they are bound, for example after refresh.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.core_ui.model.location.PassorderLatLng;
import com.ralrarix.domain.serialized.store.StoreSummary;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.databinding.ItemStoreMapBinding;
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.StoreMapHolderKt;
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.LegacyStoreSummaryItemCallback;

import java.util.Objects;

import java.util.List;

public class StoreMapAdapter extends ListAdapter<StoreSummary, RecyclerView.ViewHolder> {

    /**
     * Handed to each row holder; it is null when the one-argument constructor is used.
     */
    public interface MapStoreClickListener {
        void onClickStore(String store, String location, boolean hasAccount);
    }

    private MapStoreClickListener listener;
    private RecyclerView rcvMain;
    private PassorderLatLng currentPosition = null;
    private StoreSummary selectedStore = null;

    public StoreMapAdapter(List<StoreSummary> storeList) {
        super(new LegacyStoreSummaryItemCallback());
        submitList(storeList);
    }

    public StoreMapAdapter(List<StoreSummary> storeList, MapStoreClickListener listener) {
        super(new LegacyStoreSummaryItemCallback());
        submitList(storeList);

        this.listener = listener;
    }

    /**
     * Rebinds every row without diffing, so state changed outside the list, such as
     * currentPosition, reaches the rows.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public List<StoreSummary> getStores() { return getCurrentList(); }

    /**
     * Scrolls to the first store whose name equals the given one, leaving 19 dp above it. Nothing
     * happens with no match or before attachment. A missing or non-linear layout manager throws
     * inside the try and is ignored.
     */
    public void scrollTo(StoreSummary other) {
        if(other == null) return;

        int idx = 0;
        boolean isFound = false;
        for(int i=0; i<getCurrentList().size(); i++) {
            if (getCurrentList().get(i).getName().equals(other.getName())) {
                idx = i;
                isFound = true;
                break;
            }
        }

        if(isFound) {
            try {
                if(rcvMain != null) {
                    final int yOffset = Utils.dpToPx(19);
                    ((LinearLayoutManager)Objects.requireNonNull(rcvMain.getLayoutManager())).scrollToPositionWithOffset(idx, yOffset);
                }
            } catch (Exception ignored) { }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreMapHolderKt(ItemStoreMapBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            StoreSummary store = getStores().get(position);
            // In a three-row list, row 0 is flagged first and row 2 last; a single row gets both
            // flags.
            if(holder instanceof StoreMapHolderKt) ((StoreMapHolderKt) holder).onBind(store, currentPosition, position == 0, position == getStores().size() - 1);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCurrentListChanged(@NonNull List<StoreSummary> previousList, @NonNull List<StoreSummary> currentList) {
        super.onCurrentListChanged(previousList, currentList);
        // Runs after the new list is in place, so the index found by scrollTo matches the rows on
        // screen.
        if (selectedStore != null) scrollTo(selectedStore);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Until attachment rcvMain is null and scrollTo only searches.
        rcvMain = recyclerView;
    }

    public void refreshCurrentPosition(PassorderLatLng myPos) {
        this.currentPosition = myPos;
    }

    public void setSelectedStore(StoreSummary selStore) { this.selectedStore = selStore; }
}
