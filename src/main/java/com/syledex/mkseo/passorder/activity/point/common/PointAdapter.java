/*
 * Feeds a RecyclerView with point-history rows, and shows a single placeholder row when there is
 * nothing to list. getItemViewType turns the list state into a Type ordinal. onCreateViewHolder
 * and onBindViewHolder turn that ordinal back into a Type to pick the layout, the holder class and
 * the cast. lastPosition carries animation state from one bind to the next through
 * Utils.setViewHolderAnimation.
 */
package com.syledex.mkseo.passorder.activity.point.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.domain.model.passmoneypoint.PassMoneyPointHistoryModel;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.point.holder.EmptyHolder;
import com.syledex.mkseo.passorder.activity.point.holder.PointHolder;
import com.syledex.mkseo.passorder.common.Utils;

import java.util.List;

public class PointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list means the ERROR state and an empty list means the EMPTY state; both render one
     * placeholder row.
     */
    private List<PassMoneyPointHistoryModel> passorderPoints;

    public PointAdapter(List<PassMoneyPointHistoryModel> passorderPoints) {
        this.passorderPoints = passorderPoints;
    }

    /**
     * View type ids are the ordinals of these constants, so Type.values()[viewType] recovers the
     * constant only while the order stays the same.
     */
    enum Type {
        EMPTY, FILLED, ERROR
    }

    /**
     * Last animated position, -1 before any bind, replaced by whatever
     * Utils.setViewHolderAnimation returns.
     */
    private int lastPosition = -1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view;
        switch (Type.values()[viewType]) {
            case FILLED:
                view = LayoutInflater.from(context).inflate(R.layout.holder_point, parent, false);
                return new PointHolder(view);
            case EMPTY:
            case ERROR:
                view = LayoutInflater.from(context).inflate(R.layout.holder_point_empty, parent, false);
                return new EmptyHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read from the holder, so the cast below always matches the layout inflated
        // in onCreateViewHolder.
        int type = holder.getItemViewType();
        switch (Type.values()[type]) {
            case FILLED:
                PointHolder pointHolder = (PointHolder) holder;
                // Indexing the list is valid here because FILLED is only returned for a non-null,
                // non-empty list.
                pointHolder.bind(passorderPoints.get(position));
                break;
            case EMPTY:
            case ERROR:
                EmptyHolder emptyHolder = (EmptyHolder) holder;
                emptyHolder.bind();
                break;
        }
        lastPosition = Utils.setViewHolderAnimation(holder.itemView, position, lastPosition);
    }

    @Override
    public int getItemCount() {
        // Null and empty both give a count of 1, so the placeholder at position 0 is bound and the
        // list is never read.
        if (passorderPoints == null) return 1;
        if (passorderPoints.size() == 0) return 1;
        return passorderPoints.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state, so every position in one pass gets the same
        // type.
        if (passorderPoints == null)
            return Type.ERROR.ordinal();
        else if (passorderPoints.size() == 0)
            return Type.EMPTY.ordinal();
        else
            return Type.FILLED.ordinal();
    }
}
