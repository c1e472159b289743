/*
 * Shows a full-screen popup for the personal coffee gift event, with a close app bar, onboarding
 * content, a primary send-coffee button and an optional "never show again" button. The container
 * collects the button's visibility from the view model as lifecycle-aware state and passes it down
 * with one click callback per action. Each callback forwards to a single view model method. The
 * screen holds no state of its own, so it can be previewed with its default arguments.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralrarix.coffeegiftevent.ui.onboarding.screen.OnBoardingContents
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupViewModel
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton

/**
 * The default `viewModel()` gets the view model scoped to the nearest ViewModelStoreOwner, so the
 * popup shares one instance across recompositions.
 */
@Composable
fun PersonalDefaultPopupContainer(
    model: CoffeeGiftPersonalPopupViewModel = viewModel(),
) {
    // 다시보지 않기 버튼 visible 여부
    val isVisibleNeverShowButton: Boolean by model.isVisibleNeverShowButton.collectAsStateWithLifecycle()

    // Each UI event maps to exactly one view model call: close icon to closeActivity, the primary
    // button to openCoffeeGiftHomeAndStartMission, and the ghost button to
    // dismissGiftHomeCoffeeGiftEventPopupNever.
    PersonalDefaultPopupScreen(
        isVisibleNeverShowButton = isVisibleNeverShowButton,
        onClickNavigationIcon = { model.closeActivity() },
        onClickSendCoffeeButton = { model.openCoffeeGiftHomeAndStartMission() },
        onClickNeverShowButton = { model.dismissGiftHomeCoffeeGiftEventPopupNever() }
    )
}

/**
 * The defaults show the never-show button and make every click a no-op, which is what the preview
 * relies on.
 */
@Composable
fun PersonalDefaultPopupScreen(
    isVisibleNeverShowButton: Boolean = true,
    onClickNavigationIcon: () -> Unit = { },
    onClickSendCoffeeButton: () -> Unit = { },
    onClickNeverShowButton: () -> Unit = { },
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Close,
                onNavigationIconClick = { onClickNavigationIcon() }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // `weight(1f)` gives the onboarding content all height left after the buttons are
            // measured at their natural size, which pushes the buttons to the bottom of the
            // screen.
            OnBoardingContents(
                modifier = Modifier.weight(1f),
            )
            FillTextButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                text = "친구에게 커피 보내고 쿠폰 받기",
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                onClick = { onClickSendCoffeeButton() }
            )
            // When the flag is false, the ghost button is not composed at all, so no space is
            // reserved below the primary button.
            if (isVisibleNeverShowButton) {
                GhostTextButton(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 8.dp),
                    text = "다시 보지 않기",
                    ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                    ghostTextBtnSize = GhostTextBtnSize.MEDIUM,
                    onClick = { onClickNeverShowButton() }
                )
            }
        }
    }
}

/**
 * Renders the screen with all defaults inside PassOrderTheme, so the never-show button is visible
 * and clicks do nothing.
 */
@Composable
@Preview
private fun PersonalDefaultPopupScreenPreview() {
    PassOrderTheme {
        PersonalDefaultPopupScreen()
    }
}
