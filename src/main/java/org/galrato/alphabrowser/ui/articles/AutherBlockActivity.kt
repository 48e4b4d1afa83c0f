/*
 * Lists the author profiles taken from articles the view model supplies, and lets the user remove
 * one after confirming a dialog. onCreate wires the view model's two LiveData streams. onStart
 * asks for the articles each time the screen becomes visible, and each delivered list rebuilds the
 * RecyclerView adapter through updateUI. A successful removal shows a short toast.
 */
package org.galrato.alphabrowser.ui.articles

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.view.LayoutInflaterCompat
import android.support.v4.view.LayoutInflaterFactory
import android.support.v7.widget.RecyclerView
import android.widget.Toast

import com.mikepenz.iconics.context.IconicsLayoutInflater

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.AutherProfile
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.articles.adapter.BlockedAutherAdapter
import org.galrato.alphabrowser.ui.articles.vm.AutherBlockVM
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity
import org.jetbrains.anko.alert

class AutherBlockActivity : BaseDIActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The inflater accepts only one factory, so the icon-aware factory is set before
        // super.onCreate can install another.
        LayoutInflaterCompat.setFactory(
            getLayoutInflater(),
            IconicsLayoutInflater(getDelegate()) as LayoutInflaterFactory
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auther_block)
        vm = ViewModelProviders.of(this, viewModelFactory).get(AutherBlockVM::class.java)
        vm.articleResult.observe(this, Observer { articles ->
            if (articles != null) {
                updateUI(articles)
            }
        })
        vm.unblockState.observe(this, Observer { state ->
            if (state != null) {

                Toast.makeText(this, R.string.tips_success, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground. vm is already set because onCreate always
        // precedes onStart.
        vm.showArticles()
    }

    private lateinit var vm: AutherBlockVM
    /**
     * Maps each article to its author profile one to one, so two articles by one author give two
     * rows. An empty list gives an empty adapter.
     */
    fun updateUI(articles: List<Article>) {
        GlideApp.with(this).also { requests ->
            val autherList: List<AutherProfile> = articles.map { article -> article.auther_profile }
            val list = findViewById<RecyclerView>(R.id.auther_blocked_list).apply {
                adapter =
                    BlockedAutherAdapter(requests, autherList, {

                    }, { auther ->
                        alert(R.string.message_unfavorite) {
                            positiveButton(android.R.string.yes) {
                                // Runs only after the user confirms. The outcome arrives through
                                // unblockState.
                                vm.delete(auther.id)
                            }
                            negativeButton(android.R.string.cancel) {

                            }
                        }.show()
                    })
            }
        }
    }
}
