package com.ixtetor.v1.ui.launch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.core.TaggedHandler
import app.databinding.ItemBaseBinding
import app.databinding.LaunchBinding
import logging.DebugLog
import app.dialog.ActionClickListener
import app.dialog.MultiClickListener
import app.dialogs.FirstTextClickListener
import app.dialogs.SecondTextClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.main.MainActivity
import handlers.CallbackAdapter

class LaunchActivity : BaseActivity<LaunchBinding>() {
    val viewModel by lazy { createViewModel(LaunchViewModel::class.java) }
    private val analytics: FirebaseAnalytics = Firebase.analytics

    override val layoutId: Int
        get() = R.layout.activity_launch

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, viewModel)

        // When an instance of this task already exists and the launcher icon fires MAIN/LAUNCHER
        // again, this screen closes so a second launch screen is not stacked on the existing task.
        if (!isTaskRoot) {
            val intent = intent
            val intentAction = intent.action

            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }

        // Counted only for launches that get past the task-root check above.
        DataStore.saveAppOpenCount(DataStore.appOpenCount + 1)

        // Loading starts here only when policyMode is already set; otherwise this launch starts no
        // loading, and the handlers on the dialog below are left to act.
        if (DataStore.policyMode) {
            viewModel.loadData()
        } else {
            val dialog = AlertDialog.Builder(this, R.style.popup_dialog_style).create()
            // The dialog cannot be dismissed by back press or an outside touch, so one of its text
            // views must be tapped.
            dialog.setCancelable(false)

            val itemBase: ItemBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_policy,
                null,
                false
            )

            dialog.setView(itemBase.root)

            itemBase.thirdText.setOnClickListener(MultiClickListener(this, 1))
            itemBase.fifthText.setOnClickListener(ActionClickListener(this, 1))
            itemBase.fourthText.setOnClickListener(MultiClickListener(this, 2))
            itemBase.secondText.setOnClickListener(SecondTextClickListener(this, dialog))
            itemBase.firstText.setOnClickListener(FirstTextClickListener(this, dialog))

            dialog.show()
        }

        binding.toolbarInclude.firstText.setOnClickListener(MultiClickListener(this, 0))

        binding.toolbarInclude.secondText.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun loadData() {
        // dataReady becomes true only after the config, init and ads requests all succeed.
        // errorState becomes true on the first one that fails.
        viewModel.dataReady.f(this, CallbackAdapter(this))
        viewModel.errorState.f(this, TaggedHandler(this))
    }

    fun startMainActivity() {
        // The array is empty, so bundleOf yields an empty Bundle and MainActivity receives no
        // extras.
        val extras = arrayOf<Pair<String, Any?>>()

        DebugLog.log(extras.toString(), "alskdaol")

        val intent = Intent(this, MainActivity::class.java)

        intent.putExtras(bundleOf(*extras))

        startActivity(intent)
        // Finishing here means back from MainActivity does not return to the launch screen.
        finish()
    }

    override fun onDestroy() {
        binding.w
            .mapNotNull { it }
            .forEach { it.b() }

        super.onDestroy()
    }
}
