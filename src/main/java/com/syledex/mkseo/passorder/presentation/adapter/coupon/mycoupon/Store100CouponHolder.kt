/*
 * Shows one coupon row in a RecyclerView. For rows marked as price-discount targets, it switches
 * the row to the price-discount look, either at once or through a timed coroutine sequence of
 * button animations. The sequence chains suspending helpers that resume only when their animators
 * end, so each step waits for the previous one. It ends by starting a handler loop that flips
 * between the two buttons every five seconds. An attach-state listener ties both to the row's
 * window: detaching cancels the sequence and any pending flip, and reattaching either jumps to the
 * finished look or resumes the loop.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.R
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.databinding.ItemStore100RenewalCouponBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * All price-discount behaviour is decided once, in init, from the two constructor flags. onBind
 * changes only the visibility of two layouts and never restarts or resets the transition or the
 * flip loop.
 */
class Store100CouponHolder(
    private val binding: ItemStore100RenewalCouponBinding,
    private val listener: MyCouponRcvAdapter.Store100CouponListener?,
    private val isChangedToPriceDiscountTarget: Boolean,
    needToShowPriceDiscountCouponChangeAnimation: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These widths are in dp and go through dp with the root context before being written to
     * layoutParams.width, which Android reads as pixels.
     */
    private val btnUseInitialWidth = 78 // dp
    private val btnUseShrinkWidth = 32 // dp

    /**
     * The handler is bound to the main looper, so the runnable can touch views directly.
     */
    private val flipAnimationHandler = Handler(Looper.getMainLooper())
    private val flipAnimationLoopDelay = 5000L // 5초 간격
    /**
     * This flag becomes true on the first start of the loop and is never reset. It lets a
     * reattached row resume flipping even though detaching removed the pending callback.
     */
    private var isFlipLoopStarted = false
    /**
     * This job holds the one-time animated transition. The detach handler cancels it, and the
     * attach handler tests isCancelled to tell an interrupted transition from one that finished or
     * never ran.
     */
    private var priceDiscountChangeJob: Job? = null

    /**
     * The runnable posts itself again after every run, so once it has started, the buttons flip
     * every 5000 ms while the row is attached to the window.
     */
    private val flipAnimationRunnable = object : Runnable {
        override fun run() {
            // The flip runs before the next post, so each run flips once and then waits the full
            // delay.
            btnFlipAnimation()
            // 다음 애니메이션 예약
            flipAnimationHandler.postDelayed(this, flipAnimationLoopDelay)
        }
    }

    init {
        binding.layoutCoupon.setOnSingleClickListener {
            listener?.onClickItem()
        }

        // Both buttons report the same flag to onClickUse, so the listener cannot tell which face
        // was tapped.
        binding.btnReceive.setOnSingleClickListener {
            listener?.onClickUse(isChangedToPriceDiscountTarget)
        }

        binding.btnRewardUpgrade.setOnSingleClickListener {
            listener?.onClickUse(isChangedToPriceDiscountTarget)
        }

        // Runs on every attach and detach of the row, which RecyclerView can repeat as rows scroll
        // out and back.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The transition was cut off partway, so the views may hold any in-between state.
                // Jump to the final layout, hide the spinner, make the upgrade button fully opaque
                // and give btnReceive back its 78 dp width. The shrink may have left that width at
                // 32 dp or between the two.
                if (priceDiscountChangeJob?.isCancelled == true) {
                    priceDiscountChangeJob = null
                    changeToPriceDiscountViewImmediately()
                    changeBtnLoadingVisibility(false)
                    binding.btnRewardUpgrade.alpha = 1f
                    val layoutParams = binding.btnReceive.layoutParams
                    layoutParams.width = btnUseInitialWidth.dp(binding.root.context)
                    binding.btnReceive.layoutParams = layoutParams
                    startFlipAnimationLoop()
                } else if (isFlipLoopStarted) {
                    startFlipAnimationLoop()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Cancelling the job also cancels any running AnimatorSet through
                // invokeOnCancellation in the suspending helpers.
                priceDiscountChangeJob?.cancel()
                flipAnimationHandler.removeCallbacks(flipAnimationRunnable)
            }
        })

        // Non-target rows get no transition and no flip loop; the constructor flag needed for the
        // animation is read only here.
        if (isChangedToPriceDiscountTarget) {
            if (needToShowPriceDiscountCouponChangeAnimation) {
                // Worked timing: wait 800 ms, shrink for 300 ms, then show the spinner for 500 ms.
                // Expansion starts at 1600 ms. If the confetti ends before the 300 ms expansion
                // does, the button crossfade starts at 1900 ms and ends at 2200 ms, and the first
                // flip comes 5000 ms after that. The job lives in its own Main scope, so only the
                // detach handler cancels it.
                priceDiscountChangeJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(800)
                    btnShrinkAnimation()
                    changeBtnLoadingVisibility(true)
                    delay(500)
                    changeBtnLoadingVisibility(false)
                    listener?.onAnimationStart()
                    // Both are child coroutines of this job, so the expansion and the confetti run
                    // at the same time. joinAll waits for the slower of the two.
                    val btnExpandJob = launch { btnExpandAnimation() }
                    val btnPartyPopperJob = launch { playBtnPartyPopper() }
                    joinAll(btnExpandJob, btnPartyPopperJob)
                    initialBtnChangeAnimationToPriceDiscountUpgrade()
                    // This step does not suspend, so the flip loop starts while the text and image
                    // crossfade is still running.
                    priceDiscountTextAndImageChangeAnimation()
                    startFlipAnimationLoop()
                }
            } else {
                changeToPriceDiscountViewImmediately()
                startFlipAnimationLoop()
            }
        }
    }

    /**
     * A null flag counts as false, so the layout is hidden.
     */
    fun onBind(isStore100Coupon: Boolean?, isStore100CouponNotCompleted: Boolean?) {
        binding.layoutCoupon.visibility = if (isStore100Coupon == true) View.VISIBLE else View.GONE
        binding.layout100DealUsedCoupon.visibility = if (isStore100CouponNotCompleted == true) View.VISIBLE else View.GONE
    }

    /**
     * Suspends until the button narrows from 78 to 32 dp while its text fades out. The text is
     * then set to GONE, and it stays hidden until btnFlipAnimation shows it again.
     */
    private suspend fun btnShrinkAnimation() = suspendCancellableCoroutine<Unit> { cont ->
        val scaleAnimator = ValueAnimator.ofInt(btnUseInitialWidth.dp(binding.root.context), btnUseShrinkWidth.dp(binding.root.context))
        scaleAnimator.duration = 300
        scaleAnimator.addUpdateListener { animation ->
            val layoutParams = binding.btnReceive.layoutParams
            layoutParams.width = animation.animatedValue as Int
            // Assigning layoutParams back requests a layout pass; changing the width field alone
            // would not resize the button.
            binding.btnReceive.layoutParams = layoutParams
        }

        val alphaAnimator = ObjectAnimator.ofFloat(binding.txtBtnUse, "alpha", 1.0f, 0.0f)
        alphaAnimator.duration = 300
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.txtBtnUse.visibility = View.GONE
            }
        })

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleAnimator, alphaAnimator)
        animatorSet.start()

        // Cancelling the coroutine cancels the set. That fires onAnimationCancel, whose isActive
        // check finds the continuation already finished and does nothing.
        cont.invokeOnCancellation { animatorSet.cancel() }
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The isActive guard keeps the continuation from being resumed twice, since a
                // cancelled set also reports onAnimationEnd.
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }
            // If the set is cancelled from outside, the waiting coroutine ends cancelled instead
            // of continuing to the next step.
            override fun onAnimationCancel(animation: Animator) {
                if (cont.isActive) {
                    cont.cancel()
                }
            }
        })
    }

    private fun changeBtnLoadingVisibility(isVisible: Boolean) {
        binding.progressBarBtn.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Mirrors the shrink by widening the button from 32 back to 78 dp, but leaves txtBtnUse hidden
     * and transparent. playSequentially with a single animator just plays it.
     */
    private suspend fun btnExpandAnimation() = suspendCancellableCoroutine<Unit> { cont ->
        val scaleAnimator = ValueAnimator.ofInt(btnUseShrinkWidth.dp(binding.root.context), btnUseInitialWidth.dp(binding.root.context))
        scaleAnimator.duration = 300
        scaleAnimator.addUpdateListener { animation ->
            val layoutParams = binding.btnReceive.layoutParams
            layoutParams.width = animation.animatedValue as Int
            binding.btnReceive.layoutParams = layoutParams
        }

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(scaleAnimator)
        animatorSet.start()

        cont.invokeOnCancellation { animatorSet.cancel() }
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }
            override fun onAnimationCancel(animation: Animator) {
                if (cont.isActive) {
                    cont.cancel()
                }
            }
        })
    }

    /**
     * Resumes when the Lottie animation ends, hiding the view at that point, so its length sets
     * how long joinAll waits whenever it runs longer than the 300 ms expansion.
     */
    private suspend fun playBtnPartyPopper() = suspendCancellableCoroutine<Unit> { cont ->
        binding.lottiePartyPopper.setAnimation(R.raw.party_popper)
        binding.lottiePartyPopper.visibility = View.VISIBLE
        binding.lottiePartyPopper.playAnimation()
        binding.lottiePartyPopper.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lottiePartyPopper.visibility = View.GONE
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }
        })
    }

    /**
     * Crossfades btnReceive out and btnRewardUpgrade in over 300 ms. The upgrade button becomes
     * visible as its fade starts at alpha 0, and btnReceive becomes GONE only once fully
     * transparent.
     */
    private suspend fun initialBtnChangeAnimationToPriceDiscountUpgrade() = suspendCancellableCoroutine<Unit> { cont ->
        val alphaDisappearAnimator = ObjectAnimator.ofFloat(binding.btnReceive, "alpha", 1.0f, 0.0f)
        alphaDisappearAnimator.duration = 300
        alphaDisappearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.btnReceive.visibility = View.GONE
            }
        })

        val alphaAppearAnimator = ObjectAnimator.ofFloat(binding.btnRewardUpgrade, "alpha", 0.0f, 1.0f)
        alphaAppearAnimator.duration = 300
        alphaAppearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.btnRewardUpgrade.visibility = View.VISIBLE
            }
        })

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaDisappearAnimator, alphaAppearAnimator)
        animatorSet.start()

        cont.invokeOnCancellation { animatorSet.cancel() }
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }
            override fun onAnimationCancel(animation: Animator) {
                if (cont.isActive) {
                    cont.cancel()
                }
            }
        })
    }

    /**
     * Runs the same swap as changeToPriceDiscountViewImmediately for the two titles and the image,
     * as six 300 ms crossfades started together. It returns right away without waiting for them.
     */
    private fun priceDiscountTextAndImageChangeAnimation() {
        val txtSaleTitleAlphaDisappearAnimator = ObjectAnimator.ofFloat(binding.txtSaleTitle, "alpha", 1.0f, 0.0f)
        txtSaleTitleAlphaDisappearAnimator.duration = 300
        txtSaleTitleAlphaDisappearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.txtSaleTitle.visibility = View.GONE
            }
        })

        val txtSaleTitlePriceDiscountAlphaAppearAnimator = ObjectAnimator.ofFloat(binding.txtSaleTitlePriceDiscount, "alpha", 0.0f, 1.0f)
        txtSaleTitlePriceDiscountAlphaAppearAnimator.duration = 300
        txtSaleTitlePriceDiscountAlphaAppearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.txtSaleTitlePriceDiscount.visibility = View.VISIBLE
            }
        })

        val txtCouponSubTitleAlphaDisappearAnimator = ObjectAnimator.ofFloat(binding.txtCouponSubTitle, "alpha", 1.0f, 0.0f)
        txtCouponSubTitleAlphaDisappearAnimator.duration = 300
        txtCouponSubTitleAlphaDisappearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.txtCouponSubTitle.visibility = View.GONE
            }
        })

        val txtCouponSubTitlePriceDiscountAlphaAppearAnimator = ObjectAnimator.ofFloat(binding.txtCouponSubTitlePriceDiscount, "alpha", 0.0f, 1.0f)
        txtCouponSubTitlePriceDiscountAlphaAppearAnimator.duration = 300
        txtCouponSubTitlePriceDiscountAlphaAppearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.txtCouponSubTitlePriceDiscount.visibility = View.VISIBLE
            }
        })

        val imgCouponAlphaDisappearAnimator = ObjectAnimator.ofFloat(binding.imgCoupon, "alpha", 1.0f, 0.0f)
        imgCouponAlphaDisappearAnimator.duration = 300
        imgCouponAlphaDisappearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.imgCoupon.visibility = View.GONE
            }
        })

        val imgCouponPriceDiscountAlphaAppearAnimator = ObjectAnimator.ofFloat(binding.imgCouponPriceDiscount, "alpha", 0.0f, 1.0f)
        imgCouponPriceDiscountAlphaAppearAnimator.duration = 300
        imgCouponPriceDiscountAlphaAppearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.imgCouponPriceDiscount.visibility = View.VISIBLE
            }
        })

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(txtSaleTitleAlphaDisappearAnimator, txtSaleTitlePriceDiscountAlphaAppearAnimator, txtCouponSubTitleAlphaDisappearAnimator, txtCouponSubTitlePriceDiscountAlphaAppearAnimator, imgCouponAlphaDisappearAnimator, imgCouponPriceDiscountAlphaAppearAnimator)
        animatorSet.start()
    }

    private fun btnFlipAnimation() {
        // The face now showing is read from btnReceive visibility, so successive runs alternate.
        // The first run after the transition finds btnReceive GONE and turns it back to the front.
        val isUseBtnFront = binding.btnReceive.visibility == View.VISIBLE
        val interpolator = DecelerateInterpolator()

        // A large camera distance flattens the perspective of the rotationY turn, so the buttons
        // do not visibly distort while rotating.
        binding.btnReceive.cameraDistance = 1000000f
        binding.btnRewardUpgrade.cameraDistance = 1000000f

        // The shrink left txtBtnUse GONE at alpha 0, and the crossfade left btnReceive at alpha 0.
        // Without this reset, the face rotating back into view would be invisible.
        binding.btnReceive.alpha = 1f
        binding.txtBtnUse.visibility = View.VISIBLE
        binding.txtBtnUse.alpha = 1f

        // Front case: btnReceive turns 0 to 90 degrees and becomes GONE, while btnRewardUpgrade
        // turns 90 to 0 degrees. Otherwise the reverse happens. Both rotations run together over
        // 300 ms instead of one after the other.
        val flipOutAnimator = ObjectAnimator.ofFloat(binding.btnReceive, "rotationY", if(isUseBtnFront) 0f else 90f, if(isUseBtnFront) 90f else 0f).apply {
            duration = 300
            this.interpolator = interpolator
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (!isUseBtnFront) binding.btnReceive.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animator) {
                    binding.btnReceive.visibility = if (isUseBtnFront) View.GONE else View.VISIBLE
                }
            })
        }

        val flipInAnimator = ObjectAnimator.ofFloat(binding.btnRewardUpgrade, "rotationY", if(isUseBtnFront) 90f else 0f, if(isUseBtnFront) 0f else 90f).apply {
            duration = 300
            this.interpolator = interpolator
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (isUseBtnFront) binding.btnRewardUpgrade.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animator) {
                    binding.btnRewardUpgrade.visibility = if (isUseBtnFront) View.VISIBLE else View.GONE
                }
            })
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(flipOutAnimator, flipInAnimator)
        }

        animatorSet.start()
    }

    // 플립 애니메이션 반복 시작
    private fun startFlipAnimationLoop() {
        // The flag is set even while detached, so the attach handler can start the loop later.
        isFlipLoopStarted = true
        // Removing first keeps repeated calls from stacking several self-reposting runnables.
        flipAnimationHandler.removeCallbacks(flipAnimationRunnable)
        if (binding.root.isAttachedToWindow) {
            // The first flip comes one full delay after the start, not at once.
            flipAnimationHandler.postDelayed(flipAnimationRunnable, flipAnimationLoopDelay)
        }
    }

    // 애니메이션 없이 처음부터 할인 요금제 상태로 전환
    private fun changeToPriceDiscountViewImmediately() {
        // 타이틀 텍스트 변경
        binding.txtSaleTitle.visibility = View.GONE
        binding.txtSaleTitlePriceDiscount.visibility = View.VISIBLE
        binding.txtCouponSubTitle.visibility = View.GONE
        binding.txtCouponSubTitlePriceDiscount.visibility = View.VISIBLE

        // 이미지 변경
        binding.imgCoupon.visibility = View.GONE
        binding.imgCouponPriceDiscount.visibility = View.VISIBLE

        // 버튼 변경
        binding.btnReceive.visibility = View.GONE
        // Alpha values are left as they are. The reattach path sets the upgrade button's alpha
        // itself, because a cancelled crossfade can leave it partly transparent.
        binding.btnRewardUpgrade.visibility = View.VISIBLE
    }
}
