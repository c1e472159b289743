package com.ralrarix.togetherorder.payment.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil

@Composable
fun InPaymentOrderTogetherScreen(
    modifier: Modifier = Modifier,
    onClickConfirmBtn: () -> Unit,
    onClickBackPressed: () -> Unit,
) {
    // Keyed on Unit, so the view event is logged once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        sendGAEvent("입장불가 안내 페이지 진입")
        UserActionUtil.recordAction(
            UserActionRecordType.VIEW,
            "입장불가 안내 페이지 진입",
            screenName = "결제진행 중 입장불가",
        )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(
                mode = AppBarMode.Close,
                onClickBackPressed = onClickBackPressed,
            )
        },
        bottomBar = {
            FillTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = "같이주문 알아보기",
                size = FillTextBtnSize.LARGE,
                colorStyle = FillBtnColorStyle.Primary,
                onClickBtn = remember(onClickConfirmBtn) {
                    {
                        // Both touch events are recorded before the callback runs, so they are
                        // logged even if the callback navigates away.
                        sendGAEvent("같이주문 알아보기 터치")
                        UserActionUtil.recordAction(
                            UserActionRecordType.TOUCH,
                            "같이주문 알아보기 터치",
                            screenName = "결제진행 중 입장불가",
                        )

                        onClickConfirmBtn()
                    }
                },
            )
        },
        containerColor = white,
    ) {
    }
}

/**
 * Preview uses no-op callbacks; the view event still fires when the preview composes.
 */
@Preview
@Composable
private fun InPaymentOrderTogetherScreenPreview() {
    InPaymentOrderTogetherScreen(
        onClickConfirmBtn = {},
        onClickBackPressed = {},
    )
}
