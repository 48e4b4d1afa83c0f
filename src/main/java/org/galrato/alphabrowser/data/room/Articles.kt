/*
 * Wraps a mutable list of Article rows in one object.
 */
package org.galrato.alphabrowser.data.room

data class Articles(var contents: ArrayList<Article>)
