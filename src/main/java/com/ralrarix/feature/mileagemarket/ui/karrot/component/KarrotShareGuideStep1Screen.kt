/*
 * Renders the first step of a guide for sharing a store's points on Karrot. It shows two action
 * rows (save image, copy title) and a button that opens the app, and each one forwards its click
 * to a lambda supplied by the caller. One infinite transition drives a small vertical bounce that
 * every pointer overlay shares. An overlay is drawn only when showHighlight is true and
 * onboardingPhase equals the Step1 phase for that row.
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

@Composable
fun KarrotShareGuideStep1Screen(
    modifier: Modifier = Modifier,
    onSaveImageClick: () -> Unit,
    onCopyTitleClick: () -> Unit,
    onOpenKarrotAppClick: () -> Unit,
    storeName: String,
    showHighlight: Boolean,
    onboardingPhase: KarrotShareGuideOnboardingPhase
) {
    // Vertical bounce applied to the onboarding pointer images
    val infiniteTransition = rememberInfiniteTransition(label = "onboarding_animation")
    // offsetY moves linearly from 0 to 4 over 400 ms and then back again (Reverse), so one full
    // bounce takes 800 ms. Each overlay adds it to a fixed y offset, so y = -12 + offsetY swings
    // between -12 dp and -8 dp.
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
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Box stacks its children in order, so the Image declared after the item is drawn on top
        // of it, anchored to the item's top-end corner.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            KarrotShareGuideItem(
                title = "이미지",
                content = "이미지 다운로드 버튼을 누르면 ‘판매할 적립의 매장 외관 이미지’가 다운로드됩니다",
                btnText = "저장",
                iconRes = R.drawable.ic_download_outlined_small,
                onBtnClick = onSaveImageClick,
            )
            // Both conditions must hold. With showHighlight false, no overlay appears whatever the
            // phase is.
            if (showHighlight && onboardingPhase == KarrotShareGuideOnboardingPhase.Step1.SaveImage) {
                Image(
                    painter = painterResource(com.ralrarix.feature.mileagemarket.R.drawable.img_karrot_share_guide_select),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-10).dp, y = (-12 + offsetY).dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            KarrotShareGuideItem(
                title = "제목",
                content = "'[무료나눔] $storeName 포인트 무료나눔합니다' 문구가 복사됩니다",
                btnText = "복사",
                iconRes = R.drawable.ic_document_copy_outlined_small,
                onBtnClick = onCopyTitleClick,
            )
            // Same pattern as the image row, but this overlay is keyed to the CopyTitle phase.
            if (showHighlight && onboardingPhase == KarrotShareGuideOnboardingPhase.Step1.CopyTitle) {
                Image(
                    painter = painterResource(com.ralrarix.feature.mileagemarket.R.drawable.img_karrot_share_guide_select),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-10).dp, y = (-12 + offsetY).dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The open-app button gets its own Box so the copy-paste pointer can overlap it in the
            // same way as the item overlays.
            OpenKarrotAppButton(onOpenKarrotAppClick)
            if (showHighlight && onboardingPhase == KarrotShareGuideOnboardingPhase.Step1.OpenKarrotApp) {
                Image(
                    painter = painterResource(com.ralrarix.feature.mileagemarket.R.drawable.img_karrot_share_guide_copy_paste),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 10.dp, y= (-32 + offsetY).dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun KarrotShareGuideStep1OnScreenPreview() {
    // The preview shows the SaveImage phase with highlighting on, so only the pointer on the first
    // row is visible.
    KarrotShareGuideStep1Screen(
        onSaveImageClick = {},
        onCopyTitleClick = {},
        onOpenKarrotAppClick = {},
        storeName = "예시베이커리 중앙점",
        showHighlight = true,
        onboardingPhase = KarrotShareGuideOnboardingPhase.Step1.SaveImage
    )
}
