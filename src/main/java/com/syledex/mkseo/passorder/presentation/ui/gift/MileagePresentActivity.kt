/*
 * Lets the user write a mileage present and send it either directly to a chosen contact or as a
 * share link, then reports the outcome to the caller through result codes. Intent extras fill the
 * view model with the order data, the present type and optional edit data. Send results arrive
 * through LiveData observers that show toasts, save the sender name, set a result and finish. For
 * link sharing, flags are set before leaving for Kakao or the OS share sheet and are read in
 * onStop and onResume to judge whether the share completed.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.kakao.sdk.share.ShareClient
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.chip.client.ChipClient
import com.ralrarix.core_ui.chip.factory.ChoiceChipFactory
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.togethermileage.EnumPresentPointType
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.togethermileage.PresentCardData
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMileagePresentBinding
import com.syledex.mkseo.passorder.domain.util.changeBtnDesign
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.launch

/**
 * Result code returned after a phone send succeeds or a link-share flow ends with the user coming
 * back.
 */
const val CODE_MILEAGE_SEND_SUCCESS = 1000
/**
 * Result code returned after an existing present is edited; the result intent carries that
 * present's identifier.
 */
const val CODE_MILEAGE_MODIFY_SUCCESS = 1001

@AndroidEntryPoint
class MileagePresentActivity : Hilt_MileagePresentActivity<ActivityMileagePresentBinding>(R.layout.activity_mileage_present) {
    private val presentViewModel: MileagePresentViewModel by viewModels()
    /**
     * Height of the expanded card-mode layout. It stays 0 until a non-zero height is recorded, and
     * it is reused as the start value of the collapse animation.
     */
    private var cardModeLayoutHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this@MileagePresentActivity
        binding.activity = this@MileagePresentActivity
        binding.viewModel = presentViewModel

        val toolbarLayout: Toolbar = binding.toolbarLayout
        // The close button sends an event labelled contact for DIRECT presents and link for every
        // other type, then finishes.
        initBaseToolbar(toolbarLayout,
            drawableRes = R.drawable.ic_close_line_black_24,
            clickHome = {
                presentViewModel.sendEventGAParamFromBase(
                    "touch_write_collect_x2_close_btn",
                    if (presentViewModel.presentType == EnumPresentType.DIRECT) {
                        "contact"
                    } else {
                        "link"
                    }
                )
                finish()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // onStop sets isCompleteShareLink once a link exists and a share page was opened. Resuming
        // with that flag therefore counts as a completed share: the success event is logged, a
        // toast shows unless the success popup appears, and the activity ends with
        // CODE_MILEAGE_SEND_SUCCESS.
        if (presentViewModel.isCompleteShareLink) {
            presentViewModel.sendEventGAParamFromBase("complete_share_collect_x2_link", "success")
            lifecycleScope.launch {
                if (!presentViewModel.checkIsShowCollectTogetherSuccessEventPopup()) {
                    this@MileagePresentActivity.showToast("친구에게 같이적립을 보냈어요")
                }
            }
            setResult(CODE_MILEAGE_SEND_SUCCESS)
            finish()
        } else if (!presentViewModel.isCompleteShareLink
            && (presentViewModel.isShowSharePage || presentViewModel.isShowKakaoSharePage)
        ) {
            // Reached when a share page was opened but onStop did not mark completion. Only the OS
            // share-sheet path logs the uncertain event, yet both paths still finish with the
            // success code.
            if (presentViewModel.isShowSharePage) {
                presentViewModel.sendEventGAParamFromBase("complete_share_collect_x2_link", "uncertain")
            }
            lifecycleScope.launch {
                if (!presentViewModel.checkIsShowCollectTogetherSuccessEventPopup()) {
                    this@MileagePresentActivity.showToast("주문내역에서 같이적립을 다시 보낼 수 있어요")
                }
            }
            setResult(CODE_MILEAGE_SEND_SUCCESS)
            finish()
        } else {
            // Any other resume clears all three share flags, so no share state lingers from an
            // earlier attempt.
            presentViewModel.isCompleteShareLink = false
            presentViewModel.isShowKakaoSharePage = false
            presentViewModel.isShowSharePage = false
        }
    }

    override fun onStop() {
        super.onStop()
        // A non-null share-link result means a link was created. If either share flag is also set
        // when the activity stops, the share is marked complete. Example: the link is made,
        // shareDefaultOS sets isShowSharePage, this activity stops, and onResume then takes the
        // success branch.
        val isLinkMake = presentViewModel.presentByShareLinkLiveData.value != null
        if (isLinkMake && (presentViewModel.isShowKakaoSharePage || presentViewModel.isShowSharePage)) {
            presentViewModel.isCompleteShareLink = true
        }
    }

    override fun setObserve() {
        super.setObserve()
        with(presentViewModel) {
            // Any toast message from the view model also closes the loading dialog that was opened
            // before the request.
            toastMsg.observe(this@MileagePresentActivity) { msg ->
                dismissCancelableLoadingDialog()
                msg?.run {
                    this@MileagePresentActivity.showToast(msg)
                }
            }
        }

        // As the keyboard shows or hides, each of the three buttons is redrawn with its own pair
        // of drawables and four float values passed to changeBtnDesign.
        TedKeyboardObserver(this).listen { isShow ->
            binding.btnSend.changeBtnDesign(
                this,
                isShow,
                R.drawable.component_btn_fill_orange500_disabled_grey400_8dp_active_state,
                R.drawable.component_btn_fill_orange500_disable_grey400_0dp_active_state,
                12F,
                20F,
                0F,
                20F
            )
            binding.btnCopyLink.changeBtnDesign(
                this,
                isShow,
                R.drawable.component_btn_fill_orange500_14dp_active_state,
                R.drawable.component_btn_fill_orange500_disable_orange400_0dp_active_state,
                12F,
                20F,
                0F,
                4F
            )
            binding.btnShareKakao.changeBtnDesign(
                this,
                isShow,
                R.drawable.component_btn_fill_yellow_14dp_active_state,
                R.drawable.component_btn_fill_yellow_rectangle_active_state,
                0F,
                4F,
                0F,
                20F
            )

            // Once the keyboard hides, focus is cleared from the view tree.
            if (!isShow) {
                binding.root.clearFocus()
            }
        }

        // A change to either the sender name or the card comment re-checks whether sending is
        // allowed.
        presentViewModel.senderName.observe(this) {
            presentViewModel.checkSendButtonActive()
        }
        presentViewModel.cardComment.observe(this) {
            presentViewModel.checkSendButtonActive()
        }

        // A null state is ignored. Otherwise the same flag drives the direct send button, its two
        // labels and both share buttons.
        presentViewModel.isActiveButton.observe(this) { isActive ->
            isActive ?: return@observe

            with(binding) {
                btnSend.isActivated = isActive
                txtSend.isEnabled = isActive
                txtSendSub.isEnabled = isActive

                btnCopyLink.isActivated = isActive
                btnShareKakao.isActivated = isActive
            }
        }
        // The whole chip group is rebuilt from the list on every emission.
        presentViewModel.presentCardList.observe(this@MileagePresentActivity) { list ->
            setCardImageChip(list!!)
        }
        presentViewModel.presentByPhoneResultLiveData.observe(this@MileagePresentActivity) { result ->
            dismissCancelableLoadingDialog()
            // The loading dialog is closed even for a null result, which is then ignored.
            result ?: return@observe

            // On success the sender name is saved. The popup check is suspending, so the toast
            // decision, setResult and finish all happen inside the coroutine after it returns.
            if (result is ApiResult.Success) {
                presentViewModel.saveMileagePresentSendName()
                lifecycleScope.launch {
                    Intent().run {
                        putExtra("present_identifier", result.value.presentIdentifier)
                        if (!presentViewModel.checkIsShowCollectTogetherSuccessEventPopup()) {
                            this@MileagePresentActivity.showToast("${presentViewModel.receiverName.value}님에게 같이적립 알림톡을 보냈어요!")
                        }
                        setResult(CODE_MILEAGE_SEND_SUCCESS, this@run)
                        finish()
                    }
                }
            } else if (result is ApiResult.HttpError) {
                // Each known HTTP code has its own message. Any other code is embedded in a
                // generic failure message, with 0 used when the code is null; for example, code
                // 500 gives a message starting with (500).
                val msg = when (result.code) {
                    409 -> {
                        "이미 보낸 내역이 있어요"
                    }
                    471 -> {
                        "주문이 취소되어 보낼 수 없어요"
                    }
                    472 -> {
                        "기간이 만료되어 보낼 수 없어요"
                    }
                    else -> {
                        "(${result.code ?: 0})선물 발송에 실패했습니다. FAQ로 문의주세요."
                    }
                }
                this@MileagePresentActivity.showToast(msg)
            } else {
                // Any result that is neither Success nor HttpError shows a generic server-failure
                // message.
                this@MileagePresentActivity.showToast("서버 문제로 인한 선물하기 불가")
            }
        }
        presentViewModel.presentByShareLinkLiveData.observe(this@MileagePresentActivity) { result ->
            dismissCancelableLoadingDialog()
            result ?: return@observe

            if (result is ApiResult.Success) {
                presentViewModel.saveMileagePresentSendName()
                val presentIdentifier = result.value.presentIdentifier
                // The created link goes to Kakao sharing when the view model's link type is
                // KAKAO_SHARE, and to the OS share sheet for any other type.
                if (presentViewModel.getShareLinkType() == EnumPresentType.KAKAO_SHARE) {
                    shareKakaoFeed(presentIdentifier)
                } else {
                    shareDefaultOS(presentIdentifier)
                }
            } else if (result is ApiResult.HttpError) {
                // Same code-to-message mapping as the phone path, with an added message for 404.
                val msg = when (result.code) {
                    404 -> {
                        "주문을 찾을 수 없어요"
                    }
                    409 -> {
                        "이미 선물을 생성한 주문이에요."
                    }
                    471 -> {
                        "주문이 취소되어 보낼 수 없어요"
                    }
                    472 -> {
                        "기간이 만료되어 보낼 수 없어요"
                    }
                    else -> {
                        "(${result.code ?: 0})선물 발송에 실패했습니다. FAQ로 문의주세요."
                    }
                }
                this@MileagePresentActivity.showToast(msg)
            } else {
                this@MileagePresentActivity.showToast("서버 문제로 인한 선물하기 불가")
            }
        }
        // A successful edit returns CODE_MILEAGE_MODIFY_SUCCESS with the edited present's
        // identifier. False or null only closes the loading dialog.
        presentViewModel.isSuccessEditPresentLiveData.observe(this) {
            dismissCancelableLoadingDialog()
            if (it == true) {
                presentViewModel.saveMileagePresentSendName()

                Intent().run {
                    putExtra("present_identifier", presentViewModel.editPresentIdentifier)
                    setResult(CODE_MILEAGE_MODIFY_SUCCESS, this@run)
                    finish()
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        with(binding) {
            // Only the first checked chip is used. Its position among the group's children becomes
            // the card index, which matches list positions because setCardImageChip adds chips in
            // list order.
            chipGroupCard.setOnCheckedStateChangeListener { group, checkedIds ->
                checkedIds.firstOrNull()?.let {
                    val chip = group.findViewById<Chip>(it)
                    val index = group.indexOfChild(chip)
                    Dlog.i("find index = $index")
                    presentViewModel.selectPresentCard(index)
                }
            }

            // Touching the message field sends an event labelled contact for DIRECT presents and
            // link otherwise.
            edtMessage.setOnSingleClickListener {
                presentViewModel.sendEventGAParamFromBase(
                    "touch_write_collect_x2_card_msg_input",
                    if (presentViewModel.presentType == EnumPresentType.DIRECT) {
                        "contact"
                    } else {
                        "link"
                    }
                )
            }
            btnSend.setOnSingleClickListener {
                presentByPhone()
            }
        }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // On API 33 and above the class-taking overload is used, and older versions use the typed
        // call. A missing contact extra leaves the view model's contact data unchanged.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("contract_info", ContactMileageGiftUserData::class.java)
            } else {
                intent.getParcelableExtra<ContactMileageGiftUserData>("contract_info")
            }
        }.onSuccess {
            it?.run {
                presentViewModel.setContactUserData(this)
            }
        }
        // Missing string extras become empty strings, and a missing point becomes 0.
        presentViewModel.orderIdentifier = intent.getStringExtra("order_identifier") ?: ""
        presentViewModel.mileagePoint = intent.getIntExtra("point", 0)
        presentViewModel.expiryDate = intent.getStringExtra("expiry_date") ?: ""
        presentViewModel.storeName = intent.getStringExtra("store_name") ?: ""

        val presentTypeResult = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("present_type", EnumPresentType::class.java)
            } else {
                intent.getSerializableExtra("present_type") as? EnumPresentType
            }
        }
        // A null present type defaults the view model to DIRECT. The event label and the
        // visibility of the send button and share layout are decided from the raw value, by
        // comparing it to DIRECT and LINK_SHARE.
        presentTypeResult.onSuccess {
            presentViewModel.presentType = it ?: EnumPresentType.DIRECT
            presentViewModel.sendEventGAParamFromBase(
                "view_write_collect_x2",
                if (it == EnumPresentType.DIRECT) {
                    "contact"
                } else {
                    "link"
                }
            )
            binding.btnSend.setVisibleOrGone {
                it == EnumPresentType.DIRECT
            }
            binding.layoutShare.setVisibleOrGone {
                it == EnumPresentType.LINK_SHARE
            }
        }
        // If reading the extra threw, the screen falls back to the link-share layout: the direct
        // send button is hidden and the share buttons are shown.
        if (presentTypeResult.isFailure) {
            binding.btnSend.visibility = View.GONE
            binding.layoutShare.visibility = View.VISIBLE
        }
        // The !! turns a missing or wrongly typed point kind into a failure, so presentPointKind
        // is assigned only when a real value was passed.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("point_kind", EnumPresentPointType::class.java)
            } else {
                intent.getSerializableExtra("point_kind") as? EnumPresentPointType
            }!!
        }.onSuccess {
            presentViewModel.presentPointKind = it
        }
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("edit_mode_data", GiftMileageInfo::class.java)
            } else {
                intent.getParcelableExtra<GiftMileageInfo>("edit_mode_data")
            }
        }.onSuccess {
            // Edit data restyles the send button for editing, opens card mode up front when a card
            // image was already sent, and hands the existing present to the view model. Without
            // edit data the card list is fetched instead.
            it?.let {
                binding.btnSend.setPadding(0, getDp(18), 0, getDp(18))
                binding.txtSend.text = "수정 완료"
                binding.txtSendSub.visibility = View.GONE

                // 시작시 미리 세팅
                if (it.sentCardImage.isNotBlank()) {
                    clickCardImageMode()
                }
                presentViewModel.setPresentEditData(it)
            } ?: run {
                presentViewModel.getPresentCardList()
            }
        }
    }

    fun clickCardImageMode() {
        // The first call records the layout's height while briefly making it INVISIBLE, then hides
        // it again. If 0 is recorded, the measurement is retried on the next call.
        if (cardModeLayoutHeight == 0) {
            binding.layoutCardMode.apply {
                visibility = View.INVISIBLE
                cardModeLayoutHeight = height
                visibility = View.GONE
            }
        }
        // The label is chosen before toggling, so off is sent when the layout is about to open and
        // on when it is about to close.
        presentViewModel.sendEventGAParamFromBase(
            "touch_write_collect_x2_write_card_btn",
            if (presentViewModel.presentType == EnumPresentType.DIRECT) {
                "contact"
            } else {
                "link"
            },
            if (binding.layoutCardMode.visibility == View.GONE) {
                "off" // radio button click off
            } else {
                "on" // radio button click on
            }
        )

        disableCardToolTip()

        // Opening happens at once: the arrow points up, cardModeActive is set, and the layout's
        // height is restored to the recorded value.
        if (binding.layoutCardMode.visibility == View.GONE) {
            val finalLayoutCardMode = binding.layoutCardMode
            val drawableTop = ContextCompat.getDrawable(this, R.drawable.vector_ic_arrow_top_stroke_grey_10dp)
            binding.btnSendWithImage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawableTop,
                null
            )
            presentViewModel.cardModeActive = true
            finalLayoutCardMode.run {
                layoutParams.height = cardModeLayoutHeight
                requestLayout()
                visibility = View.VISIBLE
            }
        } else {
            // Closing animates the height from the recorded value down to 0 over 200 ms. The first
            // listener flips the arrow and clears cardModeActive when the animation starts, and
            // the second hides the layout when it ends. The keyboard is hidden right after the
            // animation starts.
            val anim = ValueAnimator.ofInt(cardModeLayoutHeight, 0)
            anim.duration = 200
            anim.addUpdateListener {
                val value = anim.animatedValue as Int
                binding.layoutCardMode.layoutParams.apply {
                    height = value
                    binding.layoutCardMode.layoutParams = this
                }
            }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    val drawableBottom = ContextCompat.getDrawable(this@MileagePresentActivity, R.drawable.vector_ic_arrow_bottom_stroke_grey_10dp)
                    binding.btnSendWithImage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawableBottom,
                        null
                    )
                    presentViewModel.cardModeActive = false
                }

                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    binding.layoutCardMode.visibility = View.GONE
                }
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            anim.start()

            hideSoftKeyBoard()
        }
    }

    fun disableCardToolTip() {
        presentViewModel.disableCardModeTooltip()
    }

    fun makePresentShareLink(linkType: EnumPresentType) {
        Dlog.i("linkType : $linkType")
        showCancelableLoadingDialog()
        // The loading dialog opens before the sendable check, and the link request is made only
        // when the view model reports a sendable state.
        if (presentViewModel.isSendableState()) {
            presentViewModel.makePresentShareLink(linkType)
        }
    }

    private fun presentByPhone() {
        showCancelableLoadingDialog()
        // The event label records whether card mode is active, and the channel is always contact.
        presentViewModel.sendEventGAParamFromBase(
            "touch_write_collect_x2_send_btn",
            if (presentViewModel.cardModeActive) {
                "card"
            } else {
                "basic"
            },
            "contact"
        )
        if (presentViewModel.isSendableState()) {
            // Edit mode updates the existing present instead of sending a new one by phone.
            if (presentViewModel.isEditMode) {
                presentViewModel.editPresent()
            } else {
                presentViewModel.presentByPhone()
            }
        }
    }

    fun onBindOpenPhoneCheck() {
        Dlog.i("공개 여부 버튼 터치 감지")
        // The on/off label reflects acceptOpenPhoneNumber as it reads when the touch is handled.
        presentViewModel.sendEventGAParamFromBase(
            "touch_write_collect_x2_phone_public_btn",
            if (presentViewModel.presentType == EnumPresentType.DIRECT) {
                "contact"
            } else {
                "link"
            },
            if (presentViewModel.acceptOpenPhoneNumber.value == true) {
                "on" // radio button click on
            } else {
                "off" // radio button click off
            }
        )
    }

    private fun shareKakaoFeed(presentIdentifier: String) {
        presentViewModel.sendEventGAParamFromBase(
            "touch_write_collect_x2_send_btn",
            if (presentViewModel.cardModeActive) {
                "card"
            } else {
                "basic"
            },
            "kakao"
        )
        // The pair's first value is converted to the numeric template id for shareCustom, and its
        // second value supplies the template arguments.
        val pair = presentViewModel.getKakaoFeedTemplate(presentIdentifier)
        if (ShareClient.instance.isKakaoTalkSharingAvailable(this@MileagePresentActivity)) {
            Dlog.i("카카오톡 공유 시작")
            // Only a non-null result sets the Kakao flag and starts the returned intent. An error
            // is just logged, so no share flag is set and the next onResume resets the state.
            ShareClient.instance.shareCustom(this@MileagePresentActivity, pair.first.toLong(), pair.second) { result, error ->
                if (error != null) {
                    Dlog.w("카카오톡 공유 실패 : ${error.message}")
                } else if (result != null) {
                    Dlog.i("*****카카오톡 공유 성공*****")
                    presentViewModel.isShowSharePage = false
                    presentViewModel.isShowKakaoSharePage = true
                    startActivity(result.intent)
                }
            }
        } else {
            Dlog.i("카카오톡 미설치")
            // Without KakaoTalk available, a one-button dialog asks the user to install the app,
            // and its button only dismisses the dialog.
            PassOrderOneButtonDialog(
                this@MileagePresentActivity,
                "앱이 설치되어 있지 않아요.",
                "앱 설치 후 다시 시도해 주세요.",
                "확인"
            ).apply {
                setOnDialogClickListener(object :
                    PassOrderOneButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }.show()
        }
    }

    private fun shareDefaultOS(presentIdentifier: String) {
        presentViewModel.sendEventGAParamFromBase(
            "touch_write_collect_x2_send_btn",
            if (presentViewModel.cardModeActive) {
                "card"
            } else {
                "basic"
            },
            "link"
        )
        // The message is built with the application's DEBUG flag and sent as plain text through
        // the system chooser. isShowSharePage is set before leaving, so onStop and onResume can
        // treat the return as a share.
        val msg = presentViewModel.getDefaultOsShareMessage(presentIdentifier, PassOrderApplication.DEBUG)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        presentViewModel.isShowSharePage = true
        presentViewModel.isShowKakaoSharePage = false
        val chooser = Intent.createChooser(intent, "같이적립")
        startActivity(chooser)
    }

    private fun setCardImageChip(item: List<PresentCardData>) {
        // Chips are cleared and re-added in list order with each item's checked state, so each
        // chip's index equals its item's list position.
        binding.chipGroupCard.removeAllViews()
        item.forEach {
            binding.chipGroupCard.addView(
                ChipClient.create(
                    this@MileagePresentActivity.layoutInflater,
                    it.title,
                    ChoiceChipFactory(),
                    it.isChecked
                )
            )
        }
    }
}
