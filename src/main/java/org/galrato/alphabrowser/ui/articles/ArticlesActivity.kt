/*
 * Shows a list of articles, narrowed by an optional tag from the launching intent, and hands every
 * action on a list item to a shared operations view model. ArticlesVM supplies the list, and each
 * emission rebuilds the RecyclerView adapter. ArticlesOperateVM publishes follow, block, favorite,
 * unfavorite and show states, which this screen turns into progress dialogs, toasts or navigation.
 * Both view models are created in onCreate, which must run before onStart reads vm to request
 * articles with the shared filter.
 */
package org.galrato.alphabrowser.ui.articles

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.view.LayoutInflaterCompat
import android.support.v7.widget.RecyclerView
import android.widget.Toast

import com.mikepenz.iconics.context.IconicsLayoutInflater

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.ArticleFilter
import org.galrato.alphabrowser.data.room.DocType
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.articles.adapter.ArticleAdapter
import org.galrato.alphabrowser.ui.articles.vm.ArticlesVM
import org.galrato.alphabrowser.ui.articles.view.ArticleAction
import org.galrato.alphabrowser.ui.main.vm.ArticlesOperateVM
import org.galrato.alphabrowser.ui.session.SessionManager
import org.galrato.alphabrowser.ui.session.Source
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity
import org.galrato.vectorsigma.mvvm.view.WebViewActivity
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class ArticlesActivity : BaseDIActivity() {

    private lateinit var vm: ArticlesVM

    private lateinit var articlesOperateVM: ArticlesOperateVM

    /**
     * All four filter fields start as null and only tag is assigned here, in onCreate. The same
     * instance is passed on every onStart.
     */
    var filter : ArticleFilter = ArticleFilter(null,null,null,null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is set before super.onCreate because a layout inflater takes only one
        // factory. Wrapping the AppCompat delegate keeps its view handling while adding icon
        // support.
        LayoutInflaterCompat.setFactory(layoutInflater, IconicsLayoutInflater(delegate))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_favorite)
        vm = ViewModelProviders.of(this, viewModelFactory).get(ArticlesVM::class.java)
        articlesOperateVM = ViewModelProviders.of(this, viewModelFactory).get(ArticlesOperateVM::class.java)
        // Without a "tag" extra the tag stays null, so the filter carries no tag.
        this.filter.tag = if(intent.hasExtra("tag")) intent.getParcelableExtra<Tag>("tag") else null
        // Null emissions are skipped, leaving the previous adapter in place.
        vm.articles.observe(this, Observer {
            it?.let {
                updateUI(it)
            }
        })

        // The dialog is hidden before the null check, so even a null state dismisses it. LOADING
        // then shows it again. FAILED reads message here, while the other operation states read
        // msg.
        articlesOperateVM.followState.observe(this, Observer {
            hideProgressDialog()
            it?.let {
                hideProgressDialog()
                when (it.status) {
                    Status.SUCCESS -> Toast.makeText(
                        this,
                        R.string.tips_success,
                        Toast.LENGTH_LONG
                    ).show()
                    Status.FAILED -> Toast.makeText(
                        this,
                        it.message!!,
                        Toast.LENGTH_LONG
                    ).show()
                    Status.LOADING -> showProgressDialog()
                }
            }
        })

        articlesOperateVM.blockState.observe(this, Observer {
            // The value is assumed non-null. The dialog is hidden only in the SUCCESS and FAILED
            // branches.
            when (it!!.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                    Toast.makeText(
                        this,
                        R.string.tips_success,
                        Toast.LENGTH_LONG
                    ).show()
                }
                Status.FAILED -> {
                    hideProgressDialog()
                    Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> showProgressDialog()
            }
        })

        // Same handling as blockState: a success toast, or the msg text on failure.
        articlesOperateVM.favoriteState.observe(this, Observer {
            when (it!!.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                    Toast.makeText(
                        this,
                        R.string.tips_success,
                        Toast.LENGTH_LONG
                    ).show()
                }
                Status.FAILED -> {
                    hideProgressDialog()
                    Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> showProgressDialog()
            }
        })

        // Same pattern again, fired after the user confirms the unfavorite dialog built in
        // updateUI.
        articlesOperateVM.unfavoriteState.observe(this, Observer {
            when (it!!.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                    Toast.makeText(
                        this,
                        R.string.tips_success,
                        Toast.LENGTH_LONG
                    ).show()
                }
                Status.FAILED -> {
                    hideProgressDialog()
                    Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> showProgressDialog()
            }
        })

        articlesOperateVM.showState.observe(this, Observer {
            hideProgressDialog()
            it?.let {
                hideProgressDialog()
                when (it.status) {
                    // The destination depends on doc_type. DOC opens a web view using showURL and
                    // localLoad. REPO closes this screen and starts a session on www_url as if the
                    // user had typed it. Any other type goes to PlayYoutubeActivity with the
                    // article under the "article" extra. A success with null data does nothing.
                    Status.SUCCESS -> it.data?.let{ article ->
                        if (article.doc_type == DocType.DOC.value) {
                            WebViewActivity.intent(
                                this,
                                article.title,
                                article.showURL(),
                                article.localLoad()
                            )
                        } else if (article.doc_type == DocType.REPO.value) {
                            // finish only schedules this activity to close, so the session call
                            // below still runs.
                            finish()
                            SessionManager.getInstance().createSession(Source.USER_ENTERED, article.www_url)
                        } else {
                            startActivity<PlayYoutubeActivity>(
                                "article" to article
                            )
                        }
                    }
                    Status.FAILED -> Toast.makeText(
                        this,
                        it.message!!,
                        Toast.LENGTH_LONG
                    ).show()
                    Status.LOADING -> showProgressDialog()
                }
            }
        })

    }

    /**
     * Articles are reloaded on every start, so coming back from the web view or player refreshes
     * the list, for example after an unfavorite.
     */
    override fun onStart() {
        super.onStart()
        vm.showArticles(filter)
    }

    /**
     * Each call builds a new adapter over the given list instead of updating the old one. The
     * callback routes every item action to articlesOperateVM.
     */
    fun updateUI(articles: List<Article>) {
        val glide = GlideApp.with(this)
        val list: RecyclerView = findViewById(R.id.article_favorite_list)
        list.adapter = ArticleAdapter(
            glide,articles
        ) { item, action ->
            when (action) {
                ArticleAction.SHOW -> articlesOperateVM.show(item)
                ArticleAction.FOLLOW -> articlesOperateVM.followAuther(item)
                ArticleAction.COMMENT -> articlesOperateVM.commentArticles(this, item)
                ArticleAction.FAVORITE -> articlesOperateVM.favoriteArticles(item)
                // A long click only asks for confirmation. Unfavoriting happens on the positive
                // button, and cancel does nothing.
                ArticleAction.LONG_CLICK -> alert(R.string.message_unfavorite) {
                    positiveButton(android.R.string.yes) {
                        articlesOperateVM.unfavoriteArticles(item)
                    }
                    negativeButton(android.R.string.cancel) {}
                }.show()
                // AVATAR opens a chat for the item. Any action not listed is ignored.
                ArticleAction.AVATAR -> articlesOperateVM.chat(this, item)
                else -> Unit
            }
        }
    }
}
