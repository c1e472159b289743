/*
 * Shows a paged feed of stories in a RecyclerView. onViewCreated finds the list and refresh
 * requests page 1. getStories merges each response into the shared stories list, clearing it for
 * page 1, and reDraw then builds the adapter once or notifies it. A scroll listener fetches the
 * next page as the user nears the end of what is loaded. When CommentActivity returns RESULT_OK
 * with a position, getStory refetches the page that holds that item and replaces only that entry.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.story;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.serialized.story.Story;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.store.fragment.story.common.StoryAdapter;
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.CommentActivity;
import com.syledex.mkseo.passorder.common.base.FragmentHelper;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreCoordinateListAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoriesFragment extends FragmentHelper { //review story

    private RecyclerView rcvMain;

    private LinearLayoutManager manager;

    /**
     * 1-based number of the most recently requested page; refresh resets it to 1, and the scroll
     * listener pre-increments it before each load-more request.
     */
    private int page = 1;

    /**
     * Created on the first successful response and handed to StoryAdapter in reDraw; getStories
     * and getStory mutate it in place.
     */
    private List<Story> stories;
    private StoryAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findObjects();
        refresh();
    }

    private void findObjects() {
      rcvMain = (RecyclerView) set(R.id.rcv_main);
    };

    public void fullScroll() {
        rcvMain.scrollToPosition(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stories, container, false);
    }

    @Override
    public void onSingleClick(View view) {

    }

    private void setRefreshingDone() {
    }

    /**
     * The page parameter shadows the field, so each callback tests the page this request asked
     * for, even if the field has moved on since.
     */
    private void getStories(final int page) {
        //1. http 1: 매장 리뷰 불러오기

          NetService.getStories(page, Config.STORY_LOAD_LIMIT,
                SharedPrefModule.INSTANCE.getUserInfo().getIdentifier(),
                null, null,
                new NetworkListener.StoriesListener() {
                    @Override
                    public void good(List<Story> data) {
                        setRefreshingDone();
                        if (stories == null) stories = new ArrayList<>();
                        // The list is cleared only when the page-1 response arrives, so the old
                        // stories stay on screen until the refreshed data replaces them.
                        if (page == 1) stories.clear();
                        stories.addAll(data);
                        reDraw();
                    }

                    @Override
                    public void bad(Integer code) {
                        setRefreshingDone();
                    }

                    @Override
                    public void bad(Throwable t) {
                        setRefreshingDone();
                    }
                });
    }

    private void getStory(final int position) {
        //1. http 1: 리뷰 하나 불러오기
        int quo = position / Config.STORY_LOAD_LIMIT;
        // With a limit of 10, position 23 gives quo 2, so page 3 is requested and newPosition is
        // 3, the fourth item of that page.
        final int newPosition = position - quo * Config.STORY_LOAD_LIMIT;
        NetService.getStories(quo + 1, Config.STORY_LOAD_LIMIT,
                SharedPrefModule.INSTANCE.getUserInfo().getIdentifier(),
                null, null,
                new NetworkListener.StoriesListener() {
                    @Override
                    public void good(List<Story> data) {
                        Story story = data.get(newPosition);
                        // Removing and then re-adding at the same index replaces the entry in
                        // place; notifyItemChanged with a null payload rebinds just that row.
                        stories.remove(position);
                        stories.add(position, story);
                        adapter.notifyItemChanged(position, null);
                    }

                    @Override
                    public void bad(Integer code) {
                        toast(Response.STORYFRAGMENT_GETREVIEW_BAD);
                    }

                    @Override
                    public void bad(Throwable t) {
                        toast(Response.STORYFRAGMENT_GETREVIEW_NONE);
                    }
                });
    }



    public void reDraw() {
        // The adapter and scroll listener are created once per view. Later loads only notify the
        // existing adapter.
        if (adapter == null || rcvMain.getAdapter() == null) {
            adapter = new StoryAdapter(this, stories, new StoreCoordinateListAdapter.StoreStoryListener() {

                @Override
                public void callCommentActivity(Story story, int position) {
                    // Request code 0 matches the check in onActivityResult, which expects the
                    // position back in the result's "position" extra.
                    openActivityForResult(CommentActivity.class, 0, new Pair<>("review_id", story.getIdentifier()), new Pair<>("position", position));
                }

                @Override
                public void deleteStory(Story story, int position) {
                    adapter.deleteStory(getContext(), position);
                }

                @Override
                public void reportStory(Story story, int position) {

                }

                @Override
                public void reportUser(Story story, int position) {

                }
            });
            manager = new LinearLayoutManager(getContext());
            rcvMain.setAdapter(adapter);
            rcvMain.setLayoutManager(manager);
            rcvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastVisiblePosition = manager.findLastVisibleItemPosition();
                    //loadMore
                    if (lastVisiblePosition == page * Config.STORY_LOAD_LIMIT - 2) getStories(++page);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void refresh() {
        // Resetting page makes the next response clear the list and brings the load-more threshold
        // back to page 1.
        page = 1;
        getStories(page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // -1 is the default for a missing extra and is rejected just below, so getStory never
            // receives it.
            int position = data.getIntExtra("position", -1);
            if (position == -1) {
                loge("Refresh a story Failed: invalid position");
                return;
            }

            //1. 최신 리뷰 정보 가져오기
            getStory(position);
        }
    }

    @Override
    public void onReveal() {

    }
}
