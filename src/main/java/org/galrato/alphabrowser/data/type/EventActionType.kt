/*
 * Action kinds, each with a lowercase string key; UNKNOWN's key matches EventAction's default
 * action.
 */
package org.galrato.alphabrowser.data.type

enum class EventActionType (val key: String) {
    FRONT_PAGE("front_page"),
    USER_BLOOD("user_blood"),
    ENERGY("energy"),
    UNKNOWN("unknown")
}
