/*
 * Wraps one id, which is -1 when none is given.
 */
package org.galrato.alphabrowser.data.type

data class IDRef(
    var id: Long = -1
        )
