/*
 * A FAQ tag with a toggle flag; defaults allow no-argument construction.
 */
package com.ralrarix.domain.model.faq

data class FaqTagUI(
    val identifier: String = "",
    val title: String = "",
    val isToggled: Boolean = false
)
