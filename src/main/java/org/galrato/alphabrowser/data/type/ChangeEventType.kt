/*
 * Lists change event kinds; each key equals its name, except NONE, whose key is N/A.
 */
package org.galrato.alphabrowser.data.type

enum class ChangeEventType(val key: String) {

    COMMENT("COMMENT"),
    REMOVE_COMMENT("REMOVE_COMMENT"),

    MESSAGE("MESSAGE"),
    ACTION("ACTION"),

    SYSTEM("SYSTEM"),

    VOTE("VOTE"),

    //fallback type
    NONE("N/A"),
}
