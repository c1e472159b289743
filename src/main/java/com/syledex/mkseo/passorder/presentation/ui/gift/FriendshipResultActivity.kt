/*
 * Shows the result of a friendship rating. It reads a FriendshipData and a list of
 * FriendshipRatingData from the launching Intent, stores them in FriendshipResultViewModel and
 * renders them through two LiveData observers. The rating list feeds a ViewPager2 carousel. Each
 * page change fades the explanation card out, moves the view model's current rating item, and lets
 * the observer refill the card before it fades back in. The result text views start INVISIBLE and
 * are revealed by timed alpha animators. The relationship texts wait for the Lottie animation to
 * finish, and that animation waits until its view is scrolled fully into view. The two share
 * actions snap the pager to the user's own rating, wait, turn a layout into an image Uri and hand
 * it to Instagram stories or the system share sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.enumset.friendship.EnumMoreSentPresent
import com.ralrarix.domain.model.friendship.FriendshipRatingData
import com.ralrarix.domain.model.togethermileage.FriendshipData
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityFriendshipResultBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.makeUriFromView
import com.syledex.mkseo.passorder.presentation.adapter.friendship.FriendshipRatingAdapter
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class FriendshipResultActivity :
    Hilt_FriendshipResultActivity<ActivityFriendshipResultBinding>(R.layout.activity_friendship_result) {
    /**
     * Holds the state shared by the observers, the pager callback and both share functions: the
     * friendship data, the rating list, the current rating item and the user's own rating item.
     */
    private val resultViewModel: FriendshipResultViewModel by viewModels()
    /**
     * Built lazily, so the dialog is created only the first time an Instagram share finds no app
     * to handle it. Its single button only dismisses it.
     */
    private val notInstallInstaDialog by lazy {
        PassOrderOneButtonDialog(this, "인스타 그램이\n설치되어 있지 않아요", "앱 설치 후 다시 시도해 주세요", "확인", false).apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the activity and the view model to the layout's data-binding variables before any
        // observers fire.
        binding.apply {
            activity = this@FriendshipResultActivity
            viewModel = resultViewModel
            // The toolbar's back arrow takes the same exit path as the system back button.
            initBaseToolbar(toolbarLayout, R.drawable.ic_chevron_left_outlined_large_white) {
                completePage()
            }
            // INVISIBLE rather than GONE keeps each view's layout space, so nothing shifts when
            // the animators make the views VISIBLE at the start of each fade-in.
            txt1.visibility = View.INVISIBLE
            cardExplain.visibility = View.INVISIBLE
            txtRelationshipResult.visibility = View.INVISIBLE
            txtRelationshipDescription1.visibility = View.INVISIBLE
            txtRelationshipDescription2.visibility = View.INVISIBLE
            txtRelationshipDescriptionFriendCount.visibility = View.INVISIBLE
            txtRelationshipDescriptionMyCount.visibility = View.INVISIBLE
            txtRelationshipDescriptionFriendName.visibility = View.INVISIBLE
            txtRelationshipDescriptionMyName.visibility = View.INVISIBLE
        }
    }

    /**
     * super is not called, so the default finish is replaced entirely by completePage.
     */
    override fun onBackPressed() {
        completePage()
    }

    override fun setObserve() {
        super.setObserve()

        // Null values are ignored. Each non-null FriendshipData rebuilds the coloured title and
        // reloads the relationship Lottie.
        resultViewModel.friendshipDataLiveData.observe(this) {
            it?.let { friendshipResultData ->
                displayRelationshipTitle(friendshipResultData)
                displayRelationshipLottie(friendshipResultData.getRelationShipLottieJson())
            }
        }

        // The current item changes on initial pager setup and after the title fade-out of every
        // page change. Null is ignored.
        resultViewModel.currentRatingItemLiveData.observe(this) {
            it?.let { currentRatingItem ->
                displayCurrentRatingItem(currentRatingItem)
            }
        }
    }

    /**
     * runCatching turns any exception thrown while reading the parcel into null, so a missing or
     * unreadable extra simply skips this step. API 33 and above use the typed overload; older
     * versions use the deprecated generic one.
     */
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("friendship_data", FriendshipData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<FriendshipData>("friendship_data")
            }
        }.getOrNull()?.let {
            resultViewModel.setFriendshipResultData(it)
        }

        // The list is copied with toList, then stored in the view model and used to build the
        // pager. If this extra is missing, the pager is never set up and the first description
        // fade never runs.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("friendship_rating_items", FriendshipRatingData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra("friendship_rating_items")
            }?.toList()
        }.getOrNull()?.let {
            resultViewModel.setFriendshipRatingItems(it)
            displayRatingViewPager(it)
        }
    }

    /**
     * The referral extra tags this screen as the source for GiftCardSplashActivity.
     */
    fun goToGiftCardSplashActivity() {
        val intent = Intent(this@FriendshipResultActivity, GiftCardSplashActivity::class.java)
        intent.putExtra(
            "referral",
            "collect_x2_friend_result"
        )
        startActivity(intent)
    }

    fun shareInstagramStory() {
        // Runs in lifecycleScope, so the pending delay and capture are cancelled if the activity
        // is destroyed.
        lifecycleScope.launch {

            // indexOf returns -1 when the own rating item is null or not in the list. The range
            // check then leaves the pager where it is.
            val index =
                resultViewModel.getFriendshipRatingItems().indexOf(resultViewModel.myRatingItemLiveData.value)

            if (index in 0..resultViewModel.getFriendshipRatingItems().lastIndex) {
                // Jumping without smooth scroll puts the own rating page in place at once.
                binding.vpResultImage.setCurrentItem(index, false)
            }

            // The one-second pause gives the pager time to settle before the view is turned into
            // an image.
            delay(1000)
            val uri = makeUriFromView(this@FriendshipResultActivity, binding.layoutInstagramShare)
            // A null Uri from makeUriFromView means nothing is shared and no message is shown.
            uri?.run {
                val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                    setDataAndType(this@run, "image/jpeg")
                    // The read grant lets the receiving app open the content Uri of the captured
                    // image.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                // resolveActivity returns null when no installed app handles the story action. In
                // that case the not-installed dialog is shown instead. Any exception from starting
                // the activity is swallowed.
                if (packageManager.resolveActivity(intent, 0) != null) {
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        // 공유 실패는 무시한다
                    }
                } else {
                    notInstallInstaDialog.show()
                }
            }
        }
    }

    fun shareDefaultOS() {
        lifecycleScope.launch {

            val index =
                resultViewModel.getFriendshipRatingItems().indexOf(resultViewModel.myRatingItemLiveData.value)
            if (index in 0..resultViewModel.getFriendshipRatingItems().lastIndex) {
                // Unlike the Instagram path, this uses a smooth scroll. The following one-second
                // delay also covers the scroll animation.
                binding.vpResultImage.setCurrentItem(index)
            }

            delay(1000)

            // Captures layoutShareAllPage, a different layout from the Instagram story image.
            val uri = makeUriFromView(this@FriendshipResultActivity, binding.layoutShareAllPage)
            uri?.run {
                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/jpeg"
                }

                // The chooser lets the user pick any app that accepts an image/jpeg ACTION_SEND.
                startActivity(Intent.createChooser(shareIntent, "우정 지수"))
            }
        }
    }

    private fun displayRatingViewPager(ratingItems: List<FriendshipRatingData>) {
        // Holds a pixel size read from the friendship_rating_margin dimension. The page
        // transformer uses it as a per-position horizontal offset.
        val duration = resources.getDimensionPixelSize(com.syledex.mkseo.passorder.R.dimen.friendship_rating_margin)
        // Index of the first item flagged isNowRating, or -1 if none is. The same index is passed
        // to both the pager and the view model.
        val currentIdx = ratingItems.indexOfFirst { it.isNowRating }

        binding.vpResultImage.run {
            // Keeps one page laid out on each side of the current one, so the transformer can
            // shift and scale the neighbours.
            offscreenPageLimit = 1
            // position is 0 for the centred page and ±1 for its neighbours. With a 20px margin,
            // the page at position 1 moves 20px left and is scaled to 0.95 in height. A page
            // halfway in, at position -0.5, moves 10px right and is scaled to 0.975.
            setPageTransformer { page, position ->
                page.translationX = -(duration * position)
                page.scaleY = 1 - 0.05f * abs(position)
            }

            // Equal 44dp padding on both sides narrows each page, leaving room beside it for the
            // neighbouring pages.
            setPadding(44.getDp(), 0, 44.getDp(), 0)

            // Registered before the adapter is set. Every selection, whether from a swipe or a
            // setCurrentItem call, goes through animateRatingItemChange. That method updates the
            // view model only when the fade-out ends.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    animateRatingItemChange(position)
                }
            })

            adapter = FriendshipRatingAdapter(ratingItems)
            // Jumps to the current rating without animation.
            setCurrentItem(currentIdx, false)
        }

        // Bound after the adapter is set, so the indicator sees the final page count.
        binding.dotIndicator.setViewPager(binding.vpResultImage)
        // Sets the view model directly so the card has content at once, without waiting for a
        // page-change fade.
        resultViewModel.setCurrentRatingItem(currentIdx)
        animateFirstRatingItemDescription()
    }

    private fun displayRelationshipLottie(lottieJson: String) {
        // Relationship Lottie
        binding.lottieRelationship.run {
            // Plays the animation at one and a half times normal speed.
            speed = 1.5f
            setAnimation(lottieJson)
            // The end listener chains the relationship text fade-ins onto the finish of this
            // animation.
            setLottieRelationshipAnimatorListener()
        }

        // Lottie 이벤트 시작 시점
        binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // getLocalVisibleRect fills the rect with the visible part of the view in its own
                // coordinates. The bottom equals the full height only when the view's bottom edge
                // is on screen. For example, with a height of 300 and only the top 200px visible,
                // the bottom is 200 and nothing plays.
                val localVisibleRect = Rect()
                binding.lottieRelationship.getLocalVisibleRect(localVisibleRect)

                if (localVisibleRect.bottom == binding.lottieRelationship.height) {
                    // Playback is posted to the view's message queue rather than started inside
                    // the scroll callback.
                    binding.lottieRelationship.post {
                        binding.lottieRelationship.playAnimation()
                    }
                    // The listener removes itself, so the animation is triggered at most once per
                    // registration. It only reacts to scroll events, so playback waits for a
                    // scroll even if the view is already on screen.
                    binding.scrollContainer.viewTreeObserver.removeOnScrollChangedListener(this)
                }
            }
        })
    }

    private fun displayRelationshipTitle(friendshipData: FriendshipData) {
        with(StringBuilder()) {
            // The when branch appends the two title lines and returns the keyword to highlight. It
            // is the user's nickname for ME, the friend's name for FRIEND, and a fixed word for
            // any other value, including null.
            val resultKeyword = when (friendshipData.moreSentPerson) {
                EnumMoreSentPresent.ME -> {
                    val myName = friendshipData.myNickname
                    append("${myName}님이")
                    append("\n")
                    append("더 진심인 관계${getEmojiByUnicode(0x1F632)}")
                    myName
                }

                EnumMoreSentPresent.FRIEND -> {
                    val friendName = friendshipData.friendName
                    append("${friendName}님이")
                    append("\n")
                    append("더 진심인 관계${getEmojiByUnicode(0x1F605)}")
                    friendName
                }

                else -> {
                    append("사이좋게\n")
                    append("주고받는 관계${getEmojiByUnicode(0x263A)}")
                    "사이좋게"
                }
            }

            // indexOf finds the first occurrence of the keyword. With the nickname "AB", the text
            // starts "AB님이", so the span covers characters 0 to 2.
            val start = indexOf(resultKeyword)
            val buffer = SpannableString(toString())
            buffer.setSpan(
                ForegroundColorSpan(this@FriendshipResultActivity.getColorContextCompat(
                    R.color.orange500)),
                start,
                start + resultKeyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtRelationshipResult.text = buffer
        }
    }

    private fun displayCurrentRatingItem(ratingItem: FriendshipRatingData) {
        // A locked next rating hides its real title behind a placeholder.
        binding.txtExplainTitle.text = if (ratingItem.isNextRating) "????" else ratingItem.title

        if (ratingItem.isNextRating) {
            // Falls back to 0.0 when no friendship data has arrived yet. As a Double, that value
            // prints as "0.0" inside the percentage text.
            val nextRatingItem = resultViewModel.friendshipDataLiveData.value?.nextFriendshipRating ?: 0.0
            val nextRatingDetail = "상위 ${nextRatingItem}%"
            // The remaining count falls back to 0 under the same condition.
            val remain = "같이적립을 ${resultViewModel.friendshipDataLiveData.value?.nextRatingRemain ?: 0}회"
            val contents =
                "우정지수 $nextRatingDetail" + "의 친구들만 볼 수 있어요.\n우정을 쌓으려면 ${remain} 더 보내보세요!"

            // Both offsets come from indexOf on the finished string, so each span lands on the
            // first match. The detail text follows the five-character prefix "우정지수 ", so detailIdx
            // is 5.
            val detailIdx = contents.indexOf(nextRatingDetail)
            val remainIdx = contents.indexOf(remain)

            SpannableString(contents).run {
                setSpan(
                    ForegroundColorSpan(this@FriendshipResultActivity.getColorContextCompat(
                        R.color.orange500)),
                    detailIdx,
                    detailIdx + nextRatingDetail.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(this@FriendshipResultActivity.getColorContextCompat(
                        R.color.orange500)),
                    remainIdx,
                    remainIdx + remain.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.txtExplainContents.text = this
            }
        } else {
            // Unlocked ratings show their own description without any span.
            binding.txtExplainContents.text = ratingItem.description
        }
    }

    /**
     * Launched in lifecycleScope, so the pending delays stop if the activity is destroyed. The
     * returned Job is not used by the caller.
     */
    private fun animateFirstRatingItemDescription() = lifecycleScope.launch {
        val animatorCardExplain =
            ObjectAnimator.ofFloat(binding.cardExplain, View.ALPHA.name, 0f, 1f).apply {
                // Each fade runs for 600ms.
                duration = 600
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Setting VISIBLE on start is needed because animating alpha alone would
                        // leave the INVISIBLE view hidden.
                        binding.cardExplain.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

        val animatorTxt1Title =
            ObjectAnimator.ofFloat(binding.txt1, View.ALPHA.name, 0f, 1f).apply {
                duration = 600
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.txt1.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

        // txt1 starts fading in 500ms after the pager is set up, and the card starts 700ms later,
        // at 1200ms. The two fades overlap by 100ms.
        delay(500)
        animatorTxt1Title.start()
        delay(700)
        animatorCardExplain.start()
    }

    private fun setLottieRelationshipAnimatorListener() {
        // Only the end event matters. It starts the relationship text sequence.
        binding.lottieRelationship.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animateAfterLottieRelationship()
            }
        })
    }

    /**
     * Builds one 600ms fade-in per relationship view, each switching its view to visible on start,
     * then runs them on a fixed timeline.
     */
    private fun animateAfterLottieRelationship() {
        val animatorRelationshipResultTitle =
            ObjectAnimator.ofFloat(binding.txtRelationshipResult, View.ALPHA.name, 0f, 1f)
                .apply {
                    duration = 600
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.txtRelationshipResult.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

        val animatorMyName =
            ObjectAnimator.ofFloat(binding.txtRelationshipDescriptionMyName, View.ALPHA.name, 0f, 1f)
                .apply {
                    duration = 600
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.txtRelationshipDescriptionMyName.isVisible = true
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

        val animatorMyCount =
            ObjectAnimator.ofFloat(binding.txtRelationshipDescriptionMyCount, View.ALPHA.name, 0f, 1f)
                .apply {
                    duration = 600
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.txtRelationshipDescriptionMyCount.isVisible = true
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

        val animatorFriendName =
            ObjectAnimator.ofFloat(binding.txtRelationshipDescriptionFriendName, View.ALPHA.name, 0f, 1f)
                .apply {
                    duration = 600
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.txtRelationshipDescriptionFriendName.isVisible = true
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

        val animatorFriendCount =
            ObjectAnimator.ofFloat(binding.txtRelationshipDescriptionFriendCount, View.ALPHA.name, 0f, 1f)
                .apply {
                    duration = 600
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.txtRelationshipDescriptionFriendCount.isVisible = true
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

        val animatorDescriptionTxt1 =
            ObjectAnimator.ofFloat(binding.txtRelationshipDescription1, View.ALPHA.name, 0f, 1f)
                .apply {
                    duration = 600
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.txtRelationshipDescription1.isVisible = true
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

        val animatorDescriptionTxt2 =
            ObjectAnimator.ofFloat(binding.txtRelationshipDescription2, View.ALPHA.name, 0f, 1f)
                .apply {
                    duration = 600
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.txtRelationshipDescription2.isVisible = true
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

        // The title starts 100ms after the Lottie ends. About 700ms later, the six description
        // views fade in together, so the sequence finishes roughly 1.4s after the Lottie.
        lifecycleScope.launch {
            delay(100)
            animatorRelationshipResultTitle.start()
            delay(700)
            AnimatorSet().apply {
                playTogether(animatorMyName,
                    animatorMyCount,
                    animatorFriendName,
                    animatorFriendCount,
                    animatorDescriptionTxt1,
                    animatorDescriptionTxt2)
            }.start()
        }
    }

    /**
     * The title and the contents fade out together over 300ms, and each then fades back in over
     * 300ms.
     */
    private fun animateRatingItemChange(position: Int) {
        val animatorTitleFadeOut =
            ObjectAnimator.ofFloat(binding.txtExplainTitle, View.ALPHA.name, 1f, 0f).apply {
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // The view model changes only after the title is fully transparent. The
                        // observer therefore rewrites both texts while they cannot be seen.
                        resultViewModel.setCurrentRatingItem(position)

                        val animatorTitleFadeIn =
                            ObjectAnimator.ofFloat(binding.txtExplainTitle, View.ALPHA.name, 0f, 1f)
                                .apply {
                                    duration = 300
                                }
                        animatorTitleFadeIn.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                })
            }

        val animatorContentsFadeOut =
            ObjectAnimator.ofFloat(binding.txtExplainContents, View.ALPHA.name, 1f, 0f).apply {
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // The contents fade-in is started by its own listener and does not wait
                        // for the title's fade-in.
                        val animatorContentFadeIn =
                            ObjectAnimator.ofFloat(binding.txtExplainContents, View.ALPHA.name, 0f, 1f)
                                .apply {
                                    duration = 300
                                }
                        animatorContentFadeIn.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                })
            }

        AnimatorSet().apply {
            playTogether(animatorTitleFadeOut, animatorContentsFadeOut)
        }.start()
    }

    private fun completePage() {
        // CLEAR_TOP clears the activities that sit above an existing TogetherMileageActivity in
        // the task before it is brought to the front.
        val intent = Intent(this, TogetherMileageActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        // finishAfterTransition finishes this activity; closeActivitySlideAnimation is called
        // right after it.
        finishAfterTransition()
        closeActivitySlideAnimation()
    }
}
