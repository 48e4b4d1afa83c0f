package org.galrato.alphabrowser.data.room

/**
 * The banner that comes with a profile; no screen reads its fields.
 */
class Banner
