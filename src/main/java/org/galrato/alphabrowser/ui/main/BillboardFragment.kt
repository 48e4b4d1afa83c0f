/*
 * Shows one of five rankings in a single RecyclerView and switches between them with icon tabs.
 * onCreateView gets the two view models, observes five LiveData lists and asks for the first
 * ranking. onViewCreated adds tabs tagged 0 to 4, and selecting one calls the matching show method
 * on BillboardVM. The result then comes back through the matching observer, which swaps the list's
 * adapter. The options menu either opens SearchActivity for a result or toggles the
 * today_menu_container panel.
 */
package org.galrato.alphabrowser.ui.main

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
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

import com.mikepenz.iconics.IconicsDrawable

import kotlin.jvm.JvmStatic

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.room.ArticleFilter
import org.galrato.alphabrowser.data.room.AutherProfile
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.articles.SearchActivity
import org.galrato.alphabrowser.ui.main.adapter.BillboardAdapter
import org.galrato.alphabrowser.ui.main.adapter.BillboardArticleAdapter
import org.galrato.alphabrowser.ui.main.vm.ArticlesOperateVM
import org.galrato.alphabrowser.ui.main.vm.BillboardVM
import org.galrato.vectorsigma.iconics.FontAwesomePro
import org.galrato.vectorsigma.mvvm.view.BaseDIFragment

import timber.log.Timber

/**
 * A fragment representing a list of Items.
 * Activities containing this fragment MUST implement the
 * [HotFragment.OnListFragmentInteractionListener] interface.
 */
class BillboardFragment : BaseDIFragment() {
    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException. The tab listener and the first load both depend on it.
     */
    lateinit var vm: BillboardVM
    lateinit var articlesOperateVM: ArticlesOperateVM

    /**
     * Set only in onAttach, which throws instead of leaving it null when the host does not
     * implement the interface.
     */
    private var listener: HotFragment.OnListFragmentInteractionListener? = null

    companion object {

        /**
         * Argument keys for the Bundle; of these, newInstance writes only ARG_COLUMN_COUNT.
         */
        const val ARG_ARTICLE = "article"
        const val ARG_AUTHER_ID = "auther_id"
        const val ARG_COLUMN_COUNT = "column-count"
        const val ARG_TAG_ID = "tag"

        /**
         * Passed to startActivityForResult for the search screen, so a result for this fragment
         * comes back tagged with 1001.
         */
        val REQUEST_CODE = 1001

        /**
         * Puts the column count in the arguments Bundle rather than a field, because the framework
         * keeps arguments when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(columnCount: Int) =
            BillboardFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_billboard, container, false)
        // Scoped to this fragment through the inherited viewModelFactory, so the same BillboardVM
        // is returned on later calls for this fragment and survives configuration changes.
        vm = ViewModelProviders.of(this, viewModelFactory).get(BillboardVM::class.java)

        articlesOperateVM = ViewModelProviders.of(this, viewModelFactory).get(ArticlesOperateVM::class.java)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The layout may not contain a toolbar. When it does, the host must be an
        // AppCompatActivity, or the cast throws ClassCastException.
        if(toolbar != null) {
            toolbar.setTitle(getString(R.string.title_hot))
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
        }
        val glide = GlideApp.with(this)

        // All five observers set an adapter on the same billboard_list RecyclerView. Whichever
        // list is delivered last replaces the one shown. Deliveries come only while this view is
        // started, after onCreateView has returned, so view is set by then.
        vm.weekEnergyBillboard.observe(viewLifecycleOwner, Observer {
            // A null map is ignored, so the adapter already shown stays in place.
            it?.let{

                // Collects the map's keys in its iteration order, and the adapter gets both this
                // list and the map. For example, a map {A→5, B→3} gives the list [A, B].
                val autherProfileList :MutableList<AutherProfile> = mutableListOf()
                for ((key, value) in it) {
                    println("key  = $key  value = $value")
                    autherProfileList.add(key)
                }

                // The fourth argument differs per observer: 0 here, 1 for the article-count list
                // and 2 for the creation list.
                val billboardAdapter = BillboardAdapter(glide ,autherProfileList, it, 0,
                    next = { autherProfile ->
                    },
                    destroy = {
                    }
                )
                val recycler = this@BillboardFragment.view!!.findViewById<RecyclerView>(R.id.billboard_list)!!
                recycler.adapter = billboardAdapter
            }
        })


        vm.articleCountBillboard.observe(viewLifecycleOwner, Observer {
            it?.let{
                val autherProfileList :MutableList<AutherProfile> = mutableListOf()
                for ((key, value) in it) {
                    println("key  = $key  value = $value")
                    autherProfileList.add(key)
                }

                val billboardAdapter = BillboardAdapter(glide ,autherProfileList, it, 1,
                    next = { autherProfile ->
                    },
                    destroy = {
                    }
                )
                val recycler = this@BillboardFragment.view!!.findViewById<RecyclerView>(R.id.billboard_list)!!
                recycler.adapter = billboardAdapter
            }
        })



        vm.autherCreateBillboard.observe(viewLifecycleOwner, Observer {
            it?.let{
                val autherProfileList :MutableList<AutherProfile> = mutableListOf()
                for ((key, value) in it) {
                    println("key  = $key  value = $value")
                    autherProfileList.add(key)
                }

                val billboardAdapter = BillboardAdapter(glide, autherProfileList, it, 2,
                    next = { autherProfile ->
                    },
                    destroy = {
                    }
                )
                val recycler = this@BillboardFragment.view!!.findViewById<RecyclerView>(R.id.billboard_list)!!
                recycler.adapter = billboardAdapter
            }
        })



        // The comment and weekly-article rankings arrive as a list, so BillboardArticleAdapter
        // takes it directly with no key extraction.
        vm.commentBillboard.observe(viewLifecycleOwner, Observer {
            it?.let{
                val billboardAdapter = BillboardArticleAdapter(glide, it,  {autherProfile ->
                })
                val recycler = this@BillboardFragment.view!!.findViewById<RecyclerView>(R.id.billboard_list)!!
                recycler.adapter = billboardAdapter
            }
        })



        vm.articleWeekBillboard.observe(viewLifecycleOwner, Observer {
            it?.let{
                val billboardAdapter = BillboardArticleAdapter(glide, it,  {autherProfile ->
                })
                val recycler = this@BillboardFragment.view!!.findViewById<RecyclerView>(R.id.billboard_list)!!
                recycler.adapter = billboardAdapter
            }
        })



        // Starts the first load, so the week-energy list appears before any tab is touched. Its
        // result arrives through the first observer above.
        vm.showWeekEnergyBillboard()
        return view
    }

    /**
     * Runs before onCreate. Attaching to a host that does not implement the listener interface
     * fails at once with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HotFragment.OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before any tab exists. TabLayout selects the first tab added
        // to an empty bar, so that selection reaches it with tag 0.
        this.view!!.findViewById<TabLayout>(R.id.billboaredTab).addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                Timber.i("onTabSelebted" + tab.tag)
                // The tag is compared by equality with boxed Ints, so it must be set to exactly 0
                // to 4. Any other value matches no branch, and nothing loads.
                when(tab.tag){
                    0 -> vm.showWeekEnergyBillboard()
                    1 -> vm.showArticleCountBillboard()
                    2 -> vm.showAutherCreateBillboard()
                    3 -> vm.showCommentBillboard()
                    4 -> vm.showWeekArticleBillboard()
                }
            }

            // Only logs. Reselecting the current tab does not reload its ranking either.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                Timber.i("onTabUnselected")
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                Timber.i("onTabReselected")
            }
        })

        // Each tab carries only an icon and a tag. The tag, not the position, decides which
        // ranking loads, though both run 0 to 4 here.
        val boltTab =   this.view!!.findViewById<TabLayout>(R.id.billboaredTab).newTab()
        boltTab.tag = 0
        // context is non-null here because onViewCreated runs while the fragment is attached.
        boltTab.icon = IconicsDrawable(context).icon(FontAwesomePro.Icon.fap_bolt).actionBar()
        this.view!!.findViewById<TabLayout>(R.id.billboaredTab).addTab(boltTab)

        val layerGroupTab = this.view!!.findViewById<TabLayout>(R.id.billboaredTab).newTab()
        layerGroupTab.tag = 1
        layerGroupTab.icon = IconicsDrawable(context).icon(FontAwesomePro.Icon.fap_layer_group).actionBar()
        this.view!!.findViewById<TabLayout>(R.id.billboaredTab).addTab(layerGroupTab)

        val clockTab = this.view!!.findViewById<TabLayout>(R.id.billboaredTab).newTab()
        clockTab.tag = 2
        clockTab.icon = IconicsDrawable(context).icon(FontAwesomePro.Icon.fap_clock).actionBar()
        this.view!!.findViewById<TabLayout>(R.id.billboaredTab).addTab(clockTab)

        val commentTab = this.view!!.findViewById<TabLayout>(R.id.billboaredTab).newTab()
        commentTab.tag = 3
        commentTab.icon = IconicsDrawable(context).icon(FontAwesomePro.Icon.fap_comment_alt_exclamation).actionBar()
        this.view!!.findViewById<TabLayout>(R.id.billboaredTab).addTab(commentTab)

        val chartTab = this.view!!.findViewById<TabLayout>(R.id.billboaredTab).newTab()
        chartTab.tag = 4
        chartTab.icon = IconicsDrawable(context).icon(FontAwesomePro.Icon.fap_file_chart_line).actionBar()
        this.view!!.findViewById<TabLayout>(R.id.billboaredTab).addTab(chartTab)


    }



    /**
     * Clearing first stops items from another fragment's menu adding to these. The icons are set
     * by position, so menu_today must list the search item first and the menu item second, or
     * getItem fails or decorates the wrong item.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        menu?.clear()
        inflater?.inflate(R.menu.menu_today,menu)
        val searchDrawable = IconicsDrawable(context).icon(FontAwesomePro.Icon.fap_search).actionBar()
        val barsDrawable = IconicsDrawable(context).icon(FontAwesomePro.Icon.fap_bars).actionBar()
        if (menu != null) {
            menu.getItem(0).icon = searchDrawable
            menu.getItem(1).icon = barsDrawable
        }
    }


    /**
     * Returns true for every item, including ones not handled here, so no selection is passed on
     * to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId){
            R.id.action_search -> {
                val intent = Intent(context, SearchActivity::class.java)
                // Started from the fragment, so the result is delivered to this fragment's
                // onActivityResult with REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE)
            }

            R.id.action_today_menu -> {
                silderMenuTarget()
            }

        }
        return true

    }


    /**
     * Starts with all four constructor arguments null.
     */
    var filter : ArticleFilter = ArticleFilter(null, null, null, null)

    /**
     * Toggles the slide-down menu. GONE becomes VISIBLE, and any other state, INVISIBLE included,
     * becomes GONE.
     */
    fun silderMenuTarget(){
        val menu = view!!.findViewById<LinearLayout>(R.id.today_menu_container)
        menu.visibility = if(view!!.findViewById<LinearLayout>(R.id.today_menu_container).visibility == View.GONE){
            View.VISIBLE
        }else{
            View.GONE
        }

    }


    private fun initSwipeToRefresh() {
    }


    fun updateFilter(){
    }

}
