/*
 * Shows a filtered list of articles and lets the user act on them. All the controls share one
 * mutable ArticleFilter, and each one changes its fields before asking HotVM to reload. Those
 * controls are the language tabs, the slide-out menu buttons and the search result. Per-article
 * actions from the list go to ArticlesOperateVM, whose LiveData states drive the progress dialog,
 * toasts and navigation. The view models are assigned in onCreateView and the listeners and
 * observers are wired in onViewCreated. A local broadcast receiver is registered in onCreate and
 * removed in onDestroy, and it reloads with the current filter.
 */
package org.galrato.alphabrowser.ui.main

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsButton

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.ArticleFilter
import org.galrato.alphabrowser.data.room.DocType
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.articles.ArticleFavoriteActivity
import org.galrato.alphabrowser.ui.articles.ArticlesActivity
import org.galrato.alphabrowser.ui.articles.AutherBlockActivity
import org.galrato.alphabrowser.ui.articles.PlayYoutubeActivity
import org.galrato.alphabrowser.ui.articles.SearchActivity
import org.galrato.alphabrowser.ui.articles.view.ArticleAction
import org.galrato.alphabrowser.ui.main.adapter.HotAdapter
import org.galrato.alphabrowser.ui.main.vm.ArticlesOperateVM
import org.galrato.alphabrowser.ui.main.vm.HotVM
import org.galrato.alphabrowser.ui.repost.getLangs
import org.galrato.vectorsigma.iconics.FontAwesomePro
import org.galrato.vectorsigma.mvvm.view.BaseDIFragment
import org.galrato.vectorsigma.mvvm.view.WebViewActivity
import org.jetbrains.anko.startActivity

import timber.log.Timber

class HotFragment : BaseDIFragment() {


    /**
     * Holds the host activity from onAttach and receives the article whenever a shown article has
     * the REPO doc type.
     */
    private var listener: OnListFragmentInteractionListener? = null

    /**
     * Callback the host activity has to implement, or attaching fails.
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(article: Article)
    }

    /**
     * Assigned in onCreateView, so the broadcast receiver and every view callback depend on that
     * having run before they read it.
     */
    lateinit var vm: HotVM

    lateinit var articlesOperateVM: ArticlesOperateVM

    /**
     * The single filter instance shared by all controls, so fields set by one control persist
     * through the others. For example, choosing a language tab and then the article button keeps
     * lang and also sets doc_type. Only the "all" button clears all four fields.
     */
    var filter = ArticleFilter(null, null, null, null)

    private lateinit var receiver: BroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Reload the list when an article or its comments change elsewhere
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Timber.d("BROADCAST_RECEIVER")
                when (intent?.action) {
                    "action_article_change" ->{
                        vm.showArticles(filter)

                    }
                    "action_comment_change" ->{
                        vm.showArticles(filter)
                    }
                }

            }
        }
        // The same receiver is registered once per action, and
        // LocalBroadcastManager.unregisterReceiver drops every filter registered for a receiver,
        // so the single call in onDestroy covers both.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(receiver, IntentFilter("action_article_change"))
        LocalBroadcastManager.getInstance(context!!).registerReceiver(receiver, IntentFilter("action_comment_change"))


    }

    /**
     * Pairs with the registration in onCreate, which keeps the receiver from outliving the
     * fragment.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_hot, container, false)

        // Scoping to the fragment means the same view model instances come back when only the view
        // is recreated.
        vm = ViewModelProviders.of(this, viewModelFactory)[HotVM::class.java]
        articlesOperateVM = ViewModelProviders.of(this, viewModelFactory)[ArticlesOperateVM::class.java]
        // The toolbar lookup is null-safe, but the cast requires the host to be an
        // AppCompatActivity.
        view.findViewById<Toolbar>(R.id.toolbar)?.let {
            it.setTitle(getString(R.string.title_hot))
            (activity as AppCompatActivity).setSupportActionBar(it)
        }

        setHasOptionsMenu(true)

        return view
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the callback throws at once, so the listener is always set
        // while the fragment is attached.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener")
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and added again by onViewCreated for each new view. Each non-null article list builds a
     * fresh HotAdapter and replaces the RecyclerView's adapter.
     */
    private fun initAdapter() {
        val glide = GlideApp.with(this)
        vm.articles.observe(viewLifecycleOwner, Observer {

            if (it != null) {

                // The first lambda maps each ArticleAction to an ArticlesOperateVM call, where
                // COMMENT and AVATAR also need the activity. The second lambda opens
                // ArticlesActivity for a tapped tag, passing it under "tag".
                val adapter = HotAdapter(glide, it, { article, actionType ->
                    when (actionType) {
                        ArticleAction.SHOW -> articlesOperateVM.show(article)
                        ArticleAction.FOLLOW -> articlesOperateVM.followAuther(article)
                        ArticleAction.LIKE -> articlesOperateVM.likeArticle(article)
                        ArticleAction.DISLIKE -> articlesOperateVM.dislikeArticle(article)
                        ArticleAction.COMMENT -> articlesOperateVM.commentArticles(activity!!,article)
                        ArticleAction.FAVORITE ->articlesOperateVM.favoriteArticles(article)
                        ArticleAction.AVATAR ->{
                            articlesOperateVM.chat(activity!!,article)
                        }

                    }
                }, { tag ->
                    activity?.startActivity<ArticlesActivity>("tag" to tag)

                })

                view!!.findViewById<RecyclerView>(R.id.article_list).adapter = adapter

            }

        })

        // The dialog is hidden on every emission and shown again only for LOADING. SUCCESS shows a
        // generic success toast and FAILED toasts resource.message, which must be non-null.
        articlesOperateVM.followState.observe(viewLifecycleOwner, Observer {

            hideProgressDialog()

            it?.let { resource ->

                hideProgressDialog()
                when (resource.status) {
                    Status.SUCCESS -> {

                        context?.let {
                            Toast.makeText(
                                it,
                                R.string.tips_success,
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    }
                    Status.FAILED -> {
                        context?.let {
                            Toast.makeText(it, resource.message!!, Toast.LENGTH_LONG).show()
                        }

                    }
                    Status.LOADING -> {
                        showProgressDialog()

                    }
                }
            }

        })


        // Same progress and toast handling as followState, applied to like results.
        articlesOperateVM.likeState.observe(viewLifecycleOwner, Observer {

            hideProgressDialog()

            it?.let { resource ->

                hideProgressDialog()
                when (resource.status) {
                    Status.SUCCESS -> {

                        context?.let {
                            Toast.makeText(
                                it,
                                R.string.tips_success,
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    }
                    Status.FAILED -> {
                        context?.let {
                            Toast.makeText(it, resource.message!!, Toast.LENGTH_LONG).show()
                        }

                    }
                    Status.LOADING -> {
                        showProgressDialog()

                    }
                }
            }

        })

        // Same progress and toast handling as followState, applied to dislike results.
        articlesOperateVM.dislikeState.observe(viewLifecycleOwner, Observer {

            hideProgressDialog()

            it?.let { resource ->

                hideProgressDialog()
                when (resource.status) {
                    Status.SUCCESS -> {

                        context?.let {
                            Toast.makeText(
                                it,
                                R.string.tips_success,
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    }
                    Status.FAILED -> {
                        context?.let {
                            Toast.makeText(it, resource.message!!, Toast.LENGTH_LONG).show()
                        }

                    }
                    Status.LOADING -> {
                        showProgressDialog()

                    }
                }
            }


        })
        // The emission must be non-null. The dialog is hidden on SUCCESS and FAILED.
        articlesOperateVM.blockState.observe(viewLifecycleOwner, Observer {
            when (it!!.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()

                    context?.let {
                        Toast.makeText(
                            it,
                            R.string.tips_success,
                            Toast.LENGTH_LONG
                        ).show()

                    }
                }
                Status.FAILED -> {
                    hideProgressDialog()
                    // The failure toast here uses the resource's msg field, not message as in the
                    // observers above.
                    context?.let { c -> Toast.makeText(c, it.msg, Toast.LENGTH_LONG).show() }
                }
                Status.LOADING -> {
                    showProgressDialog()
                }
            }


        })

        // Handled the same way as blockState: the emission must be non-null, and the dialog is
        // hidden on SUCCESS and FAILED.
        articlesOperateVM.favoriteState.observe(viewLifecycleOwner, Observer {
            when (it!!.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()

                    context?.let {
                        Toast.makeText(
                            it,
                            R.string.tips_success,
                            Toast.LENGTH_LONG
                        ).show()

                    }
                }
                Status.FAILED -> {
                    hideProgressDialog()
                    context?.let { c -> Toast.makeText(c, it.msg, Toast.LENGTH_LONG).show() }
                }
                Status.LOADING -> {
                    showProgressDialog()
                }
            }


        })

        // Resolves a tapped article into a screen once loading succeeds. A SUCCESS with null data
        // only leaves the dialog hidden.
        articlesOperateVM.showState.observe(viewLifecycleOwner, Observer {

            hideProgressDialog()

            it?.let { resource ->

                hideProgressDialog()
                when (resource.status) {
                    Status.SUCCESS -> {

                        resource.data?.let {

                            // DOC opens the web view with the title, showURL() and localLoad(),
                            // and REPO is handed to the host listener. Every other doc type, such
                            // as VIDEO or MUSIC, opens PlayYoutubeActivity with the article under
                            // "article".
                            if (it.doc_type == DocType.DOC.value) {
                                WebViewActivity.intent(activity!!, it.title, it.showURL(), it.localLoad())

                            }else if (it.doc_type == DocType.REPO.value){
                                listener?.onListFragmentInteraction(it)
                            }
                            else {
                                activity?.startActivity<PlayYoutubeActivity>("article" to it)
                            }

                        }
                    }
                    Status.LOADING -> {
                        showProgressDialog()

                    }

                    // No hide call is needed here because the dialog was already hidden at the top
                    // of the observer.
                    Status.FAILED -> {
                        context?.let {
                            Toast.makeText(it, resource.message!!, Toast.LENGTH_LONG).show()
                        }
                    }

                }
            }


        })


    }

    /**
     * The refresh indicator is cleared right after vm.refresh() is called, so it does not track
     * when the reload finishes.
     */
    private fun initSwipeToRefresh() {

        view!!.findViewById<SwipeRefreshLayout>(R.id.article_swipe_refresh).setOnRefreshListener {

            vm.refresh()

            view!!.findViewById<SwipeRefreshLayout>(R.id.article_swipe_refresh).isRefreshing = false

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The tab position indexes getLangs(), so the tab order in the layout must match that
        // list. Position 2, for instance, picks its third entry. Reselecting a tab only logs, so
        // it does not reload.
        view.findViewById<TabLayout>(R.id.filter_lang_tab).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                Timber.i("onTabReselected")

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Timber.i("onTabUnselected")

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                filter.lang = getLangs()[tab.position]
                vm.showArticles(filter)

                Timber.i("filter_lang_select" + (filter.lang))

            }


        }
        )

        // Opens messages without touching the filter or the menu.
        view.findViewById<IconicsButton>(R.id.action_message).setOnClickListener {

            activity?.startActivity<MessageActivity>()

        }
        // Resets every filter field and reloads through vm.showArticles directly, so unlike
        // updateFilter the list is not scrolled to the top.
        view.findViewById<IconicsButton>(R.id.action_today_all).setOnClickListener {
            filter.doc_type = null
            filter.tag = null
            filter.author_id = null
            filter.lang = null


            vm.showArticles(filter)
            toggleSliderMenu()


        }

        // The doc-type buttons set only doc_type, keeping any lang, tag or author already chosen,
        // then reload, scroll to the top and close the menu.
        view.findViewById<IconicsButton>(R.id.action_today_artcile).setOnClickListener {
            filter.doc_type = DocType.DOC.value
            updateFilter()
            toggleSliderMenu()


        }

        view.findViewById<IconicsButton>(R.id.action_today_movie).setOnClickListener {
            filter.doc_type = DocType.VIDEO.value
            updateFilter()
            toggleSliderMenu()


        }

        view.findViewById<IconicsButton>(R.id.action_today_music).setOnClickListener {
            filter.doc_type = DocType.MUSIC.value
            updateFilter()
            toggleSliderMenu()


        }

        // The followed, collected and blocked buttons toggle the menu first and then open their
        // own screens, leaving the filter as it is.
        view.findViewById<IconicsButton>(R.id.action_followed).setOnClickListener {
            toggleSliderMenu()

            context?.startActivity<FollowedActivity>()

        }

        view.findViewById<IconicsButton>(R.id.action_today_collected).setOnClickListener {

            toggleSliderMenu()

            context?.startActivity<ArticleFavoriteActivity>()

        }

        view.findViewById<IconicsButton>(R.id.action_today_blocked).setOnClickListener {
            toggleSliderMenu()

            context?.startActivity<AutherBlockActivity>()

        }

        // The observers and the refresh listener are in place before the first load is requested
        // with the initial, all-null filter.
        initAdapter()
        initSwipeToRefresh()

        vm.showArticles(filter)
    }

    /**
     * Reloads with the current filter and smoothly scrolls the list back to the first item. The
     * view must exist.
     */
    fun updateFilter(){
        vm.showArticles(filter)
        view!!.findViewById<RecyclerView>(R.id.article_list).smoothScrollToPosition(0)
    }

    /**
     * Clearing first keeps the items from being duplicated if the menu is rebuilt. Icons are set
     * by position, so the first item in menu_today gets the books icon and the second gets the
     * bars icon.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        menu?.clear()
        inflater?.inflate(R.menu.menu_today, menu)
        val iconSearch = IconicsDrawable(context).icon(FontAwesomePro.Icon.fap_books).actionBar()
        val iconMenu = IconicsDrawable(context).icon(FontAwesomePro.Icon.fap_bars).actionBar()

        menu?.getItem(0)?.icon = iconSearch
        menu?.getItem(1)?.icon = iconMenu


    }

    /**
     * Search is started for a result under REQUEST_CODE so that its answer reaches
     * onActivityResult. True is returned for every item, handled or not, so the event is always
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_search -> {
                startActivityForResult(Intent(context, SearchActivity::class.java), REQUEST_CODE)
            }
            R.id.action_today_menu -> {
                toggleSliderMenu()

            }

        }


        return true
    }

    /**
     * Flips the menu container between shown and hidden: GONE becomes VISIBLE, and VISIBLE or
     * INVISIBLE becomes GONE.
     */
    fun toggleSliderMenu() {
        view!!.findViewById<LinearLayout>(R.id.today_menu_container).visibility =
            if (view!!.findViewById<LinearLayout>(R.id.today_menu_container).visibility == View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }


    }

    /**
     * Argument keys plus the request code for search; the private setter lets outside code read
     * REQUEST_CODE (1001) but not change it.
     */
    companion object {
        const val ARG_COLUMN_COUNT = "column-count"
        const val ARG_TAG = "tag"
        const val ARG_AUTHER_ID = "auther_id"
        const val ARG_ARTICLE = "article"

        var REQUEST_CODE = 1001
            private set

        /**
         * Stores the column count in the fragment arguments under ARG_COLUMN_COUNT, which the
         * framework keeps across recreation.
         */
        @JvmStatic
        fun newInstance(columnCount: Int): HotFragment {
            val fragment = HotFragment()
            val args = Bundle()
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Acts only on a RESULT_OK reply to REQUEST_CODE. doc_type and lang always stay as they were,
     * and only tag and author_id change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // With no data, both tag and author_id are cleared and the list reloads without
            // scrolling.
            if (data == null) {
                filter.tag = null
                filter.author_id = null

                vm.showArticles(filter)
            } else {
                data.also {
                    // Each extra replaces its field when present and clears it when absent. For
                    // example, a reply holding only "tag" sets filter.tag and nulls author_id,
                    // after which updateFilter reloads and scrolls to the top.
                    if (it.hasExtra("tag")) {
                        filter.tag = it.getParcelableExtra<Tag>("tag")
                    } else {
                        filter.tag = null
                    }

                }

                data.also {
                    if (it.hasExtra("auther_id")) {
                        filter.author_id = it.getIntExtra("auther_id", -1)
                    } else {
                        filter.author_id = null
                    }
                    updateFilter()

                }

            }

        }

    }
}
