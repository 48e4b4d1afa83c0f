/*
 * Hosts a bottom navigation bar whose items swap fragments into one container, and drives a
 * browser flow from session state. An id extra on a launch or new intent goes to
 * ArticlesOperateVM.show. Its showState result then opens the article in a web view activity, as a
 * new browsing session, or in the video player. A list arriving on articleState hands its first
 * article back to show. The session observer selects the browser item and shows either the URL
 * input screen or the browser fragment for the current session, while WebViewProvider handles
 * WebView creation, preloading and cleanup across the lifecycle.
 */
package org.galrato.alphabrowser.ui.main

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.view.LayoutInflaterCompat
import android.util.AttributeSet
import android.view.Menu
import android.view.View
import android.view.WindowManager

import com.a78x56.bumblebee.ui.main.MeFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.context.IconicsLayoutInflater

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import mozilla.components.support.utils.SafeIntent

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.common.utill.Settings
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.DocType
import org.galrato.alphabrowser.ui.account.SignInActivity
import org.galrato.alphabrowser.ui.articles.PlayYoutubeActivity
import org.galrato.alphabrowser.ui.browser.UrlInputFragment
import org.galrato.alphabrowser.ui.main.service.EventService
import org.galrato.alphabrowser.ui.main.vm.ArticlesOperateVM
import org.galrato.alphabrowser.ui.session.Session
import org.galrato.alphabrowser.ui.session.SessionManager
import org.galrato.alphabrowser.ui.session.Source
import org.galrato.alphabrowser.web.IWebView
import org.galrato.vectorsigma.extensions.disableShiftMode
import org.galrato.vectorsigma.iconics.FontAwesomePro
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity
import org.galrato.vectorsigma.mvvm.view.WebViewActivity
import org.jetbrains.anko.longToast
import org.jetbrains.anko.startActivity
import org.mozilla.focus.architecture.NonNullObserver
import org.mozilla.focus.telemetry.TelemetryWrapper
import org.mozilla.focus.web.WebViewProvider

import timber.log.Timber

/**
 * Acts as the HotFragment listener, so tapping an article in that list leads to
 * onListFragmentInteraction.
 */
class MainActivity : BaseDIActivity(), HasSupportFragmentInjector, HotFragment.OnListFragmentInteractionListener {

    /**
     * Assigned in onCreate before any intent is read or LiveData observed; onNewIntent relies on
     * it already being set.
     */
    lateinit var articlesOperateVM: ArticlesOperateVM

    /**
     * Filled by Dagger and handed to fragments hosted here through supportFragmentInjector().
     */
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<android.support.v4.app.Fragment>

    override fun supportFragmentInjector() : AndroidInjector<Fragment> = supportFragmentInjector

    companion object {
        val ACTION_ERASE = "erase"
        val ACTION_OPEN = "open"

        /**
         * Key of the intent extra carrying the id of an article to open, read in both onCreate and
         * onNewIntent.
         */
        val ACTION_ID = "id"

        val EXTRA_TEXT_SELECTION = "text_selection"
        val EXTRA_NOTIFICATION = "notification"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = layoutInflater
        // Must run before super.onCreate, because a LayoutInflater accepts a factory only once.
        // Wrapping the AppCompat delegate keeps AppCompat's own view inflation while adding icon
        // support.
        LayoutInflaterCompat.setFactory(inflater, IconicsLayoutInflater(delegate))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        // Created before setupUI and the intent handling below, since both the id extra and the
        // observers use it.
        articlesOperateVM =  ViewModelProviders.of(this, viewModelFactory).get(ArticlesOperateVM::class.java)
        setupUI()

        intent?.let {
            it.getStringExtra(ACTION_ID)?.also {
                Timber.e("ID: " + it)
                articlesOperateVM.show(it)
                // Removing the extra keeps the same article from opening again if the activity is
                // recreated from this intent.
                getIntent().removeExtra(ACTION_ID)
            }
        }

        val safeIntent = SafeIntent(intent)
        // sessionManager is a field initialised at construction, so it is already usable here.
        sessionManager.handleIntent(this, safeIntent, savedInstanceState)

        registerSessionObserver()

        WebViewProvider.preload(this)

        // Every emission first hides the dialog, so only LOADING leaves one showing. On SUCCESS,
        // doc_type picks the target: DOC opens WebViewActivity with the title, showURL() and
        // localLoad(). REPO starts a browsing session, which makes the session observer switch to
        // the browser tab. Any other type opens PlayYoutubeActivity with the article under the
        // "article" extra.
        articlesOperateVM.showState.observe(this, Observer {
            this.hideProgressDialog()
            it?.let {
                this.hideProgressDialog()
                when(it.status) {
                    Status.LOADING-> {
                        showProgressDialog()
                    }
                    Status.SUCCESS-> {
                        it.data?.let {
                            if(it.doc_type == DocType.DOC.value){
                                WebViewActivity.intent(this@MainActivity, it.title, it.showURL(), it.localLoad())
                            }else if(it.doc_type == DocType.REPO.value){
                                this.onListFragmentInteraction(it)
                            }else{
                                startActivity<PlayYoutubeActivity>("article" to it)
                            }
                        }
                    }
                    Status.FAILED-> longToast(it.message!!)
                }
            }

        })


        // A list result with no items shows the cannot-open error. Otherwise only its first
        // article goes to show, so for [a, b] only a is opened.
        articlesOperateVM.articleState.observe(this, Observer {
            this.hideProgressDialog()
            it?.let {
                this.hideProgressDialog()
                when(it.status) {
                    Status.LOADING-> {
                        showProgressDialog()
                    }
                    Status.SUCCESS-> {
                        it.data?.let {
                            if(it.isEmpty()){
                                longToast(R.string.error_can_not_open)
                            }else{
                                articlesOperateVM.show(it.first())
                            }
                        }
                    }
                    Status.FAILED-> longToast(it.message!!)
                }
            }


        })

        // Logs only the key names of the extras, not their values.
        intent.extras?.let { Timber.e(it.keySet().toString()) }

        // Requested on every onCreate, so a recreated activity starts the service again.
        startService(Intent(this, EventService::class.java))
    }

    /**
     * Lets layouts declare a view by the IWebView interface name and get the provider's concrete
     * WebView. Returning null for every other name leaves those tags to normal inflation.
     */
    override fun onCreateView(name: String?, context: Context?, attrs: AttributeSet?) : View?{
        if (name == IWebView::class.java.name) {
            return WebViewProvider.create(this, attrs)
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        TelemetryWrapper.startSession()
        // Checked on every resume, so a change to the secure-mode setting takes effect when the
        // user returns to the screen.
        if (Settings.getInstance(this).shouldUseSecureMode()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * getIntent() is not replaced here, so the id is read from, and removed from, only the newly
     * delivered intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            it.getStringExtra(ACTION_ID)?.also {
                Timber.e("ID: " + it)
                articlesOperateVM.show(it)
                intent.removeExtra(ACTION_ID)
            }
        }
    }

    override fun onPause() {
        // Cleanup runs only when the activity is finishing, not on every pause.
        if (isFinishing) {
            WebViewProvider.performCleanup(this)
        }
        super.onPause()
        TelemetryWrapper.stopSession()
    }

    override fun onStop() {
        super.onStop()
        TelemetryWrapper.stopMainActivity()
    }

    /**
     * The icon indexes 0 to 3 require the navigation menu to have at least four items, or getItem
     * throws.
     */
    fun setupUI(){
        /* Inflate Font Awesome Icon */
        val eye = IconicsDrawable(getApplicationContext()).icon(FontAwesomePro.Icon.fap_eye).actionBar()
        val fire = IconicsDrawable(getApplicationContext()).icon(FontAwesomePro.Icon.fap_fire).actionBar()
        val charBar = IconicsDrawable(getApplicationContext()).icon(FontAwesomePro.Icon.fap_chart_bar).actionBar()
        val heartLine = IconicsDrawable(getApplicationContext()).icon(FontAwesomePro.Icon.fap_heart).actionBar()
        val user = IconicsDrawable(getApplicationContext()).icon(FontAwesomePro.Icon.fap_user).actionBar()

        /* Set the icon for 1st navigation bar item */
        val tabBarItems: Menu = this.navigation.menu
        tabBarItems.getItem(0).setIcon(eye)

        /* Set the icon for 2nd navigation bar item */
        tabBarItems.getItem(1).setIcon(fire)

        /* Set the icon for 3rd navigation bar item */
        tabBarItems.getItem(2).setIcon(charBar)

        /* Set the icon for 4th navigation bar item */
        tabBarItems.getItem(3).setIcon(user)
        navigation.disableShiftMode()
        // The listener field is declared further down but initialised during construction, so it
        // is non-null by the time onCreate reaches here.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
    }

    /**
     * Returning true marks the tapped item as selected and false leaves the selection unchanged.
     * The "me" item without an Account.token opens sign-in instead and stays unselected. Any id
     * not matched also returns false.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_articles -> {
                this.supportFragmentManager.beginTransaction().replace(R.id.container,HotFragment.newInstance(1)).commit()
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_billboard -> {
                this.supportFragmentManager.beginTransaction().replace(R.id.container,BillboardFragment.newInstance(1)).commit()
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_browser -> {
                showUrlInputScreen()
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_me -> {
                if(Account.token != null) {
                    this.supportFragmentManager.beginTransaction().replace(R.id.container, MeFragment.newInstance()).commit()
                }else{
                    startActivity<SignInActivity>()
                    return@OnNavigationItemSelectedListener false
                }
                return@OnNavigationItemSelectedListener true

            }
        }
        false
    }

    private val sessionManager = SessionManager.getInstance()

    private fun registerSessionObserver() {
        // wasSessionsEmpty starts false, so cleanup runs only on an empty-to-non-empty change. For
        // emissions [] then [s1], the first shows URL input and sets the flag; the second runs
        // cleanup, clears the flag and shows the browser. Setting selectedItemId first may itself
        // run the navigation listener's browser branch, which the replace below overrides.
        sessionManager.sessions.observe(this, object : NonNullObserver<List<Session>>() {
            private var wasSessionsEmpty: Boolean = false

            override fun onValueChanged(sessions: List<Session>) {
                this@MainActivity.navigation.selectedItemId = R.id.navigation_browser
                if (sessions.isEmpty()) {
                    // We don't have any open sessions. Show the url input screen:
                    showUrlInputScreen()

                    wasSessionsEmpty = true
                } else {
                    if (wasSessionsEmpty) {
                        // There were no open sessions before; clean up state for the new session.
                        WebViewProvider.performNewBrowserSessionCleanup()

                        wasSessionsEmpty = false
                    }

                    showBrowserScreenForCurrentSession()
                }
            }
        })
    }

    /**
     * Get the current session to show the browser UI.
     */
    protected fun getCurrentSessionForActivity(): Session {
        return sessionManager.currentSession
    }

    protected fun showBrowserScreenForCurrentSession() {
        val currentSession = getCurrentSessionForActivity()
        // The tag is what onBackPressed uses to find this fragment again.
        this.supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, BrowserFragment.createForSession(currentSession),
                                                  BrowserFragment.FRAGMENT_TAG)
                .commit()
    }

    private fun showUrlInputScreen() {
        // Added without a tag, so a back press here is not routed to a fragment and falls through
        // to the default handling.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, UrlInputFragment.createWithoutSession())
                .commit()
    }

    override fun onListFragmentInteraction(article: Article) {
        // Only creates the session. Showing it is left to the session observer, which reacts to
        // the changed session list.
        SessionManager.getInstance().createSession(Source.USER_ENTERED, article.www_url)
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // The safe cast gives null when no fragment has the tag. The back press goes to the
        // browser fragment only while it is visible; if it is not handled there, the default
        // behaviour runs.
        val fragment = fragmentManager.findFragmentByTag(BrowserFragment.FRAGMENT_TAG)
        val browserFragment = fragment as? BrowserFragment
        if (browserFragment != null) {
            if (browserFragment.isVisible) {
                val handledByFragment = browserFragment.onBackPressed()
                if (handledByFragment) {
                    // The browser fragment handled the back press.
                    return
                }
            }
        }

        super.onBackPressed()
    }

}
