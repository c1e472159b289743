/*
 * Shows the header row of the menu photo list: a photo count, a submit button that forwards to the
 * adapter's header listener, and a tooltip that fades out. The fade starts in one of two ways. A
 * lazy main-thread coroutine starts it three seconds after construction, but only when the count
 * is nonzero. A tap on the tooltip also starts it, and cancels that coroutine first. bind
 * refreshes only the count text, while the tooltip is set up once per holder in init.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuPhotoHeaderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreStoreMenuPhotoHeaderViewHolder(
    private val binding: ItemPreStoreMenuPhotoHeaderBinding,
    private val listener: PreStoreMenuPhotoAdapter.PreStoreMenuPhotoHeaderClickListener?,
    menuPhotoCnt: Int
) : RecyclerView.ViewHolder(binding.root) {

    // Hides the tooltip automatically after 3 seconds
    private val tooltipAnimatingJob: Job =
        CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.LAZY) {
            delay(3000)
            fadeOutTooltip()
        }

    init {

        // A zero count never starts the job, so the tooltip stays visible until it is tapped.
        if (menuPhotoCnt != 0) tooltipAnimatingJob.start()
        binding.txtPreStoreMenuImgCnt.text = menuPhotoCnt.toString()

        binding.btnPreStoreMenuSubmit.setOnSingleClickListener {
            listener?.submitMenuPhoto()
        }

        binding.imgPreStoreMenuDetailTooltip.setOnSingleClickListener {
            // Cancelling first keeps the timer from running a second fade after this one.
            if (tooltipAnimatingJob.isActive) tooltipAnimatingJob.cancel()
            fadeOutTooltip()
        }
    }

    private fun fadeOutTooltip() {
        val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.submission_tooltip_fade_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                // Blocks further taps during the fade so the animation cannot be restarted midway.
                binding.imgPreStoreMenuDetailTooltip.isClickable = false
            }

            override fun onAnimationEnd(p0: Animation?) {
                // INVISIBLE rather than GONE keeps the tooltip's space in the layout.
                binding.imgPreStoreMenuDetailTooltip.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
        binding.imgPreStoreMenuDetailTooltip.startAnimation(animation)
    }

    /**
     * Called on rebind and updates only the count; the tooltip state is left as init set it.
     */
    fun bind(totalImageCnt: Int) {
        binding.txtPreStoreMenuImgCnt.text = totalImageCnt.toString()
    }
}
