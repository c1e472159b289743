/*
 * Lays out the second step of a share guide as a top-aligned column: a copy item for the given
 * description text, a transaction method guide item, and a button that opens an external app. When
 * showGuide is true, the onboarding phase picks which of two hint images is overlaid on the
 * top-right corner of its target; the phase can equal only one Step2 value, so at most one image
 * appears. Both images read the same animated offset, so they bob in step. Clicks go straight to
 * the caller's callbacks.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.feature.mileagemarket.model.autosale.KarrotShareGuideOnboardingPhase

/**
 * 설명글 복사 항목과 당근 앱 열기 버튼을 보여주고,
 * 온보딩 단계에 맞춰 움직이는 안내 이미지를 띄운다.
 */
@Composable
fun KarrotShareGuideStep2Screen(
    modifier: Modifier = Modifier,
    content: String,
    onCopyContentClick: () -> Unit,
    onOpenKarrotAppClick: () -> Unit,
    showGuide: Boolean,
    onboardingPhase: KarrotShareGuideOnboardingPhase,
) {
    // 무한 애니메이션 설정
    val infiniteTransition = rememberInfiniteTransition(label = "onboarding_animation")
    // offsetY ramps linearly from 0f to 4f in 400 ms, then reverses, so one full cycle takes 800
    // ms; adding it to a negative base y moves a hint image down by up to 4 dp and back, e.g. from
    // -12 dp to -8 dp.
    val offsetY by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(
            animation = tween(400, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "offset_animation"
    )

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Box draws its children in order, so the hint image declared after the item is drawn on
        // top of it.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The description is shown inside quotes, with a line break before the copy notice.
            KarrotShareGuideItem(
                title = "설명글",
                content = "‘$content’\n내용이 복사됩니다",
                btnText = "복사",
                iconRes = R.drawable.ic_document_copy_outlined_small,
                onBtnClick = onCopyContentClick,
                expandable = true,
            )

            if (showGuide && onboardingPhase == KarrotShareGuideOnboardingPhase.Step2.CopyContent) {
                // A negative x pulls the image 10 dp in from the item's right edge, and a y base
                // of -12 lifts it above the item's top.
                Image(
                    painter = painterResource(com.ralrarix.feature.mileagemarket.R.drawable.img_karrot_share_guide_select),
                    contentDescription = null,
                    modifier = Modifier
                        // 우측 상단에서 안쪽 위로
                        .align(Alignment.TopEnd)
                        .offset(x = (-10).dp, y = (-12 + offsetY).dp)
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        KarrotShareTransactionMethodGuideItem()

        Spacer(modifier = Modifier.height(20.dp))

        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            OpenKarrotAppButton(
                onClick = onOpenKarrotAppClick,
            )
            // Shown only when the guide is on and the phase is the open-app step.
            if (showGuide && onboardingPhase == KarrotShareGuideOnboardingPhase.Step2.OpenKarrotApp) {
                // Unlike the first hint, a positive x pushes this image 10 dp past the button's
                // right edge, and a base y of -32 lifts it well above the button.
                Image(
                    painter = painterResource(com.ralrarix.feature.mileagemarket.R.drawable.img_karrot_share_guide_copy_paste),
                    contentDescription = null,
                    modifier = Modifier
                        // 말풍선 우측 상단
                        .align(Alignment.TopEnd)
                        .offset(x = 10.dp, y = (-32 + offsetY).dp)
                )
            }
        }
    }
}

/**
 * showGuide is on and the phase is CopyContent, so the preview renders only the first hint image.
 */
@Preview(showBackground = true)
@Composable
fun KarrotShareGuideStep2ScreenPreview() {
    KarrotShareGuideStep2Screen(
        content = "당근 나눔을 통해 포인트를 무료로 나눠주세요!",
        onCopyContentClick = {},
        onOpenKarrotAppClick = {},
        showGuide = true,
        onboardingPhase = KarrotShareGuideOnboardingPhase.Step2.CopyContent,
    )
}
