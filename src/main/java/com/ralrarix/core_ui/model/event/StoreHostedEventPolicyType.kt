/*
 * Maps each usage-policy code to a display label; findByCode matches the code exactly and falls
 * back to ONLY_ONE_TIME for null or unmatched codes.
 */
package com.ralrarix.core_ui.model.event

enum class StoreHostedEventPolicyType(
    val text: String,
    val code: String,
) {
    ONLY_ONE_TIME(
        text = "1회에 한해 사용 가능",
        code = "ONCE_PER_USER"
    ),
    ALWAYS_AVAILABLE(
        text = "반복 사용 가능",
        code = "UNLIMITED"
    ),
    ONCE_ONE_DAY(
        text = "하루에 1번 사용 가능",
        code = "ONCE_PER_DAY"
    );

    companion object {
        fun findByCode(code: String?): StoreHostedEventPolicyType {
            return entries.find { it.code == code } ?: ONLY_ONE_TIME
        }
    }
}
