package org.galrato.alphabrowser.ui.session

/** Where a browsing session came from. */
enum class Source {
    /** A link another app opened with this one. */
    VIEW,
    /** Text with a link that another app shared to this one. */
    SHARE,
    /** An address or search typed here, or an article opened here. */
    USER_ENTERED
}
