/*
 * Shows the user's registered bank accounts, lets them delete one, and opens web screens for
 * adding an account or changing info. onCreate wires the binding, list, dialogs and result
 * launcher, then asks the view model to load the accounts. The view model's LiveData drives the
 * screen: the list goes to the adapter, error messages become toasts, and delete error codes open
 * dialogs. Each of these observers also closes the loading dialog. Deletion runs in order: a row
 * click stores the target on the view model, a confirm dialog appears, and confirming calls
 * deleteBankAccount, which reads that stored target.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.serialized.passmoney.BankAccount
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityAddBankAccountBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.prepayment.BankAccountRcvAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBankAccountActivity : Hilt_AddBankAccountActivity<ActivityAddBankAccountBinding>(R.layout.activity_add_bank_account) {
	private val bankAccountViewModel: AddBankAccountViewModel by viewModels()
	/**
	 * Assigned in initActivityResult during onCreate, because the Activity Result API requires
	 * registration before the activity is STARTED; openBankAccountWeb launches through it only
	 * after that.
	 */
	private lateinit var requestWebActivity: ActivityResultLauncher<Intent>

	private val bankAccountAdapter by lazy { BankAccountRcvAdapter(true) }

	/**
	 * Its click listener is attached in initDialog rather than here, so the first access in
	 * onCreate creates it.
	 */
	private val deleteCheckDialog by lazy {
		PassOrderTwoButtonDialog(
			this,
			title = "해당 계좌를\n삭제하시겠어요?",
			contents = "계좌를 삭제하면 다시 추가해야해요",
			btnOkText = "삭제하기",
			btnCancelText = "취소"
		)
	}

	/**
	 * Shown either for an account whose currentUsing is true, or when deletion is confirmed with
	 * no stored target.
	 */
	private val usingBankAccountDialog by lazy {
		PassOrderOneButtonDialog(
			this,
			title = "해당 계좌가\n자동 충전 설정 중이에요",
			contents = "자동 충전 해지 후 다시 시도해주세요",
			btnOkText = "확인"
		)
	}

	/**
	 * Shown when the view model reports delete error code 471; unlike the first two dialogs, its
	 * listener is attached inline.
	 */
	private val prepaymentCancelAccountDialog by lazy {
		PassOrderOneButtonDialog(
			this,
			title = "충전 취소 가능한\n패스머니가 있어요",
			contents = "취소 가능한 패스머니가 있어 삭제가 불가능해요",
			btnOkText = "확인"
		).apply {
			this.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
				override fun setOnClickOk(dialog: Dialog) {
					dialog.dismiss()
				}
			})
		}
	}

	/**
	 * Shown for delete error code 472.
	 */
	private val deleteError472Dialog by lazy {
		PassOrderOneButtonDialog(
			this,
			title = "취소 신청한\n패스머니가 있어요",
			contents = "",
			btnOkText = "확인"
		).apply {
			this.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
				override fun setOnClickOk(dialog: Dialog) {
					dialog.dismiss()
				}
			})
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.lifecycleOwner = this
		binding.viewModel = bankAccountViewModel

		binding.toolbarLayout.initAsBaseToolbar(ToolbarMode.Back)
		initRcv()
		initDialog()
		initActivityResult()

		bankAccountViewModel.callUserBankAccount()
	}

	override fun setObserve() {
		super.setObserve()

		bankAccountViewModel.also {
			// A null message shows no toast but still closes the loading dialog.
			it.errorMsg.observe(this) { msg ->
				if (msg != null) {
					this.showToast(msg)
				}
				dismissCancelableLoadingDialog()
			}
			it.userBankAccountList.observe(this) { list ->
				Dlog.i("계좌 리스트 감지 : $list")
				bankAccountAdapter.setBankAccountConfigureMode(list)
				// The notice card is hidden when the list is empty.
				binding.cardViewNotice.isVisible = list.isNotEmpty()
				dismissCancelableLoadingDialog()
			}
			// Codes other than 471 and 472 open no dialog, but they still close the loading
			// dialog.
			it.deleteErrorCode.observe(this) { code ->
				when(code) {
					471 -> {prepaymentCancelAccountDialog.show()}
					472 -> {deleteError472Dialog.show()}
				}
				dismissCancelableLoadingDialog()
			}
		}
	}

	override fun setClickEvent() {
		super.setClickEvent()

		binding.btnAddBankAccountEmpty.setOnSingleClickListener { openBankAccountWeb() }
		binding.btnOpenAddAccountWeb.setOnSingleClickListener { openBankAccountWeb() }
		binding.btnOpenChangeInfoWeb.setOnSingleClickListener { openChangeInfoWeb() }
	}


	private fun initRcv() {
		binding.rcvBankAccount.apply {
			adapter = bankAccountAdapter
			addItemDecoration(
				BaseLinearRcvItemDeco(
					16,
					16,
					0,
					0,
					0
				)
			)
		}

		bankAccountAdapter.setClickListener(object : BankAccountRcvAdapter.ClickListener {
			override fun onClickItemListener(data: BankAccount) {
			}

			// The account and index go onto the view model before any dialog opens, because the
			// confirm handler reads them later from there.
			override fun onClickDeleteItem(data: BankAccount, index: Int) {
				bankAccountViewModel.toBeDeletedAccount = data
				bankAccountViewModel.toBeDeletedIndex = index

				if (data.currentUsing) {
					usingBankAccountDialog.show()
				} else {
					deleteCheckDialog.show()
				}
			}
		})
	}

	private fun initDialog() {
		deleteCheckDialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
			override fun setOnClickOk(dialog: Dialog) {
				val toBeDeletedAccount = bankAccountViewModel.toBeDeletedAccount
				// If no target was stored, the in-use dialog appears instead of a delete request.
				if(toBeDeletedAccount != null) {
					showCancelableLoadingDialog()
					bankAccountViewModel.deleteBankAccount()
				}
				else usingBankAccountDialog.show()

				dialog.dismiss()
			}

			override fun setOnClickCancel(dialog: Dialog) {
				dialog.dismiss()
			}
		})

		usingBankAccountDialog.setOnDialogClickListener(object :
			PassOrderOneButtonDialog.ClickListener {
			override fun setOnClickOk(dialog: Dialog) {
				dialog.dismiss()
			}
		})
	}

	private fun initActivityResult() {
		requestWebActivity =
			registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
				when (it.resultCode) {
					RESULT_OK -> {
						// A missing extra falls back to 0, which is outside 400..600 and so shows
						// no toast. A result_code of 500, for example, would show one.
						val errorCode = it.data?.getIntExtra("result_code", 0) ?: 0
						if(errorCode in 400..600) {
							this.showToast("오류가 발생했어요. 다시 시도해 주세요. errorCode:$errorCode")
						}
					}

					// 멀티 윈도우 지원안할 때
					10 -> {
						this.showToast(Response.PAYING_ONACTIVITYRESULT_MULTIWINDOW_ERROR)
					}

					// Picture in Picture 모드 사용할 때
					11 -> {
						this.showToast(Response.PAYING_ONACTIVITYRESULT_PICTUREINPICTUREWINDOW_ERROR)
					}

					// 웹뷰에서 계좌 추가 결과를 받았을 때
					1 -> {
						// Only 200 counts as success. It shows the loading dialog and reloads the
						// list through callUserBankAccount(true). The observers close that loading
						// dialog again when the list or an error arrives.
						val errorCode = it.data?.getIntExtra("result_code", 0) ?: 0
						if(errorCode == 200) {
							showCancelableLoadingDialog()
							bankAccountViewModel.callUserBankAccount(true)
						}
						else if(errorCode in 400..600) {
							this.showToast("계좌 추가를 실패하였습니다.errorCode:$errorCode")
						}
					}
				}
			}
	}

	private fun openBankAccountWeb() {
		Utils.sendEventToFA(this, "touch_passmoney_account_set_add_btn")

		// A haveUserKey that is still null counts as false, so the user goes to
		// GetRealNameActivity instead of the add-account web screen.
		val haveRealNameKey = bankAccountViewModel.haveUserKey.value ?: false
		val webIntent =
			Intent(this, when (haveRealNameKey) {
				true -> AddBankAccountWebActivity::class.java
				false -> GetRealNameActivity::class.java
			})

		requestWebActivity.launch(webIntent)
	}

	private fun openChangeInfoWeb() {
		// Started without the result launcher, so returning from it does not reload the account
		// list.
		val webIntent =
			Intent(this, ChangePayuInfoWebActivity::class.java)

		startActivity(webIntent)
	}

	override fun finish() {
		super.finish()
		// The slide animation runs after super.finish so that it applies to this activity's exit.
		closeActivitySlideAnimation()
	}

}
