/*
 * Hosts the account screen. It binds AccountViewModel to the layout, sets click listeners on three
 * views and observes the repository's login and callback state. It registers with
 * LoginFactory.getInstance() in setupViews and unregisters in onDestroy. A logout notification
 * closes it. The dialog classes in this package reach back into it through viewModel.
 */
package com.ixtetor.v1.ui.account

import android.os.Bundle
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.login.LoginObserverListener
import app.databinding.AccountBinding
import app.dialog.ActivityClickListener
import app.dialog.ZoomClickListener
import app.core.TaggedHandler
import app.dialog.createDialog
import handlers.CallbackAdapter

class AccountActivity : BaseActivity<AccountBinding>(), LoginObserverListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first access and reused after that, so setupViews, loadData and the dialog
     * actions that call activity.viewModel all share one instance.
     */
    val viewModel: AccountViewModel by lazy { createViewModel(AccountViewModel::class.java) }
    private val loginFactory: LoginFactory = LoginFactory.getInstance()

    override fun getLayoutId(): Int = R.layout.activity_account


    override fun setupViews(savedInstanceState: Bundle?) {
        // Binds the view model to the layout's data binding variable
        binding.setVariable(8, viewModel)
        // Kept paired with the remove call in onDestroy so that the activity is not left
        // registered after it is destroyed.
        loginFactory.add(this)

        // The two ZoomClickListener instances differ only in their second argument, 0 for label2
        // and 1 for label4.
        binding.label2.setOnClickListener(ZoomClickListener(this, 0))
        binding.firstIcon.setOnClickListener(ActivityClickListener(this))
        binding.label4.setOnClickListener(ZoomClickListener(this, 1))
    }

    override fun loadData() {
        viewModel.repository.loginState.observe(this, TaggedHandler(this))
        viewModel.repository.callbackState.observe(this, CallbackAdapter(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        loginFactory.remove(this)
    }

    override fun onLogin() {
    }

    override fun onLogout() {
        finish()
    }

    /**
     * Shown when the logout request failed; its confirm button tries the logout again.
     */
    fun showRetryDialog() {
        createDialog(RetryDialogInit(this)).show()
    }

}
