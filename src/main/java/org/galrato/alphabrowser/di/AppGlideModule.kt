/*
 * Extends Glide's AppGlideModule and overrides none of its methods.
 */
package org.galrato.alphabrowser.di

class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
