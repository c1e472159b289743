/*
 * Defines three white, full-width bottom-sheet bodies for the coffee gift event: two that try to
 * keep the user from leaving, and one that asks for contact access. Each is a top-aligned Column
 * holding a title, a body text, an illustration and one or two buttons. Clicks are not handled
 * here; each button only calls the lambda the caller passed in, so dismissing the sheet and
 * navigating are left to the caller. Every callback defaults to a no-op, which lets the previews
 * at the end render each sheet with no arguments.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body1Regular
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton

/**
 * Sheet shown when the user tries to leave with coffee still pending; count is only put into the
 * title text, so the default of 0 renders as a zero-cup question.
 */
@Composable
fun BlockLeaveBottomSheet(
    onGetNowClick: () -> Unit = {},
    onLaterClick: () -> Unit = {},
    count: Int = 0,
) {
    // The 16dp horizontal padding sits after the background, so the white fills the whole width
    // and only the content is inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The count is interpolated as-is; a negative or very large value is shown unchanged
        // because nothing here checks its range.
        Text(
            text = "커피 ${count}잔을 포기하실 건가요?",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp),
            color = grey800,
            style = h2ExtraBold.toTextStyle(),
        )
        Text(
            text = "지금 나가게 되면 선택한 친구에게\n커피가 보내지지 않아요.\n내가 받을 수 있는 혜택도 사라져요.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = grey800,
            style = body1Regular.toTextStyle(),
        )
        // Padding comes after height here, so the 24dp top gap is taken out of the 209dp box and
        // the picture itself gets 185dp.
        Image(
            painter = painterResource(R.drawable.img_coffee_gift_leave_block),
            contentDescription = "커피 미션 포기 방지 이미지",
            modifier = Modifier
                .fillMaxWidth()
                .height(209.dp)
                .padding(top = 24.dp),
        )
        // Primary action comes first and is filled; the ghost button below is the less prominent
        // way out.
        FillTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            text = "지금 혜택 받을래요",
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.LARGE,
            onClick = { onGetNowClick() },
        )
        // The 12dp bottom padding on this last child is the sheet's only bottom margin, because
        // the Column adds none.
        GhostTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 12.dp),
            text = "나중에 받을게요",
            ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
            ghostTextBtnSize = GhostTextBtnSize.LARGE,
            onClick = { onLaterClick() },
        )
    }
}

/**
 * Sheet shown before asking for contact access; it has a single confirm button, so the caller
 * decides what follows the click.
 */
@Composable
fun ContactPermissionBottomSheet(
    onConfirmClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "권한 허용이 필요해요 \uD83E\uDD7A",
            modifier = Modifier.padding(top = 36.dp),
            color = grey800,
            style = h2ExtraBold.toTextStyle(),
        )
        Text(
            text = "친구에게 커피를 보내기 위해서는\n최초 1회 연락처 허용이 필요해요!",
            modifier = Modifier.padding(top = 8.dp),
            color = grey800,
            style = body1Regular.toTextStyle(),
        )
        // Unlike the leave sheet, padding comes before height, so the 24dp gap is added on top: 24
        // + 198 = 222dp in total, with the full 198dp left for the picture.
        Image(
            painter = painterResource(R.drawable.img_coffee_gift_contact_permission),
            contentDescription = "권한 허용 이미지",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .height(198.dp),
        )
        // As the only button, it carries the 12dp bottom padding that ends the sheet.
        FillTextButton(
            text = "확인했어요",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 12.dp),
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.LARGE,
            onClick = { onConfirmClick() },
        )
    }
}

/**
 * Leave-blocking sheet for onboarding; it shows no count and places its two buttons side by side
 * instead of stacking them.
 */
@Composable
fun OnBoardingBlockBottomSheet(
    onGetNowClick: () -> Unit = {},
    onLaterClick: () -> Unit = {},
) {
    // This sheet uses explicit Spacers between children instead of top padding on each one, so the
    // image keeps its full 314dp height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(36.dp))
        Text(
            text = "공짜 커피가 기다리고 있어요",
            modifier = Modifier.fillMaxWidth(),
            color = grey800,
            style = h2ExtraBold.toTextStyle(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "지금 나가게 되면 모든 혜택이 사라지게 돼요.\n그래도 나가실 건가요?",
            modifier = Modifier.fillMaxWidth(),
            color = grey800,
            style = body1Regular.toTextStyle(),
        )
        Spacer(modifier = Modifier.height(24.dp))
        Image(
            painter = painterResource(R.drawable.img_coffee_gift_onboarding_leave_block),
            contentDescription = "온보딩 나가기 방지",
            modifier = Modifier
                .fillMaxWidth()
                .height(314.dp),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The later button is on the left in the Secondary style and the get-now button is on the
        // right in Primary, the reverse of the top-to-bottom order in the first sheet.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both Boxes have weight 1f, so they split the width left after the 8dp spacer; for a
            // 360dp screen that is 360 − 32 − 8 = 320dp, giving 160dp each.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                FillTextButton(
                    text = "나중에 받을게요",
                    modifier = Modifier.fillMaxWidth(),
                    fillBtnColorStyle = FillBtnColorStyle.Secondary,
                    fillTextBtnSize = FillTextBtnSize.LARGE,
                    onClick = { onLaterClick() },
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                FillTextButton(
                    text = "혜택 받을래요",
                    modifier = Modifier.fillMaxWidth(),
                    fillBtnColorStyle = FillBtnColorStyle.Primary,
                    fillTextBtnSize = FillTextBtnSize.LARGE,
                    onClick = { onGetNowClick() },
                )
            }
        }
        // Bottom gap matching the 12dp that the other two sheets put on their last button.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Each preview wraps its sheet in PassOrderTheme and relies on the default no-op callbacks, so its
 * buttons do nothing when clicked.
 */
@Preview
@Composable
private fun BlockLeaveBottomSheetPreview() {
    PassOrderTheme {
        // Called with no count, so the preview title shows 0 cups.
        BlockLeaveBottomSheet()
    }
}

@Preview
@Composable
private fun ContactPermissionBottomSheetPreview() {
    PassOrderTheme {
        ContactPermissionBottomSheet()
    }
}

@Preview
@Composable
private fun OnBoardingBlockBottomSheetPreview() {
    PassOrderTheme {
        OnBoardingBlockBottomSheet()
    }
}
