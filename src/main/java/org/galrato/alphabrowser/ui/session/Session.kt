package org.galrato.alphabrowser.ui.session

import java.util.UUID

/** One browsing session: the page it shows and where it came from. */
class Session(val source: Source, var url: String) {
    val uuid: String = UUID.randomUUID().toString()
}
