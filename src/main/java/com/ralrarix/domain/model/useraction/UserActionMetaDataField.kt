/*
 * Common base for metadata fields: a key, its raw value and its JSON form.
 */
package com.ralrarix.domain.model.useraction

import kotlinx.serialization.json.JsonElement

abstract class UserActionMetaDataField {
    abstract val key: String
    abstract val value: Any?
    abstract val valueJson: JsonElement
}
