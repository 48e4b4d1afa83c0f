/*
 * Holds a single Int id_number as a sign-up result.
 */
package org.galrato.alphabrowser.data.type

data class SignUpResult(
    var id_number: Int
        )
