package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.ralrarix.domain.enumset.common.EnumMainBrandingState
import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainEasyThemeLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainFirstTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainFourthTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainPasserStoryThemeLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainSecondTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainThirdTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainUtilThemeLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

@AndroidEntryPoint
class MainFragmentKt : BaseFragmentKt<FragmentMainKtBinding>() {

    private fun setBannerAutoScroll() {
        // launchWhenResumed suspends the loop while the fragment is below RESUMED, and the scope
        // cancels it on destroy. The banner does not advance in the background.
        lifecycleScope.launchWhenResumed {
            // The first advance comes 10 seconds after the fragment resumes, not immediately.
            delay(10 * 1000)
            while (true) {
                // Checked on every 10-second tick. When the flag is off, the tick is skipped but
                // the timer keeps running.
                if (mainViewModel.isAutoScrollRunning) {
                    try {
                        // postValue hands the change to the main thread, so the read on the next
                        // tick may still see the old position. The next position is always
                        // computed from the value read here.
                        mainViewModel.bannerCurrentPosition.value?.let { position ->
                            if (position == Int.MAX_VALUE)
                                // Wraps to 0 instead of overflowing. position + 1 at Int.MAX_VALUE
                                // would become Int.MIN_VALUE, a negative page index.
                                mainViewModel.bannerCurrentPosition.postValue(0)
                            else
                                mainViewModel.bannerCurrentPosition.postValue(position + 1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Stops this auto-scroll coroutine for good after the first failure.
                        // Auto-scroll does not restart unless setBannerAutoScroll is called again.
                        cancel()
                    }
                }
                delay(10 * 1000)
            }
        }

    }

    private fun setMainBrandingTitleAutoChange() {
        lifecycleScope.launchWhenResumed {
            while (true) {
                // The flag is read before the wait, so the title only changes after a full 10
                // seconds with the flag set.
                if (mainViewModel.isAutoChangeMainBranding) {
                    delay(10 * 1000)
                    mainViewModel.setMainTitleAnimationInfo()
                }
            }

        }
    }

    /**
     * Only one branding layout is visible and enabled at a time. Both are hidden and their
     * animations stopped first, then the chosen one is filled and shown.
     */
    private fun changeMainBrandingTitle(brandingTitleData: MainBrandingTitleData) {
        //타이틀 애니메이션 멈춤
        binding.lottieMainBranding.cancelAnimation()
        binding.lottieMainBranding2.cancelAnimation()

        //메인 타이틀 뷰 초기화
        if (binding.layoutMainBranding.isVisible)
            binding.layoutMainBranding.visibility = View.INVISIBLE

        if (binding.layoutMainBranding2.isVisible)
            binding.layoutMainBranding2.visibility = View.INVISIBLE

        // BOSS uses the second layout, whose title is plain text. Every other type uses the first
        // layout with the styled title.
        if (brandingTitleData.type == EnumMainBrandingState.BOSS) {
            with(binding.lottieMainBranding2) {
                setAnimation(brandingTitleData.jsonString)
                // REVERSE plays forward then backward on each repeat. RESTART jumps back to the
                // first frame.
                repeatMode = if (brandingTitleData.isReverse) LottieDrawable.REVERSE else LottieDrawable.RESTART
                repeatCount = LottieDrawable.INFINITE
                // Playback is posted to the view's queue so it starts after setAnimation and the
                // repeat settings apply.
                post { binding.lottieMainBranding2.playAnimation() }
            }

            binding.txtMainBranding2TopText.text = brandingTitleData.topText
            binding.txtMainBranding2Title.text = brandingTitleData.title
            binding.txtMainBranding2BottomText.text = brandingTitleData.bottomText

            // The hidden layout is also disabled so it cannot take clicks while the other one is
            // shown.
            binding.layoutMainBranding2.isEnabled = true
            binding.layoutMainBranding.isEnabled = false

            binding.layoutMainBranding2.visibility = View.VISIBLE
        } else {
            with(binding.lottieMainBranding) {
                setAnimation(brandingTitleData.jsonString)
                repeatMode = if (brandingTitleData.isReverse) LottieDrawable.REVERSE else LottieDrawable.RESTART
                repeatCount = LottieDrawable.INFINITE
                post { binding.lottieMainBranding.playAnimation() }
            }

            binding.txtMainBrandingTopText.text = brandingTitleData.topText
            binding.txtMainBrandingTitle.text = makeTextSpannable(brandingTitleData.title, brandingTitleData.by)
            binding.txtMainBrandingBottomText.text = brandingTitleData.bottomText

            binding.layoutMainBranding.isEnabled = true
            binding.layoutMainBranding2.isEnabled = false

            binding.layoutMainBranding.visibility = View.VISIBLE
        }
    }

    private fun makeTextSpannable(title: String, by: String?): SpannableString {
        // With no by text, the title is returned without any span.
        if (by == null)
            return SpannableString(title)

        // The by text is joined after a single space. For example, title "Hello" and by "x" give
        // "Hello x".
        var title = "${title} ${by}"

        val str = SpannableString(title)
        // In "Hello x", start is 6 and end is 7, so only "x" gets the style. indexOf returns the
        // first match.
        val start = title.indexOf(by)
        val end = title.length
        try {
            // setSpan throws on an out-of-range index. Here the error is only logged, and the
            // string is returned unstyled.
            str.setSpan(
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.Cafe24_shining_star_12dp
                ),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return str
    }

    /**
     * Opens the landing screen for an explicitly given state. Unlike the private overload, it
     * sends no analytics event.
     */
    fun openMainLandingPage(pos: EnumMainBrandingState) {
        // Nothing opens until the branding info is loaded. The same object is passed to every
        // landing screen under "brandingInfo".
        if (mainViewModel.mainBrandingInfo != null) {
            when (pos) {
                EnumMainBrandingState.TIME -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainFirstTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.BENEFIT -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainSecondTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                // BOSS opens the fourth-topic screen and CORONA opens the third, so the order here
                // differs from the class names.
                EnumMainBrandingState.BOSS -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainFourthTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.CORONA -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainThirdTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.UTIL -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainUtilThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.EASY -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainEasyThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.PASSER -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainPasserStoryThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
            }
        }
    }

    /**
     * Opens the landing screen for the title currently shown. It needs both the title info and the
     * branding info to be non-null.
     */
    private fun openMainLandingPage() {
        val brandingTitleInfo = mainViewModel.mainBrandingTitleInfo.value
        if (brandingTitleInfo != null && mainViewModel.mainBrandingInfo != null) {
            when (brandingTitleInfo.type) {
                EnumMainBrandingState.TIME -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainFirstTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        })
                }
                EnumMainBrandingState.BENEFIT -> {
                    // An event is sent only for BENEFIT, BOSS and CORONA. The other types open
                    // without one.
                    Utils.sendEventToFA(binding.root.context, "view_landing_benefit")
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainSecondTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.BOSS -> {
                    Utils.sendEventToFA(binding.root.context, "view_landing_boss")
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainFourthTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.CORONA -> {
                    Utils.sendEventToFA(binding.root.context, "view_landing_covid")
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainThirdTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.UTIL -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainUtilThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.EASY -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainEasyThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }

                EnumMainBrandingState.PASSER -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainPasserStoryThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
            }
        }
    }
}
