/*
 * Shows a paged list of invitees and lets the user send a message to each one. On create it shows
 * a loading dialog and calls getInvitee; later calls come from the list's pagination callback.
 * setObserve collects two view-model flows while the activity is at least STARTED. The invitee
 * flow replaces or appends adapter items, or switches to the empty view. The send flow reacts to
 * results that carry the tapped row's binding, and the state is cleared after every emission.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.domain.model.invite.FriendInvite
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityInviteesBinding
import com.syledex.mkseo.passorder.databinding.HolderInviteeBinding
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.invite.InviteesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InviteesActivity : Hilt_InviteesActivity<ActivityInviteesBinding>(R.layout.activity_invitees) {

    private val viewModel : InviteesViewModel by viewModels()

    /**
     * Assigned in initAdapter; the invitee collector uses it on success states, so it must be set
     * before those states are handled.
     */
    private lateinit var adapter : InviteesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initView()
    }

    override fun setObserve() {
        super.setObserve()

        // Every non-Init branch dismisses the loading dialog opened in initView, so a failure
        // never leaves it showing.
        viewModel.inviteeState.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is InviteesUiModel.SuccessSetInvitee -> {
                    dismissLoadingDialog()
                    // An empty first result shows the empty container instead of the list; an
                    // empty appended page just adds nothing.
                    if (it.data.isEmpty()) emptyInviteesView() else adapter.setItems(it.data)
                }
                is InviteesUiModel.SuccessAddInvitee -> {
                    dismissLoadingDialog()
                    adapter.addItems(it.data)
                }
                is InviteesUiModel.FailureCode -> {
                    dismissLoadingDialog()
                    emptyInviteesView()
                    this.showToast("친구초대 현황을 불러오는 데 실패하였습니다.[${it.code}]")
                }
                is InviteesUiModel.Failure -> {
                    dismissLoadingDialog()
                    emptyInviteesView()
                    this.showToast("친구초대 현황을 불러오는 데 실패하였습니다. 인터넷 연결상태를 확인해 주세요.")
                }
                else -> {

                }
            }
        }.launchIn(lifecycleScope)

        viewModel.sendMessageState.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is InviteSendMessageUiModel.SuccessSendMessage -> {
                    if (it.code == 201) this.showToast("수신 거부 사용자입니다.")
                    // The button is disabled on every success, whether or not code 201 also shows
                    // the notice toast.
                    it.binding.btnSend.isEnabled = false
                }
                is InviteSendMessageUiModel.FailureCode -> {
                    this.showToast("메시지 발송에 실패하였습니다.[${it.code}]")
                }
                is InviteSendMessageUiModel.Failure -> {
                    this.showToast("메시지 발송에 실패하였습니다.")
                }
                else -> {
                }
            }

            // Runs after every branch, Init included, asking the view model to reset the send
            // state.
            viewModel.clearSendMessageState()
        }.launchIn(lifecycleScope)

    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setSupportActionBar(this)
            supportActionBar?.title = "친구 초대"
            setNavigationIcon(R.drawable.ic_action_back)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun initView() {
        initAdapter()

        showLoadingDialog()
        // The first load; later pages reuse the same call through the pagination callback.
        viewModel.getInvitee()
    }

    private fun initAdapter() {
        // Called from a row's send button with that row's invitee and binding.
        adapter = InviteesAdapter{ invitee, binding ->
            sendPushMessage(invitee, binding)
        }
        with(binding) {
            rcvMain.adapter = adapter
            rcvMain.adapter = rcvMain.adapter
            rcvMain.setLinearPagination{
                viewModel.getInvitee()
            }
        }
    }

    private fun sendPushMessage(invitee: FriendInvite.Invitee, binding: HolderInviteeBinding){
        // Invitees with a null status are skipped with no request and no toast.
        invitee.status?.let { viewModel.sendMessage(invitee.identifier, it, binding) }
    }

    private fun emptyInviteesView(){
        with(binding) {
            // Nothing in this file makes the list visible again after this runs.
            rcvMain.visibility = View.GONE
            ctnEmptyPush.visibility = View.VISIBLE
        }
    }
}
