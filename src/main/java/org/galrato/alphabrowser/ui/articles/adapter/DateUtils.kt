/*
 * Formats epoch milliseconds as yyyy-MM-dd HH:mm in the device's default locale and time zone.
 */
package org.galrato.alphabrowser.ui.articles.adapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Makes a new SimpleDateFormat per call, so no formatter instance is shared between threads.
     */
    fun fromMillisToTimeString(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))
}
