/*
 * Lays out the FAQ screen the way FaqActivity frames it: the same back app bar and title, then
 * FaqScreen fed fixed Success states, then the footer with an empty click handler. @file:JvmName
 * sets the name of the generated class that holds the top-level preview function. The screen's
 * callbacks write into local saveable state instead of a view model.
 */
@file:JvmName("FaqActivityKt")

package com.syledex.mkseo.passorder.presentation.ui.faq

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.syledex.mkseo.passorder.presentation.ui.faq.composable.FaqFooterComposable

/**
 * This is a preview only. It renders FaqScreen with empty loaded states, with no view model.
 */
@Preview(showBackground = true)
@Composable
fun FaqActivityPreview() {
    // Uses the same theme and Scaffold as the activity, so the preview keeps the real screen's
    // framing and insets.
    PassOrderTheme {
        Scaffold(
            topBar = {
                PassorderAppBar(
                    appBarMode = AppBarMode.Back,
                    title = "자주 묻는 질문",
                    onNavigationIconClick = {}
                )
            },
            content = { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues)
                        .testTag("FaqContentRoot")
                ) {
                    // rememberSaveable keeps the selected tag across configuration changes. It
                    // starts with no tag.
                    var selectedTag by rememberSaveable { mutableStateOf("") }
                    // -1 stands for no expanded item; the toggle callback stores the tapped index
                    // and ignores the toggled flag.
                    var expandedItemIndex by rememberSaveable { mutableIntStateOf(-1) }

                    // Inside this Column, FaqScreen takes the leftover height through weight(1f),
                    // after the footer below has been measured at its own height.
                    Column(
                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .fillMaxSize()
                    ) {
                        // State is hoisted here. FaqScreen reports taps through the callbacks, and
                        // this scope writes them back.
                        FaqScreen(
                            tagState = FaqTagUIState.Success(
                                faqCategoryUIs = emptyList()
                            ),
                            onChangedFaqTag = {
                                selectedTag = it.identifier
                            },
                            onChangedFaqContentsToggle = { index, _ ->
                                expandedItemIndex = index
                            },
                            contentsState = FaqContentsUIState.Success(faqContentsUIs = emptyList()),
                            modifier = Modifier
                                .width(IntrinsicSize.Min)
                                .weight(1f)
                        )
                        // Drawn under the screen, and its click does nothing in the preview.
                        FaqFooterComposable(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                            }
                        )
                    }
                }
            }
        )
    }
}
