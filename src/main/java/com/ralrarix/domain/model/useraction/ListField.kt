/*
 * Metadata field holding a list of values, encoded as one JSON array.
 */
package com.ralrarix.domain.model.useraction

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

data class ListField<T : Any>(
    override val key: String,
    override val value: List<T>,
    private val serializer: KSerializer<T>
) : UserActionMetaDataField() {
    /**
     * The element serializer is wrapped in ListSerializer so the whole list encodes as one array;
     * an empty list gives [].
     */
    override val valueJson: JsonElement
        get() = Json.Default.encodeToJsonElement(ListSerializer(serializer), value)
}
