/*
 * Enumerates two codes, each holding its lowercase string value, en or jp.
 */
package org.galrato.alphabrowser.data.room

enum class LongType(val value : String ) {
    EN("en"),
    JP("jp")
}
