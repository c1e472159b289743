/*
 * Lets the user pick a bank from a RecyclerView list. Callers fill the list with setBankList and
 * register a callback with setItemClick. setBottomSheetView connects the adapter's item click to
 * that callback and adds spacing decoration. A tap passes the chosen BankType and this sheet to
 * the callback, so the caller decides whether to dismiss.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.bank

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.decorator.BaseMultiSpanItemDeco
import com.ralrarix.domain.serialized.passmoney.BankType
import com.syledex.mkseo.passorder.databinding.BottomSheetSelectBankBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.presentation.adapter.prepayment.BankTypeRcvAdapter

class BankSelectBottomSheet :
    BaseBottomSheet<BottomSheetSelectBankBinding>({ layoutInflater, group ->
        BottomSheetSelectBankBinding.inflate(layoutInflater, group, false)
    }, true) {

	//bank select
	private var itemTouchAction : ((BankType, BottomSheetDialogFragment) -> Unit)? = null
	// Lazy, so setBankList can fill the adapter before the view is set up; the same instance is
	// later attached to rcvBank.
	private val bankSelectAdapter by lazy {
		BankTypeRcvAdapter()
	}

    override fun setBottomSheetView() {
	    super.setBottomSheetView()

        with(bankSelectAdapter){
            setItemClickListener(object : BankTypeRcvAdapter.ClickListener {
                override fun setOnClickItem(data: BankType) {
                    itemTouchAction?.invoke(data, this@BankSelectBottomSheet)
                }
            })
        }

	    with(binding){
		    rcvBank.adapter = this@BankSelectBottomSheet.bankSelectAdapter
		    rcvBank.addItemDecoration(BaseMultiSpanItemDeco(getDp(8), getDp(20), getDp(16)))
	    }
    }

	fun setBankList(bankList : List<BankType>) {
		// Hands the adapter's diff helper a new mutable copy, so later changes to the caller's
		// list do not reach the adapter.
		bankSelectAdapter.bankDiffUtil.set(bankList.toMutableList())
	}

	fun setItemClick(onClick : (BankType, BottomSheetDialogFragment) -> Unit) {
		itemTouchAction = onClick
	}

}
