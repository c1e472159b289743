/*
 * Shows the signed-in user's friend-invite status and lets them share an invite link or pick
 * contacts to invite. onCreate shows a loading dialog and builds the views. The overridden hooks
 * wire the buttons and collect the view model's flows, and those collectors redraw the totals,
 * coupon slots, top-five ranking, invitee list and bottom notices as results arrive. Sharing works
 * in two steps: the share button only asks the view model for a link, and the chooser opens once
 * that link arrives on passLinkUrl. Rows in the invitee list send a message through the view
 * model, and the result comes back with the row's binding so that row's button can be disabled.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.friendinvite.FriendInviteTextInfoRemoteConfig
import com.ralrarix.domain.model.invite.FriendInvite
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityFriendInviteBinding
import com.syledex.mkseo.passorder.databinding.HolderInviteeBinding
import com.syledex.mkseo.passorder.databinding.LayoutFriendInviteBottomNoticeBinding
import com.syledex.mkseo.passorder.domain.util.createFriendInviteMessage
import com.syledex.mkseo.passorder.domain.util.logFriendInviteEvent
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.invite.InviteesAdapter
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FriendInviteActivity :
    Hilt_FriendInviteActivity<ActivityFriendInviteBinding>(R.layout.activity_friend_invite) {

    private val friendInviteViewModel: FriendInviteViewModel by viewModels()
    private lateinit var adapter: InviteesAdapter
    /**
     * Registered as a property so it exists before the activity starts, which the Activity Result
     * API requires. When ContactsActivity finishes with result code 1, the same code is set on
     * this activity so its own caller receives it.
     */
    private val requestContactActivityIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1) {
                setResult(1)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading dialog stays up until the friend-invite or invitee observer handles a
        // success or failure and dismisses it.
        showLoadingDialog()
        initView()
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnBack.setOnSingleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnDescription.setOnSingleClickListener {
            Intent(this@FriendInviteActivity, WebLandingActivity::class.java).apply {
                putExtra("parent", this@FriendInviteActivity.javaClass.simpleName)
                this@FriendInviteActivity.startActivity(this)
            }
        }

        binding.btnCoupons.setOnSingleClickListener {
            Intent(this, MyCouponActivity::class.java).apply {
                putExtra("referral", "invite_friend")
                startActivity(this)
                // Runs after startActivity so the slide transition applies to the new screen.
                this@FriendInviteActivity.openActivitySlideAnimation()
            }
        }

        binding.btnShareLink.setOnSingleClickListener {
            // Nothing is shared here; the link arrives later through passLinkUrl and is handled in
            // setObserve.
            friendInviteViewModel.postCreateFriendInvitationLinkUrl()
        }

        binding.btnShareContact.setOnSingleClickListener {
            // The contacts screen gets its top description and message template from the view
            // model's text info, passed under ContactsViewModel's keys.
            val textInfo = friendInviteViewModel.getFriendInviteTextInfo()
            requestContactActivityIntent.launch(
                Intent(this, ContactsActivity::class.java)
                    .putExtra(ContactsViewModel.KEY_TOP_UI_DESCRIPTION, textInfo.sendTopDescription)
                    .putExtra(ContactsViewModel.KEY_MESSAGE_COUPON_TEMPLATE, textInfo.sendMessageTemplate)
            )
        }

        binding.btnNews.setOnSingleClickListener {
            startActivity(Intent(this, InviteesActivity::class.java))
        }

        // btnBack also goes through the dispatcher, so both the button and the system back gesture
        // land here and finish with the closing slide animation.
        this.onBackPressedDispatcher.addCallback {
            this@FriendInviteActivity.finish()
            this@FriendInviteActivity.closeActivitySlideAnimation()
        }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        intent.getStringExtra("referral")
    }

    override fun setObserve() {
        super.setObserve()
        // flowWithLifecycle collects only while the activity is at least STARTED, and
        // distinctUntilChanged stops the notice views from being rebuilt for an equal value.
        friendInviteViewModel.friendInviteTextInfoState
            .flowWithLifecycle(this.lifecycle)
            .distinctUntilChanged()
            .onEach { data ->
                displayBottomNoticeText(data.bottomNoticeInfo)
            }.launchIn(this.lifecycleScope)

        // Status and ranking are both drawn from the same FriendInvite object; every outcome,
        // success or failure, dismisses the loading dialog.
        friendInviteViewModel.friendInviteState
            .flowWithLifecycle(this.lifecycle)
            .onEach { uiModel ->
                if (uiModel is FriendInviteUiModel.SuccessFriendInvite) {
                    this.dismissLoadingDialog()
                    refreshInviteStatus(uiModel.data)
                    refreshInviteRank(uiModel.data)
                } else if (uiModel is FriendInviteUiModel.FailureCode) {
                    this.dismissLoadingDialog()
                    this.showToast("친구초대 현황을 불러오는 데 실패하였습니다.[${uiModel.code}]")
                } else if (uiModel is FriendInviteUiModel.Failure) {
                    this.dismissLoadingDialog()
                    this.showToast("친구초대 현황을 불러오는 데 실패하였습니다. 인터넷 연결상태를 확인해 주세요.")
                }
            }.launchIn(this.lifecycleScope)

        // A non-empty list goes to the adapter; an empty list or a failure hides the list and
        // shows the empty placeholder instead.
        friendInviteViewModel.inviteeState
            .flowWithLifecycle(this.lifecycle)
            .onEach { uiModel ->
                if (uiModel is FriendInviteUiModel.SuccessInvitee) {
                    this.dismissLoadingDialog()
                    if (uiModel.data.isNotEmpty()) {
                        adapter.setItems(uiModel.data)
                    } else {
                        emptyInviteesView()
                    }
                } else if (uiModel is FriendInviteUiModel.FailureCode) {
                    this.dismissLoadingDialog()
                    emptyInviteesView()
                    this.showToast("친구초대 현황을 불러오는 데 실패하였습니다.[${uiModel.code}]")
                } else if (uiModel is FriendInviteUiModel.Failure) {
                    this.dismissLoadingDialog()
                    emptyInviteesView()
                    this.showToast("친구초대 현황을 불러오는 데 실패하였습니다. 인터넷 연결상태를 확인해 주세요.")
                }
            }.launchIn(this.lifecycleScope)

        // Code 201 still counts as a success: the toast says the receiver has opted out, and the
        // row's send button is disabled either way.
        friendInviteViewModel.sendMessageState
            .flowWithLifecycle(this.lifecycle)
            .onEach { uiModel ->
                if (uiModel is InviteSendMessageUiModel.SuccessSendMessage) {
                    if (uiModel.code == 201) {
                        this.showToast("수신 거부 사용자입니다.")
                    }
                    uiModel.binding.btnSend.isEnabled = false
                } else if (uiModel is InviteSendMessageUiModel.FailureCode) {
                    this.showToast("메시지 발송에 실패하였습니다.[${uiModel.code}]")
                } else if (uiModel is InviteSendMessageUiModel.Failure) {
                    this.showToast("메시지 발송에 실패하였습니다.")
                }
                // Clearing after every result means the handled result is not processed again.
                friendInviteViewModel.clearSendMessageState()
            }.launchIn(this.lifecycleScope)

        // An empty link is ignored, and distinctUntilChanged keeps an identical link in a row from
        // reopening the chooser.
        friendInviteViewModel.passLinkUrl
            .flowWithLifecycle(this.lifecycle)
            .distinctUntilChanged()
            .onEach { link ->
                if (link.isNotEmpty()) {
                    logFriendInviteEvent(this, "DynamicLink")
                    // The value stored as nickname is passed to the message builder under the name
                    // number.
                    val id = SharedPrefModule.userInfo.identifier
                    val number = SharedPrefModule.userInfo.nickname
                    val msg = createFriendInviteMessage(
                        link.orEmpty(),
                        number,
                        friendInviteViewModel.getFriendInviteTextInfo().sendMessageTemplate
                    )
                    if (msg.isEmpty()) {
                        this.showToast("친구초대 링크를 생성하는데 실패했습니다. FAQ를 통해 문의해주세요.")
                        return@onEach
                    }
                    // The message is shared only if it is non-empty, the identifier is non-empty
                    // and the nickname is non-null; otherwise one failure toast is shown. The
                    // event above is logged before these checks.
                    if (id.isNullOrEmpty() || number == null) {
                        this.showToast("친구초대 링크를 생성하는데 실패했습니다. FAQ를 통해 문의해주세요.")
                        return@onEach
                    }
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
                    startActivity(Intent.createChooser(shareIntent, "친구에게 공유하기"))
                }
            }.launchIn(this.lifecycleScope)
    }

    private fun initView() {
        initAdapter()
        setDisplay()
        // The dialog is also shown in onCreate; an observer dismisses it.
        showLoadingDialog()
    }

    private fun initAdapter() {
        // The row's binding is handed on with the invitee so the send result can disable that
        // row's button.
        adapter = InviteesAdapter(itemClick = { invitee: FriendInvite.Invitee,
                                                   viewBinding: HolderInviteeBinding ->
            sendPushMessage(invitee, viewBinding)
        })
        binding.rcvNews.adapter = adapter
    }

    private fun displayBottomNoticeText(bottomNoticeTextInfo: List<FriendInviteTextInfoRemoteConfig.TextTemplate>) {
        // The list is cleared first, so an empty template list leaves the notice area blank. Each
        // child launch is dispatched to Main after the loop, so styling happens once all rows are
        // added, and each one captures its own template.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.layoutBottomNotice.run {
                removeAllViews()
                bottomNoticeTextInfo.forEach {
                    LayoutFriendInviteBottomNoticeBinding.inflate(layoutInflater).apply {
                        addView(root)
                        launch {
                            txtNotice.setMultipleStyledText(
                                it.text,
                                it.highlightText.toTypedArray(),
                                textAppearance = R.style.Nanum_extraB_12dp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null nickname leaves both labels untouched. For a nickname of A, the name label shows A님
     * and the first rank label shows A.
     */
    private fun setDisplay() {
        val nickname = SharedPrefModule.userInfo.nickname
        nickname?.run {
            binding.txtName.text = String.format("%s님", this)
            binding.txt1stName.text = this
        }
    }

    /**
     * Fills at most five name/price row pairs from inviters. A null list changes nothing. Prices
     * use Korean grouping, so 12000 shows as 12,000원.
     */
    private fun refreshInviteRank(friendInvite: FriendInvite) {
        val ranks = friendInvite.inviters
        var isMyInfoIncluded = false
        val rankViews: ArrayList<Pair<TextView, TextView>> = ArrayList()
        rankViews.add(Pair(binding.txt1stName, binding.txt1stPrice))
        rankViews.add(Pair(binding.txt2ndName, binding.txt2ndPrice))
        rankViews.add(Pair(binding.txt3rdName, binding.txt3rdPrice))
        rankViews.add(Pair(binding.txt4thName, binding.txt4thPrice))
        rankViews.add(Pair(binding.txt5thName, binding.txt5thPrice))
        ranks?.let {
            for (index in 0 until it.size) {
                // Only five row pairs exist, so later inviters are dropped.
                if (index == 5) break
                if (it[index].nickname == SharedPrefModule.userInfo.nickname) {
                    isMyInfoIncluded = true
                }
                rankViews[index].first.text = it[index].nickname
                rankViews[index].second.text = String.format(Locale.KOREA, "%,d원", it[index].benefit)
            }
            // If fewer than five are ranked and the user is not among them, the user's name goes
            // in the next row with no price. With three inviters, the fourth name label gets it.
            // Keeping size below 5 keeps the index within 0..4.
            if (it.size < 5 && !isMyInfoIncluded) {
                rankViews[it.size].first.text = SharedPrefModule.userInfo.nickname
            }
        }
    }

    private fun refreshInviteStatus(friendInvite: FriendInvite) {
        // %02d pads to two digits, so 7 invitees show as 07명.
        binding.txtTotal.text = String.format(Locale.KOREA, "%02d명", friendInvite.numberOfInvitee)
        binding.txtPrice.text = String.format(Locale.KOREA, "%,d원", friendInvite.benefit)
        // All three coupon slots start dimmed, and only the slots filled below are raised to full
        // opacity.
        binding.ctnCoupon1.alpha = 0.3f
        binding.ctnCoupon2.alpha = 0.3f
        binding.ctnCoupon3.alpha = 0.3f
        // The slots lit depend on the list size mod 3. For 5 entries, remainder 2 puts it[0] in
        // slot 2 and it[1] in slot 1, and slot 3 stays dim. For 3 entries, slot 3 gets it[0], slot
        // 2 gets it[1] and slot 1 gets it[2]. A null or empty list returns with every slot dimmed.
        friendInvite.inviteesWhoFirstOrder?.let {
            if (it.isEmpty()) return
            val remainder = it.size % 3
            if (remainder == 0) {
                binding.txtCoupon3Name.text = it[0].nickname
                binding.ctnCoupon3.alpha = 1f
                binding.txtCoupon2Name.text = it[1].nickname
                binding.ctnCoupon2.alpha = 1f
                binding.txtCoupon1Name.text = it[2].nickname
                binding.ctnCoupon1.alpha = 1f
            }
            if (remainder == 2) {
                binding.txtCoupon2Name.text = it[0].nickname
                binding.ctnCoupon2.alpha = 1f
                binding.txtCoupon1Name.text = it[1].nickname
                binding.ctnCoupon1.alpha = 1f
            }
            if (remainder == 1) {
                binding.txtCoupon1Name.text = it[0].nickname
                binding.ctnCoupon1.alpha = 1f
            }
        }
    }

    private fun emptyInviteesView() {
        // Nothing in this activity makes the list visible again after this.
        binding.rcvNews.isVisible = false
        binding.ctnEmptyPush.isVisible = true
    }

    private fun sendPushMessage(
        invitee: FriendInvite.Invitee,
        viewBinding: HolderInviteeBinding
    ) {
        // An invitee with a null status is skipped, so no message is sent and the row's button
        // stays enabled.
        invitee.status?.let {
            friendInviteViewModel.sendMessage(invitee.identifier, it, viewBinding)
        }
    }
}
