/*
 * One FAQ entry with a toggle flag; every field has a default, allowing no-argument construction.
 */
package com.ralrarix.domain.model.faq

data class FaqContentUI(
    val identifier: String = "",
    val question: String = "",
    val answer: String = "",
    val images: List<String> = listOf(),
    val isToggled: Boolean = false
)
