/*
 * Converts a possibly null domain user into a UI model, replacing every missing field with an
 * empty string.
 */
package com.ralrarix.feature.auth.email.model.ext

import com.ralrarix.core_ui.model.user.UserUiModel
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.formatDateString

fun User?.toUiModel(): UserUiModel {
    return this?.let { user ->
        // Birth date is normalized to the yyMMdd form
        val birth = user.birth?.let { birthStr ->
            if (birthStr.contains("-")) {
                // Dashed input such as 1990-05-17 becomes 19900517, and dropping the first two
                // characters gives 900517.
                birthStr.replace("-","").substring(2)
            } else {
                // A null formatting result falls back to an empty string.
                birthStr.formatDateString("yyMMdd") ?: ""
            }
        } ?: ""
        UserUiModel(
            birthday = birth,
            phoneNumber = user.phone ?: "",
            name = user.name ?: ""
        )
    } ?: UserUiModel(birthday = "", phoneNumber = "", name = "")
}
