/*
 * Reloads the page that holds one story and swaps that story in place in the adapter's list.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.syledex.mkseo.passorder.common.static_vars.Config

class StoryReplaceUpdate(
    private val pos: Int,
    private val activity: StoreActivityKt,
    private val position: Int,
) {
    suspend fun run() {
        // 해당 스토리가 속한 페이지를 다시 불러와 항목을 교체
        val page = pos / Config.STORY_LOAD_LIMIT
        val pageIndex = pos % Config.STORY_LOAD_LIMIT

        val list = activity.storeViewModel.getStoreStories(page + 1)
        // A page that is too short returns early and leaves the list as it is.
        if (pageIndex >= list.size) return
        activity.contentsRcvAdapter.storeStoryDiffUtil.removeAt(position)
        activity.contentsRcvAdapter.storeStoryDiffUtil.add(position, list[pageIndex])
        activity.contentsRcvAdapter.notifyItemChanged(position + 1)
    }
}
