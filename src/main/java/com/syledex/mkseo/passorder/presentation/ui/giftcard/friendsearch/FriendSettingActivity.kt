/*
 * Friend-list settings screen: the user can refresh contacts, toggle automatic refresh, and open
 * screens that hide friends or their own birthday. A refresh tap puts the screen into a busy
 * state, passes the current READ_CONTACTS grant to the view model, and the observers in setObserve
 * restore the idle state and the stored refresh date when a result or toast arrives. The switch
 * state and the date text are read from SharedPrefModule, and the switch listener writes the
 * switch state back there.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.friend.hide.birthday.HideBirthdayToFriendsActivity
import com.ralrarix.friend.hide.friends.HideFriendFromMeActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityFriendSettingBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.util.checkPermission
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendSettingActivity : Hilt_FriendSettingActivity<ActivityFriendSettingBinding>(R.layout.activity_friend_setting) {

    val viewModel: FriendSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setClickEvent() {
        binding.ivBack.setOnSingleClickListener { finish() }
        // The permission is only checked here, not requested, so the view model gets the grant as
        // a flag. Only the postContactResult and toastMsg observers clear the busy state.
        binding.ivRefresh.setOnSingleClickListener {
            setVisibleRefresh(true)
            val isGranted = checkPermission(Manifest.permission.READ_CONTACTS)
            viewModel.updateFriendContact(isGranted)
            binding.tvRefreshFriendDate.text = "친구 목록을 새로고침 하는 중입니다..."
        }
        // Each toggle writes the preference and sends an analytics event with "on" or "off".
        binding.switchAutoFriend.setOnCheckedChangeListener { compoundButton, isChecked ->
            SharedPrefModule.setAutoFriendRefresh(isChecked)
            viewModel.sendEventGAParamFromBase("touch_gift_friend_list_setting_patch_btn", if (isChecked) "on" else "off")
        }
        binding.containerHideFriend.setOnSingleClickListener {
            startActivity(Intent(this, HideFriendFromMeActivity::class.java))
            // The caller gets RESULT_OK as soon as a hide screen is opened, whether or not
            // anything changes there.
            setResult(RESULT_OK)
            openActivitySlideAnimation()
        }
        binding.containerHideMyBirthday.setOnSingleClickListener {
            startActivity(Intent(this, HideBirthdayToFriendsActivity::class.java))
            setResult(RESULT_OK)
            openActivitySlideAnimation()
        }
    }

    override fun setObserve() {
        viewModel.postContactResult.observe(this) { isSuccess ->
            if (isSuccess == true) {
                binding.tvRefreshFriendDate.text = SharedPrefModule.getFriendRefreshDate()
                setResult(RESULT_OK)
                setVisibleRefresh(false)
            } else {
                binding.tvRefreshFriendDate.text = SharedPrefModule.getFriendRefreshDate()
                setVisibleRefresh(false)
                this@FriendSettingActivity.showToast("친구 목록 새로고침에 실패했습니다.")
            }
        }
        // Any toast message also ends the busy state, so the spinner cannot stay on after the view
        // model reports something.
        viewModel.toastMsg.observe(this) {
            binding.tvRefreshFriendDate.text = SharedPrefModule.getFriendRefreshDate()
            setVisibleRefresh(false)
            this@FriendSettingActivity.showToast(it)
        }
        // Null messages are skipped, and this observer leaves the busy state as it is.
        viewModel.errorMsg.observe(this) { it?.let { msg -> this@FriendSettingActivity.showToast(msg) } }
    }

    private fun initView() {
        binding.switchAutoFriend.isChecked = SharedPrefModule.isAutoFriendRefresh()
        binding.tvRefreshFriendDate.text = SharedPrefModule.getFriendRefreshDate()
    }

    /**
     * true means busy: the switch is disabled, the spinner is shown, the refresh icon is hidden
     * and the labels turn a lighter grey; false reverses each of these.
     */
    private fun setVisibleRefresh(isVisible: Boolean) {
        binding.switchAutoFriend.isEnabled = !isVisible
        binding.progressRefresh.isVisible = isVisible
        binding.ivRefresh.isGone = isVisible
        binding.tvAutoFriend.setTextColor(ContextCompat.getColor(this, if (isVisible) R.color.grey600 else R.color.grey800))
        binding.tvAutoFriendContent.setTextColor(ContextCompat.getColor(this, if (isVisible) R.color.grey500 else R.color.grey700))
    }

    override fun finish() {
        super.finish()
        // The slide-out animation runs on every close, including the back icon's finish().
        closeActivitySlideAnimation()
    }
}
