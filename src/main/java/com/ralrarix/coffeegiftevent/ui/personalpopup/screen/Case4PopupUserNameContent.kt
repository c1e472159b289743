/*
 * Draws a user name followed by a fixed Korean suffix inside a ConstraintLayout scope passed in by
 * the caller, and links the two texts as a packed horizontal chain. The name gets the constraint
 * that ends at the suffix, and the suffix gets the one that starts at the name's end. Each call
 * resets the scope, recreates the refs and compares helper hashes taken before and after.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

// 사용자의 이름 + '님이 받을 수 있는'
private class Case4PopupUserNameContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val userName: String
) {
    @Composable
    operator fun invoke() {
        // Read before reset so that a changed chain can be detected at the end.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (textUserName, textUserNamePostFix) = scope.createRefs()
        scope.createHorizontalChain(textUserName, textUserNamePostFix, chainStyle = ChainStyle.Packed)

        // Keyed on the ref, so recomposition reuses the constraint object while the ref stays
        // equal.
        val userNameConstraint = remember(textUserNamePostFix) { Case4PopupPostFixConstraint(textUserNamePostFix) }
        Text(
            text = userName,
            modifier = with(scope) { Modifier.constrainAs(textUserName, userNameConstraint) },
            color = grey800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = h3ExtraBold.toTextStyle()
        )

        val postFixConstraint = remember(textUserName) { Case4PopupUserNameConstraint(textUserName) }
        Text(
            text = "님이 받을 수 있는",
            modifier = with(scope) { Modifier.constrainAs(textUserNamePostFix, postFixConstraint) },
            color = grey800,
            style = h3ExtraBold.toTextStyle()
        )

        // Only a changed hash triggers the callback.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
