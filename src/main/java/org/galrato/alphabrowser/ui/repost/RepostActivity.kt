package org.galrato.alphabrowser.ui.repost

/**
 * Shared top-level list; the codes keep the order listed here.
 */
val langs = listOf("en","jp","de","cn")

@JvmName("langList")
fun getLangs() = langs
