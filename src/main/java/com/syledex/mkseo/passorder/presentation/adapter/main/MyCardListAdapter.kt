/*
 * A RecyclerView adapter that shows the user's cards followed by one trailing footer row, with an
 * edit mode that reveals per-row checkboxes and drag handles. Checked cards are collected in the
 * companion list deletedItem, which every adapter instance and view holder shares. Entering edit
 * mode clears that selection and snapshots the card list. removeCheckedItem drops the checked
 * cards from both the live list and the snapshot, and resetCardList restores the snapshot.
 * Touching a row's move button asks the host to start a drag, and the first row can show a
 * one-time guide in edit mode.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.data.entity.diffutil.CardListDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemMyCardBinding
import com.syledex.mkseo.passorder.databinding.ItemMyCardFooterBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The listener receives the holder to drag whenever a row's move button is pressed.
 */
class MyCardListAdapter constructor(private val onStartDragListener : OnStartDragListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class Position {
        CONTENTS, FOOTER
    }

    private var checkedListener : OnItemCheckedListener? = null

    private var editMode = false
    val cardList = CardListDiffUtil(this)
    private var oldCardList = mutableListOf<ResponseCardInfo>()

    private fun saveCardList() {
        // The snapshot is what resetCardList restores and what savedCardList exposes.
        oldCardList = cardList.all as MutableList<ResponseCardInfo>
    }

    fun resetCardList() {
        cardList.set(oldCardList)
    }

    /**
     * The selection is cleared on every mode change. The snapshot is taken only when entering edit
     * mode. notifyDataSetChanged rebinds every row, including the footer, so checkbox, handle and
     * footer visibility follow the new mode.
     */
    fun changeEditMode(isEdited: Boolean) {
        editMode = isEdited
        deletedItem.clear()
        if (isEdited) saveCardList()
        notifyDataSetChanged()
    }

    /**
     * Removing the cards from the snapshot too keeps a later resetCardList from bringing deleted
     * cards back.
     */
    fun removeCheckedItem() {
        cardList.removeForItem(deletedItem)
        oldCardList.removeAll(deletedItem)
        deletedItem.clear()
    }

    fun isSelectedItem() : Boolean {
        // True once at least one card is checked.
        return deletedItem.isNullOrEmpty().not()
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 cards, positions 0 to 2 are cards and position 3 (equal to size) is the footer,
        // matching the size + 1 count from getItemCount.
        return if (position < cardList.size()) Position.CONTENTS.ordinal else Position.FOOTER.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == Position.CONTENTS.ordinal) {
            MyCardViewHolder(ItemMyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onStartDragListener)
        } else {
            MyCardFooterViewHolder(ItemMyCardFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return cardList.size() + 1  // 하단의 + 추가버튼을 포함하기 위함.
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is MyCardViewHolder) {
            try {
                // Exceptions thrown while binding are printed rather than propagated.
                holder.onBind(cardList.get(position), editMode, checkedListener)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        } else if(holder is MyCardFooterViewHolder) {
            try {
                holder.onBind(editMode)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    class MyCardViewHolder(val binding : ItemMyCardBinding, private val dragListener : OnStartDragListener) : RecyclerView.ViewHolder(binding.root), GestureDetector.OnGestureListener {
        /**
         * The detector turns move-button touches into the OnGestureListener callbacks below.
         */
        private val gestureDetector = GestureDetector(itemView.context, this)

        fun onBind(data : ResponseCardInfo, editMode: Boolean, checkedListener: OnItemCheckedListener?) {
            binding.data = data
            binding.txtNoticeGuide.visibility = View.INVISIBLE
            // The previous binding's listener is detached first, because changeEditMode and the
            // restore below set isChecked, which would otherwise edit deletedItem for the wrong
            // card.
            binding.checkCardItem.setOnCheckedChangeListener(null)
            changeEditMode(editMode)
            // Restored while no listener is attached, so a rebound row shows its card's selection.
            binding.checkCardItem.isChecked = deletedItem.contains(data)

            // The drag is requested from onDown, so it starts as soon as the handle is touched.
            binding.btnMove.setOnTouchListener { v, event ->
                gestureDetector.onTouchEvent(event)
            }

            // Names longer than 12 characters are cut; a 20-character name shows its first 12
            // characters followed by "...".
            binding.txtCardName.text = if (data.name.length > 12) {
                data.name.subSequence(0, 12).toString() + "..."
            } else {
                data.name
            }

            // The contains checks keep each card in deletedItem at most once. The host is notified
            // after every toggle so it can react to the selection.
            binding.checkCardItem.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked == true) {
                    if (deletedItem.contains(data).not()) deletedItem.add(data)
                } else {
                    if (deletedItem.contains(data)) deletedItem.remove(data)
                }

                checkedListener?.onItemChecked()
            }

            /** 카드 이름 변경 버튼 */
            binding.btnChangeName.setOnSingleClickListener {
                // Tapping rename while the guide is showing dismisses the guide before the rename
                // is requested.
                if (binding.txtNoticeGuide.visibility == View.VISIBLE) {
                    launchCancelGuide()
                }

                checkedListener?.onClickNameChange(data, bindingAdapterPosition)
            }

            binding.txtNoticeGuide.setOnSingleClickListener { view ->
                if (view?.visibility == View.INVISIBLE) return@setOnSingleClickListener
                launchCancelGuide()
            }
        }

        /**
         * This is assigned only for the row bound at position 0 in edit mode. In
         * launchCancelGuide, reading it before assignment throws inside the try and is printed.
         */
        private lateinit var animationJob : Job

        private val guideStartAnimation : Animation by lazy {
            AnimationUtils.loadAnimation(binding.root.context, R.anim.item_scale_show_animation)
        }

        /**
         * When the hide animation ends, the guide is made invisible and the first-edit flag is
         * cleared, so changeEditMode will not show the guide again.
         */
        private val guideHideAnimation : Animation by lazy {
            AnimationUtils.loadAnimation(binding.root.context, R.anim.item_scale_hide_animation)
                .apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                        override fun onAnimationStart(animation: Animation?) {
                        }
                        override fun onAnimationEnd(animation: Animation?) {
                            binding.txtNoticeGuide.visibility = View.INVISIBLE
                            /** 첫 가이드 표시용 */
                            SharedPrefModule.setFirstMyCardEditMode(false)
                        }
                    })
                }
        }

        /**
         * In edit mode the checkbox and handle appear and the card image margin shrinks from 16 to
         * 8.
         */
        private fun changeEditMode(editMode: Boolean) {
            Dlog.i("EditMode 진입")
            if(editMode) {
                binding.checkCardItem.visibility = View.VISIBLE
                binding.checkCardItem.isChecked = false
                binding.btnMove.visibility = View.VISIBLE
                binding.imgCard.margin(8f)
                // Only the top row runs the guide: scale in, stay visible for 5000 ms, then scale
                // out. This happens only while the first-edit flag is set.
                if (bindingAdapterPosition == 0) {
                    animationJob = CoroutineScope(Dispatchers.Main).launch {
                        /** 첫 가이드 표시용 */
                        if (SharedPrefModule.isFirstMyCardEditMode()) {
                            binding.txtNoticeGuide.startAnimation(guideStartAnimation)
                            binding.txtNoticeGuide.visibility = View.VISIBLE

                            delay(5000L)
                            binding.txtNoticeGuide.startAnimation(guideHideAnimation)
                        }
                    }
                }
            } else {
                binding.checkCardItem.visibility = View.GONE
                binding.btnMove.visibility = View.GONE
                binding.imgCard.margin(16f)
            }
        }

        private fun launchCancelGuide() {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // The double negation reduces to isActive, so the guide is hidden early only
                    // while the show-and-wait coroutine is still running.
                    if (!animationJob.isActive.not()) {
                        animationJob.cancel()
                        binding.txtNoticeGuide.startAnimation(guideHideAnimation)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    /** 첫 가이드 표시용 */
                    launch(Dispatchers.IO) {
                        SharedPrefModule.setFirstMyCardEditMode(false)
                    }
                }
            }
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Returning false leaves the rest of the gesture unclaimed. The other callbacks below
            // do nothing.
            dragListener.onStartDrag(this)
            return false
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }
    }

    class MyCardFooterViewHolder(val binding : ItemMyCardFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(editMode: Boolean) {
            // The footer text is hidden while editing.
            binding.txtFooter.visibility = if (editMode) View.GONE else View.VISIBLE
        }
    }

    /**
     * The host implements this to be told about checkbox toggles and rename taps, with the card
     * and its adapter position.
     */
    interface OnItemCheckedListener {
        fun onItemChecked()
        fun onClickNameChange(cardInfo : ResponseCardInfo, index : Int)
    }

    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * These expose the shared selection and the snapshot as read-only List views.
     */
    val deletedCardList : List<ResponseCardInfo>
        get() = deletedItem

    val savedCardList : List<ResponseCardInfo>
        get() = oldCardList

    fun setCheckedListener(l : OnItemCheckedListener) {
        checkedListener = l
    }

    companion object {
        /**
         * Because this list lives in the companion object, the selection is shared by every
         * adapter instance and lasts beyond any single adapter.
         */
        val deletedItem = mutableListOf<ResponseCardInfo>()
    }
}
