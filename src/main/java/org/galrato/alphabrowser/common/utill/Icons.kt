package org.galrato.alphabrowser.common.utill

import org.galrato.alphabrowser.R

object Icons {
    /** Shown while an avatar loads, or when it has none. */
    val avatarPlaceholder = R.drawable.avatar_placeholder
}
