/*
 * Wraps the inflated placeholder view shown when there are no comments; it holds no data, and its
 * click handler does nothing.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentEmptyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public CommentEmptyHolder(View v) {
        super(v);
    }

    @Override
    public void onClick(View v) {

    }
}
