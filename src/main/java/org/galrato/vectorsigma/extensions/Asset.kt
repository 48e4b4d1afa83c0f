package org.galrato.vectorsigma.extensions

import android.content.res.AssetManager

import java.nio.charset.Charset

/** Gets the content of a file in "subdirectory" as a String */
fun AssetManager.fileAsString(subdirectory: String, filename: String): String {
    // Decoded with the device default charset; use closes the stream even if reading throws.
    return open("$subdirectory/$filename").use {
        String(it.readBytes(), Charset.defaultCharset())
    }
}
