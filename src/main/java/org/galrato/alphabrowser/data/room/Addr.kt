/*
 * Pairs an address string with a user id and its own id.
 */
package org.galrato.alphabrowser.data.room

data class Addr (
    var user_id: Int,
    var id : Int,
    var address:String
)
