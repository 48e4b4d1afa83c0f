package org.galrato.vectorsigma.extensions

import android.content.Context
import android.widget.ImageView

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/**
 * The receiver is ignored; every Context returns the same global Picasso instance.
 */
val Context.picasso
    get() = Picasso.get()!!

/** Loads the image with the requested path into the [ImageView] */
fun ImageView.load(path: String, request: RequestCreator.() -> RequestCreator) {
    // The request block must return the creator it is given, e.g. { fit() }.
    context.picasso.load(path).request().into(this)
}
