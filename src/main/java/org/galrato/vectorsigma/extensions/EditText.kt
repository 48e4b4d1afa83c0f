/*
 * Adds a text watcher to an EditText that reports the full text on every change, ignoring the
 * before and after callbacks.
 */
package org.galrato.vectorsigma.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setTextChangeListener(body:(String)-> Unit) {
    // Each call adds a new watcher without removing earlier ones.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            body(s.toString())
        }

    })
}
