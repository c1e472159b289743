/*
 * Collects the user's own nickname and a nickname for a friend, then passes both to the friendship
 * loading screen. The friend record arrives as a parcelable intent extra and goes to
 * FriendshipInputViewModel, which fills both fields. Observers tint each field's underline orange
 * when it has text and activate the confirm button when both do. Keyboard visibility swaps the
 * button's background. openLoadingActivity saves the nicknames and starts
 * FriendshipLoadingActivity with the friend identifier and both nicknames as extras.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityFriendshipInputBinding
import com.syledex.mkseo.passorder.domain.util.changeBtnDesign
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver

@AndroidEntryPoint
class FriendshipInputActivity :
    Hilt_FriendshipInputActivity<ActivityFriendshipInputBinding>(R.layout.activity_friendship_input) {

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // runCatching plus the as? cast turn a missing, failing or wrongly typed extra into null,
        // so setFriendData is skipped and both nicknames stay at their empty defaults.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "friend_data",
                    MileageFriendData::class.java
                )
            } else {
                intent.getParcelableExtra<MileageFriendData>("friend_data")
            } as? MileageFriendData
        }.getOrNull()?.let {
            friendShipViewModel.setFriendData(it)
        }
    }

    /**
     * The viewModels() delegate resolves on first access, so getIntentDataFromBase can use this
     * property even though it is declared later.
     */
    private val friendShipViewModel: FriendshipInputViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activity = this
        binding.viewModel = friendShipViewModel
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
            finish()
        }
    }

    override fun setObserve() {
        super.setObserve()
        TedKeyboardObserver(this).listen { flagShowing ->
            binding.btnCheckFriendShip.changeBtnDesign(
                context = this,
                keyboardShow = flagShowing,
                defaultImg = R.drawable.component_btn_fill_orange500_8dp_active_state,
                keyboardShowImg = R.drawable.component_btn_fill_orange500_disable_orange400_0dp_active_state
            )
            // Clearing focus when the keyboard hides leaves no edit text still focused.
            if(!flagShowing) {
                binding.root.clearFocus()
            }
        }
        friendShipViewModel.myNickname.observe(this) {
            // Blank text maps to null, which removes the filter and restores the default
            // underline; any non-blank text paints it orange500.
            overDrawLineTint(
                binding.edtMyNickname,
                if (it.isNullOrBlank()) null else R.color.orange500
            )
        }
        friendShipViewModel.friendNickname.observe(this) {
            overDrawLineTint(
                binding.edtFriendNickname,
                if (it.isNullOrBlank()) null else R.color.orange500
            )
        }
        friendShipViewModel.isActiveButtonLiveData.observe(this) {
            // A null value, such as before the combined source has emitted, is treated as
            // inactive.
            if (it != null)
                binding.btnCheckFriendShip.isActivated = it
            else
                binding.btnCheckFriendShip.isActivated = false
        }
    }

    /**
     * 이름과 애칭이 모두 입력되었으면 저장 후 로딩 화면으로 이동한다
     */
    fun openLoadingActivity(){
        hideSoftKeyBoard()
        // The nicknames are checked directly rather than through the button state, so tapping
        // while either field is blank shows the toast.
        if(friendShipViewModel.isActiveButton){
            // saveNickname only launches a coroutine, so the next activity starts without waiting
            // for the save; it gets the nicknames from the extras instead.
            friendShipViewModel.saveNickname()

            startActivity(Intent(this, FriendshipLoadingActivity::class.java).apply {
                putExtra(
                    "present_friend_identifier",
                    friendShipViewModel.presentFriendIdentifier
                )
                putExtra(
                    "my_nickname",
                    friendShipViewModel.myNickname.value
                )
                putExtra(
                    "friend_nickname",
                    friendShipViewModel.friendNickname.value
                )
            })
        }else{
            this.showToast("이름(애칭)을 모두 입력해 주세요.")
        }
    }

    /**
     * Wraps the view's background and applies an SRC_ATOP color filter, so the drawable's visible
     * pixels take the given color. A null color clears the filter.
     */
    private fun overDrawLineTint(view: View, @ColorRes color: Int?) {
        if (color == null) {
            DrawableCompat.wrap(view.background).clearColorFilter()
        } else {
            DrawableCompat.wrap(view.background).colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    getColorContextCompat(color),
                    BlendModeCompat.SRC_ATOP
                )
        }
    }

}
