/*
 * OkHttp interceptor that adds a form-urlencoded Content-Type header and a User-Agent header to
 * each outgoing request, logs the final URL and then passes the request on. The agent string comes
 * from the WebView default and falls back to the JVM http.agent property. It is escaped to
 * printable ASCII because OkHttp rejects header values that contain other characters.
 */
package com.ixtetor.v1.helper.network

import android.webkit.WebSettings
import com.ixtetor.v1.App
import logging.DebugLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 添加请求头拦截器
 */
open class NetInterceptor : Interceptor {
    private fun getUserAgent(): String {
        var userAgent: String?
        userAgent = try {
            WebSettings.getDefaultUserAgent(App.getApplication())
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        val sb = StringBuffer()
        for (i in 0 until userAgent!!.length) {
            val c = userAgent!!.get(i)
            // Printable ASCII is kept, everything else is escaped as \uXXXX
            if (c.toInt() in 32..126) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.toInt()))
            }
        }
        return sb.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder()
        // addHeader appends, so any Content-Type already on the request is kept alongside this
        // one.
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded")
        val userAgent = getUserAgent()
        builder.addHeader("User-Agent", userAgent)
        val request1 = builder.build()
        val requestUrl = request1.url().toString()
        DebugLog.log(requestUrl, "requestUrl")
        return chain.proceed(request1)
    }
}
