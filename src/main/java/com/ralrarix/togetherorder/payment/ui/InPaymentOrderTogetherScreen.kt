/*
 * Draws a static notice screen: a title, a heading, an image, a highlighted box and a warning row
 * with an icon, stacked in one centred column. A second overload of the same name records a view
 * event once on entry and a touch event on its bottom button. That overload passes both the close
 * action and the confirm action to callbacks from the caller. Overload resolution picks the static
 * version for calls with no arguments and the callback version when both lambdas are supplied.
 */
package com.ralrarix.togetherorder.payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.Grey300
import com.ralrarix.designsystem.compose.theme.Grey700
import com.ralrarix.designsystem.compose.theme.Grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.Orange200
import com.ralrarix.designsystem.compose.theme.Orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R

@Composable
fun InPaymentOrderTogetherScreen() {
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding)
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.padding(top = 42.dp),
                text = "\uac19\uc774\uc8fc\ubb38",
                color = Orange500,
                style = h3ExtraBold.toTextStyle()
            )

            // The design-system style is copied with only its size changed to 24.dp, then
            // converted by toTextStyle.
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = "\uc774\ubbf8 \uacb0\uc81c\uac00 \uc9c4\ud589 \uc911\uc774\uc5d0\uc694",
                color = Grey800,
                style = h2ExtraBold.copy(fontSize = 24.dp).toTextStyle()
            )

            Image(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .size(180.dp),
                painter = painterResource(R.drawable.img_in_payment_order_together),
                contentDescription = "\uc774\ubbf8 \uacb0\uc81c\uac00 \uc9c4\ud589 \uc911\uc774\uc5d0\uc694",
            )

            // Modifier order shapes the box: the 40.dp top padding stays outside the Orange200
            // fill, fillMaxWidth stretches it, and the trailing 16.dp padding insets the text
            // inside the rounded background.
            Text(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .background(color = Orange200, shape = RoundedCornerShape(8.dp))
                    .padding(16.dp),
                text = "\uc774\ubbf8 \uacb0\uc81c\uac00 \uc9c4\ud589 \uc911\uc774\uc5b4\uc11c\n\uac19\uc774\uc8fc\ubb38 \ucc38\uc5ec\uac00 \uc5b4\ub824\uc6cc\uc694",
                color = Grey800,
                style = body1ExtraBold.toTextStyle(),
                textAlign = TextAlign.Center,
            )

            // This row has no fillMaxWidth, so its grey background wraps only the icon plus text
            // width.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(color = Grey300, shape = RoundedCornerShape(8.dp))
                    .padding(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Top alignment keeps the 16.dp icon level with the first line when the text
                // beside it wraps.
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_warning_filled_small),
                    contentDescription = "\ucc38\uc5ec\ub97c \uc6d0\ud55c\ub2e4\uba74 \ud638\uc2a4\ud2b8\uc5d0\uac8c \uac19\uc774\uc8fc\ubb38 \ud398\uc774\uc9c0\ub85c \ub3cc\uc544\uc624\uae30\ub97c \uc694\uccad\ud574 \ubcf4\uc138\uc694",
                    tint = Grey700,
                )

                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = "\ucc38\uc5ec\ub97c \uc6d0\ud55c\ub2e4\uba74 \ud638\uc2a4\ud2b8\uc5d0\uac8c \uac19\uc774\uc8fc\ubb38 \ud398\uc774\uc9c0\ub85c \ub3cc\uc544\uc624\uae30\ub97c \uc694\uccad\ud574 \ubcf4\uc138\uc694",
                    color = Grey800,
                    style = body2Regular.toTextStyle(),
                )
            }
        }
    }
}

@Composable
fun InPaymentOrderTogetherScreen(
    modifier: Modifier = Modifier,
    onClickConfirmBtn: () -> Unit,
    onClickBackPressed: () -> Unit,
) {
    // Keyed on Unit, the block runs once when the screen enters composition and not on
    // recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) {
        sendGAEvent("입장불가 안내 페이지 진입")
        // The currentPage value here matches the one in the touch event below, so both records
        // carry the same page.
        UserActionUtil.recordAction(
            UserActionRecordType.VIEW,
            "입장불가 안내 페이지 진입",
            currentPage = "결제진행 중 입장불가",
        )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Close,
                onNavigationIconClick = onClickBackPressed,
            )
        },
        bottomBar = {
            FillTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = "같이주문 알아보기",
                fillTextBtnSize = FillTextBtnSize.LARGE,
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                onClick = remember(onClickConfirmBtn) {
                    {
                        // Events are sent before onClickConfirmBtn, so they are recorded even if
                        // the callback navigates away from this screen.
                        sendGAEvent("같이주문 알아보기 터치")
                        UserActionUtil.recordAction(
                            UserActionRecordType.TOUCH,
                            "같이주문 알아보기 터치",
                            currentPage = "결제진행 중 입장불가",
                        )

                        // The enclosing remember is keyed on onClickConfirmBtn, so a new callback
                        // from the caller rebuilds this lambda instead of calling an old one.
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
 * Passing both callbacks selects the overload with the app bar and bottom button.
 */
@Preview
@Composable
private fun InPaymentOrderTogetherScreenPreview() {
    InPaymentOrderTogetherScreen(
        onClickConfirmBtn = {},
        onClickBackPressed = {},
    )
}
