/*
 * Shows a charge-cancel screen backed by ChargeCancelViewModel and filled from a PassMoneyHistory
 * parcelable passed in under "history_info". onCreate binds the view model to the layout, sets the
 * toolbar's back action and only then reads the extra into the view model. The inquiry button
 * opens ChargeCancelInquiryActivity, passing values it reads from the view model at click time.
 * Entering and leaving use paired slide animations.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityChargeCancelBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChargeCancelActivity : Hilt_ChargeCancelActivity<ActivityChargeCancelBinding>(R.layout.activity_charge_cancel) {

    private val chargeCancelViewModel: ChargeCancelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views
        // when their values change.
        binding.lifecycleOwner = this
        binding.viewModel = chargeCancelViewModel
        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_back_line_black_24) { onBackPressed() }
        getIntentData()
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnInquiry.setOnSingleClickListener { openChargeCancelInquiry() }
    }

    private fun getIntentData(){
        // From API 33 the class-typed overload is used, and older versions fall back to the
        // reified overload, which API 33 deprecates.
        val historyInfo = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getParcelableExtra("history_info", PassMoneyHistory::class.java)
        }else{
            intent.getParcelableExtra<PassMoneyHistory>("history_info")
        }

        // When the extra is absent, the view model is left without history info.
        historyInfo?.let {
            chargeCancelViewModel.setChargeHistoryInfo(it)
        }
    }

    private fun openChargeCancelInquiry(){
        Intent(this, ChargeCancelInquiryActivity::class.java).apply {
            // All three extras are read when the button is clicked, so they carry whatever the
            // view model holds at that moment.
            putExtra("charge_history", chargeCancelViewModel.chargeCancelInfo.value)
            putExtra("charge_history_uuid", chargeCancelViewModel.chargeCancelHistory)
            putExtra("charge_cancel_price", chargeCancelViewModel.refundPrice)
            startActivity(this)
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }
    /**
     * The exit animation is set after the screen finishes, so it slides out to the right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

}
