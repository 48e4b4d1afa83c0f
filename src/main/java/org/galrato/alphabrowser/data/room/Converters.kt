/*
 * Room type converters that store a Date as epoch milliseconds. A null value maps to null in both
 * directions.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.TypeConverter

import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let {Date(it)}
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
    /**
     * A Double timestamp is truncated to whole milliseconds, so 1500.9 becomes Date(1500).
     */
    @TypeConverter
    fun fromTimestamp(value: Double?): Date? {
        return value?.let { Date(value.toLong()) }
    }
}
