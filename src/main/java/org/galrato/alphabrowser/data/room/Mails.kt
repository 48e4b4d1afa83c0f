/*
 * Holds a mutable list of Mail objects as a single value.
 */
package org.galrato.alphabrowser.data.room

import java.util.ArrayList

data class Mails (
    var mails : ArrayList<Mail>
)
