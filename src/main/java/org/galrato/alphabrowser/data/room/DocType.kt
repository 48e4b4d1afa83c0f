/*
 * Document category kinds, each paired with a fixed lowercase string value.
 */
package org.galrato.alphabrowser.data.room

enum class DocType(val value : String ) {
    ALL("all"),
    DOC("doc"),
    VIDEO("video"),
    MUSIC("music"),
    REPO("repo"),
    OPTN("optn")
}
