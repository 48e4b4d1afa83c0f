/*
 * Wraps a mutable ArrayList of User records in one data-class value.
 */
package org.galrato.alphabrowser.data.room

import java.util.ArrayList

data class Users(
    var users:ArrayList<User>
)
