/*
 * Hosts the card-writing fragment so the user can write and send a thanks (impression) gift card,
 * then returns a result to the caller. WriteGiftCardViewModel holds the selected card, the message
 * and the keyboard state. SendThanksGiftCardViewModel sends the card for the order product
 * identifier read from the intent. Sending goes confirm dialog, then loading dialog, then the send
 * call. Its observers then dismiss the loading dialog, set RESULT_OK and either show a toast or
 * error or finish.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityWriteThanksGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WriteThanksGiftCardActivity : Hilt_WriteThanksGiftCardActivity<ActivityWriteThanksGiftCardBinding>(R.layout.activity_write_thanks_gift_card) {
    /**
     * Both view models are activity-scoped through viewModels(), so they survive configuration
     * changes.
     */
    private val writeGiftCardViewModel: WriteGiftCardViewModel by viewModels()
    private val sendGiftCardViewModel: SendThanksGiftCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.activity = this

        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
            finish()
        }

        writeGiftCardViewModel.sendEventGAParamFromBase("view_send_thanks_card")

        supportFragmentManager.commit {
            // Both this fragment and setSendGiftCardMode receive false, so the fragment and the
            // write view model are set up the same way.
            replace(R.id.fragment_write_card, WriteGiftCardFragment.newInstance(false))
        }

        // Posting defers the lookup until after the queued fragment transaction has had a chance
        // to run, so the fragment's view can be found.
        binding.root.post { setScrollControl() }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // A missing extra becomes an empty identifier rather than null.
        sendGiftCardViewModel.giftOrderProductIdentifier = intent.getStringExtra("gift_order_product_identifier") ?: ""
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            writeGiftCardViewModel.setSendGiftCardMode(false, EnumGiftCardType.IMPRESSION)
        }
    }

    override fun setObserve() {
        super.setObserve()

        TedKeyboardObserver(this).listen { shown ->
            writeGiftCardViewModel.setKeyboardShowing(shown)
            changeFloatingButtonShape(binding.btnSendThanksCard, shown)
        }

        sendGiftCardViewModel.toastMsg.observe(this) {
            dismissCancelableLoadingDialog()
            // RESULT_OK is set here without finishing, so the caller still gets OK when the user
            // later closes the screen.
            this.setResult(Activity.RESULT_OK)
            this.showToast(it)
        }

        sendGiftCardViewModel.errorNotice.observe(this) {
            dismissCancelableLoadingDialog()
            this.setResult(Activity.RESULT_OK)
            showErrorDialog(it.title, it.contents, it.btn)
        }

        sendGiftCardViewModel.sendThanksGiftCardStatus.observe(this) { isSuccess ->
            dismissCancelableLoadingDialog()
            // A false status only dismisses the loading dialog and keeps the screen open.
            if (isSuccess) {
                this.showToast("감사카드 작성 완료")
                this.setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setScrollControl() {
        // writeGiftCardFragment 중첩 스크롤 처리
        runCatching {
            // If the fragment is absent or of another type, the cast throws and runCatching skips
            // attaching the listener.
            supportFragmentManager.findFragmentById(R.id.fragment_write_card) as WriteGiftCardFragment
        }.onSuccess { sendGiftCardFragment ->
            val edtMessage = sendGiftCardFragment.view?.findViewById<EditText>(R.id.edt_message)

            edtMessage?.setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
        }
    }

    fun sendThanksGiftCard() {
        // Any exception while building or showing the dialog is swallowed, so the tap does
        // nothing.
        runCatching {
            val title = getString(R.string.title_send_thanks_gift_card)
            val contents = getString(R.string.contents_send_thanks_gift_card)
            val dialog = PassOrderTwoButtonDialog(this, title, contents, "확인", "취소", false)
            dialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                    showCancelableLoadingDialog()
                    val selectedGiftCard = writeGiftCardViewModel.selectedGiftCard ?: return
                    // The message is read at confirm time, so edits made while the dialog is open
                    // are included.
                    val message = writeGiftCardViewModel.cardMessage.value
                    sendGiftCardViewModel.sendThanksGiftCard(selectedGiftCard, message)
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

}
