/*
 * Renders the contact search bar on a white strip and sends each text edit straight to
 * onKeywordChange. The keyword is owned by the caller, so the field shows whatever value is passed
 * back in. A tap on the box logs a touch event to analytics and to the user-action recorder. The
 * delete action clears the search through the same callback.
 */
package com.ralrarix.togetherorder.invite.component.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.views.inputfield.PassorderSearchBox
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil

@Composable
internal fun OrderTogetherSearchContactItem(
    modifier: Modifier = Modifier,
    keyword: String,
    onKeywordChange: (String) -> Unit
) {
    // Because clickable comes after padding, the tap area is only the inset region, while the
    // white background also covers the 16/8 dp padding.
    PassorderSearchBox(
        modifier = modifier
            .background(white)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable {
                // The same label goes to analytics and to the action record below, so the two logs
                // can be matched.
                sendGAEvent("검색창 터치")
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "검색창 터치",
                    currentPage = "멤버추가"
                )
            },
        query = keyword,
        onQueryChanged = onKeywordChange,
        placeholder = "연락처를 검색해 보세요",
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        onDeleteClick = remember(onKeywordChange) {{
            // Clearing uses the normal change callback with an empty string, so the caller handles
            // it like any other edit. The lambda is remembered per callback, so it is rebuilt only
            // when onKeywordChange changes.
            onKeywordChange("")
        }},
    )
}
