/*
 * Fills a repost form from the launching intent's url and title extras, offers fixed language
 * choices and tag choices observed from RepostVM, and on send builds a RequestModel.Repost from
 * the trimmed fields and hands it to the view model. The tags field keeps the last observed list
 * so the send handler can turn the spinner position back into a tag code. repoResult drives a
 * progress dialog and a result text.
 */
package org.galrato.alphabrowser.ui.repost

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

/**
 * Spinner positions index this list directly when sending, so its order decides which code each
 * position sends.
 */
val langs = listOf("en","jp","de","cn")

/**
 * Exposed to Java callers as langList.
 */
@JvmName("langList")
fun getLangs() = langs

/**
 * Reposts a web page (its url and title handed in by the caller) as an article of the user.
 */
class RepostActivity : BaseDIActivity() {
    private var tags: List<Tag> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repost)
        val vm = ViewModelProviders.of(this, viewModelFactory).get(RepostVM::class.java)
        findViewById<EditText>(R.id.repost_url).setText(intent.getStringExtra(EXTRA_URL))
        findViewById<EditText>(R.id.repost_title).setText(intent.getStringExtra(EXTRA_TITLE))
        val tagSpinner = findViewById<Spinner>(R.id.repost_tag)
        val langSpinner = findViewById<Spinner>(R.id.repost_lang)
        langSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, langs)
        vm.tags.observe(this, Observer {
            // A null list becomes empty, and the spinner adapter is rebuilt with names in the same
            // order as tags, so a position maps back to its tag.
            tags = it.orEmpty()
            tagSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, tags.map { tag -> tag.name })
        })
        vm.repoResult.observe(this, Observer {
            // Runs on every emission, so only a LOADING status leaves the progress dialog shown.
            hideProgressDialog()
            val result = findViewById<TextView>(R.id.repost_result)
            when (it?.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> result.setText(R.string.repost_done)
                else -> {
                    result.text = it?.message
                    Toast.makeText(this, it?.message, Toast.LENGTH_LONG).show()
                }
            }
        })
        findViewById<android.view.View>(R.id.repost_send).setOnClickListener {
            fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()
            // With no tags the spinner position is -1, getOrNull yields null and an empty tag code
            // is sent.
            vm.repost(RequestModel.Repost(text(R.id.repost_keywords), tags.getOrNull(tagSpinner.selectedItemPosition)?.code ?: "",
                langs[langSpinner.selectedItemPosition], text(R.id.repost_thumbnail), text(R.id.repost_url), text(R.id.repost_title),
                text(R.id.repost_content), findViewById<CheckBox>(R.id.repost_publish).isChecked))
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
    }
}
