/*
 * Shows a store's stories in a RecyclerView, with a single placeholder row when the list is null
 * or empty, and lets the user delete or report a story through NetService. Deletion is optimistic:
 * the row leaves the stories list at once and goes back next to its former predecessor if the
 * server call fails. The same list object given to the constructor is read by getItemCount,
 * getItemViewType and onBindViewHolder and changed by deleteStory, so all of them see each removal
 * and reinsertion. Outcome messages reach the user only when the fragment's context is an
 * ActivityHelper.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.story.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.empty.EmptyView;
import com.ralrarix.domain.serialized.story.Story;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.holder.EmptyHolder;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.base.FragmentHelper;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreCoordinateListAdapter;
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreStoryViewHolder;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Taken from the fragment helper once at construction and used only by toast.
     */
    private final Context context;
    private StoreCoordinateListAdapter.StoreStoryListener preStoreStoryListener;
    /**
     * Held by reference, so deleteStory also changes the list the caller passed in.
     */
    private final List<Story> stories;

    public StoryAdapter(FragmentHelper fragmentHelper, List<Story> stories, StoreCoordinateListAdapter.StoreStoryListener storeStoryListener) {
        this.stories = stories;
        preStoreStoryListener = storeStoryListener;
        context = fragmentHelper.getContext();
    }

    /**
     * The ordinals serve as the int view types, so reordering the constants changes the values
     * getItemViewType returns.
     */
    public enum HolderType {
        EMPTY,
        NORMAL,
        PRE_STORE
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than EMPTY gets a StoreStoryViewHolder, so NORMAL and PRE_STORE rows
        // share one holder class. The placeholder is a full-size EmptyView in an anonymous holder,
        // which onBindViewHolder leaves unbound.
        if (viewType == HolderType.EMPTY.ordinal()) {
            EmptyView emptyView = new EmptyView(parent.getContext());
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            emptyView.setIconDrawable(R.drawable.img_placeholder_comment);
            emptyView.setDescAndVisibility("작성된 리뷰가 없어요.\n당신의 소중한 리뷰를 기다립니다");
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return StoreStoryViewHolder.build(layoutInflater, parent, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first so the placeholder row at position 0 never indexes an empty list; after
        // that, a kind of 0 means NORMAL and any other value PRE_STORE.
        if (stories == null || stories.size() == 0)
            return HolderType.EMPTY.ordinal();

        if (stories.get(position).getKind() == 0)
            return HolderType.NORMAL.ordinal();
        else
            return HolderType.PRE_STORE.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreStoryViewHolder) {
            StoreStoryViewHolder castedHolder = (StoreStoryViewHolder) holder;
            // Every story row gets the same listener and a third argument of true.
            castedHolder.onBind(stories.get(position), preStoreStoryListener, true);
        } else if (holder instanceof EmptyHolder) {
            EmptyHolder castedHolder = (EmptyHolder) holder;
            castedHolder.bind("등록된 스토리가 없어요");
        }
    }

    /**
     * Removes the row before the server answers. On either failure the same story is put back
     * right after the story it followed.
     */
    public void deleteStory(Context context, int position) {
        Story temp_story = stories.get(position);
        // The story before it (null for the first), found again at a failure, since other rows may
        // have been removed meanwhile.
        Story prev_story = position > 0 ? stories.get(position - 1) : null;
        stories.remove(position);
        // The last story's row turns into the placeholder, so the row count stays one.
        if (stories.isEmpty())
            notifyItemChanged(0);
        else
            notifyItemRemoved(position);
        // Rebinds every row from the removed position to the end so their holders see current
        // positions; e.g. removing position 2 of 5 leaves 4 rows and rebinds rows 2 and 3. With
        // the list now empty it covers the placeholder at 0.
        notifyItemRangeChanged(position, getItemCount() - position);

        // The callbacks run later and use the captured stories, not the position, which may be
        // stale by then.
        NetService.deleteStory(temp_story.getIdentifier(), new NetworkListener.EmptyListener() {
            @Override
            public void good() {
                toast(Response.STORYADAPTER_DELETESTORY_DONE);
            }

            @Override
            public void bad(Integer error_code) {
                SentryLogcatAdapter.e(TAG, "스토리 삭제 실패: " + error_code);
                toast(Response.STORYADAPTER_DELETESTORY_BAD);
                // indexOf gives -1 when prev_story is null or no longer in the list, so the story
                // goes back to the front; e.g. a predecessor now at index 3 puts it at 4.
                int index = stories.indexOf(prev_story) + 1;
                stories.add(index, temp_story);
                // A size of one means the placeholder row was showing, so that row is changed into
                // the story rather than a second row being inserted.
                if (stories.size() == 1)
                    notifyItemChanged(0);
                else
                    notifyItemInserted(index);
            }

            @Override
            public void bad(Throwable t) {
                SentryLogcatAdapter.e(TAG, "스토리 삭제 실패: " + t.getLocalizedMessage());
                toast(Response.STORYADAPTER_DELETESTORY_NONE);
                // Same restore as for a server error code.
                int index = stories.indexOf(prev_story) + 1;
                stories.add(index, temp_story);
                if (stories.size() == 1)
                    notifyItemChanged(0);
                else
                    notifyItemInserted(index);
            }
        });
    }

    /**
     * Sends a report with a fixed reason text; the list and its rows stay unchanged whatever the
     * outcome.
     */
    public void reportStory(Context context, int position) {
        Story temp_story = stories.get(position);

        NetService.reportStory(temp_story.getIdentifier(), "신고 접수 테스트", new NetworkListener.EmptyListener() {
            @Override
            public void good() {
                toast(Response.STORYADAPTER_REPORTSTORY_DONE);
            }

            @Override
            public void bad(Integer error_code) {
                SentryLogcatAdapter.e(TAG, "스토리 신고 실패: " + error_code);
                toast(Response.STORYADAPTER_REPORTSTORY_BAD);
            }

            @Override
            public void bad(Throwable t) {
                SentryLogcatAdapter.e(TAG, "스토리 신고 실패: " + t.getLocalizedMessage());
                toast(Response.STORYADAPTER_REPORTSTORY_NONE);
            }
        });
    }

    /**
     * Does nothing when the stored context is not an ActivityHelper.
     */
    private void toast(String string) {
        if (context instanceof ActivityHelper) {
            ((ActivityHelper) context).toast(string);
        }
    }


    @Override
    public int getItemCount() {
        // The single extra row is the placeholder, counted for a null list as well as an empty
        // one.
        if (stories == null || stories.size() == 0)
            return 1;
        else
            return stories.size();
    }
}
