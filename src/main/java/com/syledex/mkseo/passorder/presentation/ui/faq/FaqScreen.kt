/*
 * Renders the FAQ page as a stateless screen: a fixed header with a title and, once tags have
 * loaded, a chip row, above a scrolling list of FAQ entries that ends with a spacer and an ask
 * footer. All data arrives through the tag and contents UI states, and every user action goes back
 * out through the callbacks, so the caller owns the selected tag and which entries are expanded.
 * Picking a chip reports the tag and then scrolls the list back to its first item.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.domain.model.faq.FaqTagUI
import com.syledex.mkseo.passorder.presentation.ui.faq.composable.FaqChipGroup
import com.syledex.mkseo.passorder.presentation.ui.faq.composable.FaqFooterComposable
import com.syledex.mkseo.passorder.presentation.ui.faq.composable.FaqItem
import com.syledex.mkseo.passorder.presentation.ui.faq.composable.FaqTitleComposable

import kotlinx.coroutines.launch

@Composable
fun FaqScreen(
    modifier: Modifier = Modifier,
    tagState: FaqTagUIState = FaqTagUIState.Loading,
    contentsState: FaqContentsUIState = FaqContentsUIState.Loading,
    onClickAsk: () -> Unit = {},
    onChangedFaqTag: (FaqTagUI) -> Unit = {},
    onChangedFaqContentsToggle: (Int, Boolean) -> Unit = { _, _ -> }
) {
    // Held here, outside the LazyColumn, so the chip click handler can control the list's scroll
    // position.
    val listState = rememberLazyListState()
    // animateScrollToItem is a suspend function, so it needs a coroutine scope tied to this
    // composition rather than running inside a click callback directly.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(grey300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FaqTitleComposable(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .padding(16.dp)
        )
        // For Loading or any non-Success tag state, the chip row is left out and the header is
        // only the title plus the spacer below.
        if (tagState is FaqTagUIState.Success) {
            FaqChipGroup(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 6.dp),
                faqTagUIS = tagState.faqCategoryUIs,
                onClickChip = {
                    onChangedFaqTag(it)
                    coroutineScope.launch {
                        // Runs after onChangedFaqTag, so the newly filtered list starts at the top
                        // instead of keeping the previous tag's offset.
                        listState.animateScrollToItem(0)
                    }
                }
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .height(6.dp)
        )
        // weight(1f) gives the list whatever height is left below the header, so only the entries
        // scroll while the title and chips stay fixed.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = listState
        ) {
            // When contents are not Success, no entries are shown, but the bottom spacer and
            // footer items below still render.
            if (contentsState is FaqContentsUIState.Success) {
                // The index passed back on toggle is the position in the current contents list.
                // The first entry gets 4dp of top padding and every later one 8dp, so index 0 has
                // 4dp above and 8dp below.
                itemsIndexed(contentsState.faqContentsUIs) { index, item ->
                    FaqItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white)
                            .padding(horizontal = 16.dp)
                            .padding(top = if (index == 0) 4.dp else 8.dp, bottom = 8.dp),
                        faqContent = item,
                        onChangedContentToggle = { checked ->
                            onChangedFaqContentsToggle(index, checked)
                        }
                    )
                }
            }
            item {
                // list bottom spacer
                Spacer(modifier = Modifier.height(20.dp))
            }
            item {
                // The footer is the last list item, so it scrolls with the entries rather than
                // staying pinned.
                FaqFooterComposable(onClick = onClickAsk)
            }
        }
    }
}

@Preview
@Composable
private fun FaqScreenPreview() {
    PassOrderTheme {

        Text(text = "12")
    }
}
