/*
 * Collects typed key/value metadata through a builder DSL and flattens it into a map of JSON
 * elements. Each builder call appends one field, the companion invoke runs the init lambda on a
 * fresh builder and wraps the resulting list, and toJsonMap encodes every field when it is called.
 */
package com.ralrarix.domain.model.useraction

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

data class UserActionMetaData(val fields: List<UserActionMetaDataField>) {
    class Builder {
        val fields = mutableListOf<UserActionMetaDataField>()

        fun string(key: String, value: String) {
            fields.add(StringField(key = key, value = value))
        }

        fun boolean(key: String, value: Boolean) {
            fields.add(BooleanField(key = key, value = value))
        }

        fun number(key: String, value: Number) {
            fields.add(NumberField(key = key, value = value))
        }

        /**
         * Being inline and reified lets serializer<T>() resolve at the call site; a type with no
         * serializer throws a SerializationException here.
         */
        inline fun <reified T : Any> list(key: String, values: List<T>) {
            fields.add(ListField(key = key, value = values, serializer = serializer<T>()))
        }

        inline fun <reified T : Any> customObject(key: String, value: T) {
            fields.add(CustomObjectField(key = key, value = value, serializer = serializer<T>()))
        }

        inline fun <reified T : Enum<T>> enum(key: String, value: T) {
            fields.add(EnumField(key = key, value = value, serializer = serializer<T>()))
        }

        /**
         * Passes the builder's own list rather than a copy.
         */
        fun build() = UserActionMetaData(fields = fields)
    }

    companion object {
        operator fun invoke(init: Builder.() -> Unit): UserActionMetaData {
            return Builder().apply(init).build()
        }
    }

    fun toJsonMap(): Map<String, JsonElement> {
        // On duplicate keys associate keeps the last field: string("a", "x") then number("a", 1)
        // gives {"a": 1}.
        return fields.associate { it.key to it.valueJson }
    }
}
