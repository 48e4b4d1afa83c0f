/*
 * Runs a search screen: typing a keyword and pressing Go or Enter loads paged article results,
 * while an empty box shows a four-column grid of tags instead. Picking a tag returns it to the
 * calling screen as the result and closes this one. Taps on result rows are passed to
 * ArticlesOperateVM, and its follow, block, favorite, unfavorite and show state streams drive a
 * progress dialog, toasts and navigation. All view models must be obtained in onCreate before any
 * of the init methods run, because those methods observe and call them.
 */
package org.galrato.alphabrowser.ui.articles

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.arch.paging.PagedList
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.view.LayoutInflaterCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import com.mikepenz.iconics.context.IconicsLayoutInflater

import kotlinx.android.synthetic.main.activity_search.*

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.NetworkState
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.DocType
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.articles.adapter.FilterAdapter
import org.galrato.alphabrowser.ui.articles.adapter.SearchAdapter
import org.galrato.alphabrowser.ui.articles.view.ArticleAction
import org.galrato.alphabrowser.ui.articles.vm.FilterVM
import org.galrato.alphabrowser.ui.articles.vm.SearchVM
import org.galrato.alphabrowser.ui.main.vm.ArticlesOperateVM
import org.galrato.alphabrowser.ui.session.SessionManager
import org.galrato.alphabrowser.ui.session.Source
import org.galrato.vectorsigma.extensions.setTextChangeListener
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity
import org.galrato.vectorsigma.mvvm.view.WebViewActivity
import org.jetbrains.anko.startActivity

import timber.log.Timber

@Suppress("DEPRECATION")
class SearchActivity  : BaseDIActivity() {

    /**
     * Assigned in onCreate; reading any of these three fields before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vm : SearchVM
    private lateinit var filterVM: FilterVM
    private lateinit var articlesOperateVM: ArticlesOperateVM


    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate and setContentView so that the layout is inflated
        // through the Iconics inflater, which wraps the activity's delegate.
        LayoutInflaterCompat.setFactory(layoutInflater, IconicsLayoutInflater(delegate))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // All three view models come from the same injected factory and are scoped to this
        // activity, so they survive configuration changes.
        vm = ViewModelProviders.of(this, viewModelFactory).get(SearchVM::class.java)
        filterVM = ViewModelProviders.of(this, viewModelFactory).get(FilterVM::class.java)
        articlesOperateVM = ViewModelProviders.of(this, viewModelFactory).get(ArticlesOperateVM::class.java)


        tag_select_list.layoutManager = GridLayoutManager(tag_select_list.context, 4)
        // initAdapter registers observers on vm and filterVM and starts the tag request, so it
        // must run after the view models above are assigned.
        initAdapter()
        initSwipeToRefresh()
        initSearch()
        search_result_list.layoutManager = LinearLayoutManager(search_result_list.context)
        // The dialog is hidden on every emission, including null, and is shown again only while
        // the state is LOADING.
        articlesOperateVM.followState.observe(this, Observer { state ->
            hideProgressDialog()
            state?.apply {
                hideProgressDialog()
                when(status){
                    Status.SUCCESS ->{
                        Toast.makeText(this@SearchActivity, R.string.tips_success, Toast.LENGTH_LONG).show()
                    }
                    Status.LOADING -> {
                        showProgressDialog()
                    }
                    Status.FAILED -> {
                        Toast.makeText(this@SearchActivity, this.message!!, Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
        // Unlike followState, the dialog is hidden only on SUCCESS or FAILED, and a null state
        // makes the non-null assertion throw.
        articlesOperateVM.blockState.observe(this, Observer { state ->
            when(state!!.status){
                Status.SUCCESS ->{
                    hideProgressDialog()
                    Toast.makeText(this@SearchActivity, R.string.tips_success, Toast.LENGTH_LONG).show()
                }

                Status.FAILED -> {
                    hideProgressDialog()
                    Toast.makeText(this@SearchActivity, state.msg, Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> showProgressDialog()
            }
        })
        articlesOperateVM.favoriteState.observe(this, Observer { state ->
            when(state!!.status){
                Status.SUCCESS ->{
                    hideProgressDialog()
                    Toast.makeText(this@SearchActivity, R.string.tips_success, Toast.LENGTH_LONG).show()
                }

                Status.FAILED -> {
                    hideProgressDialog()
                    Toast.makeText(this@SearchActivity, state.msg, Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> showProgressDialog()
            }
        })
        articlesOperateVM.unfavoriteState.observe(this, Observer { state ->
            when(state!!.status){
                Status.SUCCESS ->{
                    hideProgressDialog()
                    Toast.makeText(this@SearchActivity, R.string.tips_success, Toast.LENGTH_LONG).show()
                }

                Status.FAILED -> {
                    hideProgressDialog()
                    Toast.makeText(this@SearchActivity, state.msg, Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> showProgressDialog()

            }
        })
        // Once an article has loaded, its doc_type picks where to go: DOC opens a web view, REPO
        // closes this screen and starts a session for www_url, and any other value opens the video
        // player.
        articlesOperateVM.showState.observe(this, Observer { state ->
            hideProgressDialog()
            state?.apply {
                hideProgressDialog()
                when(status){
                    Status.SUCCESS ->{
                        state.data?.let {
                            if (it.doc_type == DocType.DOC.value) {
                                WebViewActivity.intent(this@SearchActivity, it.title, it.showURL(), it.localLoad())
                            } else if (it.doc_type == DocType.REPO.value) {
                                // This screen is finished first, and the new session is then
                                // started from the repository's www_url.
                                finish()
                                SessionManager.getInstance().createSession(Source.USER_ENTERED, it.www_url)
                            } else {
                                // The whole article is passed as the "article" extra.
                                startActivity<PlayYoutubeActivity>("article" to it)
                            }

                        }
                    }
                    Status.LOADING -> {
                        showProgressDialog()
                    }
                    Status.FAILED -> {
                        Toast.makeText(this@SearchActivity, this.message!!, Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
    }

    private fun initAdapter() {
        val glide = GlideApp.with(this)
        // The first lambda turns row actions into view-model calls, and the second one retries a
        // failed page load.
        val adapter = SearchAdapter(glide, { topic, action ->
            when (action) {
                ArticleAction.SHOW -> {
                    articlesOperateVM.show(topic)
                }
                ArticleAction.FOLLOW -> {
                    articlesOperateVM.followAuther(topic)
                }
                ArticleAction.COMMENT -> {
                    articlesOperateVM.commentArticles(this@SearchActivity, topic)
                }
                ArticleAction.FAVORITE -> {
                    articlesOperateVM.favoriteArticles(topic)
                }
                ArticleAction.AVATAR -> {
                    articlesOperateVM.chat(this@SearchActivity, topic)
                }
            }
        }, {
            vm.retry()
            // Returning Unit explicitly makes the lambda's result Unit whatever retry() returns.
            Unit
        })
        search_result_list.adapter = adapter
        vm.articles.observe(this, Observer<PagedList<Article>> {
            // Each new PagedList replaces the adapter's current list, and a null list clears it.
            adapter.submitList(it)
        })
        vm.networkState.observe(this, Observer {
            adapter.setNetworkState(it)
        })
        filterVM.tagsResult.observe(this, Observer { tags ->
            tags?.apply {
                hideProgressDialog()
                updateUI(tags)
            }
        })
        // The tags arrive later through the tagsResult observer registered just above.
        filterVM.showTags()

    }
    /**
     * Each emission creates a new FilterAdapter, which replaces the whole tag grid.
     */
    fun updateUI(users: List<Tag>) {
        val adapter = FilterAdapter(GlideApp.with(this), users, {
            // The intent that launched this activity is reused as the result intent, carrying the
            // chosen tag under "tag".
            intent.putExtra("tag", it as Parcelable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        tag_select_list.adapter = adapter
    }
    private fun initSwipeToRefresh() {
        vm.refreshState.observe(this, Observer {
            // The spinner runs only while refreshState equals LOADING, and any other value,
            // including null, stops it.
            swipe_refresh.isRefreshing = it == NetworkState.LOADING
        })
        // A pull-to-refresh asks the view model to reload the current search.
        swipe_refresh.setOnRefreshListener {
            vm.refresh()
        }
    }
    private fun initSearch() {
        // The soft keyboard's Go action submits the search and reports the event as handled.
        keyword_input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                updatedKeyworkFromInput()
                true
            } else {
                false
            }
        }
        // Only ACTION_DOWN is checked, so one Enter press, which sends both a down and an up
        // event, submits once.
        keyword_input.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                updatedKeyworkFromInput()
                true
            } else {
                false
            }
        }
        // An empty box shows the tag grid and hides the results. For example, after clearing
        // "abc", the text is "" and filter_layout becomes visible again.
        keyword_input.setTextChangeListener { text ->
            if (text.isEmpty()) {
                filter_layout.visibility = View.VISIBLE
                swipe_refresh.visibility = View.GONE
            } else {
                filter_layout.visibility = View.GONE
                swipe_refresh.visibility = View.VISIBLE
            }

            Timber.d("text:$text")
        }

        // The clear button is updated only when focus changes, not on each keystroke, so it
        // reflects the text at that moment.
        keyword_input.setOnFocusChangeListener { v, hasFocus ->
            if (keyword_input.text!!.isNotEmpty()) {
                clearView.visibility = View.VISIBLE

            } else {
                clearView.visibility = View.GONE
            }
        }
        clearView.setOnClickListener {
            // Emptying the field fires the text-change listener above, which brings the tag grid
            // back.
            keyword_input.setText(null)
        }


    }

    private fun updatedKeyworkFromInput() {
        // Surrounding spaces are removed, so "  kotlin " is searched as "kotlin".
        val query = keyword_input.text.trim().toString()
        // Only when showArticles returns true does the list jump to the top and drop the old rows,
        // so stale results are not shown while the new pages load.
        if (vm.showArticles(query)) {
            search_result_list.scrollToPosition(0)
            (search_result_list.adapter as? SearchAdapter)?.submitList(null)
        }
    }
}
