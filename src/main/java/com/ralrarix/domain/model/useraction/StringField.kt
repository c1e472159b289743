/*
 * A user action metadata field with a text value; data class equality compares both its key and
 * its value.
 */
package com.ralrarix.domain.model.useraction

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

data class StringField(override val key: String, override val value: String) :
    UserActionMetaDataField() {
    /**
     * Encodes as a quoted JSON string.
     */
    override val valueJson: JsonElement
        get() = JsonPrimitive(value)
}
