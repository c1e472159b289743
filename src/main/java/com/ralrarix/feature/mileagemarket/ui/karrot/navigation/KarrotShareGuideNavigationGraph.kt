/*
 * Hosts the share guide's two step screens in a navigation graph and passes the caller's texts,
 * click callbacks and onboarding state to them. Both steps get the same onboarding phase and
 * showOnBoarding flag. Nothing here calls navigate, so the caller's navController moves the user
 * between the routes.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost

import com.ralrarix.feature.mileagemarket.model.autosale.KarrotShareGuideOnboardingPhase
import com.ralrarix.feature.mileagemarket.ui.karrot.component.KarrotShareGuideStep1Screen
import com.ralrarix.feature.mileagemarket.ui.karrot.component.KarrotShareGuideStep2Screen

@Composable
fun KarrotShareGuideNavigationGraph(
    descriptionContent: String,
    onSaveImageClick: () -> Unit,
    onCopyTitleClick: () -> Unit,
    onCopyContentClick: () -> Unit,
    onOpenKarrotAppStep1Click: () -> Unit,
    onOpenKarrotAppStep2Click: () -> Unit,
    storeName: String,
    showOnBoarding: Boolean,
    navController: NavHostController,
    onboardingPhase: KarrotShareGuideOnboardingPhase
) {
    // The graph starts at Step1, so a newly composed guide opens on step one.
    NavHost(
        navController = navController,
        startDestination = KarrotShareGuideRoutes.Step1.route,
    ) {
        // Step1 takes the image-save and title-copy callbacks and storeName, and showOnBoarding
        // drives its highlight.
        composable(KarrotShareGuideRoutes.Step1.route) {
            KarrotShareGuideStep1Screen(
                onSaveImageClick = onSaveImageClick,
                onCopyTitleClick = onCopyTitleClick,
                onOpenKarrotAppClick = onOpenKarrotAppStep1Click,
                storeName = storeName,
                showHighlight = showOnBoarding,
                onboardingPhase = onboardingPhase,
            )
        }
        // Step2 takes the description text and the content-copy callback. Its open-app callback
        // differs from Step1's, so the caller can tell which step opened the app.
        composable(KarrotShareGuideRoutes.Step2.route) {
            KarrotShareGuideStep2Screen(
                content = descriptionContent,
                onCopyContentClick = onCopyContentClick,
                onOpenKarrotAppClick = onOpenKarrotAppStep2Click,
                onboardingPhase = onboardingPhase,
                showGuide = showOnBoarding,
            )
        }
    }
}
