package org.galrato.alphabrowser.ui.browser

/** One entry of the browser's home menu; id becomes its view's id. */
data class MenuItem(val id: Int, val label: String)
