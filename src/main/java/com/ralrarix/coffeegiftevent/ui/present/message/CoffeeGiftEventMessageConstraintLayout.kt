/*
 * Lays out a gift message header inside a ConstraintLayout the caller provides: a fixed-size
 * rounded card showing the image at cardImageUrl, a sender label below it, an info icon button
 * beside the label, and, while showTooltip is true, a tooltip under the button. The caller owns
 * the tooltip's visibility. The button only reports clicks through onClickShowTooltip, and the
 * caller must set showTooltip for the tooltip to appear.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize

@Composable
internal fun ConstraintLayoutScope.CoffeeGiftEventMessageConstraintLayout(
    onClickShowTooltip: () -> Unit,
    showTooltip: Boolean,
    cardImageUrl: String,
) {
    // Each later element is linked to one created earlier, so the four refs form a chain from the
    // card down to the tooltip. The tooltip ref is created even when the tooltip is not placed.
    val (topArea, senderInfo, infoButton, tooltip) = createRefs()

    Surface(
        modifier = Modifier.size(
            width = 222.dp,
            height = 158.dp,
        ).constrainAs(topArea) {
            // The card is pinned to the parent's top and centered horizontally, and the label
            // hangs from its bottom edge.
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        },

        shape = RoundedCornerShape(12.dp),
        color = white
    ) {
        CoffeeGiftEventMessageCardImage(cardImageUrl = cardImageUrl)
    }

    // The label text is followed by an asterisk in orange500, which stands apart from the grey800
    // label.
    val senderInfoText = buildAnnotatedString {
        append("보내는 사람 ")
        withStyle(SpanStyle(color = orange500)) {
            append("*")
        }
    }

    Text(
        modifier = Modifier.constrainAs(senderInfo) {
            top.linkTo(topArea.bottom)
            // The label aligns to the parent's start, not the card's. When the parent is wider
            // than 222dp, the label starts left of the centered card.
            start.linkTo(parent.start)
        },
        text = senderInfoText,
        style = body2Bold.toTextStyle(),
        color = grey800,
    )

    GhostIconButton(
        modifier = Modifier.constrainAs(infoButton) {
            start.linkTo(senderInfo.end)
            // Centering the button on the label keeps the small icon on the label's text line.
            centerVerticallyTo(senderInfo)
        },
        icon = R.drawable.ic_info_outlined_small,
        ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
        ghostIconBtnSize = GhostIconBtnSize.SMALL,
        onClick = onClickShowTooltip,
    )

    // The tooltip is composed only while showTooltip is true. When it is false, the tooltip ref
    // gets no constraints and nothing is drawn.
    if (showTooltip) {
        Box(
            modifier = Modifier.width(
                292.dp,
            ).constrainAs(tooltip) {
                // The tooltip is placed below the button and starts at the button's start. At
                // 292dp wide, it extends to the right of the button.
                top.linkTo(infoButton.bottom)
                start.linkTo(infoButton.start)
            },
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_send_person_tooltip),
                contentDescription = "툴팁 이미지",
            )
            // Inside the Box, the text sits over the image. It is centered at the top with 11dp of
            // padding, so it lands within the image's upper area.
            Text(
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 11.dp),

                text = "누가 발송했는지 알 수 있도록 꼭 실명을 작성해 주세요!",
                textAlign = TextAlign.Center,
                style = caption1Bold.toTextStyle(),
                color = grey800,
            )
        }
    }

}
