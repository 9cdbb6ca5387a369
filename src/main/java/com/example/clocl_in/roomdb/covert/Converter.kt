/*
 * Lets Room store a Map<String, Int> column as JSON text and rebuild it through one shared Gson.
 */
package com.example.clocl_in.roomdb.covert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converter {
    private val gson: Gson by lazy {
        Gson()
    }

    @TypeConverter
    fun map2str(map: Map<String, Int>): String = gson.toJson(map)

    @TypeConverter
    fun str2Map(str: String): Map<String, Int> {
        // Keeps the generic arguments that erasure would drop.
        val type = object : TypeToken<Map<String, Int>>() {}.type
        return gson.fromJson<Map<String, Int>>(str, type)
    }
}
