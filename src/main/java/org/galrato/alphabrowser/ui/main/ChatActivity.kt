/*
 * Shows the conversation with one user and sends messages to them through ChatVM. onCreate sets
 * the title from the name extra and attaches a MessageAdapter whose two callbacks do nothing. It
 * then observes mails, handing each list to the adapter and scrolling to its end. sendResult
 * drives the progress dialog and clears the input on success. The first load starts with the id
 * extra, or 0 when that extra is missing.
 */
package org.galrato.alphabrowser.ui.main

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.main.adapter.MessageAdapter
import org.galrato.alphabrowser.ui.main.vm.ChatVM
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

/**
 * The conversation with one user, named by the extras arg_taregt_id and arg_taregt_name.
 */
class ChatActivity : BaseDIActivity() {
    private lateinit var vm: ChatVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        title = intent.getStringExtra("arg_taregt_name")
        vm = ViewModelProviders.of(this, viewModelFactory).get(ChatVM::class.java)

        val adapter = MessageAdapter(GlideApp.with(this), {}, {})
        findViewById<RecyclerView>(R.id.chat_list).adapter = adapter
        vm.mails.observe(this, Observer { mails ->
            mails ?: return@Observer
            adapter.addMessage(mails)
            // ChatVM sorts mails by ascending post_time, so scrolling to the last index shows the
            // newest message.
            findViewById<RecyclerView>(R.id.chat_list).scrollToPosition(mails.size - 1)
        })
        vm.sendResult.observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Cleared only on success, so a failed message stays editable. The list is not
                    // reloaded here; ChatVM's sync broadcast leads to that.
                    findViewById<EditText>(R.id.chat_input).setText("")
                }
                Status.FAILED -> {
                    hideProgressDialog()
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
            }
        })
        findViewById<Button>(R.id.chat_send).setOnClickListener {
            val text = findViewById<EditText>(R.id.chat_input).text.toString().trim()
            // Whitespace-only text is not sent.
            if (text.isNotEmpty()) vm.send(text)
        }
        vm.show(intent.getLongExtra("arg_taregt_id", 0))
    }
}
