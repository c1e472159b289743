/*
 * Popup dialog that waits one second in initView and then fades two title views in together. It
 * closes at once from its close button, or after a fade-out of the whole root. The fade-in
 * coroutine job is kept in a field: onStop cancels it and onStart runs initView again only when
 * that job counts as cancelled.
 */
package com.ralrarix.feature.onehundredevent.store100

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.onehundredevent.databinding.DialogAfter100CouponPopupBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class After100CouponPopupDialog(context: Context) : BaseDialog<DialogAfter100CouponPopupBinding>(
    DialogAfter100CouponPopupBinding::inflate, context, false
) {
    private var fadeInJob: Job? = null

    override fun onStart() {
        super.onStart()
        // A job that already finished is not marked cancelled by cancel(). So the intro replays
        // only when the dialog was stopped during the one-second delay. A null job is not
        // restarted here.
        if (fadeInJob?.isCancelled == true) initView()
    }

    override fun onStop() {
        // Cancelling before super.onStop stops a pending fade-in from starting on a stopped
        // dialog.
        fadeInJob?.cancel()
        super.onStop()
    }

    override fun initView() {
        fadeInJob = CoroutineScope(Dispatchers.Main).launch {
            // Cancelling the job during this delay skips both animations.
            delay(1000L)

            val fadeInAnim1 = ObjectAnimator.ofFloat(binding.after100CouponPopupTitle1, "alpha", 0f, 1f)
                .apply {
                    duration = 300
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            // The view becomes visible only when its fade starts, so it keeps its
                            // earlier visibility through the delay.
                            binding.after100CouponPopupTitle1.visibility = View.VISIBLE
                        }
                    })
                }
            val fadeInAnim2 = ObjectAnimator.ofFloat(binding.after100CouponPopupTitle2, "alpha", 0f, 1f)
                .apply {
                    duration = 300
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            binding.after100CouponPopupTitle2.visibility = View.VISIBLE
                        }
                    })
                }
            // Both 300 ms fades run in parallel, so the titles finish appearing about 1.3 s after
            // initView.
            AnimatorSet().apply {
                playTogether(fadeInAnim1, fadeInAnim2)
                start()
            }
        }
    }
    override fun setClickEvent() {
        binding.closeAfter100CouponPopup.setOnSingleClickListener {
            dismiss()
        }
    }
    /**
     * Fades the root from opaque to transparent over 300 ms, and dismisses only when the fade
     * ends. The close button calls dismiss directly.
     */
    fun dismissWithFadeOutAnimation() {
        ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0f).apply {
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }
            })
            start()
        }
    }
}
