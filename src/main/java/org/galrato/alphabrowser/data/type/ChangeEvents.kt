/*
 * Groups a list of change events with a has_next flag and a timestamp, which default to false and
 * zero.
 */
package org.galrato.alphabrowser.data.type

data class ChangeEvents (
    var events: List<ChangeEvent>,
    var has_next: Boolean = false,
    var current_ts: Long = 0
)
