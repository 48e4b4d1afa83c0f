package org.galrato.alphabrowser.data.room

/**
 * A mail's sender or receiver, embedded in the mail row.
 */
data class BaseAuther(
    var name: String?,
    var id: Long,
    var icon: String
)
