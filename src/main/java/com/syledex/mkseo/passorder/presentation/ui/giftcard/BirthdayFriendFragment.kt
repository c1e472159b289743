/*
 * Lists friends who have birthdays and lets the user pick one to send a gift to. Setup asks the
 * activity-shared view model for the list and builds the adapter. The observer fills the adapter,
 * shows the count and toggles the activity's birthday container. Tapping an item starts the
 * gift-sending screen for a result.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentBirthdayFriendBinding
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.GiftCardBirthdayAdapter
import com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BirthdayFriendFragment : Hilt_BirthdayFriendFragment<FragmentBirthdayFriendBinding>(R.layout.fragment_birthday_friend) {

    private lateinit var adapter: GiftCardBirthdayAdapter
    /**
     * Scoped to the activity, so the list and remote config are shared with the activity and its
     * other fragments.
     */
    private val viewModel: GiftCardViewModel by activityViewModels()
    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val sendGiftActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    override fun onCreateViewFromBase() {
        initView()
    }

    private fun initView() {
        with(viewModel) {
            getBirthdayFriend()

        }

        adapter = GiftCardBirthdayAdapter {
            val intent = Intent(requireContext(), SendGiftActivity::class.java)
            // When the remote config is null, no extras are added, but the screen is still
            // launched.
            viewModel.giftCardRemoteConfig?.let { config ->
                intent.putExtra(
                    "product_group_identifier",
                    config.selectBirthdayFriend.productGroupIdentifier
                )
                intent.putExtra(
                    "gift_card_identifier",
                    config.selectBirthdayFriend.giftCardIdentifier
                )
                // The tapped item is wrapped in a one-element list, so friend A is sent as [A].
                intent.putExtra("friend", arrayListOf(it))
                intent.putExtra("referral", "gift_birthday_gift")
            }
            sendGiftActivityLauncher.launch(intent)
            baseActivity?.openActivitySlideAnimation()

        }
        binding.rvBirthdayList.addItemDecoration(
            BaseLinearRcvItemDeco(
                0, 0,
                12, 12,
                18, 0,
                18
            )
        )
        binding.rvBirthdayList.adapter = adapter
    }

    override fun setObserve() {
        viewModel.birthdayFriendList.observe(this) {
            adapter.setItems(it)
            // A list of three friends shows 3 plus the suffix and makes the container visible. An
            // empty list shows 0 and hides the container.
            binding.tvBirthdayCount.text = "${it.size}명"
            (activity as GiftCardActivity).findViewById<View>(R.id.nav_host_birthday).visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
