/*
 * Shows a gift-card consent pop-up that asks the user to agree to personal-information collection,
 * pages through a GiftAgreePopUpAdapter with a dot indicator, and reports the outcome to the
 * calling screen. It overrides hooks of its base class: getIntentDataFromBase logs the view event,
 * setObserve binds GiftCardViewModel state to the views, and setClickEvent routes taps into the
 * view model. The agree flag lives in the view model and drives both the checkbox and the confirm
 * button. Confirming requests agreement, and when userData emits, the activity sets a result code
 * from the READ_CONTACTS permission and finishes.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.databinding.ActivityGiftAgreePopUpBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.GiftAgreePopUpAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GiftAgreePopUpActivity :
    Hilt_GiftAgreePopUpActivity<ActivityGiftAgreePopUpBinding>(R.layout.activity_gift_agree_pop_up) {
    private val viewModel: GiftCardViewModel by viewModels()
    private lateinit var adapter: GiftAgreePopUpAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // The view event is logged only when a "referral" extra is present, and it carries the
        // current READ_CONTACTS state as "granted" or "denied".
        intent.getStringExtra("referral")?.let {
            viewModel.sendEventGAParamFromBase(
                "view_want_gift_agreement",
                it,
                if (checkPermission(this, "android.permission.READ_CONTACTS")) "granted" else "denied"
            )
        }
    }

    override fun setObserve() {
        super.setObserve()

        viewModel.agreeInfoData.observe(this) {
            // Only a false value shows a toast; true is ignored here.
            if (!it) {
                this.showToast("\uac1c\uc778 \uc815\ubcf4 \uc218\uc9d1 \uc774\uc6a9 \ub3d9\uc758\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.")
            }
        }

        // Result code depends on whether contacts access has been granted
        viewModel.userData.observe(this) {
            if (checkPermission(this, "android.permission.READ_CONTACTS")) {
                // Any emission of userData, whatever its value, finishes the pop-up right after
                // the result is set.
                setResult(1)
            } else {
                setResult(3)
            }
            finish()
        }

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so view updates
        // pause in the background and resume with the latest value.
        viewModel.isPersonalInfoAgreeChecked
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.checkBoxAgree.isSelected = it
                binding.btnAgreeComplete.isActivated = it
            }
            .launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnAgreeComplete.setOnSingleClickListener {
            // The flag is forced to true before agreeing, so confirming works even when the
            // checkbox was left unchecked.
            viewModel.updateIsPersonalInfoAgreeChecked(true)
            viewModel.sendEventGAParamFromBase("touch_gift_carousel_agreement_ok_btn")
            viewModel.agreePersonalInfo(checkPermission(this, "android.permission.READ_CONTACTS"))
        }

        binding.ivClose.setOnSingleClickListener {
            finish()
        }

        binding.btnShowDetail.setOnSingleClickListener {
            // The terms screen opens only when agreementV4 is set; otherwise a toast is shown
            // instead.
            if (viewModel.agreementV4 != null) {
                Intent(this, TermActivity::class.java).also {
                    it.putExtra("agreement", viewModel.agreementV4)
                    it.putExtra("type", TermActivity.Type.SINGLE)
                    startActivity(it)
                }
            } else {
                this.showToast(
                    "\uc774\uc6a9\uc57d\uad00\uc744 \uc11c\ubc84\uc5d0\uc11c \ubd88\ub7ec\uc624\ub294\ub370 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4."
                )
            }
        }

        binding.checkBoxAgree.setOnClickListener {
            // Toggles by reading the flag's current value, so each tap flips it once.
            viewModel.updateIsPersonalInfoAgreeChecked(!viewModel.isPersonalInfoAgreeChecked.value)
        }
    }

    private fun initView() {
        viewModel.personalInfoTerms()
        // Every call resets the flag to false, including when the activity is recreated.
        viewModel.updateIsPersonalInfoAgreeChecked(false)
        adapter = GiftAgreePopUpAdapter()

        binding.vpPopUp.adapter = adapter
        binding.dotIndicator.setViewPager(binding.vpPopUp)
    }
}
