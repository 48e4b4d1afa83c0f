package org.galrato.alphabrowser.data.room

//記事リスト
data class ArticleFilter(var doc_type: String?, var lang: String?, var tag: Tag?, var author_id: Int?)
