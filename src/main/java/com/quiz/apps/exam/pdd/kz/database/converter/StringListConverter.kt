/*
 * Converts StringList columns to and from JSON text for Room.
 */
package com.quiz.apps.exam.pdd.kz.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.quiz.apps.exam.pdd.kz.database.dto.model.StringList

/**
 * Stores a [StringList] as a JSON array of strings and reads it back.
 */
class StringListConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromListToJson(list: StringList): String = gson.toJson(list)

    /**
     * Reads a JSON array and wraps it as a List. Text that is not a JSON array makes Gson throw
     * JsonSyntaxException.
     */
    @TypeConverter
    fun fromJsonToList(json: String): StringList =
        StringList(gson.fromJson(json, Array<String>::class.java).toList())
}
