/*
 * Lets each request finish first, then, if the URL contains the login or register path and the
 * response has set-cookie headers, formats those headers into one value and saves it under the
 * full URL and host.
 */
package com.pridanor.commonlib.data.http

import okhttp3.Interceptor
import okhttp3.Response
import unnamed.CookieStore

//自定义拦截器，每次网络请求在收到登录或注册请求时，都保存一份Cookie信息
class LoginCookieInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        val url = originalRequest.url.toString()
        val domain = originalRequest.url.host
        // This is a plain substring match on the whole URL, query string included, and the
        // response is returned unchanged either way.
        if ((url.contains("user/login") || url.contains("user/register")) && response.headers("set-cookie").isNotEmpty()) {
            val cookie = CookieStore.instance.formatCookies(response.headers("set-cookie"))
            CookieStore.instance.saveCookie(url, domain, cookie)
        }
        return response
    }

}
