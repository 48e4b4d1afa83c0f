package org.galrato.vectorsigma.mvvm.widget

/**
 * What a scrolled list asks of its owner: the next page at its end, a fresh start on a pull.
 */
interface RecyclerListener {
    fun loadMore()

    fun refresh()
}
