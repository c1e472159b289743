/*
 * Shows the user's registered normal billing cards in a list that can be reordered by dragging,
 * renamed, and deleted in an edit mode. It can also launch the pass-money card transition flow or
 * prompt the user toward prepayment. MyCardListAdapter holds the working copy of the list, while
 * MyCardViewModel's LiveData holds the committed list, the edit-mode flag, the checked flag and
 * the renamed-card pair. Committing edits always copies the adapter list into
 * normalBillingCardsLiveData first, then calls sortNormalBillingCardsApi, then leaves edit mode.
 * The result launcher is registered at the start of onCreate, because getIntentDataFromBase may
 * launch it.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyReferral
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionActivity
import com.ralrarix.feature.passmoney.ui.utils.getCardTransitionOneBtnDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMyNormalBillingCardBinding
import com.syledex.mkseo.passorder.domain.listener.RcvItemTouchHelper
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.main.MyCardListAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.ChangeCardNameBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentOnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MyNormalBillingCardActivity : Hilt_MyNormalBillingCardActivity<ActivityMyNormalBillingCardBinding>(R.layout.activity_my_normal_billing_card),
    MyCardListAdapter.OnStartDragListener, RcvItemTouchHelper.OnItemTouchListener {

    // 인텐트에 이 값이 true로 전달되면 패스머니 카드 전환 화면을 띄움
    companion object {
        /**
         * Intent extra key read in getIntentDataFromBase. Callers put true under this key to open
         * PassmoneyCardTransitionActivity on entry; a missing extra counts as false.
         */
        const val SHOULD_SHOW_PASS_MONEY_CARD_TRANSITION = "SHOULD_SHOW_TRANSITION_INDUCTION"
    }

    /**
     * Assigned only in initResultLaunchers. Launching it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var passMoneyCardTransitionResultLauncher: ActivityResultLauncher<Intent>

    // ===== private values ==================================================================================
    internal val myCardViewModel by viewModels<MyCardViewModel>()
    /**
     * The adapter is given this activity, which implements its OnStartDragListener, so drag
     * handles in a row reach onStartDrag below.
     */
    internal val myCardAdapter by lazy {
        MyCardListAdapter(this)
    }
    /**
     * Wraps RcvItemTouchHelper with this activity as its OnItemTouchListener, so drag moves arrive
     * in moveItem. It is attached to the list in initMyCardRcv.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(RcvItemTouchHelper(this))
    }

    /**
     * One dialog instance is reused for every delete request. Its click listener is set once in
     * initDialog, so that method must run before the delete button can show it.
     */
    private val deleteCardDialog by lazy {
        PassOrderTwoButtonDialog(
            this,
            "등록된 카드를\n삭제하시겠어요?",
            "카드가 삭제되면 다시 등록해야해요",
            "삭제하기",
            "취소"
        )
    }
    // ==================================================================================
    private fun initResultLaunchers() {
        // RESULT_OK reloads the card list and shows a one-button dialog whose action finishes with
        // RESULT_OK. Any other code, including a plain back press in the launched screen, shows
        // the renewal prompt instead. In that prompt, OK finishes with RESULT_OK and cancel only
        // dismisses, leaving the user on this screen.
        passMoneyCardTransitionResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                when (it.resultCode) {
                    RESULT_OK -> {
                        myCardViewModel.getNormalBillingCardList()
                        val oneBtnCardTransitionDialog =
                            getCardTransitionOneBtnDialog("my_card") {
                                setResult(RESULT_OK)
                                finish()
                            }

                        oneBtnCardTransitionDialog.show(
                            supportFragmentManager,
                            ""
                        )
                    }
                    else -> {
                        val acceptTitle = getString(R.string.passmoney_renewal_title)
                        val msg = getString(R.string.passmoney_renewal_contents)
                        val acceptText = getString(R.string.passmoney_renewal_ok_btn)
                        val rejectText = getString(R.string.passmoney_renewal_cancel_btn)
                        val acceptPassOrderTwoButtonDialog = PassOrderTwoButtonDialog(
                            this,
                            acceptTitle,
                            msg,
                            acceptText,
                            rejectText
                        )
                        acceptPassOrderTwoButtonDialog.setOnDialogClickListener(object :
                            PassOrderTwoButtonDialog.ClickListener {
                            override fun setOnClickOk(dialog: Dialog) {
                                dialog.dismiss()
                                setResult(RESULT_OK)
                                finish()
                            }

                            override fun setOnClickCancel(dialog: Dialog) {
                                dialog.dismiss()
                            }
                        })
                        acceptPassOrderTwoButtonDialog.show()
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Launchers must be registered before the activity reaches STARTED, so this runs ahead of
        // super.onCreate and everything else.
        initResultLaunchers()
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = myCardViewModel
        // The loading dialog is dismissed by the normalBillingCardsLiveData observer once a
        // non-null list arrives. A list that stays null leaves it showing.
        showCancelableLoadingDialog()
        initMyCardRcv()
        initDialog()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        val isRequireMoveToNormalCard =
            intent.getBooleanExtra(SHOULD_SHOW_PASS_MONEY_CARD_TRANSITION, false)
        // The transition result comes back through passMoneyCardTransitionResultLauncher, not
        // through this method.
        if (isRequireMoveToNormalCard) {
            val intent = Intent(
                this@MyNormalBillingCardActivity,
                PassmoneyCardTransitionActivity::class.java
            )
                .putExtra("referral", "my card")

            passMoneyCardTransitionResultLauncher.launch(intent)
        }
    }

    private fun initMyCardRcv() {
        myCardAdapter.setCheckedListener(object : MyCardListAdapter.OnItemCheckedListener {

            // 선택된 카드가 있는지 여부를 뷰모델에 반영
            override fun onItemChecked() {
                // Drives the checked flag from the adapter's selection state each time an item's
                // check changes.
                myCardViewModel.isCheckedCardLiveData.value = myCardAdapter.isSelectedItem()
            }

            // 카드 별명 변경기능
            override fun onClickNameChange(cardInfo: ResponseCardInfo, index: Int) {
                try {
                    val changeCardNameBottomSheet = ChangeCardNameBottomSheet().apply {
                        setOnClickListener(object : ChangeCardNameBottomSheet.ClickListener {
                            override fun setOnClickChange(changedName: String) {
                                // Copies every field of the tapped card and replaces only the
                                // name.
                                val responseCardInfo = ResponseCardInfo(
                                    cardInfo.identifier,
                                    cardInfo.customerUid,
                                    cardInfo.image,
                                    changedName,
                                    cardInfo.billingCardKind,
                                    cardInfo.logoImgPath,
                                    cardInfo.hexColorCode
                                )
                                // The second argument mirrors the index from the end of the list.
                                // For example, with 5 cards and index 1 it is 5 - 1 - 1 = 3. The
                                // reply comes back through changedCardData.
                                myCardViewModel.modifyCardInfo(
                                    responseCardInfo,
                                    myCardAdapter.cardList.size() - 1 - index,
                                    index
                                )
                            }
                        })
                    }

                    changeCardNameBottomSheet.showDialog(
                        cardInfo.name,
                        supportFragmentManager,
                        "PASSORDER"
                    )
                } catch (e: Exception) {
                    // Any exception while building or showing the bottom sheet is caught here and
                    // shown as a toast, so the screen keeps running.
                    e.printStackTrace()
                    this@MyNormalBillingCardActivity.showToast("카드 편집기능을 불러오는데 문제가 발생했습니다. 잠시 후 다시 시도해주세요."
                    )
                }
            }
        })
        binding.rcvMyCard.adapter = myCardAdapter

        itemTouchHelper.attachToRecyclerView(binding.rcvMyCard)
    }

    private fun initDialog() {
        deleteCardDialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                // The delete request is sent with deletedCardList before removeCheckedItem changes
                // the adapter. The remaining list is then copied into the LiveData before
                // sortNormalBillingCardsApi runs, because that method reads the LiveData.
                myCardViewModel.deleteCardList(myCardAdapter.deletedCardList)
                myCardAdapter.removeCheckedItem()
                myCardViewModel.normalBillingCardsLiveData.value = myCardAdapter.cardList.all
                sortNormalBillingCardsApi()
                changeCardEditMode(false)
                dialog.dismiss()
            }

            override fun setOnClickCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }

        /**
         * Sends the adapter's savedCardList together with the current LiveData list, using an
         * empty list when it is null. Callers must update normalBillingCardsLiveData first.
         */
        private fun sortNormalBillingCardsApi() {
        myCardViewModel.sortingCardListApi(
            myCardAdapter.savedCardList,
            myCardViewModel.normalBillingCardsLiveData.value
                ?: emptyList()
        )
    }

    override fun setObserve() {
        super.setObserve()
        // A null list is only logged. An empty list dismisses the loading dialog but leaves the
        // adapter's current items unchanged.
        myCardViewModel.normalBillingCardsLiveData.observe(this) { cardList ->
            cardList?.let {
                dismissCancelableLoadingDialog()
                if (cardList.isNotEmpty()) {
                    Dlog.i("감지된 카드 리스트 : $cardList")
                    myCardAdapter.cardList.set(cardList)
                }
            } ?: Dlog.i("카드 리스트가 null 입니다")
        }

        // A null edit-mode value is treated as false for the adapter, and the title is not touched
        // in that case.
        myCardViewModel.editModeLiveData.observe(this) { isEdit ->
            isEdit?.let {
                myCardAdapter.changeEditMode(isEdit)
                binding.txtTitle.text = if (isEdit) {
                    "카드 편집"
                } else {
                    "내 카드"
                }
            } ?: myCardAdapter.changeEditMode(false)
        }

        // Null or blank messages are ignored, so clearing the message does not show an empty
        // toast.
        myCardViewModel.apiErrorMessage.observe(this) { message ->
            if (!message.isNullOrBlank()) {
                this.showToast(message)
            }
        }

        // pair.first is the adapter position and pair.second is the renamed card. If the rename
        // happens in edit mode, the current order is committed and edit mode ends as well.
        myCardViewModel.changedCardData.observe(this) { pair ->
            if (pair != null) {
                this.showToast("카드 이름이 변경되었어요")
                myCardAdapter.cardList.changeItem(pair.first, pair.second)
                myCardViewModel.normalBillingCardsLiveData.value = myCardAdapter.cardList.all
                if (myCardViewModel.editModeLiveData.value == true) {
                    sortNormalBillingCardsApi()
                    changeCardEditMode(false)
                }
            }
        }

        // flowWithLifecycle collects only while the activity is at least STARTED. Events emitted
        // while it is stopped are not collected then.
        myCardViewModel.uiEvent.flowWithLifecycle(lifecycle)
            .onEach { uiEvent ->
                when (uiEvent) {
                    is MyCardEventUiEvent.CardListInit -> {
                        // A null or empty list shows nothing. A non-empty list shows the renewal
                        // prompt; OK opens onboarding on the first pass-money visit and prepayment
                        // otherwise, then finishes this activity.
                        uiEvent.normalBillingCards?.let { normalBillingCards ->
                            if (normalBillingCards.isNotEmpty()) {
                                val acceptTitle = getString(R.string.passmoney_renewal_title)
                                val msg = getString(R.string.passmoney_renewal_contents)
                                val acceptText = getString(R.string.passmoney_renewal_ok_btn)
                                val rejectText = getString(R.string.passmoney_renewal_cancel_btn)
                                val acceptPassOrderTwoButtonDialog = PassOrderTwoButtonDialog(
                                    this,
                                    acceptTitle,
                                    msg,
                                    acceptText,
                                    rejectText
                                )
                                acceptPassOrderTwoButtonDialog.setOnDialogClickListener(object :
                                    PassOrderTwoButtonDialog.ClickListener {
                                    override fun setOnClickOk(dialog: Dialog) {
                                        val intent = Intent(
                                            binding.root.context,
                                            if (myCardViewModel.getIsFirstVisitPassMoney()) PrepaymentOnBoardingActivity::class.java else PrepaymentActivity::class.java
                                        ).putExtra(
                                            "referral",
                                            EnumPassMoneyReferral.FROM_MYCARD.key
                                        ).run {
                                            startActivity(this)
                                            finish()
                                        }
                                    }

                                    override fun setOnClickCancel(dialog: Dialog) {
                                        dialog.dismiss()
                                    }
                                })
                                acceptPassOrderTwoButtonDialog.show()
                            }
                        }
                    }
                    else -> {

                    }
                }
            }.launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // The callback is always enabled, so the system back gesture and btnBack share the same
        // edit-aware handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clickBackPressed()
            }
        })
        binding.btnBack.setOnSingleClickListener {
            clickBackPressed()
        }

        binding.btnMyCardEdit.setOnSingleClickListener {
            changeCardEditMode(true)
        }

        binding.btnEditDelete.setOnSingleClickListener {
            deleteCardDialog.show()
        }

        // Done commits the dragged order: the adapter list becomes the LiveData value, is sent to
        // the sort API, and edit mode is left.
        binding.btnEditDone.setOnSingleClickListener {
            myCardViewModel.normalBillingCardsLiveData.value = myCardAdapter.cardList.all
            sortNormalBillingCardsApi()
            changeCardEditMode(false)
        }
    }

    /**
     * Every mode change also clears the checked flag, so a new edit session never starts with
     * delete enabled by stale selection.
     */
    private fun changeCardEditMode(isChange: Boolean) {
        myCardViewModel.editModeLiveData.value = isChange
        myCardViewModel.isCheckedCardLiveData.value = false
    }

    private fun clickBackPressed() {
        // In edit mode, back discards unsaved reordering through resetCardList and sends nothing
        // to the sort API. Otherwise it closes the screen.
        if (myCardViewModel.editModeLiveData.value == true) {
            myCardViewModel.editModeLiveData.value = false
            myCardViewModel.isCheckedCardLiveData.value = false
            myCardAdapter.resetCardList()
            myCardAdapter.changeEditMode(false)
        } else {
            finish()
            // finish() above also runs closeActivitySlideAnimation, so both transition calls
            // happen on this path.
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
        }
    }
    // ==================== callback 영역 ===================================
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Hands the touched row to ItemTouchHelper so the drag starts without a long press.
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        // The swap changes only the adapter's list. It reaches the server only when Done, a
        // delete, or a rename in edit mode commits it. Returning true accepts every move.
        myCardAdapter.cardList.switchPosition(fromPosition, toPosition)
        return true
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, including those triggered from the dialogs and the result
        // launcher.
        closeActivitySlideAnimation()
    }
}
