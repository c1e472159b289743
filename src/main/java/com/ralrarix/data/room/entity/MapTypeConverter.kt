/*
 * Room converter that stores a string-to-string HashMap as a JSON string and parses it back with
 * Gson.
 */
package com.ralrarix.data.room.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.HashMap

class MapTypeConverter {

    @TypeConverter
    fun mapToJson(value: HashMap<String, String>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToMap(value: String): HashMap<String, String> {
        // The anonymous TypeToken keeps the generic type, so Gson builds a HashMap<String, String>
        // rather than a raw map.
        return Gson().fromJson(value, object : TypeToken<HashMap<String, String>>() {}.type)
    }

}
