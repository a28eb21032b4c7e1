/*
 * Shows a web page in a WebView, taking the URL and toolbar title from intent extras, with
 * JavaScript on and link navigation kept inside the WebView by a plain WebViewClient.
 */
package com.ixtetor.v1.ui.webview

import android.os.Bundle
import android.webkit.WebViewClient
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import app.databinding.WebViewBinding
import listener.ClearSearchClickListener

class WebViewActivity : BaseActivity<WebViewBinding>() {

    private lateinit var url: String
    private lateinit var toolbarName: String

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so both lateinit fields are set before they are
        // read.
        url = intent.getStringExtra("BUNDLE_WEBVIEW_URL") ?: ""
        toolbarName = intent.getStringExtra("BUNDLE_WEBVIEW_TITLE") ?: ""

        binding.toolbar.titleText.text = toolbarName

        binding.toolbar.iconImage.setOnClickListener(ClearSearchClickListener(this))

        // With an empty URL nothing is loaded and the page stays blank under the toolbar.
        if (url.isNotEmpty()) {
            binding.webView.apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                // Inside apply a bare url would be the web view's own (still null) url.
                loadUrl(this@WebViewActivity.url)
            }
        }
    }

    override fun loadData() {

    }

    override fun getLayoutId(): Int = R.layout.activity_webview
}
