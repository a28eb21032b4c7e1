/*
 * Splash screen that counts app opens, then either starts the remote load straight away or shows a
 * policy dialog that cannot be cancelled, until policy consent is stored. Each text in that dialog
 * gets a click listener object built around this activity. loadData hands the view model's two
 * LiveData streams to CallbackAdapter and TaggedHandler, each given this activity. The public
 * methods hold the follow-up actions such objects can reach: opening the main screen, showing the
 * no-internet dialog, saving the reading choice and opening a web page.
 */
package com.ixtetor.v1.ui.launch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.core.TaggedHandler
import app.databinding.ItemBaseBinding
import app.databinding.LaunchBinding2 as LaunchBinding
import logging.DebugLog
import app.dialog.createDialog
import com.ixtetor.v1.ui.launch.LaunchLinkClickListener as ActionClickListener
import com.ixtetor.v1.ui.launch.LaunchClickListener as MultiClickListener
import app.dialog.MultiClickListener as FirstTextClickListener
import app.dialog.ActionClickListener as SecondTextClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.main.MainActivity
import com.ixtetor.v1.ui.webview.WebViewActivity
import handlers.CallbackAdapter

class LaunchActivity : BaseActivity<LaunchBinding>() {
    val viewModel by lazy { createViewModel(LaunchViewModel::class.java) }
    private val analytics: FirebaseAnalytics = Firebase.analytics

    override fun getLayoutId(): Int =
        R.layout.activity_launch

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, viewModel)

        // A second copy started from the launcher icon while the task already exists closes at
        // once, before the open counter is bumped or any load runs.
        if (!isTaskRoot) {
            val intent = intent
            val intentAction = intent.action

            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }

        // Counts every launch that gets past the guard above.
        DataStore.saveAppOpenCount(DataStore.appOpenCount + 1)

        // When consent is already given, loading starts here; in the other branch nothing in this
        // method starts the load.
        if (DataStore.policyMode) {
            viewModel.loadData()
        } else {
            val dialog = AlertDialog.Builder(this, R.style.popup_dialog_style).create()
            // Back presses cannot close the dialog, so the user has to act through the dialog's
            // own texts.
            dialog.setCancelable(false)

            val itemBase: ItemBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_policy,
                null,
                false
            )

            dialog.setView(itemBase.root)

            // Two texts share one listener class and are told apart by index, and the last two
            // listeners receive the dialog itself so they can act on it.
            itemBase.thirdText.setOnClickListener(MultiClickListener(this, 1))
            itemBase.fifthText.setOnClickListener(ActionClickListener(this, 1))
            itemBase.fourthText.setOnClickListener(MultiClickListener(this, 2))
            itemBase.secondText.setOnClickListener(SecondTextClickListener(this, dialog))
            itemBase.firstText.setOnClickListener(FirstTextClickListener(this, dialog))

            dialog.show()
        }

        // Index 0 marks the toolbar taps for the same listener classes used in the policy dialog.
        binding.toolbarInclude.logoImage.setOnClickListener(MultiClickListener(this, 0))

        binding.toolbarInclude.backgroundImage.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun loadData() {
        // Both observers are tied to this activity's lifecycle, so results that arrive after it is
        // destroyed are not delivered.
        viewModel.dataReady.observe(this, CallbackAdapter(this))
        viewModel.errorState.observe(this, TaggedHandler(this))
    }

    fun startMainActivity() {
        val extras = arrayOf<Pair<String, Any?>>()

        DebugLog.log(extras.toString(), "alskdaol")

        val intent = Intent(this, MainActivity::class.java)

        intent.putExtras(bundleOf(*extras))

        startActivity(intent)
        // Finishing removes the splash from the back stack, so pressing back on the main screen
        // does not return here.
        finish()
    }

    fun showNoInternetDialog() {
        createDialog(NoInternetDialogSetup(this)).show()
    }

    /**
     * The first-run reading preference: the choice is kept for the home list (true = female), the
     * picker is not shown again, and the main screen opens.
     */
    fun chooseGender(female: Boolean) {
        DataStore.saveGenderSort(female)
        DataStore.saveViewGender(true)
        startMainActivity()
    }

    /**
     * Opens one of the terms pages named in InitData (its defaults hold before loading) in the web
     * view.
     */
    fun openPage(url: String, titleId: Int) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(bundleOf("BUNDLE_WEBVIEW_URL" to url, "BUNDLE_WEBVIEW_TITLE" to getString(titleId)))
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
