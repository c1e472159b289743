/*
 * Shows one receipt review as a story row. The init block hides the comment views, the more button
 * and the image slider, then wires the like, more-text and overflow-menu clicks once per holder.
 * onBind stores the item in reviewItem, which the like and menu handlers and every display method
 * read. With onlyHeartRefresh set, only the like button is redrawn. Review text appears either as
 * a three-line text with a more link or as one inflated view per line, depending on isNaverReview.
 */
package com.syledex.mkseo.passorder.presentation.adapter.story

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton
import com.ralrarix.domain.model.review.ReceiptReviewItem
import com.ralrarix.domain.util.parseDate
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ItemPreStoreReviewCommentBinding
import com.syledex.mkseo.passorder.databinding.ItemStoryBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.circleGlide
import com.syledex.mkseo.passorder.presentation.adapter.store.PreStoreInfoAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiptReviewStoryViewHolder(
    private val binding: ItemStoryBinding,
    private val listener: PreStoreInfoAdapter.PreStoreStoryListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by onBind and null until the first bind, so a like click before then does nothing.
     */
    private var reviewItem: ReceiptReviewItem? = null

    init {
        dismissNormalStoryView()
        binding.btnLike.apply {
            setOnSingleClickListener {
                reviewItem ?: return@setOnSingleClickListener

                // The listener gets the adapter position minus one, so a holder at position 3 is
                // reported as 2.
                listener?.changeLike(reviewItem!!, bindingAdapterPosition - 1)
            }
        }

        binding.txtMore.setOnSingleClickListener {
            showMoreContents()
        }

        binding.btnMore.setOnSingleClickListener {
            showMoreDialog()
        }
    }

    fun onBind(data: ReceiptReviewItem, onlyHeartRefresh: Boolean = false) {
        reviewItem = data

        if (onlyHeartRefresh) {
            displayLikeView()
        } else {
            // The more menu is shown only when isWriteMe is false and hidden in every other case.
            binding.btnMore.visibility = if (reviewItem?.isWriteMe == false) View.VISIBLE else View.GONE
            displayUserInfo()
            displayStoryCreatedDate()
            displayReviewContents()
            displayLikeView()
        }
    }

    private fun dismissNormalStoryView() {
        binding.layoutComment.visibility = View.GONE
        binding.btnComment.visibility = View.GONE
        binding.btnMore.visibility = View.GONE
        binding.ctnImageslider.visibility = View.GONE
    }

    private fun displayUserInfo() {
        circleGlide(binding.imgMain, reviewItem?.userImage)
        binding.txtId.text = reviewItem?.userNickname ?: ""
    }

    private fun displayStoryCreatedDate() {
        // Falls back to empty text when the helper returns null.
        binding.txtDate.text = Utils.calculatedDateInAWeek(reviewItem?.createdDate?.parseDate()) ?: ""
    }

    private fun displayReviewContents() {
        // Hidden first so a recycled holder does not keep the link; it comes back only when
        // truncation is detected below.
        binding.txtMore.visibility = View.GONE
        if (reviewItem?.isNaverReview() == true) {
            // If the TextView has no layout yet when this runs, the ellipsis check is skipped and
            // the more link stays hidden.
            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutPreStoreReview.visibility = View.GONE
                binding.txtContent.maxLines = 3
                binding.txtContent.visibility = View.VISIBLE

                binding.txtContent.text = reviewItem?.reviewContents ?: ""

                if (binding.txtContent.layout != null) {
                    val lineCount = binding.txtContent.layout.lineCount
                    if (lineCount > 0) {
                        // An ellipsis on the last visible line means the text was cut at three
                        // lines, so a five-line review shows three lines plus the more link.
                        if (binding.txtContent.layout.getEllipsisCount(lineCount - 1) > 0) {
                            binding.txtMore.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // Old line views are cleared first, or rebinding a recycled holder would stack
                // them.
                binding.layoutPreStoreReview.removeAllViews()

                // For example, "a\nb" gives two line views, and empty contents give one empty
                // view.
                reviewItem?.reviewContents?.split("\n")?.forEach {
                    ItemPreStoreReviewCommentBinding.inflate(LayoutInflater.from(itemView.context)).apply {
                        txtPreStoreReview.text = it
                        binding.layoutPreStoreReview.addView(root)
                    }
                }

                binding.txtContent.visibility = View.GONE
                binding.layoutPreStoreReview.visibility = View.VISIBLE
            }
        }
    }

    private fun showMoreContents() {
        // Lifts the three-line limit; the next full bind sets it back to 3.
        binding.txtContent.maxLines = Integer.MAX_VALUE
        binding.txtMore.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun displayLikeView() {
        // Icon and color both follow isLiked, and null is treated as not liked.
        val likeDrawableId = if (reviewItem?.isLiked == true) {
            R.drawable.ic_favorite_filled_medium
        } else {
            R.drawable.ic_favorite_outlined_medium
        }
        val color =
            if (reviewItem?.isLiked == true) {
                OutlineTextButton.OutlineColorStyle.PRIMARY.contentColor
            } else {
                OutlineTextButton.OutlineColorStyle.SECONDARY.contentColor
            }

        binding.btnLike.apply {
            setStartIconAndVisibility(ContextCompat.getDrawable(binding.root.context, likeDrawableId))
            setBtnTextColor(color)
            setIconTintColor(color)
            // A null likeCount shows as 0.
            setBtnText("좋아요 ${reviewItem?.likeCount ?: 0}")
        }
    }

    private fun showMoreDialog() {
        val menu = listOf("스토리 신고/차단", "사용자 신고/차단")

        val builder = AlertDialog.Builder(binding.root.context)
        // Branches match on the label text, so renaming an entry in menu means changing the
        // matching comparison too. reviewItem must already be bound here.
        builder.setItems(menu.toTypedArray()) { _: DialogInterface, i: Int ->

            if (menu[i] == "스토리 신고/차단") {
                // The toast is shown whether or not a listener is set.
                itemView.context.showToast("스토리 신고 접수가 완료되었습니다.")
                listener?.reportStory(reviewItem!!)
            } else if (menu[i] == "사용자 신고/차단") {
                itemView.context.showToast("사용자 신고 접수가 완료되었습니다.")
                listener?.reportUser(reviewItem!!)
            }
        }

        builder.show()
    }
}
