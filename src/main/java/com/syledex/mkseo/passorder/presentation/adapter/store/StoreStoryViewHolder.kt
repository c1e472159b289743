/*
 * Binds one Story to a list row: author avatar, nickname, relative date, either clamped body text
 * or one chip per line, an image pager, at most one owner-side and one user comment, and
 * like/comment buttons. onBind stores the item in `story` and then runs the set* helpers in
 * sequence; click handlers read `story` when the click happens, so they act on whatever was bound
 * last. A like is applied to the model and the UI before the network call and reverted on failure,
 * against the story captured at tap time. Positions sent to the listener and ZoomActivity come
 * from rvAdapterPosition, which skips a header row when there is one.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.app.AlertDialog
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.GlideImageLoader
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton
import com.ralrarix.domain.enumset.store.EnumStoreType
import com.ralrarix.domain.serialized.story.Comment
import com.ralrarix.domain.serialized.story.Story
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.data.slider.ZoomActivity
import com.syledex.mkseo.passorder.databinding.ItemPreStoreReviewCommentBinding
import com.syledex.mkseo.passorder.databinding.ItemStoryBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.network.common.Api
import com.syledex.mkseo.passorder.network.common.NetService
import com.syledex.mkseo.passorder.network.common.NetworkListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoreStoryViewHolder(
    val binding: ItemStoryBinding,
    private val isAdapterHaveHeader: Boolean = true
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on the first bind that shows images and reused by every later bind of this holder.
     */
    private var storyImageVpAdapter: StoreStoryVpAdapter? = null
    /**
     * Set only in onBind, so onBind must run before any helper or click handler touches it.
     */
    private lateinit var story: Story

    /**
     * Circle-cropped options shared by the author, owner-comment and user-comment avatars.
     */
    private val glideOption by lazy { RequestOptions().circleCrop().priority(Priority.NORMAL) }

    /**
     * Converts the adapter position to a data index: with a header, bindingAdapterPosition 3 gives
     * 2. An unbound holder (NO_POSITION, -1) gives -2 with a header and -1 without.
     */
    private val rvAdapterPosition: Int
        get() {
            return if (isAdapterHaveHeader) this@StoreStoryViewHolder.bindingAdapterPosition - 1
            else this@StoreStoryViewHolder.bindingAdapterPosition
        }

    companion object {
        @JvmStatic
        fun build(inflater: LayoutInflater, parent: ViewGroup, isAdapterHaveHeader: Boolean) =
            ItemStoryBinding.inflate(inflater, parent, false).let {
                StoreStoryViewHolder(it, isAdapterHaveHeader)
            }
    }

    fun onBind(
        storyItem: Story,
        listener: StoreCoordinateListAdapter.StoreStoryListener?,
        imageVisible: Boolean = true
    ) {
        story = storyItem
        Dlog.i("스토리 리스트 바인딩")

        // Holders are recycled, so the state changed by a previous story is undone first: the
        // 3-line clamp comes back, "more" is hidden and old review chips are removed.
        binding.txtContent.apply { maxLines = 3 }
        binding.txtMore.visibility = View.GONE
        binding.layoutPreStoreReview.removeAllViews()
        // The options button is hidden only for the CALL kind; a null kind still shows it.
        binding.btnMore.visibility =
            if (story.kind == null || story.kind != EnumStoreType.CALL.ordinal) {
                View.VISIBLE
            } else {
                View.GONE
            }

        setProfileImage()
        // A CALL-kind story is shown as review chips instead of plain text, and its page indicator
        // is hidden.
        setContents(story.kind != null && story.kind == EnumStoreType.CALL.ordinal)
        setStoryImages(imageVisible, story.kind != null && story.kind == EnumStoreType.CALL.ordinal)
        setUserAndOwnerComment()
        setLikeAndComment()
        setClickEvent(listener)
    }

    /**
     * With no usable URL, nothing is loaded and imgMain is left as it is.
     */
    private fun setProfileImage() {
        story.author_profile_media.also { photo ->
            getProfileMedia(photo).also {
                if (it.isNotEmpty()) {
                    GlideImageLoader(binding.imgMain, null).load(it, glideOption)
                }
            }
        }
    }

    /**
     * Relative paths get the image server prefix: "a.jpg" becomes IMAGE_SERVER_URL + "a.jpg". Any
     * value containing "http" passes through unchanged. Null or empty gives "", which callers
     * treat as "no image".
     */
    private fun getProfileMedia(profileMedia: String?): String {
        if (profileMedia == null) return ""
        if (profileMedia.isNotEmpty()) {
            return if (profileMedia.contains("http"))
                profileMedia
            else
                Api.IMAGE_SERVER_URL + profileMedia
        } else {
            return ""
        }
    }

    private fun setContents(isPreStoreReview: Boolean) {
        binding.txtId.text = story.author_nickname
        // If dateConverter returns null, the date text is cleared rather than left from the
        // previous row.
        story.created_date.let { Utils.dateConverter(it) }.also {
            binding.txtDate.text = it?.let { it1 -> Utils.calculatedDateInAWeek(it1) } ?: ""
        }

        if (isPreStoreReview) {
            binding.txtContent.visibility = View.GONE
            binding.txtMore.visibility = View.GONE
            // The launched block is dispatched later on the main thread, after onBind returns.
            // Comparing identity with the captured story lets it skip if the holder has been
            // rebound to another story in the meantime.
            val boundStory = story
            CoroutineScope(Dispatchers.Main).launch {
                if (boundStory !== story) return@launch
                // Each newline-separated piece becomes one chip, so "a\nb" gives two chips. Empty
                // contents still give one empty chip, because split returns [""].
                boundStory.contents.split("\n").forEach { content ->
                    val innerBinding =
                        ItemPreStoreReviewCommentBinding.inflate(LayoutInflater.from(itemView.context))
                    innerBinding.txtPreStoreReview.text = content
                    binding.layoutPreStoreReview.addView(innerBinding.root)
                }
                binding.layoutPreStoreReview.visibility = View.VISIBLE
            }
        } else {
            // The ellipsis check needs a layout. If txtContent has not been laid out yet, layout
            // is null and "more" stays hidden.
            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutPreStoreReview.visibility = View.GONE
                binding.txtContent.visibility = View.VISIBLE

                binding.txtContent.text = story.contents
                with(binding.txtContent.layout) {
                    if (this != null) {
                        // With maxLines 3, an ellipsis on the last laid-out line means text was
                        // cut off, so the "more" link is shown.
                        if (this.lineCount > 0 && this.getEllipsisCount(this.lineCount - 1) > 0)
                            binding.txtMore.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setStoryImages(imageVisible: Boolean, isPreStoreReview: Boolean) {
        // On every bind the pager gets the adapter and the indicator is reattached, then the media
        // list is swapped and fully refreshed.
        if (imageVisible) {
            story.media_list.also { stories ->
                storyImageVpAdapter ?: StoreStoryVpAdapter().also { storyImageVpAdapter = it }
                binding.vprImage.adapter = storyImageVpAdapter
                binding.indicatorStoryImg.setViewPager2(binding.vprImage)
                storyImageVpAdapter?.apply {
                    mediaList = stories
                    notifyDataSetChanged()
                }
            }
            binding.indicatorStoryImg.visibility = if (!isPreStoreReview) View.VISIBLE else View.GONE
        } else {
            binding.ctnImageslider.visibility = View.GONE
        }
    }

    private fun setUserAndOwnerComment() {
        // Keeps the first user comment and the first owner-side comment (passorder or manager
        // kind) in list order. Comments of any other kind are ignored.
        var bossComment: Comment? = null
        var userComment: Comment? = null

        story.comments.forEach { comment ->
            when (comment.kind) {
                Config.CommentKind.user.id -> {
                    // The elvis form assigns only while the slot is still null, so later matches
                    // of the same kind are dropped.
                    userComment ?: comment.also { userComment = it }
                }
                Config.CommentKind.passorder.id -> {
                    bossComment ?: comment.also { bossComment = it }
                }
                Config.CommentKind.manager.id -> {
                    bossComment ?: comment.also { bossComment = it }
                }
            }
        }

        binding.ctnBossComment.visibility = if (bossComment != null) View.VISIBLE else View.GONE
        bossComment?.let { comment ->
            comment.author_profile_media.also { getProfileMedia(it).also {
                if (it.isNotEmpty()) GlideImageLoader(binding.imgBoss, null).load(it, glideOption)
            }}
            binding.txtBossName.text = getWriterName(comment)
            binding.txtBossContent.text = getCommentContents(comment)
        }

        binding.ctnUserComment.visibility = if (userComment != null) View.VISIBLE else View.GONE
        userComment?.let { comment ->
            binding.dividerItemStoryComment.visibility =
                if (bossComment != null) View.VISIBLE else View.GONE
            comment.author_profile_media.also { getProfileMedia(it).also {
                if (it.isNotEmpty()) GlideImageLoader(binding.imgUser, null).load(it, glideOption)
            }}
            binding.txtUserName.text = getWriterName(comment)
            binding.txtUserContent.text = getCommentContents(comment)
        }

        // The whole comment block collapses when neither kind was found.
        binding.layoutComment.visibility = if ((bossComment == null) && (userComment == null)) View.GONE else View.VISIBLE
    }

    /**
     * The user kind shows the author's nickname; `!!` throws if it is null. The manager and
     * passorder kinds map to fixed labels, and any other kind gives "".
     */
    private fun getWriterName(comment: Comment?): String {
        var writerName = ""
        if (comment == null) return writerName

        when (comment.kind) {
            Config.CommentKind.user.id -> {
                writerName = comment.author_nickname!!
            }
            Config.CommentKind.manager.id -> {
                writerName = "사장님"
            }
            Config.CommentKind.passorder.id -> {
                writerName = "패스오더지원팀"
            }
        }

        return writerName
    }

    private fun getCommentContents(comment: Comment?): SpannableStringBuilder? {
        if (comment == null) return null

        val spannableStringBuilder = SpannableStringBuilder(comment.contents)

        if (comment.contents.firstOrNull().toString() == "@") {
            // A mention without a following space spans the whole text
            val end = comment.contents.indexOf(" ").let { if (it < 0) comment.contents.length else it }
            spannableStringBuilder.setSpan(
                TextAppearanceSpan(binding.root.context, R.style.Nanum_extraB_14dp),
                0,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.grey800
                    )
                ), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    private fun setLikeAndComment() {
        // The liked state chooses both the icon (filled or outlined) and the shared text and icon
        // tint (PRIMARY or SECONDARY content color).
        val likeImage = if (story.like_it) {
            R.drawable.ic_favorite_filled_medium
        } else {
            R.drawable.ic_favorite_outlined_medium
        }
        val likeAndCommentTextColor = if (story.like_it) {
            OutlineTextButton.OutlineColorStyle.PRIMARY.contentColor
        } else {
            OutlineTextButton.OutlineColorStyle.SECONDARY.contentColor
        }

        with(binding) {
            btnLike.setStartIconAndVisibility(
                ContextCompat.getDrawable(root.context, likeImage)
            )

            btnLike.setBtnTextColor(likeAndCommentTextColor)
            btnLike.setIconTintColor(likeAndCommentTextColor)

            btnLike.setBtnText("좋아요 ${story.like_count}")
            btnComment.setBtnText("댓글 ${story.comment_count}")
        }
    }

    /**
     * count is +1 or -1, and a positive count means liked. For example, like_count 5 with -1 gives
     * 4 and like_it false. `!!` throws if like_count is null.
     */
    private fun setLikeCount(count: Int) {
        story.like_it = count > 0
        story.like_count = story.like_count!! + count
        setLikeAndComment()
    }

    /**
     * Applies the same arithmetic to the captured story, but redraws only if this holder still
     * shows that story, so a recycled row is not repainted with another story's state.
     */
    private fun rollbackLike(target: Story, count: Int) {
        target.like_it = count > 0
        target.like_count = target.like_count!! + count
        if (target === story) setLikeAndComment()
    }

    private fun like() {
        // Captured before the request so that a failure reverts the story that was tapped, even if
        // the holder has since been rebound.
        val likedStory = story
        if (story.like_it) {
            setLikeCount(-1)
            NetService.dislikeStory(story.identifier, object : NetworkListener.EmptyListener {
                override fun good() {}
                override fun bad(code: Int?) {
                    itemView.context.showToast(Response.STORYHOLDER_LIKE_BAD)
                    // Reverses the optimistic -1 by adding 1 back.
                    rollbackLike(likedStory, 1)
                }

                override fun bad(t: Throwable?) {
                    itemView.context.showToast(Response.STORYHOLDER_LIKE_NONE)
                    rollbackLike(likedStory, 1)
                }
            })
        } else {
            setLikeCount(1)
            NetService.likeStory(story.identifier, object : NetworkListener.EmptyListener {
                override fun good() {}
                override fun bad(code: Int?) {
                    itemView.context.showToast(Response.STORYHOLDER_UNLIKE_BAD)
                    // Reverses the optimistic +1 by subtracting 1.
                    rollbackLike(likedStory, -1)
                }

                override fun bad(t: Throwable?) {
                    itemView.context.showToast(Response.STORYHOLDER_UNLIKE_NONE)
                    rollbackLike(likedStory, -1)
                }
            })
        }
    }

    /**
     * Handlers are reassigned on each bind. They read `story` and rvAdapterPosition when clicked,
     * not when bound.
     */
    private fun setClickEvent(listener: StoreCoordinateListAdapter.StoreStoryListener?) {
        binding.apply {
            imgMain.setOnSingleClickListener {
                story.also {
                    // Always passes a single-element list; when the author has no avatar, the
                    // element is "".
                    callZoomActivity(listOf(getProfileMedia(it.author_profile_media)))
                }
            }
            txtMore.setOnSingleClickListener { showMoreContents() }
            txtContent.setOnSingleClickListener { showMoreContents() }

            btnLike.setOnSingleClickListener {
                Utils.sendEventToFA(binding.root.context, "touch_store_detail_story_like_btn")
                like()
            }

            btnMore.setOnSingleClickListener { showMoreIcon(listener) }

            btnComment.setOnSingleClickListener {
                Utils.sendEventToFA(binding.root.context, "touch_store_detail_story_comment_btn")
                listener?.apply {
                    callCommentActivity(
                        story,
                        rvAdapterPosition
                    )
                }
            }
        }
    }

    /**
     * vpPosition defaults to -1 when no pager page applies, as with the avatar zoom.
     */
    private fun callZoomActivity(paths: List<String>, vpPosition: Int = -1) {
        val intent = Intent(itemView.context, ZoomActivity::class.java).apply {
            putExtra("picture_urls", paths.toTypedArray())
            putExtra("position", rvAdapterPosition)
            putExtra("viewpager_position", vpPosition)
        }
        itemView.context.startActivity(intent)
    }


    private fun showMoreContents() {
        // Removes the 3-line clamp set in onBind. The next bind restores it.
        binding.txtContent.apply { maxLines = Config.UNLIMITED_LOAD }
        binding.txtMore.visibility = View.GONE
    }

    private fun showMoreIcon(listener: StoreCoordinateListAdapter.StoreStoryListener?) {

        // The story counts as the user's own when its author matches the identifier in the stored
        // user info.
        val isMyStory = SharedPrefModule.userInfo.identifier == story.author_identifier

        // An own story offers only delete; anyone else's story offers story report/block, user
        // report and user block.
        val items = mutableListOf(
            if (isMyStory) "삭제"
            else "스토리 신고/차단"
        )

        if (!isMyStory) {
            items.add("사용자 신고")
            items.add("사용자 차단")
        }

        val itemArray = items.toTypedArray<CharSequence>()

        val builder = AlertDialog.Builder(binding.root.context)
        // The choice is dispatched by label text, so each string in items must match its when
        // branch exactly.
        builder.setItems(itemArray) { _, which ->
            when (items[which]) {
                "스토리 신고/차단" -> {
                    NetService.reportStory(
                        story.identifier,
                        "신고 접수 테스트",
                        object : NetworkListener.EmptyListener {
                            override fun good() {
                                // The listener is told only after the server accepts the report,
                                // using the position at that moment.
                                listener?.reportStory(story, rvAdapterPosition)
                                this@StoreStoryViewHolder.itemView.context.showToast(
                                    Response.STORYADAPTER_REPORTSTORY_DONE
                                )
                            }

                            override fun bad(code: Int?) {
                                this@StoreStoryViewHolder.itemView.context.showToast(
                                    Response.STORYADAPTER_REPORTSTORY_BAD
                                )
                            }

                            override fun bad(t: Throwable?) {
                                this@StoreStoryViewHolder.itemView.context.showToast(
                                    Response.STORYADAPTER_REPORTSTORY_NONE
                                )
                            }
                        })
                }

                "사용자 신고" -> itemView.context.showToast("사용자 신고 접수가 완료되었습니다.")
                "사용자 차단" -> {
                    itemView.context.showToast("사용자 차단이 완료되었습니다.")
                    // Shows the toast first, then passes the story and position to the listener;
                    // nothing here waits on a network call.
                    listener?.reportUser(story, rvAdapterPosition)
                }

                "삭제" -> listener?.deleteStory(story, rvAdapterPosition)
            }
        }
        // No positive or negative button is set; picking an item is the only action.
        builder.show()
    }
}
