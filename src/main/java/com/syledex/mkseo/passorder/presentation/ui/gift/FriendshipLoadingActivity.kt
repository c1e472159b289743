/*
 * Shows a looping loading animation while the view model fetches friendship data for the friend
 * identifier passed in the intent. Once that data arrives, it waits three seconds and then opens
 * the result screen with the data and the view model's rating items. If the view model reports an
 * error instead, it shows a toast and closes.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.ralrarix.domain.model.friendship.FriendshipRatingData
import com.ralrarix.domain.model.togethermileage.FriendshipData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityFriendshipLoadingBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class FriendshipLoadingActivity :
    Hilt_FriendshipLoadingActivity<ActivityFriendshipLoadingBinding>(R.layout.activity_friendship_loading) {
    private val friendshipLoadingViewModel by viewModels<FriendshipLoadingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
            finish()
        }

        binding.lottieLoading.run {
            // The animation loops until the activity finishes.
            repeatCount = LottieDrawable.INFINITE
            speed = 2f
        }
    }

    override fun setObserve() {
        super.setObserve()

        friendshipLoadingViewModel.run {
            friendshipDataLiveData.observe(this@FriendshipLoadingActivity) {
                it?.run {
                    // launchWhenResumed pauses the delay while the screen is not resumed, so the
                    // result page opens only in the foreground.
                    lifecycleScope.launchWhenResumed {
                        // Keep the loading animation on screen before showing the result
                        delay(3000)
                        openResultPage(it)
                    }
                }
            }

            // An error message ends the screen, so no result page opens.
            errorMsg.observe(this@FriendshipLoadingActivity) {
                it?.run {
                    this@FriendshipLoadingActivity.showToast(it)
                    finish()
                }
            }
        }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        friendshipLoadingViewModel.run {
            // Missing extras become empty strings, not null.
            myNickname = intent.getStringExtra("my_nickname") ?: ""
            friendNickname = intent.getStringExtra("friend_nickname") ?: ""
            // The nicknames are set on the view model before the fetch starts.
            getFriendship(intent.getStringExtra("present_friend_identifier") ?: "")
        }
    }

    fun openResultPage(friendshipData: FriendshipData) {
        Intent(this@FriendshipLoadingActivity, FriendshipResultActivity::class.java).run {
            putExtra("friendship_data", friendshipData)
            // The cast needs friendshipRatingItems to be an ArrayList at runtime; otherwise it
            // throws ClassCastException.
            putParcelableArrayListExtra(
                "friendship_rating_items",
                friendshipLoadingViewModel.friendshipRatingItems as ArrayList<out FriendshipRatingData>
            )
            startActivity(this)
            openActivitySlideAnimation()
            // Finishing after the start keeps this screen out of the back stack.
            finish()
        }
    }
}
