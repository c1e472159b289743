/*
 * Value object grouping a dialog's texts, image address, button settings and link.
 */
package com.ralrarix.core.common.eventbus

data class EmergencyDialogData(
    val title: String,
    val contents: String,
    val imageUrl: String,
    val buttonEnabled: Boolean,
    val buttonText: String,
    val url: String
)
