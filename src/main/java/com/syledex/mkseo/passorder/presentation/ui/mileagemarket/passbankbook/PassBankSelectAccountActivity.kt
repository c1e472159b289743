/*
 * Screen where the user picks a bank and enters an account number before sending money. It binds
 * the view model into the layout and observes its outputs, which fill the bank bottom sheet and
 * the recent-account list, toggle the exchange layout, or open the amount-entry screen. Layout
 * click handlers call the public methods, which show a cancelable loading dialog before asking the
 * view model to check an account, and each result observer dismisses that dialog. On every resume
 * the clipboard is read after a short delay and passed to the view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.domain.model.passbank.RecentRemittanceBankItem
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityPassBankSelectAccountBinding
import com.syledex.mkseo.passorder.presentation.adapter.passbank.RecentRemittanceBankListAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.bank.BankSelectBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PassBankSelectAccountActivity :
    Hilt_PassBankSelectAccountActivity<ActivityPassBankSelectAccountBinding>(R.layout.activity_pass_bank_select_account) {

    /**
     * Created lazily and reused, so the same sheet instance keeps the bank list set in setObserve
     * and the click handler set in setClickEvent.
     */
    private val bankListBottomSheet by lazy { BankSelectBottomSheet() }
    private val recentRemittanceBankListAdapter by lazy { RecentRemittanceBankListAdapter() }

    val viewModel : BankSelectAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
            finish()
        }

        setRecentRemittanceRcv()
        drawPassMoneyTextUnderLine()
    }

    override fun setObserve() {
        super.setObserve()

        // When the keyboard hides, focus leaves the account field.
        TedKeyboardObserver(this).listen { isShow ->
            if (isShow.not()) {
                binding.edtBankAccount.clearFocus()
            }
        }

        // Both loading dialogs are dismissed on every emission, even a null one, but a toast
        // appears only for a non-null message.
        viewModel.errorMsg.observe(this) {
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()

            if(it != null) showToastMsg(it)
        }

        /**
         * 유저가 입력한 정보가 정상일 경우 송금할 금액을 입력하는 페이지로 넘어간다
         */
        viewModel.bankOwnerResponseLiveData.observe(this) {
            // The dialog is dismissed even for a null value, so the loading started by
            // checkBankAccount or a recent-item click always ends here.
            dismissCancelableLoadingDialog()
            if(it != null){
                openRemittanceActivity(it)
            }
        }

        viewModel.bankListLiveData.observe(this) {
            bankListBottomSheet.setBankList(it!!)
        }

        viewModel.recentRemittanceBankListLiveData.observe(this) {
            recentRemittanceBankListAdapter.setItemList(it!!)
        }

        viewModel.failCheckBankOwner.observe(this){
            dismissCancelableLoadingDialog()
            // The loading dialog is closed on every value; the failure dialog opens only when the
            // flag is true.
            if(it){
                showBankOwnerCheckingFailDialog()
            }
        }

        // flowWithLifecycle collects only while the activity is at least STARTED, so the
        // visibility is not updated while the screen is in the background.
        viewModel.isShowExchangePassMoneyLayout.flowWithLifecycle(lifecycle)
            .onEach {
                binding.layoutExchangePassMoney.visibility = if(it) View.VISIBLE else View.GONE
            }.launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // The chosen bank is stored in the view model and the sheet passed to the callback is
        // closed.
        bankListBottomSheet.setItemClick { bankInfo, bottomSheet ->
            viewModel.setBankType(bankInfo)
            bottomSheet.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // 화면이 보인 뒤 0.1초 후에 클립보드를 불러온다
        lifecycleScope.launch {
            delay(100)
            viewModel.crawlBankAccountPatternString(
                Utils.getClipboardString(this@PassBankSelectAccountActivity)!!
            )
        }
    }

    private fun setRecentRemittanceRcv(){
        recentRemittanceBankListAdapter.setItemListener(object :
            RecentRemittanceBankListAdapter.ItemListener {
            // A recent item uses the same loading and result path as checkBankAccount, so the
            // answer arrives through bankOwnerResponseLiveData or failCheckBankOwner.
            override fun onClickItem(item: RecentRemittanceBankItem) {
                showCancelableLoadingDialog()
                viewModel.setRecentRemittanceBank(item)
            }
        })

        binding.rcvRecentAccount.apply {
            adapter = recentRemittanceBankListAdapter
            addItemDecoration(
                BaseLinearRcvItemDeco(16, 16, 0, 0, 12)
            )
        }
    }

    private fun drawPassMoneyTextUnderLine(){
        // Wraps the current text and underlines it from index 0 to its full length;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from extending the
        // underline.
        binding.txtPassmoneyAccent.text = SpannableString(binding.txtPassmoneyAccent.text).apply {
            setSpan(
                UnderlineSpan(),
                0,
                binding.txtPassmoneyAccent.text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 유저가 입력한 정보가 정상일 경우 실행하는 함수 - 송금할 금액을 입력하는 페이지로 넘어간다
     */
    private fun openRemittanceActivity(bankOwnerResponse: BankOwner){
        // Both values are read from the view model when the screen opens; an unset account value
        // becomes an empty string.
        val bankType = viewModel.selectedBankType
        val accountNumber = viewModel.accountNumberTextLiveData.value?:""

        val intent = Intent(this, RemittanceMoneyInputActivity::class.java)
            .putExtra("bank_owner", bankOwnerResponse)
            .putExtra("bank_type", bankType)
            .putExtra("account",accountNumber)


        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * 유저가 입력한 정보가 실패할 경우 사용자 정보 확인을 실패했다는 메시지 다이얼로그를 열어준다
     */
    private fun showBankOwnerCheckingFailDialog(){
        // The message depends on the view model's inspection-time check.
        if(viewModel.isBankInspectionTime()){
            showErrorDialog("오류 발생", getString(R.string.body_bank_check_time_dialog))
        }else{
            showErrorDialog("입력한 정보가 잘못되었어요", "다시 한 번 입력해 주세요", "확인")
        }
    }

    fun openChangePassMoneyActivity(){
        // Opens the same amount-entry screen as openRemittanceActivity, but without bank owner,
        // bank type or account extras.
        val intent = Intent(this,RemittanceMoneyInputActivity::class.java)
        startActivity(intent)

        openActivitySlideAnimation()
    }

    fun openSelectBankBottomSheet() {
        // The isAdded guard keeps the same fragment instance from being shown twice, which would
        // throw an IllegalStateException.
        if(!bankListBottomSheet.isAdded){
            bankListBottomSheet.show(supportFragmentManager, "")
        }
    }

    fun checkBankAccount(){
        showCancelableLoadingDialog()
        viewModel.checkBankAccount()
    }

    fun deleteClipboardAccount() {
        // The clipboard is cleared before the view model update, as it also is in
        // pasteClipboardAccount; only the view model call differs between the two.
        Utils.removeClipboard(this)
        viewModel.clearBankAccountString()
    }

    fun pasteClipboardAccount() {
        Utils.removeClipboard(this)
        viewModel.setClipboardAccountUIData()
    }
}
