/*
 * Hosts the Compose landing screen for the price-discount event and hands the user's choices to
 * its view model. onCreate logs a GA view event labelled by the current marketing-agreement state.
 * It then renders the screen from the view model's nickname and agreement flows. The close button,
 * the back press and an OK result from the launched screen all set RESULT_OK and finish. "Get more
 * benefit" runs consentMarketingAgreement in lifecycleScope, so the request is dropped if the
 * activity is destroyed. On success it shows a dated toast and logs a GA event; on failure it
 * shows a toast chosen by the error type.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount

import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope

import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.showToastLong
import com.ralrarix.domain.util.formatDateString

import dagger.hilt.android.AndroidEntryPoint

import java.util.GregorianCalendar

import kotlinx.coroutines.launch

import retrofit2.HttpException

@AndroidEntryPoint
class Store100PriceDiscountEventLandingActivity :
    Hilt_Store100PriceDiscountEventLandingActivity<ComposeContainerBinding>(com.ralrarix.core_ui.R.layout.compose_container) {

    private val store100PriceDiscountEventLandingViewModel: Store100PriceDiscountEventLandingViewModel by viewModels()

    /**
     * This is registered as a property so that it exists before the activity starts, as the
     * Activity Result API requires. An OK result from the launched screen becomes this screen's
     * own OK result and closes it; any other result keeps it open.
     */
    val resultAllEventStoresActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK) // 현재 화면 종료
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is read once, so the event label shows the agreement state at creation, not
        // later changes.
        val withPriceDiscountMenuCheck =
            if (store100PriceDiscountEventLandingViewModel.isMarketingAgree.value) {
                "with_marketing_agreement"
            } else {
                "without_marketing_agreement"
            }

        sendGAEvent(
            "view_price_discount_menu_whole_popup",
            withPriceDiscountMenuCheck
        )

        binding.container.setContent {
            // collectAsState recomposes the screen whenever either flow emits a new value.
            val nickname by store100PriceDiscountEventLandingViewModel.nickname.collectAsState()
            val marketingAgree by
            store100PriceDiscountEventLandingViewModel.isMarketingAgree.collectAsState()

            Store100PriceDiscountEventLandingScreen(
                onCloseClick = {
                    setResult(RESULT_OK) // 현재 화면 종료
                    finish()
                },
                onGetMoreBenefitClick = {
                    lifecycleScope.launch {
                        consentMarketingAgreement()
                    }
                },
                nickname = nickname,
                hasMoreBenefit = marketingAgree
            )
        }

        // Back is handled like the close button, so the caller gets RESULT_OK either way.
        this.onBackPressedDispatcher.addCallback {
            setResult(RESULT_OK) // 현재 화면 종료
            finish()
        }
    }

    private suspend fun consentMarketingAgreement() {
        val resultConsentMarketingAgreementCall =
            store100PriceDiscountEventLandingViewModel.consentMarketingAgreement()

        // consentMarketingAgreement returns a Kotlin Result, so only one of onSuccess and
        // onFailure runs.
        resultConsentMarketingAgreementCall.onSuccess {
            val yymmdd = GregorianCalendar().time.formatDateString("yyyy-MM-dd")

            showToastLong("[예시앱] $yymmdd 마케팅정보 수신 동의 처리되었습니다.")

            Bundle().apply {
                putString("referral", "price_discount_menu_whole_popup")
                sendGAEvent("agree_marketing_agreement", this)
            }
        }
        resultConsentMarketingAgreementCall.onFailure { throwable ->
            when (throwable) {
                is HttpException -> {
                    showToastLong("마케팅 수신동의 요청에 실패했어요. err:${throwable.code()}")
                }

                else -> {
                    showToastLong("서버 문제로 인해 마케팅 수신동의 요청에 실패했어요. 잠시 후 다시 시도해주세요.")
                }
            }
        }
    }
}
