/*
 * Front page action: a URL and a timestamp that defaults to zero.
 */
package org.galrato.alphabrowser.data.type

data class EventActionFrontPage (
    var ts: Long = 0,
    var url: String
        )
