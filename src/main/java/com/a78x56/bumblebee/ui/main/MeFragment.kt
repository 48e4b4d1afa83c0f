/*
 * Shows the signed-in user's profile and lets them rename themselves, check their e-mail and open
 * the energy list. onCreateView binds the layout to MeVM, subscribes to the profile and
 * updateState streams, wires the buttons and then asks for the profile. Each profile value that
 * carries data is drawn by show. A successful name update and an OK result from
 * EmailVerifyActivity both call loadProfile again, so the screen is refreshed through the view
 * model rather than edited in place.
 */
package com.a78x56.bumblebee.ui.main

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.common.utill.Icons
import org.galrato.alphabrowser.data.room.Personal
import org.galrato.alphabrowser.databinding.FragmentMeBinding
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.main.vm.MeVM
import org.galrato.alphabrowser.ui.me.EmailVerifyActivity
import org.galrato.alphabrowser.ui.me.EnergyActivity
import org.galrato.vectorsigma.mvvm.view.BaseDIFragment
import org.jetbrains.anko.startActivity

/**
 * The Me tab: the signed-in profile, its name to edit, and the way to the e-mail check and the
 * energy list.
 */
class MeFragment : BaseDIFragment() {
    private lateinit var binding: FragmentMeBinding
    private lateinit var vm: MeVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false)
        // The view model comes from the injected factory, so its dependencies come from the Dagger
        // map, and ViewModelProviders keeps it across configuration changes of this fragment.
        vm = ViewModelProviders.of(this, viewModelFactory).get(MeVM::class.java)
        binding.viewModel = vm
        binding.toolbar.setTitle(R.string.title_me)

        // Data is drawn whatever the status, so a cached profile stays on screen while loading or
        // after a failure; a failure only adds a toast on top.
        vm.profile.observe(this, Observer {
            it?.data?.let { personal -> show(personal) }
            if (it?.status == Status.FAILED) Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
        })
        // Only SUCCESS and FAILED give feedback; LOADING and a null value fall into the empty
        // branch.
        vm.updateState.observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    Toast.makeText(context, R.string.tips_success, Toast.LENGTH_LONG).show()
                    // Reloading after success is what makes the new name appear, since this
                    // observer never writes the name itself.
                    vm.loadProfile()
                }
                Status.FAILED -> Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                else -> {}
            }
        })
        binding.meNameSave.setOnClickListener {
            // Trimmed first, so a name of only spaces becomes empty and no request is sent.
            val name = binding.meNameInput.text.toString().trim()
            if (name.isNotEmpty()) vm.updateName(name)
        }
        binding.meVerifyEmail.setOnClickListener {
            // The request code lets onActivityResult tell this result apart from any other.
            startActivityForResult(Intent(context, EmailVerifyActivity::class.java), VERIFY_EMAIL_REQUEST)
        }
        binding.meEnergy.setOnClickListener { context?.startActivity<EnergyActivity>() }
        // Runs on every view creation, so coming back to the tab fetches the profile again.
        vm.loadProfile()
        return binding.root
    }

    private fun show(personal: Personal) {
        GlideApp.with(this).load(personal.icon).placeholder(Icons.avatarPlaceholder).into(binding.meIcon)
        binding.meName.text = personal.name
        binding.meEmail.text = personal.email
        binding.meAlphaValue.text = getString(R.string.alpha_value, personal.alpha_value.toString())
        binding.meBalance.text = getString(R.string.me_balance, personal.balance.toString())
        binding.meFollowers.text = getString(R.string.me_followers, personal.follower_count.toString())
        // The verify button is shown only while the profile says the e-mail still needs checking.
        binding.meVerifyEmail.visibility = if (personal.isEmailNeedVerify()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled check, leaves the screen as it is.
        if (requestCode == VERIFY_EMAIL_REQUEST && resultCode == Activity.RESULT_OK) vm.loadProfile()
    }

    companion object {
        const val VERIFY_EMAIL_REQUEST = 1

        fun newInstance() = MeFragment()
    }
}
