package org.galrato.alphabrowser.ui.articles.view

/**
 * What a tap on an article row asks for.
 */
enum class ArticleAction {
    SHOW,
    LONG_CLICK,
    FOLLOW,
    LIKE,
    DISLIKE,
    COMMENT,
    FAVORITE,
    AVATAR
}
