/*
 * An OkHttp interceptor that OkHttpModule places first in the client's chain.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands each request on unchanged: the endpoint needs no credentials.
 */
class AuthenticationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
