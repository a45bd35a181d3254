/*
 * Sets caching by whether the network is up. Offline requests are rewritten to FORCE_CACHE, and
 * every response has its Cache-Control replaced: max-age=0 online, or only-if-cached with a 28-day
 * max-stale offline. Connectivity is checked separately for the request and the response, so a
 * change in between can pair a forced-cache request with the online header.
 */
package com.pridanor.commonlib.data.http

import me.goldze.mvvmhabit.http.NetworkUtil
import me.goldze.mvvmhabit.utils.Utils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class CacheControlInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        //无网络时，强制使用缓存
        val response: Response = if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            // With FORCE_CACHE and no stored response, OkHttp answers with a 504 instead of going
            // to the network.
            val newRequest: Request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(request)
        }
        val cacheResponse: Response = if (NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            val maxAge = 0
            // 有网络时，不缓存（在线获取最新数据），最大保存时长为0
            response.newBuilder()
                .header("Cache-Control", "public, max-age=$maxAge")
                .removeHeader("Retrofit")
                .build()
        } else {
            // 无网络时，允许使用4周内的缓存
            val maxStale = 60 * 60 * 24 * 28
            // 60 * 60 * 24 * 28 = 2,419,200 seconds.
            response.newBuilder()
                .header("Cache-Control",
                    "public, only-if-cached, max-stale=$maxStale")
                .removeHeader("nyn")
                .build()
        }
        return cacheResponse
    }
}
