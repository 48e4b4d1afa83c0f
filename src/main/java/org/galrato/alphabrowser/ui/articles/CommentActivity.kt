/*
 * Lists one article's comments and posts new ones. onCreate reads the Article from the intent and
 * gets a CommentVM. It then wires two observers. The comments observer swaps in a new list adapter
 * on each emission. The sendState observer drives the progress dialog and, on success, clears the
 * input and broadcasts action_sync_comment. A receiver for action_comment_change reloads the same
 * article's comments until onDestroy unregisters it.
 */
package org.galrato.alphabrowser.ui.articles

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.type.ArticleComment
import org.galrato.alphabrowser.ui.articles.adapter.DateUtils
import org.galrato.alphabrowser.ui.articles.vm.CommentVM
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

/**
 * An article's comments, and posting one. A posted comment comes back through EventService's
 * event sync, which this asks for; the list reloads on action_comment_change.
 */
class CommentActivity : BaseDIActivity() {
    private lateinit var vm: CommentVM
    private lateinit var article: Article

    /**
     * Reads both lateinit fields, so it must not fire before onCreate has set them. Registering it
     * only at the end of onCreate ensures this.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = vm.showComment(article.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        // The non-null article field cannot hold a missing extra, so the assignment throws here
        // unless callers pass ARG_ARTICLE.
        article = intent.getParcelableExtra(ARG_ARTICLE)
        title = article.title
        vm = ViewModelProviders.of(this, viewModelFactory).get(CommentVM::class.java)

        // Builds a fresh CommentAdapter on each emission instead of notifying the old one. A null
        // list shows as an empty one.
        vm.comments.observe(this, Observer { comments ->
            findViewById<RecyclerView>(R.id.comment_list).adapter = CommentAdapter(comments.orEmpty())
        })
        vm.sendState.observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // The input is cleared only on success, so a failed send leaves the text in
                    // place to try again.
                    findViewById<EditText>(R.id.comment_input).setText("")
                    // Nothing reloads here. The new comment shows only once the sync answers with
                    // action_comment_change, which the receiver turns into showComment.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("action_sync_comment"))
                }
                Status.FAILED -> {
                    hideProgressDialog()
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
            }
        })
        findViewById<Button>(R.id.comment_send).setOnClickListener {
            val text = findViewById<EditText>(R.id.comment_input).text.toString().trim()
            // Trimming means whitespace-only input sends nothing.
            if (text.isNotEmpty()) vm.sendComment(RequestModel.Comment(text, null, 0))
        }
        // Registered before the first load, so a change broadcast that arrives during that load
        // still triggers a reload.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("action_comment_change"))
        vm.showComment(article.id)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate. Without it the receiver would keep reading this
        // destroyed activity's fields.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Holds a list that never changes. New data arrives as a whole new adapter rather than as
     * change notices.
     */
    private class CommentAdapter(private val comments: List<ArticleComment>) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val comment = comments[position]
            holder.itemView.findViewById<TextView>(R.id.comment_poster).text = comment.poster.name
            holder.itemView.findViewById<TextView>(R.id.comment_content).text = comment.content
            // create_time is treated as epoch milliseconds and shown as yyyy-MM-dd HH:mm.
            holder.itemView.findViewById<TextView>(R.id.comment_time).text = DateUtils.fromMillisToTimeString(comment.create_time)
        }

        override fun getItemCount() = comments.size

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    companion object {
        const val ARG_ARTICLE = "article"
    }
}
