/*
 * Pairs each change flag with a one-letter string key.
 */
package org.galrato.alphabrowser.data.type

enum class ChangeEventFlag(val key: String) {
    UPDATE("u"),
    DELETE("r"),
    ENABLED("s"),
    DISABLED("x");
}
