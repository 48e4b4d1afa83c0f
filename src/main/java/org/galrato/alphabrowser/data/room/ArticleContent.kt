/*
 * Holds one piece of article content: a numeric type code, its text and a URL.
 */
package org.galrato.alphabrowser.data.room

data class ArticleContent(var content_type: Int, var text: String, var url: String)
