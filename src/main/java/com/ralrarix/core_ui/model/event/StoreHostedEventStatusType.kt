/*
 * Turns raw status strings into one of four display states, each with an optional label and a text
 * and background color from the design system.
 */
package com.ralrarix.core_ui.model.event

import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.compose.theme.green50
import com.ralrarix.designsystem.compose.theme.green900
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.orange600
import com.ralrarix.designsystem.compose.theme.yellow50

enum class StoreHostedEventStatusType(
    val text: String?,
    val textColor: Color,
    val backgroundColor: Color,
) {
    IN_PROGRESS(
        text = "진행 중",
        textColor = green900,
        backgroundColor = green50
    ),
    /**
     * WAITING has no label, so callers must handle a null text; it uses the same grey colors as
     * FINISH.
     */
    WAITING(
        text = null,
        textColor = grey600,
        backgroundColor = grey300
    ),
    SUSPEND(
        text = "진행 중단",
        textColor = orange600,
        backgroundColor = yellow50
    ),
    FINISH(
        text = "진행 종료",
        textColor = grey600,
        backgroundColor = grey300
    );

    companion object {
        /**
         * Several raw values collapse into one state; for example, both "PAUSING" and "PAUSED"
         * give SUSPEND.
         */
        fun find(status: String): StoreHostedEventStatusType {
            return when(status) {
                "IN_PROGRESS", "STARTING" -> IN_PROGRESS
                "PENDING" -> WAITING
                "PAUSING", "PAUSED" -> SUSPEND
                "FINISHING", "FINISHED" -> FINISH
                else -> {
                    // Any unrecognized status is shown as finished instead of failing.
                    FINISH
                }
            }
        }
    }
}
