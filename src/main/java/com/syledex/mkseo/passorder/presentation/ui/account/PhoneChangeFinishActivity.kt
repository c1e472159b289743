/*
 * Confirms a finished phone-number change and shows a bottom sheet of the accounts linked to the
 * same identity. The view model's posting call runs first. Then initView reads that view model's
 * referral and account list. Every exit goes through the overridden finish(), which reports
 * RESULT_OK to the caller.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ActivityPhoneChangeFinishBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneChangeFinishActivity :
    Hilt_PhoneChangeFinishActivity<ActivityPhoneChangeFinishBinding>(R.layout.activity_phone_change_finish) {

    private val accountConnectListViewModel: AccountConnectListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before initView, which then reads referral and accounts from the same view model.
        accountConnectListViewModel.postIntegrationAccount()
        initView()
    }

    private fun initView() {
        val referral = accountConnectListViewModel.referral
        // Passorder accounts are shown by login id, others by e-mail
        val paymentAccounts = accountConnectListViewModel.accounts?.ciDuplicateUserAccounts?.map {
            it.signInType to if (it.signInType == Config.SigninType.passorder.ordinal) it.loginId else it.email
        }

        // The tag check stops a second sheet from being stacked on top of the one FragmentManager
        // restores after the activity is recreated.
        if (supportFragmentManager.findFragmentByTag("connect_list") == null) {
            AccountConnectListBottomSheet(referral, paymentAccounts).show(supportFragmentManager, "connect_list")
        }

        binding.toolbar.initAsBaseToolbar(ToolbarMode.Cancel)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnConfirm.setOnSingleClickListener {
            finish()
        }
    }

    /**
     * The result is set here rather than in the click handler, so the confirm button and any other
     * path through finish() both return RESULT_OK.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }
}
