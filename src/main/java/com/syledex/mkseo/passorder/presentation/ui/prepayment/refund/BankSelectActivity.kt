/*
 * Shows the bank types loaded by BankSelectViewModel and returns the one the user taps to the
 * activity that opened this screen. The observer registered in setObserve passes each non-empty
 * bank list to the adapter's bankDiffUtil. A tap puts the chosen BankType under the "bank_type"
 * extra, sets result code 1 and finishes. Both that path and back navigation close with the same
 * slide-out-right animation.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.decorator.BaseMultiSpanItemDeco
import com.ralrarix.domain.serialized.passmoney.BankType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityBankSelectBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.presentation.adapter.prepayment.BankTypeRcvAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankSelectActivity : Hilt_BankSelectActivity<ActivityBankSelectBinding>(R.layout.activity_bank_select) {
    private val bankSelectViewModel: BankSelectViewModel by viewModels()
    private val bankSelectAdapter by lazy { BankTypeRcvAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_back_line_black_24){
            onBackPressed()
        }
        initRcv()
    }

    override fun setObserve() {
        super.setObserve()
        bankSelectViewModel.bankList.observe(this){
            // An empty list is ignored, so the adapter keeps any items it already shows.
            if (it.isNotEmpty()) {
                bankSelectAdapter.bankDiffUtil.set(it)
            }
        }
    }

    private fun initRcv(){
        binding.rcvBank.apply {
            adapter = bankSelectAdapter
            addItemDecoration(BaseMultiSpanItemDeco(getDp(10), getDp(16), getDp(16)))
        }

        bankSelectAdapter.setItemClickListener(object: BankTypeRcvAdapter.ClickListener {
            override fun setOnClickItem(data: BankType) {
                val intent = Intent()
                intent.putExtra("bank_type", data)
                // The result code is 1, not RESULT_OK (-1), so the caller must check for 1 before
                // it reads "bank_type".
                setResult(1, intent)
                finish()
                // Called after finish so the exit animation replaces the default one.
                overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
            }
        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
