/*
 * Carries a user id and an hp value, with a timestamp that defaults to zero.
 */
package org.galrato.alphabrowser.data.type

data class EventActionUserBlood (
    var ts: Long = 0,
    var user_id: Long,
    var hp: Long
        )
