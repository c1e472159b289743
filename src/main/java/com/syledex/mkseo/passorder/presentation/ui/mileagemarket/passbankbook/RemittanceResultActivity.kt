/*
 * Shows the screen that confirms a completed transfer. The amount and bank details from the
 * launching intent go into the view model, and the bound layout displays them. The close icon and
 * back presses both lead back to the bankbook home screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityRemittanceResultBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemittanceResultActivity : Hilt_RemittanceResultActivity<ActivityRemittanceResultBinding>(
	R.layout.activity_remittance_result
) {
	val viewModel : RemittanceResultViewModel by viewModels()
	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		binding.run {
			lifecycleOwner = this@RemittanceResultActivity
			activity = this@RemittanceResultActivity
			viewModel = this@RemittanceResultActivity.viewModel
			initBaseToolbar(layoutToolbar, R.drawable.ic_close_outlined_medium_black) { openPassBankHomeActivity() }
		}
		// Back presses use the same exit as the toolbar close icon, so this screen never pops back
		// to the screens that led to it.
		onBackPressedDispatcher.addCallback { openPassBankHomeActivity() }

		viewModel.sendEventGAParamFromBase("view_pbank_transfer_to_cash_complete")
	}

	override fun getIntentDataFromBase() {
		super.getIntentDataFromBase()

		// A missing price extra becomes 0, so the amount text still renders, showing zero.
		val price = intent.getIntExtra("price", 0)
		viewModel.setPrice(price)
		// The typed getParcelableExtra overload only exists from API 33 on
		val bankType = runCatching {
			if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("bank_type", BankType::class.java)
			else intent.getParcelableExtra<BankType>("bank_type")
		}.getOrNull() ?: return
		val bankOwner = runCatching {
			if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("bank_owner", BankOwner::class.java)
			else intent.getParcelableExtra<BankOwner>("bank_owner")
		}.getOrNull() ?: return
		// A missing account number becomes an empty string, so only the bank name is shown.
		val bankAccount = intent.getStringExtra("bank_account") ?: ""
		viewModel.setRemittanceResultInfo(bankType, bankOwner, bankAccount)
	}

	fun openPassBankHomeActivity() {
		GlobalReferralValue.VIEW_PBANK = ""
		Intent(this, PassBankbookActivity::class.java).apply {
			// CLEAR_TOP closes the activities stacked above an existing bankbook screen instead of
			// starting a second copy.
			flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			startActivity(this)
			openActivitySlideAnimation()
			finish()
		}
	}
}
