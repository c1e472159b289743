/*
 * Draws a collapsible company-information footer: a header row toggles a detail text block,
 * followed by two rows of text links and a fixed notice. One remembered Boolean drives both the
 * show/hide of the detail text and two animated values, the text's alpha and the chevron's
 * rotation, so a single tap changes all three together. Each link only forwards its tap to a
 * caller-supplied callback. Every parameter has a default, which lets the @Preview annotation
 * render the footer with no arguments, collapsed and with empty detail text.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syledex.mkseo.passorder.R
import com.ralrarix.designsystem.compose.theme.caption2Regular
import com.ralrarix.designsystem.compose.theme.caption3Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * 패스오더 하단 회사정보 레이아웃
 */
@Preview(showSystemUi = true)
@Composable
fun MainCompanyInfoFooter(
    modifier: Modifier = Modifier,
    companyDetailInfo : String = "",
    onClickAgreement : ()-> Unit = {},
    onClickPrivacy : ()-> Unit = {},
    onClickBusiness : ()-> Unit = {},
    onClickPersonal : ()-> Unit = {},
    onClickFinanceTerms : ()-> Unit = {},
) {
    // Held with remember, so it survives recomposition but starts again at false whenever the
    // footer leaves and re-enters composition; only the header row's click flips it.
    var showCompanyDetailInfo by remember {
        mutableStateOf(false)
    }
    // Tweened over 1000 ms and applied to the detail text on top of AnimatedVisibility's own
    // transition, so the text's opacity follows its own slower timeline.
    val alphaForCompanyDetailInfo by animateFloatAsState(targetValue = if(showCompanyDetailInfo) 1f else 0f, animationSpec = tween(durationMillis = 1000), label = "회사 세부 정보 Alpha" )
    // Uses the default animation spec and is applied as rotationX on the chevron, so 180 degrees
    // flips it about its horizontal axis and the down arrow is shown pointing up while the details
    // are open.
    val rotateShowCompanyDetailInfoBtn by animateFloatAsState(
        targetValue = if(showCompanyDetailInfo) 180f else 0f,
        label = "회사 세부 정보 Show / hide 버튼 rotate")
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(grey300)
            .padding(top = 24.dp),

    ) {

        // clickable comes before padding, so the 16 dp padding lies inside the touch target and a
        // tap anywhere on the row toggles the details.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    showCompanyDetailInfo = !showCompanyDetailInfo
                }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Image(painter = painterResource(id = R.drawable.ic_passorder_main_footer), "passorder")
            Image(painter = painterResource(id = R.drawable.ic_chevron_down_outlined_medium), contentDescription = "show passorder detail info", modifier = Modifier.graphicsLayer { rotationX = rotateShowCompanyDetailInfoBtn })
        }

        // While not visible the detail text is removed from the layout, so the collapsed footer
        // reserves no space for it, including its padding.
        AnimatedVisibility(visible = showCompanyDetailInfo,) {
            Text(
                modifier = Modifier
                    .alpha(alphaForCompanyDetailInfo)
                    .padding(vertical = 0.dp,horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 20.dp),
                text = companyDetailInfo ,
                style = caption2Regular.toTextStyle(),
                color = grey700
            )
        }

        // Links are separated by 1 by 11 dp grey Spacers acting as vertical dividers; these rows
        // do not fill the width and keep their items start-aligned.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            MainCompanyInfoFooterButton(text = "이용약관", onClick = onClickAgreement)
            Spacer(modifier = Modifier
                .size(width = 1.dp, height = 11.dp)
                .background(grey500))


            MainCompanyInfoFooterButton(text = "개인정보 처리 방침", onClick = onClickPrivacy)
            Spacer(modifier = Modifier
                .size(width = 1.dp, height = 11.dp)
                .background(grey500))


            MainCompanyInfoFooterButton(text = "사업자 정보확인", onClick = onClickBusiness)
            Spacer(modifier = Modifier
                .size(width = 1.dp, height = 11.dp)
                .background(grey500))

        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            MainCompanyInfoFooterButton(text = "개인정보 제 3자 제공동의", onClick= onClickPersonal)
            Spacer(modifier = Modifier
                .size(width = 1.dp, height = 11.dp)
                .background(grey500))

            MainCompanyInfoFooterButton(text = "전자금융거래 이용약관", onClick = onClickFinanceTerms)
        }

        // Fixed notice that is always shown, whatever the expand state.
        Text(
            modifier = Modifier
                .padding(vertical = 0.dp,horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 20.dp),
            text = "패스오더는 통신판매중개자이며, 통신판매 당사자가 아닙니다. 따라서 패스오더는 상품 거래 정보 및 거래에 대한 책임을 지지 않습니다.",
            style = caption2Regular.toTextStyle(),
            color = grey700
        )
    }
}

/**
 * Text-only link: clickable before padding makes the 7 dp by 14 dp padding part of the tappable
 * area, and any modifier passed in is applied outside both.
 */
@Composable
private fun MainCompanyInfoFooterButton(modifier: Modifier = Modifier, text : String, onClick : ()-> Unit) {

    Text(
        modifier = modifier

            .clickable(onClick = onClick)
            .padding(
                vertical = 7.dp,
                horizontal = 14.dp
            ),
        text =text,
        color = grey700,
        style = caption3Regular.toTextStyle(),
    )
}
