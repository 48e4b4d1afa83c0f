/*
 * Wraps an ArrayList of Tag in one object, with no Room annotations, so it is not stored as a
 * table.
 */
package org.galrato.alphabrowser.data.room

import java.util.ArrayList

data class Tags(
    var  tags:ArrayList<Tag>
)
