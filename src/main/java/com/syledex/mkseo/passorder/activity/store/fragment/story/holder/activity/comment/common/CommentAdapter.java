/*
 * Supplies a RecyclerView with one row per comment of a story, or with a single placeholder row
 * when the list is null or empty. The list is held by reference, so the creator and the adapter
 * share it, and deleteComment changes it in place. Each comment row's holder keeps a reference to
 * this adapter and calls deleteComment or reportComment with the position from its last bind.
 * Deletion removes the row at once and puts it back if the request fails, while a report leaves
 * the list untouched; both show their outcome as toasts.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.domain.serialized.story.Comment;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.CommentActivity;
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.holder.CommentEmptyHolder;
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.holder.CommentHolder;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = this.getClass().getSimpleName();

    /**
     * Shared with whoever built the adapter; deleteComment removes and restores entries here, and
     * rows are read from it at bind time.
     */
    private List<Comment> comments;
    /**
     * Sent with every delete and report request.
     */
    private String story_uid;

    public CommentAdapter(List<Comment> comments, String story_uid) {
        this.comments = comments;
        this.story_uid = story_uid;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Starts null, but each branch below assigns it, so a holder is always returned.
        @NonNull RecyclerView.ViewHolder viewHolder = null;

        // The holder class depends on the list state when the holder is created; getItemViewType
        // follows the same state, so a recycled placeholder is never bound as a comment row.
        if(comments == null || comments.size() == 0){
            viewHolder = new CommentEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_comment_empty, parent, false));
        }else{
            viewHolder = new CommentHolder(parent.getContext(), this, LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_comment, parent, false));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders carry no data, so only comment holders are bound, at the same index
        // as the list.
        if(holder instanceof CommentHolder){
            ((CommentHolder)holder).bind(comments.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks the placeholder and 0 a comment row; both values follow the same empty test as
        // getItemCount.
        return (comments == null || comments.size() == 0) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, three comments give three rows, while a null or empty list gives the one
        // placeholder row.
        return ((comments == null || comments.size() == 0) ? 1 : comments.size());
    }

    /**
     * The row is removed before the server answers. On either failure it is put back right after
     * the comment it followed.
     */
    public void deleteComment(Context context, int position){
        // Kept so that a failed request can put the same object back; its identifier is also what
        // the request sends.
        Comment temp_comment = comments.get(position);
        // The comment before it (null for the first), found again at a failure, since other rows
        // may have been removed meanwhile.
        Comment prev_comment = position > 0 ? comments.get(position - 1) : null;

        comments.remove(position);
        // The last comment's row turns into the placeholder, so the row count stays one.
        if (comments.isEmpty())
            notifyItemChanged(0);
        else
            notifyItemRemoved(position);
        // Rebinds every row from the removed index onward so that each holder's stored position
        // matches its index again; deleting index 1 of four leaves three rows and rebinds range
        // (1, 2).
        notifyItemRangeChanged(position, getItemCount()-position);

        // The request targets the removed comment's identifier, not the position, so later list
        // changes don't affect which comment is deleted.
        NetService.deleteComment(story_uid, temp_comment.getIdentifier(), new NetworkListener.EmptyListener() {
            @Override
            public void good() {
                // The activity result is set and the toast shown only when the context is a
                // CommentActivity.
                if(context instanceof CommentActivity){
                    ((CommentActivity)context).setActionResult(Activity.RESULT_OK);
                    ((CommentActivity)context).toast("댓글을 삭제하였습니다.");
                }
            }

            @Override
            public void bad(Integer errorCode) {
                // Logs the server's error code before restoring the row.
                SentryLogcatAdapter.e(TAG, "댓글 삭제 실패: "+errorCode);

                if(context instanceof ActivityHelper){
                    ((ActivityHelper)context).toast("댓글 삭제에 실패하였습니다.\n조금 있다가 다시 시도해 주세요.");
                }

                // Restores the comment right after the one it followed, and rebinds the rows after
                // it so each holder's stored position is its index again.
                int index = comments.indexOf(prev_comment) + 1;
                // When the comment was first, prev_comment is null and indexOf gives -1, so index
                // is 0; if the previous comment was itself removed meanwhile, indexOf also gives
                // -1 and the comment returns at the top.
                comments.add(index, temp_comment);
                // Going from empty to one comment turns the placeholder row back into a comment
                // row, so the row count stays one and the row is changed, not inserted.
                if (comments.size() == 1)
                    notifyItemChanged(0);
                else
                    notifyItemInserted(index);
                notifyItemRangeChanged(index, getItemCount()-index);
            }

            @Override
            public void bad(Throwable t) {
                // Same handling as the error-code path, for a request that failed without a server
                // answer.
                SentryLogcatAdapter.e(TAG, "댓글 삭제 실패: "+t.getLocalizedMessage());

                if(context instanceof ActivityHelper){
                    ((ActivityHelper)context).toast("댓글 삭제에 실패하였습니다.\n조금 있다가 다시 시도해 주세요.");
                }

                // Restores the comment after its predecessor exactly as in the error-code path
                // above.
                int index = comments.indexOf(prev_comment) + 1;
                comments.add(index, temp_comment);
                if (comments.size() == 1)
                    notifyItemChanged(0);
                else
                    notifyItemInserted(index);
                notifyItemRangeChanged(index, getItemCount()-index);
            }
        });
    }

    public void reportComment(Context context, int position){
        // Reads the identifier at call time from the current list; the list and the rows are not
        // changed by a report.
        NetService.reportComment(story_uid, comments.get(position).getIdentifier(), "신고 접수 테스트", new NetworkListener.EmptyListener() {
            @Override
            public void good() {
                if(context instanceof ActivityHelper){
                    ((ActivityHelper)context).toast("신고 접수가 완료되었습니다.");
                }
            }

            @Override
            public void bad(Integer errorCode) {
                // Only logs and shows a toast; there is no local state to roll back.
                SentryLogcatAdapter.e(TAG, "댓글 신고 실패: "+errorCode);
                if(context instanceof ActivityHelper){
                    ((ActivityHelper)context).toast("신고 접수에 실패하였습니다.\n잠시 후 다시 시도해 주세요.");
                }

            }

            @Override
            public void bad(Throwable t) {
                SentryLogcatAdapter.e(TAG, "댓글 신고 실패: "+t.getLocalizedMessage());

                if(context instanceof ActivityHelper){
                    ((ActivityHelper)context).toast("신고 접수에 실패하였습니다.\n조금 있다가 다시 시도해 주세요.");
                }
            }
        });
    }
}
