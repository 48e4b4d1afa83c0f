/*
 * Shows a four-tab message screen where each tab asks the view model to load one kind of content,
 * and one shared list shows whatever was loaded most recently. onCreate sets the Iconics inflater
 * factory before super.onCreate, gets MessageVM, registers the tab listener, adds four tabs tagged
 * 0 to 3, then observes four LiveData streams. Each stream replaces the list's adapter with a
 * MailAdapter or ArticleAdapter, so the stream that emitted last wins. The closing showMail call
 * loads the first tab's content.
 */
package org.galrato.alphabrowser.ui.main

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.LayoutInflaterCompat

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.context.IconicsLayoutInflater

import kotlinx.android.synthetic.main.activity_message.*

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.articles.adapter.ArticleAdapter
import org.galrato.alphabrowser.ui.main.adapter.MailAdapter
import org.galrato.alphabrowser.ui.main.vm.MessageVM
import org.galrato.vectorsigma.iconics.FontAwesomePro
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity
import org.jetbrains.anko.startActivity

import timber.log.Timber

class MessageActivity: BaseDIActivity() {
    companion object {
        const val ARG_URL = "arg_url"
    }

    //VM for messages
    private lateinit var vm: MessageVM

    override fun onCreate(savedInstanceState: Bundle?) {
        // A LayoutInflater accepts only one factory, so this must run before super.onCreate sets
        // up AppCompat's own factory; it lets layouts use Iconics icons.
        LayoutInflaterCompat.setFactory(layoutInflater, IconicsLayoutInflater(delegate))

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_message)

        // The VM comes from ViewModelProviders scoped to this activity, so it is shared with this
        // activity's LiveData observers below.
        vm = this@MessageActivity.run {
            ViewModelProviders.of(this, viewModelFactory)[MessageVM::class.java]
        }

        message_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {
                Timber.i("onTabReselected")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Timber.i("onTabUnselected")
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                Timber.i("onTabSelebted"+ tab.tag)
                // Tags are boxed Ints set when the tabs are added below. Any other tag value
                // matches no branch and loads nothing.
                when(tab.tag) {
                    0 -> vm.showMail()
                    1 -> vm.showSystemMail()
                    2 -> vm.showOwnComments()
                    3 -> vm.showCommented()
                }
            }
        })

        // The tag, not the tab's position, decides which VM method the listener calls.
        message_tab.newTab().let {
            it.tag = 0
            it.icon = IconicsDrawable(this).icon(FontAwesomePro.Icon.fap_comment_alt_dots).actionBar()
            message_tab.addTab(it)
        }

        message_tab.newTab().let {
            it.tag = 1
            it.icon = IconicsDrawable(this).icon(FontAwesomePro.Icon.fap_envelope).actionBar()
            message_tab.addTab(it)
        }

        message_tab.newTab().let {
            it.tag = 2
            it.icon = IconicsDrawable(this).icon(FontAwesomePro.Icon.fap_comment_alt).actionBar()
            message_tab.addTab(it)
        }

        message_tab.newTab().let {
            it.tag = 3
            it.icon = IconicsDrawable(this).icon(FontAwesomePro.Icon.fap_comments).actionBar()
            message_tab.addTab(it)
        }

        val glide = GlideApp.with(this)
        // Null emissions are ignored, and each non-null list gets a fresh adapter instead of an
        // update to the current one.
        vm.mails.observe(this, Observer { mailList ->
            mailList?.let {
                message_list.adapter = MailAdapter(glide, mailList, { mail ->
                    // open the chat with the other party of this mail
                    val reciever = if(Account.userID == mail.sender.id) {
                        mail.reciever
                    } else {
                        mail.sender
                    }
                    startActivity<ChatActivity>(
                            "arg_taregt_id" to reciever.id,
                            "arg_taregt_name" to reciever.name
                    )
                }) {
                }
            }
        })

        vm.systemMails.observe(this, Observer { mails ->
            mails?.let {
                // System mails get no-op click handlers.
                message_list.adapter = MailAdapter(glide, mails, {}, {})
            }
        })

        vm.ownComments.observe(this, Observer { comments ->
            comments?.let {
                // The ArticleAdapter click callback ignores both of its arguments.
                message_list.adapter = ArticleAdapter(glide,comments) {_,_ ->}
            }
        })

        vm.commented.observe(this, Observer { comments ->
            comments?.let {
                message_list.adapter = ArticleAdapter(glide,comments) {_,_ ->}
            }
        })

        // The observers are already registered, so the first mail list reaches the screen.
        vm.showMail()
        initAdapter()
    }

    private fun initAdapter() {
    }
}
