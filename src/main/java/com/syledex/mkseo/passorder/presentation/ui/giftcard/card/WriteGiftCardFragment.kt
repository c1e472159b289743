/*
 * Lets the user pick a gift card image from a horizontally paged list filtered by category chips,
 * write a message for it and, in flip mode, turn the card between front and back. All screen state
 * lives in the activity-scoped WriteGiftCardViewModel: the fragment observes its LiveData (card
 * list, category order, default message, max length, selected card, keyboard state) and pushes
 * user input back through its setters. Both message fields feed one shared handler, so typing in
 * either updates the same view-model message. When a card is selected, its image is loaded again
 * as a bitmap so Palette can pick a back-card color and a contrasting icon and text color. In flip
 * mode a delayed wobble hints that the card can be turned, and a guide tooltip follows it.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.chip.client.ChipClient
import com.ralrarix.core_ui.chip.factory.ChoiceChipFactory
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.util.calculateContrastRatio
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setFadeInTooltipAnimation
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentWriteGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.gift.GiftCardThumbnailListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.setDrawableColorTint
import com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WriteGiftCardFragment :
    BaseFragment<FragmentWriteGiftCardBinding>(R.layout.fragment_write_gift_card) {

    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * with this type shares this instance and its state.
     */
    private val writeGiftCardViewModel: WriteGiftCardViewModel by activityViewModels()

    private val giftCardThumbnailListAdapter: GiftCardThumbnailListAdapter by lazy { GiftCardThumbnailListAdapter() }
    /**
     * The flip flag is copied from the arguments into the view model before the mode check below,
     * because that check reads the view model. Without arguments the view model keeps whatever
     * flag it already holds.
     */
    override fun onCreateViewFromBase() {

        binding.lifecycleOwner = viewLifecycleOwner
        binding.writeViewModel = writeGiftCardViewModel

        arguments?.let {
            val isMessageCardFlipMode = it.getBoolean(IS_MESSAGE_CARD_FLIP_MODE)
            writeGiftCardViewModel.updateIsMessageCardFlipMode(isMessageCardFlipMode)
        }
        initGiftCardRcv()

        // In flip mode the message is written on the card back; otherwise a separate text area
        // under a divider takes the message and the show-back button is hidden.
        if (writeGiftCardViewModel.isMessageCardFlipMode) {
            initCardFlipTease()
        } else {
            binding.apply {
                dividerMessageCardNoFlip.visibility = View.VISIBLE
                textAreaMessageCardNoFlip.visibility = View.VISIBLE
                cardViewShowBack.visibility = View.GONE
            }
        }
    }

    /**
     * Shared by the afterTextChanged of both message fields, so the view model holds the text of
     * whichever field changed last.
     */
    private fun afterCardMessageTextChanged(s: Editable?) {
        //해당 함수는 afterTextChanged 해당 함수에서만 호출합니다.

        writeGiftCardViewModel.setUserModifyMessage(s.toString())

        //기프트 카드 GA Event 처리
        if (!writeGiftCardViewModel.isUserWriteGAEventSent) {
            // The analytics event is sent at most once per view model, because the sent flag is
            // set first and checked on every later keystroke; nothing is sent until
            // userWriteMessageState is true.
            if (writeGiftCardViewModel.userWriteMessageState) {
                writeGiftCardViewModel.updateIsUserWriteGAEventSent()
                sendGAEvent("edit_send_gift_card_message")
            }

        }

        // Runs when the default message was swapped in by setText. It puts the cursor after the
        // new text, for example at 20 for a 20-character message, then clears the flag so later
        // keystrokes leave the cursor alone.
        if (writeGiftCardViewModel.cardDefaultMsgChangeState) {
            //카드 문구가 변경된경우 최신 시점 데이터를 업데이트 하도록 커서 시작점을 가장 오른쪽으로 배치합니다.
            binding.textAreaMessage.editText?.setSelection(s?.length ?: 0)
            writeGiftCardViewModel.changeCardDefaultMsgState()
        }
    }

    override fun setObserve() {
        super.setObserve()

        /**
         * giftCardList가 변경될떄 처리 로직
         */
        writeGiftCardViewModel.giftCardList.observe(viewLifecycleOwner) { list ->
            //카테고리가 변경됐을경우 rcv를 올려줍시다.

            giftCardThumbnailListAdapter.submitList(list) {
                // Runs only after the adapter has applied the new list, so the jump to position 0
                // lands on the new category's first item; the flag is cleared so paging within the
                // same category does not scroll back.
                if (writeGiftCardViewModel.changeCategory) {
                    binding.rcvGiftCard.scrollToPosition(0)
                    writeGiftCardViewModel.changeCategorySelectState()
                }
                // Posted so the item decoration offsets are recomputed on the next frame, after
                // the new items have been laid out.
                binding.rcvGiftCard.let {
                    it.post {
                        it.invalidateItemDecorations()
                    }
                }
            }
        }

        /**
         * 추가된 type만큼 chip을 만들어준다
         */
        writeGiftCardViewModel.typeOrder.observe(viewLifecycleOwner) { typeList ->
            displayMakeChip(
                typeList = typeList,
                defaultSelectCategory = writeGiftCardViewModel.selectedType
            )
        }

        /**
         * 키보드가 사라졌을때 EditText의 포커싱 해재
         */
        writeGiftCardViewModel.keyboardShowingState.observe(viewLifecycleOwner) {
            // A false value means the keyboard closed; both fields lose focus so neither keeps a
            // cursor without a keyboard.
            if (!it) {
                binding.textAreaMessage.editText?.clearFocus()
                binding.textAreaMessageCardNoFlip.editText?.clearFocus()
            }
        }

        // Both fields get the same default text. Once the watchers below are registered, each
        // setText also runs afterCardMessageTextChanged, so the default reaches
        // setUserModifyMessage too.
        writeGiftCardViewModel.cardDefaultMessage.observe(viewLifecycleOwner) {
            binding.textAreaMessage.editText?.setText(it)
            binding.textAreaMessageCardNoFlip.editText?.setText(it)
        }

        binding.textAreaMessage.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                afterCardMessageTextChanged(p0)
            }
        })

        binding.textAreaMessageCardNoFlip.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                afterCardMessageTextChanged(p0)
            }
        })


        // One limit from the view model caps both message fields alike.
        writeGiftCardViewModel.maxLength.observe(viewLifecycleOwner) {
            binding.textAreaMessage.setMaxLength(it)
            binding.textAreaMessageCardNoFlip.setMaxLength(it)
        }


        /**
         * 선택된 기프트 카드 앞면에 이미지를 세팅해주는 작업
         */

        writeGiftCardViewModel.selectedGiftCardLiveData.observe(viewLifecycleOwner) { editedGiftCardModel ->
            /**
             * 선택된경우 카드 배경 및 비뒤집기 이미지 세팅
             */
            binding.imgSelectGiftCard.setImagePathWithBaseUrl(
                editedGiftCardModel.imagePath,
                null
            )

            // The same image path is loaded again as a raw bitmap into a CustomTarget, which is
            // not a view, so only the colors read from it are used; the view above already shows
            // the image.
            Glide.with(this).asBitmap().load("${S3ImageBaseUrl}${editedGiftCardModel.imagePath}")
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // A detached fragment has no context, and then no colors are changed.
                        context?.let { thisContext ->
                            Palette.from(resource).generate { palette ->
                                palette?.getDominantColor(
                                    ContextCompat.getColor(
                                        thisContext, R.color.white
                                    )
                                ).let {
                                    // When palette is null the let block gets null and the back
                                    // card keeps its current colors; white is only the fallback
                                    // when the palette has no dominant color.
                                    if (it != null) {
                                        binding.cardViewShowBack.setCardBackgroundColor(it)

                                        val whiteColor = ContextCompat.getColor(
                                            thisContext,
                                            R.color.white
                                        )
                                        val blackColor = ContextCompat.getColor(
                                            thisContext,
                                            R.color.black
                                        )
                                        // A contrast ratio above 3.0 against the dominant color
                                        // picks white for the edit icon and text; at exactly 3.0
                                        // or below, black is used.
                                        if (calculateContrastRatio(
                                                whiteColor,
                                                it
                                            ) > 3.0
                                        ) {
                                            setDrawableColorTint(
                                                binding.imgEditGiftIcon, whiteColor
                                            )
                                            binding.txtEditGiftMessage.setTextColor(
                                                whiteColor
                                            )
                                        } else {
                                            setDrawableColorTint(
                                                binding.imgEditGiftIcon, blackColor
                                            )
                                            binding.txtEditGiftMessage.setTextColor(
                                                blackColor
                                            )
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // Nothing is released here because the bitmap is never kept after the palette
                    // is built.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }


                })

        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // A tap on the background hides the soft keyboard through the input method manager held by
        // the application; with no focused view the token is null.
        binding.layoutContainer.setOnSingleClickListener {
            PassOrderApplication.mImm.hideSoftInputFromWindow(
                activity?.currentFocus?.windowToken, 0
            )
        }

        // Chips are added in typeOrder order by displayMakeChip, so the checked chip's child index
        // is also the category's position in that list. An empty checkedIds, when nothing is
        // checked, returns before selectCategory.
        binding.chipGroupGiftCard.setOnCheckedStateChangeListener { chipGroup, checkedIds ->
            //chip 클릭시 category 변경 처리
            val index = chipGroup.indexOfChild(
                chipGroup.findViewById<Chip>(checkedIds.firstOrNull() ?: return@setOnCheckedStateChangeListener)
            )

            writeGiftCardViewModel.selectCategory(index)
        }

        // Both the card front and the show-back button go through showCardBack, which does nothing
        // outside flip mode.
        binding.cardSelectGiftCardFront.setOnSingleClickListener {
            showCardBack()
        }

        binding.cardViewShowBack.setOnSingleClickListener {
            showCardBack()
        }

        binding.cardViewShowFront.setOnSingleClickListener {
            showCardFront()
        }
    }

    /**
     * All chips are removed before rebuilding, so a repeated typeOrder emission does not duplicate
     * them. Each chip is titled with remoteTitle, falling back to title, and only the type equal
     * to defaultSelectCategory starts checked.
     */
    private fun displayMakeChip(
        typeList: List<EnumGiftCardType>,
        defaultSelectCategory: EnumGiftCardType = EnumGiftCardType.ALL
    ) {
        binding.chipGroupGiftCard.apply {
            /**
             * 중복 데이터 방어로직 다시 그릴경우 삭제 처리
             */
            removeAllViews()

            typeList.forEach { type ->
                addView(
                    ChipClient.create(
                        layoutInflater = layoutInflater,
                        title = type.remoteTitle ?: type.title,
                        factory = ChoiceChipFactory(),
                        checked = type == defaultSelectCategory,
                    )
                )
            }
        }
    }

    /**
     * A thumbnail click passes its adapter position to setSelectedGiftCard, which drives the
     * selectedGiftCardLiveData observer above.
     */
    private fun initGiftCardRcv() {
        giftCardThumbnailListAdapter.setItemClick { position ->
            writeGiftCardViewModel.setSelectedGiftCard(position)
        }
        binding.rcvGiftCard.apply {
            adapter = giftCardThumbnailListAdapter
            addItemDecoration(
                BaseLinearRcvItemDeco(
                    top = 0,
                    bottom = 0,
                    right = 8,
                    left = 8,
                    startPadding = 16,
                    orientation = RecyclerView.HORIZONTAL,
                    bottomPadding = 16
                )
            )

            // The pagination callback asks the view model for more cards, and the results arrive
            // through the giftCardList observer.
            setLinearPagination {
                writeGiftCardViewModel.getCardList()
            }

            // With no item animator, submitted lists replace items without change or move
            // animations.
            itemAnimator = null
        }

    }

    companion object {
        const val IS_MESSAGE_CARD_FLIP_MODE = "isMessageCardFlipMode"

        /**
         * The flag goes into the arguments Bundle, which Android restores with the fragment after
         * recreation, so onCreateViewFromBase can read it again.
         */
        fun newInstance(isMessageCardFlipMode: Boolean): WriteGiftCardFragment {
            val fragment = WriteGiftCardFragment()
            val args = Bundle()
            args.putBoolean(IS_MESSAGE_CARD_FLIP_MODE, isMessageCardFlipMode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 카드 뒤집기 function
     * @param outView : 밖으로 나아갈 View
     * @param inView : 들어올 View
     * @param durationMs : 애니메이션 속도
     */
    private fun flipCard(
        outView: View, inView: View,
        durationMs: Long = 150, interpolator: BaseInterpolator = AccelerateDecelerateInterpolator(),
        cameraDistance: Float = 1_000_000f,
    ) {

        // A large camera distance keeps the rotated views from looking strongly stretched by
        // perspective during the turn.
        outView.cameraDistance = cameraDistance
        inView.cameraDistance = cameraDistance

        // Phase 1: rotate outView from 0° → -90°
        val hide = ObjectAnimator.ofFloat(outView, "rotationY", 0f, -90f).apply {
            duration = durationMs
            this.interpolator = interpolator
        }
        // Phase 2: rotate inView from +90° → 0°
        val show = ObjectAnimator.ofFloat(inView, "rotationY", 90f, 0f).apply {
            duration = durationMs
            this.interpolator = interpolator
        }

        // When Phase 1 ends, hide outView, show inView, and start Phase 2
        hide.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                outView.visibility = View.GONE
                inView.visibility = View.VISIBLE
                show.start()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })

        hide.start()
    }

    /**
     * 카드 흔들기 function
     * @param view : 흔들 카드
     * @param durationMs : 애니메이션 속도
     * @param cameraDistance : 카메라 거리
     */
    private fun flipTease(
        view: View,
        durationMs: Long = 800,
        cameraDistance: Float = 1_000_000f,
    ) {
        // The wobble goes to -30 degrees and back; each half gets durationMs / 2, so 400 ms each
        // by default.
        view.cameraDistance = cameraDistance

        // 순방향: 0° → -30°
        val forward = ObjectAnimator.ofFloat(view, "rotationY", 0f, -30f).apply {
            duration = durationMs / 2
            this.interpolator = AccelerateInterpolator()
        }
        // 역방향: -30° → 0°
        val backward = ObjectAnimator.ofFloat(view, "rotationY", -30f, 0f).apply {
            duration = durationMs / 2
            this.interpolator = AccelerateInterpolator()
        }

        // forward 끝나면 backward 시작
        forward.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                backward.start()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        backward.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Launched in a coroutine on the activity's lifecycleScope, because
                // showEditGuideTooltip suspends while it waits to hide the tooltip.
                activity?.lifecycleScope?.launch {
                    showEditGuideTooltip()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        forward.start()
    }

    /**
     * 카드 흔들기 function 실행부 딜레이 0.8초 주서 실행한다.
     */
    private fun initCardFlipTease() {
        // The wobble starts 800 ms after the view is set up. It runs only in flip mode, and the
        // tooltip comes after it.
        binding.cardSelectGiftCardFront.postDelayed({
            flipTease(binding.cardSelectGiftCardFront)
        }, 800)
    }

    /**
     * Fades the tooltip in, moving it by -10 over 600 ms, keeps it for 10000 ms, then hides it.
     * hideEditGuideTooltip can hide it earlier.
     */
    suspend fun showEditGuideTooltip() {
        binding.tooltipMessageEditGuide.apply {
            setFadeInTooltipAnimation(translateY = -10, durationMs = 600L)
        }

        delay(10000)

        binding.tooltipMessageEditGuide.visibility = View.GONE
    }

    fun hideEditGuideTooltip() {
        binding.tooltipMessageEditGuide.apply {
            visibility = View.GONE
        }
    }

    /**
     * This reverse flip turns the back out and the front in, and unlike showCardBack it has no
     * mode check.
     */
    private fun showCardFront() {
        flipCard(binding.cardSelectGiftCardBack, binding.cardSelectGiftCardFront)
    }

    /**
     * In flip mode it first hides the receiver tooltip when the host is a SendGiftActivity, then
     * turns the front out and the back in.
     */
    private fun showCardBack() {
        if (writeGiftCardViewModel.isMessageCardFlipMode) {
            (activity as? SendGiftActivity)?.hideReceiverTooltipVisibility()
            flipCard(binding.cardSelectGiftCardFront, binding.cardSelectGiftCardBack)
        }
    }
}
