/*
 * Stand-in for the org.mozilla.focus architecture code (an app, published as no library): an
 * Observer that hands on non-null values only.
 */
package org.mozilla.focus.architecture

import android.arch.lifecycle.Observer

abstract class NonNullObserver<T> : Observer<T> {
    protected abstract fun onValueChanged(t: T)

    override fun onChanged(value: T?) {
        if (value != null) onValueChanged(value)
    }
}
