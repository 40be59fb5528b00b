/*
 * Shows the page from the "url" extra in a WebView that fills the screen, titled by the "title"
 * extra. A missing url loads about:blank.
 */
package com.rainy.base

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/** A web page, extras "url" and "title". */
class WebAct : BaseAct() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "about:blank")
    }
}
