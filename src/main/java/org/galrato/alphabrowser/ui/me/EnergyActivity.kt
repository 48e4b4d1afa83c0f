/*
 * onCreate observes EnergyVM's userList, so the observer exists before onStart calls retry. Each
 * successful result is drawn with a new FollowedAdapter.
 */
package org.galrato.alphabrowser.ui.me

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.widget.Toast
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.main.adapter.FollowedAdapter
import org.galrato.alphabrowser.ui.me.vm.EnergyVM
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

/** The list EnergyVM gives, reloaded each time the screen shows. */
class EnergyActivity : BaseDIActivity() {
    private lateinit var vm: EnergyVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_energy)
        vm = ViewModelProviders.of(this, viewModelFactory).get(EnergyVM::class.java)
        vm.userList.observe(this, Observer {
            // Hiding first means at most the loading dialog stays up after any update.
            hideProgressDialog()
            // A failed status or a null value falls through to the toast with its message.
            when (it?.status) {
                Status.LOADING -> showProgressDialog()
                // A fresh adapter is made for each success. Null data gives an empty list, and
                // both click callbacks do nothing.
                Status.SUCCESS -> findViewById<RecyclerView>(R.id.energy_list).adapter =
                    FollowedAdapter(GlideApp.with(this), it.data ?: ArrayList(), {}, {})
                else -> Toast.makeText(this, it?.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        vm.retry()
    }
}
