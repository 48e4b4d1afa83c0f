/*
 * Shows one of five article lists in a single RecyclerView, chosen by tabs. Each list is a
 * LiveData on ArticleFavoriteVM, and every emission replaces the adapter, so the list on screen is
 * whichever emitted last. A tab only asks the view model to load its list. Removing a favourite
 * changes unFavoriteState, which reloads the collected list.
 */
package org.galrato.alphabrowser.ui.articles

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.articles.adapter.ArticleAdapter
import org.galrato.alphabrowser.ui.articles.view.ArticleAction
import org.galrato.alphabrowser.ui.articles.vm.ArticleFavoriteVM
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity
import org.jetbrains.anko.alert

/**
 * The user's favourite articles, with tabs for the other lists of the user's own articles; a long
 * press on a favourite removes it.
 */
class ArticleFavoriteActivity : BaseDIActivity() {
    private lateinit var vm: ArticleFavoriteVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_favorite)
        vm = ViewModelProviders.of(this, viewModelFactory).get(ArticleFavoriteVM::class.java)

        show(vm.collectedResult)
        show(vm.privateArticles)
        show(vm.sortedArticles)
        show(vm.debateArticles)
        show(vm.diedArticles)
        vm.unFavoriteState.observe(this, Observer { vm.showCollected() })

        // Pairs of tab title and loader. Tab i gets loads[i] because the tabs are added in this
        // order, so reordering here moves the title and loader together.
        val loads = listOf(R.string.tab_collected to vm::showCollected, R.string.tab_private to vm::showPrivate,
            R.string.tab_sorted to vm::showSorted, R.string.tab_debate to vm::showDebate, R.string.tab_died to vm::showDied)
        findViewById<TabLayout>(R.id.favorite_tab).apply {
            visibility = View.VISIBLE
            loads.forEach { (title, _) -> addTab(newTab().setText(title)) }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = loads[tab.position].second()
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                // Reselecting the current tab reloads its list.
                override fun onTabReselected(tab: TabLayout.Tab) = loads[tab.position].second()
            })
        }
        // The listener is added after the tabs, so it never fires for the first tab. This call
        // loads the collected list at start.
        vm.showCollected()
    }

    private fun show(articles: LiveData<List<Article>>) {
        articles.observe(this, Observer { list ->
            list ?: return@Observer
            // A null list returns early above and keeps the current adapter. Otherwise a new
            // ArticleAdapter replaces the old one on each emission.
            findViewById<RecyclerView>(R.id.article_favorite_list).adapter = ArticleAdapter(GlideApp.with(this), list) { article, action ->
                if (action == ArticleAction.LONG_CLICK) {
                    alert(R.string.message_unfavorite) {
                        positiveButton(android.R.string.yes) { vm.unFavorite(article.id) }
                        negativeButton(android.R.string.cancel) {}
                    }.show()
                }
            }
        })
    }
}
