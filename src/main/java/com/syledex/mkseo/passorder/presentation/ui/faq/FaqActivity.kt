/*
 * Hosts the FAQ screen in a Compose container. onCreate collects the tag and contents state flows
 * from FaqViewModel and passes their values to FaqScreen, inside a Scaffold with a back app bar
 * and a snackbar host. Taps come back as view model calls, or as navigation to FaqAskActivity. Two
 * LaunchedEffects watch the states and show the same long snackbar on any Error. After the content
 * is set, a view analytics event is sent when the launching intent carries a referral extra, and
 * both opening the ask screen and finishing use custom slide transitions.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.faq.ask.FaqAskActivity
import com.syledex.mkseo.passorder.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity<ComposeContainerBinding>(R.layout.compose_container) {

    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes,
     * while onCreate runs again and collects its flows anew.
     */
    private val faqViewModel: FaqViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding comes from the base class built with the compose_container layout, and its
        // container view hosts the Compose tree.
        binding.container.setContent {
            // remember keeps one host across recompositions; the Scaffold and both effects below
            // share it, so snackbars from either state queue on the same host.
            val snackbarHostState = remember { SnackbarHostState() }
            // collectAsStateWithLifecycle collects only while the activity is at least STARTED, so
            // changes made while it is stopped are picked up when it returns.
            val faqTagUIState = faqViewModel.faqTagUIState.collectAsStateWithLifecycle()
            val faqContentsUIState = faqViewModel.faqContentsUIState.collectAsStateWithLifecycle()

            PassOrderTheme {
                Scaffold(
                    topBar = {
                        PassorderAppBar(
                            appBarMode = AppBarMode.Back,
                            title = "자주 묻는 질문",
                            onNavigationIconClick = {
                                finish()
                            }
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 24.dp),
                            hostState = snackbarHostState,
                            snackbar = { snackbarData ->
                                PassOrderSnackbar(
                                    message = snackbarData.visuals.message
                                )
                            }
                        )
                    }
                ) { paddingValues ->
                    FaqScreen(
                        modifier = Modifier.padding(paddingValues),
                        tagState = faqTagUIState.value,
                        contentsState = faqContentsUIState.value,
                        onClickAsk = { openFaqAskActivity() },
                        onChangedFaqTag = { faqViewModel.selectFaqCategory(it) },
                        onChangedFaqContentsToggle = { index, isToggled ->
                            faqViewModel.changeFaqContentToggleState(index, isToggled)
                        }
                    )
                }
            }

            // This is keyed on the state value. A new, unequal Error restarts the effect and
            // shows the snackbar again, while an equal value does not. A key change cancels a
            // snackbar still waiting in showSnackbar.
            LaunchedEffect(faqTagUIState.value) {
                faqTagUIState.value.apply {
                    when (this) {
                        is FaqTagUIState.Loading -> {
                        }

                        is FaqTagUIState.Success -> {
                            // do nothing
                        }

                        is FaqTagUIState.Error -> {
                            // showSnackbar suspends until the snackbar is dismissed or times out,
                            // and the same fixed text is shown whatever the error was.
                            snackbarHostState.showSnackbar(
                                "PassOrderError",
                                duration = SnackbarDuration.Long
                            )
                        }
                    }
                }
            }

            // Same handling as the tag effect, but keyed on the contents state, so an error in
            // either flow shows its own snackbar.
            LaunchedEffect(faqContentsUIState.value) {
                faqContentsUIState.value.apply {
                    when (this) {
                        is FaqContentsUIState.Loading -> {
                        }

                        is FaqContentsUIState.Success -> {
                            // do nothing
                        }

                        is FaqContentsUIState.Error -> {
                            snackbarHostState.showSnackbar(
                                "PassOrderError",
                                duration = SnackbarDuration.Long
                            )
                        }
                    }
                }
            }
        }

        // This runs on every onCreate, including recreation after a configuration change, because
        // the intent extra is still there.
        sendViewGAEvent()
    }

    private fun sendViewGAEvent() {
        val referrerType = intent.getStringExtra("referral")
        // No event is sent unless the referral extra is present and not blank.
        if (referrerType.isNullOrBlank()) return

        val bundle = Bundle().apply {
            putString("referral", referrerType)
        }
        faqViewModel.sendEventGABundleFromBase("view_faq", bundle)
    }

    fun openFaqAskActivity() {
        Intent(this, FaqAskActivity::class.java).run {
            startActivity(this)
            // Called right after startActivity, so the new screen slides in from the left while
            // this one stays in place.
            overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
        }
    }

    override fun finish() {
        super.finish()

        // Every call to finish, including the app bar's back icon, gets the slide-out-to-the-right
        // exit.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
