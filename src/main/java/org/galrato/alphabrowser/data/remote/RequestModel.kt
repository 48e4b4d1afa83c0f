/*
 * Nests one data class per request body inside a single object, so each is referenced as
 * RequestModel.Login, RequestModel.Find and so on, with equality and copy generated from the
 * constructor fields.
 */
package org.galrato.alphabrowser.data.remote

/**
 * APIに送るリクエスト用モデル
 */
object RequestModel {
    data class Login( val email: String, val password: String )
    data class Email( val email: String )
    data class SignUp( val email: String, val password: String, val code: String )
    data class Find( val doc_type: String, val title: String, val page_size: Int, val energe_range: String, val category_id: Int, val page_id: Int )
    /**
     * Both fields are nullable, so either can be left null.
     */
    data class Profile( val name: String?, val icon: String? )
    data class VerifyEmailConfirm( val email: String, val code: String )
    data class PushToken( val token: String )
    /**
     * Declared with var, so fields can be reassigned after construction.
     */
    data class Repost( var keywords: String, var tag: String , var lang: String, var thumbnail: String, var www_url: String, var title: String, var content: String, var is_publish: Boolean )
    data class Amount( var amount: Long )
    data class Mail( val message: String, val ref: String, val content_type: Int )
    /**
     * Only txt is required; choice and contentType may be null.
     */
    data class Comment( val txt: String, val choice: String?, val contentType: Int?)
}
