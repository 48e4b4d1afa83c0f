/*
 * Holds one change event: two ids, a timestamp, a flag string, a reference type string and a
 * reference of any type.
 */
package org.galrato.alphabrowser.data.type

data class ChangeEvent (
    var eid: Long,
    var cid: Long,
    var ts: Long,
    var flag: String,
    var ref_type: String,
    var ref: Any
)
