/*
 * Runs the login screen. It binds LoginViewModel to the layout, attaches click listeners to the
 * toolbar icon and text views, and observes the repository's login state. A platform sign-in
 * result arrives in onActivityResult. There a token is taken from the result and sent to the
 * repository in a coroutine on the view model's scope.
 */
package com.ixtetor.v1.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.login.LoginManager
import com.ixtetor.v1.helper.login.LoginPlatformProvide
import app.databinding.BaseLoginBinding
import handlers.CallbackAdapter
import kotlinx.coroutines.launch
import app.login.LoginClickListener
import app.login.LoginLinkClickListener

class LoginActivity : BaseActivity<BaseLoginBinding>() {

  private val viewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }
  private val factory: LoginFactory = LoginFactory.getInstance()
  @JvmField val loginManager = LoginManager()
  companion object {
      const val ZERO_FLAG=0
  }

  override fun getLayoutId(): Int = R.layout.activity_login

  override fun setupViews(savedInstanceState: Bundle?) {
    binding.setVariable(BR.viewmodel,viewModel)
    binding.toolbarBinding.icon.setOnClickListener(LoginClickListener(this,ZERO_FLAG))
    binding.linkText2.setOnClickListener(LoginLinkClickListener(this,ZERO_FLAG))
    binding.registerText.setOnClickListener(LoginClickListener(this,1))
    binding.passwordText.setOnClickListener(LoginLinkClickListener(this,1))
    binding.submitText.setOnClickListener(LoginClickListener(this,2))
    binding.accountText.setOnClickListener(LoginLinkClickListener(this,2))

  }

  override fun loadData() {
    // The activity is the lifecycle owner, so CallbackAdapter only gets login-state updates while
    // the screen is active, and observation ends when it is destroyed.
    viewModel.repository.loginState.observe(this, CallbackAdapter(this))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed results are ignored; only RESULT_OK leads to a token request.
    if (resultCode == Activity.RESULT_OK) {
      loginManager.getAccessToken(requestCode , resultCode , data)
           .let { token ->
              val type = if (requestCode == LoginPlatformProvide.FACEBOOK) "facebook" else "google"
              viewModel.launch { viewModel.repository.fetchUserData(type, token) }
          }
    }

  }
}
