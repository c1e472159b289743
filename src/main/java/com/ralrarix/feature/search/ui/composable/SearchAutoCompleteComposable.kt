/*
 * Shows search autocomplete suggestions as a vertical list of rows, each with an icon for the
 * suggestion kind and the keyword with the typed text highlighted. AutoCompleteList records one
 * view action when it enters composition. It also passes every press on the list to the caller and
 * builds one AutoCompleteItem per suggestion, handing each row the same highlight text and click
 * callback. The two private composables at the end render a single row and a three-item list from
 * sample data.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.domain.enumset.search.EnumResponseKeywordRecommendationSuggestionType
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.search.R
import com.ralrarix.feature.search.model.AutoCompleteSuggestionUiModel
import com.ralrarix.feature.useraction.UserActionUtil

@Composable
fun AutoCompleteList(
    modifier: Modifier = Modifier
        .fillMaxSize(),
    itemModifier: Modifier = Modifier
        .padding(horizontal = 20.dp),
    autoCompleteSuggestionList: List<AutoCompleteSuggestionUiModel>,
    highlightText: String,
    currentPage: String,
    onPress: PressGestureScope.(Offset) -> Unit,
    onItemClick: (AutoCompleteSuggestionUiModel) -> Unit,
) {

    // The Unit key runs this once each time the list enters composition, so recompositions from
    // new suggestions or highlight text do not record again. A later change to currentPage is not
    // recorded either, since the key never changes.
    LaunchedEffect(Unit) {
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "자동완성 진입",
            currentPage = currentPage,
        )
    }

    // imePadding adds the soft keyboard's inset, so the last rows stay above the keyboard while it
    // is open.
    LazyColumn(
        modifier = modifier
            .background(color = white)
            .imePadding()
            .pointerInput(Unit) {
                // onPress fires at the start of each press anywhere in the list with that press's
                // offset, before any row click is resolved, so the caller sees touches on rows as
                // well as on empty space.
                detectTapGestures(
                    onPress = { offset ->
                        onPress(offset)
                    },
                )
            },
    ) {
        // Rows are built by index over the list size, and each row reads its element for both the
        // icon and the model it reports back on click.
        items(autoCompleteSuggestionList.size) {
            AutoCompleteItem(
                modifier = itemModifier,
                iconRes = autoCompleteSuggestionList[it].iconRes,
                model = autoCompleteSuggestionList[it],
                highlightText = highlightText,
                onItemClick = { model ->
                    onItemClick(model)
                },
            )
        }
    }
}

/**
 * One suggestion row with a fixed 44dp height. The whole row is the click target and reports the
 * same model it was given.
 */
@Composable
internal fun AutoCompleteItem(
    modifier: Modifier = Modifier,
    iconRes: Int?,
    model: AutoCompleteSuggestionUiModel,
    highlightText: String,
    onItemClick: (AutoCompleteSuggestionUiModel) -> Unit,
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .clickable {
                onItemClick(
                    model,
                )
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This one size sets both the icon and the gap after it, so the text starts 32dp after the
        // row's start padding.
        val iconSize = 16.dp

        Icon(
            painter = painterResource(id = iconRes ?: 0),
            contentDescription = "검색 키워드 종류",
            modifier = Modifier.size(iconSize),
            tint = grey700,
        )

        Spacer(modifier = Modifier.width(iconSize))

        // The keyword is the full text and highlightText is the only target, so in the preview "아"
        // is drawn in orange500 within "아이스 카페라떼" and the rest in grey800.
        Text(
            text = makeMultipleStyledAnnotatedStr(
                fullText = model.keyword,
                textsToHighlight = listOf(highlightText),
                highlightColor = orange500,
            ),
            color = grey800,
            style = body2Bold.toTextStyle(),
        )
    }
}

/**
 * Sample row for a menu suggestion with a cup icon and a single-letter highlight.
 */
@Composable
private fun AutoCompleteItemPreview() {

    AutoCompleteItem(
        iconRes = R.drawable.ic_cup_outlined_small,
        model = AutoCompleteSuggestionUiModel(
            keyword = "아이스 카페라떼",
            type = EnumResponseKeywordRecommendationSuggestionType.MENU,
        ),
        onItemClick = { },
        highlightText = "아",
    )
}

@Composable
private fun AutoCompleteListPreview() {

    // Sample list of two menu suggestions and one store suggestion. Their icons come from each
    // model's iconRes, since this call passes none directly.
    AutoCompleteList(
        autoCompleteSuggestionList = listOf(
            AutoCompleteSuggestionUiModel(
                keyword = "아이스 카페라떼 메뉴",
                type = EnumResponseKeywordRecommendationSuggestionType.MENU,
            ),
            AutoCompleteSuggestionUiModel(
                keyword = "아이스 아메리카노 메뉴",
                type = EnumResponseKeywordRecommendationSuggestionType.MENU,
            ),
            AutoCompleteSuggestionUiModel(
                keyword = "아이스 매장",
                type = EnumResponseKeywordRecommendationSuggestionType.STORE,
            ),
        ),
        onPress = { },
        onItemClick = { },
        highlightText = "아이",
        currentPage = "",
    )
}
