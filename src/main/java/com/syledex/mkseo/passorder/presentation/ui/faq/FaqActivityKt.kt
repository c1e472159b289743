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

/**
 * This is a preview only. It renders static data from FaqTagResponse.get() and
 * FaqContentsResponse.get(), with no view model.
 */
@Preview(showBackground = true)
@Composable
fun FaqActivityPreview() {
    PassOrderTheme {
        Scaffold(
            topBar = {
                PassorderAppBar(
                    title = "자주 묻는 질문",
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
                    // starts on the all tag.
                    var selectedTag by rememberSaveable { mutableStateOf(FaqTagResponse.all.code) }
                    // -1 means no FAQ item is expanded.
                    var expandedItemIndex by rememberSaveable { mutableIntStateOf(-1) }

                    Column(
                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .fillMaxSize()
                    ) {
                        // State is hoisted here. Faqs reports taps through the callbacks, and this
                        // scope writes them back, so an interactive preview updates.
                        Faqs(
                            previewData = true,
                            selectedTagUIState = FaqTagUIState.Success(
                                tags = FaqTagResponse.get()
                            ),
                            selectedTag = selectedTag,
                            onChangeTagClick = {
                                selectedTag = it
                            },
                            expandedItemIndex = expandedItemIndex,
                            onExpandedItemIndexChanged = {
                                expandedItemIndex = it
                            },
                            contentsUIState = FaqContentsUIState.Success(contents = FaqContentsResponse.get()),
                            modifier = Modifier
                                .width(IntrinsicSize.Min)
                                .weight(1f)
                        )
                        // The contact click does nothing in the preview.
                        ContactAdvertiser(
                            modifier = Modifier.fillMaxWidth(),
                            onContactClick = {
                            }
                        )
                    }
                }
            }
        )
    }
}
