/*
 * Supplies the search feature's empty-state screens. Two full-screen variants pass a fixed
 * message, an image and the primary button style to the shared EmptyView. A compact variant puts
 * the user's query in quotes and highlights it inside a sentence. Preview functions render each
 * variant, and one preview uses an overlong query.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.R
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.empty.EmptyView

/**
 * Both EmptyView variants default to the same drawable, so callers only pass imageRes when a
 * screen needs a different picture.
 */
@Composable
internal fun InitialNearByEmpty(
    modifier: Modifier = Modifier.fillMaxSize(),
    imageRes: Int = com.ralrarix.core_ui.R.drawable.img_search_empty,
) {
    EmptyView(
        modifier = modifier,
        imageRes = imageRes,
        description = "매장 또는 메뉴를 입력해주세요",
        fillBtnColorStyle = FillBtnColorStyle.Primary,
    )
}

@Composable
internal fun AllResultEmpty(
    modifier: Modifier = Modifier.fillMaxSize(),
    imageRes: Int = com.ralrarix.core_ui.R.drawable.img_search_empty,
) {
    EmptyView(
        modifier = modifier,
        imageRes = imageRes,
        description = "검색된 결과가 없어요.\n다시 한번 검색해주세요",
        fillBtnColorStyle = FillBtnColorStyle.Primary,
    )
}

/**
 * searchQuery has no default, while the modifier defaults to a full-width strip 100dp high with
 * the text centered by the Box.
 */
@Composable
internal fun SearchResultEmpty(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(100.dp),
    searchQuery: String,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // 긴 검색어는 20자까지만 보여주고 줄바꿈
        val quotedQuery = if (searchQuery.length > 20) {
            "'${searchQuery.substring(0, 20)}...'\n"
        } else {
            "'$searchQuery'"
        }
        // The highlight target is quotedQuery itself, so the ellipsis and trailing newline of the
        // long case are styled too. For example, a 21-character query keeps characters 0 to 19,
        // adds the ellipsis, closes the quote and breaks the line, which pushes the rest of the
        // sentence onto the second line. The substring call cannot go out of range because it only
        // runs when the length is above 20.
        Text(
            text = makeMultipleStyledAnnotatedStr(
                fullText = "${quotedQuery}에 관한 검색 결과가 없어요",
                textsToHighlight = listOf(quotedQuery), // 강조 처리할 SubString
                highlightColor = grey800, // 강조 SubStrings 의 TextColor
            ),
            style = body2Bold.toTextStyle(),
            color = grey700,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun InitialNearByEmptyPreview() {
    InitialNearByEmpty()
}

@Preview
@Composable
private fun AllResultEmptyPreview() {
    AllResultEmpty()
}

@Preview
@Composable
private fun SearchResultEmptyPreview() {
    SearchResultEmpty(searchQuery = "검색어")
}

@Preview
@Composable
private fun SearchResultEmptyLongKeywordPreview() {
    // Seven copies of a three-character word make 21 characters, one past the limit, so this
    // preview runs the truncation branch.
    SearchResultEmpty(searchQuery = "검색어" + "검색어" + "검색어" + "검색어" + "검색어" + "검색어" + "검색어")
}
