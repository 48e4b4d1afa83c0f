/*
 * Action name, which defaults to unknown, plus a timestamp that defaults to zero.
 */
package org.galrato.alphabrowser.data.type

data class EventAction (
    var action: String = "unknown",
    var ts: Long = 0
        )
