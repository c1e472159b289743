/*
 * Bottom sheet that lists bank accounts and reports the one the user picks. The host passes the
 * list through setBankAccountList and the callbacks through setClickBankAccountListener. Tapping
 * an account notifies the host and then dismisses the sheet, and the add button only notifies. The
 * title and the add button's state come from the list size. They are refreshed when the list is
 * set and again on resume, so the list can be set before or after the view exists.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.domain.serialized.passmoney.BankAccount
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetBankAccountListBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.prepayment.BankAccountRcvAdapter

class BankAccountListBottomSheet: BottomSheetDialogFragment() {

    /**
     * Host callbacks for picking an existing account or asking to register a new one.
     */
    interface ClickBankAccountListener{
        fun onClickBankAccount(data: BankAccount)
        fun addBankAccount()
    }

    /**
     * Lazy, so setBankAccountList can fill the adapter before onCreateView runs, and the same
     * adapter is reused for the fragment's lifetime.
     */
    private val accountAdapter by lazy { BankAccountRcvAdapter() }

    private lateinit var binding: BottomSheetBankAccountListBinding

    /**
     * Stays null until the host sets it, and callbacks are skipped until then.
     */
    private var listener: ClickBankAccountListener? = null

    fun setBankAccountList(list: List<BankAccount>){

        accountAdapter.bankAccountDiffUtil.set(list)
        checkDisplay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = BottomSheetBankAccountListBinding.inflate(inflater, container, false)

        // Must run after inflation because it reads binding.rcvBankAccount.
        initRcv()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }

        binding.btnAddBankAccount.setOnSingleClickListener {
            listener?.addBankAccount()
        }
    }

    override fun onResume() {
        super.onResume()
        checkDisplay()
    }

    private fun initRcv(){
        accountAdapter.setClickListener(object: BankAccountRcvAdapter.ClickListener{
            override fun onClickItemListener(data: BankAccount) {
                // The host is notified before dismiss, so it still gets the chosen account.
                listener?.onClickBankAccount(data)
                dismiss()
            }

            override fun onClickDeleteItem(data: BankAccount, index: Int) {
            }

        })
        binding.rcvBankAccount.apply {
            adapter = accountAdapter
            addItemDecoration(BaseLinearRcvItemDeco(8, 8, 0, 0, 0, 1))
        }

    }

    // At most three accounts can be registered; the add button is hidden once the limit is reached
    private fun checkDisplay() {
        // Skips the update while the layout isn't inflated yet, so setting the list early does not
        // crash.
        if(::binding.isInitialized){
            binding.txtTitle.text = if(accountAdapter.bankAccountDiffUtil.size() == 0) "등록된 계좌가 없어요" else "계좌를 선택해 주세요"
            // INVISIBLE keeps the button's space in the layout. For example, a size of 3 hides and
            // disables the button, and a size of 2 shows and enables it.
            binding.btnAddBankAccount.visibility = if(accountAdapter.bankAccountDiffUtil.size() >= 3) View.INVISIBLE else View.VISIBLE
            binding.btnAddBankAccount.isEnabled = accountAdapter.bankAccountDiffUtil.size() < 3
        }
    }

    /**
     * Replaces any earlier listener, so only one host receives callbacks.
     */
    fun setClickBankAccountListener(l: ClickBankAccountListener){
        this.listener = l
    }
}
