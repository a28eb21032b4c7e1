/*
 * Creates a Retrofit service implementation for a given base URL. Each call to get builds a new
 * OkHttpClient and a new Retrofit instance. The client has a cookie jar persisted in
 * SharedPreferences and has NetInterceptor attached. Retrofit uses lenient Gson and has call
 * adapters for both RxJava2 and coroutine Deferred.
 */
package com.ixtetor.v1.helper.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.ixtetor.v1.App
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络工作者,为注册的api提供网络请求数据
 */
object NetManger {

    private val client: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            val cookieCache: PersistentCookieJar =
                    PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(App.getApplication()))
            builder.cookieJar(cookieCache)
            builder.interceptors().add(NetInterceptor())
            return builder.build()
        }

    private fun getRetrofit(baseUrl: String): Retrofit {
        //初始okHttpClient
        val client = client
        // Lenient parsing accepts loosely formed JSON that strict Gson would reject.
        val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setLongSerializationPolicy(LongSerializationPolicy.DEFAULT).setLenient().create()
        //创建内部Retrofit,并指定client
        return Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addCallAdapterFactory(CoroutineCallAdapterFactory()).build()
    }

    operator fun <S> get(baseUrl: String, service: Class<S>): S {
        // Retrofit rejects a base URL that is not a valid http or https URL, or one whose path
        // does not end in a slash.
        val retrofit = getRetrofit(baseUrl)
        return retrofit.create(service)
    }
}
