/*
 * Shows the mileage auto-sale onboarding screen: an onboarding image, a pass bank agreement
 * checkbox with a link to its terms, and a start button. User actions go to
 * MileageAutoSaleOnBoardingViewModel. The view model's flows then set the controls' visibility,
 * checked state and enabled state. Its one-shot events either show a failure toast or close the
 * screen with RESULT_OK.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.bindingadapter.setImageFullPathWithBaseUrl
import com.ralrarix.core_ui.navigator.enumset.EnumTermNavigatorType
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.databinding.ActivityMileageAutoSaleOnboadingBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MileageAutoSaleOnBoardingActivity :
    Hilt_MileageAutoSaleOnBoardingActivity<ActivityMileageAutoSaleOnboadingBinding>(R.layout.activity_mileage_auto_sale_onboading) {
    /**
     * Scoped to this activity through Hilt, so the agreement state outlives configuration changes.
     */
    private val viewModel: MileageAutoSaleOnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cancel button goes through the back dispatcher, so it takes the same path as a
        // system back press.
        binding.toolbar.initAsBaseToolbar(ToolbarMode.Cancel) {
            onBackPressedDispatcher.onBackPressed()
        }
        initView()
    }

    private fun initView() {
        // The image path is the S3 base URL plus a fixed relative path, loaded with default Glide
        // options.
        binding.onboardingContents.setImageFullPathWithBaseUrl(
            "${S3ImageBaseUrl.default}collecting-market/animations/auto_sell_onboarding.png",
            RequestOptions()
        )
        binding.btnShowPassBankAgreement.setOnSingleClickListener {
            // This is null if the agreement info has not arrived yet, and the terms screen then
            // gets a null "agreement" extra.
            val agreements = viewModel.passBankAgreementInfo.value?.agreements
            val intent = activityNavigator.navigateToTermActivity(EnumTermNavigatorType.SINGLE)
            intent.putExtra("agreement", agreements as Serializable?)
            startActivity(intent)
        }
        binding.chkPassBankAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.checkIsAgreementPassBank(isChecked)
        }
        // The start button only triggers the update; the screen closes when SuccessUpdateAgreement
        // arrives.
        binding.btnStartMileageAutoSale.setOnSingleClickListener {
            viewModel.updatePassBankAgreements()
        }
    }

    /**
     * Each collector runs only while the lifecycle is at least STARTED, so no view is touched
     * while the activity is in the background.
     */
    override fun setObserve() {
        super.setObserve()
        viewModel.passBankAgreementInfo
            .flowWithLifecycle(lifecycle)
            .onEach {
                // The agreement controls are shown only while the pass bank agreement is still pending
                binding.chkPassBankAgreement.isVisible = it?.isAgreement == false
                binding.btnShowPassBankAgreement.isVisible = it?.isAgreement == false
            }
            .launchIn(lifecycleScope)
        viewModel.isAgreementPassBank
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Keeps the checkbox in sync with the view model's state, such as restored state
                // after recreation.
                binding.chkPassBankAgreement.isChecked = it
            }.launchIn(lifecycleScope)
        viewModel.isAbleStartMileageAutoSale
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.btnStartMileageAutoSale.isEnabled = it
            }.launchIn(lifecycleScope)
        viewModel.autoSaleOnBoardingUiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { uiEvent ->
                when (uiEvent) {
                    is AutoSaleOnBoardingUiEvent.FailUpdateAgreement -> showBlackToast(uiEvent.message)
                    AutoSaleOnBoardingUiEvent.SuccessUpdateAgreement -> {
                        // RESULT_OK tells the caller that the agreement update succeeded before
                        // the screen closes.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
