/*
 * Shows one article as a row in a RecyclerView list. create inflates the article_item layout and
 * wraps it in a holder, and bind fills the author avatar, name, alpha value, thumbnail and title
 * from an Article. Each tap on the row or one of its buttons goes to the single itemClick
 * callback, together with the article and an ArticleAction tag, so the caller decides what each
 * action does. Like and dislike ask for confirmation first. Share builds and starts its own intent
 * instead.
 */
package org.galrato.alphabrowser.ui.articles.view

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.article_item.view.*

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.utill.Icons
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.di.GlideRequests
import org.jetbrains.anko.alert

import timber.log.Timber

/**
 * view is the inflated row, glide loads both images, and itemClick receives every action the row
 * reports.
 */
class ArticleViewHolder(
    val view: View,
    private val glide: GlideRequests,
    private val itemClick: (Article, ArticleAction) -> Unit
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, glide: GlideRequests, itemClick: (Article, ArticleAction) -> Unit): ArticleViewHolder {
            // Passing false for attachToRoot lets RecyclerView add the view itself, while the
            // parent still supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.article_item, parent, false)
            return ArticleViewHolder(view, glide, itemClick)
        }
    }

    /**
     * Listeners are set again on every bind, so each lambda captures the article the row currently
     * shows.
     */
    fun bind(article: Article?) {

        // For a null article, nothing is touched, so the views and listeners keep whatever an
        // earlier bind gave them.
        if (article != null) {


            //Author avatar
            val autherProfile = article.auther_profile
            val icon = autherProfile.icon
            // The avatar is requested only when icon is a String; any other value skips the Glide
            // load.
            if (icon is String) {
                glide.load(icon)
                    .centerCrop()
                    .placeholder(Icons.avatarPlaceholder)
                    .into(itemView.auther_image)
            }

            //Author name
            itemView.auther_name.text = autherProfile.name

            //alpha value
            itemView.auther_alpha_value.text =
                    itemView.context.getString(R.string.alpha_value,
                        autherProfile.alpha_value.toString())




            //thumbnail
            glide.load(article.thumbnail)
                .centerCrop()
                .into(itemView.thumbnail)

            //title
            itemView.article_name.text = article.title


            itemView.setOnClickListener {
                itemClick(article, ArticleAction.SHOW)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire with SHOW.
            itemView.setOnLongClickListener {

                itemClick(article, ArticleAction.LONG_CLICK)

                return@setOnLongClickListener true

            }

            itemView.findViewById<TextView>(R.id.auther_follow).setOnClickListener {
                itemClick(article, ArticleAction.FOLLOW)
            }

            itemView.findViewById<CircleImageView>(R.id.auther_image).setOnClickListener {
                itemClick(article, ArticleAction.AVATAR)
                Timber.e("AVATAR")
            }

            itemView.findViewById<TextView>(R.id.article_like).setOnClickListener {


                // Only the positive button reports LIKE; choosing no just closes the dialog
                // without calling itemClick.
                itemView.context.alert("Love it? Give 1 to defend it ?") {
                    positiveButton(android.R.string.yes) {
                        itemClick(article, ArticleAction.LIKE)
                    }
                    negativeButton(android.R.string.no) {

                    }
                }.show()

            }

            itemView.findViewById<TextView>(R.id.article_dislike).setOnClickListener {



                // Same confirmation flow as like: DISLIKE is reported only if the user picks yes.
                itemView.context.alert("Hate it? Smash it for 1 ?") {
                    positiveButton(android.R.string.yes) {
                        itemClick(article, ArticleAction.DISLIKE)
                    }
                    negativeButton(android.R.string.no) {

                    }
                }.show()
            }

            itemView.findViewById<TextView>(R.id.auther_follow).setOnClickListener {
                itemClick(article, ArticleAction.FOLLOW)
            }

            itemView.findViewById<TextView>(R.id.article_comment).setOnClickListener {
                itemClick(article, ArticleAction.COMMENT)
            }

            itemView.findViewById<TextView>(R.id.article_collection).setOnClickListener {
                itemClick(article, ArticleAction.FAVORITE)
            }

            // Sharing is handled here rather than through itemClick, so the callback never sees a
            // share action.
            itemView.findViewById<TextView>(R.id.article_share).setOnClickListener {

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The share_url string resource is formatted with the article id to form the
                // shared text.
                intent.putExtra(Intent.EXTRA_TEXT, itemView.context.getString(R.string.share_url, article.id))
                intent.type = "text/plain"

                itemView.context.startActivity(intent)
            }

        }


    }


}
