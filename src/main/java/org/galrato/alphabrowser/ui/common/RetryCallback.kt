/*
 * Single-method callback a component calls to request a retry.
 */
package org.galrato.alphabrowser.ui.common

interface RetryCallback {
    fun retry()
}
