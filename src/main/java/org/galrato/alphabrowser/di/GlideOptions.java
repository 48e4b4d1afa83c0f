package org.galrato.alphabrowser.di;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type; GlideRequests applies every option set through it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
