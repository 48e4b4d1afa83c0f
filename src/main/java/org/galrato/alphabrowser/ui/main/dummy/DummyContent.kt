/*
 * Builds 25 sample items once, when the object is first used, and keeps them both in order in a
 * list and keyed by id in a map.
 */
package org.galrato.alphabrowser.ui.main.dummy

/**
 * Helper class for providing sample content for user interfaces.
 */
object DummyContent {


    val ITEMS: MutableList<DummyItem> = ArrayList()
    val ITEM_MAP: MutableMap<String, DummyItem> = HashMap()

    private var COUNT = 25

    init {
        for (i in 1..COUNT) {
            addItem(createDummyItem(i))
        }
    }

    private fun addItem(item: DummyItem) {
        ITEMS.add(item)
        // Map keys are the decimal position strings, "1" through "25".
        ITEM_MAP.put(item.id, item)
    }

    private fun createDummyItem(position: Int): DummyItem {
        return DummyItem(position.toString(), "Item $position", makeDetails(position))
    }

    private fun makeDetails(position: Int): String {
        val builder = StringBuilder()
        builder.append("Details about Item: ").append(position)
        // Adds one extra line per position, so item 3 gets the header plus three detail lines.
        for (i in 0..position - 1) {
            builder.append("\nMore details information here.")
        }
        return builder.toString()
    }

    data class DummyItem(val id: String, val content: String, val details: String) {
        override fun toString(): String = content
    }

}
