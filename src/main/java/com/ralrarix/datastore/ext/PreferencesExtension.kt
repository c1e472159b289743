/*
 * Reads the JSON string stored under a Preferences key and parses it with Gson into the caller's
 * type T, giving null when the key is absent.
 */
package com.ralrarix.datastore.ext

import androidx.datastore.preferences.core.Preferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

inline fun <reified T : Any> Preferences.getObjectFromString(objectKey: Preferences.Key<String>) =
    this[objectKey]?.let {
        val gson = Gson()
        // The anonymous TypeToken subclass, built with reified T, keeps generic arguments such as
        // a list's element type for Gson to parse into.
        val type = object : TypeToken<T>() {}.type
        gson.fromJson<T>(it, type)
    }
