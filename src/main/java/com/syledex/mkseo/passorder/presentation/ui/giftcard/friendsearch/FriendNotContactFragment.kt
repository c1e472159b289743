/*
 * Lists recent gift recipients who are not in the contacts, lets the user check up to 20 of them,
 * and returns the checked friends to the calling activity. The view model is scoped to the
 * activity, so the selection is shared with the other screens of that activity. initView builds
 * the adapter and asks for the recent recipients. The observers then switch between the list and
 * the empty layout and keep the clear and select buttons current. The select button hands the
 * selection back and finishes.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch

import android.app.Activity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseFragment
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentNotContactBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.FriendSearchAdapter
import kotlinx.coroutines.launch

class FriendNotContactFragment :
    BaseFragment<FragmentNotContactBinding>(R.layout.fragment_not_contact) {
    private var adapter: FriendSearchAdapter? = null

    private val viewModel: FriendSearchViewModel by activityViewModels()

    override fun onCreateViewFromBase() {
        initView()
    }

    override fun setClickEvent() {
        binding.btnFriendRecommend.setOnSingleClickListener {
            viewModel.getPersonalInfoAgree()
        }
        binding.btnFriendCardRecommend.setOnSingleClickListener {
            viewModel.getPersonalInfoAgree()
        }
        binding.btnClear.setOnSingleClickListener {
            viewModel.clearAllSelection()
        }
        // The activity finishes even when the selection is null, and in that case no result is
        // set.
        binding.btnFriendSelect.setOnSingleClickListener {
            viewModel.selectFriendList.value?.let { friend ->
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    requireActivity().intent.putExtra("friend", ArrayList(friend))
                )
            }
            requireActivity().finish()
        }
    }

    override fun setObserve() {
        viewModel.recentSendFriendContact.observe(this) {
            binding.clRecentNotContact.setVisibility(
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            )
            binding.clNotContact.setVisibility(if (it.isNotEmpty()) View.GONE else View.VISIBLE)
            // An empty list never reaches the adapter, so the adapter keeps its old items while
            // the empty layout is shown.
            if (it.isNotEmpty()) {
                adapter?.setItems(it)
            }
        }

        viewModel.selectFriendList.observe(viewLifecycleOwner) {
            binding.btnClear.setEnabled(it.isNotEmpty())
            binding.btnFriendSelect.setBtnText(
                if (it.isNotEmpty()) "${it.size}명 선택" else "완료"
            )
        }
    }

    private fun initView() {
        adapter = FriendSearchAdapter(
            {}, {}, {},
            {
                if (it.isCheck) {
                    val friends = viewModel.selectFriendList.value
                    // The limit is enforced here: with 20 already chosen, checking a 21st shows
                    // the toast and adds nothing. With 19 chosen, the friend is added.
                    if (friends != null && friends.size == 20) {
                        requireActivity().showToast(
                            "받는 사람은 최대 20명까지 선택 가능해요."
                        )
                    } else {
                        viewModel.addSelectFriend(it, false)
                    }
                } else {
                    viewModel.removeSelectFriend(it, false)
                }
            }
        )

        binding.rvRecentFriend.adapter = adapter

        lifecycleScope.launch {
            viewModel.getRecentSendGift(false)
        }

        hideActivityEditText()
    }

    private fun requestReadPermission() {
        runCatching {
            activity as FriendSearchActivity
        }.onSuccess { activity ->
            activity.checkPermission(true)
        }
    }

    private fun hideActivityEditText() {
        // If the fragment is not hosted by FriendSearchActivity, the failed cast is caught and the
        // call is skipped.
        runCatching {
            activity as FriendSearchActivity
        }.onSuccess {
            it.hideActivityView(false)
        }
    }

    override fun onDestroyView() {
        // Dropping the adapter releases the reference the fragment holds after its views are
        // destroyed.
        adapter = null
        super.onDestroyView()
    }
}
