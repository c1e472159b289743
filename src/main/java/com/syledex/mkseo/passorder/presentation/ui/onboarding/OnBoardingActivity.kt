package com.syledex.mkseo.passorder.presentation.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : BaseComposeActivity<ComposeContainerBinding>(R.layout.compose_container) {

    val viewModel by viewModels<OnBoardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharedPrefModule.carveIsTutorialShowed()

        // Started before setContent so the requests are in flight before the first page composes.
        preloadImages()
        binding.container.setContent {
            OnBoardingScreen(viewModel) {
                moveToLogin()
            }
        }
    }

    private fun moveToLogin() {
        val intent = Intent(this, RefactoringLoginActivity::class.java)
        // Passes the incoming "external_link" extra through unchanged, including when it is
        // absent.
        intent.putExtra("external_link", getIntent().getStringExtra("external_link"))
        startActivity(intent)
        // Finishing keeps back navigation from the login screen from returning to onboarding.
        finish()
    }

    private fun preloadImages() {
        viewModel.onboardingPreLoadingImgIndices.forEach {
            // Uses the application context so these loads are not bound to this activity's
            // lifecycle.
            Glide.with(applicationContext)
                .load(viewModel.pageDataList[it].contentImgUrl)
                .submit()
        }
    }
}
