/*
 * Lays out the body of the dialog card shown when the timer ends, stacking a heading, an image and
 * a confirm button in one centered column. The function extends ColumnScope, so callers place it
 * inside their own Column, and it holds no state; tapping the button only calls the caller's
 * onClickOk.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton

/**
 * 타이머 종료 다이얼로그의 카드 내용
 * @param onClickOk 확인 버튼 클릭 시 동작
 */
@Composable
internal fun ColumnScope.TimerDoneDialogContent(onClickOk: () -> Unit) {
    // The inner Column spans the parent's full width minus 16dp on each side. It centers each
    // child horizontally and packs them from the top, so the full-width button below matches that
    // inset width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text is center-aligned so that every line of the multi-line heading is centered. The
        // 28dp top padding separates it from the card's top edge.
        Text(
            text = "\uc2dc\uac04\uc774 \ubaa8\uc790\ub790\ub098\uc694?\n1\ubd84 \ub354 \uc5f0\uc7a5\ud574 \ub4dc\ub9b4\uac8c\uc694",
            modifier = Modifier.padding(top = 28.dp),
            color = grey800,
            textAlign = TextAlign.Center,
            style = h2ExtraBold.toTextStyle()
        )
        // Padding comes after size, so the 12dp sits inside the 198dp box rather than adding space
        // above it. The image is drawn in 198dp by 186dp (198 minus 12).
        Image(
            painter = painterResource(R.drawable.img_coffee_gift_timer_extension),
            contentDescription = "\uc2dc\uac04 \uc5f0\uc7a5 \uc774\ubbf8\uc9c0",
            modifier = Modifier
                .size(198.dp)
                .padding(top = 12.dp)
        )
        // The click lambda only forwards to onClickOk. The 28dp top padding separates the button
        // from the image, and the 16dp bottom padding keeps it off the card's bottom edge.
        FillTextButton(
            text = "\ud655\uc778\ud588\uc5b4\uc694",
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.LARGE,
            onClick = { onClickOk() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 28.dp,
                    bottom = 16.dp
                )
        )
    }
}
